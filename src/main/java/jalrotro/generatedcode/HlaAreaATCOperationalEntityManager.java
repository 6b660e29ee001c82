/*
 * Declares the entry point for area ATC operational entity instances. It lists instances (all,
 * local, remote), looks one up by ATCInsID, instance name or encoded handle, creates and deletes
 * local instances, and registers listeners. Manager listeners get lifecycle events. Default
 * instance and value listeners are added here, using the same listener types as a single instance.
 * Whether the manager is active is set through setEnabled or setEnabledIfAvailableInFom and read
 * back with isEnabled.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.List;

public interface HlaAreaATCOperationalEntityManager
{
    List<HlaAreaATCOperationalEntity> getHlaAreaATCOperationalEntitys();

    List<HlaAreaATCOperationalEntity> getAllHlaAreaATCOperationalEntitys();

    List<HlaAreaATCOperationalEntity> getLocalHlaAreaATCOperationalEntitys();

    List<HlaAreaATCOperationalEntity> getRemoteHlaAreaATCOperationalEntitys();

    /**
     * Looks up by an ATCInsID value, the same kind of value the two-argument create accepts.
     */
    HlaAreaATCOperationalEntity getAreaATCOperationalEntityByATCInsID(String value);

    HlaAreaATCOperationalEntity getAreaATCOperationalEntityByHlaInstanceName(String hlaInstanceName);

    /**
     * Takes the same byte array type that
     * HlaAreaATCOperationalEntity.getEncodedHlaObjectInstanceHandle returns.
     */
    HlaAreaATCOperationalEntity getAreaATCOperationalEntityByHlaInstanceHandle(
        byte[] encodedObjectInstanceHandle);

    /**
     * This overload declares fewer exceptions than the two-argument one: neither
     * HlaIllegalInstanceNameException nor HlaInstanceNameInUseException.
     */
    HlaAreaATCOperationalEntity createLocalHlaAreaATCOperationalEntity(String hlaInstanceName)
        throws HlaNotConnectedException,
               HlaInternalException,
               HlaRtiException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Takes an initial ATCInsID along with the name. It is the only create overload that declares
     * the two instance-name exceptions.
     */
    HlaAreaATCOperationalEntity createLocalHlaAreaATCOperationalEntity(
        String hlaInstanceName,
        String aTCInsID)
            throws HlaIllegalInstanceNameException,
                   HlaInstanceNameInUseException,
                   HlaNotConnectedException,
                   HlaInternalException,
                   HlaRtiException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Each delete overload returns an HlaAreaATCOperationalEntity. The overloads differ only in
     * which times go with the deletion. This overload sends no time and declares no logical-time
     * exception.
     */
    HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(HlaAreaATCOperationalEntity areaATCOperationalEntity)
        throws HlaNotConnectedException,
               HlaInternalException,
               HlaRtiException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp)
            throws HlaNotConnectedException,
                   HlaInternalException,
                   HlaRtiException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Because a logical time is supplied, HlaInvalidLogicalTimeException joins the declared
     * exceptions.
     */
    HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaLogicalTime logicalTime)
            throws HlaNotConnectedException,
                   HlaInvalidLogicalTimeException,
                   HlaInternalException,
                   HlaRtiException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Takes both times and declares the same exceptions as the logical-time-only overload.
     */
    HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime)
            throws HlaNotConnectedException,
                   HlaInvalidLogicalTimeException,
                   HlaInternalException,
                   HlaRtiException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Listeners added here receive the callbacks declared in
     * HlaAreaATCOperationalEntityManagerListener.
     */
    void addHlaAreaATCOperationalEntityManagerListener(HlaAreaATCOperationalEntityManagerListener listener);

    void removeHlaAreaATCOperationalEntityManagerListener(HlaAreaATCOperationalEntityManagerListener listener);

    /**
     * Registered on the manager rather than on one instance, yet typed as the per-instance
     * HlaAreaATCOperationalEntityListener.
     */
    void addHlaAreaATCOperationalEntityDefaultInstanceListener(HlaAreaATCOperationalEntityListener listener);

    void removeHlaAreaATCOperationalEntityDefaultInstanceListener(HlaAreaATCOperationalEntityListener listener);

    void addHlaAreaATCOperationalEntityDefaultInstanceValueListener(HlaAreaATCOperationalEntityValueListener listener);

    void removeHlaAreaATCOperationalEntityDefaultInstanceValueListener(HlaAreaATCOperationalEntityValueListener listener);

    /**
     * Takes an explicit flag, whereas setEnabledIfAvailableInFom below takes no argument.
     */
    void setEnabled(boolean enable);

    void setEnabledIfAvailableInFom();

    boolean isEnabled();
}
