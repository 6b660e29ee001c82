/*
 * Lifecycle callbacks for exercise manager instances: discovery, initialization, entering and
 * leaving interest, and deletion. Only initialization and deletion also receive a logical time.
 * The nested Adapter implements all five methods with empty bodies, so a subclass overrides just
 * the events it cares about.
 */
package jalrotro.generatedcode;

public interface HlaExerciseManagerManagerListener
{
	void hlaExerciseManagerDiscovered(HlaExerciseManager object, HlaTimeStamp timeStamp);
	void hlaExerciseManagerInitialized(HlaExerciseManager object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);
	/**
	 * The in-interest and out-of-interest callbacks form a pair, and both carry only a time stamp.
	 */
	void hlaExerciseManagerInInterest(HlaExerciseManager object, HlaTimeStamp timeStamp);
	void hlaExerciseManagerOutOfInterest(HlaExerciseManager object, HlaTimeStamp timeStamp);
	void hlaExerciseManagerDeleted(HlaExerciseManager object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

	public static abstract class Adapter implements HlaExerciseManagerManagerListener
	{
		@Override
		public void hlaExerciseManagerDiscovered(HlaExerciseManager object, HlaTimeStamp timeStamp)
		{
		}

		@Override
		public void hlaExerciseManagerInitialized(HlaExerciseManager object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}

		@Override
		public void hlaExerciseManagerInInterest(HlaExerciseManager object, HlaTimeStamp timeStamp)
		{
		}

		@Override
		public void hlaExerciseManagerOutOfInterest(HlaExerciseManager object, HlaTimeStamp timeStamp)
		{
		}

		@Override
		public void hlaExerciseManagerDeleted(HlaExerciseManager object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}
	}
}
