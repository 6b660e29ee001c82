/*
 * Extends the MobileEntity attribute snapshot with twelve BaseAircraft attribute holders assigned
 * in the constructor; location3D and groundReferenceState go to the superclass. Each attribute is
 * read through four methods, and each one tests hasValue on its holder first. The has* method
 * reports that test, and the plain getter throws HlaValueNotSetException naming the attribute when
 * it is unset. The overload taking a default returns that default instead of throwing. The
 * *TimeStamped getter returns the holder's timestamped form or throws the same exception. The
 * Boolean and Float holders back getters that return primitive boolean and float, unboxed on
 * return.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaBaseAircraftAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the BaseAircraft attribute values; an unset value is reported by throwing, by
 * returning the caller's default, or through has*().
 */
class HlaBaseAircraftAttributesImpl extends HlaMobileEntityAttributesImpl implements HlaBaseAircraftAttributes {

    /**
     * These fields are final and assigned only in the constructor.
     */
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

    /**
     * The twelve BaseAircraft holders come first, and location3D and groundReferenceState come
     * last, even though those two go first to the superclass constructor. Several parameters share
     * a type (String, Boolean, Float holders), so swapping two of them at a call site compiles and
     * silently misassigns.
     */
    HlaBaseAircraftAttributesImpl(final AttributeValue<String> registeredNumberID, final AttributeValue<String> belongFederate, final AttributeValue<Boolean> isFlightTask, final AttributeValue<String> curFlightPlan, final AttributeValue<String> aircraftType, final AttributeValue<WakeTurbulenceCategoryEnum> wakeTurbulenceCategory, final AttributeValue<AirSpeedStruct> airSpeed, final AttributeValue<OrientationStruct> orientation, final AttributeValue<Float> baroAltitude, final AttributeValue<Float> mass, final AttributeValue<String> company, final AttributeValue<Boolean> onGround, final AttributeValue<Location3DStruct> location3D, final AttributeValue<GroundReferenceStateStruct> groundReferenceState) {
        super(location3D, groundReferenceState);
        // Each field gets a new AttributeValue built from the passed holder, so no field is the
        // same object as its argument.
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
    }

    @Override
    public boolean hasRegisteredNumberID() {
        return _registeredNumberID.hasValue();
    }

    /**
     * Throws rather than returning null, so a caller that has not checked hasRegisteredNumberID
     * must handle HlaValueNotSetException.
     */
    @Override
    public String getRegisteredNumberID() throws HlaValueNotSetException {
        if (_registeredNumberID.hasValue()) {
            return _registeredNumberID.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'registeredNumberID' not set");
    }

    /**
     * A null default is returned as is, so getRegisteredNumberID(null) gives null for an unset
     * attribute.
     */
    @Override
    public String getRegisteredNumberID(final String defaultValue) {
        if (_registeredNumberID.hasValue()) {
            return _registeredNumberID.getValue();
        }
        return defaultValue;
    }

    /**
     * The timestamped read has no default form: an unset value always throws.
     */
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

    /**
     * Same pattern as getRegisteredNumberID(String): e.g. getBelongFederate("none") returns "none"
     * only when unset.
     */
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

    /**
     * getValue yields a Boolean, which is unboxed to the primitive return type.
     */
    @Override
    public boolean getIsFlightTask() throws HlaValueNotSetException {
        if (_isFlightTask.hasValue()) {
            return _isFlightTask.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'isFlightTask' not set");
    }

    /**
     * A primitive default hides whether the value was set: getIsFlightTask(false) returns false
     * both when unset and when false is stored. Use hasIsFlightTask to tell the two apart.
     */
    @Override
    public boolean getIsFlightTask(final boolean defaultValue) {
        if (_isFlightTask.hasValue()) {
            return _isFlightTask.getValue();
        }
        return defaultValue;
    }

    /**
     * The timestamped form keeps the boxed Boolean type, unlike the plain getters.
     */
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
        // The message quotes the attribute name, matching the field it reads.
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

    /**
     * Example: getAircraftType("unknown") returns "unknown" when unset and the stored string
     * otherwise.
     */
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

    /**
     * When unset, the passed enum constant is returned unchanged, including null.
     */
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

    /**
     * When unset, the caller's default object itself is returned.
     */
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

    /**
     * The Float from the holder is unboxed to float.
     */
    @Override
    public float getBaroAltitude() throws HlaValueNotSetException {
        if (_baroAltitude.hasValue()) {
            return _baroAltitude.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'baroAltitude' not set");
    }

    /**
     * Example: getBaroAltitude(0f) returns 0.0 both when unset and when 0.0 is stored;
     * hasBaroAltitude distinguishes the two.
     */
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

    /**
     * As with altitude, the float default can collide with a stored value. A default such as
     * Float.NaN makes an unset result stand out without a separate hasMass call.
     */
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

    /**
     * As with the other String attributes, the default may be null and is returned unchanged when
     * unset.
     */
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

    /**
     * Unboxed from Boolean like getIsFlightTask.
     */
    @Override
    public boolean getOnGround() throws HlaValueNotSetException {
        if (_onGround.hasValue()) {
            return _onGround.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'onGround' not set");
    }

    /**
     * getOnGround(true) and getOnGround(false) differ only when the attribute is unset.
     */
    @Override
    public boolean getOnGround(final boolean defaultValue) {
        if (_onGround.hasValue()) {
            return _onGround.getValue();
        }
        return defaultValue;
    }

    /**
     * Last of the four-method groups. A new attribute needs its own field, a constructor parameter
     * and the same four methods.
     */
    @Override
    public HlaTimeStamped<Boolean> getOnGroundTimeStamped() throws HlaValueNotSetException {
        if (_onGround.hasValue()) {
            return _onGround.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'onGround' not set");
    }
}
