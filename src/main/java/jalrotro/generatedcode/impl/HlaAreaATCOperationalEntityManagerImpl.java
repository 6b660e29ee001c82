/*
 * Maintains the AreaATCOperationalEntity object instances for one HlaWorldImpl on top of
 * HlaObjectClassManagerBase, and supplies that base class with per-class hooks through its
 * package-private overrides. The public side lists instances, finds them by ATC instance ID, name
 * or encoded handle, creates and deletes local ones, and registers manager listeners and default
 * per-instance listeners. newInstance builds each HlaAreaATCOperationalEntityImpl and attaches the
 * default listeners held here. The remaining hooks forward per-instance state, such as the
 * initialized and removed flags, to the instance. The call* hooks pass discovery, initialization
 * and deletion events to manager listeners.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaAreaATCOperationalEntity;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityListener;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityManager;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityManagerListener;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityValueListener;
import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.encoding.DynamicArraryStringEncoderCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the AreaATCOperationalEntity object class.
 */
final class HlaAreaATCOperationalEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaAreaATCOperationalEntityImpl, HlaAreaATCOperationalEntityManagerListener>
        implements HlaAreaATCOperationalEntityManager {

    /**
     * The full dotted object class path, starting at HLAobjectRoot, passed to the base constructor
     * as this manager's class name.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ATSOperationalEntity.ATCOperationalEntity.AreaATCOperationalEntity";

    /**
     * Each data type has one coder instance for encoding and a separate one for decoding. These
     * four fields are package-private, so other classes in this package can reach them through the
     * manager.
     */
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderEncoder = new DynamicArraryStringEncoderCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderDecoder = new DynamicArraryStringEncoderCoder();

    /**
     * CopyOnWriteArraySet keeps one copy when the same listener is added twice. newInstance
     * iterates over a snapshot, so other threads can add or remove listeners while it runs.
     */
    private final Set<HlaAreaATCOperationalEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaAreaATCOperationalEntityListener>();
    private final Set<HlaAreaATCOperationalEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaAreaATCOperationalEntityValueListener>();

    /**
     * _hlaWorld, used by the create and delete methods below, is the inherited field the base
     * constructor receives here.
     */
    HlaAreaATCOperationalEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    /**
     * Each list getter wraps the base-class list in a read-only view, so modifying it throws
     * UnsupportedOperationException.
     */
    @Override
    public List<HlaAreaATCOperationalEntity> getHlaAreaATCOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaAreaATCOperationalEntity> getAllHlaAreaATCOperationalEntitys() {
        return Collections.unmodifiableList(getAllInstances());
    }

    /**
     * The local and remote getters use the same base lookup, with a true or a false flag.
     */
    @Override
    public List<HlaAreaATCOperationalEntity> getLocalHlaAreaATCOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaAreaATCOperationalEntity> getRemoteHlaAreaATCOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    /**
     * Scans getValidInstances in order and returns the first match, so with duplicate IDs the
     * earlier instance wins; an empty list returns null. value must not be null when any instance
     * exists, because value.equals is called on it.
     */
    @Override
    public HlaAreaATCOperationalEntity getAreaATCOperationalEntityByATCInsID(final String value) {
        for (HlaAreaATCOperationalEntityImpl instance : getValidInstances()) {
            // String.equals(null) is false, so an instance whose ID getter returns null never
            // matches.
            if (value.equals(instance.getATCInsID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaAreaATCOperationalEntity getAreaATCOperationalEntityByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaAreaATCOperationalEntity getAreaATCOperationalEntityByHlaInstanceHandle(final byte[] encodedObjectInstanceHandle) {
        return getInstanceByHandle(encodedObjectInstanceHandle);
    }

    /**
     * Illegal-name and name-in-use errors are rewrapped as HlaRtiException with the cause kept, so
     * this overload declares neither. The two-argument overload lets them propagate unchanged.
     */
    @Override
    public HlaAreaATCOperationalEntity createLocalHlaAreaATCOperationalEntity(final String hlaInstanceName) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            return createLocalInstance(hlaInstanceName);
        } catch (HlaIllegalInstanceNameException | HlaInstanceNameInUseException e) {
            throw new HlaRtiException(e.getMessage(), e);
        }
    }

    @Override
    public HlaAreaATCOperationalEntity createLocalHlaAreaATCOperationalEntity(final String hlaInstanceName, final String aTCInsID) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        final HlaAreaATCOperationalEntityImpl instance = createLocalInstance(hlaInstanceName);
        // If the base returns null, no attributes are set and null is returned. Otherwise the ATC
        // instance ID is stored with the world's current time.
        if (instance != null) {
            instance.setCreateAttributes(aTCInsID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(final HlaAreaATCOperationalEntity areaATCOperationalEntity) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // With no time stamp given, null is passed to the two-argument base delete.
        return deleteLocalInstance(areaATCOperationalEntity, null);
    }

    @Override
    public HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(final HlaAreaATCOperationalEntity areaATCOperationalEntity, final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(areaATCOperationalEntity, timeStamp);
    }

    @Override
    public HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(final HlaAreaATCOperationalEntity areaATCOperationalEntity, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Passing a logical time selects the three-argument base delete, which, unlike the
        // two-argument one, can throw HlaInvalidLogicalTimeException.
        return deleteLocalInstance(areaATCOperationalEntity, null, logicalTime);
    }

    @Override
    public HlaAreaATCOperationalEntity deleteLocalHlaAreaATCOperationalEntity(final HlaAreaATCOperationalEntity areaATCOperationalEntity, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(areaATCOperationalEntity, timeStamp, logicalTime);
    }

    @Override
    public void addHlaAreaATCOperationalEntityManagerListener(final HlaAreaATCOperationalEntityManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaAreaATCOperationalEntityManagerListener(final HlaAreaATCOperationalEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaAreaATCOperationalEntityDefaultInstanceListener(final HlaAreaATCOperationalEntityListener listener) {
        // Only newInstance reads this set. A listener added here reaches instances built
        // afterwards but not existing ones, and removing it does not detach it from instances that
        // already hold it.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaAreaATCOperationalEntityDefaultInstanceListener(final HlaAreaATCOperationalEntityListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaAreaATCOperationalEntityDefaultInstanceValueListener(final HlaAreaATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaAreaATCOperationalEntityDefaultInstanceValueListener(final HlaAreaATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaAreaATCOperationalEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Both sets of default listeners are attached before the instance is returned, so they are
        // in place before the caller receives it.
        final HlaAreaATCOperationalEntityImpl instance = new HlaAreaATCOperationalEntityImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaAreaATCOperationalEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaAreaATCOperationalEntityListener(listener);
        }
        for (HlaAreaATCOperationalEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaAreaATCOperationalEntityValueListener(listener);
        }
        return instance;
    }

    /**
     * This and the following overrides have no logic of their own. Each forwards a base-class
     * request straight to the instance's own method of the same purpose.
     */
    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaAreaATCOperationalEntityImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaAreaATCOperationalEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaAreaATCOperationalEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaAreaATCOperationalEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaAreaATCOperationalEntityImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaAreaATCOperationalEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaAreaATCOperationalEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    /**
     * Each call* hook maps a generic base-class event onto the matching named method of
     * HlaAreaATCOperationalEntityManagerListener.
     */
    @Override
    void callDiscovered(final HlaAreaATCOperationalEntityManagerListener listener, final HlaAreaATCOperationalEntityImpl instance, final HlaTimeStamp time) {
        listener.hlaAreaATCOperationalEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaAreaATCOperationalEntityManagerListener listener, final HlaAreaATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaAreaATCOperationalEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaAreaATCOperationalEntityManagerListener listener, final HlaAreaATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaAreaATCOperationalEntityDeleted(instance, time, logicalTime);
    }
}
