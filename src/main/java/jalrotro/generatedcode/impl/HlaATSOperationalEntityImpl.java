/*
 * Stands for one instance of ATSOperationalEntity, a class with no attributes. Its state is the
 * fixed handle, locality and producing federate, plus two volatile flags for removal and the
 * initialized event. Listener sets may be changed from any thread. setRemoved empties them, so
 * later notifications reach no listener. reflectAttributeValues posts one notification per
 * listener to the world instead of calling the listeners directly.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATSOperationalEntity;
import jalrotro.generatedcode.HlaATSOperationalEntityAttributes;
import jalrotro.generatedcode.HlaATSOperationalEntityListener;
import jalrotro.generatedcode.HlaATSOperationalEntityUpdater;
import jalrotro.generatedcode.HlaATSOperationalEntityValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * One instance of the ATSOperationalEntity object class, which has no attributes.
 */
final class HlaATSOperationalEntityImpl
        implements HlaATSOperationalEntity {

    private final HlaWorldImpl _hlaWorld;
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    private final HlaFederateId _createdByFederate;

    /**
     * Copy-on-write sets let reflectAttributeValues iterate over a snapshot while listeners are
     * added or removed on other threads.
     */
    private final Set<HlaATSOperationalEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaATSOperationalEntityValueListener>();
    private final Set<HlaATSOperationalEntityListener> _listeners = new CopyOnWriteArraySet<HlaATSOperationalEntityListener>();

    /**
     * Volatile, so a flag set on one thread is seen by reads on other threads without a lock.
     */
    private volatile boolean _initializeFired = false;
    private volatile boolean _removed = false;

    HlaATSOperationalEntityImpl(HlaWorldImpl hlaWorld, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
        _hlaWorld = hlaWorld;
        _objectInstanceHandle = objectInstanceHandle;
        _isLocal = isLocal;
        _createdByFederate = createdByFederate;
    }

    @Override
    public boolean isLocal() {
        return _isLocal;
    }

    @Override
    public boolean isInitialized() {
        // With no attributes to wait for, an instance is initialized from the start.
        return true;
    }

    @Override
    public boolean isWithinInterest() {
        // An instance counts as within interest until it is removed; nothing else here affects the
        // result.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public HlaFederateId getProducingFederate() {
        return _createdByFederate;
    }

    @Override
    public HlaATSOperationalEntityAttributes getHlaATSOperationalEntityAttributes() {
        // A new empty snapshot is returned on each call, since the class has no attributes to
        // copy.
        return new HlaATSOperationalEntityAttributesImpl();
    }

    @Override
    public HlaATSOperationalEntityUpdater getHlaATSOperationalEntityUpdater() {
        // Each call returns a new updater bound to this instance, so every update needs its own
        // updater.
        return new HlaATSOperationalEntityUpdaterImpl(this);
    }

    @Override
    public String getHlaInstanceName() {
        return _objectInstanceHandle.getObjectInstanceName();
    }

    @Override
    public byte[] getEncodedHlaObjectInstanceHandle() {
        return _objectInstanceHandle.getEncodedHandle();
    }

    @Override
    public HlaObjectInstanceBase.ObjectClassType getClassType() {
        return HlaObjectInstanceBase.ObjectClassType.ATSOPERATIONAL_ENTITY;
    }

    @Override
    public void addHlaATSOperationalEntityValueListener(final HlaATSOperationalEntityValueListener valueListener) {
        // Null listeners are rejected on both add and remove with NullPointerException, and are
        // never stored.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaATSOperationalEntityValueListener(final HlaATSOperationalEntityValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaATSOperationalEntityListener(final HlaATSOperationalEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaATSOperationalEntityListener(final HlaATSOperationalEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    boolean isInitializedFired() {
        return _initializeFired;
    }

    void setInitializedFired() {
        _initializeFired = true;
    }

    ObjectInstanceHandle getObjectInstanceHandle() {
        return _objectInstanceHandle;
    }

    /**
     * The flag is set before the listener sets are emptied. Listeners removed here are not
     * restored if an instance is reused.
     */
    void setRemoved() {
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * No received name is an attribute of this class; as in the other classes, the listeners still
     * hear of the update, with an empty set.
     */
    void reflectAttributeValues(final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // The empty set is built once and shared by all the notifications posted below.
        final Set<HlaATSOperationalEntityAttributes.Attribute> attributes = EnumSet.noneOf(HlaATSOperationalEntityAttributes.Attribute.class);
        // Inside the anonymous Runnable, this would mean the Runnable, so the instance is captured
        // in a local variable first.
        final HlaATSOperationalEntityImpl instance = this;
        for (final HlaATSOperationalEntityListener listener : _listeners) {
            // Each listener gets its own Runnable, which the world runs later. Listeners are
            // therefore called after this method returns, not during it.
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    listener.attributesUpdated(instance, attributes, time, logicalTime);
                }
            });
        }
    }
}
