/*
 * Represents one instance of a two-attribute object class, either local or remote. Bytes received
 * through reflectAttributeValues are decoded by the update* helpers while _attributesLock is held.
 * Those helpers use the manager's shared decoders under its _decodersLock, so the lock order is
 * always attributes lock first, then decoders lock. Local changes go from an updater through
 * applyUpdate, which stores the values, queues listener callbacks and passes a snapshot to
 * sendAttributes; sendAttributes encodes under the manager's _encodersLock and calls the manager's
 * updateAttributeValues. The manager drives the lifecycle through the package-private hooks:
 * setInitializedFired, setRemoved, provideAttributeValueUpdate and getUnsetAttributeNames.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaMobileEntity;
import jalrotro.generatedcode.HlaMobileEntityAttributes;
import jalrotro.generatedcode.HlaMobileEntityListener;
import jalrotro.generatedcode.HlaMobileEntityUpdater;
import jalrotro.generatedcode.HlaMobileEntityValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaBaseException;
import jalrotro.generatedcode.exceptions.HlaBaseRuntimeException;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;
import jalrotro.generatedcode.impl.utils.Equals;
import jalrotro.generatedcode.impl.utils.NameValueMap;
import jalrotro.generatedcode.impl.utils.SetAdapter;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * One instance of the MobileEntity object class. Received attribute bytes stay encoded until read;
 * listener callbacks are queued with the world's postNotification.
 */
final class HlaMobileEntityImpl implements HlaMobileEntity {

    /**
     * HLA attribute names; they are the keys in the NameValueMap built for sending and the names
     * reported by getUnsetAttributeNames.
     */
    private static final String LOCATION3D_ATTRIBUTE_NAME = "Location3D";
    private static final String GROUND_REFERENCE_STATE_ATTRIBUTE_NAME = "GroundReferenceState";
    /**
     * Both attribute names in a set that cannot be modified; its size also sizes the set in
     * getUnsetAttributeNames.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(LOCATION3D_ATTRIBUTE_NAME)
        .append(GROUND_REFERENCE_STATE_ATTRIBUTE_NAME)
        .unmodifiableSet();

    private final HlaWorldImpl _hlaWorld;
    private final HlaMobileEntityManagerImpl _objectClassManager;
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    /**
     * Set once at construction and returned by getProducingFederate; the producer of each
     * attribute is tracked separately inside its AttributeValue.
     */
    private final HlaFederateId _createdByFederate;

    /**
     * Guards both AttributeValue fields, including the lazy decoding that changes them during
     * reads.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<Location3DStruct> _location3DAttribute = new AttributeValue<Location3DStruct>();
    private final AttributeValue<GroundReferenceStateStruct> _groundReferenceStateAttribute = new AttributeValue<GroundReferenceStateStruct>();

    /**
     * Copy-on-write sets let the fire methods iterate a snapshot while listeners are added or
     * removed, and setRemoved can clear them without racing those loops.
     */
    private final Set<HlaMobileEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaMobileEntityValueListener>();
    private final Set<HlaMobileEntityListener> _listeners = new CopyOnWriteArraySet<HlaMobileEntityListener>();

    /**
     * Volatile so isInitialized, isRemoved and isWithinInterest can read them without taking
     * _attributesLock.
     */
    private volatile boolean _initializeFired = false;
    private volatile boolean _removed = false;

    HlaMobileEntityImpl(final HlaWorldImpl hlaWorld, final HlaMobileEntityManagerImpl objectClassManager, final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId createdByFederate) {
        _hlaWorld = hlaWorld;
        _objectClassManager = objectClassManager;
        _objectInstanceHandle = objectInstanceHandle;
        _isLocal = isLocal;
        _createdByFederate = createdByFederate;
    }

    @Override
    public boolean isLocal() {
        return _isLocal;
    }

    /**
     * True once every attribute holds a value; bytes that fail to decode do not count.
     */
    @Override
    public boolean isInitialized() {
        // Once the manager has marked initialization as fired, true is returned without decoding
        // anything.
        if (_initializeFired) {
            return true;
        }
        synchronized (_attributesLock) {
            // Both attributes are decoded first, so bytes received but never read still count, and
            // bytes that fail to decode do not.
            updateLocation3D();
            updateGroundReferenceState();
            return _location3DAttribute.hasValue() &&
                    _groundReferenceStateAttribute.hasValue();
        }
    }

    @Override
    public boolean isWithinInterest() {
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public boolean hasLocation3D() {
        synchronized (_attributesLock) {
            // Decoding pending bytes before the check makes hasValue reflect the latest received
            // value.
            updateLocation3D();
            return _location3DAttribute.hasValue();
        }
    }

    @Override
    public Location3DStruct getLocation3D() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLocation3D();
            if (_location3DAttribute.hasValue()) {
                return _location3DAttribute.getValueForUser();
            }
        }
        // Thrown after the lock is released; the message uses the HLA instance name.
        throw new HlaValueNotSetException("Attribute 'location3D' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public Location3DStruct getLocation3D(final Location3DStruct defaultValue) {
        synchronized (_attributesLock) {
            updateLocation3D();
            if (_location3DAttribute.hasValue()) {
                return _location3DAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Location3DStruct> getLocation3DTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLocation3D();
            if (_location3DAttribute.hasValue()) {
                return _location3DAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'location3D' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    private void updateLocation3D() {
        // Only does work while the attribute holds encoded bytes.
        final byte[] encodedValue = _location3DAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                // The decoder belongs to the manager and is shared, so decode and getValue must
                // run under one lock hold, or another instance could overwrite the decoder's state
                // in between.
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._location3DStructDecoder.decode(encodedValue);
                    _location3DAttribute.setDecodedValue(_objectClassManager._location3DStructDecoder.getValue());
                    // The length check runs only when the tuning flag is on. A mismatch is
                    // reported but the decoded value is kept; for example, 40 bytes received where
                    // the decoder used 32 posts an exception naming 40 and 32, and the value stays
                    // set.
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._location3DStructDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode Location3D. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._location3DStructDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                // Any Throwable, Errors included, is posted rather than thrown to the reader. The
                // encoded bytes are then cleared, so a failing value is not decoded again on the
                // next read.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode Location3D", encodedValue, t));
                _location3DAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasGroundReferenceState() {
        synchronized (_attributesLock) {
            updateGroundReferenceState();
            return _groundReferenceStateAttribute.hasValue();
        }
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateGroundReferenceState();
            if (_groundReferenceStateAttribute.hasValue()) {
                return _groundReferenceStateAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'groundReferenceState' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState(final GroundReferenceStateStruct defaultValue) {
        synchronized (_attributesLock) {
            updateGroundReferenceState();
            if (_groundReferenceStateAttribute.hasValue()) {
                return _groundReferenceStateAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<GroundReferenceStateStruct> getGroundReferenceStateTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateGroundReferenceState();
            if (_groundReferenceStateAttribute.hasValue()) {
                return _groundReferenceStateAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'groundReferenceState' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    private void updateGroundReferenceState() {
        // Same decode steps as updateLocation3D, using the manager's GroundReferenceState decoder.
        final byte[] encodedValue = _groundReferenceStateAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._groundReferenceStateStructDecoder.decode(encodedValue);
                    _groundReferenceStateAttribute.setDecodedValue(_objectClassManager._groundReferenceStateStructDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._groundReferenceStateStructDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode GroundReferenceState. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._groundReferenceStateStructDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode GroundReferenceState", encodedValue, t));
                _groundReferenceStateAttribute.clearEncodedValue();
            }
        }
    }

    /**
     * The federate that created the instance; see getLastProducingFederate for each attribute.
     */
    @Override
    public HlaFederateId getProducingFederate() {
        return _createdByFederate;
    }

    @Override
    public HlaFederateId getLastProducingFederate(final Attribute attribute) {
        synchronized (_attributesLock) {
            // Switching on a null attribute throws NullPointerException.
            switch (attribute) {
                case LOCATION3D: {
                    if (_location3DAttribute.hasLastProducingFederate()) {
                        return _location3DAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case GROUND_REFERENCE_STATE: {
                    if (_groundReferenceStateAttribute.hasLastProducingFederate()) {
                        return _groundReferenceStateAttribute.getLastProducingFederate();
                    }
                    break;
                }
            }
        }
        // Reached when the attribute has no recorded producer; a new id wrapping null is returned
        // each time, so the result is never null.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaMobileEntityAttributes getHlaMobileEntityAttributes() {
        synchronized (_attributesLock) {
            // Pending bytes are decoded before the snapshot is built, so it holds decoded values
            // rather than raw bytes.
            updateLocation3D();
            updateGroundReferenceState();
            return new HlaMobileEntityAttributesImpl(_location3DAttribute, _groundReferenceStateAttribute);
        }
    }

    @Override
    public HlaMobileEntityUpdater getHlaMobileEntityUpdater() {
        // A new updater on each call; each one can send a single update.
        return new HlaMobileEntityUpdaterImpl(this);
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
        return HlaObjectInstanceBase.ObjectClassType.MOBILE_ENTITY;
    }

    @Override
    public void addHlaMobileEntityValueListener(final HlaMobileEntityValueListener valueListener) {
        // Null listeners are refused here rather than stored in the set.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaMobileEntityValueListener(final HlaMobileEntityValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaMobileEntityListener(final HlaMobileEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaMobileEntityListener(final HlaMobileEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    /**
     * Read and set by the manager so that initialization is reported only once per instance.
     */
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
     * After removal no registered listener gets further callbacks; ones already posted may run.
     */
    void setRemoved() {
        // The flag is set before the listeners are cleared, so isWithinInterest is already false
        // while clearing runs.
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Names that match no attribute are dropped and attributes without a value are not sent;
     * exceptions are not passed on.
     */
    void provideAttributeValueUpdate(final Set<String> attributes, final HlaTimeStamp time) {
        try {
            // Current values are read through getHlaMobileEntityAttributes, which decodes pending
            // bytes, and sent with HlaLogicalTimeImpl.INVALID as the logical time.
            sendAttributes(getAttributeEnum(attributes), getHlaMobileEntityAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException | HlaBaseRuntimeException ex) {
        }
    }

    Set<String> getUnsetAttributeNames() {
        final Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        // Goes through the snapshot, so pending bytes are decoded first and an attribute whose
        // bytes failed to decode is listed as unset.
        final HlaMobileEntityAttributes attributes = getHlaMobileEntityAttributes();
        if (!attributes.hasLocation3D()) {
            unsetAttributes.add(LOCATION3D_ATTRIBUTE_NAME);
        }
        if (!attributes.hasGroundReferenceState()) {
            unsetAttributes.add(GROUND_REFERENCE_STATE_ATTRIBUTE_NAME);
        }
        return unsetAttributes;
    }

    /**
     * With no value listeners only the bytes are stored; they are decoded when read. Unknown names
     * are skipped.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        // Collects every recognised attribute in the message, including ones whose bytes later
        // fail to decode.
        final EnumSet<Attribute> attributeSet = EnumSet.noneOf(Attribute.class);
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                final byte[] encodedValue = attributeEntry.getValue();
                final Attribute attribute = Attribute.find(attributeEntry.getKey());
                if (attribute == null) {
                    continue;
                }
                switch (attribute) {
                    case LOCATION3D: {
                        attributeSet.add(Attribute.LOCATION3D);
                        // Value listeners need the old value, so the current bytes are decoded
                        // before the old state is copied, and the new bytes are decoded at once.
                        // For example, if Location3D held undecoded bytes A and bytes B arrive, A
                        // is decoded into oldValue, B is stored and decoded, and listeners receive
                        // both values.
                        if (!_valueListeners.isEmpty()) {
                            updateLocation3D();
                            final AttributeValue<Location3DStruct> oldValue = new AttributeValue<Location3DStruct>(_location3DAttribute);
                            _location3DAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateLocation3D();
                            if (_location3DAttribute.hasValue()) {
                                // When the new bytes fail to decode, no value callback is queued,
                                // but the producing-federate check below still runs.
                                fireLocation3DUpdated(_location3DAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.LOCATION3D, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            // Without value listeners the bytes are only stored; decoding waits
                            // until a getter or snapshot needs the value.
                            _location3DAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case GROUND_REFERENCE_STATE: {
                        attributeSet.add(Attribute.GROUND_REFERENCE_STATE);
                        if (!_valueListeners.isEmpty()) {
                            updateGroundReferenceState();
                            final AttributeValue<GroundReferenceStateStruct> oldValue = new AttributeValue<GroundReferenceStateStruct>(_groundReferenceStateAttribute);
                            _groundReferenceStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateGroundReferenceState();
                            if (_groundReferenceStateAttribute.hasValue()) {
                                fireGroundReferenceStateUpdated(_groundReferenceStateAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.GROUND_REFERENCE_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _groundReferenceStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                }
            }
        }
        // Fired after the lock is released and without any emptiness check, so if no name was
        // recognised, the listeners receive an empty set.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * A null time is now and a null logicalTime the default send time. The updated attributes are
     * added to the attributes to send; the new values apply locally before anything is sent.
     */
    void applyUpdate(final EnumMap<Attribute, Object> values, final EnumSet<Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // A missing time stamp becomes the world's current time, and a missing logical time
        // becomes the world's default send time.
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        // Local values are recorded with this federate's id as the producer; the snapshot returned
        // is what gets encoded and sent.
        final HlaMobileEntityAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // addDefaultSendAttributes returns its argument unchanged, so the send set, which is the
        // caller's EnumSet and is changed in place, gains every attribute given a value.
        attributes.addAll(addDefaultSendAttributes(values.keySet()));
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    private Set<Attribute> addDefaultSendAttributes(final Set<Attribute> attributes) {
        // Returns the given set itself, not a copy.
        return attributes;
    }

    private void fireLocation3DUpdated(final Location3DStruct newValue, final AttributeValue<Location3DStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        // With no old value, the new value is passed in the old-value slot and oldValueValid is
        // false, so listeners must check the flag before using the old value.
        final Location3DStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaMobileEntityValueListener valueListener : _valueListeners) {
            // postNotification is handed a lambda that captures this call's values; listeners run
            // when the world delivers the notification, not here.
            _hlaWorld.postNotification(() -> valueListener.location3DUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireGroundReferenceStateUpdated(final GroundReferenceStateStruct newValue, final AttributeValue<GroundReferenceStateStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final GroundReferenceStateStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaMobileEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.groundReferenceStateUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireAttributesUpdated(final Set<Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        for (final HlaMobileEntityListener listener : _listeners) {
            // Each listener gets its own notification that shares the same attribute set.
            _hlaWorld.postNotification(() -> listener.attributesUpdated(this, attributes, time, logicalTime));
        }
    }

    private void fireProducingFederateUpdatedIfChanged(final Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Returns early when the producer is unchanged; only value listeners are told of a change.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }
        for (final HlaMobileEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.producingFederateUpdated(this, attribute, oldProducingFederate, newProducingFederate, time, logicalTime));
        }
    }

    private Set<Attribute> getAttributeEnum(final Set<String> attributes) {
        final Set<Attribute> attributeEnum = EnumSet.noneOf(Attribute.class);
        // Names that match no attribute are dropped.
        for (String attribute : attributes) {
            final Attribute attr = Attribute.find(attribute);
            if (attr != null) {
                attributeEnum.add(attr);
            }
        }
        return attributeEnum;
    }

    /**
     * Each entry fires a value callback, even when the value did not change.
     */
    private HlaMobileEntityAttributes applyUpdate(final EnumMap<Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        final HlaMobileEntityAttributes newAttributes;
        synchronized (_attributesLock) {
            for (Map.Entry<Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case LOCATION3D: {
                        updateLocation3D();
                        // The old state is copied after decoding and before setValue overwrites
                        // the attribute.
                        final AttributeValue<Location3DStruct> oldValue = new AttributeValue<Location3DStruct>(_location3DAttribute);
                        final Location3DStruct newValue = (Location3DStruct) entry.getValue();
                        _location3DAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        // Only posts notifications, so the lock is held just while callbacks are
                        // queued.
                        fireLocation3DUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.LOCATION3D, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case GROUND_REFERENCE_STATE: {
                        updateGroundReferenceState();
                        final AttributeValue<GroundReferenceStateStruct> oldValue = new AttributeValue<GroundReferenceStateStruct>(_groundReferenceStateAttribute);
                        final GroundReferenceStateStruct newValue = (GroundReferenceStateStruct) entry.getValue();
                        _groundReferenceStateAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireGroundReferenceStateUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.GROUND_REFERENCE_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }
            }
            // Taken under the same lock hold, so the snapshot contains exactly the values applied
            // above.
            newAttributes = getHlaMobileEntityAttributes();
        }
        // An update with no values fires no attributesUpdated callback.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes the requested attributes that have a value, under the manager's encoders lock, and
     * sends them when there is any.
     */
    private void sendAttributes(final Set<Attribute> attributes, final HlaMobileEntityAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        final NameValueMap attributeMap = new NameValueMap();
        // The encoders are shared through the manager, so one lock hold covers every setValue and
        // toByteArray pair in the loop.
        synchronized (_objectClassManager._encodersLock) {
            for (Attribute attribute : attributes) {
                switch (attribute) {
                    case LOCATION3D: {
                        // A requested attribute with no value is left out of the message.
                        if (newAttributes.hasLocation3D()) {
                            try {
                                _objectClassManager._location3DStructEncoder.setValue(newAttributes.getLocation3D());
                                attributeMap.put(LOCATION3D_ATTRIBUTE_NAME, _objectClassManager._location3DStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                // An encoding failure is posted and only that attribute is
                                // dropped; the other attributes are still sent.
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode Location3D", t));
                            }
                        }
                        break;
                    }
                    case GROUND_REFERENCE_STATE: {
                        if (newAttributes.hasGroundReferenceState()) {
                            try {
                                _objectClassManager._groundReferenceStateStructEncoder.setValue(newAttributes.getGroundReferenceState());
                                attributeMap.put(GROUND_REFERENCE_STATE_ATTRIBUTE_NAME, _objectClassManager._groundReferenceStateStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode GroundReferenceState", t));
                            }
                        }
                        break;
                    }
                }
            }
        }
        // When nothing was encoded, the manager is not called; for example, a request for
        // attributes that have no values sends nothing.
        if (!attributeMap.isEmpty()) {
            // The manager sends the encoded values for this instance handle with the given time
            // stamp and logical time.
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
