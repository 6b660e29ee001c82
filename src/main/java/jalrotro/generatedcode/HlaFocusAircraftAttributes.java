/*
 * Declares read access to the FocusAircraft attributes, layered on the base aircraft attributes it
 * extends. Every attribute follows the same four-method pattern: a has check, a getter that
 * declares HlaValueNotSetException, a getter taking a fallback value that declares no exception,
 * and a getter returning the value wrapped with its time stamp. The nested Attribute enum names
 * the same twenty-one attributes and maps each one to its string name, with a static lookup from a
 * name back to its constant.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * FocusAircraft class.
 *
 **/
public interface HlaFocusAircraftAttributes extends HlaBaseAircraftAttributes {

    /**
     * Callers either test the has method first and then call the throwing getter, or pass a
     * fallback to the one-argument overload, which declares no checked exception. For a float
     * attribute such as this one, getAltitudeAboveGround(0f) yields a plain float without a try
     * block.
     */
    boolean hasAltitudeAboveGround();
    float getAltitudeAboveGround() throws HlaValueNotSetException;
    float getAltitudeAboveGround(float defaultValue);
    /**
     * Generic type arguments must be reference types, so primitive float and boolean attributes
     * come back boxed as Float and Boolean in their time-stamped form.
     */
    HlaTimeStamped<Float> getAltitudeAboveGroundTimeStamped() throws HlaValueNotSetException;

    boolean hasEngineOn();
    boolean getEngineOn() throws HlaValueNotSetException;
    boolean getEngineOn(boolean defaultValue);
    HlaTimeStamped<Boolean> getEngineOnTimeStamped() throws HlaValueNotSetException;

    boolean hasFlaps();
    float getFlaps() throws HlaValueNotSetException;
    float getFlaps(float defaultValue);
    HlaTimeStamped<Float> getFlapsTimeStamped() throws HlaValueNotSetException;

    boolean hasLandingGearsDown();
    boolean getLandingGearsDown() throws HlaValueNotSetException;
    boolean getLandingGearsDown(boolean defaultValue);
    HlaTimeStamped<Boolean> getLandingGearsDownTimeStamped() throws HlaValueNotSetException;

    boolean hasLighting();
    /**
     * Struct and String attributes follow the same pattern with reference types, so the fallback
     * overload accepts any instance of that type as its default.
     */
    AircraftLightingStruct getLighting() throws HlaValueNotSetException;
    AircraftLightingStruct getLighting(AircraftLightingStruct defaultValue);
    HlaTimeStamped<AircraftLightingStruct> getLightingTimeStamped() throws HlaValueNotSetException;

    boolean hasOtherEquipmentsState();
    OtherEquipmentsStruct getOtherEquipmentsState() throws HlaValueNotSetException;
    OtherEquipmentsStruct getOtherEquipmentsState(OtherEquipmentsStruct defaultValue);
    HlaTimeStamped<OtherEquipmentsStruct> getOtherEquipmentsStateTimeStamped() throws HlaValueNotSetException;

    boolean hasReverse();
    float getReverse() throws HlaValueNotSetException;
    float getReverse(float defaultValue);
    HlaTimeStamped<Float> getReverseTimeStamped() throws HlaValueNotSetException;

    boolean hasRegisteredNumberID();
    String getRegisteredNumberID() throws HlaValueNotSetException;
    String getRegisteredNumberID(String defaultValue);
    HlaTimeStamped<String> getRegisteredNumberIDTimeStamped() throws HlaValueNotSetException;

    boolean hasBelongFederate();
    String getBelongFederate() throws HlaValueNotSetException;
    String getBelongFederate(String defaultValue);
    HlaTimeStamped<String> getBelongFederateTimeStamped() throws HlaValueNotSetException;

    boolean hasIsFlightTask();
    boolean getIsFlightTask() throws HlaValueNotSetException;
    boolean getIsFlightTask(boolean defaultValue);
    HlaTimeStamped<Boolean> getIsFlightTaskTimeStamped() throws HlaValueNotSetException;

    boolean hasCurFlightPlan();
    String getCurFlightPlan() throws HlaValueNotSetException;
    String getCurFlightPlan(String defaultValue);
    HlaTimeStamped<String> getCurFlightPlanTimeStamped() throws HlaValueNotSetException;

    boolean hasAircraftType();
    String getAircraftType() throws HlaValueNotSetException;
    String getAircraftType(String defaultValue);
    HlaTimeStamped<String> getAircraftTypeTimeStamped() throws HlaValueNotSetException;

    boolean hasWakeTurbulenceCategory();
    WakeTurbulenceCategoryEnum getWakeTurbulenceCategory() throws HlaValueNotSetException;
    WakeTurbulenceCategoryEnum getWakeTurbulenceCategory(WakeTurbulenceCategoryEnum defaultValue);
    HlaTimeStamped<WakeTurbulenceCategoryEnum> getWakeTurbulenceCategoryTimeStamped() throws HlaValueNotSetException;

    boolean hasAirSpeed();
    AirSpeedStruct getAirSpeed() throws HlaValueNotSetException;
    AirSpeedStruct getAirSpeed(AirSpeedStruct defaultValue);
    HlaTimeStamped<AirSpeedStruct> getAirSpeedTimeStamped() throws HlaValueNotSetException;

    boolean hasOrientation();
    OrientationStruct getOrientation() throws HlaValueNotSetException;
    OrientationStruct getOrientation(OrientationStruct defaultValue);
    HlaTimeStamped<OrientationStruct> getOrientationTimeStamped() throws HlaValueNotSetException;

    boolean hasBaroAltitude();
    float getBaroAltitude() throws HlaValueNotSetException;
    float getBaroAltitude(float defaultValue);
    HlaTimeStamped<Float> getBaroAltitudeTimeStamped() throws HlaValueNotSetException;

    boolean hasMass();
    float getMass() throws HlaValueNotSetException;
    float getMass(float defaultValue);
    HlaTimeStamped<Float> getMassTimeStamped() throws HlaValueNotSetException;

    boolean hasCompany();
    String getCompany() throws HlaValueNotSetException;
    String getCompany(String defaultValue);
    HlaTimeStamped<String> getCompanyTimeStamped() throws HlaValueNotSetException;

    boolean hasOnGround();
    boolean getOnGround() throws HlaValueNotSetException;
    boolean getOnGround(boolean defaultValue);
    HlaTimeStamped<Boolean> getOnGroundTimeStamped() throws HlaValueNotSetException;

    boolean hasLocation3D();
    Location3DStruct getLocation3D() throws HlaValueNotSetException;
    Location3DStruct getLocation3D(Location3DStruct defaultValue);
    HlaTimeStamped<Location3DStruct> getLocation3DTimeStamped() throws HlaValueNotSetException;

    boolean hasGroundReferenceState();
    GroundReferenceStateStruct getGroundReferenceState() throws HlaValueNotSetException;
    GroundReferenceStateStruct getGroundReferenceState(GroundReferenceStateStruct defaultValue);
    HlaTimeStamped<GroundReferenceStateStruct> getGroundReferenceStateTimeStamped() throws HlaValueNotSetException;

    /**
     * Each constant carries the attribute's string name, which is the constant written in camel
     * case: for example, ALTITUDE_ABOVE_GROUND becomes AltitudeAboveGround and LOCATION3D becomes
     * Location3D. The enum is also the key type for per-attribute queries such as
     * getLastProducingFederate and for the changed-attribute sets passed to listeners.
     */
    enum Attribute {
        ALTITUDE_ABOVE_GROUND("AltitudeAboveGround"),
        ENGINE_ON("EngineOn"),
        FLAPS("Flaps"),
        LANDING_GEARS_DOWN("LandingGearsDown"),
        LIGHTING("Lighting"),
        OTHER_EQUIPMENTS_STATE("OtherEquipmentsState"),
        REVERSE("Reverse"),
        REGISTERED_NUMBER_ID("RegisteredNumberID"),
        BELONG_FEDERATE("BelongFederate"),
        IS_FLIGHT_TASK("IsFlightTask"),
        CUR_FLIGHT_PLAN("CurFlightPlan"),
        AIRCRAFT_TYPE("AircraftType"),
        WAKE_TURBULENCE_CATEGORY("WakeTurbulenceCategory"),
        AIR_SPEED("AirSpeed"),
        ORIENTATION("Orientation"),
        BARO_ALTITUDE("BaroAltitude"),
        MASS("Mass"),
        COMPANY("Company"),
        ON_GROUND("OnGround"),
        LOCATION3D("Location3D"),
        GROUND_REFERENCE_STATE("GroundReferenceState");

        /**
         * Sized to the constant count, here 21. It is filled in the static block because an enum
         * constructor may not touch the enum's own static fields, and static fields are
         * initialised only after all constants exist.
         */
        private final static Map<String, Attribute> NAMES =
                new HashMap<>(Attribute.values().length);

        static {
            // Each constant is stored under its string name; the names are distinct, so no entry
            // overwrites another and the map ends with 21 entries.
            for (Attribute a : Attribute.values()) {
                NAMES.put(a._name, a);
            }
        }

        /**
         * Exact, case-sensitive lookup via HashMap.get: find("Location3D") returns LOCATION3D,
         * while find("location3d") or any unknown or null name returns null, so callers must check
         * the result.
         */
        public static Attribute find(String name) {
            return NAMES.get(name);
        }

        /**
         * Holds the string name. It is final and set once in the constructor, so the NAMES map
         * built from it stays consistent.
         */
        private final String _name;
        private Attribute(String name) {
            _name = name;
        }

        /**
         * Returns the string name and is the inverse of find: find(a.getName()) gives back a for
         * every constant.
         */
        public String getName() {
            return _name;
        }
    }
}
