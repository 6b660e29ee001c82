/*
 * Declares the write side for a focus aircraft object. Each setter takes one attribute's new value
 * and returns the updater itself, so calls can be chained and ended with one of the four
 * sendUpdate overloads. It extends HlaBaseAircraftUpdater and redeclares that interface's
 * sendUpdate methods. The same 21 attributes appear, in the same order, as callbacks in
 * HlaFocusAircraftValueListener. What a setter stores, and when it reaches the federation, is left
 * to the implementing class.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

public interface HlaFocusAircraftUpdater extends HlaBaseAircraftUpdater {
    /**
     * Because the return type is HlaFocusAircraftUpdater and not the base updater type, a chain
     * such as setAltitudeAboveGround(120f).setFlaps(0.5f).sendUpdate() stays on this interface, so
     * every setter declared here is still callable later in the chain.
     */
    HlaFocusAircraftUpdater setAltitudeAboveGround(float newAltitudeAboveGround);

    HlaFocusAircraftUpdater setEngineOn(boolean newIsEngineOn);

    HlaFocusAircraftUpdater setFlaps(float newFlaps);

    HlaFocusAircraftUpdater setLandingGearsDown(boolean newIsLandingGearsDown);

    HlaFocusAircraftUpdater setLighting(AircraftLightingStruct newLighting);

    HlaFocusAircraftUpdater setOtherEquipmentsState(OtherEquipmentsStruct newOtherEquipmentsState);

    HlaFocusAircraftUpdater setReverse(float newReverse);

    /**
     * Unlike the other 20 members of this list it takes no argument, so no registered number value
     * passes through this interface; the matching callback on the listener is
     * registeredNumberIDUpdated.
     */
    HlaFocusAircraftUpdater sendRegisteredNumberID();

    HlaFocusAircraftUpdater setBelongFederate(String newBelongFederate);

    HlaFocusAircraftUpdater setIsFlightTask(boolean newIsFlightTask);

    HlaFocusAircraftUpdater setCurFlightPlan(String newCurFlightPlan);

    HlaFocusAircraftUpdater setAircraftType(String newAircraftType);

    HlaFocusAircraftUpdater setWakeTurbulenceCategory(WakeTurbulenceCategoryEnum newWakeTurbulenceCategory);

    HlaFocusAircraftUpdater setAirSpeed(AirSpeedStruct newAirSpeed);

    HlaFocusAircraftUpdater setOrientation(OrientationStruct newOrientation);

    HlaFocusAircraftUpdater setBaroAltitude(float newBaroAltitude);

    HlaFocusAircraftUpdater setMass(float newMass);

    HlaFocusAircraftUpdater setCompany(String newCompany);

    HlaFocusAircraftUpdater setOnGround(boolean newOnGround);

    HlaFocusAircraftUpdater setLocation3D(Location3DStruct newLocation3D);

    HlaFocusAircraftUpdater setGroundReferenceState(GroundReferenceStateStruct newGroundReferenceState);

    /**
     * An override may only keep or narrow the checked exceptions of the HlaBaseAircraftUpdater
     * method it replaces. This form takes no time argument and does not declare
     * HlaInvalidLogicalTimeException.
     */
    @Override
    void sendUpdate() throws
                      HlaNotConnectedException, HlaAttributeNotOwnedException,
                      HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException,
                      HlaSaveInProgressException, HlaRestoreInProgressException;

    @Override
    void sendUpdate(HlaTimeStamp timeStamp) throws
                                            HlaNotConnectedException, HlaAttributeNotOwnedException,
                                            HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
                                            HlaObjectInstanceIsRemovedException,
                                            HlaSaveInProgressException, HlaRestoreInProgressException;

    /**
     * Only the two overloads that take an HlaLogicalTime declare HlaInvalidLogicalTimeException,
     * so callers of the no-time and time-stamp-only forms need no handler for it.
     */
    @Override
    void sendUpdate(HlaLogicalTime logicalTime) throws
                                             HlaNotConnectedException, HlaAttributeNotOwnedException,
                                             HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
                                             HlaObjectInstanceIsRemovedException,
                                             HlaSaveInProgressException, HlaRestoreInProgressException;

    /**
     * Takes both time arguments, and its throws clause is the union of the time-stamp-only and
     * logical-time-only forms.
     */
    @Override
    void sendUpdate(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws
                                                                        HlaNotConnectedException, HlaAttributeNotOwnedException,
                                                                        HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
                                                                        HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException,
                                                                        HlaSaveInProgressException, HlaRestoreInProgressException;
}
