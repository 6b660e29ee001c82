/*
 * Manages the MobileEntity object class on top of a generic base manager. Most public methods
 * forward to base-class operations for listing, lookup, creation and deletion, and the list
 * getters wrap their results as read-only views. The package-level overrides at the end are the
 * hooks the base class calls to build instances and to reach type-specific methods on
 * HlaMobileEntityImpl and HlaMobileEntityManagerListener. Default instance and value listeners are
 * kept in two sets and copied onto each new instance in newInstance, so registering them only
 * affects instances built afterwards.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaMobileEntity;
import jalrotro.generatedcode.HlaMobileEntityListener;
import jalrotro.generatedcode.HlaMobileEntityManager;
import jalrotro.generatedcode.HlaMobileEntityManagerListener;
import jalrotro.generatedcode.HlaMobileEntityValueListener;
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
import jalrotro.generatedcode.impl.encoding.GroundReferenceStateStructCoder;
import jalrotro.generatedcode.impl.encoding.Location3DStructCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the MobileEntity object class.
 */
final class HlaMobileEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaMobileEntityImpl, HlaMobileEntityManagerListener>
        implements HlaMobileEntityManager {

    /**
     * Fully qualified HLA object class name, rooted at HLAobjectRoot, and passed to the base
     * constructor as this manager's class name.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.MobileEntity";

    /**
     * One encoder and one decoder of each struct coder are created per manager and left
     * package-visible, so code in this package can reach them through the manager.
     */
    final Location3DStructCoder _location3DStructEncoder = new Location3DStructCoder();
    final Location3DStructCoder _location3DStructDecoder = new Location3DStructCoder();
    final GroundReferenceStateStructCoder _groundReferenceStateStructEncoder = new GroundReferenceStateStructCoder();
    final GroundReferenceStateStructCoder _groundReferenceStateStructDecoder = new GroundReferenceStateStructCoder();

    /**
     * Copy-on-write sets let add and remove run while newInstance iterates, because each loop
     * walks a snapshot. Being sets, they keep a single entry when the same listener is added
     * twice.
     */
    private final Set<HlaMobileEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaMobileEntityListener>();
    private final Set<HlaMobileEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaMobileEntityValueListener>();

    HlaMobileEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    /**
     * This is a read-only view over the base class's valid-instance list, not a copy, and
     * modifying it throws UnsupportedOperationException.
     */
    @Override
    public List<HlaMobileEntity> getHlaMobileEntitys() {
        return Collections.unmodifiableList(getValidInstances());
    }

    /**
     * Unlike getHlaMobileEntitys, this uses the base class's list of all instances rather than
     * only the valid ones.
     */
    @Override
    public List<HlaMobileEntity> getAllHlaMobileEntitys() {
        return Collections.unmodifiableList(getAllInstances());
    }

    /**
     * The boolean overload filters valid instances by locality: true gives local ones here, and
     * false gives remote ones in getRemoteHlaMobileEntitys.
     */
    @Override
    public List<HlaMobileEntity> getLocalHlaMobileEntitys() {
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaMobileEntity> getRemoteHlaMobileEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaMobileEntity getMobileEntityByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaMobileEntity getMobileEntityByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    /**
     * The unnamed overload declares no name-related failures, while the named one adds
     * HlaIllegalInstanceNameException and HlaInstanceNameInUseException.
     */
    @Override
    public HlaMobileEntity createLocalHlaMobileEntity() throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return createLocalInstance();
    }

    @Override
    public HlaMobileEntity createLocalHlaMobileEntity(final String hlaInstanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return createLocalInstance(hlaInstanceName);
    }

    /**
     * The untimed delete passes a null timestamp to the two-argument base overload, which takes no
     * logical time and so declares no HlaInvalidLogicalTimeException.
     */
    @Override
    public HlaMobileEntity deleteLocalHlaMobileEntity(final HlaMobileEntity mobileEntity) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(mobileEntity, null);
    }

    @Override
    public HlaMobileEntity deleteLocalHlaMobileEntity(final HlaMobileEntity mobileEntity, final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(mobileEntity, timeStamp);
    }

    @Override
    public HlaMobileEntity deleteLocalHlaMobileEntity(final HlaMobileEntity mobileEntity, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The logical-time-only delete still goes through the three-argument overload, with a null
        // timestamp.
        return deleteLocalInstance(mobileEntity, null, logicalTime);
    }

    @Override
    public HlaMobileEntity deleteLocalHlaMobileEntity(final HlaMobileEntity mobileEntity, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(mobileEntity, timeStamp, logicalTime);
    }

    @Override
    public void addHlaMobileEntityManagerListener(final HlaMobileEntityManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaMobileEntityManagerListener(final HlaMobileEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    /**
     * Listeners added here reach an instance only when newInstance builds it, so existing
     * instances never get them. Removing a listener later does not detach it from instances it was
     * already copied to.
     */
    @Override
    public void addHlaMobileEntityDefaultInstanceListener(final HlaMobileEntityListener listener) {
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaMobileEntityDefaultInstanceListener(final HlaMobileEntityListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaMobileEntityDefaultInstanceValueListener(final HlaMobileEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaMobileEntityDefaultInstanceValueListener(final HlaMobileEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaMobileEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // The instance is built from the world, this manager, and the given handle, locality flag
        // and producing federate. Every current default listener and value listener is attached
        // before it is returned, so the caller receives it already wired.
        final HlaMobileEntityImpl instance = new HlaMobileEntityImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaMobileEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaMobileEntityListener(listener);
        }
        for (HlaMobileEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaMobileEntityValueListener(listener);
        }
        return instance;
    }

    /**
     * These hooks let the generic base class reach per-instance state on HlaMobileEntityImpl, and
     * each one forwards its arguments unchanged.
     */
    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaMobileEntityImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaMobileEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaMobileEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaMobileEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaMobileEntityImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaMobileEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaMobileEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    /**
     * These callbacks map the base class's discovered, initialized and deleted events onto the
     * matching listener methods. Discovered carries only a timestamp, while the other two also
     * carry a logical time.
     */
    @Override
    void callDiscovered(final HlaMobileEntityManagerListener listener, final HlaMobileEntityImpl instance, final HlaTimeStamp time) {
        listener.hlaMobileEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaMobileEntityManagerListener listener, final HlaMobileEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaMobileEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaMobileEntityManagerListener listener, final HlaMobileEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaMobileEntityDeleted(instance, time, logicalTime);
    }
}
