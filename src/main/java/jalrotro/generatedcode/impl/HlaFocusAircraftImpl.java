/*
 * Represents one FocusAircraft object instance and keeps its 21 attribute values, both sending
 * local changes and taking in reflected ones. Received bytes enter through reflectAttributeValues:
 * with no value listener registered they are only stored, and a later reader decodes them under
 * _attributesLock through an update* helper; with value listeners they are decoded at once so that
 * old and new values can be reported. Local changes go through applyUpdate, which stores the
 * values and fires callbacks, then takes a snapshot with getHlaFocusAircraftAttributes and passes
 * it to sendAttributes for encoding and for the update call on the manager. The manager's shared
 * coders are used under its _decodersLock, which is taken only while _attributesLock is held, and
 * its _encodersLock, which is taken only while _attributesLock is not. After setRemoved, both
 * listener sets are empty.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaFocusAircraft;
import jalrotro.generatedcode.HlaFocusAircraftAttributes;
import jalrotro.generatedcode.HlaFocusAircraftListener;
import jalrotro.generatedcode.HlaFocusAircraftUpdater;
import jalrotro.generatedcode.HlaFocusAircraftValueListener;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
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
import jalrotro.generatedcode.impl.encoding.DataCoder;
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
 * One instance of the FocusAircraft object class. Received attribute bytes are kept encoded and
 * decoded only when read; listener callbacks go through the world's postNotification.
 */
final class HlaFocusAircraftImpl
        implements HlaFocusAircraft {

    /**
     * These names are the attribute names in received and sent maps; reflectAttributeValues maps
     * them to the Attribute enum through Attribute.find, and sendAttributes uses them as keys.
     */
    private static final String ALTITUDE_ABOVE_GROUND_ATTRIBUTE_NAME = "AltitudeAboveGround";
    private static final String ENGINE_ON_ATTRIBUTE_NAME = "EngineOn";
    private static final String FLAPS_ATTRIBUTE_NAME = "Flaps";
    private static final String LANDING_GEARS_DOWN_ATTRIBUTE_NAME = "LandingGearsDown";
    private static final String LIGHTING_ATTRIBUTE_NAME = "Lighting";
    private static final String OTHER_EQUIPMENTS_STATE_ATTRIBUTE_NAME = "OtherEquipmentsState";
    private static final String REVERSE_ATTRIBUTE_NAME = "Reverse";
    /**
     * From RegisteredNumberID on, the names cover the fourteen attributes that the snapshot hands
     * to its base class.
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
     * Holds all 21 names, the seven class-specific ones first; getUnsetAttributeNames sizes its
     * result from this set.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(ALTITUDE_ABOVE_GROUND_ATTRIBUTE_NAME)
        .append(ENGINE_ON_ATTRIBUTE_NAME)
        .append(FLAPS_ATTRIBUTE_NAME)
        .append(LANDING_GEARS_DOWN_ATTRIBUTE_NAME)
        .append(LIGHTING_ATTRIBUTE_NAME)
        .append(OTHER_EQUIPMENTS_STATE_ATTRIBUTE_NAME)
        .append(REVERSE_ATTRIBUTE_NAME)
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
     * The world supplies the current time, the default send time and this federate's id, and
     * provides the postException and postNotification channels used throughout.
     */
    private final HlaWorldImpl _hlaWorld;
    /**
     * The manager owns the shared coders and their locks and carries out the update call that
     * sendAttributes makes.
     */
    private final HlaFocusAircraftManagerImpl _objectClassManager;
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    /**
     * Reported by getProducingFederate for the whole instance; the producer of each attribute's
     * latest update is kept in that attribute's AttributeValue.
     */
    private final HlaFederateId _createdByFederate;

    /**
     * Guards every AttributeValue field below; readers, reflections and local updates each hold it
     * while decoding or changing values.
     */
    private final Object _attributesLock = new Object();
    /**
     * An AttributeValue here may hold received bytes not yet decoded, a decoded value, its times
     * and the producer of its last update.
     */
    private final AttributeValue<Float> _altitudeAboveGroundAttribute = new AttributeValue<>();
    private final AttributeValue<Boolean> _engineOnAttribute = new AttributeValue<>();
    private final AttributeValue<Float> _flapsAttribute = new AttributeValue<>();
    private final AttributeValue<Boolean> _landingGearsDownAttribute = new AttributeValue<>();
    private final AttributeValue<AircraftLightingStruct> _lightingAttribute = new AttributeValue<>();
    private final AttributeValue<OtherEquipmentsStruct> _otherEquipmentsStateAttribute = new AttributeValue<>();
    private final AttributeValue<Float> _reverseAttribute = new AttributeValue<>();
    private final AttributeValue<String> _registeredNumberIDAttribute = new AttributeValue<>();
    private final AttributeValue<String> _belongFederateAttribute = new AttributeValue<>();
    private final AttributeValue<Boolean> _isFlightTaskAttribute = new AttributeValue<>();
    private final AttributeValue<String> _curFlightPlanAttribute = new AttributeValue<>();
    private final AttributeValue<String> _aircraftTypeAttribute = new AttributeValue<>();
    private final AttributeValue<WakeTurbulenceCategoryEnum> _wakeTurbulenceCategoryAttribute = new AttributeValue<>();
    private final AttributeValue<AirSpeedStruct> _airSpeedAttribute = new AttributeValue<>();
    private final AttributeValue<OrientationStruct> _orientationAttribute = new AttributeValue<>();
    private final AttributeValue<Float> _baroAltitudeAttribute = new AttributeValue<>();
    private final AttributeValue<Float> _massAttribute = new AttributeValue<>();
    private final AttributeValue<String> _companyAttribute = new AttributeValue<>();
    private final AttributeValue<Boolean> _onGroundAttribute = new AttributeValue<>();
    private final AttributeValue<Location3DStruct> _location3DAttribute = new AttributeValue<>();
    private final AttributeValue<GroundReferenceStateStruct> _groundReferenceStateAttribute = new AttributeValue<>();

    /**
     * Copy-on-write sets: each fire* loop iterates over the contents as they were when the loop
     * began, so a listener added or removed meanwhile does not disturb the loop.
     */
    private final Set<HlaFocusAircraftValueListener> _valueListeners = new CopyOnWriteArraySet<HlaFocusAircraftValueListener>();
    /**
     * _listeners receive one attributesUpdated call per update, while _valueListeners receive
     * per-attribute value and producer callbacks, and whether any value listener is present
     * decides if reflections are decoded at once.
     */
    private final Set<HlaFocusAircraftListener> _listeners = new CopyOnWriteArraySet<HlaFocusAircraftListener>();

    /**
     * Volatile so isInitialized and isInitializedFired can read it without taking _attributesLock;
     * this class only ever sets it to true.
     */
    private volatile boolean _initializeFired = false;
    /**
     * Volatile so that isRemoved and isWithinInterest see setRemoved's write from another thread
     * without locking.
     */
    private volatile boolean _removed = false;

    /**
     * The attribute fields start empty; values arrive later through setCreateAttributes,
     * reflectAttributeValues or applyUpdate.
     */
    HlaFocusAircraftImpl(HlaWorldImpl hlaWorld, HlaFocusAircraftManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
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
        // Fast path: once setInitializedFired has run, this returns true without locking or
        // decoding.
        if (_initializeFired) {
            return true;
        }
        // Every update* helper runs first so that received bytes not yet decoded are decoded
        // before hasValue is asked.
        synchronized (_attributesLock) {
            updateAltitudeAboveGround();
            updateEngineOn();
            updateFlaps();
            updateLandingGearsDown();
            updateLighting();
            updateOtherEquipmentsState();
            updateReverse();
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
            // True only if all 21 attributes hold a value; if Reverse alone was never sent, for
            // example, the result is false.
            return _altitudeAboveGroundAttribute.hasValue()
                    && _engineOnAttribute.hasValue()
                    && _flapsAttribute.hasValue()
                    && _landingGearsDownAttribute.hasValue()
                    && _lightingAttribute.hasValue()
                    && _otherEquipmentsStateAttribute.hasValue()
                    && _reverseAttribute.hasValue()
                    && _registeredNumberIDAttribute.hasValue()
                    && _belongFederateAttribute.hasValue()
                    && _isFlightTaskAttribute.hasValue()
                    && _curFlightPlanAttribute.hasValue()
                    && _aircraftTypeAttribute.hasValue()
                    && _wakeTurbulenceCategoryAttribute.hasValue()
                    && _airSpeedAttribute.hasValue()
                    && _orientationAttribute.hasValue()
                    && _baroAltitudeAttribute.hasValue()
                    && _massAttribute.hasValue()
                    && _companyAttribute.hasValue()
                    && _onGroundAttribute.hasValue()
                    && _location3DAttribute.hasValue()
                    && _groundReferenceStateAttribute.hasValue();
        }
    }

    @Override
    public boolean isWithinInterest() {
        // Depends only on the removed flag.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public boolean hasAltitudeAboveGround() {
        // update* runs first so bytes that reflectAttributeValues stored without decoding are
        // decoded before hasValue is read.
        synchronized (_attributesLock) {
            updateAltitudeAboveGround();
            return _altitudeAboveGroundAttribute.hasValue();
        }
    }

    @Override
    public float getAltitudeAboveGround() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAltitudeAboveGround();
            if (_altitudeAboveGroundAttribute.hasValue()) {
                // The value is read while the lock is held; the exception on the path below is
                // built only after the lock is released.
                return _altitudeAboveGroundAttribute.getValueForUser();
            }
        }
        // Reached when no value is held after decoding.
        throw valueNotSet("altitudeAboveGround");
    }

    @Override
    public float getAltitudeAboveGround(final float defaultValue) {
        synchronized (_attributesLock) {
            updateAltitudeAboveGround();
            if (_altitudeAboveGroundAttribute.hasValue()) {
                // A held value is returned even if it equals the default; the default covers only
                // the unset case.
                return _altitudeAboveGroundAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getAltitudeAboveGroundTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAltitudeAboveGround();
            if (_altitudeAboveGroundAttribute.hasValue()) {
                // Returns the value with the time and logical time stored when it was set or
                // reflected.
                return _altitudeAboveGroundAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("altitudeAboveGround");
    }

    private void updateAltitudeAboveGround() {
        // AltitudeAboveGround is a Float read with the manager's _hLAfloat32BEDecoder, which
        // Flaps, Reverse, BaroAltitude and Mass also use.
        decode(_altitudeAboveGroundAttribute, _objectClassManager._hLAfloat32BEDecoder, ALTITUDE_ABOVE_GROUND_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasEngineOn() {
        synchronized (_attributesLock) {
            // Same lock, then decode, then test sequence as for AltitudeAboveGround.
            updateEngineOn();
            return _engineOnAttribute.hasValue();
        }
    }

    @Override
    public boolean getEngineOn() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateEngineOn();
            if (_engineOnAttribute.hasValue()) {
                // The held Boolean is unboxed to the primitive return type inside the lock.
                return _engineOnAttribute.getValueForUser();
            }
        }
        throw valueNotSet("engineOn");
    }

    @Override
    public boolean getEngineOn(final boolean defaultValue) {
        synchronized (_attributesLock) {
            updateEngineOn();
            if (_engineOnAttribute.hasValue()) {
                // With EngineOn unset, a default of false, for example, is returned as false.
                return _engineOnAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getEngineOnTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateEngineOn();
            if (_engineOnAttribute.hasValue()) {
                // Timestamped EngineOn, read after pending bytes are decoded.
                return _engineOnAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("engineOn");
    }

    private void updateEngineOn() {
        // EngineOn, LandingGearsDown, IsFlightTask and OnGround are all read with
        // _hLAbooleanDecoder.
        decode(_engineOnAttribute, _objectClassManager._hLAbooleanDecoder, ENGINE_ON_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasFlaps() {
        synchronized (_attributesLock) {
            // Flaps is read like AltitudeAboveGround: lock, decode pending bytes, then test.
            updateFlaps();
            return _flapsAttribute.hasValue();
        }
    }

    @Override
    public float getFlaps() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFlaps();
            if (_flapsAttribute.hasValue()) {
                // Returns the decoded Flaps value, unboxed to float.
                return _flapsAttribute.getValueForUser();
            }
        }
        throw valueNotSet("flaps");
    }

    @Override
    public float getFlaps(final float defaultValue) {
        synchronized (_attributesLock) {
            updateFlaps();
            if (_flapsAttribute.hasValue()) {
                // The float default is returned only when Flaps stays unset after decoding.
                return _flapsAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getFlapsTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateFlaps();
            if (_flapsAttribute.hasValue()) {
                // Timestamped Flaps, throwing when unset.
                return _flapsAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("flaps");
    }

    private void updateFlaps() {
        // Uses the same float decoder object as AltitudeAboveGround; sharing one decoder object is
        // why decode serialises on _decodersLock.
        decode(_flapsAttribute, _objectClassManager._hLAfloat32BEDecoder, FLAPS_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasLandingGearsDown() {
        synchronized (_attributesLock) {
            // LandingGearsDown follows the same pattern as EngineOn.
            updateLandingGearsDown();
            return _landingGearsDownAttribute.hasValue();
        }
    }

    @Override
    public boolean getLandingGearsDown() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLandingGearsDown();
            if (_landingGearsDownAttribute.hasValue()) {
                // The decoded Boolean is unboxed inside the lock.
                return _landingGearsDownAttribute.getValueForUser();
            }
        }
        throw valueNotSet("landingGearsDown");
    }

    @Override
    public boolean getLandingGearsDown(final boolean defaultValue) {
        synchronized (_attributesLock) {
            updateLandingGearsDown();
            if (_landingGearsDownAttribute.hasValue()) {
                // The caller's default is returned only when no LandingGearsDown value results
                // from decoding.
                return _landingGearsDownAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getLandingGearsDownTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLandingGearsDown();
            if (_landingGearsDownAttribute.hasValue()) {
                // Timestamped LandingGearsDown; throws after releasing the lock when unset.
                return _landingGearsDownAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("landingGearsDown");
    }

    private void updateLandingGearsDown() {
        // Shares _hLAbooleanDecoder with the other Boolean attributes.
        decode(_landingGearsDownAttribute, _objectClassManager._hLAbooleanDecoder, LANDING_GEARS_DOWN_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasLighting() {
        synchronized (_attributesLock) {
            // Lighting is a struct attribute; its presence is tested after pending bytes are
            // decoded.
            updateLighting();
            return _lightingAttribute.hasValue();
        }
    }

    @Override
    public AircraftLightingStruct getLighting() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLighting();
            if (_lightingAttribute.hasValue()) {
                // Returns the struct object the attribute holds; this method makes no copy.
                return _lightingAttribute.getValueForUser();
            }
        }
        throw valueNotSet("lighting");
    }

    @Override
    public AircraftLightingStruct getLighting(final AircraftLightingStruct defaultValue) {
        synchronized (_attributesLock) {
            updateLighting();
            if (_lightingAttribute.hasValue()) {
                // The default struct is returned as passed when Lighting is unset.
                return _lightingAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<AircraftLightingStruct> getLightingTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLighting();
            if (_lightingAttribute.hasValue()) {
                // Timestamped Lighting; the value inside is the held struct.
                return _lightingAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("lighting");
    }

    private void updateLighting() {
        // Each struct type has its own decoder on the manager; Lighting uses
        // _aircraftLightingStructDecoder.
        decode(_lightingAttribute, _objectClassManager._aircraftLightingStructDecoder, LIGHTING_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasOtherEquipmentsState() {
        synchronized (_attributesLock) {
            // OtherEquipmentsState is tested after its pending bytes are decoded.
            updateOtherEquipmentsState();
            return _otherEquipmentsStateAttribute.hasValue();
        }
    }

    @Override
    public OtherEquipmentsStruct getOtherEquipmentsState() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOtherEquipmentsState();
            if (_otherEquipmentsStateAttribute.hasValue()) {
                // Returns the held OtherEquipmentsState struct, decoded just before.
                return _otherEquipmentsStateAttribute.getValueForUser();
            }
        }
        throw valueNotSet("otherEquipmentsState");
    }

    @Override
    public OtherEquipmentsStruct getOtherEquipmentsState(final OtherEquipmentsStruct defaultValue) {
        synchronized (_attributesLock) {
            updateOtherEquipmentsState();
            if (_otherEquipmentsStateAttribute.hasValue()) {
                // The default applies only when OtherEquipmentsState is still unset after
                // decoding.
                return _otherEquipmentsStateAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<OtherEquipmentsStruct> getOtherEquipmentsStateTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOtherEquipmentsState();
            if (_otherEquipmentsStateAttribute.hasValue()) {
                // Timestamped OtherEquipmentsState, throwing when unset.
                return _otherEquipmentsStateAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("otherEquipmentsState");
    }

    private void updateOtherEquipmentsState() {
        // Decoded with _otherEquipmentsStructDecoder.
        decode(_otherEquipmentsStateAttribute, _objectClassManager._otherEquipmentsStructDecoder, OTHER_EQUIPMENTS_STATE_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasReverse() {
        synchronized (_attributesLock) {
            // Reverse follows the Flaps pattern.
            updateReverse();
            return _reverseAttribute.hasValue();
        }
    }

    @Override
    public float getReverse() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateReverse();
            if (_reverseAttribute.hasValue()) {
                // The decoded Float is unboxed to the float return type.
                return _reverseAttribute.getValueForUser();
            }
        }
        throw valueNotSet("reverse");
    }

    @Override
    public float getReverse(final float defaultValue) {
        synchronized (_attributesLock) {
            updateReverse();
            if (_reverseAttribute.hasValue()) {
                // Returns the caller's default only when no Reverse value results from decoding.
                return _reverseAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getReverseTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateReverse();
            if (_reverseAttribute.hasValue()) {
                // Timestamped Reverse, throwing when unset.
                return _reverseAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("reverse");
    }

    private void updateReverse() {
        // Reverse is the last float attribute specific to this class and uses
        // _hLAfloat32BEDecoder.
        decode(_reverseAttribute, _objectClassManager._hLAfloat32BEDecoder, REVERSE_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasRegisteredNumberID() {
        synchronized (_attributesLock) {
            // RegisteredNumberID is the attribute setCreateAttributes sets, so on an instance that
            // went through it this already holds a value.
            updateRegisteredNumberID();
            return _registeredNumberIDAttribute.hasValue();
        }
    }

    @Override
    public String getRegisteredNumberID() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            if (_registeredNumberIDAttribute.hasValue()) {
                // Returns the decoded text value.
                return _registeredNumberIDAttribute.getValueForUser();
            }
        }
        throw valueNotSet("registeredNumberID");
    }

    @Override
    public String getRegisteredNumberID(final String defaultValue) {
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            if (_registeredNumberIDAttribute.hasValue()) {
                // A held RegisteredNumberID is returned even when the default is the same string.
                return _registeredNumberIDAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getRegisteredNumberIDTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateRegisteredNumberID();
            if (_registeredNumberIDAttribute.hasValue()) {
                // Timestamped RegisteredNumberID; after setCreateAttributes, its time is the
                // sendTime passed there or the world's current time.
                return _registeredNumberIDAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("registeredNumberID");
    }

    private void updateRegisteredNumberID() {
        // RegisteredNumberID, BelongFederate, CurFlightPlan, AircraftType and Company are all read
        // with _hLAASCIIstringDecoder.
        decode(_registeredNumberIDAttribute, _objectClassManager._hLAASCIIstringDecoder, REGISTERED_NUMBER_ID_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasBelongFederate() {
        synchronized (_attributesLock) {
            // BelongFederate is an attribute value like the others; it is not linked to the
            // instance's _createdByFederate.
            updateBelongFederate();
            return _belongFederateAttribute.hasValue();
        }
    }

    @Override
    public String getBelongFederate() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateBelongFederate();
            if (_belongFederateAttribute.hasValue()) {
                // Returns the decoded BelongFederate string.
                return _belongFederateAttribute.getValueForUser();
            }
        }
        throw valueNotSet("belongFederate");
    }

    @Override
    public String getBelongFederate(final String defaultValue) {
        synchronized (_attributesLock) {
            updateBelongFederate();
            if (_belongFederateAttribute.hasValue()) {
                // The default string is returned only when BelongFederate is unset after decoding.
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
                // Timestamped BelongFederate, throwing when unset.
                return _belongFederateAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("belongFederate");
    }

    private void updateBelongFederate() {
        // Same text decoder as RegisteredNumberID.
        decode(_belongFederateAttribute, _objectClassManager._hLAASCIIstringDecoder, BELONG_FEDERATE_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasIsFlightTask() {
        synchronized (_attributesLock) {
            // IsFlightTask is a Boolean attribute tested after decoding.
            updateIsFlightTask();
            return _isFlightTaskAttribute.hasValue();
        }
    }

    @Override
    public boolean getIsFlightTask() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            if (_isFlightTaskAttribute.hasValue()) {
                // The decoded Boolean is unboxed to the return type.
                return _isFlightTaskAttribute.getValueForUser();
            }
        }
        throw valueNotSet("isFlightTask");
    }

    @Override
    public boolean getIsFlightTask(final boolean defaultValue) {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            if (_isFlightTaskAttribute.hasValue()) {
                // The primitive default is returned only when IsFlightTask is unset.
                return _isFlightTaskAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getIsFlightTaskTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateIsFlightTask();
            if (_isFlightTaskAttribute.hasValue()) {
                // Timestamped IsFlightTask, throwing when unset.
                return _isFlightTaskAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("isFlightTask");
    }

    private void updateIsFlightTask() {
        // Uses _hLAbooleanDecoder.
        decode(_isFlightTaskAttribute, _objectClassManager._hLAbooleanDecoder, IS_FLIGHT_TASK_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasCurFlightPlan() {
        synchronized (_attributesLock) {
            // CurFlightPlan is a text attribute tested after decoding.
            updateCurFlightPlan();
            return _curFlightPlanAttribute.hasValue();
        }
    }

    @Override
    public String getCurFlightPlan() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateCurFlightPlan();
            if (_curFlightPlanAttribute.hasValue()) {
                // Returns the decoded CurFlightPlan string.
                return _curFlightPlanAttribute.getValueForUser();
            }
        }
        throw valueNotSet("curFlightPlan");
    }

    @Override
    public String getCurFlightPlan(final String defaultValue) {
        synchronized (_attributesLock) {
            updateCurFlightPlan();
            if (_curFlightPlanAttribute.hasValue()) {
                // The default is returned only when CurFlightPlan is unset.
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
                // Timestamped CurFlightPlan, throwing when unset.
                return _curFlightPlanAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("curFlightPlan");
    }

    private void updateCurFlightPlan() {
        // Uses the shared text decoder.
        decode(_curFlightPlanAttribute, _objectClassManager._hLAASCIIstringDecoder, CUR_FLIGHT_PLAN_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasAircraftType() {
        synchronized (_attributesLock) {
            // AircraftType is tested after its pending bytes are decoded.
            updateAircraftType();
            return _aircraftTypeAttribute.hasValue();
        }
    }

    @Override
    public String getAircraftType() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAircraftType();
            if (_aircraftTypeAttribute.hasValue()) {
                // Returns the decoded AircraftType string.
                return _aircraftTypeAttribute.getValueForUser();
            }
        }
        throw valueNotSet("aircraftType");
    }

    @Override
    public String getAircraftType(final String defaultValue) {
        synchronized (_attributesLock) {
            updateAircraftType();
            if (_aircraftTypeAttribute.hasValue()) {
                // The default string covers only the unset case.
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
                // Timestamped AircraftType, throwing when unset.
                return _aircraftTypeAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("aircraftType");
    }

    private void updateAircraftType() {
        // Same text decoder as the other string attributes.
        decode(_aircraftTypeAttribute, _objectClassManager._hLAASCIIstringDecoder, AIRCRAFT_TYPE_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasWakeTurbulenceCategory() {
        synchronized (_attributesLock) {
            // WakeTurbulenceCategory is an enum attribute, tested after decoding.
            updateWakeTurbulenceCategory();
            return _wakeTurbulenceCategoryAttribute.hasValue();
        }
    }

    @Override
    public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateWakeTurbulenceCategory();
            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                // Returns the enum constant produced by the decoder.
                return _wakeTurbulenceCategoryAttribute.getValueForUser();
            }
        }
        throw valueNotSet("wakeTurbulenceCategory");
    }

    @Override
    public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory(final WakeTurbulenceCategoryEnum defaultValue) {
        synchronized (_attributesLock) {
            updateWakeTurbulenceCategory();
            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                // The default constant is returned only when no category is held.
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
                // Timestamped WakeTurbulenceCategory, throwing when unset.
                return _wakeTurbulenceCategoryAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("wakeTurbulenceCategory");
    }

    private void updateWakeTurbulenceCategory() {
        // Decoded with _wakeTurbulenceCategoryEnumDecoder, the only enum decoder in this class.
        decode(_wakeTurbulenceCategoryAttribute, _objectClassManager._wakeTurbulenceCategoryEnumDecoder, WAKE_TURBULENCE_CATEGORY_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasAirSpeed() {
        synchronized (_attributesLock) {
            // AirSpeed is a struct attribute, tested after decoding.
            updateAirSpeed();
            return _airSpeedAttribute.hasValue();
        }
    }

    @Override
    public AirSpeedStruct getAirSpeed() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateAirSpeed();
            if (_airSpeedAttribute.hasValue()) {
                // Returns the held AirSpeedStruct object.
                return _airSpeedAttribute.getValueForUser();
            }
        }
        throw valueNotSet("airSpeed");
    }

    @Override
    public AirSpeedStruct getAirSpeed(final AirSpeedStruct defaultValue) {
        synchronized (_attributesLock) {
            updateAirSpeed();
            if (_airSpeedAttribute.hasValue()) {
                // The default struct is returned as passed when AirSpeed is unset.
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
                // Timestamped AirSpeed, throwing when unset.
                return _airSpeedAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("airSpeed");
    }

    private void updateAirSpeed() {
        // Uses _airSpeedStructDecoder.
        decode(_airSpeedAttribute, _objectClassManager._airSpeedStructDecoder, AIR_SPEED_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasOrientation() {
        synchronized (_attributesLock) {
            // Orientation is a struct attribute, tested after decoding.
            updateOrientation();
            return _orientationAttribute.hasValue();
        }
    }

    @Override
    public OrientationStruct getOrientation() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOrientation();
            if (_orientationAttribute.hasValue()) {
                // Returns the held OrientationStruct object.
                return _orientationAttribute.getValueForUser();
            }
        }
        throw valueNotSet("orientation");
    }

    @Override
    public OrientationStruct getOrientation(final OrientationStruct defaultValue) {
        synchronized (_attributesLock) {
            updateOrientation();
            if (_orientationAttribute.hasValue()) {
                // The default applies only when Orientation is unset after decoding.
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
                // Timestamped Orientation, throwing when unset.
                return _orientationAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("orientation");
    }

    private void updateOrientation() {
        // Uses _orientationStructDecoder.
        decode(_orientationAttribute, _objectClassManager._orientationStructDecoder, ORIENTATION_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasBaroAltitude() {
        synchronized (_attributesLock) {
            // BaroAltitude is a Float attribute, tested after decoding.
            updateBaroAltitude();
            return _baroAltitudeAttribute.hasValue();
        }
    }

    @Override
    public float getBaroAltitude() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateBaroAltitude();
            if (_baroAltitudeAttribute.hasValue()) {
                // The decoded Float is unboxed to float.
                return _baroAltitudeAttribute.getValueForUser();
            }
        }
        throw valueNotSet("baroAltitude");
    }

    @Override
    public float getBaroAltitude(final float defaultValue) {
        synchronized (_attributesLock) {
            updateBaroAltitude();
            if (_baroAltitudeAttribute.hasValue()) {
                // The float default is returned only when BaroAltitude is unset.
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
                // Timestamped BaroAltitude, throwing when unset.
                return _baroAltitudeAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("baroAltitude");
    }

    private void updateBaroAltitude() {
        // Shares _hLAfloat32BEDecoder with the other float attributes.
        decode(_baroAltitudeAttribute, _objectClassManager._hLAfloat32BEDecoder, BARO_ALTITUDE_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasMass() {
        synchronized (_attributesLock) {
            // Mass is a Float attribute, tested after decoding.
            updateMass();
            return _massAttribute.hasValue();
        }
    }

    @Override
    public float getMass() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateMass();
            if (_massAttribute.hasValue()) {
                // The decoded Float is unboxed to float.
                return _massAttribute.getValueForUser();
            }
        }
        throw valueNotSet("mass");
    }

    @Override
    public float getMass(final float defaultValue) {
        synchronized (_attributesLock) {
            updateMass();
            if (_massAttribute.hasValue()) {
                // The float default is returned only when Mass is unset.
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
                // Timestamped Mass, throwing when unset.
                return _massAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("mass");
    }

    private void updateMass() {
        // Uses the shared float decoder.
        decode(_massAttribute, _objectClassManager._hLAfloat32BEDecoder, MASS_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasCompany() {
        synchronized (_attributesLock) {
            // Company is a text attribute, tested after decoding.
            updateCompany();
            return _companyAttribute.hasValue();
        }
    }

    @Override
    public String getCompany() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateCompany();
            if (_companyAttribute.hasValue()) {
                // Returns the decoded Company string.
                return _companyAttribute.getValueForUser();
            }
        }
        throw valueNotSet("company");
    }

    @Override
    public String getCompany(final String defaultValue) {
        synchronized (_attributesLock) {
            updateCompany();
            if (_companyAttribute.hasValue()) {
                // The default string is returned only when Company is unset.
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
                // Timestamped Company, throwing when unset.
                return _companyAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("company");
    }

    private void updateCompany() {
        // Uses the shared text decoder.
        decode(_companyAttribute, _objectClassManager._hLAASCIIstringDecoder, COMPANY_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasOnGround() {
        synchronized (_attributesLock) {
            // OnGround is a Boolean attribute, tested after decoding.
            updateOnGround();
            return _onGroundAttribute.hasValue();
        }
    }

    @Override
    public boolean getOnGround() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateOnGround();
            if (_onGroundAttribute.hasValue()) {
                // The decoded Boolean is unboxed to the return type.
                return _onGroundAttribute.getValueForUser();
            }
        }
        throw valueNotSet("onGround");
    }

    @Override
    public boolean getOnGround(final boolean defaultValue) {
        synchronized (_attributesLock) {
            updateOnGround();
            if (_onGroundAttribute.hasValue()) {
                // The primitive default is returned only when OnGround is unset.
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
                // Timestamped OnGround, throwing when unset.
                return _onGroundAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("onGround");
    }

    private void updateOnGround() {
        // Uses _hLAbooleanDecoder.
        decode(_onGroundAttribute, _objectClassManager._hLAbooleanDecoder, ON_GROUND_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasLocation3D() {
        synchronized (_attributesLock) {
            // Location3D is a struct attribute, tested after decoding.
            updateLocation3D();
            return _location3DAttribute.hasValue();
        }
    }

    @Override
    public Location3DStruct getLocation3D() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateLocation3D();
            if (_location3DAttribute.hasValue()) {
                // Returns the held Location3DStruct object.
                return _location3DAttribute.getValueForUser();
            }
        }
        throw valueNotSet("location3D");
    }

    @Override
    public Location3DStruct getLocation3D(final Location3DStruct defaultValue) {
        synchronized (_attributesLock) {
            updateLocation3D();
            if (_location3DAttribute.hasValue()) {
                // The default struct applies only when Location3D is unset.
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
                // Timestamped Location3D, throwing when unset.
                return _location3DAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("location3D");
    }

    private void updateLocation3D() {
        // Uses _location3DStructDecoder.
        decode(_location3DAttribute, _objectClassManager._location3DStructDecoder, LOCATION3D_ATTRIBUTE_NAME);
    }

    @Override
    public boolean hasGroundReferenceState() {
        synchronized (_attributesLock) {
            // GroundReferenceState is a struct attribute, tested after decoding.
            updateGroundReferenceState();
            return _groundReferenceStateAttribute.hasValue();
        }
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateGroundReferenceState();
            if (_groundReferenceStateAttribute.hasValue()) {
                // Returns the held GroundReferenceStateStruct object.
                return _groundReferenceStateAttribute.getValueForUser();
            }
        }
        throw valueNotSet("groundReferenceState");
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState(final GroundReferenceStateStruct defaultValue) {
        synchronized (_attributesLock) {
            updateGroundReferenceState();
            if (_groundReferenceStateAttribute.hasValue()) {
                // The default applies only when GroundReferenceState is unset.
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
                // Timestamped GroundReferenceState, the last of the 21 attribute readers.
                return _groundReferenceStateAttribute.getTimestampedValueForUser();
            }
        }
        throw valueNotSet("groundReferenceState");
    }

    private void updateGroundReferenceState() {
        // Uses _groundReferenceStateStructDecoder.
        decode(_groundReferenceStateAttribute, _objectClassManager._groundReferenceStateStructDecoder, GROUND_REFERENCE_STATE_ATTRIBUTE_NAME);
    }

    private HlaValueNotSetException valueNotSet(final String attributeName) {
        // The message adds the HLA instance name to the attribute name, so that reports from
        // different aircraft can be told apart.
        return new HlaValueNotSetException("Attribute '" + attributeName + "' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Decodes received bytes. Runs while the caller holds _attributesLock and takes the manager's
     * _decodersLock, whose decoders every instance shares. A length mismatch is reported but the
     * decoded value is kept; bytes that do not decode are dropped.
     */
    private <T> void decode(final AttributeValue<T> attribute, final DataCoder<T> decoder, final String attributeName) {
        byte[] encodedValue = attribute.getEncodedValue();
        // With no pending bytes, whatever the attribute already holds is left as it is.
        if (encodedValue != null) {
            try {
                // The shared decoder keeps state between decode and getValue, so both calls and
                // the length check run within one hold of the lock.
                synchronized (_objectClassManager._decodersLock) {
                    decoder.decode(encodedValue);
                    attribute.setDecodedValue(decoder.getValue());
                    // With the check on, 6 bytes received for a float whose encoding is 4 bytes
                    // long posts an exception that reports length 6 and expected 4, while the
                    // decoded value is still stored.
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (decoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode " + attributeName + ". Invalid data length " + encodedValue.length + ", expected " + decoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode " + attributeName, encodedValue, t));
                // Clearing the bytes stops the same bad bytes from being decoded and reported
                // again on every later read.
                attribute.clearEncodedValue();
            }
        }
    }

    @Override
    public HlaFederateId getProducingFederate() {
        // Returns the federate recorded at construction, not the producer of any attribute's
        // latest update.
        return _createdByFederate;
    }

    @Override
    public HlaFederateId getLastProducingFederate(final HlaFocusAircraftAttributes.Attribute attribute) {
        synchronized (_attributesLock) {
            // Each case answers from that attribute's own AttributeValue; a null attribute makes
            // the switch throw NullPointerException.
            switch (attribute) {
                case ALTITUDE_ABOVE_GROUND: {
                    if (_altitudeAboveGroundAttribute.hasLastProducingFederate()) {
                        return _altitudeAboveGroundAttribute.getLastProducingFederate();
                    }
                    // With no recorded producer, break leads to the empty-id result after the
                    // switch.
                    break;
                }
                case ENGINE_ON: {
                    if (_engineOnAttribute.hasLastProducingFederate()) {
                        return _engineOnAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case FLAPS: {
                    if (_flapsAttribute.hasLastProducingFederate()) {
                        return _flapsAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case LANDING_GEARS_DOWN: {
                    if (_landingGearsDownAttribute.hasLastProducingFederate()) {
                        return _landingGearsDownAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case LIGHTING: {
                    if (_lightingAttribute.hasLastProducingFederate()) {
                        return _lightingAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case OTHER_EQUIPMENTS_STATE: {
                    if (_otherEquipmentsStateAttribute.hasLastProducingFederate()) {
                        return _otherEquipmentsStateAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case REVERSE: {
                    if (_reverseAttribute.hasLastProducingFederate()) {
                        return _reverseAttribute.getLastProducingFederate();
                    }
                    break;
                }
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
        // An attribute with no recorded producer gets an id wrapping null rather than null itself.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaFocusAircraftAttributes getHlaFocusAircraftAttributes() {
        // All pending bytes are decoded first and the lock keeps a reflection from changing
        // attributes while the snapshot is built.
        synchronized (_attributesLock) {
            updateAltitudeAboveGround();
            updateEngineOn();
            updateFlaps();
            updateLandingGearsDown();
            updateLighting();
            updateOtherEquipmentsState();
            updateReverse();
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
            // Argument order must match the snapshot's constructor: the seven class-specific
            // attributes, then the fourteen base ones.
            return new HlaFocusAircraftAttributesImpl(_altitudeAboveGroundAttribute, _engineOnAttribute, _flapsAttribute, _landingGearsDownAttribute, _lightingAttribute, _otherEquipmentsStateAttribute, _reverseAttribute, _registeredNumberIDAttribute, _belongFederateAttribute, _isFlightTaskAttribute, _curFlightPlanAttribute, _aircraftTypeAttribute, _wakeTurbulenceCategoryAttribute, _airSpeedAttribute, _orientationAttribute, _baroAltitudeAttribute, _massAttribute, _companyAttribute, _onGroundAttribute, _location3DAttribute, _groundReferenceStateAttribute);
        }
    }

    @Override
    public HlaFocusAircraftUpdater getHlaFocusAircraftUpdater() {
        // Each call returns a new updater bound to this instance.
        return new HlaFocusAircraftUpdaterImpl(this);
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
        return HlaObjectInstanceBase.ObjectClassType.FOCUS_AIRCRAFT;
    }

    @Override
    public void addHlaFocusAircraftValueListener(final HlaFocusAircraftValueListener valueListener) {
        // Null is rejected up front; a listener that is already present is not added twice, as the
        // set ignores duplicates.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaFocusAircraftValueListener(final HlaFocusAircraftValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        // Removing a listener that was never added changes nothing.
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaFocusAircraftListener(final HlaFocusAircraftListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        // Adding an HlaFocusAircraftListener does not change how reflections are decoded; only
        // value listeners do that.
        _listeners.add(listener);
    }

    @Override
    public void removeHlaFocusAircraftListener(final HlaFocusAircraftListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    boolean isInitializedFired() {
        // Package-private view of the flag that lets isInitialized return early.
        return _initializeFired;
    }

    void setInitializedFired() {
        // Once called, isInitialized returns true without checking attributes; nothing here resets
        // it.
        _initializeFired = true;
    }

    ObjectInstanceHandle getObjectInstanceHandle() {
        return _objectInstanceHandle;
    }

    void setRemoved() {
        // The flag is set before the listeners are cleared; a fire* loop already running keeps
        // going over its own copy, while later loops find the sets empty.
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Sets and sends RegisteredNumberID, the one attribute given at creation. Errors are posted to
     * the world, as there is no caller to receive them.
     */
    void setCreateAttributes(String registeredNumberID, HlaTimeStamp sendTime) {
        // An EnumMap keyed by attribute, holding the single creation value.
        EnumMap<HlaFocusAircraftAttributes.Attribute, Object> updateMap = new EnumMap<>(HlaFocusAircraftAttributes.Attribute.class);
        updateMap.put(HlaFocusAircraftAttributes.Attribute.REGISTERED_NUMBER_ID, registeredNumberID);
        try {
            // An empty attribute set is passed because applyUpdate adds the map's keys itself, so
            // only RegisteredNumberID is sent; INVALID is not null, so it is not replaced by the
            // default send time, while a null sendTime becomes the current time.
            applyUpdate(updateMap, EnumSet.noneOf(HlaFocusAircraftAttributes.Attribute.class), sendTime, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
            // Both checked HLA exceptions and HLA runtime exceptions are wrapped in
            // HlaInternalException that names this instance.
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        } catch (HlaBaseRuntimeException ex) {
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        }
    }

    void provideAttributeValueUpdate(Set<String> attributes, HlaTimeStamp time) {
        try {
            // Unknown names are dropped by getAttributeEnum, and attributes without a value are
            // skipped in sendAttributes, so a request naming only unknown or unset attributes
            // sends nothing; the logical time is INVALID.
            sendAttributes(getAttributeEnum(attributes), getHlaFocusAircraftAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
        } catch (HlaBaseRuntimeException ex) {
        } // try
    }

    Set<String> getUnsetAttributeNames() {
        // Initial capacity is the full attribute count, 21.
        Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        // All checks read one snapshot, which decodes pending bytes first and is built under one
        // hold of the lock.
        HlaFocusAircraftAttributes attributes = getHlaFocusAircraftAttributes();
        if (!attributes.hasAltitudeAboveGround()) {
            unsetAttributes.add(ALTITUDE_ABOVE_GROUND_ATTRIBUTE_NAME);
        }
        if (!attributes.hasEngineOn()) {
            unsetAttributes.add(ENGINE_ON_ATTRIBUTE_NAME);
        }
        if (!attributes.hasFlaps()) {
            unsetAttributes.add(FLAPS_ATTRIBUTE_NAME);
        }
        if (!attributes.hasLandingGearsDown()) {
            unsetAttributes.add(LANDING_GEARS_DOWN_ATTRIBUTE_NAME);
        }
        if (!attributes.hasLighting()) {
            unsetAttributes.add(LIGHTING_ATTRIBUTE_NAME);
        }
        if (!attributes.hasOtherEquipmentsState()) {
            unsetAttributes.add(OTHER_EQUIPMENTS_STATE_ATTRIBUTE_NAME);
        }
        if (!attributes.hasReverse()) {
            unsetAttributes.add(REVERSE_ATTRIBUTE_NAME);
        }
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
        // For an instance where only RegisteredNumberID is set, the result holds the other 20
        // names.
        return unsetAttributes;
    }

    /**
     * Stores each received attribute's bytes together with the update's time, logical time and
     * producing federate.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        // Collects every known attribute named in the update, whether or not its bytes decode, for
        // the single attributesUpdated call at the end.
        EnumSet<HlaFocusAircraftAttributes.Attribute> attributeSet = EnumSet.noneOf(HlaFocusAircraftAttributes.Attribute.class);
        // The whole map is applied under one hold of the lock, so a reader sees either none or all
        // of this update's values.
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                String attributeName = attributeEntry.getKey();
                byte[] encodedValue = attributeEntry.getValue();
                // find returns null for names that are not attributes of this class.
                HlaFocusAircraftAttributes.Attribute attribute = HlaFocusAircraftAttributes.Attribute.find(attributeName);
                if (attribute == null) {
                    continue; // Ignore unknown attributes
                }
                // Added before the bytes are stored, so an attribute whose bytes fail to decode is
                // still reported to _listeners.
                attributeSet.add(attribute);
                // Without value listeners only the bytes are kept, to be decoded when read.
                switch (attribute) {
                    case ALTITUDE_ABOVE_GROUND: {
                        // With value listeners, the old bytes are decoded first so that the copy
                        // taken next holds a decoded old value to report.
                        if (!_valueListeners.isEmpty()) {
                            updateAltitudeAboveGround();
                            // The copy is taken before the new bytes overwrite the attribute and
                            // keeps the old producer for the comparison below.
                            AttributeValue<Float> oldValue = new AttributeValue<Float>(_altitudeAboveGroundAttribute);
                            _altitudeAboveGroundAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            // Decodes the new bytes at once; if they fail, decode posts the error
                            // and clears them.
                            updateAltitudeAboveGround();
                            // The value callback is skipped when no value results, while the
                            // producer check below still runs.
                            if (_altitudeAboveGroundAttribute.hasValue()) {
                                fireAltitudeAboveGroundUpdated(_altitudeAboveGroundAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            // Fires a producer callback only when this update's producer differs
                            // from the one recorded with the old value.
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ALTITUDE_ABOVE_GROUND, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            // Without value listeners, only the bytes and metadata are stored and
                            // decoding waits for the next read.
                            _altitudeAboveGroundAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case ENGINE_ON: {
                        // EngineOn takes the same two paths, decoding with _hLAbooleanDecoder on
                        // the eager path.
                        if (!_valueListeners.isEmpty()) {
                            updateEngineOn();
                            AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_engineOnAttribute);
                            _engineOnAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateEngineOn();
                            if (_engineOnAttribute.hasValue()) {
                                fireEngineOnUpdated(_engineOnAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ENGINE_ON, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _engineOnAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case FLAPS: {
                        // Flaps takes the same two paths, decoding eagerly only when value
                        // listeners exist.
                        if (!_valueListeners.isEmpty()) {
                            updateFlaps();
                            AttributeValue<Float> oldValue = new AttributeValue<Float>(_flapsAttribute);
                            _flapsAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateFlaps();
                            if (_flapsAttribute.hasValue()) {
                                fireFlapsUpdated(_flapsAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.FLAPS, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _flapsAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case LANDING_GEARS_DOWN: {
                        // LandingGearsDown: old value decoded and copied, new bytes stored and
                        // decoded, then callbacks.
                        if (!_valueListeners.isEmpty()) {
                            updateLandingGearsDown();
                            AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_landingGearsDownAttribute);
                            _landingGearsDownAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateLandingGearsDown();
                            if (_landingGearsDownAttribute.hasValue()) {
                                fireLandingGearsDownUpdated(_landingGearsDownAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.LANDING_GEARS_DOWN, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _landingGearsDownAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case LIGHTING: {
                        // For Lighting the old struct object is kept in the copy and passed as the
                        // old value.
                        if (!_valueListeners.isEmpty()) {
                            updateLighting();
                            AttributeValue<AircraftLightingStruct> oldValue = new AttributeValue<AircraftLightingStruct>(_lightingAttribute);
                            _lightingAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateLighting();
                            if (_lightingAttribute.hasValue()) {
                                fireLightingUpdated(_lightingAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.LIGHTING, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _lightingAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case OTHER_EQUIPMENTS_STATE: {
                        // OtherEquipmentsState takes the same eager and lazy paths as Lighting.
                        if (!_valueListeners.isEmpty()) {
                            updateOtherEquipmentsState();
                            AttributeValue<OtherEquipmentsStruct> oldValue = new AttributeValue<OtherEquipmentsStruct>(_otherEquipmentsStateAttribute);
                            _otherEquipmentsStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateOtherEquipmentsState();
                            if (_otherEquipmentsStateAttribute.hasValue()) {
                                fireOtherEquipmentsStateUpdated(_otherEquipmentsStateAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.OTHER_EQUIPMENTS_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _otherEquipmentsStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case REVERSE: {
                        // Reverse is handled like Flaps.
                        if (!_valueListeners.isEmpty()) {
                            updateReverse();
                            AttributeValue<Float> oldValue = new AttributeValue<Float>(_reverseAttribute);
                            _reverseAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateReverse();
                            if (_reverseAttribute.hasValue()) {
                                fireReverseUpdated(_reverseAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.REVERSE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _reverseAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case REGISTERED_NUMBER_ID: {
                        // RegisteredNumberID can be overwritten by a reflection even after
                        // setCreateAttributes gave it a value.
                        if (!_valueListeners.isEmpty()) {
                            updateRegisteredNumberID();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_registeredNumberIDAttribute);
                            _registeredNumberIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateRegisteredNumberID();
                            if (_registeredNumberIDAttribute.hasValue()) {
                                fireRegisteredNumberIDUpdated(_registeredNumberIDAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.REGISTERED_NUMBER_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _registeredNumberIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case BELONG_FEDERATE: {
                        // BelongFederate: its bytes are kept in the lazy path, decoded and
                        // reported in the eager one.
                        if (!_valueListeners.isEmpty()) {
                            updateBelongFederate();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_belongFederateAttribute);
                            _belongFederateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateBelongFederate();
                            if (_belongFederateAttribute.hasValue()) {
                                fireBelongFederateUpdated(_belongFederateAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.BELONG_FEDERATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _belongFederateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case IS_FLIGHT_TASK: {
                        // IsFlightTask follows the Boolean pattern of EngineOn.
                        if (!_valueListeners.isEmpty()) {
                            updateIsFlightTask();
                            AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_isFlightTaskAttribute);
                            _isFlightTaskAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateIsFlightTask();
                            if (_isFlightTaskAttribute.hasValue()) {
                                fireIsFlightTaskUpdated(_isFlightTaskAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.IS_FLIGHT_TASK, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _isFlightTaskAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case CUR_FLIGHT_PLAN: {
                        // CurFlightPlan is decoded eagerly here only when value listeners exist.
                        if (!_valueListeners.isEmpty()) {
                            updateCurFlightPlan();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_curFlightPlanAttribute);
                            _curFlightPlanAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateCurFlightPlan();
                            if (_curFlightPlanAttribute.hasValue()) {
                                fireCurFlightPlanUpdated(_curFlightPlanAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.CUR_FLIGHT_PLAN, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _curFlightPlanAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case AIRCRAFT_TYPE: {
                        // AircraftType is handled like the other text attributes.
                        if (!_valueListeners.isEmpty()) {
                            updateAircraftType();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_aircraftTypeAttribute);
                            _aircraftTypeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateAircraftType();
                            if (_aircraftTypeAttribute.hasValue()) {
                                fireAircraftTypeUpdated(_aircraftTypeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.AIRCRAFT_TYPE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aircraftTypeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case WAKE_TURBULENCE_CATEGORY: {
                        // WakeTurbulenceCategory bytes are decoded into the enum on the eager
                        // path.
                        if (!_valueListeners.isEmpty()) {
                            updateWakeTurbulenceCategory();
                            AttributeValue<WakeTurbulenceCategoryEnum> oldValue = new AttributeValue<WakeTurbulenceCategoryEnum>(_wakeTurbulenceCategoryAttribute);
                            _wakeTurbulenceCategoryAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateWakeTurbulenceCategory();
                            if (_wakeTurbulenceCategoryAttribute.hasValue()) {
                                fireWakeTurbulenceCategoryUpdated(_wakeTurbulenceCategoryAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.WAKE_TURBULENCE_CATEGORY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _wakeTurbulenceCategoryAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case AIR_SPEED: {
                        // AirSpeed follows the struct pattern of Lighting.
                        if (!_valueListeners.isEmpty()) {
                            updateAirSpeed();
                            AttributeValue<AirSpeedStruct> oldValue = new AttributeValue<AirSpeedStruct>(_airSpeedAttribute);
                            _airSpeedAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateAirSpeed();
                            if (_airSpeedAttribute.hasValue()) {
                                fireAirSpeedUpdated(_airSpeedAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.AIR_SPEED, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _airSpeedAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case ORIENTATION: {
                        // Orientation follows the same struct pattern.
                        if (!_valueListeners.isEmpty()) {
                            updateOrientation();
                            AttributeValue<OrientationStruct> oldValue = new AttributeValue<OrientationStruct>(_orientationAttribute);
                            _orientationAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateOrientation();
                            if (_orientationAttribute.hasValue()) {
                                fireOrientationUpdated(_orientationAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ORIENTATION, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _orientationAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case BARO_ALTITUDE: {
                        // BaroAltitude is handled like the other float attributes.
                        if (!_valueListeners.isEmpty()) {
                            updateBaroAltitude();
                            AttributeValue<Float> oldValue = new AttributeValue<Float>(_baroAltitudeAttribute);
                            _baroAltitudeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateBaroAltitude();
                            if (_baroAltitudeAttribute.hasValue()) {
                                fireBaroAltitudeUpdated(_baroAltitudeAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.BARO_ALTITUDE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _baroAltitudeAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case MASS: {
                        // Mass is handled like BaroAltitude.
                        if (!_valueListeners.isEmpty()) {
                            updateMass();
                            AttributeValue<Float> oldValue = new AttributeValue<Float>(_massAttribute);
                            _massAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateMass();
                            if (_massAttribute.hasValue()) {
                                fireMassUpdated(_massAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.MASS, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _massAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case COMPANY: {
                        // Company is handled like the other text attributes.
                        if (!_valueListeners.isEmpty()) {
                            updateCompany();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_companyAttribute);
                            _companyAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateCompany();
                            if (_companyAttribute.hasValue()) {
                                fireCompanyUpdated(_companyAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.COMPANY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _companyAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case ON_GROUND: {
                        // OnGround follows the Boolean pattern.
                        if (!_valueListeners.isEmpty()) {
                            updateOnGround();
                            AttributeValue<Boolean> oldValue = new AttributeValue<Boolean>(_onGroundAttribute);
                            _onGroundAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateOnGround();
                            if (_onGroundAttribute.hasValue()) {
                                fireOnGroundUpdated(_onGroundAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ON_GROUND, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _onGroundAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case LOCATION3D: {
                        // Location3D follows the struct pattern.
                        if (!_valueListeners.isEmpty()) {
                            updateLocation3D();
                            AttributeValue<Location3DStruct> oldValue = new AttributeValue<Location3DStruct>(_location3DAttribute);
                            _location3DAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateLocation3D();
                            if (_location3DAttribute.hasValue()) {
                                fireLocation3DUpdated(_location3DAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.LOCATION3D, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _location3DAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case GROUND_REFERENCE_STATE: {
                        // GroundReferenceState, the last case, follows the struct pattern as well.
                        if (!_valueListeners.isEmpty()) {
                            updateGroundReferenceState();
                            AttributeValue<GroundReferenceStateStruct> oldValue = new AttributeValue<GroundReferenceStateStruct>(_groundReferenceStateAttribute);
                            _groundReferenceStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateGroundReferenceState();
                            if (_groundReferenceStateAttribute.hasValue()) {
                                fireGroundReferenceStateUpdated(_groundReferenceStateAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.GROUND_REFERENCE_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _groundReferenceStateAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                }
            }
        }
        // Fired after the lock is released and even when no known attribute was in the update, in
        // which case listeners get an empty set.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * A null time becomes the world's current time, and a null logicalTime the default send time.
     * The updated attributes are sent along with the requested ones.
     */
    void applyUpdate(EnumMap<HlaFocusAircraftAttributes.Attribute, Object> values, final EnumSet<HlaFocusAircraftAttributes.Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        // Stores the values and fires callbacks with this federate's id as producer, then returns
        // a snapshot taken under the same lock.
        HlaFocusAircraftAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // The caller's set is changed: updated attributes are added, so requesting {FLAPS} with
        // values for MASS sends both FLAPS and MASS.
        attributes.addAll(values.keySet());
        // Runs after _attributesLock is released; attributes that have no value in the snapshot
        // are left out.
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    private void fireAltitudeAboveGroundUpdated(final Float newValue, AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // With no old value, the new value is passed as the old one with oldValueValid false; a
        // first value of 120.5 reports old 120.5, valid false, new 120.5.
        final boolean oldValueValid = oldValue.hasValue();
        final Float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            // The lambda captures oldValues, newValue and the times as they are now, not the
            // attribute field, and each listener gets its own notification.
            _hlaWorld.postNotification(() -> valueListener.altitudeAboveGroundUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireEngineOnUpdated(final Boolean newValue, AttributeValue<Boolean> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // The same old-value rule applies to EngineOn: with no old value, the old argument equals
        // the new one.
        final boolean oldValueValid = oldValue.hasValue();
        final Boolean oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            // One notification per value listener, posted while the caller still holds
            // _attributesLock.
            _hlaWorld.postNotification(() -> valueListener.engineOnUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireFlapsUpdated(final Float newValue, AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Flaps uses the same old-value substitution as AltitudeAboveGround.
        final boolean oldValueValid = oldValue.hasValue();
        final Float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.flapsUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireLandingGearsDownUpdated(final Boolean newValue, AttributeValue<Boolean> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Boolean old values follow the same rule; a first true reports old true, valid false.
        final boolean oldValueValid = oldValue.hasValue();
        final Boolean oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.landingGearsDownUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireLightingUpdated(final AircraftLightingStruct newValue, AttributeValue<AircraftLightingStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // For structs the old argument is the old struct object, or the new one when there was
        // none.
        final boolean oldValueValid = oldValue.hasValue();
        final AircraftLightingStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.lightingUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireOtherEquipmentsStateUpdated(final OtherEquipmentsStruct newValue, AttributeValue<OtherEquipmentsStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // OtherEquipmentsState follows the struct pattern of Lighting.
        final boolean oldValueValid = oldValue.hasValue();
        final OtherEquipmentsStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.otherEquipmentsStateUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireReverseUpdated(final Float newValue, AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Reverse follows the float pattern of Flaps.
        final boolean oldValueValid = oldValue.hasValue();
        final Float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.reverseUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireRegisteredNumberIDUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // A first RegisteredNumberID, as set by setCreateAttributes, is reported with
        // oldValueValid false.
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.registeredNumberIDUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireBelongFederateUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // BelongFederate follows the text pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.belongFederateUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireIsFlightTaskUpdated(final Boolean newValue, AttributeValue<Boolean> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // IsFlightTask follows the Boolean pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final Boolean oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.isFlightTaskUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireCurFlightPlanUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // CurFlightPlan follows the text pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.curFlightPlanUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireAircraftTypeUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // AircraftType follows the text pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.aircraftTypeUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireWakeTurbulenceCategoryUpdated(final WakeTurbulenceCategoryEnum newValue, AttributeValue<WakeTurbulenceCategoryEnum> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Enum old values are substituted the same way when none existed.
        final boolean oldValueValid = oldValue.hasValue();
        final WakeTurbulenceCategoryEnum oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.wakeTurbulenceCategoryUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireAirSpeedUpdated(final AirSpeedStruct newValue, AttributeValue<AirSpeedStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // AirSpeed follows the struct pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final AirSpeedStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.airSpeedUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireOrientationUpdated(final OrientationStruct newValue, AttributeValue<OrientationStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Orientation follows the struct pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final OrientationStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.orientationUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireBaroAltitudeUpdated(final Float newValue, AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // BaroAltitude follows the float pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final Float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.baroAltitudeUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireMassUpdated(final Float newValue, AttributeValue<Float> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Mass follows the float pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final Float oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.massUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireCompanyUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Company follows the text pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.companyUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireOnGroundUpdated(final Boolean newValue, AttributeValue<Boolean> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // OnGround follows the Boolean pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final Boolean oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.onGroundUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireLocation3DUpdated(final Location3DStruct newValue, AttributeValue<Location3DStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Location3D follows the struct pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final Location3DStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.location3DUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    private void fireGroundReferenceStateUpdated(final GroundReferenceStateStruct newValue, AttributeValue<GroundReferenceStateStruct> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // GroundReferenceState follows the struct pattern.
        final boolean oldValueValid = oldValue.hasValue();
        final GroundReferenceStateStruct oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.groundReferenceStateUpdated(this, oldValues, oldValueValid, newValue, time, logicalTime));
        }
    }

    /**
     * Sends one notification per listener carrying the whole attribute set rather than one per
     * attribute.
     */
    private void fireAttributesUpdated(final Set<HlaFocusAircraftAttributes.Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        for (final HlaFocusAircraftListener listener : _listeners) {
            _hlaWorld.postNotification(() -> listener.attributesUpdated(this, attributes, time, logicalTime));
        }
    }

    private void fireProducingFederateUpdatedIfChanged(final HlaFocusAircraftAttributes.Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // No callback fires when Equals.isEquals reports the old and new producers equal.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }
        for (final HlaFocusAircraftValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(() -> valueListener.producingFederateUpdated(this, attribute, oldProducingFederate, newProducingFederate, time, logicalTime));
        }
    }

    /**
     * Names that are not found are skipped, so an empty or wholly unknown input gives an empty
     * set.
     */
    private Set<HlaFocusAircraftAttributes.Attribute> getAttributeEnum(Set<String> attributes) {
        Set<HlaFocusAircraftAttributes.Attribute> attributeEnum = EnumSet.noneOf(HlaFocusAircraftAttributes.Attribute.class);
        for (String attribute : attributes) {
            HlaFocusAircraftAttributes.Attribute attr = HlaFocusAircraftAttributes.Attribute.find(attribute);
            if (attr != null) {
                attributeEnum.add(attr);
            }
        }
        return attributeEnum;
    }

    /**
     * Each entry fires a value callback, even when the new value equals the old one.
     */
    private HlaFocusAircraftAttributes applyUpdate(final EnumMap<HlaFocusAircraftAttributes.Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        HlaFocusAircraftAttributes newAttributes;
        // All entries are applied and the snapshot is taken under one hold of the lock.
        synchronized (_attributesLock) {
            for (Map.Entry<HlaFocusAircraftAttributes.Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case ALTITUDE_ABOVE_GROUND: {
                        // Pending received bytes are decoded before copying, so the old value
                        // given to listeners is the latest one received.
                        updateAltitudeAboveGround();
                        AttributeValue<Float> oldValue = new AttributeValue<>(_altitudeAboveGroundAttribute);
                        // The cast relies on the map pairing each key with the matching type; a
                        // wrong type throws ClassCastException, and entries already applied stay
                        // in place.
                        final Float newValue = (Float) entry.getValue();
                        // setValue stores the Java value directly, so nothing is left to decode
                        // for this attribute.
                        _altitudeAboveGroundAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        // Unlike the reflection path, the value callback fires here without a
                        // hasValue check.
                        fireAltitudeAboveGroundUpdated(newValue, oldValue, time, logicalTime);
                        // With this federate as producer, the callback fires when the previous
                        // value came from another federate or from none.
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ALTITUDE_ABOVE_GROUND, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case ENGINE_ON: {
                        // EngineOn: decode, copy, store, then value and producer callbacks, as for
                        // every case.
                        updateEngineOn();
                        AttributeValue<Boolean> oldValue = new AttributeValue<>(_engineOnAttribute);
                        final Boolean newValue = (Boolean) entry.getValue();
                        _engineOnAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireEngineOnUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ENGINE_ON, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case FLAPS: {
                        // Flaps is stored as the Float from the map.
                        updateFlaps();
                        AttributeValue<Float> oldValue = new AttributeValue<>(_flapsAttribute);
                        final Float newValue = (Float) entry.getValue();
                        _flapsAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireFlapsUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.FLAPS, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case LANDING_GEARS_DOWN: {
                        // LandingGearsDown is stored as the Boolean from the map.
                        updateLandingGearsDown();
                        AttributeValue<Boolean> oldValue = new AttributeValue<>(_landingGearsDownAttribute);
                        final Boolean newValue = (Boolean) entry.getValue();
                        _landingGearsDownAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireLandingGearsDownUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.LANDING_GEARS_DOWN, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case LIGHTING: {
                        // The Lighting struct object from the map is stored as given.
                        updateLighting();
                        AttributeValue<AircraftLightingStruct> oldValue = new AttributeValue<>(_lightingAttribute);
                        final AircraftLightingStruct newValue = (AircraftLightingStruct) entry.getValue();
                        _lightingAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireLightingUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.LIGHTING, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case OTHER_EQUIPMENTS_STATE: {
                        // OtherEquipmentsState is stored as the struct from the map.
                        updateOtherEquipmentsState();
                        AttributeValue<OtherEquipmentsStruct> oldValue = new AttributeValue<>(_otherEquipmentsStateAttribute);
                        final OtherEquipmentsStruct newValue = (OtherEquipmentsStruct) entry.getValue();
                        _otherEquipmentsStateAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireOtherEquipmentsStateUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.OTHER_EQUIPMENTS_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case REVERSE: {
                        // Reverse is stored as the Float from the map.
                        updateReverse();
                        AttributeValue<Float> oldValue = new AttributeValue<>(_reverseAttribute);
                        final Float newValue = (Float) entry.getValue();
                        _reverseAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireReverseUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.REVERSE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case REGISTERED_NUMBER_ID: {
                        // setCreateAttributes reaches this case, with INVALID as the logical time.
                        updateRegisteredNumberID();
                        AttributeValue<String> oldValue = new AttributeValue<>(_registeredNumberIDAttribute);
                        final String newValue = (String) entry.getValue();
                        _registeredNumberIDAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireRegisteredNumberIDUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.REGISTERED_NUMBER_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case BELONG_FEDERATE: {
                        // BelongFederate is stored as the String from the map.
                        updateBelongFederate();
                        AttributeValue<String> oldValue = new AttributeValue<>(_belongFederateAttribute);
                        final String newValue = (String) entry.getValue();
                        _belongFederateAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireBelongFederateUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.BELONG_FEDERATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case IS_FLIGHT_TASK: {
                        // IsFlightTask is stored as the Boolean from the map.
                        updateIsFlightTask();
                        AttributeValue<Boolean> oldValue = new AttributeValue<>(_isFlightTaskAttribute);
                        final Boolean newValue = (Boolean) entry.getValue();
                        _isFlightTaskAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireIsFlightTaskUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.IS_FLIGHT_TASK, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case CUR_FLIGHT_PLAN: {
                        // CurFlightPlan is stored as the String from the map.
                        updateCurFlightPlan();
                        AttributeValue<String> oldValue = new AttributeValue<>(_curFlightPlanAttribute);
                        final String newValue = (String) entry.getValue();
                        _curFlightPlanAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireCurFlightPlanUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.CUR_FLIGHT_PLAN, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case AIRCRAFT_TYPE: {
                        // AircraftType is stored as the String from the map.
                        updateAircraftType();
                        AttributeValue<String> oldValue = new AttributeValue<>(_aircraftTypeAttribute);
                        final String newValue = (String) entry.getValue();
                        _aircraftTypeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireAircraftTypeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.AIRCRAFT_TYPE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case WAKE_TURBULENCE_CATEGORY: {
                        // The map value must be a WakeTurbulenceCategoryEnum constant.
                        updateWakeTurbulenceCategory();
                        AttributeValue<WakeTurbulenceCategoryEnum> oldValue = new AttributeValue<>(_wakeTurbulenceCategoryAttribute);
                        final WakeTurbulenceCategoryEnum newValue = (WakeTurbulenceCategoryEnum) entry.getValue();
                        _wakeTurbulenceCategoryAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireWakeTurbulenceCategoryUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.WAKE_TURBULENCE_CATEGORY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case AIR_SPEED: {
                        // AirSpeed is stored as the struct from the map.
                        updateAirSpeed();
                        AttributeValue<AirSpeedStruct> oldValue = new AttributeValue<>(_airSpeedAttribute);
                        final AirSpeedStruct newValue = (AirSpeedStruct) entry.getValue();
                        _airSpeedAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireAirSpeedUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.AIR_SPEED, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case ORIENTATION: {
                        // Orientation is stored as the struct from the map.
                        updateOrientation();
                        AttributeValue<OrientationStruct> oldValue = new AttributeValue<>(_orientationAttribute);
                        final OrientationStruct newValue = (OrientationStruct) entry.getValue();
                        _orientationAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireOrientationUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ORIENTATION, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case BARO_ALTITUDE: {
                        // BaroAltitude is stored as the Float from the map.
                        updateBaroAltitude();
                        AttributeValue<Float> oldValue = new AttributeValue<>(_baroAltitudeAttribute);
                        final Float newValue = (Float) entry.getValue();
                        _baroAltitudeAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireBaroAltitudeUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.BARO_ALTITUDE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case MASS: {
                        // Mass is stored as the Float from the map.
                        updateMass();
                        AttributeValue<Float> oldValue = new AttributeValue<>(_massAttribute);
                        final Float newValue = (Float) entry.getValue();
                        _massAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireMassUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.MASS, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case COMPANY: {
                        // Company is stored as the String from the map.
                        updateCompany();
                        AttributeValue<String> oldValue = new AttributeValue<>(_companyAttribute);
                        final String newValue = (String) entry.getValue();
                        _companyAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireCompanyUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.COMPANY, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case ON_GROUND: {
                        // OnGround is stored as the Boolean from the map.
                        updateOnGround();
                        AttributeValue<Boolean> oldValue = new AttributeValue<>(_onGroundAttribute);
                        final Boolean newValue = (Boolean) entry.getValue();
                        _onGroundAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireOnGroundUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.ON_GROUND, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case LOCATION3D: {
                        // Location3D is stored as the struct from the map.
                        updateLocation3D();
                        AttributeValue<Location3DStruct> oldValue = new AttributeValue<>(_location3DAttribute);
                        final Location3DStruct newValue = (Location3DStruct) entry.getValue();
                        _location3DAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireLocation3DUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.LOCATION3D, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case GROUND_REFERENCE_STATE: {
                        // GroundReferenceState is stored as the struct from the map.
                        updateGroundReferenceState();
                        AttributeValue<GroundReferenceStateStruct> oldValue = new AttributeValue<>(_groundReferenceStateAttribute);
                        final GroundReferenceStateStruct newValue = (GroundReferenceStateStruct) entry.getValue();
                        _groundReferenceStateAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireGroundReferenceStateUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaFocusAircraftAttributes.Attribute.GROUND_REFERENCE_STATE, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }
            }
            // The snapshot is taken before the lock is released, so it includes exactly the values
            // just written along with the other current ones.
            newAttributes = getHlaFocusAircraftAttributes();
        }
        // An empty map fires nothing here, though public applyUpdate still calls sendAttributes
        // with the requested set.
        if (!values.isEmpty()) {
            // values.keySet() is a view of the caller's EnumMap and is passed to listeners as it
            // is.
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Only attributes that have a value in newAttributes are encoded. The encoders are shared by
     * the manager's instances, so they are used under _encodersLock.
     */
    private void sendAttributes(final Set<HlaFocusAircraftAttributes.Attribute> attributes, final HlaFocusAircraftAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Collects name-to-bytes pairs for a single update call to the manager.
        NameValueMap attributeMap = new NameValueMap();
        synchronized (_objectClassManager._encodersLock) {
            // Given an EnumSet, iteration follows enum declaration order, so names are encoded in
            // that order.
            for (HlaFocusAircraftAttributes.Attribute attribute : attributes) {
                switch (attribute) {
                    case ALTITUDE_ABOVE_GROUND: {
                        // An attribute that is requested but has no value is skipped without
                        // error.
                        if (newAttributes.hasAltitudeAboveGround()) {
                            encode(attributeMap, ALTITUDE_ABOVE_GROUND_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder, newAttributes.getAltitudeAboveGround());
                        }
                        break;
                    }
                    case ENGINE_ON: {
                        // EngineOn is encoded with _hLAbooleanEncoder.
                        if (newAttributes.hasEngineOn()) {
                            encode(attributeMap, ENGINE_ON_ATTRIBUTE_NAME, _objectClassManager._hLAbooleanEncoder, newAttributes.getEngineOn());
                        }
                        break;
                    }
                    case FLAPS: {
                        // Flaps shares _hLAfloat32BEEncoder with the other float attributes.
                        if (newAttributes.hasFlaps()) {
                            encode(attributeMap, FLAPS_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder, newAttributes.getFlaps());
                        }
                        break;
                    }
                    case LANDING_GEARS_DOWN: {
                        if (newAttributes.hasLandingGearsDown()) {
                            // LandingGearsDown uses the Boolean encoder.
                            encode(attributeMap, LANDING_GEARS_DOWN_ATTRIBUTE_NAME, _objectClassManager._hLAbooleanEncoder, newAttributes.getLandingGearsDown());
                        }
                        break;
                    }
                    case LIGHTING: {
                        if (newAttributes.hasLighting()) {
                            // Lighting uses _aircraftLightingStructEncoder.
                            encode(attributeMap, LIGHTING_ATTRIBUTE_NAME, _objectClassManager._aircraftLightingStructEncoder, newAttributes.getLighting());
                        }
                        break;
                    }
                    case OTHER_EQUIPMENTS_STATE: {
                        if (newAttributes.hasOtherEquipmentsState()) {
                            // OtherEquipmentsState uses _otherEquipmentsStructEncoder.
                            encode(attributeMap, OTHER_EQUIPMENTS_STATE_ATTRIBUTE_NAME, _objectClassManager._otherEquipmentsStructEncoder, newAttributes.getOtherEquipmentsState());
                        }
                        break;
                    }
                    case REVERSE: {
                        if (newAttributes.hasReverse()) {
                            // Reverse uses the float encoder.
                            encode(attributeMap, REVERSE_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder, newAttributes.getReverse());
                        }
                        break;
                    }
                    case REGISTERED_NUMBER_ID: {
                        if (newAttributes.hasRegisteredNumberID()) {
                            // RegisteredNumberID uses _hLAASCIIstringEncoder, as do the other text
                            // attributes.
                            encode(attributeMap, REGISTERED_NUMBER_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder, newAttributes.getRegisteredNumberID());
                        }
                        break;
                    }
                    case BELONG_FEDERATE: {
                        if (newAttributes.hasBelongFederate()) {
                            // BelongFederate uses the text encoder.
                            encode(attributeMap, BELONG_FEDERATE_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder, newAttributes.getBelongFederate());
                        }
                        break;
                    }
                    case IS_FLIGHT_TASK: {
                        if (newAttributes.hasIsFlightTask()) {
                            // IsFlightTask uses the Boolean encoder.
                            encode(attributeMap, IS_FLIGHT_TASK_ATTRIBUTE_NAME, _objectClassManager._hLAbooleanEncoder, newAttributes.getIsFlightTask());
                        }
                        break;
                    }
                    case CUR_FLIGHT_PLAN: {
                        if (newAttributes.hasCurFlightPlan()) {
                            // CurFlightPlan uses the text encoder.
                            encode(attributeMap, CUR_FLIGHT_PLAN_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder, newAttributes.getCurFlightPlan());
                        }
                        break;
                    }
                    case AIRCRAFT_TYPE: {
                        if (newAttributes.hasAircraftType()) {
                            // AircraftType uses the text encoder.
                            encode(attributeMap, AIRCRAFT_TYPE_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder, newAttributes.getAircraftType());
                        }
                        break;
                    }
                    case WAKE_TURBULENCE_CATEGORY: {
                        if (newAttributes.hasWakeTurbulenceCategory()) {
                            // WakeTurbulenceCategory uses _wakeTurbulenceCategoryEnumEncoder.
                            encode(attributeMap, WAKE_TURBULENCE_CATEGORY_ATTRIBUTE_NAME, _objectClassManager._wakeTurbulenceCategoryEnumEncoder, newAttributes.getWakeTurbulenceCategory());
                        }
                        break;
                    }
                    case AIR_SPEED: {
                        if (newAttributes.hasAirSpeed()) {
                            // AirSpeed uses _airSpeedStructEncoder.
                            encode(attributeMap, AIR_SPEED_ATTRIBUTE_NAME, _objectClassManager._airSpeedStructEncoder, newAttributes.getAirSpeed());
                        }
                        break;
                    }
                    case ORIENTATION: {
                        if (newAttributes.hasOrientation()) {
                            // Orientation uses _orientationStructEncoder.
                            encode(attributeMap, ORIENTATION_ATTRIBUTE_NAME, _objectClassManager._orientationStructEncoder, newAttributes.getOrientation());
                        }
                        break;
                    }
                    case BARO_ALTITUDE: {
                        if (newAttributes.hasBaroAltitude()) {
                            // BaroAltitude uses the float encoder.
                            encode(attributeMap, BARO_ALTITUDE_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder, newAttributes.getBaroAltitude());
                        }
                        break;
                    }
                    case MASS: {
                        if (newAttributes.hasMass()) {
                            // Mass uses the float encoder.
                            encode(attributeMap, MASS_ATTRIBUTE_NAME, _objectClassManager._hLAfloat32BEEncoder, newAttributes.getMass());
                        }
                        break;
                    }
                    case COMPANY: {
                        if (newAttributes.hasCompany()) {
                            // Company uses the text encoder.
                            encode(attributeMap, COMPANY_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder, newAttributes.getCompany());
                        }
                        break;
                    }
                    case ON_GROUND: {
                        if (newAttributes.hasOnGround()) {
                            // OnGround uses the Boolean encoder.
                            encode(attributeMap, ON_GROUND_ATTRIBUTE_NAME, _objectClassManager._hLAbooleanEncoder, newAttributes.getOnGround());
                        }
                        break;
                    }
                    case LOCATION3D: {
                        if (newAttributes.hasLocation3D()) {
                            // Location3D uses _location3DStructEncoder.
                            encode(attributeMap, LOCATION3D_ATTRIBUTE_NAME, _objectClassManager._location3DStructEncoder, newAttributes.getLocation3D());
                        }
                        break;
                    }
                    case GROUND_REFERENCE_STATE: {
                        if (newAttributes.hasGroundReferenceState()) {
                            // GroundReferenceState uses _groundReferenceStateStructEncoder.
                            encode(attributeMap, GROUND_REFERENCE_STATE_ATTRIBUTE_NAME, _objectClassManager._groundReferenceStateStructEncoder, newAttributes.getGroundReferenceState());
                        }
                        break;
                    }
                }
            }
        }
        // When nothing was encoded, no update call reaches the manager.
        if (!attributeMap.isEmpty()) {
            // Hands this instance, its handle, the encoded map and both times to the manager; the
            // HLA exceptions this method declares come from there.
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }

    private <T> void encode(final NameValueMap attributeMap, final String attributeName, final DataCoder<T> encoder, final T value) {
        try {
            // setValue and toByteArray run while sendAttributes holds _encodersLock, so the shared
            // encoder's state is not disturbed between the two calls.
            encoder.setValue(value);
            attributeMap.put(attributeName, encoder.toByteArray(), false);
        } catch (Throwable t) {
            // A failure is posted as an HlaDecodeException and leaves this attribute out of the
            // map, while the others are still sent.
            _hlaWorld.postException(new HlaDecodeException("Failed to encode " + attributeName, t));
        }
    }
}
