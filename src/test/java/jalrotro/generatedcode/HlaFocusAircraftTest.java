/*
 * Checks that focus aircraft created by federate a are mirrored on federate b. One update carries
 * both the focus-specific attributes and those shared with base aircraft, and the test reads them
 * back from the remote object and from its attributes view. Listeners on b log discovery, flaps
 * and registered-ID changes, initialization and deletion in order. The one-argument creation is
 * shown to build the registered ID from a prefix plus the RTI-chosen name. The last test covers
 * updater reuse and sends from the non-owning federate.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.EquipmentStateusEnum;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location2DStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaFocusAircraftTest extends TwoFederatesTest {

    /**
     * Short aliases keep the sixteen-value equipment struct below readable.
     */
    private static final EquipmentStateusEnum ON = EquipmentStateusEnum.ES_EQUIPPED_ACTIVE;
    private static final EquipmentStateusEnum OFF = EquipmentStateusEnum.ES_NOT_EQUIPPED;
    /**
     * Fixed values shared by the update and the checks, so each equality assertion compares with
     * exactly what was sent.
     */
    private static final AircraftLightingStruct LIGHTING = AircraftLightingStruct.create(true, false, true, false);
    private static final OtherEquipmentsStruct EQUIPMENTS = OtherEquipmentsStruct.create(OFF, ON, OFF, ON, OFF, ON, ON, OFF, ON, OFF, ON, ON, OFF, ON, ON, EquipmentStateusEnum.ES_EQUIPPED_INACTIVE);
    private static final AirSpeedStruct AIR_SPEED = AirSpeedStruct.create(250f, 0.78f, 460f);
    private static final OrientationStruct ORIENTATION = OrientationStruct.create(90f, true, 86f, 2.5f, -1f);
    private static final Location3DStruct LOCATION = Location3DStruct.create(3000f, Location2DStruct.create(40.08, 116.58));
    private static final GroundReferenceStateStruct GROUND_STATE = GroundReferenceStateStruct.create(92f, 240f, 88f, -5f);

    @Test
    void anAircraftCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaFocusAircraftManager seen = b.getHlaFocusAircraftManager();
        seen.addHlaFocusAircraftManagerListener(new HlaFocusAircraftManagerListener.Adapter() {
            @Override
            public void hlaFocusAircraftDiscovered(HlaFocusAircraft aircraft, HlaTimeStamp timeStamp) {
                events.add("discovered " + aircraft.getHlaInstanceName());
            }

            @Override
            public void hlaFocusAircraftInitialized(HlaFocusAircraft aircraft, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + aircraft.getRegisteredNumberID());
            }

            @Override
            public void hlaFocusAircraftDeleted(HlaFocusAircraft aircraft, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + aircraft.getHlaInstanceName());
            }
        });
        // Logs only flaps changes, which come from the update, and registered-ID changes, which
        // start at creation.
        seen.addHlaFocusAircraftDefaultInstanceValueListener(new HlaFocusAircraftValueListener.Adapter() {
            @Override
            public void flapsUpdated(HlaFocusAircraft aircraft, float oldFlaps, boolean wasFlapsSet, float newFlaps, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("flaps " + (wasFlapsSet ? oldFlaps : "unset") + " -> " + newFlaps);
            }

            @Override
            public void registeredNumberIDUpdated(HlaFocusAircraft aircraft, String oldId, boolean wasIdSet, String newId, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("id " + (wasIdSet ? oldId : "unset") + " -> " + newId);
            }
        });

        final HlaFocusAircraftManager manager = a.getHlaFocusAircraftManager();
        // The instance name comes first and the registered number ID second.
        final HlaFocusAircraft named = manager.createLocalHlaFocusAircraft("Focus1", "B-1234");
        final HlaFocusAircraft prefixed = manager.createLocalHlaFocusAircraft("CCA");
        // A single updater sets the focus-specific attributes and the base aircraft ones alike,
        // and sends them all in one update.
        named.getHlaFocusAircraftUpdater()
            .setAltitudeAboveGround(120f).setEngineOn(true).setFlaps(10f).setLandingGearsDown(false)
            .setLighting(LIGHTING).setOtherEquipmentsState(EQUIPMENTS).setReverse(0.5f)
            .setBelongFederate("A").setIsFlightTask(true).setCurFlightPlan("ZBAA-ZSSS").setAircraftType("A320")
            .setWakeTurbulenceCategory(WakeTurbulenceCategoryEnum.WTC_MEDIUM).setAirSpeed(AIR_SPEED)
            .setOrientation(ORIENTATION).setBaroAltitude(3100f).setMass(70000f).setCompany("CCA")
            .setOnGround(false).setLocation3D(LOCATION).setGroundReferenceState(GROUND_STATE)
            .sendUpdate();
        b.evokeAll();

        final HlaFocusAircraft remote = seen.getFocusAircraftByRegisteredNumberID("B-1234");
        assertFalse(remote.isLocal());
        // The producing federate of the object as a whole, which is federate a, named "A".
        assertEquals("A", remote.getProducingFederate().getFederateName());
        assertSame(remote, seen.getFocusAircraftByHlaInstanceName("Focus1"));
        assertSame(remote, seen.getFocusAircraftByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        // The remote object is itself used as an HlaFocusAircraftAttributes, so the loop checks
        // that it and its attributes view report the same values.
        for (HlaFocusAircraftAttributes values : List.of(remote, remote.getHlaFocusAircraftAttributes())) {
            assertEquals(120f, values.getAltitudeAboveGround());
            assertTrue(values.getEngineOn());
            assertEquals(10f, values.getFlaps());
            assertFalse(values.getLandingGearsDown());
            assertEquals(LIGHTING, values.getLighting());
            assertEquals(EQUIPMENTS, values.getOtherEquipmentsState());
            assertEquals(0.5f, values.getReverse());
            assertEquals("B-1234", values.getRegisteredNumberID());
            assertEquals("A", values.getBelongFederate());
            assertTrue(values.getIsFlightTask());
            assertEquals("ZBAA-ZSSS", values.getCurFlightPlan());
            assertEquals("A320", values.getAircraftType());
            assertEquals(WakeTurbulenceCategoryEnum.WTC_MEDIUM, values.getWakeTurbulenceCategory());
            assertEquals(AIR_SPEED, values.getAirSpeed());
            assertEquals(ORIENTATION, values.getOrientation());
            assertEquals(3100f, values.getBaroAltitude());
            assertEquals(70000f, values.getMass());
            assertEquals("CCA", values.getCompany());
            assertFalse(values.getOnGround());
            assertEquals(LOCATION, values.getLocation3D());
            assertEquals(GROUND_STATE, values.getGroundReferenceState());
        }
        // The one-argument form takes a prefix of the registered number ID; the RTI names the instance.
        final String prefixedId = "CCA" + prefixed.getHlaInstanceName();
        assertEquals(prefixedId, prefixed.getRegisteredNumberID());
        assertEquals(prefixed.getHlaInstanceName(), seen.getFocusAircraftByRegisteredNumberID(prefixedId).getHlaInstanceName());
        // Both the named and the prefixed aircraft exist as remote copies on b.
        assertEquals(2, seen.getRemoteHlaFocusAircrafts().size());

        // The flaps change and the ID resend are both queued before the deletion, and the expected
        // list shows them in that order before "deleted Focus1".
        named.getHlaFocusAircraftUpdater().setFlaps(20f).sendUpdate();
        named.getHlaFocusAircraftUpdater().sendRegisteredNumberID().sendUpdate();
        manager.deleteLocalHlaFocusAircraft(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getFocusAircraftByRegisteredNumberID("B-1234"));
        // Registered-ID events come right after each discovery. Flaps arrives with named's full
        // update, before initialization, and the prefixed aircraft is never initialized.
        assertEquals(List.of(
            "discovered Focus1",
            "id unset -> B-1234",
            "discovered " + prefixed.getHlaInstanceName(),
            "id unset -> " + prefixedId,
            "flaps unset -> 10.0",
            "initialized B-1234",
            "flaps 10.0 -> 20.0",
            "id B-1234 -> B-1234",
            "deleted Focus1"), events);
        // After the deletion, a keeps the prefixed aircraft as its only local one.
        assertEquals(1, manager.getLocalHlaFocusAircrafts().size());
        assertEquals(2, manager.getAllHlaFocusAircrafts().size());
    }

    @Test
    void updatesThatAreNotAllowedAreRefused() throws Exception {
        final HlaFocusAircraftManager manager = a.getHlaFocusAircraftManager();
        final HlaFocusAircraft local = manager.createLocalHlaFocusAircraft("Focus1", "B-1234");
        final HlaFocusAircraftUpdater updater = local.getHlaFocusAircraftUpdater().setMass(70000f);
        updater.sendUpdate();
        // A second send on the same updater throws.
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);

        b.evokeAll();
        final HlaFocusAircraft remote = b.getHlaFocusAircraftManager().getFocusAircraftByRegisteredNumberID("B-1234");
        // b does not own the mass attribute of its remote copy, so the send is refused.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaFocusAircraftUpdater().setMass(1f).sendUpdate());
    }
}
