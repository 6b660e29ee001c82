/*
 * Checks that base aircraft created by federate a are mirrored on federate b. Shared helpers set
 * thirteen attributes in one update and then assert those plus the registered number ID. The same
 * checks therefore serve both the live-listener test and the test where b subscribes late.
 * Listeners on b log discovery, value changes, producing federate, initialization and deletion,
 * and the log is compared in order. The last test covers two refusals: reusing an updater after it
 * has sent, and sending from a federate that does not own the attribute.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location2DStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaBaseAircraftTest extends TwoFederatesTest {

    /**
     * Fixed values shared by both helpers, so each assertEquals compares against exactly the
     * object that was sent.
     */
    private static final AirSpeedStruct AIR_SPEED = AirSpeedStruct.create(250f, 0.45f, 280f);
    private static final OrientationStruct ORIENTATION = OrientationStruct.create(90f, true, 92f, 2.5f, -1f);
    private static final Location3DStruct LOCATION = Location3DStruct.create(3000f, Location2DStruct.create(31.1, 121.8));
    private static final GroundReferenceStateStruct GROUND = GroundReferenceStateStruct.create(92f, 140f, 90f, -5f);

    /**
     * Sets every attribute except the registered number ID, which is fixed at creation, and sends
     * them all as a single update.
     */
    private static void setEveryAttribute(final HlaBaseAircraft aircraft) throws Exception {
        aircraft.getHlaBaseAircraftUpdater().setBelongFederate("A").setIsFlightTask(true).setCurFlightPlan("ZSPD-ZBAA")
            .setAircraftType("A320").setWakeTurbulenceCategory(WakeTurbulenceCategoryEnum.WTC_MEDIUM).setAirSpeed(AIR_SPEED)
            .setOrientation(ORIENTATION).setBaroAltitude(3010f).setMass(64000f).setCompany("CCA").setOnGround(false)
            .setLocation3D(LOCATION).setGroundReferenceState(GROUND).sendUpdate();
    }

    private static void assertEveryAttribute(final HlaBaseAircraft aircraft) throws Exception {
        // Hard-coded to CCA1501, so this helper only fits aircraft created with that ID.
        assertEquals("CCA1501", aircraft.getRegisteredNumberID());
        assertEquals("A", aircraft.getBelongFederate());
        assertTrue(aircraft.getIsFlightTask());
        assertEquals("ZSPD-ZBAA", aircraft.getCurFlightPlan());
        assertEquals("A320", aircraft.getAircraftType());
        assertEquals(WakeTurbulenceCategoryEnum.WTC_MEDIUM, aircraft.getWakeTurbulenceCategory());
        assertEquals(AIR_SPEED, aircraft.getAirSpeed());
        assertEquals(ORIENTATION, aircraft.getOrientation());
        assertEquals(3010f, aircraft.getBaroAltitude());
        assertEquals(64000f, aircraft.getMass());
        assertEquals("CCA", aircraft.getCompany());
        assertFalse(aircraft.getOnGround());
        assertEquals(LOCATION, aircraft.getLocation3D());
        assertEquals(GROUND, aircraft.getGroundReferenceState());
    }

    @Test
    void anAircraftCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaBaseAircraftManager seen = b.getHlaBaseAircraftManager();
        seen.addHlaBaseAircraftManagerListener(new HlaBaseAircraftManagerListener.Adapter() {
            @Override
            public void hlaBaseAircraftDiscovered(HlaBaseAircraft aircraft, HlaTimeStamp stamp) {
                events.add("discovered " + aircraft.getHlaInstanceName());
            }

            @Override
            public void hlaBaseAircraftInitialized(HlaBaseAircraft aircraft, HlaTimeStamp stamp, HlaLogicalTime time) {
                events.add("initialized " + aircraft.getRegisteredNumberID());
            }

            @Override
            public void hlaBaseAircraftDeleted(HlaBaseAircraft aircraft, HlaTimeStamp stamp, HlaLogicalTime time) {
                // Prints the deletion stamp's value so the test can see the stamp passed to
                // deleteLocalHlaBaseAircraft arrive unchanged.
                events.add("deleted " + aircraft.getHlaInstanceName() + " at " + stamp.getValue());
            }
        });
        seen.addHlaBaseAircraftDefaultInstanceValueListener(new HlaBaseAircraftValueListener.Adapter() {
            @Override
            public void registeredNumberIDUpdated(HlaBaseAircraft aircraft, String oldValue, boolean oldValueSet, String newValue, HlaTimeStamp stamp, HlaLogicalTime time) {
                events.add("registered " + (oldValueSet ? oldValue : "unset") + " -> " + newValue);
            }

            @Override
            public void baroAltitudeUpdated(HlaBaseAircraft aircraft, float oldValue, boolean oldValueSet, float newValue, HlaTimeStamp stamp, HlaLogicalTime time) {
                events.add("altitude " + (oldValueSet ? oldValue : "unset") + " -> " + newValue);
            }

            // Fires once per attribute; only the registered number ID is logged, which keeps the
            // expected list short.
            @Override
            public void producingFederateUpdated(HlaBaseAircraft aircraft, HlaBaseAircraftAttributes.Attribute attribute, HlaFederateId oldProducingFederate, HlaFederateId newProducingFederate, HlaTimeStamp stamp, HlaLogicalTime time) {
                if (attribute == HlaBaseAircraftAttributes.Attribute.REGISTERED_NUMBER_ID) {
                    events.add("registered by " + newProducingFederate.getFederateName());
                }
            }
        });

        final HlaBaseAircraftManager manager = a.getHlaBaseAircraftManager();
        // The first argument is the registered number ID and the second the instance name; the
        // one-argument call leaves naming to the RTI.
        final HlaBaseAircraft named = manager.createLocalHlaBaseAircraft("CCA1501", "Flight1");
        final HlaBaseAircraft unnamed = manager.createLocalHlaBaseAircraft("CES5102");
        // Only named receives attributes; unnamed sends nothing beyond its ID, which the events
        // show arriving at discovery.
        setEveryAttribute(named);
        b.evokeAll();

        final HlaBaseAircraft remote = seen.getBaseAircraftByRegisteredNumberID("CCA1501");
        assertFalse(remote.isLocal());
        assertEveryAttribute(remote);
        assertEquals(3010f, remote.getHlaBaseAircraftAttributes().getBaroAltitude());
        assertSame(remote, seen.getBaseAircraftByHlaInstanceName("Flight1"));
        assertSame(remote, seen.getBaseAircraftByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        // unnamed's instance name is not known in advance, so the test compares it with the name a
        // reports.
        assertEquals(unnamed.getHlaInstanceName(), seen.getBaseAircraftByRegisteredNumberID("CES5102").getHlaInstanceName());
        assertEquals(2, seen.getRemoteHlaBaseAircrafts().size());

        // Resending an unchanged ID still triggers the value listener, which logs it as "CCA1501
        // -> CCA1501".
        named.getHlaBaseAircraftUpdater().sendRegisteredNumberID().sendUpdate();
        named.getHlaBaseAircraftUpdater().setBaroAltitude(2990f).sendUpdate();
        // Eight bytes ending in 7 make a stamp whose value the deletion event prints as 7.
        manager.deleteLocalHlaBaseAircraft(named, a.getTimeStampFactory().createTimeStamp(new byte[] {0, 0, 0, 0, 0, 0, 0, 7}));
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getBaseAircraftByRegisteredNumberID("CCA1501"));
        // Each registered-ID update arrives right after its discovery and before other attributes.
        // Initialization follows only once named's full update has arrived, and unnamed is never
        // initialized.
        assertEquals(List.of(
            "discovered Flight1",
            "registered unset -> CCA1501",
            "registered by A",
            "discovered " + unnamed.getHlaInstanceName(),
            "registered unset -> CES5102",
            "registered by A",
            "altitude unset -> 3010.0",
            "initialized CCA1501",
            "registered CCA1501 -> CCA1501",
            "altitude 3010.0 -> 2990.0",
            "deleted Flight1 at 7"), events);
        // Deleting named leaves unnamed as a's only local aircraft.
        assertEquals(List.of(unnamed), manager.getLocalHlaBaseAircrafts());
    }

    @Test
    void aFederateThatSubscribesLaterIsGivenTheCurrentValues() throws Exception {
        // b is disabled while a creates and updates the aircraft, so b has no copy when it is
        // re-enabled.
        b.getHlaBaseAircraftManager().setEnabled(false);
        setEveryAttribute(a.getHlaBaseAircraftManager().createLocalHlaBaseAircraft("CCA1501"));
        b.getHlaBaseAircraftManager().setEnabled(true);
        // Evoking b, then a, then b again gives each federate a turn to handle the other's
        // callbacks; after that, b must hold the values that were sent while it was disabled.
        b.evokeAll();
        a.evokeAll();
        b.evokeAll();

        final HlaBaseAircraft remote = b.getHlaBaseAircraftManager().getHlaBaseAircrafts().get(0);
        assertTrue(remote.isInitialized());
        assertEveryAttribute(remote);
    }

    @Test
    void updatesThatAreNotAllowedAreRefused() throws Exception {
        final HlaBaseAircraftUpdater updater = a.getHlaBaseAircraftManager().createLocalHlaBaseAircraft("CCA1501").getHlaBaseAircraftUpdater().setMass(64000f);
        updater.sendUpdate();
        // An updater sends only once, so a second sendUpdate on the same object throws.
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);

        b.evokeAll();
        final HlaBaseAircraft remote = b.getHlaBaseAircraftManager().getBaseAircraftByRegisteredNumberID("CCA1501");
        // b's copy is remote and its attributes belong to a, so sending from b's updater is
        // refused.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaBaseAircraftUpdater().setMass(1f).sendUpdate());
    }
}
