/*
 * Declares the read-side notifications for a focus aircraft, with one callback per attribute. Each
 * callback receives the HlaFocusAircraft concerned, the previous value, a flag for whether a
 * previous value had been set, the new value, and the HlaTimeStamp and HlaLogicalTime of the
 * change. The 21 attribute callbacks follow the order of the setters in HlaFocusAircraftUpdater. A
 * separate callback reports, per attribute, a change of producing federate. Adapter supplies empty
 * bodies, so a listener can override only the callbacks it needs.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;

/**
 * Every method here is abstract, so a direct implementation must supply all 22; extending Adapter
 * avoids that.
 */
public interface HlaFocusAircraftValueListener {
    /**
     * For float attributes such as this one the old value is a primitive and cannot be null. The
     * was-set flag is therefore the only sign in the signature that no earlier value existed, and
     * when the flag is false oldAltitudeAboveGround simply holds whatever float the caller passed.
     */
    void altitudeAboveGroundUpdated(
        HlaFocusAircraft object,
        float oldAltitudeAboveGround,
        boolean wasAltitudeAboveGroundSet,
        float newAltitudeAboveGround,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * The callback is named engineOnUpdated while its parameters use the IsEngineOn form, matching
     * setEngineOn(newIsEngineOn) on the updater; search both spellings when tracing this
     * attribute.
     */
    void engineOnUpdated(
        HlaFocusAircraft object,
        boolean oldIsEngineOn,
        boolean wasIsEngineOnSet,
        boolean newIsEngineOn,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void flapsUpdated(
        HlaFocusAircraft object,
        float oldFlaps,
        boolean wasFlapsSet,
        float newFlaps,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * Boolean attributes have the same primitive limit as floats: oldIsLandingGearsDown always
     * holds true or false, even when wasIsLandingGearsDownSet is false.
     */
    void landingGearsDownUpdated(
        HlaFocusAircraft object,
        boolean oldIsLandingGearsDown,
        boolean wasIsLandingGearsDownSet,
        boolean newIsLandingGearsDown,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * Struct-valued attributes arrive as object references, so unlike the float and boolean
     * callbacks a null old or new value can be represented; wasLightingSet still reports set-ness
     * separately from the reference.
     */
    void lightingUpdated(
        HlaFocusAircraft object,
        AircraftLightingStruct oldLighting,
        boolean wasLightingSet,
        AircraftLightingStruct newLighting,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void otherEquipmentsStateUpdated(
        HlaFocusAircraft object,
        OtherEquipmentsStruct oldOtherEquipmentsState,
        boolean wasOtherEquipmentsStateSet,
        OtherEquipmentsStruct newOtherEquipmentsState,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void reverseUpdated(
        HlaFocusAircraft object,
        float oldReverse,
        boolean wasReverseSet,
        float newReverse,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * This callback pairs with sendRegisteredNumberID on the updater, which takes no value, yet
     * here the attribute arrives as old and new String values.
     */
    void registeredNumberIDUpdated(
        HlaFocusAircraft object,
        String oldRegisteredNumberID,
        boolean wasRegisteredNumberIDSet,
        String newRegisteredNumberID,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void belongFederateUpdated(
        HlaFocusAircraft object,
        String oldBelongFederate,
        boolean wasBelongFederateSet,
        String newBelongFederate,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * isFlightTaskUpdated keeps the Is prefix in its name, while engineOnUpdated and
     * landingGearsDownUpdated drop it, so match setters to callbacks by attribute rather than by
     * exact prefix.
     */
    void isFlightTaskUpdated(
        HlaFocusAircraft object,
        boolean oldIsFlightTask,
        boolean wasIsFlightTaskSet,
        boolean newIsFlightTask,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void curFlightPlanUpdated(
        HlaFocusAircraft object,
        String oldCurFlightPlan,
        boolean wasCurFlightPlanSet,
        String newCurFlightPlan,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void aircraftTypeUpdated(
        HlaFocusAircraft object,
        String oldAircraftType,
        boolean wasAircraftTypeSet,
        String newAircraftType,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * Old and new are WakeTurbulenceCategoryEnum references, which the type lets be null. A Java
     * switch on a null enum throws NullPointerException, so check wasWakeTurbulenceCategorySet or
     * null before switching on oldWakeTurbulenceCategory.
     */
    void wakeTurbulenceCategoryUpdated(
        HlaFocusAircraft object,
        WakeTurbulenceCategoryEnum oldWakeTurbulenceCategory,
        boolean wasWakeTurbulenceCategorySet,
        WakeTurbulenceCategoryEnum newWakeTurbulenceCategory,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void airSpeedUpdated(
        HlaFocusAircraft object,
        AirSpeedStruct oldAirSpeed,
        boolean wasAirSpeedSet,
        AirSpeedStruct newAirSpeed,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void orientationUpdated(
        HlaFocusAircraft object,
        OrientationStruct oldOrientation,
        boolean wasOrientationSet,
        OrientationStruct newOrientation,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void baroAltitudeUpdated(
        HlaFocusAircraft object,
        float oldBaroAltitude,
        boolean wasBaroAltitudeSet,
        float newBaroAltitude,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void massUpdated(
        HlaFocusAircraft object,
        float oldMass,
        boolean wasMassSet,
        float newMass,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void companyUpdated(
        HlaFocusAircraft object,
        String oldCompany,
        boolean wasCompanySet,
        String newCompany,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void onGroundUpdated(
        HlaFocusAircraft object,
        boolean oldOnGround,
        boolean wasOnGroundSet,
        boolean newOnGround,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void location3DUpdated(
        HlaFocusAircraft object,
        Location3DStruct oldLocation3D,
        boolean wasLocation3DSet,
        Location3DStruct newLocation3D,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * This is the last of the 21 attribute callbacks. Keeping their order aligned with
     * HlaFocusAircraftUpdater makes it easy to spot an attribute added to one interface but not
     * the other.
     */
    void groundReferenceStateUpdated(
        HlaFocusAircraft object,
        GroundReferenceStateStruct oldGroundReferenceState,
        boolean wasGroundReferenceStateSet,
        GroundReferenceStateStruct newGroundReferenceState,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * Unlike the attribute callbacks, this one has no was-set flag and names the affected
     * attribute with an HlaFocusAircraftAttributes.Attribute constant, so a single implementation
     * covers every attribute; old and new are HlaFederateId values.
     */
    void producingFederateUpdated(
        HlaFocusAircraft object,
        HlaFocusAircraftAttributes.Attribute attribute,
        HlaFederateId oldProducingFederate,
        HlaFederateId newProducingFederate,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * Abstract but with no abstract methods, so it is used only through a subclass. For example,
     * new Adapter() { public void massUpdated(...) {...} } receives mass changes and ignores the
     * other 21 callbacks.
     */
    abstract class Adapter implements HlaFocusAircraftValueListener {
        /**
         * Each stub ignores all of its arguments and returns at once.
         */
        public void altitudeAboveGroundUpdated(HlaFocusAircraft object, float oldAltitudeAboveGround, boolean wasAltitudeAboveGroundSet, float newAltitudeAboveGround, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void engineOnUpdated(HlaFocusAircraft object, boolean oldIsEngineOn, boolean wasIsEngineOnSet, boolean newIsEngineOn, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void flapsUpdated(HlaFocusAircraft object, float oldFlaps, boolean wasFlapsSet, float newFlaps, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void landingGearsDownUpdated(HlaFocusAircraft object, boolean oldIsLandingGearsDown, boolean wasIsLandingGearsDownSet, boolean newIsLandingGearsDown, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void lightingUpdated(HlaFocusAircraft object, AircraftLightingStruct oldLighting, boolean wasLightingSet, AircraftLightingStruct newLighting, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void otherEquipmentsStateUpdated(HlaFocusAircraft object, OtherEquipmentsStruct oldOtherEquipmentsState, boolean wasOtherEquipmentsStateSet, OtherEquipmentsStruct newOtherEquipmentsState, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void reverseUpdated(HlaFocusAircraft object, float oldReverse, boolean wasReverseSet, float newReverse, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void registeredNumberIDUpdated(HlaFocusAircraft object, String oldRegisteredNumberID, boolean wasRegisteredNumberIDSet, String newRegisteredNumberID, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void belongFederateUpdated(HlaFocusAircraft object, String oldBelongFederate, boolean wasBelongFederateSet, String newBelongFederate, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void isFlightTaskUpdated(HlaFocusAircraft object, boolean oldIsFlightTask, boolean wasIsFlightTaskSet, boolean newIsFlightTask, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void curFlightPlanUpdated(HlaFocusAircraft object, String oldCurFlightPlan, boolean wasCurFlightPlanSet, String newCurFlightPlan, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void aircraftTypeUpdated(HlaFocusAircraft object, String oldAircraftType, boolean wasAircraftTypeSet, String newAircraftType, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void wakeTurbulenceCategoryUpdated(HlaFocusAircraft object, WakeTurbulenceCategoryEnum oldWakeTurbulenceCategory, boolean wasWakeTurbulenceCategorySet, WakeTurbulenceCategoryEnum newWakeTurbulenceCategory, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void airSpeedUpdated(HlaFocusAircraft object, AirSpeedStruct oldAirSpeed, boolean wasAirSpeedSet, AirSpeedStruct newAirSpeed, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void orientationUpdated(HlaFocusAircraft object, OrientationStruct oldOrientation, boolean wasOrientationSet, OrientationStruct newOrientation, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void baroAltitudeUpdated(HlaFocusAircraft object, float oldBaroAltitude, boolean wasBaroAltitudeSet, float newBaroAltitude, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void massUpdated(HlaFocusAircraft object, float oldMass, boolean wasMassSet, float newMass, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void companyUpdated(HlaFocusAircraft object, String oldCompany, boolean wasCompanySet, String newCompany, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void onGroundUpdated(HlaFocusAircraft object, boolean oldOnGround, boolean wasOnGroundSet, boolean newOnGround, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void location3DUpdated(HlaFocusAircraft object, Location3DStruct oldLocation3D, boolean wasLocation3DSet, Location3DStruct newLocation3D, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void groundReferenceStateUpdated(HlaFocusAircraft object, GroundReferenceStateStruct oldGroundReferenceState, boolean wasGroundReferenceStateSet, GroundReferenceStateStruct newGroundReferenceState, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        /**
         * Empty like the rest, so a subclass that does not override it silently drops
         * producing-federate changes.
         */
        public void producingFederateUpdated(HlaFocusAircraft object, HlaFocusAircraftAttributes.Attribute attribute, HlaFederateId oldProducingFederate, HlaFederateId newProducingFederate, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
    }
}
