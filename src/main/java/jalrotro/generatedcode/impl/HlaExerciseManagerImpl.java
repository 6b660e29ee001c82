/*
 * Represents one ExerciseManager object instance and holds its two attributes, SimulationTime and
 * SimulationPace. A reflected update stores encoded bytes. Getters, presence tests and snapshots
 * first decode any pending bytes through the class manager's shared decoders, so decoding is lazy
 * unless value listeners exist; in that case reflectAttributeValues decodes at once so it can
 * report old and new values. Local updates go through applyUpdate, which stores the values, queues
 * listener notifications through the world and then encodes and sends the attributes through the
 * class manager. _attributesLock guards both attribute values, and the manager's decoder and
 * encoder locks guard its shared coders.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaExerciseManager;
import jalrotro.generatedcode.HlaExerciseManagerAttributes;
import jalrotro.generatedcode.HlaExerciseManagerAttributes.Attribute;
import jalrotro.generatedcode.HlaExerciseManagerListener;
import jalrotro.generatedcode.HlaExerciseManagerUpdater;
import jalrotro.generatedcode.HlaExerciseManagerValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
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
 * One instance of the ExerciseManager object class. Received values are kept encoded until
 * read; listener callbacks are queued with the world's postNotification.
 */
final class HlaExerciseManagerImpl
        implements HlaExerciseManager {

    private static final String SIMULATION_TIME_ATTRIBUTE_NAME = "SimulationTime";
    private static final String SIMULATION_PACE_ATTRIBUTE_NAME = "SimulationPace";
    /**
     * Both FOM attribute names, in this fixed set; getUnsetAttributeNames sizes its result from
     * it.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(SIMULATION_TIME_ATTRIBUTE_NAME)
        .append(SIMULATION_PACE_ATTRIBUTE_NAME)
        .unmodifiableSet();

    private final HlaWorldImpl _hlaWorld;
    private final HlaExerciseManagerManagerImpl _objectClassManager;
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    /**
     * Returned by getProducingFederate for the instance as a whole, while each attribute records
     * its own last producer.
     */
    private final HlaFederateId _createdByFederate;

    /**
     * Guards both AttributeValue fields; every reader takes it because a read may decode and
     * rewrite the stored value.
     */
    private final Object _attributesLock = new Object();
    /**
     * Holds either a decoded value or encoded bytes from a reflection that wait until a read
     * decodes them.
     */
    private final AttributeValue<SimulationTimeStruct> _simulationTimeAttribute = new AttributeValue<>();
    private final AttributeValue<SimulationPaceEnum> _simulationPaceAttribute = new AttributeValue<>();

    /**
     * Copy-on-write sets let notification loops iterate while listeners are added or removed on
     * another thread, and a listener registered twice is held once.
     */
    private final Set<HlaExerciseManagerValueListener> _valueListeners = new CopyOnWriteArraySet<HlaExerciseManagerValueListener>();
    private final Set<HlaExerciseManagerListener> _listeners = new CopyOnWriteArraySet<HlaExerciseManagerListener>();

    /**
     * Volatile so isInitialized can test it without the lock; this class only ever sets it to
     * true.
     */
    private volatile boolean _initializeFired = false;
    /**
     * Set only by setRemoved and never cleared here.
     */
    private volatile boolean _removed = false;

    HlaExerciseManagerImpl(HlaWorldImpl hlaWorld, HlaExerciseManagerManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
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

    @Override
    public boolean isInitialized() {
        // Once the initialized flag is set, the attribute values are no longer checked.
        if (_initializeFired) {
            return true;
        }
        // Decodes pending bytes first, so an instance whose values arrived encoded counts as
        // initialized; both attributes need a value.
        synchronized (_attributesLock) {
            updateSimulationTime();
            updateSimulationPace();
            return _simulationTimeAttribute.hasValue() &&
                    _simulationPaceAttribute.hasValue();
        }
    }

    @Override
    public boolean isWithinInterest() {
        // An instance stays within interest until it is marked removed.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public boolean hasSimulationTime() {
        synchronized (_attributesLock) {
            updateSimulationTime();
            return _simulationTimeAttribute.hasValue();
        }
    }

    @Override
    public SimulationTimeStruct getSimulationTime() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateSimulationTime();
            if (_simulationTimeAttribute.hasValue()) {
                // Decoded under the same lock, so the value cannot change between the hasValue
                // test and this read.
                return _simulationTimeAttribute.getValueForUser();
            }
        }
        // Thrown after the lock is released; the message adds the instance name, unlike the
        // snapshot's getters.
        throw new HlaValueNotSetException("Attribute 'simulationTime' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public SimulationTimeStruct getSimulationTime(final SimulationTimeStruct defaultValue) {
        synchronized (_attributesLock) {
            updateSimulationTime();
            if (_simulationTimeAttribute.hasValue()) {
                return _simulationTimeAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<SimulationTimeStruct> getSimulationTimeTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateSimulationTime();
            if (_simulationTimeAttribute.hasValue()) {
                return _simulationTimeAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'simulationTime' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Turns pending encoded bytes into a value; every caller in this class holds _attributesLock,
     * so the lock order is always _attributesLock, then the manager's _decodersLock. The decoder
     * is shared by all instances of the class, so decode and getValue stay under that lock. With
     * the length check on, a mismatch is only reported and the decoded value is kept.
     */
    private void updateSimulationTime() {
        byte[] encodedValue = _simulationTimeAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._simulationTimeStructDecoder.decode(encodedValue);
                    _simulationTimeAttribute.setDecodedValue(_objectClassManager._simulationTimeStructDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._simulationTimeStructDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode SimulationTime. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._simulationTimeStructDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable covers errors as well as exceptions. Clearing the encoded
                // bytes stops the same bad bytes from being decoded and reported again on every
                // later read.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode SimulationTime", encodedValue, t));
                _simulationTimeAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasSimulationPace() {
        synchronized (_attributesLock) {
            updateSimulationPace();
            return _simulationPaceAttribute.hasValue();
        }
    }

    @Override
    public SimulationPaceEnum getSimulationPace() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateSimulationPace();
            if (_simulationPaceAttribute.hasValue()) {
                return _simulationPaceAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'simulationPace' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public SimulationPaceEnum getSimulationPace(final SimulationPaceEnum defaultValue) {
        synchronized (_attributesLock) {
            updateSimulationPace();
            if (_simulationPaceAttribute.hasValue()) {
                return _simulationPaceAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<SimulationPaceEnum> getSimulationPaceTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateSimulationPace();
            if (_simulationPaceAttribute.hasValue()) {
                return _simulationPaceAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'simulationPace' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same steps as updateSimulationTime, using the SimulationPace decoder; a failure is posted
     * and the pending bytes are cleared.
     */
    private void updateSimulationPace() {
        byte[] encodedValue = _simulationPaceAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._simulationPaceEnumDecoder.decode(encodedValue);
                    _simulationPaceAttribute.setDecodedValue(_objectClassManager._simulationPaceEnumDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._simulationPaceEnumDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode SimulationPace. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._simulationPaceEnumDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode SimulationPace", encodedValue, t));
                _simulationPaceAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public HlaFederateId getProducingFederate() {
        return _createdByFederate;
    }

    @Override
    public HlaFederateId getLastProducingFederate(final Attribute attribute) {
        // Answers from the attribute's own record of who last wrote it, under the lock so a
        // concurrent reflection cannot interleave.
        synchronized (_attributesLock) {
            switch (attribute) {
                case SIMULATION_TIME: {
                    if (_simulationTimeAttribute.hasLastProducingFederate()) {
                        return _simulationTimeAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case SIMULATION_PACE: {
                    if (_simulationPaceAttribute.hasLastProducingFederate()) {
                        return _simulationPaceAttribute.getLastProducingFederate();
                    }
                    break;
                }
            }
        }
        // Reached when the attribute has no recorded producer; callers get a federate id wrapping
        // null rather than null itself.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaExerciseManagerAttributes getHlaExerciseManagerAttributes() {
        // Decodes pending bytes before copying, so the snapshot holds values rather than bytes.
        synchronized (_attributesLock) {
            updateSimulationTime();
            updateSimulationPace();
            return new HlaExerciseManagerAttributesImpl(_simulationTimeAttribute, _simulationPaceAttribute);
        }
    }

    @Override
    public HlaExerciseManagerUpdater getHlaExerciseManagerUpdater() {
        // A new updater per call, bound to this instance.
        return new HlaExerciseManagerUpdaterImpl(this);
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
        return HlaObjectInstanceBase.ObjectClassType.EXERCISE_MANAGER;
    }

    @Override
    public void addHlaExerciseManagerValueListener(final HlaExerciseManagerValueListener valueListener) {
        // Null is rejected with NullPointerException instead of being stored in the listener set.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaExerciseManagerValueListener(final HlaExerciseManagerValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaExerciseManagerListener(final HlaExerciseManagerListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaExerciseManagerListener(final HlaExerciseManagerListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    boolean isInitializedFired() {
        return _initializeFired;
    }

    void setInitializedFired() {
        // Afterwards isInitialized answers true without consulting the attribute values.
        _initializeFired = true;
    }

    ObjectInstanceHandle getObjectInstanceHandle() {
        return _objectInstanceHandle;
    }

    /**
     * Drops every listener registered so far, so later reflections and updates post nothing to
     * them.
     */
    void setRemoved() {
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Sends the named attributes with their current values and an invalid logical time; names that
     * Attribute.find does not recognise are dropped. Any HLA exception is caught and ignored, so a
     * failed provide is not reported.
     */
    void provideAttributeValueUpdate(Set<String> attributes, HlaTimeStamp time) {
        try {
            sendAttributes(getAttributeEnum(attributes), getHlaExerciseManagerAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException | HlaBaseRuntimeException ex) {
        }
    }

    /**
     * Reads through a snapshot, so pending bytes are decoded first; the result holds zero, one or
     * two names.
     */
    Set<String> getUnsetAttributeNames() {
        Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        HlaExerciseManagerAttributes attributes = getHlaExerciseManagerAttributes();
        if (!attributes.hasSimulationTime()) {
            unsetAttributes.add(SIMULATION_TIME_ATTRIBUTE_NAME);
        }
        if (!attributes.hasSimulationPace()) {
            unsetAttributes.add(SIMULATION_PACE_ATTRIBUTE_NAME);
        }
        return unsetAttributes;
    }

    /**
     * Stores reflected bytes for each recognised attribute under _attributesLock and records which
     * attributes arrived; unrecognised names are skipped. With no value listeners the bytes stay
     * encoded until read. attributesUpdated is posted after the lock is released, even for an
     * empty set when every name was unrecognised.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        EnumSet<Attribute> attributeSet = EnumSet.noneOf(Attribute.class);
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                byte[] encodedValue = attributeEntry.getValue();
                Attribute attribute = Attribute.find(attributeEntry.getKey());
                if (attribute == null) {
                    continue;
                }
                switch (attribute) {
                    case SIMULATION_TIME: {
                        attributeSet.add(Attribute.SIMULATION_TIME);
                        // With value listeners, the previous bytes are decoded first so the copy
                        // holds a usable old value for the callback.
                        if (!_valueListeners.isEmpty()) {
                            updateSimulationTime();
                            AttributeValue<SimulationTimeStruct> oldValue = new AttributeValue<SimulationTimeStruct>(_simulationTimeAttribute);
                            _simulationTimeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            // Decodes the new bytes at once; a decode failure is posted by
                            // updateSimulationTime and clears those bytes.
                            updateSimulationTime();
                            if (_simulationTimeAttribute.hasValue()) {
                                // The value callback is posted only when a value exists after
                                // decoding.
                                fireSimulationTimeUpdated(_simulationTimeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            // Compared with the producer recorded before this reflection; a
                            // callback is posted only if the two differ.
                            fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_TIME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _simulationTimeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case SIMULATION_PACE: {
                        attributeSet.add(Attribute.SIMULATION_PACE);
                        if (!_valueListeners.isEmpty()) {
                            updateSimulationPace();
                            AttributeValue<SimulationPaceEnum> oldValue = new AttributeValue<SimulationPaceEnum>(_simulationPaceAttribute);
                            _simulationPaceAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateSimulationPace();
                            if (_simulationPaceAttribute.hasValue()) {
                                // Same rule as for SimulationTime: a pace callback only when a
                                // value exists after decoding.
                                fireSimulationPaceUpdated(_simulationPaceAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_PACE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _simulationPaceAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                }
            }
        }
        // Runs outside _attributesLock; the listeners themselves run later, when the world
        // delivers the queued notifications.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * A null time is now and a null logical time the default send time. Every updated attribute
     * is sent along with the requested ones.
     */
    void applyUpdate(EnumMap<Attribute, Object> values, final EnumSet<Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        // Values are stored and notifications queued before sending, so if the send throws, the
        // local values have already changed.
        HlaExerciseManagerAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // The caller's set is changed in place: a request for {SIMULATION_PACE} with a new
        // SimulationTime value becomes {SIMULATION_TIME, SIMULATION_PACE}.
        attributes.addAll(values.keySet());
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    /**
     * Posts one simulationTimeUpdated per value listener; every caller holds _attributesLock, but
     * only the posting happens here, not the listener call.
     */
    private void fireSimulationTimeUpdated(final SimulationTimeStruct newValue, AttributeValue<SimulationTimeStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // With no previous value, oldValues repeats newValue and oldValueValid is false.
        final boolean oldValueValid = oldValue.hasValue();
        final SimulationTimeStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaExerciseManagerValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.simulationTimeUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Same as fireSimulationTimeUpdated: without an old value, newValue is passed as the old one
     * and oldValueValid is false.
     */
    private void fireSimulationPaceUpdated(final SimulationPaceEnum newValue, AttributeValue<SimulationPaceEnum> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final SimulationPaceEnum oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaExerciseManagerValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.simulationPaceUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Both callers invoke this after releasing _attributesLock.
     */
    private void fireAttributesUpdated(final Set<Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        for (final HlaExerciseManagerListener listener : _listeners) {
            _hlaWorld.postNotification(() -> listener.attributesUpdated(this, attributes, time, logicalTime));
        }
    }

    private void fireProducingFederateUpdatedIfChanged(final Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // When Equals.isEquals finds both ids equal, nothing is posted.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }
        for (final HlaExerciseManagerValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.producingFederateUpdated(this, attribute, oldProducingFederate, newProducingFederate, time, logicalTime));
        }
    }

    /**
     * Names that Attribute.find does not recognise are dropped, so a request of only unknown names
     * yields an empty set and nothing is sent.
     */
    private Set<Attribute> getAttributeEnum(Set<String> attributes) {
        Set<Attribute> attributeEnum = EnumSet.noneOf(Attribute.class);
        for (String attribute : attributes) {
            Attribute attr = Attribute.find(attribute);
            if (attr != null) {
                attributeEnum.add(attr);
            }
        }
        return attributeEnum;
    }

    /**
     * Unlike a reflection, each value is stored decoded through setValue, and a value callback is
     * posted even when the new value equals the old one. The snapshot is taken inside the lock, so
     * it matches the values just set.
     */
    private HlaExerciseManagerAttributes applyUpdate(final EnumMap<Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        HlaExerciseManagerAttributes newAttributes;
        synchronized (_attributesLock) {
            for (Map.Entry<Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case SIMULATION_TIME: {
                        // Decoding pending bytes first gives listeners the real old value instead
                        // of undecoded bytes.
                        updateSimulationTime();
                        AttributeValue<SimulationTimeStruct> oldValue = new AttributeValue<>(_simulationTimeAttribute);
                        // The cast trusts whoever filled the map to store a SimulationTimeStruct
                        // under this key.
                        final SimulationTimeStruct newValue = (SimulationTimeStruct) entry.getValue();
                        _simulationTimeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireSimulationTimeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_TIME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case SIMULATION_PACE: {
                        updateSimulationPace();
                        AttributeValue<SimulationPaceEnum> oldValue = new AttributeValue<>(_simulationPaceAttribute);
                        // Likewise trusts the map to hold a SimulationPaceEnum under
                        // SIMULATION_PACE.
                        final SimulationPaceEnum newValue = (SimulationPaceEnum) entry.getValue();
                        _simulationPaceAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireSimulationPaceUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_PACE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }
            }
            // getHlaExerciseManagerAttributes takes _attributesLock again, which Java monitors
            // allow for the same thread.
            newAttributes = getHlaExerciseManagerAttributes();
        }
        // No attributesUpdated is posted when the update set nothing.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes the requested attributes that have a value and sends them, if any.
     */
    private void sendAttributes(final Set<Attribute> attributes, final HlaExerciseManagerAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        NameValueMap attributeMap = new NameValueMap();
        // The manager's encoders are shared, so the whole encoding loop holds its _encodersLock;
        // the send itself happens after the lock is released.
        synchronized (_objectClassManager._encodersLock) {
            for (Attribute attribute : attributes) {
                switch (attribute) {
                    case SIMULATION_TIME: {
                        // An attribute without a value is left out, so requesting an unset
                        // attribute sends nothing for it.
                        if (newAttributes.hasSimulationTime()) {
                            try {
                                _objectClassManager._simulationTimeStructEncoder.setValue(newAttributes.getSimulationTime());
                                attributeMap.put(SIMULATION_TIME_ATTRIBUTE_NAME, _objectClassManager._simulationTimeStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                // An encoding failure is posted and that attribute skipped; the
                                // other attributes are still sent.
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode SimulationTime", t));
                            }
                        }
                        break;
                    }
                    case SIMULATION_PACE: {
                        if (newAttributes.hasSimulationPace()) {
                            try {
                                _objectClassManager._simulationPaceEnumEncoder.setValue(newAttributes.getSimulationPace());
                                attributeMap.put(SIMULATION_PACE_ATTRIBUTE_NAME, _objectClassManager._simulationPaceEnumEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode SimulationPace", t));
                            }
                        }
                        break;
                    }
                }
            }
        }
        if (!attributeMap.isEmpty()) {
            // The class manager performs the update with the given time and logical time, and its
            // declared exceptions pass through to the caller.
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
