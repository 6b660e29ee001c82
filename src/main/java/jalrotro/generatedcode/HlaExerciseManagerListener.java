/*
 * Callback for attribute updates on an exercise manager, carrying the set of changed attributes
 * together with both a time stamp and a logical time. The nested Adapter has an empty body, so a
 * subclass overrides only what it needs.
 */
package jalrotro.generatedcode;

import java.util.Set;

public interface HlaExerciseManagerListener
{
	void attributesUpdated(HlaExerciseManager object, Set<HlaExerciseManagerAttributes.Attribute> updatedAttributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

	public static abstract class Adapter implements HlaExerciseManagerListener
	{
		@Override
		public void attributesUpdated(HlaExerciseManager object, Set<HlaExerciseManagerAttributes.Attribute> updatedAttributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
		{
		}
	}
}
