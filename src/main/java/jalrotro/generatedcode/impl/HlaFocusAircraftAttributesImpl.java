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
 * A snapshot of the FocusAircraft attribute values, its own and the inherited ones. An unset value
 * is reported by throwing, by returning a caller default, or through has*().
 */
final class HlaFocusAircraftAttributesImpl implements HlaFocusAircraftAttributes {

    private final AttributeValue<Float> _altitudeAboveGround;
    private final AttributeValue<Boolean> _engineOn;
    private final AttributeValue<Float> _flaps;
    private final AttributeValue<Boolean> _landingGearsDown;
    private final AttributeValue<AircraftLightingStruct> _lighting;
    private final AttributeValue<OtherEquipmentsStruct> _otherEquipmentsState;
    private final AttributeValue<Float> _reverse;
    private final AttributeValue<String> _registeredNumberID;
    private final AttributeValue<String> _belongFederate;
    private final AttributeValue<Boolean> _isFlightTask;
    private final AttributeValue<String> _curFlightPlan;
    private final AttributeValue<String> _aircraftType;
    private final AttributeValue<WakeTurbulenceCategoryEnum> _wakeTurbulenceCategory;
    private final AttributeValue<AirSpeedStruct> _airSpeed;
    private final AttributeValue<OrientationStruct> _orientation;
    private final AttributeValue<Float> _baroAltitude;
    private final AttributeValue<Float> _mass;
    private final AttributeValue<String> _company;
    private final AttributeValue<Boolean> _onGround;
    private final AttributeValue<Location3DStruct> _location3D;
    private final AttributeValue<GroundReferenceStateStruct> _groundReferenceState;

    HlaFocusAircraftAttributesImpl(final AttributeValue<Float> altitudeAboveGround, final AttributeValue<Boolean> engineOn, final AttributeValue<Float> flaps, final AttributeValue<Boolean> landingGearsDown, final AttributeValue<AircraftLightingStruct> lighting, final AttributeValue<OtherEquipmentsStruct> otherEquipmentsState, final AttributeValue<Float> reverse, final AttributeValue<String> registeredNumberID, final AttributeValue<String> belongFederate, final AttributeValue<Boolean> isFlightTask, final AttributeValue<String> curFlightPlan, final AttributeValue<String> aircraftType, final AttributeValue<WakeTurbulenceCategoryEnum> wakeTurbulenceCategory, final AttributeValue<AirSpeedStruct> airSpeed, final AttributeValue<OrientationStruct> orientation, final AttributeValue<Float> baroAltitude, final AttributeValue<Float> mass, final AttributeValue<String> company, final AttributeValue<Boolean> onGround, final AttributeValue<Location3DStruct> location3D, final AttributeValue<GroundReferenceStateStruct> groundReferenceState) {
        _altitudeAboveGround = new AttributeValue<Float>(altitudeAboveGround);
        _engineOn = new AttributeValue<Boolean>(engineOn);
        _flaps = new AttributeValue<Float>(flaps);
        _landingGearsDown = new AttributeValue<Boolean>(landingGearsDown);
        _lighting = new AttributeValue<AircraftLightingStruct>(lighting);
        _otherEquipmentsState = new AttributeValue<OtherEquipmentsStruct>(otherEquipmentsState);
        _reverse = new AttributeValue<Float>(reverse);
        _registeredNumberID = new AttributeValue<String>(registeredNumberID);
        _belongFederate = new AttributeValue<String>(belongFederate);
        _isFlightTask = new AttributeValue<Boolean>(isFlightTask);
        _curFlightPlan = new AttributeValue<String>(curFlightPlan);
        _aircraftType = new AttributeValue<String>(aircraftType);
        _wakeTurbulenceCategory = new AttributeValue<WakeTurbulenceCategoryEnum>(wakeTurbulenceCategory);
        _airSpeed = new AttributeValue<AirSpeedStruct>(airSpeed);
        _orientation = new AttributeValue<OrientationStruct>(orientation);
        _baroAltitude = new AttributeValue<Float>(baroAltitude);
        _mass = new AttributeValue<Float>(mass);
        _company = new AttributeValue<String>(company);
        _onGround = new AttributeValue<Boolean>(onGround);
        _location3D = new AttributeValue<Location3DStruct>(location3D);
        _groundReferenceState = new AttributeValue<GroundReferenceStateStruct>(groundReferenceState);
    }

    @Override
    public boolean hasAltitudeAboveGround() {
        return _altitudeAboveGround.hasValue();
    }

    @Override
    public float getAltitudeAboveGround() throws HlaValueNotSetException {
        if (_altitudeAboveGround.hasValue()) {
            return _altitudeAboveGround.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'altitudeAboveGround' not set");
    }

    @Override
    public float getAltitudeAboveGround(final float defaultValue) {
        if (_altitudeAboveGround.hasValue()) {
            return _altitudeAboveGround.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getAltitudeAboveGroundTimeStamped() throws HlaValueNotSetException {
        if (_altitudeAboveGround.hasValue()) {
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
        if (_engineOn.hasValue()) {
            return _engineOn.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'engineOn' not set");
    }

    @Override
    public boolean getEngineOn(final boolean defaultValue) {
        if (_engineOn.hasValue()) {
            return _engineOn.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getEngineOnTimeStamped() throws HlaValueNotSetException {
        if (_engineOn.hasValue()) {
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
            return _flaps.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'flaps' not set");
    }

    @Override
    public float getFlaps(final float defaultValue) {
        if (_flaps.hasValue()) {
            return _flaps.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getFlapsTimeStamped() throws HlaValueNotSetException {
        if (_flaps.hasValue()) {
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
            return _landingGearsDown.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'landingGearsDown' not set");
    }

    @Override
    public boolean getLandingGearsDown(final boolean defaultValue) {
        if (_landingGearsDown.hasValue()) {
            return _landingGearsDown.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getLandingGearsDownTimeStamped() throws HlaValueNotSetException {
        if (_landingGearsDown.hasValue()) {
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
            return _lighting.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'lighting' not set");
    }

    @Override
    public AircraftLightingStruct getLighting(final AircraftLightingStruct defaultValue) {
        if (_lighting.hasValue()) {
            return _lighting.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<AircraftLightingStruct> getLightingTimeStamped() throws HlaValueNotSetException {
        if (_lighting.hasValue()) {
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
            return _otherEquipmentsState.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'otherEquipmentsState' not set");
    }

    @Override
    public OtherEquipmentsStruct getOtherEquipmentsState(final OtherEquipmentsStruct defaultValue) {
        if (_otherEquipmentsState.hasValue()) {
            return _otherEquipmentsState.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<OtherEquipmentsStruct> getOtherEquipmentsStateTimeStamped() throws HlaValueNotSetException {
        if (_otherEquipmentsState.hasValue()) {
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
            return _reverse.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'reverse' not set");
    }

    @Override
    public float getReverse(final float defaultValue) {
        if (_reverse.hasValue()) {
            return _reverse.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getReverseTimeStamped() throws HlaValueNotSetException {
        if (_reverse.hasValue()) {
            return _reverse.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'reverse' not set");
    }

    @Override
    public boolean hasRegisteredNumberID() {
        return _registeredNumberID.hasValue();
    }

    @Override
    public String getRegisteredNumberID() throws HlaValueNotSetException {
        if (_registeredNumberID.hasValue()) {
            return _registeredNumberID.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'registeredNumberID' not set");
    }

    @Override
    public String getRegisteredNumberID(final String defaultValue) {
        if (_registeredNumberID.hasValue()) {
            return _registeredNumberID.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getRegisteredNumberIDTimeStamped() throws HlaValueNotSetException {
        if (_registeredNumberID.hasValue()) {
            return _registeredNumberID.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'registeredNumberID' not set");
    }

    @Override
    public boolean hasBelongFederate() {
        return _belongFederate.hasValue();
    }

    @Override
    public String getBelongFederate() throws HlaValueNotSetException {
        if (_belongFederate.hasValue()) {
            return _belongFederate.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'belongFederate' not set");
    }

    @Override
    public String getBelongFederate(final String defaultValue) {
        if (_belongFederate.hasValue()) {
            return _belongFederate.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getBelongFederateTimeStamped() throws HlaValueNotSetException {
        if (_belongFederate.hasValue()) {
            return _belongFederate.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'belongFederate' not set");
    }

    @Override
    public boolean hasIsFlightTask() {
        return _isFlightTask.hasValue();
    }

    @Override
    public boolean getIsFlightTask() throws HlaValueNotSetException {
        if (_isFlightTask.hasValue()) {
            return _isFlightTask.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'isFlightTask' not set");
    }

    @Override
    public boolean getIsFlightTask(final boolean defaultValue) {
        if (_isFlightTask.hasValue()) {
            return _isFlightTask.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getIsFlightTaskTimeStamped() throws HlaValueNotSetException {
        if (_isFlightTask.hasValue()) {
            return _isFlightTask.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'isFlightTask' not set");
    }

    @Override
    public boolean hasCurFlightPlan() {
        return _curFlightPlan.hasValue();
    }

    @Override
    public String getCurFlightPlan() throws HlaValueNotSetException {
        if (_curFlightPlan.hasValue()) {
            return _curFlightPlan.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'curFlightPlan' not set");
    }

    @Override
    public String getCurFlightPlan(final String defaultValue) {
        if (_curFlightPlan.hasValue()) {
            return _curFlightPlan.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getCurFlightPlanTimeStamped() throws HlaValueNotSetException {
        if (_curFlightPlan.hasValue()) {
            return _curFlightPlan.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'curFlightPlan' not set");
    }

    @Override
    public boolean hasAircraftType() {
        return _aircraftType.hasValue();
    }

    @Override
    public String getAircraftType() throws HlaValueNotSetException {
        if (_aircraftType.hasValue()) {
            return _aircraftType.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'aircraftType' not set");
    }

    @Override
    public String getAircraftType(final String defaultValue) {
        if (_aircraftType.hasValue()) {
            return _aircraftType.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getAircraftTypeTimeStamped() throws HlaValueNotSetException {
        if (_aircraftType.hasValue()) {
            return _aircraftType.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'aircraftType' not set");
    }

    @Override
    public boolean hasWakeTurbulenceCategory() {
        return _wakeTurbulenceCategory.hasValue();
    }

    @Override
    public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory() throws HlaValueNotSetException {
        if (_wakeTurbulenceCategory.hasValue()) {
            return _wakeTurbulenceCategory.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'wakeTurbulenceCategory' not set");
    }

    @Override
    public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory(final WakeTurbulenceCategoryEnum defaultValue) {
        if (_wakeTurbulenceCategory.hasValue()) {
            return _wakeTurbulenceCategory.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<WakeTurbulenceCategoryEnum> getWakeTurbulenceCategoryTimeStamped() throws HlaValueNotSetException {
        if (_wakeTurbulenceCategory.hasValue()) {
            return _wakeTurbulenceCategory.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'wakeTurbulenceCategory' not set");
    }

    @Override
    public boolean hasAirSpeed() {
        return _airSpeed.hasValue();
    }

    @Override
    public AirSpeedStruct getAirSpeed() throws HlaValueNotSetException {
        if (_airSpeed.hasValue()) {
            return _airSpeed.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'airSpeed' not set");
    }

    @Override
    public AirSpeedStruct getAirSpeed(final AirSpeedStruct defaultValue) {
        if (_airSpeed.hasValue()) {
            return _airSpeed.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<AirSpeedStruct> getAirSpeedTimeStamped() throws HlaValueNotSetException {
        if (_airSpeed.hasValue()) {
            return _airSpeed.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'airSpeed' not set");
    }

    @Override
    public boolean hasOrientation() {
        return _orientation.hasValue();
    }

    @Override
    public OrientationStruct getOrientation() throws HlaValueNotSetException {
        if (_orientation.hasValue()) {
            return _orientation.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'orientation' not set");
    }

    @Override
    public OrientationStruct getOrientation(final OrientationStruct defaultValue) {
        if (_orientation.hasValue()) {
            return _orientation.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<OrientationStruct> getOrientationTimeStamped() throws HlaValueNotSetException {
        if (_orientation.hasValue()) {
            return _orientation.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'orientation' not set");
    }

    @Override
    public boolean hasBaroAltitude() {
        return _baroAltitude.hasValue();
    }

    @Override
    public float getBaroAltitude() throws HlaValueNotSetException {
        if (_baroAltitude.hasValue()) {
            return _baroAltitude.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'baroAltitude' not set");
    }

    @Override
    public float getBaroAltitude(final float defaultValue) {
        if (_baroAltitude.hasValue()) {
            return _baroAltitude.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getBaroAltitudeTimeStamped() throws HlaValueNotSetException {
        if (_baroAltitude.hasValue()) {
            return _baroAltitude.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'baroAltitude' not set");
    }

    @Override
    public boolean hasMass() {
        return _mass.hasValue();
    }

    @Override
    public float getMass() throws HlaValueNotSetException {
        if (_mass.hasValue()) {
            return _mass.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'mass' not set");
    }

    @Override
    public float getMass(final float defaultValue) {
        if (_mass.hasValue()) {
            return _mass.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Float> getMassTimeStamped() throws HlaValueNotSetException {
        if (_mass.hasValue()) {
            return _mass.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'mass' not set");
    }

    @Override
    public boolean hasCompany() {
        return _company.hasValue();
    }

    @Override
    public String getCompany() throws HlaValueNotSetException {
        if (_company.hasValue()) {
            return _company.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'company' not set");
    }

    @Override
    public String getCompany(final String defaultValue) {
        if (_company.hasValue()) {
            return _company.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getCompanyTimeStamped() throws HlaValueNotSetException {
        if (_company.hasValue()) {
            return _company.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'company' not set");
    }

    @Override
    public boolean hasOnGround() {
        return _onGround.hasValue();
    }

    @Override
    public boolean getOnGround() throws HlaValueNotSetException {
        if (_onGround.hasValue()) {
            return _onGround.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'onGround' not set");
    }

    @Override
    public boolean getOnGround(final boolean defaultValue) {
        if (_onGround.hasValue()) {
            return _onGround.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Boolean> getOnGroundTimeStamped() throws HlaValueNotSetException {
        if (_onGround.hasValue()) {
            return _onGround.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'onGround' not set");
    }

    @Override
    public boolean hasLocation3D() {
        return _location3D.hasValue();
    }

    @Override
    public Location3DStruct getLocation3D() throws HlaValueNotSetException {
        if (_location3D.hasValue()) {
            return _location3D.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'location3D' not set");
    }

    @Override
    public Location3DStruct getLocation3D(final Location3DStruct defaultValue) {
        if (_location3D.hasValue()) {
            return _location3D.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Location3DStruct> getLocation3DTimeStamped() throws HlaValueNotSetException {
        if (_location3D.hasValue()) {
            return _location3D.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'location3D' not set");
    }

    @Override
    public boolean hasGroundReferenceState() {
        return _groundReferenceState.hasValue();
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState() throws HlaValueNotSetException {
        if (_groundReferenceState.hasValue()) {
            return _groundReferenceState.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'groundReferenceState' not set");
    }

    @Override
    public GroundReferenceStateStruct getGroundReferenceState(final GroundReferenceStateStruct defaultValue) {
        if (_groundReferenceState.hasValue()) {
            return _groundReferenceState.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<GroundReferenceStateStruct> getGroundReferenceStateTimeStamped() throws HlaValueNotSetException {
        if (_groundReferenceState.hasValue()) {
            return _groundReferenceState.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'groundReferenceState' not set");
    }
}
