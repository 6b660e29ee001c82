package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

/**
 * This updater sends updated attributes to RTI. Only attributes whose values
 * have been set via updater are sent to RTI.</p>
 *
 */
public interface HlaATCOperationalEntityUpdater extends HlaATSOperationalEntityUpdater {

	/**
	 * Sets value for ControlSectorIDList.
	 *
	 * @param controlSectorIDList - value for ControlSectorIDList
	 * @return this updater for chaining of calls
	 */
	public abstract HlaATCOperationalEntityUpdater setControlSectorIDList(String[] controlSectorIDList);

	/**
	 * Sends ATCInsID to other remote object class instances.
	 *
	 * @return this updater for chaining of calls
	 */
	public abstract HlaATCOperationalEntityUpdater sendATCInsID();

	/**
	 * Sets value for ControlAircraftIDList.
	 *
	 * @param controlAircraftIDList - value for ControlAircraftIDList
	 * @return this updater for chaining of calls
	 */
	public abstract HlaATCOperationalEntityUpdater setControlAircraftIDList(String[] controlAircraftIDList);

	/**
	 * @see HlaATSOperationalEntityUpdater#sendUpdate()
	 */
	@Override
	public abstract void sendUpdate()
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
			HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;

	/**
	 * @see HlaATSOperationalEntityUpdater#sendUpdate(HlaTimeStamp)
	 */
	@Override
	public abstract void sendUpdate(HlaTimeStamp timeStamp)
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
			HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;

	/**
	 * @see HlaATSOperationalEntityUpdater#sendUpdate(HlaLogicalTime)
	 */
	@Override
	public abstract void sendUpdate(HlaLogicalTime time)
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
			HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;

	/**
	 * @see HlaATSOperationalEntityUpdater#sendUpdate(HlaTimeStamp, HlaLogicalTime)
	 */
	@Override
	public abstract void sendUpdate(HlaTimeStamp timeStamp, HlaLogicalTime time)
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
			HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;
}
