package jalrotro.generatedcode;

/**
 * This interface is a listener interface for notifying about
 * ATCOperationalEntity instances lifecycle events
 *
 */
public interface HlaATCOperationalEntityManagerListener {

	/**
	 * @param object discovered object instance
	 * @param timeStamp timestamp of the discovery; null if discovery type is not a
	 * time stamped discovery
	 */
	public abstract void hlaATCOperationalEntityDiscovered(HlaATCOperationalEntity object, HlaTimeStamp timeStamp);

	/**
	 * This method notifies a registered listener of an object initialization event.
	 *
	 * @param object initialized object instance
	 * @param timeStamp timestamp of the discovery; null if discovery type is not a
	 * time stamped discovery
	 * @param ltime - logical time of the discovery; null if discovery type is not
	 * a time stamped discovery
	 */
	public abstract void hlaATCOperationalEntityInitialized(HlaATCOperationalEntity object, HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * This method notifies a registered listener of an object in interest
	 * notification.
	 *
	 * @param object instance which is now in interest area
	 * @param timeStamp timestamp of the discovery; null if discovery type is not a
	 * time stamped discovery
	 */
	public abstract void hlaATCOperationalEntityInInterest(HlaATCOperationalEntity object, HlaTimeStamp timeStamp);

	/**
	 * This method notifies a registered listener of an object out of interest
	 * notification.
	 *
	 * @param object instance which is now out of interest area
	 * @param timeStamp timestamp of the discovery; null if discovery type is not a
	 * time stamped discovery
	 */
	public abstract void hlaATCOperationalEntityOutOfInterest(HlaATCOperationalEntity object, HlaTimeStamp timeStamp);

	/**
	 * This method is called when an object instance deletion is reflected by RTI.
	 * 
	 * @param object deleted instance
	 * @param timeStamp - time stamp of the update; null if update type is not a time
	 * stamped update.
	 * @param ltime - logical time of the update; null if update type is not a time stamped update.
	 */
	public abstract void hlaATCOperationalEntityDeleted(HlaATCOperationalEntity object, HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * This class is an empty implementation of
	 * <code>HlaATCOperationalEntityManagerListener</code> interface. The empty
	 * implementation is needed, since the listener interface contains several
	 * methods. Normally listeners are interested only in few methods and without the
	 * empty adapter, all methods would need to be overridden.
	 *
	 */
	public abstract static class Adapter implements HlaATCOperationalEntityManagerListener {

		/** {@inheritDoc} */
		@Override
		public void hlaATCOperationalEntityDiscovered(HlaATCOperationalEntity object, HlaTimeStamp timeStamp) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void hlaATCOperationalEntityInitialized(HlaATCOperationalEntity object, HlaTimeStamp timeStamp, HlaLogicalTime ltime) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void hlaATCOperationalEntityInInterest(HlaATCOperationalEntity object, HlaTimeStamp timeStamp) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void hlaATCOperationalEntityOutOfInterest(HlaATCOperationalEntity object, HlaTimeStamp timeStamp) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void hlaATCOperationalEntityDeleted(HlaATCOperationalEntity object, HlaTimeStamp timeStamp, HlaLogicalTime ltime) {
			// Do nothing
		}
	}
}
