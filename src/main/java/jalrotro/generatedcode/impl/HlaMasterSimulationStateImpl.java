/*
 * Represents one MasterSimulationState object instance and holds its seven attributes, each in an
 * AttributeValue guarded by _attributesLock. Values reflected from the RTI are stored as bytes and
 * decoded by the matching updateX method on the next read, using decoders shared through the class
 * manager under its _decodersLock. Local changes go through applyUpdate, which stores plain
 * values, posts value and attribute events, takes a snapshot and hands the requested attributes to
 * sendAttributes for encoding and sending through the manager. Listener calls are posted to the
 * world, and each decode or encode error is posted there as an exception instead of being thrown.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaMasterSimulationState;
import jalrotro.generatedcode.HlaMasterSimulationStateAttributes;
import jalrotro.generatedcode.HlaMasterSimulationStateAttributes.Attribute;
import jalrotro.generatedcode.HlaMasterSimulationStateListener;
import jalrotro.generatedcode.HlaMasterSimulationStateUpdater;
import jalrotro.generatedcode.HlaMasterSimulationStateValueListener;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.FederateStateEnum;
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
 * One instance of the MasterSimulationState object class. Received values are kept encoded until
 * read; listener callbacks are queued with the world's postNotification.
 */
final class HlaMasterSimulationStateImpl
        implements HlaMasterSimulationState {

    /**
     * These names are the keys used when encoding attributes for sending and by
     * getUnsetAttributeNames; incoming names are matched through Attribute.find instead.
     */
    private static final String START_TIME_ATTRIBUTE_NAME = "StartTime";
    private static final String EXERCISE_RUN_NAME_ATTRIBUTE_NAME = "ExerciseRunName";
    private static final String FEDERATE_STATE_ATTRIBUTE_NAME = "FederateState";
    private static final String FEDERATE_NAME_ATTRIBUTE_NAME = "FederateName";
    private static final String FEDERATE_ID_ATTRIBUTE_NAME = "FederateID";
    private static final String SIMULATION_TIME_ATTRIBUTE_NAME = "SimulationTime";
    private static final String SIMULATION_PACE_ATTRIBUTE_NAME = "SimulationPace";
    /**
     * Unmodifiable set of all seven attribute names; getUnsetAttributeNames uses its size as the
     * initial capacity of its result.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(START_TIME_ATTRIBUTE_NAME)
        .append(EXERCISE_RUN_NAME_ATTRIBUTE_NAME)
        .append(FEDERATE_STATE_ATTRIBUTE_NAME)
        .append(FEDERATE_NAME_ATTRIBUTE_NAME)
        .append(FEDERATE_ID_ATTRIBUTE_NAME)
        .append(SIMULATION_TIME_ATTRIBUTE_NAME)
        .append(SIMULATION_PACE_ATTRIBUTE_NAME)
        .unmodifiableSet();

    private final HlaWorldImpl _hlaWorld;
    /**
     * Supplies the shared decoders and encoders with their locks, and performs the actual
     * attribute update send.
     */
    private final HlaMasterSimulationStateManagerImpl _objectClassManager;
    /**
     * Gives the instance name used in every not-set exception message and the encoded handle.
     */
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    /**
     * The federate that created the instance, returned by getProducingFederate; each holder
     * separately records the last producer of its attribute.
     */
    private final HlaFederateId _createdByFederate;

    /**
     * Guards all seven holders: reads decode pending bytes and read under it, and reflects and
     * local updates change the holders under it, so each decode and the read that follows it
     * happen as one step.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<SimulationTimeStruct> _startTimeAttribute = new AttributeValue<>();
    private final AttributeValue<String> _exerciseRunNameAttribute = new AttributeValue<>();
    private final AttributeValue<FederateStateEnum> _federateStateAttribute = new AttributeValue<>();
    private final AttributeValue<String> _federateNameAttribute = new AttributeValue<>();
    private final AttributeValue<String> _federateIDAttribute = new AttributeValue<>();
    private final AttributeValue<SimulationTimeStruct> _simulationTimeAttribute = new AttributeValue<>();
    private final AttributeValue<SimulationPaceEnum> _simulationPaceAttribute = new AttributeValue<>();

    /**
     * Copy-on-write sets let the fire methods iterate while listeners are added or removed on
     * other threads; an iteration sees the set as it was when it began. Value listeners get
     * per-attribute old and new values, plain listeners only the set of updated attributes.
     */
    private final Set<HlaMasterSimulationStateValueListener> _valueListeners = new CopyOnWriteArraySet<HlaMasterSimulationStateValueListener>();
    private final Set<HlaMasterSimulationStateListener> _listeners = new CopyOnWriteArraySet<HlaMasterSimulationStateListener>();

    /**
     * Once setInitializedFired sets this, isInitialized answers true without locking or decoding;
     * nothing in this class sets it back to false.
     */
    private volatile boolean _initializeFired = false;
    /**
     * Set by setRemoved and never cleared; isWithinInterest and isRemoved both answer from it.
     */
    private volatile boolean _removed = false;

    HlaMasterSimulationStateImpl(HlaWorldImpl hlaWorld, HlaMasterSimulationStateManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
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
        // Fast path: after the initialized event has been marked the answer stays true, so the
        // lock and the seven decodes are skipped.
        if (_initializeFired) {
            return true;
        }
        // Pending bytes are decoded first, so each hasValue is asked after any decode, including
        // one that fails and drops its bytes; the instance counts as initialized only when all
        // seven hold a value, e.g. six set with SimulationPace missing gives false.
        synchronized (_attributesLock) {
            updateStartTime();
            updateExerciseRunName();
            updateFederateState();
            updateFederateName();
            updateFederateID();
            updateSimulationTime();
            updateSimulationPace();
            return _startTimeAttribute.hasValue() &&
                    _exerciseRunNameAttribute.hasValue() &&
                    _federateStateAttribute.hasValue() &&
                    _federateNameAttribute.hasValue() &&
                    _federateIDAttribute.hasValue() &&
                    _simulationTimeAttribute.hasValue() &&
                    _simulationPaceAttribute.hasValue();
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
    public boolean hasStartTime() {
        // hasValue is asked only after any pending encoded StartTime has gone through decoding.
        synchronized (_attributesLock) {
            updateStartTime();
            return _startTimeAttribute.hasValue();
        }
    }

    @Override
    public SimulationTimeStruct getStartTime() throws HlaValueNotSetException {
        // Decode and read happen in one lock hold, so a reflect on another thread cannot replace
        // the value in between; the exception is built after the lock is released and names the
        // instance.
        synchronized (_attributesLock) {
            updateStartTime();
            if (_startTimeAttribute.hasValue()) {
                return _startTimeAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'startTime' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public SimulationTimeStruct getStartTime(final SimulationTimeStruct defaultValue) {
        // An unset StartTime yields the caller's default without any exception.
        synchronized (_attributesLock) {
            updateStartTime();
            if (_startTimeAttribute.hasValue()) {
                return _startTimeAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<SimulationTimeStruct> getStartTimeTimeStamped() throws HlaValueNotSetException {
        // Same lock and decode step as getStartTime, but the holder's timestamped wrapper is
        // returned.
        synchronized (_attributesLock) {
            updateStartTime();
            if (_startTimeAttribute.hasValue()) {
                return _startTimeAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'startTime' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Decodes a pending encoded StartTime into its holder and does nothing when getEncodedValue
     * returns null. Callers hold _attributesLock; the SimulationTimeStruct decoder belongs to the
     * class manager and is also used by updateSimulationTime, so decode and getValue must run
     * together under _decodersLock or another decode could change the value read.
     */
    private void updateStartTime() {
        byte[] encodedValue = _startTimeAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._simulationTimeStructDecoder.decode(encodedValue);
                    _startTimeAttribute.setDecodedValue(_objectClassManager._simulationTimeStructDecoder.getValue());
                    // With length checking on, a mismatch, e.g. 20 bytes received where the
                    // decoder consumed 16, is posted as an exception but the decoded value is
                    // kept, since setDecodedValue already ran.
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._simulationTimeStructDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode StartTime. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._simulationTimeStructDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // On any throwable the error is posted to the world and the encoded bytes are
                // dropped from the holder rather than kept for another attempt.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode StartTime", encodedValue, t));
                _startTimeAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasExerciseRunName() {
        // Like hasStartTime, the pending ExerciseRunName is decoded before hasValue is asked.
        synchronized (_attributesLock) {
            updateExerciseRunName();
            return _exerciseRunNameAttribute.hasValue();
        }
    }

    @Override
    public String getExerciseRunName() throws HlaValueNotSetException {
        // Decode and read share one hold of _attributesLock; the not-set exception is thrown after
        // the lock is released.
        synchronized (_attributesLock) {
            updateExerciseRunName();
            if (_exerciseRunNameAttribute.hasValue()) {
                return _exerciseRunNameAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'exerciseRunName' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getExerciseRunName(final String defaultValue) {
        synchronized (_attributesLock) {
            updateExerciseRunName();
            if (_exerciseRunNameAttribute.hasValue()) {
                return _exerciseRunNameAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getExerciseRunNameTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateExerciseRunName();
            if (_exerciseRunNameAttribute.hasValue()) {
                return _exerciseRunNameAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'exerciseRunName' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same steps as updateStartTime, but with the ASCII string decoder, which updateFederateName
     * and updateFederateID also use; _decodersLock keeps their decode-then-getValue pairs from
     * interleaving.
     */
    private void updateExerciseRunName() {
        byte[] encodedValue = _exerciseRunNameAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _exerciseRunNameAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        // The length check compares the bytes received with what the string
                        // decoder reports as consumed; a mismatch is only posted, and the decoded
                        // string stays in the holder.
                        if (_objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ExerciseRunName. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ExerciseRunName", encodedValue, t));
                _exerciseRunNameAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasFederateState() {
        // The pending FederateState bytes are decoded before hasValue is asked, so a failed decode
        // shows up here.
        synchronized (_attributesLock) {
            updateFederateState();
            return _federateStateAttribute.hasValue();
        }
    }

    @Override
    public FederateStateEnum getFederateState() throws HlaValueNotSetException {
        // Read under the same lock hold as the decode, so the enum returned is the one just
        // decoded.
        synchronized (_attributesLock) {
            updateFederateState();
            if (_federateStateAttribute.hasValue()) {
                return _federateStateAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'federateState' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public FederateStateEnum getFederateState(final FederateStateEnum defaultValue) {
        synchronized (_attributesLock) {
            updateFederateState();
            if (_federateStateAttribute.hasValue()) {
                return _federateStateAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<FederateStateEnum> getFederateStateTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFederateState();
            if (_federateStateAttribute.hasValue()) {
                return _federateStateAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'federateState' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Uses the FederateStateEnum decoder; a failed decode posts the error and drops the pending
     * bytes, and a length mismatch posts an error but keeps the value.
     */
    private void updateFederateState() {
        byte[] encodedValue = _federateStateAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._federateStateEnumDecoder.decode(encodedValue);
                    _federateStateAttribute.setDecodedValue(_objectClassManager._federateStateEnumDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._federateStateEnumDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode FederateState. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._federateStateEnumDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode FederateState", encodedValue, t));
                _federateStateAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasFederateName() {
        // As with the other attributes, any pending FederateName bytes are decoded before the
        // check.
        synchronized (_attributesLock) {
            updateFederateName();
            return _federateNameAttribute.hasValue();
        }
    }

    @Override
    public String getFederateName() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFederateName();
            if (_federateNameAttribute.hasValue()) {
                return _federateNameAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'federateName' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getFederateName(final String defaultValue) {
        synchronized (_attributesLock) {
            updateFederateName();
            if (_federateNameAttribute.hasValue()) {
                return _federateNameAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getFederateNameTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFederateName();
            if (_federateNameAttribute.hasValue()) {
                return _federateNameAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'federateName' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Shares the ASCII string decoder with updateExerciseRunName and updateFederateID, which is
     * why decode and getValue stay inside _decodersLock.
     */
    private void updateFederateName() {
        byte[] encodedValue = _federateNameAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _federateNameAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode FederateName. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode FederateName", encodedValue, t));
                _federateNameAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasFederateID() {
        // Any pending FederateID bytes are decoded first, so a value received but not yet read
        // still counts once it decodes.
        synchronized (_attributesLock) {
            updateFederateID();
            return _federateIDAttribute.hasValue();
        }
    }

    @Override
    public String getFederateID() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFederateID();
            if (_federateIDAttribute.hasValue()) {
                return _federateIDAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'federateID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getFederateID(final String defaultValue) {
        synchronized (_attributesLock) {
            updateFederateID();
            if (_federateIDAttribute.hasValue()) {
                return _federateIDAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getFederateIDTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFederateID();
            if (_federateIDAttribute.hasValue()) {
                return _federateIDAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'federateID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Decodes FederateID with the shared ASCII string decoder; setCreateAttributes stores this
     * attribute as a plain value, so only reflected values reach this path with bytes.
     */
    private void updateFederateID() {
        byte[] encodedValue = _federateIDAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _federateIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode FederateID. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode FederateID", encodedValue, t));
                _federateIDAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasSimulationTime() {
        // Decodes any pending SimulationTime bytes before answering.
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
                return _simulationTimeAttribute.getValueForUser();
            }
        }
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
     * Shares the SimulationTimeStruct decoder with updateStartTime; errors are posted and the
     * bytes dropped, as in the other update methods.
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
                _hlaWorld.postException(new HlaDecodeException("Failed to decode SimulationTime", encodedValue, t));
                _simulationTimeAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasSimulationPace() {
        // Decodes any pending SimulationPace bytes before answering.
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
     * Uses the SimulationPaceEnum decoder with the same length check and failure handling as the
     * other update methods.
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
        // The creator fixed at construction, not the last federate to update any attribute.
        return _createdByFederate;
    }

    @Override
    public HlaFederateId getLastProducingFederate(final Attribute attribute) {
        // Reads the producer recorded with the attribute's last reflect or local update, without
        // decoding anything.
        synchronized (_attributesLock) {
            switch (attribute) {
                case START_TIME: {
                    if (_startTimeAttribute.hasLastProducingFederate()) {
                        return _startTimeAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case EXERCISE_RUN_NAME: {
                    if (_exerciseRunNameAttribute.hasLastProducingFederate()) {
                        return _exerciseRunNameAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case FEDERATE_STATE: {
                    if (_federateStateAttribute.hasLastProducingFederate()) {
                        return _federateStateAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case FEDERATE_NAME: {
                    if (_federateNameAttribute.hasLastProducingFederate()) {
                        return _federateNameAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case FEDERATE_ID: {
                    if (_federateIDAttribute.hasLastProducingFederate()) {
                        return _federateIDAttribute.getLastProducingFederate();
                    }
                    break;
                }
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
        // An attribute with no recorded producer gets an id wrapping null instead of a null
        // return.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaMasterSimulationStateAttributes getHlaMasterSimulationStateAttributes() {
        // All pending values are decoded before the snapshot is built, so its has-checks match
        // what the instance getters would answer. applyUpdate calls this while already holding
        // _attributesLock, which works because Java monitors are reentrant.
        synchronized (_attributesLock) {
            updateStartTime();
            updateExerciseRunName();
            updateFederateState();
            updateFederateName();
            updateFederateID();
            updateSimulationTime();
            updateSimulationPace();
            return new HlaMasterSimulationStateAttributesImpl(_startTimeAttribute, _exerciseRunNameAttribute, _federateStateAttribute, _federateNameAttribute, _federateIDAttribute, _simulationTimeAttribute, _simulationPaceAttribute);
        }
    }

    @Override
    public HlaMasterSimulationStateUpdater getHlaMasterSimulationStateUpdater() {
        // Each call returns a new updater bound to this instance.
        return new HlaMasterSimulationStateUpdaterImpl(this);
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
        return HlaObjectInstanceBase.ObjectClassType.MASTER_SIMULATION_STATE;
    }

    @Override
    public void addHlaMasterSimulationStateValueListener(final HlaMasterSimulationStateValueListener valueListener) {
        // Null listeners are rejected with NullPointerException; adding one already present leaves
        // the set unchanged.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaMasterSimulationStateValueListener(final HlaMasterSimulationStateValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaMasterSimulationStateListener(final HlaMasterSimulationStateListener listener) {
        // Same null rule for plain listeners, which only receive attributesUpdated.
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaMasterSimulationStateListener(final HlaMasterSimulationStateListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    boolean isInitializedFired() {
        return _initializeFired;
    }

    /**
     * Marks that the initialized event has been handled; from then on isInitialized short-circuits
     * to true.
     */
    void setInitializedFired() {
        _initializeFired = true;
    }

    ObjectInstanceHandle getObjectInstanceHandle() {
        return _objectInstanceHandle;
    }

    /**
     * Marks the instance removed and drops all listeners, so later fire calls post nothing;
     * notifications already posted are not withdrawn here.
     */
    void setRemoved() {
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Sets and sends FederateID, the attribute given at creation; errors go to the world.
     */
    void setCreateAttributes(String federateID, HlaTimeStamp sendTime) {
        // Only FederateID is set here, as a plain value with this federate as producer.
        EnumMap<Attribute, Object> updateMap = new EnumMap<>(Attribute.class);
        updateMap.put(Attribute.FEDERATE_ID, federateID);
        try {
            // The empty requested set still leads to FederateID being sent, because applyUpdate
            // adds the updated keys to it, which also needs the mutable set EnumSet.noneOf gives.
            // INVALID is not null, so applyUpdate keeps it instead of substituting the default
            // send time.
            applyUpdate(updateMap, EnumSet.noneOf(Attribute.class), sendTime, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException | HlaBaseRuntimeException ex) {
            // Failures are wrapped in HlaInternalException naming this instance and posted, so
            // callers of this method never see them thrown.
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        }
    }

    void provideAttributeValueUpdate(Set<String> attributes, HlaTimeStamp time) {
        try {
            // Sends the current values of the requested names from a fresh snapshot with INVALID
            // logical time; names Attribute.find does not know are dropped and unset attributes
            // are skipped by sendAttributes.
            sendAttributes(getAttributeEnum(attributes), getHlaMasterSimulationStateAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException | HlaBaseRuntimeException ex) {
        }
    }

    Set<String> getUnsetAttributeNames() {
        // Works from one snapshot, so all seven checks see the same state; e.g. with only
        // FederateID set the result holds the other six names.
        Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        HlaMasterSimulationStateAttributes attributes = getHlaMasterSimulationStateAttributes();
        if (!attributes.hasStartTime()) {
            unsetAttributes.add(START_TIME_ATTRIBUTE_NAME);
        }
        if (!attributes.hasExerciseRunName()) {
            unsetAttributes.add(EXERCISE_RUN_NAME_ATTRIBUTE_NAME);
        }
        if (!attributes.hasFederateState()) {
            unsetAttributes.add(FEDERATE_STATE_ATTRIBUTE_NAME);
        }
        if (!attributes.hasFederateName()) {
            unsetAttributes.add(FEDERATE_NAME_ATTRIBUTE_NAME);
        }
        if (!attributes.hasFederateID()) {
            unsetAttributes.add(FEDERATE_ID_ATTRIBUTE_NAME);
        }
        if (!attributes.hasSimulationTime()) {
            unsetAttributes.add(SIMULATION_TIME_ATTRIBUTE_NAME);
        }
        if (!attributes.hasSimulationPace()) {
            unsetAttributes.add(SIMULATION_PACE_ATTRIBUTE_NAME);
        }
        return unsetAttributes;
    }

    /**
     * Stores incoming bytes for known attributes and ignores names Attribute.find does not
     * recognise. With no value listeners the bytes are only stored and decoded on the next read;
     * with value listeners the old value is decoded and copied first and the new one decoded at
     * once, so listeners get a decoded previous and new value.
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
                    case START_TIME: {
                        // Recorded before the value is stored, so the attribute appears in
                        // attributesUpdated even if its new bytes fail to decode.
                        attributeSet.add(Attribute.START_TIME);
                        if (!_valueListeners.isEmpty()) {
                            // The pending old value is decoded before copying, so the copy holds
                            // the decoded previous value that the value event reports.
                            updateStartTime();
                            AttributeValue<SimulationTimeStruct> oldValue = new AttributeValue<SimulationTimeStruct>(_startTimeAttribute);
                            _startTimeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateStartTime();
                            // If the holder has no value after decoding, no value event is posted,
                            // but the producer check below still runs.
                            if (_startTimeAttribute.hasValue()) {
                                fireStartTimeUpdated(_startTimeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            // Compares the producer before this reflect with the one just
                            // received; e.g. the same federate sending twice posts nothing.
                            fireProducingFederateUpdatedIfChanged(Attribute.START_TIME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            // Without value listeners the bytes stay encoded until a getter or
                            // snapshot decodes them.
                            _startTimeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case EXERCISE_RUN_NAME: {
                        attributeSet.add(Attribute.EXERCISE_RUN_NAME);
                        // Same steps as StartTime: decode old, copy, store new bytes, decode new,
                        // then post value and producer events.
                        if (!_valueListeners.isEmpty()) {
                            updateExerciseRunName();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_exerciseRunNameAttribute);
                            _exerciseRunNameAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateExerciseRunName();
                            if (_exerciseRunNameAttribute.hasValue()) {
                                fireExerciseRunNameUpdated(_exerciseRunNameAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.EXERCISE_RUN_NAME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _exerciseRunNameAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case FEDERATE_STATE: {
                        attributeSet.add(Attribute.FEDERATE_STATE);
                        // The enum path follows the same order; skipping the first decode would
                        // leave the copied old value without a decoded previous value.
                        if (!_valueListeners.isEmpty()) {
                            updateFederateState();
                            AttributeValue<FederateStateEnum> oldValue = new AttributeValue<FederateStateEnum>(_federateStateAttribute);
                            _federateStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateFederateState();
                            if (_federateStateAttribute.hasValue()) {
                                fireFederateStateUpdated(_federateStateAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.FEDERATE_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _federateStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case FEDERATE_NAME: {
                        attributeSet.add(Attribute.FEDERATE_NAME);
                        if (!_valueListeners.isEmpty()) {
                            updateFederateName();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_federateNameAttribute);
                            _federateNameAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateFederateName();
                            if (_federateNameAttribute.hasValue()) {
                                fireFederateNameUpdated(_federateNameAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.FEDERATE_NAME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _federateNameAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case FEDERATE_ID: {
                        attributeSet.add(Attribute.FEDERATE_ID);
                        // FederateID follows the same steps; the producer event compares per
                        // attribute, so the same federate can count as changed for one attribute
                        // and not another.
                        if (!_valueListeners.isEmpty()) {
                            updateFederateID();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_federateIDAttribute);
                            _federateIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateFederateID();
                            if (_federateIDAttribute.hasValue()) {
                                fireFederateIDUpdated(_federateIDAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.FEDERATE_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _federateIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case SIMULATION_TIME: {
                        attributeSet.add(Attribute.SIMULATION_TIME);
                        if (!_valueListeners.isEmpty()) {
                            updateSimulationTime();
                            AttributeValue<SimulationTimeStruct> oldValue = new AttributeValue<SimulationTimeStruct>(_simulationTimeAttribute);
                            _simulationTimeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateSimulationTime();
                            if (_simulationTimeAttribute.hasValue()) {
                                fireSimulationTimeUpdated(_simulationTimeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_TIME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _simulationTimeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case SIMULATION_PACE: {
                        attributeSet.add(Attribute.SIMULATION_PACE);
                        // Last attribute case; like the others it records the attribute in
                        // attributeSet whether or not listeners are present.
                        if (!_valueListeners.isEmpty()) {
                            updateSimulationPace();
                            AttributeValue<SimulationPaceEnum> oldValue = new AttributeValue<SimulationPaceEnum>(_simulationPaceAttribute);
                            _simulationPaceAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateSimulationPace();
                            if (_simulationPaceAttribute.hasValue()) {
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
        // Called after the lock is released and even when no known attribute arrived, in which
        // case plain listeners receive an empty set.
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
        // The producer recorded for each value is this federate's own id.
        HlaMasterSimulationStateAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // This adds to the caller's set; e.g. requested {SIMULATION_TIME} with a value for
        // FEDERATE_STATE sends both, and the caller's set ends up holding both.
        attributes.addAll(values.keySet());
        // Sending comes after the values are stored and events posted, so a send that throws
        // leaves the local values changed.
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    private void fireStartTimeUpdated(final SimulationTimeStruct newValue, AttributeValue<SimulationTimeStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // ...WasNull is true when there was no previous value, which is then passed as null.
        final boolean wasNull = !oldValue.hasValue();
        final SimulationTimeStruct previousValue = wasNull ? null : oldValue.getValue();
        // One notification is posted per value listener; the lambda captures previousValue,
        // newValue and the times, so it reports the values as they were when the event fired.
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.startTimeUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    private void fireExerciseRunNameUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Same wasNull rule: no previous value gives previousValue null with wasNull true, which
        // lets listeners tell a first value from a change.
        final boolean wasNull = !oldValue.hasValue();
        final String previousValue = wasNull ? null : oldValue.getValue();
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.exerciseRunNameUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    private void fireFederateStateUpdated(final FederateStateEnum newValue, AttributeValue<FederateStateEnum> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean wasNull = !oldValue.hasValue();
        final FederateStateEnum previousValue = wasNull ? null : oldValue.getValue();
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.federateStateUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    private void fireFederateNameUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean wasNull = !oldValue.hasValue();
        final String previousValue = wasNull ? null : oldValue.getValue();
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.federateNameUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    private void fireFederateIDUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // A previous FederateID that was never set reaches listeners as null with wasNull true.
        final boolean wasNull = !oldValue.hasValue();
        final String previousValue = wasNull ? null : oldValue.getValue();
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.federateIDUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    private void fireSimulationTimeUpdated(final SimulationTimeStruct newValue, AttributeValue<SimulationTimeStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean wasNull = !oldValue.hasValue();
        final SimulationTimeStruct previousValue = wasNull ? null : oldValue.getValue();
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.simulationTimeUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    private void fireSimulationPaceUpdated(final SimulationPaceEnum newValue, AttributeValue<SimulationPaceEnum> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Same capture rule as the other fire methods: the posted call uses the values read here,
        // not later holder contents.
        final boolean wasNull = !oldValue.hasValue();
        final SimulationPaceEnum previousValue = wasNull ? null : oldValue.getValue();
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.simulationPaceUpdated(this, previousValue, wasNull, newValue, time, logicalTime));
        }
    }

    /**
     * The set is passed as is: from reflectAttributeValues it is a new EnumSet per call, from
     * applyUpdate the key set of the caller's EnumMap.
     */
    private void fireAttributesUpdated(final Set<Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        for (final HlaMasterSimulationStateListener listener : _listeners) {
            _hlaWorld.postNotification(() -> listener.attributesUpdated(this, attributes, time, logicalTime));
        }
    }

    private void fireProducingFederateUpdatedIfChanged(final Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Nothing is posted when Equals.isEquals finds the old and new producer equal; otherwise
        // each value listener gets the attribute and both ids.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }
        for (final HlaMasterSimulationStateValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.producingFederateUpdated(this, attribute, oldProducingFederate, newProducingFederate, time, logicalTime));
        }
    }

    private Set<Attribute> getAttributeEnum(Set<String> attributes) {
        // Translates names to enum values, dropping any name Attribute.find returns null for; e.g.
        // FederateName plus such a name gives just FEDERATE_NAME.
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
     * Entries run in Attribute declaration order, as EnumMap iterates. Unlike a reflect, value
     * events are posted for every entry whether or not the value changed, and the new value is
     * stored decoded with setValue. Each value is cast to its attribute's type, so a wrong type
     * throws ClassCastException and leaves earlier entries applied.
     */
    private HlaMasterSimulationStateAttributes applyUpdate(final EnumMap<Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        HlaMasterSimulationStateAttributes newAttributes;
        synchronized (_attributesLock) {
            for (Map.Entry<Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case START_TIME: {
                        // Pending reflected bytes are decoded first so the copied old value
                        // carries the previous value for the event.
                        updateStartTime();
                        AttributeValue<SimulationTimeStruct> oldValue = new AttributeValue<>(_startTimeAttribute);
                        final SimulationTimeStruct newValue = (SimulationTimeStruct) entry.getValue();
                        // The value is stored already decoded, so no updateStartTime work is
                        // needed for it later.
                        _startTimeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireStartTimeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.START_TIME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case EXERCISE_RUN_NAME: {
                        updateExerciseRunName();
                        AttributeValue<String> oldValue = new AttributeValue<>(_exerciseRunNameAttribute);
                        final String newValue = (String) entry.getValue();
                        _exerciseRunNameAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireExerciseRunNameUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.EXERCISE_RUN_NAME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case FEDERATE_STATE: {
                        updateFederateState();
                        AttributeValue<FederateStateEnum> oldValue = new AttributeValue<>(_federateStateAttribute);
                        // The cast expects FederateStateEnum; the same holds for each case with
                        // its own type.
                        final FederateStateEnum newValue = (FederateStateEnum) entry.getValue();
                        _federateStateAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireFederateStateUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.FEDERATE_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case FEDERATE_NAME: {
                        updateFederateName();
                        AttributeValue<String> oldValue = new AttributeValue<>(_federateNameAttribute);
                        final String newValue = (String) entry.getValue();
                        _federateNameAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireFederateNameUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.FEDERATE_NAME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case FEDERATE_ID: {
                        updateFederateID();
                        AttributeValue<String> oldValue = new AttributeValue<>(_federateIDAttribute);
                        final String newValue = (String) entry.getValue();
                        _federateIDAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireFederateIDUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.FEDERATE_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case SIMULATION_TIME: {
                        updateSimulationTime();
                        AttributeValue<SimulationTimeStruct> oldValue = new AttributeValue<>(_simulationTimeAttribute);
                        final SimulationTimeStruct newValue = (SimulationTimeStruct) entry.getValue();
                        _simulationTimeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireSimulationTimeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_TIME, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case SIMULATION_PACE: {
                        updateSimulationPace();
                        AttributeValue<SimulationPaceEnum> oldValue = new AttributeValue<>(_simulationPaceAttribute);
                        final SimulationPaceEnum newValue = (SimulationPaceEnum) entry.getValue();
                        _simulationPaceAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireSimulationPaceUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.SIMULATION_PACE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }
            }
            // The snapshot is taken within the same lock hold, so it shows exactly these updates
            // and is what sendAttributes encodes, even if a reflect changes the holders
            // afterwards.
            newAttributes = getHlaMasterSimulationStateAttributes();
        }
        // attributesUpdated is posted only for a non-empty update, after the lock is released.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes the requested attributes that have a value and sends them, if any.
     */
    private void sendAttributes(final Set<Attribute> attributes, final HlaMasterSimulationStateAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        NameValueMap attributeMap = new NameValueMap();
        // The encoders are shared state in the class manager, and setValue followed by toByteArray
        // must not interleave with another encoding, so the whole loop holds _encodersLock.
        synchronized (_objectClassManager._encodersLock) {
            for (Attribute attribute : attributes) {
                switch (attribute) {
                    case START_TIME: {
                        // The value comes from the snapshot, not the live holder, and the
                        // has-check keeps getStartTime from throwing.
                        if (newAttributes.hasStartTime()) {
                            try {
                                _objectClassManager._simulationTimeStructEncoder.setValue(newAttributes.getStartTime());
                                attributeMap.put(START_TIME_ATTRIBUTE_NAME, _objectClassManager._simulationTimeStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                // An encode failure is posted and only this attribute is left out;
                                // the others are still sent.
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode StartTime", t));
                            }
                        }
                        break;
                    }
                    case EXERCISE_RUN_NAME: {
                        if (newAttributes.hasExerciseRunName()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getExerciseRunName());
                                // The ASCII string encoder is reused for ExerciseRunName,
                                // FederateName and FederateID; each result is taken with
                                // toByteArray before the next setValue.
                                attributeMap.put(EXERCISE_RUN_NAME_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ExerciseRunName", t));
                            }
                        }
                        break;
                    }
                    case FEDERATE_STATE: {
                        if (newAttributes.hasFederateState()) {
                            try {
                                _objectClassManager._federateStateEnumEncoder.setValue(newAttributes.getFederateState());
                                attributeMap.put(FEDERATE_STATE_ATTRIBUTE_NAME, _objectClassManager._federateStateEnumEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode FederateState", t));
                            }
                        }
                        break;
                    }
                    case FEDERATE_NAME: {
                        if (newAttributes.hasFederateName()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getFederateName());
                                attributeMap.put(FEDERATE_NAME_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode FederateName", t));
                            }
                        }
                        break;
                    }
                    case FEDERATE_ID: {
                        if (newAttributes.hasFederateID()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getFederateID());
                                attributeMap.put(FEDERATE_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode FederateID", t));
                            }
                        }
                        break;
                    }
                    case SIMULATION_TIME: {
                        if (newAttributes.hasSimulationTime()) {
                            try {
                                // StartTime and SimulationTime share one encoder, so their
                                // encodings follow one another under the same lock.
                                _objectClassManager._simulationTimeStructEncoder.setValue(newAttributes.getSimulationTime());
                                attributeMap.put(SIMULATION_TIME_ATTRIBUTE_NAME, _objectClassManager._simulationTimeStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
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
        // Nothing is sent when no requested attribute had a value, e.g. a request for StartTime
        // alone before it was ever set.
        if (!attributeMap.isEmpty()) {
            // The update goes out after the encoders lock is released, with the caller's
            // wall-clock and logical times.
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
