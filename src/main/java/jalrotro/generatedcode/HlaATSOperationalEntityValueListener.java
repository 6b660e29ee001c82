package jalrotro.generatedcode;

/**
 * <p>This class is a listener for HLA events related to the value of
 * <code>ATSOperationalEntity</code> object attribute updates or producing
 * federate changes. Using this listener it is possible to receive times stamped
 * update (TSO) values. All listeners of this type are informed about all updates
 * and changes for all subscribed ATSOperationalEntity instances.</p>
 *
 */
public interface HlaATSOperationalEntityValueListener {

	/**
	 * This class is an empty implementation of
	 * <code>HlaATSOperationalEntityValueListener</code> interface.
	 *
	 */
	public abstract static class Adapter implements HlaATSOperationalEntityValueListener {
	}
}
