/*
 * Declares the send step of an attribute updater: HlaATCOperationalEntityUpdater extends it with
 * chainable setters, and a call to one of these sendUpdate overloads then pushes the values set so
 * far to RTI. The overloads differ only in whether a time stamp, a logical time, or both travel
 * with the update, and only those taking a logical time also declare
 * HlaInvalidLogicalTimeException.
 */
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
public interface HlaATSOperationalEntityUpdater {

	/**
	 * Sends with neither a time stamp nor a logical time attached.
	 */
	public abstract void sendUpdate()
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
			HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;

	/**
	 * Attaches only a time stamp, so no invalid-logical-time failure is declared here.
	 */
	public abstract void sendUpdate(HlaTimeStamp timeStamp)
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
			HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;

	/**
	 * Attaching a logical time is what adds HlaInvalidLogicalTimeException to the declared
	 * failures.
	 */
	public abstract void sendUpdate(HlaLogicalTime time)
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
			HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;

	/**
	 * Carries both times and declares the same failures as the logical-time overload.
	 */
	public abstract void sendUpdate(HlaTimeStamp timeStamp, HlaLogicalTime time)
			throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
			HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException;
}
