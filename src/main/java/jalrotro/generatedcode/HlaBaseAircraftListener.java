package jalrotro.generatedcode;

import java.util.Set;

/**
 * Listener for updates of {@code BaseAircraft} object instances.
 * 
 * @see HlaBaseAircraftManager#addHlaBaseAircraftDefaultInstanceListener(HlaBaseAircraftListener)
 * @see HlaBaseAircraftManager#removeHlaBaseAircraftDefaultInstanceListener(HlaBaseAircraftListener)
 */
public interface HlaBaseAircraftListener
{
	//////////////////////////
	// Interface definition //
	//////////////////////////
	
	/**
	 * Notification of the updated values of some attributes.
	 * 
	 * @param aircraft
	 *           the {@code BaseAircraft} instance for which the attributes were
	 *           updated.
	 * @param attributes
	 *           the set of attributes whose value were updated.
	 * @param stamp
	 *           the time stamp provided with the update, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the update, or {@code null} if no
	 *           logical time.
	 */
	public void attributesUpdated(
		HlaBaseAircraft aircraft,
		Set<HlaBaseAircraftAttributes.Attribute> attributes,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	//////////////////////
	// Empty adapter    //
	//////////////////////
	
	/**
	 * Empty implementation of {@code HlaBaseAircraftListener}.
	 * 
	 * @see HlaBaseAircraftListener
	 */
	public abstract static class Adapter
			implements HlaBaseAircraftListener
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void attributesUpdated(
			HlaBaseAircraft aircraft,
			Set<HlaBaseAircraftAttributes.Attribute> attributes,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
	}
}
