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

/**
 * Manager for the {@code HlaTowerATCOperationalEntity} class.
 */
public interface HlaTowerATCOperationalEntityManager
{
    /**
     * Gets a copy of the currently known
     * {@code HlaTowerATCOperationalEntity}-instances.
     *
     * @return the instances
     */
    List<HlaTowerATCOperationalEntity> getHlaTowerATCOperationalEntitys();

    /**
     * Gets a copy of the currently known {@code HlaTowerATCOperationalEntity}-instances,
     * including all instances created through this manager as well as those
     * that are discovered.
     *
     * @return the instances
     */
    List<HlaTowerATCOperationalEntity> getAllHlaTowerATCOperationalEntitys();

    /**
     * Gets a copy of the currently known {@code HlaTowerATCOperationalEntity}-instances,
     * including all instances created through this manager.
     *
     * @return the instances
     */
    List<HlaTowerATCOperationalEntity> getLocalHlaTowerATCOperationalEntitys();

    /**
     * Gets a copy of the currently known {@code HlaTowerATCOperationalEntity}-instances,
     * including all instances that are discovered.
     *
     * @return the instances
     */
    List<HlaTowerATCOperationalEntity> getRemoteHlaTowerATCOperationalEntitys();

    /**
     * Gets the currently known {@code HlaTowerATCOperationalEntity}-instance with {@code HlaTowerATCOperationalEntity.aTCInsID} equal to {@code value}.
     *
     * @param value the key to match
     * @return the instance or {@code null} if not found
     */
    HlaTowerATCOperationalEntity getTowerATCOperationalEntityByATCInsID(String value);

    /**
     * Gets the currently known {@code HlaTowerATCOperationalEntity}-instance with RTI-name equal to {@code instanceName}.
     *
     * @param instanceName the key to match
     * @return the instance or {@code null} if not found
     */
    HlaTowerATCOperationalEntity getTowerATCOperationalEntityByHlaInstanceName(String instanceName);

    /**
     * Gets the currently known {@code HlaTowerATCOperationalEntity}-instance with object handle {@code hlaHandle}.
     *
     * @param hlaHandle the key to match
     * @return the instance or {@code null} if not found
     */
    HlaTowerATCOperationalEntity getTowerATCOperationalEntityByHlaInstanceHandle(byte[] hlaHandle);

    /**
     * Creates a new locally owned {@code HlaTowerATCOperationalEntity}-instance and attempts to register it in the RTI.
     * The returned instance is registered in the manager.
     *
     * If it is enabled at this point, the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityInitialized}
     * method will be called prior to this method returning.
     *
     * @param instanceName RTI-compatible name to attempt to register the instance with,
     *                     or empty string if auto-generated. The string does not have to
     *                     be retained.
     * @return the created instance
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the federation is currently saving
     * @throws HlaRestoreInProgressException        if the federation is currently restoring
     */
    HlaTowerATCOperationalEntity createLocalHlaTowerATCOperationalEntity(String instanceName)
        throws HlaNotConnectedException,
               HlaInternalException, HlaRtiException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Creates a new locally owned {@code HlaTowerATCOperationalEntity}-instance and attempts to register it in the RTI.
     * The returned instance is registered in the manager.
     *
     * If it is enabled at this point, the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityInitialized}
     * method will be called prior to this method returning.
     *
     * @param instanceName RTI-compatible name to attempt to register the instance with,
     *                     or empty string if auto-generated. The string does not have to
     *                     be retained.
     * @param aTCInsID Initial value of {@code HlaTowerATCOperationalEntity.aTCInsID}.
     *
     *                     The string does not have to be retained.
     * @return the created instance
     * @throws HlaIllegalInstanceNameException      if {@code instanceName} starts with "HLA" or {@code aTCInsID} is illegal.
     * @throws HlaInstanceNameInUseException        if {@code instanceName} is already in use.
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the federation is currently saving
     * @throws HlaRestoreInProgressException        if the federation is currently restoring
     */
    HlaTowerATCOperationalEntity createLocalHlaTowerATCOperationalEntity(String instanceName
            , String aTCInsID)
        throws HlaIllegalInstanceNameException,
               HlaInstanceNameInUseException, HlaNotConnectedException,
               HlaInternalException, HlaRtiException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Deletes the {@code HlaTowerATCOperationalEntity}-instance, unregisters it in the RTI and removes
     * it form the manager. If it is enabled at this point then the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityDeleted}
     * method will be called prior to this method returning.
     * If the instance is not registered then this method will have no effect.
     * If the {@code instance} instance was not created through this manager
     * or if other than this instance represents this instance in the RTI
     * then this instance will be removed from the manager, but no action
     * will be performed towards the RTI.
     *
     * @param instance HlaTowerATCOperationalEntity to delete. If {@code null} then this method will have no effect.
     * @return the deleted instance or {@code null} if not found in the manager
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the federation is currently saving
     * @throws HlaRestoreInProgressException        if the federation is currently restoring
     */
    HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(HlaTowerATCOperationalEntity instance)
        throws HlaNotConnectedException, HlaInternalException,
               HlaRtiException, HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Deletes the {@code HlaTowerATCOperationalEntity}-instance, unregisters it in the RTI and removes
     * it form the manager. If it is enabled at this point then the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityDeleted}
     * method will be called prior to this method returning.
     * If the instance is not registered then this method will have no effect.
     * If the {@code instance} instance was not created through this manager
     * or if other than this instance represents this instance in the RTI
     * then this instance will be removed from the manager, but no action
     * will be performed towards the RTI.
     *
     * @param instance HlaTowerATCOperationalEntity to delete. If {@code null} then this method will have no effect.
     * @param deleteTime the time stamp to use
     * @return the deleted instance or {@code null} if not found in the manager
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the federation is currently saving
     * @throws HlaRestoreInProgressException        if the federation is currently restoring
     */
    HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(HlaTowerATCOperationalEntity instance, HlaTimeStamp deleteTime)
        throws HlaNotConnectedException, HlaInternalException,
               HlaRtiException, HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Deletes the {@code HlaTowerATCOperationalEntity}-instance, unregisters it in the RTI and removes
     * it form the manager. If it is enabled at this point then the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityDeleted}
     * method will be called prior to this method returning.
     * If the instance is not registered then this method will have no effect.
     * If the {@code instance} instance was not created through this manager
     * or if other than this instance represents this instance in the RTI
     * then this instance will be removed from the manager, but no action
     * will be performed towards the RTI.
     *
     * @param instance HlaTowerATCOperationalEntity to delete. If {@code null} then this method will have no effect.
     * @param deleteTime the time to use
     * @return the deleted instance or {@code null} if not found in the manager
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaInvalidLogicalTimeException       if {@code deleteTime} represents time invalid for the RTI
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the federation is currently saving
     * @throws HlaRestoreInProgressException        if the federation is currently restoring
     */
    HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(HlaTowerATCOperationalEntity instance, HlaLogicalTime deleteTime)
        throws HlaNotConnectedException, HlaInvalidLogicalTimeException,
               HlaInternalException, HlaRtiException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Deletes the {@code HlaTowerATCOperationalEntity}-instance, unregisters it in the RTI and removes
     * it form the manager. If it is enabled at this point then the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityDeleted}
     * method will be called prior to this method returning.
     * If the instance is not registered then this method will have no effect.
     * If the {@code instance} instance was not created through this manager
     * or if other than this instance represents this instance in the RTI
     * then this instance will be removed from the manager, but no action
     * will be performed towards the RTI.
     *
     * @param instance HlaTowerATCOperationalEntity to delete. If {@code null} then this method will have no effect.
     * @param deleteTimeStamp the time stamp to use
     * @param deleteTime the time to use
     * @return the deleted instance or {@code null} if not found in the manager
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaInvalidLogicalTimeException       if {@code deleteTime} represents time invalid for the RTI
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the federation is currently saving
     * @throws HlaRestoreInProgressException        if the federation is currently restoring
     */
    HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(HlaTowerATCOperationalEntity instance, HlaTimeStamp deleteTimeStamp, HlaLogicalTime deleteTime)
        throws HlaNotConnectedException, HlaInvalidLogicalTimeException,
               HlaInternalException, HlaRtiException,
               HlaSaveInProgressException,
               HlaRestoreInProgressException;

    /**
     * Adds the supplied listener to this manager. Added listeners will be notified
     * first of manager events.
     * Listeners are notified in undetermined order.
     * It is possible to add the same listener multiple times.
     *
     * @param listener the (non-{@code null}) listener to add
     */
    void addHlaTowerATCOperationalEntityManagerListener(HlaTowerATCOperationalEntityManagerListener listener);

    /**
     * Removes the specified listener from the manager.
     * Removing an unregistered listener has no effect.
     *
     * @param listener the (non-{@code null}) listener to remove
     */
    void removeHlaTowerATCOperationalEntityManagerListener(HlaTowerATCOperationalEntityManagerListener listener);

    /**
     * Adds the supplied listener to the default instance.
     *
     * @param listener the (non-{@code null}) listener to add
     */
    void addHlaTowerATCOperationalEntityDefaultInstanceListener(HlaTowerATCOperationalEntityListener listener);

    /**
     * Removes the specified listener from the default instance.
     * Removing an unregistered listener has no effect.
     *
     * @param listener the (non-{@code null}) listener to remove
     */
    void removeHlaTowerATCOperationalEntityDefaultInstanceListener(HlaTowerATCOperationalEntityListener listener);

    /**
     * Adds the supplied listener to the default instance.
     *
     * @param listener the (non-{@code null}) listener to add
     */
    void addHlaTowerATCOperationalEntityDefaultInstanceValueListener(HlaTowerATCOperationalEntityValueListener listener);

    /**
     * Removes the specified listener from the default instance.
     * Removing an unregistered listener has no effect.
     *
     * @param listener the (non-{@code null}) listener to remove
     */
    void removeHlaTowerATCOperationalEntityDefaultInstanceValueListener(HlaTowerATCOperationalEntityValueListener listener);


    /**
     * Enables or disables the manager and by this the instance handling.
     * When disabling the instances will be deleted, and the
     * {@link HlaTowerATCOperationalEntityManagerListener#hlaTowerATCOperationalEntityDeleted}
     * method will be called prior to this method returning.
     * Discovered instances will not be deleted.
     * When enabling the behavior is the same as if instances are (re)discovered.
     *
     * @param enabled the desired state
     */
    void setEnabled(boolean enabled);

    /**
     * Enables or disables the manager to the set the availability from the FOM.
     * If the class is statically matching, the manager and the instance handling
     * will be enabled, otherwise it will be disabled.
     */
    void setEnabledIfAvailableInFom();

    /**
     * Returns whether this manager, and thus the instance handling, is enabled.
     *
     * @return the state
     */
    boolean isEnabled();
}
