/*
 * Per-attribute change callbacks for an exercise manager. Each attribute has one method that
 * receives the old and new values, a flag telling whether an old value existed, and both times. A
 * separate method reports a change of producing federate for a given attribute. The Adapter gives
 * every method an empty body.
 */
package jalrotro.generatedcode;

public interface HlaExerciseManagerValueListener
{
	/**
	 * oldValue is paired with hasOldValue, so code reading oldValue should check the flag first.
	 */
	void simulationTimeUpdated(HlaExerciseManager object, jalrotro.generatedcode.datatypes.SimulationTimeStruct oldValue, boolean hasOldValue, jalrotro.generatedcode.datatypes.SimulationTimeStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);
	void simulationPaceUpdated(HlaExerciseManager object, jalrotro.generatedcode.datatypes.SimulationPaceEnum oldValue, boolean hasOldValue, jalrotro.generatedcode.datatypes.SimulationPaceEnum newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

	/**
	 * Takes the attribute as an HlaExerciseManagerAttributes.Attribute, so this one method covers
	 * producer changes for both attributes. Unlike the value callbacks, the federate ids come with
	 * no presence flag.
	 */
	void producingFederateUpdated(HlaExerciseManager object, HlaExerciseManagerAttributes.Attribute updatedAttribute, HlaFederateId oldValue, HlaFederateId newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

	public static abstract class Adapter implements HlaExerciseManagerValueListener
	{
		@Override
		public void simulationTimeUpdated(HlaExerciseManager object, jalrotro.generatedcode.datatypes.SimulationTimeStruct oldValue, boolean hasOldValue, jalrotro.generatedcode.datatypes.SimulationTimeStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}

		@Override
		public void simulationPaceUpdated(HlaExerciseManager object, jalrotro.generatedcode.datatypes.SimulationPaceEnum oldValue, boolean hasOldValue, jalrotro.generatedcode.datatypes.SimulationPaceEnum newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}

		@Override
		public void producingFederateUpdated(HlaExerciseManager object, HlaExerciseManagerAttributes.Attribute updatedAttribute, HlaFederateId oldValue, HlaFederateId newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}
	}
}
