/*
 * Lifecycle callbacks for federate simulation state instances, covering the same five events as
 * the exercise manager's lifecycle listener: discovery, initialization, entering and leaving
 * interest, and deletion. Only initialization and deletion also pass a logical time. The Adapter
 * implements all five with empty bodies, so a subclass overrides just the events it needs.
 */
package jalrotro.generatedcode;

public interface HlaFederateSimulationStateManagerListener
{
	void hlaFederateSimulationStateDiscovered(HlaFederateSimulationState object, HlaTimeStamp timeStamp);
	void hlaFederateSimulationStateInitialized(HlaFederateSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);
	/**
	 * The in-interest and out-of-interest callbacks form a pair, and both carry only a time stamp.
	 */
	void hlaFederateSimulationStateInInterest(HlaFederateSimulationState object, HlaTimeStamp timeStamp);
	void hlaFederateSimulationStateOutOfInterest(HlaFederateSimulationState object, HlaTimeStamp timeStamp);
	void hlaFederateSimulationStateDeleted(HlaFederateSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

	public static abstract class Adapter implements HlaFederateSimulationStateManagerListener
	{
		@Override
		public void hlaFederateSimulationStateDiscovered(HlaFederateSimulationState object, HlaTimeStamp timeStamp)
		{
		}

		@Override
		public void hlaFederateSimulationStateInitialized(HlaFederateSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}

		@Override
		public void hlaFederateSimulationStateInInterest(HlaFederateSimulationState object, HlaTimeStamp timeStamp)
		{
		}

		@Override
		public void hlaFederateSimulationStateOutOfInterest(HlaFederateSimulationState object, HlaTimeStamp timeStamp)
		{
		}

		@Override
		public void hlaFederateSimulationStateDeleted(HlaFederateSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}
	}
}
