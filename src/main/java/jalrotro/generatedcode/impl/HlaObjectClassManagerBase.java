package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaBaseException;
import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;
import se.pitch.ral.api.RtiAmbassador;
import se.pitch.ral.api.RtiException;

/**
 * What every object class manager does alike: it keeps the instances of its class, publishes and
 * subscribes the class while enabled and connected, registers, updates and deletes local instances
 * through the RTI, and hands discover, reflect, remove and provide-update callbacks to its
 * instances. The subclass makes the instances and calls its own listener interfaces.
 *
 * @param <T> the instance implementation
 * @param <M> the manager listener
 */
abstract class HlaObjectClassManagerBase<T extends HlaObjectInstanceBase, M> {

    /** Guards the encoders of the subclass, which its instances share. */
    final Object _encodersLock = new Object();
    /** Guards the decoders of the subclass, which its instances share. */
    final Object _decodersLock = new Object();

    final HlaWorldImpl _hlaWorld;
    private final String _hlaClassName;
    private final List<T> _allInstances = new CopyOnWriteArrayList<T>();
    /** The valid instances by encoded handle. */
    private final Map<ByteBuffer, T> _instances = new ConcurrentHashMap<ByteBuffer, T>();
    private final Set<M> _managerListeners = new CopyOnWriteArraySet<M>();
    private volatile boolean _enabled = true;
    private volatile boolean _enabledIfAvailableInFom = false;

    HlaObjectClassManagerBase(final HlaWorldImpl hlaWorld, final String hlaClassName) {
        _hlaWorld = hlaWorld;
        _hlaClassName = hlaClassName;
    }

    /**
     * Makes an instance, with the default instance listeners added.
     */
    abstract T newInstance(ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId producingFederate);

    abstract ObjectInstanceHandle getObjectInstanceHandle(T instance);

    abstract boolean isInitializedFired(T instance);

    abstract void setInitializedFired(T instance);

    abstract void setRemoved(T instance);

    abstract Set<String> getUnsetAttributeNames(T instance);

    abstract void reflectAttributeValues(T instance, NameValueMap attributes, HlaTimeStamp time, HlaLogicalTime logicalTime, HlaFederateId producingFederate);

    abstract void provideAttributeValueUpdate(T instance, Set<String> attributeNames, HlaTimeStamp time);

    abstract void callDiscovered(M listener, T instance, HlaTimeStamp time);

    abstract void callInitialized(M listener, T instance, HlaTimeStamp time, HlaLogicalTime logicalTime);

    abstract void callDeleted(M listener, T instance, HlaTimeStamp time, HlaLogicalTime logicalTime);

    final String getHlaClassName() {
        return _hlaClassName;
    }

    final List<T> getAllInstances() {
        return new ArrayList<T>(_allInstances);
    }

    final List<T> getValidInstances() {
        final List<T> instances = new ArrayList<T>();
        for (T instance : _allInstances) {
            if (!instance.isRemoved()) {
                instances.add(instance);
            }
        }
        return instances;
    }

    final List<T> getValidInstances(final boolean local) {
        final List<T> instances = getValidInstances();
        instances.removeIf(instance -> instance.isLocal() != local);
        return instances;
    }

    final T getInstanceByName(final String hlaInstanceName) {
        for (T instance : _instances.values()) {
            if (instance.getHlaInstanceName().equals(hlaInstanceName)) {
                return instance;
            }
        }
        return null;
    }

    final T getInstanceByHandle(final byte[] encodedHlaInstanceHandle) {
        return _instances.get(ByteBuffer.wrap(encodedHlaInstanceHandle));
    }

    /**
     * Registers a local instance under the RTI's name for it.
     *
     * @return the instance, or null when the manager is disabled
     */
    final T createLocalInstance() throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            return createLocalInstance(null);
        } catch (HlaIllegalInstanceNameException | HlaInstanceNameInUseException e) {
            throw new HlaInternalException("The RTI made an unusable name", e);
        }
    }

    /**
     * Registers a local instance and tells the manager listeners it is discovered.
     *
     * @param instanceName the name to register, or null for one the RTI makes
     * @return the instance, or null when the manager is disabled
     */
    final T createLocalInstance(final String instanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (!_enabled) {
            return null;
        }
        final ObjectInstanceHandle objectInstanceHandle;
        try {
            objectInstanceHandle = _hlaWorld.getRtiAmbassador().registerObjectInstance(_hlaClassName, instanceName);
        } catch (RtiException.IllegalName e) {
            throw new HlaIllegalInstanceNameException(e.getMessage(), e);
        } catch (RtiException.NameInUse e) {
            throw new HlaInstanceNameInUseException(e.getMessage(), e);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
        final T instance = addInstance(objectInstanceHandle, true, _hlaWorld.getFederateId());
        final HlaTimeStamp time = _hlaWorld.getCurrentTime();
        fireDiscovered(instance, time);
        fireInitializedOnce(instance, time, HlaLogicalTimeImpl.INVALID);
        return instance;
    }

    /**
     * Deletes a local instance where the caller gave no logical time, so the default send time
     * is used.
     */
    final T deleteLocalInstance(final HlaObjectInstanceBase object, final HlaTimeStamp time) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            return deleteLocalInstance(object, time, null);
        } catch (HlaInvalidLogicalTimeException e) {
            throw new HlaInternalException("The default send time was refused", e);
        }
    }

    /**
     * Deletes a local instance in the federation and tells the manager listeners it is deleted.
     * A null time stamp is now and a null logical time the default send time.
     *
     * @return the instance, or null when it is not a valid local instance of this manager
     */
    final T deleteLocalInstance(final HlaObjectInstanceBase object, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        final T instance = getInstanceByHandle(object.getEncodedHlaObjectInstanceHandle());
        if (instance == null || !instance.isLocal()) {
            return null;
        }
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        try {
            _hlaWorld.getRtiAmbassador().deleteObjectInstance(getObjectInstanceHandle(instance), time.getUserSuppliedTag(), HlaWorldImpl.toRtiTime(logicalTime));
        } catch (RtiException.InvalidLogicalTime e) {
            throw new HlaInvalidLogicalTimeException(e.getMessage(), e);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
        removeInstance(instance, time, logicalTime);
        return instance;
    }

    /**
     * Sends the encoded values of a local instance; fires "initialized" once the instance is.
     */
    final void updateAttributeValues(final T instance, final ObjectInstanceHandle objectInstanceHandle, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            _hlaWorld.getRtiAmbassador().updateAttributeValues(objectInstanceHandle, attributes, time.getUserSuppliedTag(), HlaWorldImpl.toRtiTime(logicalTime));
        } catch (RtiException.ObjectNotKnown e) {
            throw new HlaObjectInstanceIsRemovedException(instance.getHlaInstanceName(), e);
        } catch (RtiException.NotOwned e) {
            throw new HlaAttributeNotOwnedException(e.getMessage(), e);
        } catch (RtiException.InvalidLogicalTime e) {
            throw new HlaInvalidLogicalTimeException(e.getMessage(), e);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
        fireInitializedOnce(instance, time, logicalTime);
    }

    /**
     * A newly discovered instance gets its attribute values requested; one of a class without
     * attributes is initialized at once. Ignored while disabled.
     */
    final void discoverObjectInstance(final ObjectInstanceHandle objectInstanceHandle, final HlaFederateId producingFederate, final HlaTimeStamp time) {
        if (!_enabled) {
            return;
        }
        final T instance = addInstance(objectInstanceHandle, false, producingFederate);
        fireDiscovered(instance, time);
        fireInitializedOnce(instance, time, HlaLogicalTimeImpl.INVALID);
        try {
            _hlaWorld.getRtiAmbassador().requestAttributeValueUpdate(objectInstanceHandle, getUnsetAttributeNames(instance), time.getUserSuppliedTag());
        } catch (HlaBaseException | RtiException e) {
            _hlaWorld.postException(e);
        }
    }

    final void reflectAttributeValues(final ObjectInstanceHandle objectInstanceHandle, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        final T instance = _instances.get(ByteBuffer.wrap(objectInstanceHandle.getEncodedHandle()));
        if (instance != null && !instance.isLocal()) {
            reflectAttributeValues(instance, attributes, time, logicalTime, producingFederate);
            fireInitializedOnce(instance, time, logicalTime);
        }
    }

    final void removeObjectInstance(final ObjectInstanceHandle objectInstanceHandle, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final T instance = _instances.get(ByteBuffer.wrap(objectInstanceHandle.getEncodedHandle()));
        if (instance != null) {
            removeInstance(instance, time, logicalTime);
        }
    }

    final void provideAttributeValueUpdate(final ObjectInstanceHandle objectInstanceHandle, final Set<String> attributeNames, final HlaTimeStamp time) {
        final T instance = _instances.get(ByteBuffer.wrap(objectInstanceHandle.getEncodedHandle()));
        if (instance != null && instance.isLocal()) {
            provideAttributeValueUpdate(instance, attributeNames, time);
        }
    }

    public void setEnabled(final boolean enabled) {
        _enabledIfAvailableInFom = false;
        _enabled = enabled;
        declare();
    }

    public void setEnabledIfAvailableInFom() {
        _enabledIfAvailableInFom = true;
        declare();
    }

    public boolean isEnabled() {
        return _enabled;
    }

    final void addManagerListener(final M listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _managerListeners.add(listener);
    }

    final void removeManagerListener(final M listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _managerListeners.remove(listener);
    }

    /**
     * Called by the world once joined.
     */
    final void connected() {
        declare();
    }

    /**
     * Called by the world on disconnect: the manager is disabled and its instances, which have
     * left the federation with it, are removed.
     */
    final void disconnected() {
        _enabledIfAvailableInFom = false;
        _enabled = false;
        for (T instance : _instances.values()) {
            setRemoved(instance);
        }
        _instances.clear();
    }

    /**
     * Publishes and subscribes the class while enabled, and withdraws both while disabled. Does
     * nothing while not connected; connecting does it.
     */
    private void declare() {
        final RtiAmbassador rti = _hlaWorld.getRtiAmbassadorIfConnected();
        if (rti == null) {
            return;
        }
        if (_enabledIfAvailableInFom) {
            _enabled = rti.isObjectClassDefined(_hlaClassName);
        }
        try {
            if (_enabled) {
                rti.publishObjectClass(_hlaClassName);
                rti.subscribeObjectClass(_hlaClassName);
            } else if (rti.isObjectClassDefined(_hlaClassName)) {
                rti.unpublishObjectClass(_hlaClassName);
                rti.unsubscribeObjectClass(_hlaClassName);
            }
        } catch (RtiException e) {
            _hlaWorld.postException(_hlaWorld.toHlaException(e));
        }
    }

    private T addInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        final T instance = newInstance(objectInstanceHandle, isLocal, producingFederate);
        _allInstances.add(instance);
        _instances.put(ByteBuffer.wrap(objectInstanceHandle.getEncodedHandle()), instance);
        return instance;
    }

    private void removeInstance(final T instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        _instances.remove(ByteBuffer.wrap(instance.getEncodedHlaObjectInstanceHandle()));
        setRemoved(instance);
        for (final M listener : _managerListeners) {
            _hlaWorld.postNotification(() -> callDeleted(listener, instance, time, logicalTime));
        }
    }

    private void fireDiscovered(final T instance, final HlaTimeStamp time) {
        for (final M listener : _managerListeners) {
            _hlaWorld.postNotification(() -> callDiscovered(listener, instance, time));
        }
    }

    private void fireInitializedOnce(final T instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        if (isInitializedFired(instance) || !instance.isInitialized()) {
            return;
        }
        setInitializedFired(instance);
        for (final M listener : _managerListeners) {
            _hlaWorld.postNotification(() -> callInitialized(listener, instance, time, logicalTime));
        }
    }
}
