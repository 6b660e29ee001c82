/*
 * Declares a chainable updater for HlaAppATCOperationalEntity attributes. The two setters and
 * sendATCInsID return an updater of this interface type, so calls can be chained. A sendUpdate
 * overload returns void and so ends the chain. The four overloads differ only in whether a time
 * stamp, a logical time, both or neither accompany the update. Only the overloads taking a logical
 * time add HlaInvalidLogicalTimeException to the otherwise identical set of declared exceptions.
 * The interface extends HlaATCOperationalEntityUpdater.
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

public interface HlaAppATCOperationalEntityUpdater
    extends HlaATCOperationalEntityUpdater
{
    /**
     * The value is a String array, so the caller passes the whole list at once rather than single
     * entries.
     */
    HlaAppATCOperationalEntityUpdater setControlSectorIDList(String[] value);

    /**
     * Unlike the two setters, sendATCInsID takes no argument, so a caller cannot supply a new
     * ATCInsID value through it.
     */
    HlaAppATCOperationalEntityUpdater sendATCInsID();

    HlaAppATCOperationalEntityUpdater setControlAircraftIDList(String[] value);

    /**
     * The plainest overload, with no time attached; every overload declares
     * HlaUpdaterReusedException and HlaObjectInstanceIsRemovedException, so callers must handle
     * both.
     */
    void sendUpdate()
        throws HlaNotConnectedException,
               HlaAttributeNotOwnedException,
               HlaUpdaterReusedException,
               HlaInternalException,
               HlaRtiException,
               HlaObjectInstanceIsRemovedException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    void sendUpdate(HlaTimeStamp timeStamp)
        throws HlaNotConnectedException,
               HlaAttributeNotOwnedException,
               HlaUpdaterReusedException,
               HlaInternalException,
               HlaRtiException,
               HlaObjectInstanceIsRemovedException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Adds HlaInvalidLogicalTimeException to the list declared by the time-stamp-only overload,
     * since a logical time is supplied here.
     */
    void sendUpdate(HlaLogicalTime logicalTime)
        throws HlaNotConnectedException,
               HlaAttributeNotOwnedException,
               HlaInvalidLogicalTimeException,
               HlaUpdaterReusedException,
               HlaInternalException,
               HlaRtiException,
               HlaObjectInstanceIsRemovedException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Takes both times and declares the same exceptions as the logical-time-only overload.
     */
    void sendUpdate(
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime)
            throws HlaNotConnectedException,
                   HlaAttributeNotOwnedException,
                   HlaInvalidLogicalTimeException,
                   HlaUpdaterReusedException,
                   HlaInternalException,
                   HlaRtiException,
                   HlaObjectInstanceIsRemovedException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;
}
