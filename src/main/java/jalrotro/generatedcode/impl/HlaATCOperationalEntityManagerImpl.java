/*
 * Gives typed access to the ATCOperationalEntity object class by wrapping the generic instance
 * bookkeeping of HlaObjectClassManagerBase. Public queries, creation and deletion pass straight to
 * base-class methods and wrap the lists they return as read-only views. The base class calls back
 * through the package-private hooks at the end of the file to build HlaATCOperationalEntityImpl
 * objects, reach their state, forward reflected or requested attribute values, and call the typed
 * listener methods. Default listeners are held here and copied onto each instance as newInstance
 * builds it.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATCOperationalEntity;
import jalrotro.generatedcode.HlaATCOperationalEntityListener;
import jalrotro.generatedcode.HlaATCOperationalEntityManager;
import jalrotro.generatedcode.HlaATCOperationalEntityManagerListener;
import jalrotro.generatedcode.HlaATCOperationalEntityValueListener;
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
import jalrotro.generatedcode.impl.encoding.DynamicArraryStringEncoderCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the ATCOperationalEntity object class.
 */
final class HlaATCOperationalEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaATCOperationalEntityImpl, HlaATCOperationalEntityManagerListener>
        implements HlaATCOperationalEntityManager {

    /**
     * Full HLA name of the class, with its parent ATSOperationalEntity in the path; the
     * constructor passes it to the base class.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ATSOperationalEntity.ATCOperationalEntity";

    /**
     * Each value type has one coder object for encoding and a separate one for decoding, so the
     * two directions never share a coder object.
     */
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderEncoder = new DynamicArraryStringEncoderCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderDecoder = new DynamicArraryStringEncoderCoder();

    /**
     * Copy-on-write sets let newInstance iterate while other threads add or remove listeners, and
     * they ignore an add of a listener already present.
     */
    private final Set<HlaATCOperationalEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaATCOperationalEntityListener>();
    private final Set<HlaATCOperationalEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaATCOperationalEntityValueListener>();

    HlaATCOperationalEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaATCOperationalEntity> getHlaATCOperationalEntitys() {
        // The base list is wrapped in an unmodifiable view, so callers cannot change the manager's
        // list through it.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaATCOperationalEntity> getAllHlaATCOperationalEntitys() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaATCOperationalEntity> getLocalHlaATCOperationalEntitys() {
        // The boolean argument picks local (true) or remote (false) instances from the valid ones.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaATCOperationalEntity> getRemoteHlaATCOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    /**
     * Scans the valid instances in order and returns the first whose ATCInsID equals the argument,
     * or null if none does. The lookup is linear in the number of instances.
     */
    @Override
    public HlaATCOperationalEntity getATCOperationalEntityByATCInsID(final String atcInsID) {
        for (HlaATCOperationalEntityImpl instance : getValidInstances()) {
            // The call is made on the argument, so a null atcInsID throws NullPointerException
            // once there is at least one valid instance to compare with.
            if (atcInsID.equals(instance.getATCInsID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaATCOperationalEntity getATCOperationalEntityByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaATCOperationalEntity getATCOperationalEntityByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaATCOperationalEntity createLocalHlaATCOperationalEntity(final String atcInsID) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        final HlaATCOperationalEntityImpl instance = createLocalInstance();
        // The null check covers createLocalInstance returning null; that null is then passed back
        // to the caller unchanged.
        if (instance != null) {
            // The initial ATCInsID is stored with the world's current time as its time.
            instance.setCreateAttributes(atcInsID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaATCOperationalEntity createLocalHlaATCOperationalEntity(final String hlaInstanceName, final String atcInsID) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        final HlaATCOperationalEntityImpl instance = createLocalInstance(hlaInstanceName);
        if (instance != null) {
            instance.setCreateAttributes(atcInsID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaATCOperationalEntity deleteLocalHlaATCOperationalEntity(final HlaATCOperationalEntity instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // With no tag given, null is passed as the tag.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaATCOperationalEntity deleteLocalHlaATCOperationalEntity(final HlaATCOperationalEntity instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaATCOperationalEntity deleteLocalHlaATCOperationalEntity(final HlaATCOperationalEntity instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // This overload also passes a null tag, but goes to the three-argument deleteLocalInstance
        // that takes a logical time.
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaATCOperationalEntity deleteLocalHlaATCOperationalEntity(final HlaATCOperationalEntity instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaATCOperationalEntityManagerListener(final HlaATCOperationalEntityManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaATCOperationalEntityManagerListener(final HlaATCOperationalEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaATCOperationalEntityDefaultInstanceListener(final HlaATCOperationalEntityListener listener) {
        // Only instances built after this call receive the listener, because newInstance copies
        // the set once, at creation. Instances that already exist are not changed.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaATCOperationalEntityDefaultInstanceListener(final HlaATCOperationalEntityListener listener) {
        // Removal affects only instances created later; a listener already copied onto an instance
        // stays there.
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaATCOperationalEntityDefaultInstanceValueListener(final HlaATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaATCOperationalEntityDefaultInstanceValueListener(final HlaATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaATCOperationalEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        final HlaATCOperationalEntityImpl instance = new HlaATCOperationalEntityImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaATCOperationalEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaATCOperationalEntityListener(listener);
        }
        for (HlaATCOperationalEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaATCOperationalEntityValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaATCOperationalEntityImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaATCOperationalEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaATCOperationalEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaATCOperationalEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaATCOperationalEntityImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaATCOperationalEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaATCOperationalEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaATCOperationalEntityManagerListener listener, final HlaATCOperationalEntityImpl instance, final HlaTimeStamp time) {
        listener.hlaATCOperationalEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaATCOperationalEntityManagerListener listener, final HlaATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaATCOperationalEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaATCOperationalEntityManagerListener listener, final HlaATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaATCOperationalEntityDeleted(instance, time, logicalTime);
    }
}
