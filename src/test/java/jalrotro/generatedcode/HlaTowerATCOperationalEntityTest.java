/*
 * Covers tower instances across federates. One test follows create, update and delete as seen by
 * B. Others cover a late-joining federate finding an existing tower, refused instance names,
 * deleting a discovered tower through B's manager, and disabling managers. listenedManager
 * attaches a manager listener that writes into the shared events field, and each test compares
 * that list with the order it expects. Towers are looked up by instance name, by encoded handle
 * and by ATCInsID.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaRtiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaTowerATCOperationalEntityTest extends TwoFederatesTest {

    /**
     * JUnit 5 creates a new test instance per test method by default, so this list starts empty in
     * each test.
     */
    private final List<String> events = new ArrayList<String>();

    /**
     * Adds a manager listener and returns the world's manager. Initialization is logged by
     * ATCInsID while discovery and deletion use the instance name, so the expected lists mix
     * "TowerEast" and "TWR01".
     */
    private HlaTowerATCOperationalEntityManager listenedManager(final HlaWorld world) {
        final HlaTowerATCOperationalEntityManager manager = world.getHlaTowerATCOperationalEntityManager();
        manager.addHlaTowerATCOperationalEntityManagerListener(new HlaTowerATCOperationalEntityManagerListener.Adapter() {
            @Override
            public void hlaTowerATCOperationalEntityDiscovered(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp) {
                events.add("discovered " + instance.getHlaInstanceName());
            }

            @Override
            public void hlaTowerATCOperationalEntityInitialized(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp, HlaLogicalTime time) {
                events.add("initialized " + instance.getATCInsID());
            }

            @Override
            public void hlaTowerATCOperationalEntityDeleted(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp, HlaLogicalTime time) {
                events.add("deleted " + instance.getHlaInstanceName());
            }
        });
        return manager;
    }

    @Test
    void aTowerCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final HlaTowerATCOperationalEntityManager seen = listenedManager(b);
        seen.addHlaTowerATCOperationalEntityDefaultInstanceValueListener(new HlaTowerATCOperationalEntityValueListener.Adapter() {
            @Override
            public void controlAircraftIDListUpdated(HlaTowerATCOperationalEntity instance, String[] priorValue, boolean known, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime time) {
                events.add("aircraft " + (known ? Arrays.toString(priorValue) : "unset") + " -> " + Arrays.toString(newValue));
            }
        });

        final HlaTowerATCOperationalEntityManager manager = a.getHlaTowerATCOperationalEntityManager();
        // The two-argument form sets both the instance name and the ATCInsID.
        final HlaTowerATCOperationalEntity named = manager.createLocalHlaTowerATCOperationalEntity("TowerEast", "TWR01");
        // An empty name gets a generated name, which the test later checks starts with "HLA".
        final HlaTowerATCOperationalEntity unnamed = manager.createLocalHlaTowerATCOperationalEntity("");
        // The stamp is taken before the 5 ms sleep, so a stamp taken at send time would differ.
        // The later equality check therefore shows this explicit stamp was the one sent.
        final HlaTimeStamp stamp = a.getCurrentTime();
        Thread.sleep(5);
        // sendATCInsID adds the ATCInsID set at creation to this update, so all three values go
        // out together under the one stamp.
        named.getHlaTowerATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"E1"}).setControlAircraftIDList(new String[] {"CCA1501"}).sendATCInsID().sendUpdate(stamp);
        b.evokeAll();

        // The lookup by ATCInsID works because that value arrived in the update.
        final HlaTowerATCOperationalEntity remote = seen.getTowerATCOperationalEntityByATCInsID("TWR01");
        assertFalse(remote.isLocal());
        assertEquals("TowerEast", remote.getHlaInstanceName());
        assertSame(remote, seen.getTowerATCOperationalEntityByHlaInstanceName("TowerEast"));
        assertSame(remote, seen.getTowerATCOperationalEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        assertArrayEquals(new String[] {"E1"}, remote.getControlSectorIDList());
        // When the value has been received, the getter that takes a default returns the received
        // value instead of the null default.
        assertArrayEquals(new String[] {"CCA1501"}, remote.getControlAircraftIDList(null));
        assertEquals(stamp, remote.getControlSectorIDListTimeStamped().getTimeStamp());
        assertEquals("TWR01", remote.getHlaTowerATCOperationalEntityAttributes().getATCInsID());
        assertTrue(remote.isInitialized());

        final HlaTowerATCOperationalEntity other = seen.getTowerATCOperationalEntityByHlaInstanceName(unnamed.getHlaInstanceName());
        assertTrue(unnamed.getHlaInstanceName().startsWith("HLA"));
        // The unnamed tower never received an ATCInsID, so the default "none" is returned. Its
        // sector list is also unset.
        assertEquals("none", other.getATCInsID("none"));
        assertFalse(other.getHlaTowerATCOperationalEntityAttributes().hasControlSectorIDList());

        named.getHlaTowerATCOperationalEntityUpdater().setControlAircraftIDList(new String[] {"CCA1501", "CES5102"}).sendUpdate();
        // Deleting a local tower returns the instance that was deleted.
        assertSame(named, manager.deleteLocalHlaTowerATCOperationalEntity(named));
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getTowerATCOperationalEntityByATCInsID("TWR01"));
        // "initialized TWR01" follows the first aircraft update delivered in the same evoke. The
        // second update has known true, so the prior list is printed.
        assertEquals(List.of(
            "discovered TowerEast",
            "discovered " + unnamed.getHlaInstanceName(),
            "aircraft unset -> [CCA1501]",
            "initialized TWR01",
            "aircraft [CCA1501] -> [CCA1501, CES5102]",
            "deleted TowerEast"), events);
    }

    @Test
    void aFederateThatConnectsAfterATowerExistsFindsItInItsOwnManager() throws Exception {
        // The tower is created and updated before the late federate exists.
        a.getHlaTowerATCOperationalEntityManager().createLocalHlaTowerATCOperationalEntity("TowerEast", "TWR01")
            .getHlaTowerATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"E1"}).setControlAircraftIDList(new String[] {"CCA1501"}).sendUpdate();
        // A third world joins the same federation under its own federate name.
        final HlaWorld late = HlaWorld.Factory.create(new HlaSettings(_federation, "LateMonitor"));
        late.connect();
        // Disconnecting in finally keeps the extra federate from staying joined when an assertion
        // fails.
        try {
            final HlaTowerATCOperationalEntityManager seen = listenedManager(late);
            // The late world evokes, then A evokes to handle what the discovery set off, then the
            // late world evokes again so the values arrive.
            late.evokeAll();
            a.evokeAll();
            late.evokeAll(100);

            final HlaTowerATCOperationalEntity remote = seen.getTowerATCOperationalEntityByATCInsID("TWR01");
            assertArrayEquals(new String[] {"E1"}, remote.getControlSectorIDList());
            // Only the tower manager of the late world finds instances. Its ATS operational entity
            // manager stays empty.
            assertTrue(late.getHlaATSOperationalEntityManager().getHlaATSOperationalEntitys().isEmpty());
            // No value listener is attached here, so only discovery and initialization are logged.
            assertEquals(List.of("discovered TowerEast", "initialized TWR01"), events);
        } finally {
            late.disconnect();
        }
    }

    @Test
    void namesThatAreNotAllowedAreRefused() throws Exception {
        final HlaTowerATCOperationalEntityManager manager = a.getHlaTowerATCOperationalEntityManager();
        manager.createLocalHlaTowerATCOperationalEntity("TowerEast");
        // A name already in use is refused even with a different ATCInsID.
        assertThrows(HlaInstanceNameInUseException.class, () -> manager.createLocalHlaTowerATCOperationalEntity("TowerEast", "TWR02"));
        // A name starting with "HLA" is refused. The one-argument form with such a name is
        // expected to throw HlaRtiException.
        assertThrows(HlaIllegalInstanceNameException.class, () -> manager.createLocalHlaTowerATCOperationalEntity("HLAtower", "TWR02"));
        assertThrows(HlaRtiException.class, () -> manager.createLocalHlaTowerATCOperationalEntity("HLAtower"));
    }

    @Test
    void deletingADiscoveredTowerOnlyDropsItFromTheManager() throws Exception {
        final HlaTowerATCOperationalEntityManager seen = listenedManager(b);
        final HlaTowerATCOperationalEntity local = a.getHlaTowerATCOperationalEntityManager().createLocalHlaTowerATCOperationalEntity("TowerEast", "TWR01");
        b.evokeAll();
        final HlaTowerATCOperationalEntity remote = seen.getTowerATCOperationalEntityByHlaInstanceName("TowerEast");

        // Passing null returns null.
        assertNull(seen.deleteLocalHlaTowerATCOperationalEntity(null));
        // B deletes the discovered tower through its own manager. The instance is returned, marked
        // removed and logged as deleted on B, while A's tower stays.
        assertSame(remote, seen.deleteLocalHlaTowerATCOperationalEntity(remote));
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertFalse(local.isRemoved());
        assertEquals(List.of("discovered TowerEast", "deleted TowerEast"), events);
    }

    @Test
    void aDisabledManagerDeletesItsLocalTowersAndIgnoresDiscoveries() throws Exception {
        final HlaTowerATCOperationalEntityManager seen = listenedManager(b);
        final HlaTowerATCOperationalEntityManager manager = a.getHlaTowerATCOperationalEntityManager();
        final HlaTowerATCOperationalEntity local = manager.createLocalHlaTowerATCOperationalEntity("TowerEast", "TWR01");
        b.evokeAll();
        // TowerWest is created after B's last evoke and just before both managers are disabled, so
        // it is never logged as discovered.
        manager.createLocalHlaTowerATCOperationalEntity("TowerWest", "TWR02");
        seen.setEnabled(false);
        // Disabling A's manager deletes its local towers. B's listener logs only the deletion of
        // TowerEast, and B's manager ends up empty.
        manager.setEnabled(false);
        b.evokeAll();

        assertTrue(local.isRemoved());
        assertTrue(manager.getLocalHlaTowerATCOperationalEntitys().isEmpty());
        assertTrue(seen.getHlaTowerATCOperationalEntitys().isEmpty());
        assertEquals(List.of("discovered TowerEast", "deleted TowerEast"), events);
    }
}
