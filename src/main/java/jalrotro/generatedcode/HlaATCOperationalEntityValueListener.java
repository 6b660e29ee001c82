package jalrotro.generatedcode;

/**
 * <p>This class is a listener for HLA events related to the value of
 * <code>ATCOperationalEntity</code> object attribute updates or producing
 * federate changes. Using this listener it is possible to receive times stamped
 * update (TSO) values. All listeners of this type are informed about all updates
 * and changes for all subscribed ATCOperationalEntity instances.</p>
 *
 */
public interface HlaATCOperationalEntityValueListener {

	/**
	 * This method is called when "ControlSectorIDList" attribute is updated for an
	 * ATCOperationalEntity instance.
	 * 
	 * @param entity - object instance being updated
	 * @param oldValue - value of ControlSectorIDList in previous update
	 * @param hadOldValue - true if previous update contained value for
	 * ControlSectorIDList; otherwise false
	 * @param newValue - updated value
	 * @param timeStamp - time stamp of the update; null if update type is not a
	 * time stamped update.
	 * @param ltime - logical time of the update; null if update type is not a time
	 * stamped update.
	 */
	public abstract void controlSectorIDListUpdated(HlaATCOperationalEntity entity, String[] oldValue, boolean hadOldValue, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * This method is called when "ATCInsID" attribute is updated for an
	 * ATCOperationalEntity instance.
	 * 
	 * @param entity - object instance being updated
	 * @param oldValue - value of ATCInsID in previous update
	 * @param hadOldValue - true if previous update contained value for ATCInsID;
	 * otherwise false
	 * @param newValue - updated value
	 * @param timeStamp - time stamp of the update; null if update type is not a
	 * time stamped update.
	 * @param ltime - logical time of the update; null if update type is not a time
	 * stamped update.
	 */
	public abstract void aTCInsIDUpdated(HlaATCOperationalEntity entity, String oldValue, boolean hadOldValue, String newValue, HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * This method is called when "ControlAircraftIDList" attribute is updated for
	 * an ATCOperationalEntity instance.
	 * 
	 * @param entity - object instance being updated
	 * @param oldValue - value of ControlAircraftIDList in previous update
	 * @param hadOldValue - true if previous update contained value for
	 * ControlAircraftIDList; otherwise false
	 * @param newValue - updated value
	 * @param timeStamp - time stamp of the update; null if update type is not a
	 * time stamped update.
	 * @param ltime - logical time of the update; null if update type is not a time
	 * stamped update.
	 */
	public abstract void controlAircraftIDListUpdated(HlaATCOperationalEntity entity, String[] oldValue, boolean hadOldValue, String[] newValue,
			HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * This method is called when producing federate changes for an attribute of an
	 * ATCOperationalEntity instance.
	 * 
	 * @param entity - object instance being updated
	 * @param attribute - attribute whose producing federate changed
	 * @param oldFederate - previous producing federate
	 * @param newFederate - new producing federate
	 * @param timeStamp - time stamp of the update; null if update type is not a
	 * time stamped update.
	 * @param ltime - logical time of the update; null if update type is not a time
	 * stamped update.
	 */
	public abstract void producingFederateUpdated(HlaATCOperationalEntity entity, HlaATCOperationalEntityAttributes.Attribute attribute, HlaFederateId oldFederate,
			HlaFederateId newFederate, HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * This class is an empty implementation of
	 * <code>HlaATCOperationalEntityValueListener</code> interface. The empty
	 * implementation is needed, since the listener interface contains several
	 * methods. Normally listeners are interested only in few methods and without the
	 * empty adapter, all methods would need to be overridden.
	 *
	 */
	public abstract static class Adapter implements HlaATCOperationalEntityValueListener {

		/** {@inheritDoc} */
		@Override
		public void controlSectorIDListUpdated(HlaATCOperationalEntity entity, String[] oldValue, boolean hadOldValue, String[] newValue, HlaTimeStamp timeStamp,
				HlaLogicalTime ltime) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void aTCInsIDUpdated(HlaATCOperationalEntity entity, String oldValue, boolean hadOldValue, String newValue, HlaTimeStamp timeStamp, HlaLogicalTime ltime) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void controlAircraftIDListUpdated(HlaATCOperationalEntity entity, String[] oldValue, boolean hadOldValue, String[] newValue, HlaTimeStamp timeStamp,
				HlaLogicalTime ltime) {
			// Do nothing
		}

		/** {@inheritDoc} */
		@Override
		public void producingFederateUpdated(HlaATCOperationalEntity entity, HlaATCOperationalEntityAttributes.Attribute attribute, HlaFederateId oldFederate,
				HlaFederateId newFederate, HlaTimeStamp timeStamp, HlaLogicalTime ltime) {
			// Do nothing
		}
	}
}
