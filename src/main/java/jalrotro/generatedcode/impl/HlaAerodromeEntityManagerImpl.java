/*
 * Keeps track of AerodromeEntity object instances, both those created locally and those discovered
 * from other federates, by filling in the typed hooks of the generic HlaObjectClassManagerBase.
 * Public lookup, create and delete calls are thin wrappers over base-class methods, and instance
 * lists are returned wrapped read-only. The base class calls back through newInstance to build
 * each instance, which is where the default listeners registered here are attached. It uses the
 * remaining package-private overrides to read or change instance state and to fire discovered,
 * initialized and deleted events on manager listeners. Default listener sets are copy-on-write, so
 * they can be changed while newInstance iterates them.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAerodromeEntity;
import jalrotro.generatedcode.HlaAerodromeEntityListener;
import jalrotro.generatedcode.HlaAerodromeEntityManager;
import jalrotro.generatedcode.HlaAerodromeEntityManagerListener;
import jalrotro.generatedcode.HlaAerodromeEntityValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.encoding.HLARWYSturctArrayCoder;
import jalrotro.generatedcode.impl.encoding.HLAfloat64BECoder;
import jalrotro.generatedcode.impl.encoding.HLAinteger16BECoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the AerodromeEntity object class.
 */
final class HlaAerodromeEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaAerodromeEntityImpl, HlaAerodromeEntityManagerListener>
        implements HlaAerodromeEntityManager {

    /**
     * Dotted HLA object class path, handed to the base constructor as the class this manager
     * serves.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.AerodromeEntity";

    /**
     * Paired coders per datatype, one for encoding and one for decoding; none is read in this
     * class, and being package-private, they can be reached by other classes in this package.
     */
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final HLAfloat64BECoder _hLAfloat64BEEncoder = new HLAfloat64BECoder();
    final HLAfloat64BECoder _hLAfloat64BEDecoder = new HLAfloat64BECoder();
    final HLAinteger16BECoder _hLAinteger16BEEncoder = new HLAinteger16BECoder();
    final HLAinteger16BECoder _hLAinteger16BEDecoder = new HLAinteger16BECoder();
    final HLARWYSturctArrayCoder _hLARWYSturctArrayEncoder = new HLARWYSturctArrayCoder();
    final HLARWYSturctArrayCoder _hLARWYSturctArrayDecoder = new HLARWYSturctArrayCoder();

    /**
     * Listeners copied onto every instance this manager builds in newInstance; a listener added or
     * removed here later does not change instances that already exist. Set semantics mean adding
     * the same listener twice registers it once.
     */
    private final Set<HlaAerodromeEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaAerodromeEntityListener>();
    /**
     * Value listeners are handled the same way as the default instance listeners above: they are
     * attached to each new instance at construction only.
     */
    private final Set<HlaAerodromeEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaAerodromeEntityValueListener>();

    HlaAerodromeEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaAerodromeEntity> getHlaAerodromeEntitys() {
        // The base list is wrapped read-only, so callers cannot add or remove instances through
        // the returned list.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaAerodromeEntity> getAllHlaAerodromeEntitys() {
        // Unlike the method above, this calls getAllInstances rather than getValidInstances; the
        // result is likewise read-only.
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaAerodromeEntity> getLocalHlaAerodromeEntitys() {
        // The boolean selects local instances (true) here and remote ones (false) in the next
        // method.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaAerodromeEntity> getRemoteHlaAerodromeEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaAerodromeEntity getAerodromeEntityByICAOCodeID(final String ICAOCodeIDValue) {
        // Linear scan of the valid instances: the first whose ICAOCodeID equals the argument wins,
        // so with duplicate codes the earlier one in list order is returned, and with no match the
        // result is null. A null argument throws NullPointerException once the loop reaches any
        // instance, but returns null when the list is empty.
        for (HlaAerodromeEntityImpl instance : getValidInstances()) {
            // The argument is the receiver of equals, so an instance whose getICAOCodeID(null)
            // result is null simply does not match.
            if (ICAOCodeIDValue.equals(instance.getICAOCodeID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaAerodromeEntity getAerodromeEntityByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaAerodromeEntity getAerodromeEntityByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaAerodromeEntity createLocalHlaAerodromeEntity(final String ICAOCodeID) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // createLocalInstance may return null; create attributes are set only on a non-null
        // instance, and null is passed straight back to the caller. The ICAO code is recorded with
        // the world's current time.
        final HlaAerodromeEntityImpl instance = createLocalInstance();
        if (instance != null) {
            instance.setCreateAttributes(ICAOCodeID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaAerodromeEntity createLocalHlaAerodromeEntity(final String ICAOCodeID, final String requestInstanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Same as the overload above, but asks the base class for the given instance name, which
        // adds the illegal-name and name-in-use exceptions to what may be thrown.
        final HlaAerodromeEntityImpl instance = createLocalInstance(requestInstanceName);
        if (instance != null) {
            instance.setCreateAttributes(ICAOCodeID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaAerodromeEntity deleteLocalHlaAerodromeEntity(final HlaAerodromeEntity instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // No tag and no logical time: the two-argument base call with a null tag.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaAerodromeEntity deleteLocalHlaAerodromeEntity(final HlaAerodromeEntity instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaAerodromeEntity deleteLocalHlaAerodromeEntity(final HlaAerodromeEntity instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The logical-time overloads go through the three-argument base call; only they declare
        // HlaInvalidLogicalTimeException.
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaAerodromeEntity deleteLocalHlaAerodromeEntity(final HlaAerodromeEntity instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaAerodromeEntityManagerListener(final HlaAerodromeEntityManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaAerodromeEntityManagerListener(final HlaAerodromeEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaAerodromeEntityDefaultInstanceListener(final HlaAerodromeEntityListener listener) {
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaAerodromeEntityDefaultInstanceListener(final HlaAerodromeEntityListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaAerodromeEntityDefaultInstanceValueListener(final HlaAerodromeEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaAerodromeEntityDefaultInstanceValueListener(final HlaAerodromeEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaAerodromeEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Called by the base class whenever an instance is needed, local or discovered. Each
        // current default listener is attached before the instance is returned. Because the sets
        // are copy-on-write, another thread can add or remove defaults during these loops without
        // a ConcurrentModificationException.
        final HlaAerodromeEntityImpl instance = new HlaAerodromeEntityImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaAerodromeEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaAerodromeEntityListener(listener);
        }
        for (HlaAerodromeEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaAerodromeEntityValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaAerodromeEntityImpl instance) {
        // The following overrides let the generic base reach state on the concrete instance type;
        // each forwards its arguments unchanged to the instance.
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaAerodromeEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaAerodromeEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaAerodromeEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaAerodromeEntityImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaAerodromeEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaAerodromeEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaAerodromeEntityManagerListener listener, final HlaAerodromeEntityImpl instance, final HlaTimeStamp time) {
        // Maps the base class's generic discovered, initialized and deleted events onto the typed
        // listener methods of this object class.
        listener.hlaAerodromeEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaAerodromeEntityManagerListener listener, final HlaAerodromeEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaAerodromeEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaAerodromeEntityManagerListener listener, final HlaAerodromeEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaAerodromeEntityDeleted(instance, time, logicalTime);
    }
}
