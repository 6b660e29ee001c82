/*
 * Holds the FocusAircraft attribute values taken from one HlaFocusAircraftImpl instance, which
 * builds this object in getHlaFocusAircraftAttributes after decoding its pending bytes. The seven
 * attributes specific to this class live in the fields here, while the fourteen attributes common
 * to aircraft go to HlaBaseAircraftAttributesImpl through the constructor. Each attribute is read
 * with a plain getter, a getter with a default, or a getter that also returns the value's
 * timestamp. The fields are final and no method here writes to them after construction.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFocusAircraftAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the FocusAircraft attribute values; an unset value is reported by throwing, by
 * returning a caller default, or through has*().
 */
final class HlaFocusAircraftAttributesImpl extends HlaBaseAircraftAttributesImpl implements HlaFocusAircraftAttributes {

    /**
     * Only the seven class-specific attributes are fields here; the base class keeps the other
     * fourteen.
     */
    private final AttributeValue<Float> _altitudeAboveGround;
    private final AttributeValue<Boolean> _engineOn;
    private final AttributeValue<Float> _flaps;
    private final AttributeValue<Boolean> _landingGearsDown;
    private final AttributeValue<AircraftLightingStruct> _lighting;
    private final AttributeValue<OtherEquipmentsStruct> _otherEquipmentsState;
    private final AttributeValue<Float> _reverse;

    /**
     * The seven class-specific attributes come first, then the fourteen base ones in the order
     * HlaFocusAircraftImpl passes them; swapping two arguments of the same type, such as flaps and
     * reverse, would still compile but exchange the values.
     */
    HlaFocusAircraftAttributesImpl(final AttributeValue<Float> altitudeAboveGround, final AttributeValue<Boolean> engineOn, final AttributeValue<Float> flaps, final AttributeValue<Boolean> landingGearsDown, final AttributeValue<AircraftLightingStruct> lighting, final AttributeValue<OtherEquipmentsStruct> otherEquipmentsState, final AttributeValue<Float> reverse, final AttributeValue<String> registeredNumberID, final AttributeValue<String> belongFederate, final AttributeValue<Boolean> isFlightTask, final AttributeValue<String> curFlightPlan, final AttributeValue<String> aircraftType, final AttributeValue<WakeTurbulenceCategoryEnum> wakeTurbulenceCategory, final AttributeValue<AirSpeedStruct> airSpeed, final AttributeValue<OrientationStruct> orientation, final AttributeValue<Float> baroAltitude, final AttributeValue<Float> mass, final AttributeValue<String> company, final AttributeValue<Boolean> onGround, final AttributeValue<Location3DStruct> location3D, final AttributeValue<GroundReferenceStateStruct> groundReferenceState) {
        super(registeredNumberID, belongFederate, isFlightTask, curFlightPlan, aircraftType, wakeTurbulenceCategory, airSpeed, orientation, baroAltitude, mass, company, onGround, location3D, groundReferenceState);
        // Each field is a separate AttributeValue object built from the argument, not the argument
        // object itself; the instance's own objects go on receiving updates, while these fields
        // are never reassigned.
        _altitudeAboveGround = new AttributeValue<Float>(altitudeAboveGround);
        _engineOn = new AttributeValue<Boolean>(engineOn);
        _flaps = new AttributeValue<Float>(flaps);
        _landingGearsDown = new AttributeValue<Boolean>(landingGearsDown);
        _lighting = new AttributeValue<AircraftLightingStruct>(lighting);
        _otherEquipmentsState = new AttributeValue<OtherEquipmentsStruct>(otherEquipmentsState);
        _reverse = new AttributeValue<Float>(reverse);
    }

    @Override
    public boolean hasAltitudeAboveGround() {
        // Reports only whether this snapshot holds the attribute; no decoding happens here, since
        // the instance decoded before building it.
        return _altitudeAboveGround.hasValue();
    }

    @Override
    public float getAltitudeAboveGround() throws HlaValueNotSetException {
        // Reads getValue, whereas the live instance reads getValueForUser; the held Float is
        // unboxed to the float return type.
        if (_altitudeAboveGround.hasValue()) {
            return _altitudeAboveGround.getValue();
        }
        // The message names only the attribute; the live instance's message also gives the object
        // instance name.
        throw new HlaValueNotSetException("Attribute 'altitudeAboveGround' not set");
    }

    @Override
    public float getAltitudeAboveGround(final float defaultValue) {
        // The default is returned only when no value is held; a held value is returned even if it
        // equals the default.
        if (_altitudeAboveGround.hasValue()) {
            return _altitudeAboveGround.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getAltitudeAboveGroundTimeStamped() throws HlaValueNotSetException {
        if (_altitudeAboveGround.hasValue()) {
            // Returns the value together with the time information recorded with it when it was
            // set or reflected.
            return _altitudeAboveGround.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'altitudeAboveGround' not set");
    }

    @Override
    public boolean hasEngineOn() {
        return _engineOn.hasValue();
    }

    @Override
    public boolean getEngineOn() throws HlaValueNotSetException {
        // The held Boolean is unboxed to the primitive return type.
        if (_engineOn.hasValue()) {
            return _engineOn.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'engineOn' not set");
    }

    @Override
    public boolean getEngineOn(final boolean defaultValue) {
        // With EngineOn unset, a default of false, for example, yields false.
        if (_engineOn.hasValue()) {
            return _engineOn.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getEngineOnTimeStamped() throws HlaValueNotSetException {
        if (_engineOn.hasValue()) {
            // Timestamped access, like the plain getter, throws rather than return a default when
            // EngineOn is unset.
            return _engineOn.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'engineOn' not set");
    }

    @Override
    public boolean hasFlaps() {
        return _flaps.hasValue();
    }

    @Override
    public float getFlaps() throws HlaValueNotSetException {
        if (_flaps.hasValue()) {
            // Flaps is a Float attribute read like AltitudeAboveGround.
            return _flaps.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'flaps' not set");
    }

    @Override
    public float getFlaps(final float defaultValue) {
        if (_flaps.hasValue()) {
            // The float default is returned only when Flaps is absent.
            return _flaps.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getFlapsTimeStamped() throws HlaValueNotSetException {
        if (_flaps.hasValue()) {
            // Same timestamped pattern as the other attributes, for Flaps.
            return _flaps.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'flaps' not set");
    }

    @Override
    public boolean hasLandingGearsDown() {
        return _landingGearsDown.hasValue();
    }

    @Override
    public boolean getLandingGearsDown() throws HlaValueNotSetException {
        if (_landingGearsDown.hasValue()) {
            // LandingGearsDown is a Boolean attribute read like EngineOn.
            return _landingGearsDown.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'landingGearsDown' not set");
    }

    @Override
    public boolean getLandingGearsDown(final boolean defaultValue) {
        if (_landingGearsDown.hasValue()) {
            // Returns the caller's default only when no LandingGearsDown value is held.
            return _landingGearsDown.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getLandingGearsDownTimeStamped() throws HlaValueNotSetException {
        if (_landingGearsDown.hasValue()) {
            // Timestamped LandingGearsDown; throws when the snapshot holds no value.
            return _landingGearsDown.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'landingGearsDown' not set");
    }

    @Override
    public boolean hasLighting() {
        return _lighting.hasValue();
    }

    @Override
    public AircraftLightingStruct getLighting() throws HlaValueNotSetException {
        if (_lighting.hasValue()) {
            // Struct attributes are returned as the object held here; this method makes no copy.
            return _lighting.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'lighting' not set");
    }

    @Override
    public AircraftLightingStruct getLighting(final AircraftLightingStruct defaultValue) {
        if (_lighting.hasValue()) {
            // The default struct is returned as given when Lighting is absent.
            return _lighting.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<AircraftLightingStruct> getLightingTimeStamped() throws HlaValueNotSetException {
        if (_lighting.hasValue()) {
            // Timestamped Lighting; throws when the snapshot holds no value.
            return _lighting.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'lighting' not set");
    }

    @Override
    public boolean hasOtherEquipmentsState() {
        return _otherEquipmentsState.hasValue();
    }

    @Override
    public OtherEquipmentsStruct getOtherEquipmentsState() throws HlaValueNotSetException {
        if (_otherEquipmentsState.hasValue()) {
            // OtherEquipmentsState is returned as the held struct object, like Lighting.
            return _otherEquipmentsState.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'otherEquipmentsState' not set");
    }

    @Override
    public OtherEquipmentsStruct getOtherEquipmentsState(final OtherEquipmentsStruct defaultValue) {
        if (_otherEquipmentsState.hasValue()) {
            // The caller's default struct is returned only when OtherEquipmentsState is unset.
            return _otherEquipmentsState.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<OtherEquipmentsStruct> getOtherEquipmentsStateTimeStamped() throws HlaValueNotSetException {
        if (_otherEquipmentsState.hasValue()) {
            // Throws rather than return a default when OtherEquipmentsState is unset.
            return _otherEquipmentsState.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'otherEquipmentsState' not set");
    }

    @Override
    public boolean hasReverse() {
        return _reverse.hasValue();
    }

    @Override
    public float getReverse() throws HlaValueNotSetException {
        if (_reverse.hasValue()) {
            // Reverse is a Float attribute, read like Flaps.
            return _reverse.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'reverse' not set");
    }

    @Override
    public float getReverse(final float defaultValue) {
        if (_reverse.hasValue()) {
            // The float default covers only the unset case for Reverse.
            return _reverse.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getReverseTimeStamped() throws HlaValueNotSetException {
        if (_reverse.hasValue()) {
            // Timestamped Reverse, the last of the seven class-specific attributes; the base class
            // handles the rest.
            return _reverse.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'reverse' not set");
    }
}
