/*
 * Tracks instances of the AppATCOperationalEntity object class, whether created by this federate
 * or discovered from others, by supplying the typed hooks that the generic
 * HlaObjectClassManagerBase needs. Lookup, create and delete requests forward to the base class,
 * and instance lists come back wrapped read-only. The base class builds each instance through
 * newInstance, where the default listeners held here are attached. It uses the other
 * package-private overrides to read or mark instance state and to fire discovered, initialized and
 * deleted events on manager listeners. ATCInsID is the attribute supplied at creation and the one
 * searched by the attribute lookup.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAppATCOperationalEntity;
import jalrotro.generatedcode.HlaAppATCOperationalEntityListener;
import jalrotro.generatedcode.HlaAppATCOperationalEntityManager;
import jalrotro.generatedcode.HlaAppATCOperationalEntityManagerListener;
import jalrotro.generatedcode.HlaAppATCOperationalEntityValueListener;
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
 * Manager of the AppATCOperationalEntity object class.
 */
final class HlaAppATCOperationalEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaAppATCOperationalEntityImpl, HlaAppATCOperationalEntityManagerListener>
        implements HlaAppATCOperationalEntityManager {

    /**
     * Full dotted path from HLAobjectRoot through ATSOperationalEntity and ATCOperationalEntity;
     * it is passed to the base constructor to name the class managed here.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ATSOperationalEntity.ATCOperationalEntity.AppATCOperationalEntity";

    /**
     * One encoder and a separate decoder per datatype, for ASCII strings and dynamic string
     * arrays; no method in this class reads them, and they are package-private, so other classes
     * in this package can reach them.
     */
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderEncoder = new DynamicArraryStringEncoderCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderDecoder = new DynamicArraryStringEncoderCoder();

    /**
     * Copied onto each instance at construction in newInstance only; changing this set later
     * leaves existing instances with the listeners they already have. A listener added twice is
     * held once.
     */
    private final Set<HlaAppATCOperationalEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaAppATCOperationalEntityListener>();
    /**
     * Value listeners follow the same rule: they are attached when newInstance builds an instance
     * and never afterwards.
     */
    private final Set<HlaAppATCOperationalEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaAppATCOperationalEntityValueListener>();

    HlaAppATCOperationalEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaAppATCOperationalEntity> getHlaAppATCOperationalEntitys() {
        // Read-only wrapper around the base class's valid instances; the three methods below
        // differ only in the base call they use.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaAppATCOperationalEntity> getAllHlaAppATCOperationalEntitys() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaAppATCOperationalEntity> getLocalHlaAppATCOperationalEntitys() {
        // true picks local instances here; false in the next method picks remote ones.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaAppATCOperationalEntity> getRemoteHlaAppATCOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaAppATCOperationalEntity getAppATCOperationalEntityByATCInsID(final String ATCInsIDValue) {
        // Returns the first valid instance, in list order, whose ATCInsID equals the argument, or
        // null if none does; if two instances share an ID, the later one is never found. With a
        // null argument, equals throws NullPointerException as soon as one instance exists, while
        // an empty list still yields null.
        for (HlaAppATCOperationalEntityImpl instance : getValidInstances()) {
            // The argument is the receiver of equals, so an instance whose getATCInsID(null)
            // result is null never matches.
            if (ATCInsIDValue.equals(instance.getATCInsID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaAppATCOperationalEntity getAppATCOperationalEntityByHlaInstanceName(final String hlaInstanceName) {
        // Name and encoded-handle lookups are answered by the base class directly.
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaAppATCOperationalEntity getAppATCOperationalEntityByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaAppATCOperationalEntity createLocalHlaAppATCOperationalEntity(final String ATCInsID) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The base may return null, in which case no create attributes are set and null reaches
        // the caller; otherwise ATCInsID is recorded with the world's current time.
        final HlaAppATCOperationalEntityImpl instance = createLocalInstance();
        if (instance != null) {
            instance.setCreateAttributes(ATCInsID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaAppATCOperationalEntity createLocalHlaAppATCOperationalEntity(final String ATCInsID, final String requestInstanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Requests a specific instance name from the base, which can fail as illegal or already in
        // use; otherwise this matches the overload above.
        final HlaAppATCOperationalEntityImpl instance = createLocalInstance(requestInstanceName);
        if (instance != null) {
            instance.setCreateAttributes(ATCInsID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaAppATCOperationalEntity deleteLocalHlaAppATCOperationalEntity(final HlaAppATCOperationalEntity instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Overloads without a tag pass null. Those without a logical time use the two-argument
        // base call, and only those with one may throw HlaInvalidLogicalTimeException.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaAppATCOperationalEntity deleteLocalHlaAppATCOperationalEntity(final HlaAppATCOperationalEntity instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaAppATCOperationalEntity deleteLocalHlaAppATCOperationalEntity(final HlaAppATCOperationalEntity instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaAppATCOperationalEntity deleteLocalHlaAppATCOperationalEntity(final HlaAppATCOperationalEntity instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaAppATCOperationalEntityManagerListener(final HlaAppATCOperationalEntityManagerListener listener) {
        // Manager listeners are kept by the base class, unlike the default instance listeners held
        // in this class.
        addManagerListener(listener);
    }

    @Override
    public void removeHlaAppATCOperationalEntityManagerListener(final HlaAppATCOperationalEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaAppATCOperationalEntityDefaultInstanceListener(final HlaAppATCOperationalEntityListener listener) {
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaAppATCOperationalEntityDefaultInstanceListener(final HlaAppATCOperationalEntityListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaAppATCOperationalEntityDefaultInstanceValueListener(final HlaAppATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaAppATCOperationalEntityDefaultInstanceValueListener(final HlaAppATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaAppATCOperationalEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Called by the base for every instance it needs; the default listeners present at this
        // moment are attached before the instance is returned. The copy-on-write sets let
        // concurrent add or remove calls proceed without breaking these loops, but changes made
        // after a loop starts are not seen by it.
        final HlaAppATCOperationalEntityImpl instance = new HlaAppATCOperationalEntityImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaAppATCOperationalEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaAppATCOperationalEntityListener(listener);
        }
        for (HlaAppATCOperationalEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaAppATCOperationalEntityValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaAppATCOperationalEntityImpl instance) {
        // These overrides let the generic base read and mark state on the concrete instance type;
        // each passes its arguments straight through.
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaAppATCOperationalEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaAppATCOperationalEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaAppATCOperationalEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaAppATCOperationalEntityImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaAppATCOperationalEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        // Incoming attribute values, with both times and the producing federate, are handed to the
        // instance unchanged; this method decodes nothing itself.
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaAppATCOperationalEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaAppATCOperationalEntityManagerListener listener, final HlaAppATCOperationalEntityImpl instance, final HlaTimeStamp time) {
        // These translate the base's generic lifecycle events into the typed callbacks of this
        // object class's manager listeners.
        listener.hlaAppATCOperationalEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaAppATCOperationalEntityManagerListener listener, final HlaAppATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaAppATCOperationalEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaAppATCOperationalEntityManagerListener listener, final HlaAppATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaAppATCOperationalEntityDeleted(instance, time, logicalTime);
    }
}
