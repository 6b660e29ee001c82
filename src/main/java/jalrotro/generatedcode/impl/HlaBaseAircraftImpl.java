/*
 * Keeps the state of one aircraft object instance: fourteen attributes, each held in an
 * AttributeValue as received bytes or as a decoded value, plus two listener sets. Incoming updates
 * enter through reflectAttributeValues. It stores the bytes, and decodes them at once only when
 * value listeners exist. Otherwise the private update methods decode lazily when a getter,
 * isInitialized or a snapshot needs the value. Local changes go through applyUpdate, which sets
 * the values under _attributesLock and queues callbacks. It then encodes with the manager's
 * encoders and hands the byte map to the manager. The decoder and encoder objects are fields of
 * the manager, so every use of them holds the manager's lock.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaBaseAircraft;
import jalrotro.generatedcode.HlaBaseAircraftAttributes;
import jalrotro.generatedcode.HlaBaseAircraftListener;
import jalrotro.generatedcode.HlaBaseAircraftUpdater;
import jalrotro.generatedcode.HlaBaseAircraftValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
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
 * One instance of the BaseAircraft object class. Received attribute bytes stay encoded until read;
 * listener callbacks are queued with the world's postNotification.
 */
final class HlaBaseAircraftImpl implements HlaBaseAircraft {

    /**
     * Wire names of the fourteen attributes. They are the keys of the byte map built in
     * sendAttributes and the entries returned by getUnsetAttributeNames. Incoming names are
     * matched through Attribute.find instead, so editing a string here changes only what is sent
     * and what is reported as unset.
     */
    private static final String REGISTERED_NUMBER_ID_ATTRIBUTE_NAME = "RegisteredNumberID";
    private static final String BELONG_FEDERATE_ATTRIBUTE_NAME = "BelongFederate";
    private static final String IS_FLIGHT_TASK_ATTRIBUTE_NAME = "IsFlightTask";
    private static final String CUR_FLIGHT_PLAN_ATTRIBUTE_NAME = "CurFlightPlan";
    private static final String AIRCRAFT_TYPE_ATTRIBUTE_NAME = "AircraftType";
    private static final String WAKE_TURBULENCE_CATEGORY_ATTRIBUTE_NAME = "WakeTurbulenceCategory";
    private static final String AIR_SPEED_ATTRIBUTE_NAME = "AirSpeed";
    private static final String ORIENTATION_ATTRIBUTE_NAME = "Orientation";
    private static final String BARO_ALTITUDE_ATTRIBUTE_NAME = "BaroAltitude";
    private static final String MASS_ATTRIBUTE_NAME = "Mass";
    private static final String COMPANY_ATTRIBUTE_NAME = "Company";
    private static final String ON_GROUND_ATTRIBUTE_NAME = "OnGround";
    private static final String LOCATION3D_ATTRIBUTE_NAME = "Location3D";
    private static final String GROUND_REFERENCE_STATE_ATTRIBUTE_NAME = "GroundReferenceState";
    /**
     * All fourteen wire names, built once at class load and finished with unmodifiableSet. Its
     * size also presizes the HashSet in getUnsetAttributeNames. Adding an attribute therefore
     * needs several changes together: a name constant here, a holder field, and a case in every
     * switch below.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(REGISTERED_NUMBER_ID_ATTRIBUTE_NAME)
        .append(BELONG_FEDERATE_ATTRIBUTE_NAME)
        .append(IS_FLIGHT_TASK_ATTRIBUTE_NAME)
        .append(CUR_FLIGHT_PLAN_ATTRIBUTE_NAME)
        .append(AIRCRAFT_TYPE_ATTRIBUTE_NAME)
        .append(WAKE_TURBULENCE_CATEGORY_ATTRIBUTE_NAME)
        .append(AIR_SPEED_ATTRIBUTE_NAME)
        .append(ORIENTATION_ATTRIBUTE_NAME)
        .append(BARO_ALTITUDE_ATTRIBUTE_NAME)
        .append(MASS_ATTRIBUTE_NAME)
        .append(COMPANY_ATTRIBUTE_NAME)
        .append(ON_GROUND_ATTRIBUTE_NAME)
        .append(LOCATION3D_ATTRIBUTE_NAME)
        .append(GROUND_REFERENCE_STATE_ATTRIBUTE_NAME)
        .unmodifiableSet();

    /**
     * World that owns this instance. It supplies the current time, the default send time and the
     * federate id used for local updates. It also receives every decode or encode error through
     * postException and every listener callback through postNotification.
     */
    private final HlaWorldImpl _hlaWorld;
    /**
     * Manager whose decoder and encoder objects this class uses directly. Because those objects
     * belong to the manager and not to this instance, the per-instance _attributesLock cannot
     * serialise them. Each use therefore holds the manager's _decodersLock or _encodersLock.
     * Outgoing byte maps also go through the manager's updateAttributeValues.
     */
    private final HlaBaseAircraftManagerImpl _objectClassManager;
    /**
     * RTI handle of the instance. Its name goes into every HlaValueNotSetException message and
     * getHlaInstanceName, and its encoded bytes are returned by getEncodedHlaObjectInstanceHandle.
     */
    private final ObjectInstanceHandle _objectInstanceHandle;
    /**
     * Fixed at construction and reported by isLocal. Nothing else in this class reads it, so it
     * never decides here whether an update may be sent.
     */
    private final boolean _isLocal;
    /**
     * Federate that created the instance, returned by getProducingFederate. The federate behind
     * each attribute's latest value is tracked separately, inside that attribute's holder.
     */
    private final HlaFederateId _createdByFederate;

    /**
     * Guards all fourteen holders, and it is always the outer lock. The update methods take
     * _decodersLock inside it. The send path takes _encodersLock only after this lock has been
     * released, so the two are never held in the reverse order.
     */
    private final Object _attributesLock = new Object();
    /**
     * One holder per attribute. From the calls made on it, each holder carries received bytes, a
     * decoded value, time stamps and the last producing federate. The update methods move a holder
     * from bytes to value through setDecodedValue.
     */
    private final AttributeValue<String> _registeredNumberIDAttribute = new AttributeValue<String>();
    private final AttributeValue<String> _belongFederateAttribute = new AttributeValue<String>();
    private final AttributeValue<Boolean> _isFlightTaskAttribute = new AttributeValue<Boolean>();
    private final AttributeValue<String> _curFlightPlanAttribute = new AttributeValue<String>();
    private final AttributeValue<String> _aircraftTypeAttribute = new AttributeValue<String>();
    private final AttributeValue<WakeTurbulenceCategoryEnum> _wakeTurbulenceCategoryAttribute = new AttributeValue<WakeTurbulenceCategoryEnum>();
    private final AttributeValue<AirSpeedStruct> _airSpeedAttribute = new AttributeValue<AirSpeedStruct>();
    private final AttributeValue<OrientationStruct> _orientationAttribute = new AttributeValue<OrientationStruct>();
    /**
     * The two Float holders are read through primitive float getters, which unbox the stored
     * value. The same HLAfloat32BE decoder and encoder serve both attributes.
     */
    private final AttributeValue<Float> _baroAltitudeAttribute = new AttributeValue<Float>();
    private final AttributeValue<Float> _massAttribute = new AttributeValue<Float>();
    private final AttributeValue<String> _companyAttribute = new AttributeValue<String>();
    private final AttributeValue<Boolean> _onGroundAttribute = new AttributeValue<Boolean>();
    private final AttributeValue<Location3DStruct> _location3DAttribute = new AttributeValue<Location3DStruct>();
    private final AttributeValue<GroundReferenceStateStruct> _groundReferenceStateAttribute = new AttributeValue<GroundReferenceStateStruct>();

    /**
     * Copy-on-write sets, so each fire loop iterates a snapshot and a listener added or removed
     * meanwhile does not disturb it; a listener added twice is held once. Value listeners get one
     * callback for each changed attribute, with the old and new values. Plain listeners get one
     * attributesUpdated call per reflected batch or local update.
     */
    private final Set<HlaBaseAircraftValueListener> _valueListeners = new CopyOnWriteArraySet<HlaBaseAircraftValueListener>();
    private final Set<HlaBaseAircraftListener> _listeners = new CopyOnWriteArraySet<HlaBaseAircraftListener>();

    /**
     * Becomes true only through setInitializedFired and is never reset. Once true, isInitialized
     * answers without decoding. It is volatile so that this unlocked fast path sees the write from
     * any thread.
     */
    private volatile boolean _initializeFired = false;
    /**
     * Set by setRemoved and never cleared. It is volatile for the unlocked reads in isRemoved and
     * isWithinInterest.
     */
    private volatile boolean _removed = false;

    /**
     * Stores its five arguments as given, with no checks and no calls to the world or manager. No
     * attribute is sent from here; create-time values arrive later through setCreateAttributes.
     */
    HlaBaseAircraftImpl(final HlaWorldImpl hlaWorld, final HlaBaseAircraftManagerImpl objectClassManager, final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId createdByFederate) {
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
        // Fast path: after setInitializedFired the answer is true from then on, with no lock taken
        // and no decoding done.
        if (_initializeFired) {
            return true;
        }
        // Every pending byte array is decoded first, so an attribute whose bytes arrived but were
        // never read still counts. A decode failure is posted to the world rather than thrown from
        // here.
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            updateBelongFederate();
            updateIsFlightTask();
            updateCurFlightPlan();
            updateAircraftType();
            updateWakeTurbulenceCategory();
            updateAirSpeed();
            updateOrientation();
            updateBaroAltitude();
            updateMass();
            updateCompany();
            updateOnGround();
            updateLocation3D();
            updateGroundReferenceState();
            // All fourteen must hold a value, and one missing attribute makes the answer false.
            // Example: after setCreateAttributes has set only RegisteredNumberID, this returns
            // false until the other thirteen attributes have values.
            return _registeredNumberIDAttribute.hasValue() &&
                    _belongFederateAttribute.hasValue() &&
                    _isFlightTaskAttribute.hasValue() &&
                    _curFlightPlanAttribute.hasValue() &&
                    _aircraftTypeAttribute.hasValue() &&
                    _wakeTurbulenceCategoryAttribute.hasValue() &&
                    _airSpeedAttribute.hasValue() &&
                    _orientationAttribute.hasValue() &&
                    _baroAltitudeAttribute.hasValue() &&
                    _massAttribute.hasValue() &&
                    _companyAttribute.hasValue() &&
                    _onGroundAttribute.hasValue() &&
                    _location3DAttribute.hasValue() &&
                    _groundReferenceStateAttribute.hasValue();
        }
    }

    @Override
    public boolean isWithinInterest() {
        // Interest is tied only to removal here: any instance not yet passed to setRemoved reports
        // true, whatever the federation's subscriptions are.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public boolean hasRegisteredNumberID() {
        // Decoding before hasValue makes the answer take account of the latest received bytes, not
        // only of locally set values. A decode error is posted to the world, not thrown.
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            return _registeredNumberIDAttribute.hasValue();
        }
    }

    @Override
    public String getRegisteredNumberID() throws HlaValueNotSetException {
        // Decode, check and read all happen under one hold of _attributesLock. A reflection on
        // another thread therefore cannot replace the holder's bytes between hasValue and
        // getValueForUser.
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            if (_registeredNumberIDAttribute.hasValue()) {
                return _registeredNumberIDAttribute.getValueForUser();
            }
        }
        // Reached only when no value is held. The exception is built after the lock is released,
        // and the handle's instance name in the message identifies which aircraft was asked.
        throw new HlaValueNotSetException("Attribute 'registeredNumberID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getRegisteredNumberID(final String defaultValue) {
        // Same path as the throwing getter, but an unset attribute, or one whose bytes failed to
        // decode, yields defaultValue as given, null included, instead of an exception.
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            if (_registeredNumberIDAttribute.hasValue()) {
                return _registeredNumberIDAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getRegisteredNumberIDTimeStamped() throws HlaValueNotSetException {
        // Returns the value with its time stamps through getTimestampedValueForUser. The time
        // stamps are the ones passed to setEncodedValue or setValue. An unset attribute throws, as
        // in the plain getter.
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            if (_registeredNumberIDAttribute.hasValue()) {
                return _registeredNumberIDAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'registeredNumberID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Turns pending RegisteredNumberID bytes into a String with the manager's HLAASCIIstring
     * decoder. BelongFederate, CurFlightPlan, AircraftType and Company use the same decoder. Every
     * caller shown holds _attributesLock. When getEncodedValue returns null, the method returns
     * without touching the decoder.
     */
    private void updateRegisteredNumberID() {
        final byte[] encodedValue = _registeredNumberIDAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                // The decoder is one stateful object. decode, getValue and getEncodedLength must
                // run under a single hold of _decodersLock. Otherwise another thread's decode
                // could change what getValue or getEncodedLength reports in between.
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _registeredNumberIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    // Optional length check, switched by HlaTuning. It runs after the value is
                    // stored, so a mismatch posts an exception but keeps the decoded value.
                    // Example: for a 12-byte array whose string the decoder reads from 9 bytes,
                    // the string is kept and 'Invalid data length 12, expected 9' is posted.
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode RegisteredNumberID. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                // Any Throwable from the decoder, errors included, is posted as an
                // HlaDecodeException carrying the raw bytes. The pending bytes are then cleared
                // with clearEncodedValue, and the caller goes on to its hasValue check without
                // seeing an exception.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode RegisteredNumberID", encodedValue, t));
                _registeredNumberIDAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasBelongFederate() {
        synchronized (_attributesLock) {
            // BelongFederate follows the RegisteredNumberID pattern exactly: decode any pending
            // bytes under _attributesLock, then answer from the holder.
            updateBelongFederate();
            return _belongFederateAttribute.hasValue();
        }
    }

    @Override
    public String getBelongFederate() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            // The decode has to come before the check. Reading the holder first could miss bytes
            // that arrived by reflection but were not yet decoded.
            updateBelongFederate();
            if (_belongFederateAttribute.hasValue()) {
                return _belongFederateAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'belongFederate' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getBelongFederate(final String defaultValue) {
        synchronized (_attributesLock) {
            updateBelongFederate();
            if (_belongFederateAttribute.hasValue()) {
                return _belongFederateAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getBelongFederateTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateBelongFederate();
            if (_belongFederateAttribute.hasValue()) {
                return _belongFederateAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'belongFederate' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Reuses the HLAASCIIstring decoder that RegisteredNumberID uses. _attributesLock only
     * serialises callers of this one instance, so it is _decodersLock that keeps other users of
     * the manager's decoder out.
     */
    private void updateBelongFederate() {
        final byte[] encodedValue = _belongFederateAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _belongFederateAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode BelongFederate. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode BelongFederate", encodedValue, t));
                _belongFederateAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasIsFlightTask() {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            return _isFlightTaskAttribute.hasValue();
        }
    }

    /**
     * The stored Boolean is unboxed to the primitive return type. It is read only after hasValue
     * has returned true inside the same lock hold.
     */
    @Override
    public boolean getIsFlightTask() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            if (_isFlightTaskAttribute.hasValue()) {
                return _isFlightTaskAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'isFlightTask' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * A primitive default cannot be null, so the caller always gets true or false. A false result
     * may be a stored false or an unset attribute with false as default; hasIsFlightTask tells
     * them apart.
     */
    @Override
    public boolean getIsFlightTask(final boolean defaultValue) {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            if (_isFlightTaskAttribute.hasValue()) {
                return _isFlightTaskAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    /**
     * Returns a boxed Boolean wrapped with its time stamps, so unlike the plain getter there is no
     * unboxing on this path.
     */
    @Override
    public HlaTimeStamped<Boolean> getIsFlightTaskTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            if (_isFlightTaskAttribute.hasValue()) {
                return _isFlightTaskAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'isFlightTask' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Decodes with the HLAboolean decoder that OnGround also uses. On success the Boolean is
     * stored through setDecodedValue; on failure the error is posted and the bytes are cleared.
     */
    private void updateIsFlightTask() {
        final byte[] encodedValue = _isFlightTaskAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAbooleanDecoder.decode(encodedValue);
                    _isFlightTaskAttribute.setDecodedValue(_objectClassManager._hLAbooleanDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAbooleanDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode IsFlightTask. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAbooleanDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode IsFlightTask", encodedValue, t));
                _isFlightTaskAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasCurFlightPlan() {
        synchronized (_attributesLock) {
            updateCurFlightPlan();
            return _curFlightPlanAttribute.hasValue();
        }
    }

    /**
     * CurFlightPlan getters mirror the RegisteredNumberID ones. Every variant decodes pending
     * bytes before the holder is consulted.
     */
    @Override
    public String getCurFlightPlan() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateCurFlightPlan();
            if (_curFlightPlanAttribute.hasValue()) {
                return _curFlightPlanAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'curFlightPlan' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * With no value held, the caller's default is returned as given; nothing is stored into the
     * holder.
     */
    @Override
    public String getCurFlightPlan(final String defaultValue) {
        synchronized (_attributesLock) {
            updateCurFlightPlan();
            if (_curFlightPlanAttribute.hasValue()) {
                return _curFlightPlanAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getCurFlightPlanTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateCurFlightPlan();
            if (_curFlightPlanAttribute.hasValue()) {
                return _curFlightPlanAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'curFlightPlan' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Another user of the shared HLAASCIIstring decoder. The length check compares how many bytes
     * the decoder consumed with the whole array, so trailing bytes after a valid string are
     * reported.
     */
    private void updateCurFlightPlan() {
        final byte[] encodedValue = _curFlightPlanAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _curFlightPlanAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode CurFlightPlan. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode CurFlightPlan", encodedValue, t));
                _curFlightPlanAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasAircraftType() {
        synchronized (_attributesLock) {
            updateAircraftType();
            return _aircraftTypeAttribute.hasValue();
        }
    }

    /**
     * AircraftType getters follow the same decode, check and read sequence under _attributesLock.
     */
    @Override
    public String getAircraftType() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAircraftType();
            if (_aircraftTypeAttribute.hasValue()) {
                return _aircraftTypeAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aircraftType' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getAircraftType(final String defaultValue) {
        synchronized (_attributesLock) {
            updateAircraftType();
            if (_aircraftTypeAttribute.hasValue()) {
                return _aircraftTypeAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getAircraftTypeTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAircraftType();
            if (_aircraftTypeAttribute.hasValue()) {
                return _aircraftTypeAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aircraftType' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same string decoder again. Every string attribute contends for _decodersLock, together with
     * every other decode that goes through this manager.
     */
    private void updateAircraftType() {
        final byte[] encodedValue = _aircraftTypeAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _aircraftTypeAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode AircraftType. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode AircraftType", encodedValue, t));
                _aircraftTypeAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasWakeTurbulenceCategory() {
        synchronized (_attributesLock) {
            updateWakeTurbulenceCategory();
            return _wakeTurbulenceCategoryAttribute.hasValue();
        }
    }

    /**
     * Returns the enum constant held for the attribute. The default variant below returns its
     * argument as given when the attribute is unset.
     */
    @Override
    public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateWakeTurbulenceCategory();
            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                return _wakeTurbulenceCategoryAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'wakeTurbulenceCategory' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory(final WakeTurbulenceCategoryEnum defaultValue) {
        synchronized (_attributesLock) {
            updateWakeTurbulenceCategory();
            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                return _wakeTurbulenceCategoryAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<WakeTurbulenceCategoryEnum> getWakeTurbulenceCategoryTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateWakeTurbulenceCategory();
            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                return _wakeTurbulenceCategoryAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'wakeTurbulenceCategory' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Only WakeTurbulenceCategory uses the manager's WakeTurbulenceCategoryEnum decoder. Whatever
     * the decoder throws for bytes it cannot map is caught below and posted, not thrown to the
     * getter.
     */
    private void updateWakeTurbulenceCategory() {
        final byte[] encodedValue = _wakeTurbulenceCategoryAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._wakeTurbulenceCategoryEnumDecoder.decode(encodedValue);
                    _wakeTurbulenceCategoryAttribute.setDecodedValue(_objectClassManager._wakeTurbulenceCategoryEnumDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._wakeTurbulenceCategoryEnumDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode WakeTurbulenceCategory. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._wakeTurbulenceCategoryEnumDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode WakeTurbulenceCategory", encodedValue, t));
                _wakeTurbulenceCategoryAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasAirSpeed() {
        synchronized (_attributesLock) {
            updateAirSpeed();
            return _airSpeedAttribute.hasValue();
        }
    }

    /**
     * The AirSpeedStruct comes straight from getValueForUser. This class neither copies nor checks
     * it before returning it.
     */
    @Override
    public AirSpeedStruct getAirSpeed() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAirSpeed();
            if (_airSpeedAttribute.hasValue()) {
                return _airSpeedAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'airSpeed' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public AirSpeedStruct getAirSpeed(final AirSpeedStruct defaultValue) {
        synchronized (_attributesLock) {
            updateAirSpeed();
            if (_airSpeedAttribute.hasValue()) {
                return _airSpeedAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<AirSpeedStruct> getAirSpeedTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAirSpeed();
            if (_airSpeedAttribute.hasValue()) {
                return _airSpeedAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'airSpeed' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Struct decoding uses the manager's AirSpeedStruct decoder, and the length check compares the
     * struct's consumed length with the array.
     */
    private void updateAirSpeed() {
        final byte[] encodedValue = _airSpeedAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._airSpeedStructDecoder.decode(encodedValue);
                    _airSpeedAttribute.setDecodedValue(_objectClassManager._airSpeedStructDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._airSpeedStructDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode AirSpeed. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._airSpeedStructDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode AirSpeed", encodedValue, t));
                _airSpeedAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasOrientation() {
        synchronized (_attributesLock) {
            updateOrientation();
            return _orientationAttribute.hasValue();
        }
    }

    /**
     * Orientation getters follow the same sequence and hand back the OrientationStruct from the
     * holder.
     */
    @Override
    public OrientationStruct getOrientation() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOrientation();
            if (_orientationAttribute.hasValue()) {
                return _orientationAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'orientation' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public OrientationStruct getOrientation(final OrientationStruct defaultValue) {
        synchronized (_attributesLock) {
            updateOrientation();
            if (_orientationAttribute.hasValue()) {
                return _orientationAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<OrientationStruct> getOrientationTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOrientation();
            if (_orientationAttribute.hasValue()) {
                return _orientationAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'orientation' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * The OrientationStruct decoder is used only here. A failure posts the error with the raw
     * bytes and clears them.
     */
    private void updateOrientation() {
        final byte[] encodedValue = _orientationAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._orientationStructDecoder.decode(encodedValue);
                    _orientationAttribute.setDecodedValue(_objectClassManager._orientationStructDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._orientationStructDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode Orientation. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._orientationStructDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode Orientation", encodedValue, t));
                _orientationAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasBaroAltitude() {
        synchronized (_attributesLock) {
            updateBaroAltitude();
            return _baroAltitudeAttribute.hasValue();
        }
    }

    /**
     * Primitive float result: the stored Float is unboxed after hasValue has confirmed a value.
     */
    @Override
    public float getBaroAltitude() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateBaroAltitude();
            if (_baroAltitudeAttribute.hasValue()) {
                return _baroAltitudeAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'baroAltitude' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * The default must be a float, so there is no null case. A result equal to the default may be
     * a stored value or an unset attribute; only hasBaroAltitude tells them apart.
     */
    @Override
    public float getBaroAltitude(final float defaultValue) {
        synchronized (_attributesLock) {
            updateBaroAltitude();
            if (_baroAltitudeAttribute.hasValue()) {
                return _baroAltitudeAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getBaroAltitudeTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateBaroAltitude();
            if (_baroAltitudeAttribute.hasValue()) {
                return _baroAltitudeAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'baroAltitude' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * HLAfloat32BE is a 4-byte big-endian float. With the length check on, a 5-byte array decodes
     * from 4 bytes, keeps that value, and posts 'Invalid data length 5, expected 4'.
     */
    private void updateBaroAltitude() {
        final byte[] encodedValue = _baroAltitudeAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAfloat32BEDecoder.decode(encodedValue);
                    _baroAltitudeAttribute.setDecodedValue(_objectClassManager._hLAfloat32BEDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAfloat32BEDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode BaroAltitude. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAfloat32BEDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode BaroAltitude", encodedValue, t));
                _baroAltitudeAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasMass() {
        synchronized (_attributesLock) {
            updateMass();
            return _massAttribute.hasValue();
        }
    }

    /**
     * Mass getters mirror the BaroAltitude ones, float unboxing included.
     */
    @Override
    public float getMass() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateMass();
            if (_massAttribute.hasValue()) {
                return _massAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'mass' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public float getMass(final float defaultValue) {
        synchronized (_attributesLock) {
            updateMass();
            if (_massAttribute.hasValue()) {
                return _massAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getMassTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateMass();
            if (_massAttribute.hasValue()) {
                return _massAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'mass' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Shares the float decoder with BaroAltitude. A Mass read and a BaroAltitude read that both
     * need decoding take _decodersLock one after the other.
     */
    private void updateMass() {
        final byte[] encodedValue = _massAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAfloat32BEDecoder.decode(encodedValue);
                    _massAttribute.setDecodedValue(_objectClassManager._hLAfloat32BEDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAfloat32BEDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode Mass. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAfloat32BEDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode Mass", encodedValue, t));
                _massAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasCompany() {
        synchronized (_attributesLock) {
            updateCompany();
            return _companyAttribute.hasValue();
        }
    }

    /**
     * Company getters follow the same sequence as the other string attributes.
     */
    @Override
    public String getCompany() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateCompany();
            if (_companyAttribute.hasValue()) {
                return _companyAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'company' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getCompany(final String defaultValue) {
        synchronized (_attributesLock) {
            updateCompany();
            if (_companyAttribute.hasValue()) {
                return _companyAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getCompanyTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateCompany();
            if (_companyAttribute.hasValue()) {
                return _companyAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'company' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Fifth user of the HLAASCIIstring decoder. The value is stored before the optional length
     * check, as in every update method here.
     */
    private void updateCompany() {
        final byte[] encodedValue = _companyAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _companyAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode Company. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode Company", encodedValue, t));
                _companyAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasOnGround() {
        synchronized (_attributesLock) {
            updateOnGround();
            return _onGroundAttribute.hasValue();
        }
    }

    /**
     * OnGround getters mirror the IsFlightTask ones, with a Boolean unboxed only after hasValue.
     */
    @Override
    public boolean getOnGround() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOnGround();
            if (_onGroundAttribute.hasValue()) {
                return _onGroundAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'onGround' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public boolean getOnGround(final boolean defaultValue) {
        synchronized (_attributesLock) {
            updateOnGround();
            if (_onGroundAttribute.hasValue()) {
                return _onGroundAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getOnGroundTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOnGround();
            if (_onGroundAttribute.hasValue()) {
                return _onGroundAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'onGround' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Second user of the HLAboolean decoder. Its decode, getValue and getEncodedLength calls stay
     * inside _decodersLock for the same reason as above.
     */
    private void updateOnGround() {
        final byte[] encodedValue = _onGroundAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAbooleanDecoder.decode(encodedValue);
                    _onGroundAttribute.setDecodedValue(_objectClassManager._hLAbooleanDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAbooleanDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode OnGround. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAbooleanDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode OnGround", encodedValue, t));
                _onGroundAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasLocation3D() {
        synchronized (_attributesLock) {
            updateLocation3D();
            return _location3DAttribute.hasValue();
        }
    }

    /**
     * Location3D getters return the Location3DStruct from the holder, after decoding any pending
     * bytes.
     */
    @Override
    public Location3DStruct getLocation3D() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLocation3D();
            if (_location3DAttribute.hasValue()) {
                return _location3DAttribute.getValueForUser();
            }
        }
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

    /**
     * Uses the manager's Location3DStruct decoder. A decode failure is posted with the raw bytes,
     * and the bytes are cleared.
     */
    private void updateLocation3D() {
        final byte[] encodedValue = _location3DAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._location3DStructDecoder.decode(encodedValue);
                    _location3DAttribute.setDecodedValue(_objectClassManager._location3DStructDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._location3DStructDecoder.getEncodedLength() != encodedValue.length) {
                        _hlaWorld.postException(new HlaDecodeException("Failed to decode Location3D. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._location3DStructDecoder.getEncodedLength(), encodedValue));
                    }
                }
            } catch (Throwable t) {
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

    /**
     * GroundReferenceState getters are the last copy of the decode, check and read pattern.
     */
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

    /**
     * Uses the GroundReferenceStateStruct decoder; the length check and failure handling are as in
     * every other update method.
     */
    private void updateGroundReferenceState() {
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

    /**
     * Answers from the holder's record of its last producer, under _attributesLock, without
     * decoding anything. The producer is passed in with setEncodedValue and setValue, not found by
     * decoding.
     */
    @Override
    public HlaFederateId getLastProducingFederate(final Attribute attribute) {
        synchronized (_attributesLock) {
            // Each case returns only when its holder has a producer recorded; otherwise it breaks
            // out to the fallback below. A null attribute fails at the switch with
            // NullPointerException.
            switch (attribute) {
                case REGISTERED_NUMBER_ID: {
                    if (_registeredNumberIDAttribute.hasLastProducingFederate()) {
                        return _registeredNumberIDAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case BELONG_FEDERATE: {
                    if (_belongFederateAttribute.hasLastProducingFederate()) {
                        return _belongFederateAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case IS_FLIGHT_TASK: {
                    if (_isFlightTaskAttribute.hasLastProducingFederate()) {
                        return _isFlightTaskAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case CUR_FLIGHT_PLAN: {
                    if (_curFlightPlanAttribute.hasLastProducingFederate()) {
                        return _curFlightPlanAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case AIRCRAFT_TYPE: {
                    if (_aircraftTypeAttribute.hasLastProducingFederate()) {
                        return _aircraftTypeAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case WAKE_TURBULENCE_CATEGORY: {
                    if (_wakeTurbulenceCategoryAttribute.hasLastProducingFederate()) {
                        return _wakeTurbulenceCategoryAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case AIR_SPEED: {
                    if (_airSpeedAttribute.hasLastProducingFederate()) {
                        return _airSpeedAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case ORIENTATION: {
                    if (_orientationAttribute.hasLastProducingFederate()) {
                        return _orientationAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case BARO_ALTITUDE: {
                    if (_baroAltitudeAttribute.hasLastProducingFederate()) {
                        return _baroAltitudeAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case MASS: {
                    if (_massAttribute.hasLastProducingFederate()) {
                        return _massAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case COMPANY: {
                    if (_companyAttribute.hasLastProducingFederate()) {
                        return _companyAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case ON_GROUND: {
                    if (_onGroundAttribute.hasLastProducingFederate()) {
                        return _onGroundAttribute.getLastProducingFederate();
                    }
                    break;
                }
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
        // Fallback when no producer is recorded. The result is a new id built from null, created
        // after the lock is released, rather than a null return.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaBaseAircraftAttributes getHlaBaseAircraftAttributes() {
        // All pending bytes are decoded before the snapshot is built. The snapshot therefore sees
        // decoded values, and its has-methods agree with this instance's getters at this moment.
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            updateBelongFederate();
            updateIsFlightTask();
            updateCurFlightPlan();
            updateAircraftType();
            updateWakeTurbulenceCategory();
            updateAirSpeed();
            updateOrientation();
            updateBaroAltitude();
            updateMass();
            updateCompany();
            updateOnGround();
            updateLocation3D();
            updateGroundReferenceState();
            // Built while _attributesLock is still held, so no reflection can change a holder
            // between decoding and construction. sendAttributes encodes from this snapshot, and
            // getUnsetAttributeNames inspects it.
            return new HlaBaseAircraftAttributesImpl(_registeredNumberIDAttribute, _belongFederateAttribute, _isFlightTaskAttribute, _curFlightPlanAttribute, _aircraftTypeAttribute, _wakeTurbulenceCategoryAttribute, _airSpeedAttribute, _orientationAttribute, _baroAltitudeAttribute, _massAttribute, _companyAttribute, _onGroundAttribute, _location3DAttribute, _groundReferenceStateAttribute);
        }
    }

    @Override
    public HlaBaseAircraftUpdater getHlaBaseAircraftUpdater() {
        // A new updater on each call, bound to this instance; nothing is cached, so separate
        // callers get separate updaters.
        return new HlaBaseAircraftUpdaterImpl(this);
    }

    @Override
    public String getHlaInstanceName() {
        return _objectInstanceHandle.getObjectInstanceName();
    }

    @Override
    public byte[] getEncodedHlaObjectInstanceHandle() {
        // Delegates to the RTI handle on every call; this class keeps no encoded handle bytes of
        // its own.
        return _objectInstanceHandle.getEncodedHandle();
    }

    @Override
    public HlaObjectInstanceBase.ObjectClassType getClassType() {
        return HlaObjectInstanceBase.ObjectClassType.BASE_AIRCRAFT;
    }

    @Override
    public void addHlaBaseAircraftValueListener(final HlaBaseAircraftValueListener valueListener) {
        // Null is rejected up front. CopyOnWriteArraySet would accept a null element, and a later
        // queued callback would then call a method on null.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        // Adding a listener that is already present changes nothing. Listeners added after
        // setRemoved stay in the set, since only setRemoved clears it.
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaBaseAircraftValueListener(final HlaBaseAircraftValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        // Removing a listener that was never added does nothing. Callbacks already queued for that
        // listener are not withdrawn.
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaBaseAircraftListener(final HlaBaseAircraftListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        // Plain listeners receive only batch-level attributesUpdated calls, never per-value or
        // producer callbacks.
        _listeners.add(listener);
    }

    @Override
    public void removeHlaBaseAircraftListener(final HlaBaseAircraftListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    /**
     * Package-level read of the one-way flag; no lock is needed because the field is volatile.
     */
    boolean isInitializedFired() {
        return _initializeFired;
    }

    /**
     * One-way switch with no reset. After it, isInitialized trusts the flag and checks no
     * attributes.
     */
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
        // The flag is written first, then the sets are cleared. A fire loop that already took its
        // snapshot may still queue callbacks, but later loops find both sets empty.
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Sets and sends RegisteredNumberID, given at creation. Errors are posted to the world,
     * as there is no caller to receive them.
     */
    void setCreateAttributes(final String registeredNumberID, final HlaTimeStamp sendTime) {
        // Single-entry map for the one create-time attribute. The attribute set passed on is
        // empty, because applyUpdate adds every key of the map to it. RegisteredNumberID is
        // therefore still sent.
        final EnumMap<Attribute, Object> updateMap = new EnumMap<Attribute, Object>(Attribute.class);
        updateMap.put(Attribute.REGISTERED_NUMBER_ID, registeredNumberID);
        try {
            // INVALID, not null, is passed as the logical time, so the world's default send time
            // is not substituted. A null sendTime is replaced by the world's current time.
            applyUpdate(updateMap, EnumSet.noneOf(Attribute.class), sendTime, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException | HlaBaseRuntimeException ex) {
            // Checked and runtime base exceptions alike are wrapped with this instance's toString
            // and posted. By then the local value has already been set, and a failed send does not
            // undo it.
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        }
    }

    /**
     * Names that match no attribute are dropped and attributes without a value are not sent;
     * exceptions are not passed on.
     */
    void provideAttributeValueUpdate(final Set<String> attributes, final HlaTimeStamp time) {
        try {
            // getHlaBaseAircraftAttributes runs before sendAttributes starts. The snapshot is
            // therefore taken under _attributesLock, and encoding then runs under _encodersLock
            // alone. The logical time is INVALID, and the time passed in is used as given.
            sendAttributes(getAttributeEnum(attributes), getHlaBaseAircraftAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException | HlaBaseRuntimeException ex) {
        }
    }

    Set<String> getUnsetAttributeNames() {
        // Presized for all fourteen names, the most this method can add.
        final Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        // One snapshot serves every check below. The result describes a single moment even if
        // reflections arrive meanwhile, and no decoding happens in these checks.
        final HlaBaseAircraftAttributes attributes = getHlaBaseAircraftAttributes();
        if (!attributes.hasRegisteredNumberID()) {
            unsetAttributes.add(REGISTERED_NUMBER_ID_ATTRIBUTE_NAME);
        }
        if (!attributes.hasBelongFederate()) {
            unsetAttributes.add(BELONG_FEDERATE_ATTRIBUTE_NAME);
        }
        if (!attributes.hasIsFlightTask()) {
            unsetAttributes.add(IS_FLIGHT_TASK_ATTRIBUTE_NAME);
        }
        if (!attributes.hasCurFlightPlan()) {
            unsetAttributes.add(CUR_FLIGHT_PLAN_ATTRIBUTE_NAME);
        }
        if (!attributes.hasAircraftType()) {
            unsetAttributes.add(AIRCRAFT_TYPE_ATTRIBUTE_NAME);
        }
        if (!attributes.hasWakeTurbulenceCategory()) {
            unsetAttributes.add(WAKE_TURBULENCE_CATEGORY_ATTRIBUTE_NAME);
        }
        if (!attributes.hasAirSpeed()) {
            unsetAttributes.add(AIR_SPEED_ATTRIBUTE_NAME);
        }
        if (!attributes.hasOrientation()) {
            unsetAttributes.add(ORIENTATION_ATTRIBUTE_NAME);
        }
        if (!attributes.hasBaroAltitude()) {
            unsetAttributes.add(BARO_ALTITUDE_ATTRIBUTE_NAME);
        }
        if (!attributes.hasMass()) {
            unsetAttributes.add(MASS_ATTRIBUTE_NAME);
        }
        if (!attributes.hasCompany()) {
            unsetAttributes.add(COMPANY_ATTRIBUTE_NAME);
        }
        if (!attributes.hasOnGround()) {
            unsetAttributes.add(ON_GROUND_ATTRIBUTE_NAME);
        }
        if (!attributes.hasLocation3D()) {
            unsetAttributes.add(LOCATION3D_ATTRIBUTE_NAME);
        }
        if (!attributes.hasGroundReferenceState()) {
            unsetAttributes.add(GROUND_REFERENCE_STATE_ATTRIBUTE_NAME);
        }
        // Example: right after setCreateAttributes, before any other update, the set holds the
        // thirteen names other than RegisteredNumberID. An empty set means every attribute has a
        // value.
        return unsetAttributes;
    }

    /**
     * With no value listeners only the bytes are stored; they are decoded when read. Unknown names
     * are skipped.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        // Records which known attributes appeared in this batch; after the loop it is passed to
        // fireAttributesUpdated.
        final EnumSet<Attribute> attributeSet = EnumSet.noneOf(Attribute.class);
        // The whole batch is stored under one lock hold, so readers, who take the same lock, see
        // none of its bytes or all of them.
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                final byte[] encodedValue = attributeEntry.getValue();
                // Names that Attribute.find does not map are skipped without error and left out of
                // attributeSet.
                final Attribute attribute = Attribute.find(attributeEntry.getKey());
                if (attribute == null) {
                    continue;
                }
                switch (attribute) {
                    case REGISTERED_NUMBER_ID: {
                        attributeSet.add(Attribute.REGISTERED_NUMBER_ID);
                        // Checked for each attribute. With value listeners present, the old and
                        // new values are decoded now to feed the callbacks; otherwise the bytes
                        // are only stored for later decoding.
                        if (!_valueListeners.isEmpty()) {
                            // Decodes any bytes still pending from an earlier reflection, so the
                            // copy made next holds a decoded old value and not raw bytes.
                            updateRegisteredNumberID();
                            // Copy of the holder taken before it is overwritten. It supplies the
                            // old value, whether one existed, and the previous producing federate.
                            final AttributeValue<String> oldValue = new AttributeValue<String>(_registeredNumberIDAttribute);
                            // The new bytes are stored with this batch's time, logical time and
                            // producer.
                            _registeredNumberIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            // Immediate decode of the new bytes. A failure is posted, and hasValue
                            // below then decides whether a value callback fires.
                            updateRegisteredNumberID();
                            // No value callback when nothing is held after decoding, but the
                            // producer check on the next statement still runs.
                            if (_registeredNumberIDAttribute.hasValue()) {
                                fireRegisteredNumberIDUpdated(_registeredNumberIDAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            // Posts a producingFederateUpdated callback only when this sender
                            // differs from the previous producer. Repeated updates from the same
                            // federate post nothing here.
                            fireProducingFederateUpdatedIfChanged(Attribute.REGISTERED_NUMBER_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            // No value listeners: the bytes, times and producer are stored, and
                            // decoding waits until something reads the attribute.
                            _registeredNumberIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    // BelongFederate and every case below repeat the RegisteredNumberID steps,
                    // each with its own holder, update method and fire method.
                    case BELONG_FEDERATE: {
                        attributeSet.add(Attribute.BELONG_FEDERATE);
                        if (!_valueListeners.isEmpty()) {
                            updateBelongFederate();
                            final AttributeValue<String> oldValue = new AttributeValue<String>(_belongFederateAttribute);
                            _belongFederateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateBelongFederate();
                            if (_belongFederateAttribute.hasValue()) {
                                fireBelongFederateUpdated(_belongFederateAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.BELONG_FEDERATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _belongFederateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    // Boolean case: getValue yields a Boolean that fireIsFlightTaskUpdated
                    // unboxes. It is called only after hasValue has returned true.
                    case IS_FLIGHT_TASK: {
                        attributeSet.add(Attribute.IS_FLIGHT_TASK);
                        if (!_valueListeners.isEmpty()) {
                            updateIsFlightTask();
                            final AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_isFlightTaskAttribute);
                            _isFlightTaskAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateIsFlightTask();
                            if (_isFlightTaskAttribute.hasValue()) {
                                fireIsFlightTaskUpdated(_isFlightTaskAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.IS_FLIGHT_TASK, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _isFlightTaskAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case CUR_FLIGHT_PLAN: {
                        attributeSet.add(Attribute.CUR_FLIGHT_PLAN);
                        if (!_valueListeners.isEmpty()) {
                            updateCurFlightPlan();
                            final AttributeValue<String> oldValue = new AttributeValue<String>(_curFlightPlanAttribute);
                            _curFlightPlanAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateCurFlightPlan();
                            if (_curFlightPlanAttribute.hasValue()) {
                                fireCurFlightPlanUpdated(_curFlightPlanAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.CUR_FLIGHT_PLAN, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _curFlightPlanAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case AIRCRAFT_TYPE: {
                        attributeSet.add(Attribute.AIRCRAFT_TYPE);
                        if (!_valueListeners.isEmpty()) {
                            updateAircraftType();
                            final AttributeValue<String> oldValue = new AttributeValue<String>(_aircraftTypeAttribute);
                            _aircraftTypeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateAircraftType();
                            if (_aircraftTypeAttribute.hasValue()) {
                                fireAircraftTypeUpdated(_aircraftTypeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.AIRCRAFT_TYPE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aircraftTypeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case WAKE_TURBULENCE_CATEGORY: {
                        attributeSet.add(Attribute.WAKE_TURBULENCE_CATEGORY);
                        if (!_valueListeners.isEmpty()) {
                            updateWakeTurbulenceCategory();
                            final AttributeValue<WakeTurbulenceCategoryEnum> oldValue = new AttributeValue<WakeTurbulenceCategoryEnum>(_wakeTurbulenceCategoryAttribute);
                            _wakeTurbulenceCategoryAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateWakeTurbulenceCategory();
                            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                                fireWakeTurbulenceCategoryUpdated(_wakeTurbulenceCategoryAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.WAKE_TURBULENCE_CATEGORY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _wakeTurbulenceCategoryAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case AIR_SPEED: {
                        attributeSet.add(Attribute.AIR_SPEED);
                        if (!_valueListeners.isEmpty()) {
                            updateAirSpeed();
                            final AttributeValue<AirSpeedStruct> oldValue = new AttributeValue<AirSpeedStruct>(_airSpeedAttribute);
                            _airSpeedAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateAirSpeed();
                            if (_airSpeedAttribute.hasValue()) {
                                fireAirSpeedUpdated(_airSpeedAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.AIR_SPEED, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _airSpeedAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case ORIENTATION: {
                        attributeSet.add(Attribute.ORIENTATION);
                        if (!_valueListeners.isEmpty()) {
                            updateOrientation();
                            final AttributeValue<OrientationStruct> oldValue = new AttributeValue<OrientationStruct>(_orientationAttribute);
                            _orientationAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateOrientation();
                            if (_orientationAttribute.hasValue()) {
                                fireOrientationUpdated(_orientationAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.ORIENTATION, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _orientationAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    // Float case, with the same unboxing guarded by hasValue as the Boolean cases.
                    case BARO_ALTITUDE: {
                        attributeSet.add(Attribute.BARO_ALTITUDE);
                        if (!_valueListeners.isEmpty()) {
                            updateBaroAltitude();
                            final AttributeValue<Float> oldValue = new AttributeValue<Float>(_baroAltitudeAttribute);
                            _baroAltitudeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateBaroAltitude();
                            if (_baroAltitudeAttribute.hasValue()) {
                                fireBaroAltitudeUpdated(_baroAltitudeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.BARO_ALTITUDE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _baroAltitudeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case MASS: {
                        attributeSet.add(Attribute.MASS);
                        if (!_valueListeners.isEmpty()) {
                            updateMass();
                            final AttributeValue<Float> oldValue = new AttributeValue<Float>(_massAttribute);
                            _massAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateMass();
                            if (_massAttribute.hasValue()) {
                                fireMassUpdated(_massAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.MASS, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _massAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case COMPANY: {
                        attributeSet.add(Attribute.COMPANY);
                        if (!_valueListeners.isEmpty()) {
                            updateCompany();
                            final AttributeValue<String> oldValue = new AttributeValue<String>(_companyAttribute);
                            _companyAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateCompany();
                            if (_companyAttribute.hasValue()) {
                                fireCompanyUpdated(_companyAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.COMPANY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _companyAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case ON_GROUND: {
                        attributeSet.add(Attribute.ON_GROUND);
                        if (!_valueListeners.isEmpty()) {
                            updateOnGround();
                            final AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_onGroundAttribute);
                            _onGroundAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateOnGround();
                            if (_onGroundAttribute.hasValue()) {
                                fireOnGroundUpdated(_onGroundAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.ON_GROUND, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _onGroundAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case LOCATION3D: {
                        attributeSet.add(Attribute.LOCATION3D);
                        if (!_valueListeners.isEmpty()) {
                            updateLocation3D();
                            final AttributeValue<Location3DStruct> oldValue = new AttributeValue<Location3DStruct>(_location3DAttribute);
                            _location3DAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateLocation3D();
                            if (_location3DAttribute.hasValue()) {
                                fireLocation3DUpdated(_location3DAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(Attribute.LOCATION3D, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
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
        // Called after the lock is released, whatever attributeSet contains. Plain listeners
        // therefore get one callback per batch, even when every name was unknown and the set is
        // empty.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * A null time is now and a null logicalTime the default send time. The updated attributes are
     * added to the attributes to send; the new values apply locally before anything is sent.
     */
    void applyUpdate(final EnumMap<Attribute, Object> values, final EnumSet<Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        // Local values are stored and callbacks queued first, with this federate's id as producer.
        // Only then are the values encoded and sent, so a failing send leaves the new values in
        // place locally.
        final HlaBaseAircraftAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // Every key of values joins the caller's set, which is changed in place.
        // addDefaultSendAttributes returns the keys unchanged, so what is sent is the requested
        // attributes plus the changed ones.
        attributes.addAll(addDefaultSendAttributes(values.keySet()));
        // Any of the declared exceptions reaches the caller from here, unlike in
        // provideAttributeValueUpdate and setCreateAttributes.
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    /**
     * Returns its argument unchanged, so it adds no further attributes to a send.
     */
    private Set<Attribute> addDefaultSendAttributes(final Set<Attribute> attributes) {
        return attributes;
    }

    private void fireRegisteredNumberIDUpdated(final String newValue, final AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Validity is read from the copy taken before the update. With no old value, the new value
        // is passed in both positions with oldValueValid false. Example: a first value "A" posts
        // old "A", valid false, new "A".
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        // One queued notification per listener, built from the copy-on-write snapshot. The lambda
        // captures final locals, so later changes to the holder do not alter what is delivered.
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.registeredNumberIDUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireBelongFederateUpdated(final String newValue, final AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.belongFederateUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Boolean values travel as primitives; a present old Boolean is unboxed before being captured.
     */
    private void fireIsFlightTaskUpdated(final boolean newValue, final AttributeValue<Boolean> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final boolean oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.isFlightTaskUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireCurFlightPlanUpdated(final String newValue, final AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.curFlightPlanUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireAircraftTypeUpdated(final String newValue, final AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.aircraftTypeUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireWakeTurbulenceCategoryUpdated(final WakeTurbulenceCategoryEnum newValue, final AttributeValue<WakeTurbulenceCategoryEnum> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final WakeTurbulenceCategoryEnum oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.wakeTurbulenceCategoryUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Struct values are captured by reference; the callback receives the same objects passed to
     * this method.
     */
    private void fireAirSpeedUpdated(final AirSpeedStruct newValue, final AttributeValue<AirSpeedStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final AirSpeedStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.airSpeedUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireOrientationUpdated(final OrientationStruct newValue, final AttributeValue<OrientationStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final OrientationStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.orientationUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Float form of the same pattern. Example: a first BaroAltitude of 1000.5 posts old 1000.5,
     * valid false, new 1000.5.
     */
    private void fireBaroAltitudeUpdated(final float newValue, final AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.baroAltitudeUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireMassUpdated(final float newValue, final AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.massUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireCompanyUpdated(final String newValue, final AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.companyUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireOnGroundUpdated(final boolean newValue, final AttributeValue<Boolean> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final boolean oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.onGroundUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireLocation3DUpdated(final Location3DStruct newValue, final AttributeValue<Location3DStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final Location3DStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.location3DUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireGroundReferenceStateUpdated(final GroundReferenceStateStruct newValue, final AttributeValue<GroundReferenceStateStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final boolean oldValueValid = oldValue.hasValue();
        final GroundReferenceStateStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.groundReferenceStateUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Every queued lambda captures the same Set object. When the caller is the private
     * applyUpdate, this is the key set view of the values map.
     */
    private void fireAttributesUpdated(final Set<Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        for (final HlaBaseAircraftListener listener : _listeners) {
            _hlaWorld.postNotification(() -> listener.attributesUpdated(this, attributes, time, logicalTime));
        }
    }

    /**
     * Compares the two ids with Equals.isEquals and posts nothing when they match. Otherwise each
     * value listener gets the attribute with its old and new producer.
     */
    private void fireProducingFederateUpdatedIfChanged(final Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }
        for (final HlaBaseAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.producingFederateUpdated(this, attribute, oldProducingFederate, newProducingFederate, time, logicalTime));
        }
    }

    /**
     * Example: a set holding "Mass", "Company" and a name find does not map gives {MASS, COMPANY}.
     * An empty input gives an empty set, and sendAttributes then sends nothing.
     */
    private Set<Attribute> getAttributeEnum(final Set<String> attributes) {
        final Set<Attribute> attributeEnum = EnumSet.noneOf(Attribute.class);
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
    private HlaBaseAircraftAttributes applyUpdate(final EnumMap<Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        // Entries are processed in the EnumMap's enum order, not in the order they were put. Every
        // callback is queued while _attributesLock is held.
        final HlaBaseAircraftAttributes newAttributes;
        synchronized (_attributesLock) {
            for (Map.Entry<Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case REGISTERED_NUMBER_ID: {
                        // Pending received bytes are decoded first, so the old-value copy holds a
                        // decoded value.
                        updateRegisteredNumberID();
                        final AttributeValue<String> oldValue = new AttributeValue<String>(_registeredNumberIDAttribute);
                        // Unchecked cast from Object. A value of the wrong type throws
                        // ClassCastException here, after earlier entries have been applied and
                        // their callbacks queued.
                        final String newValue = (String) entry.getValue();
                        // setValue records producingFederateId as the producer. The producer check
                        // below fires whenever the previous producer was a different federate.
                        _registeredNumberIDAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireRegisteredNumberIDUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.REGISTERED_NUMBER_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case BELONG_FEDERATE: {
                        updateBelongFederate();
                        final AttributeValue<String> oldValue = new AttributeValue<String>(_belongFederateAttribute);
                        final String newValue = (String) entry.getValue();
                        _belongFederateAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireBelongFederateUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.BELONG_FEDERATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case IS_FLIGHT_TASK: {
                        updateIsFlightTask();
                        final AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_isFlightTaskAttribute);
                        // Entries for Boolean attributes must be non-null. fireIsFlightTaskUpdated
                        // takes a primitive, so a null would throw NullPointerException on
                        // unboxing after setValue had stored it.
                        final Boolean newValue = (Boolean) entry.getValue();
                        _isFlightTaskAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireIsFlightTaskUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.IS_FLIGHT_TASK, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case CUR_FLIGHT_PLAN: {
                        updateCurFlightPlan();
                        final AttributeValue<String> oldValue = new AttributeValue<String>(_curFlightPlanAttribute);
                        final String newValue = (String) entry.getValue();
                        _curFlightPlanAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireCurFlightPlanUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.CUR_FLIGHT_PLAN, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case AIRCRAFT_TYPE: {
                        updateAircraftType();
                        final AttributeValue<String> oldValue = new AttributeValue<String>(_aircraftTypeAttribute);
                        final String newValue = (String) entry.getValue();
                        _aircraftTypeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireAircraftTypeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.AIRCRAFT_TYPE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case WAKE_TURBULENCE_CATEGORY: {
                        updateWakeTurbulenceCategory();
                        final AttributeValue<WakeTurbulenceCategoryEnum> oldValue = new AttributeValue<WakeTurbulenceCategoryEnum>(_wakeTurbulenceCategoryAttribute);
                        final WakeTurbulenceCategoryEnum newValue = (WakeTurbulenceCategoryEnum) entry.getValue();
                        _wakeTurbulenceCategoryAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireWakeTurbulenceCategoryUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.WAKE_TURBULENCE_CATEGORY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case AIR_SPEED: {
                        updateAirSpeed();
                        final AttributeValue<AirSpeedStruct> oldValue = new AttributeValue<AirSpeedStruct>(_airSpeedAttribute);
                        final AirSpeedStruct newValue = (AirSpeedStruct) entry.getValue();
                        _airSpeedAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireAirSpeedUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.AIR_SPEED, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case ORIENTATION: {
                        updateOrientation();
                        final AttributeValue<OrientationStruct> oldValue = new AttributeValue<OrientationStruct>(_orientationAttribute);
                        final OrientationStruct newValue = (OrientationStruct) entry.getValue();
                        _orientationAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireOrientationUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.ORIENTATION, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case BARO_ALTITUDE: {
                        updateBaroAltitude();
                        final AttributeValue<Float> oldValue = new AttributeValue<Float>(_baroAltitudeAttribute);
                        // Float entries must likewise be non-null, because fireBaroAltitudeUpdated
                        // takes a primitive float.
                        final Float newValue = (Float) entry.getValue();
                        _baroAltitudeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireBaroAltitudeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.BARO_ALTITUDE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case MASS: {
                        updateMass();
                        final AttributeValue<Float> oldValue = new AttributeValue<Float>(_massAttribute);
                        final Float newValue = (Float) entry.getValue();
                        _massAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireMassUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.MASS, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case COMPANY: {
                        updateCompany();
                        final AttributeValue<String> oldValue = new AttributeValue<String>(_companyAttribute);
                        final String newValue = (String) entry.getValue();
                        _companyAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireCompanyUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.COMPANY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case ON_GROUND: {
                        updateOnGround();
                        final AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_onGroundAttribute);
                        final Boolean newValue = (Boolean) entry.getValue();
                        _onGroundAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireOnGroundUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(Attribute.ON_GROUND, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case LOCATION3D: {
                        updateLocation3D();
                        final AttributeValue<Location3DStruct> oldValue = new AttributeValue<Location3DStruct>(_location3DAttribute);
                        final Location3DStruct newValue = (Location3DStruct) entry.getValue();
                        _location3DAttribute.setValue(newValue, time, logicalTime, producingFederateId);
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
            // The snapshot is taken before the lock is released. Re-entering _attributesLock
            // inside getHlaBaseAircraftAttributes works because Java monitors are reentrant.
            newAttributes = getHlaBaseAircraftAttributes();
        }
        // Unlike in reflectAttributeValues, an empty map posts no attributesUpdated callback.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes the requested attributes that have a value, under the manager's encoders lock, and
     * sends them when there is any.
     */
    private void sendAttributes(final Set<Attribute> attributes, final HlaBaseAircraftAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Maps each wire name to its encoded bytes, for this one send.
        final NameValueMap attributeMap = new NameValueMap();
        // The encoders are stateful manager objects, so each setValue and its toByteArray must
        // pair up under this lock. _attributesLock is not held here; all reads go to the snapshot
        // newAttributes.
        synchronized (_objectClassManager._encodersLock) {
            for (Attribute attribute : attributes) {
                switch (attribute) {
                    case REGISTERED_NUMBER_ID: {
                        // Only attributes that have a value in the snapshot are encoded. A
                        // requested attribute that is unset is left out without notice.
                        if (newAttributes.hasRegisteredNumberID()) {
                            try {
                                // This is the HLAASCIIstring encoder that four other string
                                // attributes also use, which is why setValue and toByteArray stay
                                // next to each other inside the lock.
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getRegisteredNumberID());
                                attributeMap.put(REGISTERED_NUMBER_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                // A failure for one attribute is posted and that attribute
                                // skipped; the other requested attributes are still encoded and
                                // sent.
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode RegisteredNumberID", t));
                            }
                        }
                        break;
                    }
                    case BELONG_FEDERATE: {
                        if (newAttributes.hasBelongFederate()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getBelongFederate());
                                attributeMap.put(BELONG_FEDERATE_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode BelongFederate", t));
                            }
                        }
                        break;
                    }
                    case IS_FLIGHT_TASK: {
                        if (newAttributes.hasIsFlightTask()) {
                            try {
                                _objectClassManager._hLAbooleanEncoder.setValue(newAttributes.getIsFlightTask());
                                attributeMap.put(IS_FLIGHT_TASK_ATTRIBUTE_NAME, _objectClassManager._hLAbooleanEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode IsFlightTask", t));
                            }
                        }
                        break;
                    }
                    case CUR_FLIGHT_PLAN: {
                        if (newAttributes.hasCurFlightPlan()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getCurFlightPlan());
                                attributeMap.put(CUR_FLIGHT_PLAN_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode CurFlightPlan", t));
                            }
                        }
                        break;
                    }
                    case AIRCRAFT_TYPE: {
                        if (newAttributes.hasAircraftType()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getAircraftType());
                                attributeMap.put(AIRCRAFT_TYPE_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode AircraftType", t));
                            }
                        }
                        break;
                    }
                    case WAKE_TURBULENCE_CATEGORY: {
                        if (newAttributes.hasWakeTurbulenceCategory()) {
                            try {
                                _objectClassManager._wakeTurbulenceCategoryEnumEncoder.setValue(newAttributes.getWakeTurbulenceCategory());
                                attributeMap.put(WAKE_TURBULENCE_CATEGORY_ATTRIBUTE_NAME, _objectClassManager._wakeTurbulenceCategoryEnumEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode WakeTurbulenceCategory", t));
                            }
                        }
                        break;
                    }
                    case AIR_SPEED: {
                        if (newAttributes.hasAirSpeed()) {
                            try {
                                _objectClassManager._airSpeedStructEncoder.setValue(newAttributes.getAirSpeed());
                                attributeMap.put(AIR_SPEED_ATTRIBUTE_NAME, _objectClassManager._airSpeedStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode AirSpeed", t));
                            }
                        }
                        break;
                    }
                    case ORIENTATION: {
                        if (newAttributes.hasOrientation()) {
                            try {
                                _objectClassManager._orientationStructEncoder.setValue(newAttributes.getOrientation());
                                attributeMap.put(ORIENTATION_ATTRIBUTE_NAME, _objectClassManager._orientationStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode Orientation", t));
                            }
                        }
                        break;
                    }
                    case BARO_ALTITUDE: {
                        if (newAttributes.hasBaroAltitude()) {
                            try {
                                // The float32BE encoder is also used for Mass; each value it
                                // encodes is 4 bytes.
                                _objectClassManager._hLAfloat32BEEncoder.setValue(newAttributes.getBaroAltitude());
                                attributeMap.put(BARO_ALTITUDE_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode BaroAltitude", t));
                            }
                        }
                        break;
                    }
                    case MASS: {
                        if (newAttributes.hasMass()) {
                            try {
                                _objectClassManager._hLAfloat32BEEncoder.setValue(newAttributes.getMass());
                                attributeMap.put(MASS_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode Mass", t));
                            }
                        }
                        break;
                    }
                    case COMPANY: {
                        if (newAttributes.hasCompany()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getCompany());
                                attributeMap.put(COMPANY_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode Company", t));
                            }
                        }
                        break;
                    }
                    case ON_GROUND: {
                        if (newAttributes.hasOnGround()) {
                            try {
                                _objectClassManager._hLAbooleanEncoder.setValue(newAttributes.getOnGround());
                                attributeMap.put(ON_GROUND_ATTRIBUTE_NAME, _objectClassManager._hLAbooleanEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode OnGround", t));
                            }
                        }
                        break;
                    }
                    case LOCATION3D: {
                        if (newAttributes.hasLocation3D()) {
                            try {
                                _objectClassManager._location3DStructEncoder.setValue(newAttributes.getLocation3D());
                                attributeMap.put(LOCATION3D_ATTRIBUTE_NAME, _objectClassManager._location3DStructEncoder.toByteArray(), false);
                            } catch (Throwable t) {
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
        // An empty map sends nothing. For example, a request in which no attribute has a value
        // makes no update call at all.
        if (!attributeMap.isEmpty()) {
            // Handed to the manager outside the encoders lock, together with this instance, its
            // handle and the caller's times.
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
