package jalrotro.generatedcode;

/**
 * Listener of notifications for a {@link HlaBaseAircraftManager}.
 * 
 * @see HlaBaseAircraftManager#addHlaBaseAircraftManagerListener(HlaBaseAircraftManagerListener)
 * @see HlaBaseAircraftManager#removeHlaBaseAircraftManagerListener(HlaBaseAircraftManagerListener)
 */
public interface HlaBaseAircraftManagerListener
{
	//////////////////////////
	// Interface definition //
	//////////////////////////
	
	/**
	 * Notification that a {@code BaseAircraft} instance has been discovered.
	 * @param aircraft
	 *           the {@code BaseAircraft} instance for which the object was
	 *           discovered.
	 * @param stamp
	 *           the time stamp provided with the discovery, or {@code null} if no
	 *           time stamp.
	 */
	public void hlaBaseAircraftDiscovered(
		HlaBaseAircraft aircraft,
		HlaTimeStamp stamp );
	
	/**
	 * Notification that a {@code BaseAircraft} instance has been initialized after
	 * discovery.
	 * @param aircraft
	 *           the {@code BaseAircraft} instance for which the object was
	 *           discovered.
	 * @param stamp
	 *           the time stamp provided with the discovery, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the discovery, or {@code null} if
	 *           no logical time.
	 */
	public void hlaBaseAircraftInitialized(
		HlaBaseAircraft aircraft,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	/**
	 * Notification that an {@code BaseAircraft} instance is now of interest to the
	 * local federate.
	 * @param aircraft
	 *           the {@code BaseAircraft} instance now of interest.
	 * @param stamp
	 *           the time stamp provided with the notification, or {@code null}
	 *           if no time stamp.
	 */
	public void hlaBaseAircraftInInterest(
		HlaBaseAircraft aircraft,
		HlaTimeStamp stamp );
	
	/**
	 * Notification that a {@code BaseAircraft} instance is no longer of interest to
	 * the local federate.
	 * @param aircraft
	 *           the {@code BaseAircraft} instance no longer of interest.
	 * @param stamp
	 *           the time stamp provided with the notification, or {@code null} if
	 *           no time stamp.
	 */
	public void hlaBaseAircraftOutOfInterest(
		HlaBaseAircraft aircraft,
		HlaTimeStamp stamp );
	
	/**
	 * Notification that an {@code BaseAircraft} instance was deleted.
	 * @param aircraft
	 *           the {@code BaseAircraft} instance that was deleted.
	 * @param stamp
	 *           the time stamp provided with the deletion, or {@code null} if no
	 *           time stamp.
	 * @param time
	 *           the logical time provided with the deletion, or {@code null} if no
	 *           logical time.
	 */
	public void hlaBaseAircraftDeleted(
		HlaBaseAircraft aircraft,
		HlaTimeStamp stamp,
		HlaLogicalTime time );
	
	//////////////////////
	// Empty adapter    //
	//////////////////////
	
	/**
	 * Empty implementation of {@code HlaBaseAircraftManagerListener}.
	 * 
	 * @see HlaBaseAircraftManagerListener
	 */
	public abstract static class Adapter
			implements HlaBaseAircraftManagerListener
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void hlaBaseAircraftDiscovered(
			HlaBaseAircraft aircraft,
			HlaTimeStamp stamp )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void hlaBaseAircraftInitialized(
			HlaBaseAircraft aircraft,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void hlaBaseAircraftInInterest(
			HlaBaseAircraft aircraft,
			HlaTimeStamp stamp )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void hlaBaseAircraftOutOfInterest(
			HlaBaseAircraft aircraft,
			HlaTimeStamp stamp )
		{
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void hlaBaseAircraftDeleted(
			HlaBaseAircraft aircraft,
			HlaTimeStamp stamp,
			HlaLogicalTime time )
		{
		}
	}
}
