package jalrotro.generatedcode;

import java.util.Set;

/**
 * <p> This class is a listener for HLA events related to the
 * <code>ATCOperationalEntity</code> object class. All listeners of this type are
 * informed only about those events in which changes in the subscribed
 * attributes of <code>ATCOperationalEntity</code> are involved.</p>
 *
 */
public interface HlaATCOperationalEntityListener {

	/**
	 * <p> This method is called when attributes of an instance of the
	 * <code>ATCOperationalEntity</code> object class have been updated or
	 * reflected.</p>
	 *
	 * @param object - the instance whose attributes were reflected.
	 * @param updated - set of updated attributes.
	 * @param timeStamp - time stamp of the update; null if update type is not a
	 * time stamped update.
	 * @param ltime - logical time of the update; null if update type is not a time
	 * stamped update.
	 */
	public abstract void attributesUpdated(HlaATCOperationalEntity object, Set<HlaATCOperationalEntityAttributes.Attribute> updated,
			HlaTimeStamp timeStamp, HlaLogicalTime ltime);

	/**
	 * <p> This class is an empty implementation of <code>HlaATCOperationalEntityListener</code>
	 * interface. Subclasses override only the methods they are interested in.
	 *
	 */
	public abstract static class Adapter implements HlaATCOperationalEntityListener {

		/** {@inheritDoc} */
		@Override
		public void attributesUpdated(HlaATCOperationalEntity object, Set<HlaATCOperationalEntityAttributes.Attribute> updated, HlaTimeStamp timeStamp, HlaLogicalTime ltime) {
			// Do nothing
		}
	}
}
