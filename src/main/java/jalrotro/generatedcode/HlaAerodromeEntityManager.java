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

public interface HlaAerodromeEntityManager {
    /**
     * Returns all local and remote <code>HlaAerodromeEntity</code> object instances that is held by this manager and
     * considered to be valid. In other words, it will not contain any object instance that are local/removed or remote/removed.
     *
     * @return a list of HlaAerodromeEntity object instances that is considered to be valid by this manager
     */
    List<HlaAerodromeEntity> getHlaAerodromeEntitys();

    /**
     * Returns all local and remote <code>HlaAerodromeEntity</code> object instances that is ever created by this manager
     * regardless of its validity. In other words, it will always contain object instances that are in a local/removed
     * and remote/removed state.
     * <p/>
     * Note: the returned list will increase indefinitely, meaning that no object instances will every be removed! To get
     * an updated list of valid object instances that is considered to be valid, use the <code>getHlaAerodromeEntitys()</code> method.
     *
     * @return a list of HlaAerodromeEntity object instances in a local/removed or remote/removed state
     */
    List<HlaAerodromeEntity> getAllHlaAerodromeEntitys();

    /**
     * Returns all <code>HlaAerodromeEntity</code> object instances that is held by this manager and is considered to be
     * valid and local.
     *
     * @return a list of HlaAerodromeEntity object instances considered to be valid and local
     */
    List<HlaAerodromeEntity> getLocalHlaAerodromeEntitys();

    /**
     * Returns all <code>HlaAerodromeEntity</code> object instances that is held by this manager and is considered to be
     * valid but remote and thus not local.
     *
     * @return a list of HlaAerodromeEntity object instances considered to be valid and remote
     */
    List<HlaAerodromeEntity> getRemoteHlaAerodromeEntitys();

    /**
     * Looks up and returns a <code>HlaAerodromeEntity</code> object instance with the specified 
     * <code>ICAOCodeID</code> attribute value, if it exist. The attribute is an unique attribute for this object
     * class type, meaning that only a single object instance can contain it
     * with this specific value. If no object instance with specific attribute instance value exist, <code>null</code> will be returned.
     * <p>
     * Note that this method only return object instances that is considered to be valid, that is
     * a remote discovered or a local registered object instance according to the FOM hierarchy, and hence
     * never any object instances in a local deleted or remote removed state.
     * 
     * @param ICAOCodeIDValue The unique attribute for this object class
     * @return a HlaAerodromeEntity object instances considered to be valid with ICAOCodeID attribute value
     * equal to value specified, and <code>null</code> if no such object instance exist
     */
    HlaAerodromeEntity getAerodromeEntityByICAOCodeID(String ICAOCodeIDValue);

    /**
     * Looks up and returns a <code>HlaAerodromeEntity</code> object instance with the specified HLA
     * instance name, if it exist. If no object instance with the specified HLA instance name exist, <code>null</code>
     * will be returned.
     * <p>
     * Note that this method only return object instances that is considered to be valid, that is
     * a remote discovered or a local registered object instance according to the FOM hierarchy, and hence
     * never any object instances in a local deleted or remote removed state.
     * 
     * @param hlaInstanceName HLA object instance name
     * @return a HlaAerodromeEntity object instances considered to be valid with this HLA instance name
     * and <code>null</code> if no such object instance exist
     */
    HlaAerodromeEntity getAerodromeEntityByHlaInstanceName(String hlaInstanceName);

    /**
     * Looks up the HLA instance name of given encoded HLA object instance handle. If the HLA instance
     * name is resolved a HlaAerodromeEntity object instance is returned if it is available in the manager instance containers,
     * else <code>null</code> is returned. This method should only be used if you already have a object instance in the RTI.
     *
     * @param encodedHlaInstanceHandle encoded HLA object instance handle
     * @return a HlaAerodromeEntity object instances considered to be valid with given encoded HLA instance handle
     * or <code>null</code> if this object instance is not currently available in the manager
     */
    HlaAerodromeEntity getAerodromeEntityByHlaInstanceHandle(byte[] encodedHlaInstanceHandle);

    /**
     * Creates and registers a local <code>HlaAerodromeEntity</code> object instance within the federation with an RTI
     * provided globally unique name.
     * <p>
     * Triggers any <code>hlaAerodromeEntityDiscovered</code> callback methods on it's registered <code>HlaAerodromeEntityManagerListener</code> listeners - with
     * a proper RTI loop-back timestamp.
     * <p>
     * If the manager is disabled, the method will return <code>null</code>
     *
     * @param ICAOCodeID HLA attribute 'ICAOCodeID' in FOM. 机场Id（民航标准格式）
     * @return locally created HlaAerodromeEntity object instance, if the manager is <i>enabled</i>
     * @throws HlaNotConnectedException if this manager is not connected to a federation
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaSaveInProgressException if not allowed to create a local object instance during on-going save
     * @throws HlaRestoreInProgressException if not allowed to create a local object instance during on-going restore
     */
    HlaAerodromeEntity createLocalHlaAerodromeEntity(String ICAOCodeID)
        throws
            HlaNotConnectedException,
            HlaInternalException,
            HlaRtiException,
            HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * Creates and registers a local <code>HlaAerodromeEntity</code> object instance within the federation with an RTI
     * provided globally unique name.
     * <p>
     * Triggers any <code>hlaAerodromeEntityDiscovered</code> callback methods on it's registered <code>HlaAerodromeEntityManagerListener</code> listeners - with
     * a proper RTI loop-back timestamp.
     * <p>
     * Note that if the manager is disabled, the method will return <code>null</code>
     *
     * @param ICAOCodeID HLA attribute 'ICAOCodeID' in FOM. 机场Id（民航标准格式）
     * @param requestInstanceName request a specific object instance name that must be unique in the federate, and conform to HLA naming standard
     * @return locally created HlaAerodromeEntity object instance, if the manager is <i>enabled</i>
     * @throws HlaIllegalInstanceNameException the proposed instance name is illegal
     * @throws HlaInstanceNameInUseException the proposed instance name is not available
     * @throws HlaNotConnectedException if this manager is not connected to a federation
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaSaveInProgressException if not allowed to create a local object instance during on-going save
     * @throws HlaRestoreInProgressException if not allowed to create a local object instance during on-going restore
     */
    HlaAerodromeEntity createLocalHlaAerodromeEntity(String ICAOCodeID, String requestInstanceName)
        throws
            HlaIllegalInstanceNameException,
            HlaInstanceNameInUseException,
            HlaNotConnectedException,
            HlaInternalException,
            HlaRtiException,
            HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * Deletes a local <code>HlaAerodromeEntity</code> object instance, destroying it in the federation.
     * <p>
     * Triggers any <code>hlaAerodromeEntityDeleted</code> callback methods on it's registered <code>HlaAerodromeEntityManagerListener</code> listeners - with
     * a proper RTI loop-back timestamp.
     *
     * @param instance local HlaAerodromeEntity object instance owned by this manager
     * @return removed <code>HlaAerodromeEntity</code> object instance
     * @throws HlaNotConnectedException if this manager is not connected to a federation
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaSaveInProgressException if not allowed to delete a local object instance during on-going save
     * @throws HlaRestoreInProgressException if not allowed to delete a local object instance during on-going restore
     */
    HlaAerodromeEntity deleteLocalHlaAerodromeEntity(HlaAerodromeEntity instance)
        throws
            HlaNotConnectedException,
            HlaInternalException,
            HlaRtiException,
            HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * Deletes a local <code>HlaAerodromeEntity</code> object instance, destroying it in the federation.
     * <p>
     * Triggers any <code>hlaAerodromeEntityDeleted</code> callback methods on it's registered <code>HlaAerodromeEntityManagerListener</code> listeners - with
     * a proper RTI loop-back timestamp.
     *
     * @param instance local HlaAerodromeEntity object instance owned by this manager
     * @param tag The user supplied timestamp
     * @return removed <code>HlaAerodromeEntity</code> object instance
     * @throws HlaNotConnectedException if this manager is not connected to a federation
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaSaveInProgressException if not allowed to delete a local object instance during on-going save
     * @throws HlaRestoreInProgressException if not allowed to delete a local object instance during on-going restore
     */
    HlaAerodromeEntity deleteLocalHlaAerodromeEntity(HlaAerodromeEntity instance, HlaTimeStamp tag)
        throws
            HlaNotConnectedException,
            HlaInternalException,
            HlaRtiException,
            HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * Deletes a local <code>HlaAerodromeEntity</code> object instance, destroying it in the federation.
     * <p>
     * Triggers any <code>hlaAerodromeEntityDeleted</code> callback methods on it's registered <code>HlaAerodromeEntityManagerListener</code> listeners - with
     * a proper RTI loop-back timestamp.
     *
     * @param instance local HlaAerodromeEntity object instance owned by this manager
     * @param time The user supplied logical time
     * @return removed <code>HlaAerodromeEntity</code> object instance
     * @throws HlaNotConnectedException if this manager is not connected to a federation
     * @throws HlaInvalidLogicalTimeException if the specified logical time is not valid according to the time regulation status
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaSaveInProgressException if not allowed to delete a local object instance during on-going save
     * @throws HlaRestoreInProgressException if not allowed to delete a local object instance during on-going restore
     */
    HlaAerodromeEntity deleteLocalHlaAerodromeEntity(HlaAerodromeEntity instance, HlaLogicalTime time)
        throws
            HlaNotConnectedException,
            HlaInvalidLogicalTimeException,
            HlaInternalException,
            HlaRtiException,
            HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * Deletes a local <code>HlaAerodromeEntity</code> object instance, destroying it in the federation.
     * <p>
     * Triggers any <code>hlaAerodromeEntityDeleted</code> callback methods on it's registered <code>HlaAerodromeEntityManagerListener</code> listeners - with
     * a proper RTI loop-back timestamp.
     *
     * @param instance local HlaAerodromeEntity object instance owned by this manager
     * @param tag The user supplied timestamp
     * @param time The user supplied logical time
     * @return removed <code>HlaAerodromeEntity</code> object instance
     * @throws HlaNotConnectedException if this manager is not connected to a federation
     * @throws HlaInvalidLogicalTimeException if the specified logical time is not valid according to the time regulation status
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaSaveInProgressException if not allowed to delete a local object instance during on-going save
     * @throws HlaRestoreInProgressException if not allowed to delete a local object instance during on-going restore
     */
    HlaAerodromeEntity deleteLocalHlaAerodromeEntity(HlaAerodromeEntity instance, HlaTimeStamp tag, HlaLogicalTime time)
        throws
            HlaNotConnectedException,
            HlaInvalidLogicalTimeException,
            HlaInternalException,
            HlaRtiException,
            HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * Add the specified <code>HlaAerodromeEntity</code> manager listener to the set of listeners observing
     * all object instances for discovery, initialization, interest and deletion. No attribute
     * related callbacks are supported in this listener.
     *
     * @param listener the listener to be added
     */
    void addHlaAerodromeEntityManagerListener(HlaAerodromeEntityManagerListener listener);

    /**
     * Remove the specified <code>HlaAerodromeEntity</code> manager listener from the set of listeners observing
     * all object instances for discovery, initialization, interest and deletion.
     *
     * @param listener the listener to be removed
     */
    void removeHlaAerodromeEntityManagerListener(HlaAerodromeEntityManagerListener listener);

    /**
     * Add the specified <code>HlaAerodromeEntity</code> aggregated listener to the default instance listener container
     * holding listeners for creation, discovery, reflection and deletion callbacks.
     *
     * @param listener the listener to be added to the default instance
     */
    void addHlaAerodromeEntityDefaultInstanceListener(HlaAerodromeEntityListener listener);

    /**
     * Remove the specified <code>HlaAerodromeEntity</code> aggregated listener from the default instance listener container
     * holding listeners for creation, discovery, reflection and deletion callbacks.
     *
     * @param listener the listener to be removed from the default instance
     */
    void removeHlaAerodromeEntityDefaultInstanceListener(HlaAerodromeEntityListener listener);

    /**
     * Add the specified <code>HlaAerodromeEntity</code> attribute value listener to the default instance listener container
     * holding listeners for attribute value update callbacks.
     *
     * @param listener the listener to be added to the default instance
     */
    void addHlaAerodromeEntityDefaultInstanceValueListener(HlaAerodromeEntityValueListener listener);

    /**
     * Remove the specified <code>HlaAerodromeEntity</code> attribute value listener from the default instance listener container
     * holding listeners for attribute value update callbacks.
     *
     * @param listener the listener to be removed from the default instance
     */
    void removeHlaAerodromeEntityDefaultInstanceValueListener(HlaAerodromeEntityValueListener listener);

    /**
     * Set enabled state on this manager. If the manager is disabled the in-coming discover callback
     * method <code>discoverObjectInstance</code> will be ignored. Hence this manager will not react
     * on any in-coming <code>HlaAerodromeEntity</code> object instances until it is enabled again. Note that
     * manager is enabled when created!
     *
     * @param enabled if <code>true</code>, the manager is enabled, <code>false</code> to disable
     */
    void setEnabled(boolean enabled);

    /**
     * Set enabled state on this manager only if this object class object exist in the FOM
     * (the class modeler settings).
     */
    void setEnabledIfAvailableInFom();

    /**
     * Returns if this manager is enable, i.e. controlled locally.
     *
     * @return <code>true</code> if this manager is enabled
     */
    boolean isEnabled();
}
