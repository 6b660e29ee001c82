/*
 * Checks that area ATC entities created by federate a reach federate b through b's manager.
 * Listeners on b log discovery, sector-list changes, initialization and deletion as strings in one
 * list. After each b.evokeAll the test compares that list with the expected order. Lookups by
 * ATCInsID, instance name and encoded handle must return the same remote object, and a disabled
 * manager must record nothing.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaAreaATCOperationalEntityTest extends TwoFederatesTest {

    /**
     * Filled only by listener callbacks on federate b and read by the final assertions. Because it
     * is an instance field, each test starts with an empty list under JUnit's default per-method
     * test instance.
     */
    private final List<String> events = new ArrayList<String>();

    /**
     * Registers a recording listener on the given world's manager and returns that manager, so
     * each test gets lifecycle events without repeating the adapter.
     */
    private HlaAreaATCOperationalEntityManager listenedManager(final HlaWorld world) {
        final HlaAreaATCOperationalEntityManager manager = world.getHlaAreaATCOperationalEntityManager();
        manager.addHlaAreaATCOperationalEntityManagerListener(new HlaAreaATCOperationalEntityManagerListener.Adapter() {
            @Override
            public void hlaAreaATCOperationalEntityDiscovered(HlaAreaATCOperationalEntity entity, HlaTimeStamp timeStamp) {
                events.add("discovered " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaAreaATCOperationalEntityInitialized(HlaAreaATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // In the first test only AreaNorth reaches this callback; AreaSouth, which never
                // has an update sent, is discovered but never reported as initialized.
                events.add("initialized " + entity.getATCInsID());
            }

            @Override
            public void hlaAreaATCOperationalEntityDeleted(HlaAreaATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + entity.getHlaInstanceName());
            }
        });
        return manager;
    }

    @Test
    void anAreaCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final HlaAreaATCOperationalEntityManager seen = listenedManager(b);
        // Added before any discovery, so the first sector update, which has no old value yet, is
        // recorded as "unset".
        seen.addHlaAreaATCOperationalEntityDefaultInstanceValueListener(new HlaAreaATCOperationalEntityValueListener.Adapter() {
            @Override
            public void controlSectorIDListUpdated(HlaAreaATCOperationalEntity entity, String[] oldValue, boolean oldValueSet, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("sectors " + (oldValueSet ? Arrays.toString(oldValue) : "unset") + " -> " + Arrays.toString(newValue));
            }
        });

        final HlaAreaATCOperationalEntityManager manager = a.getHlaAreaATCOperationalEntityManager();
        // The arguments are the instance name and then the ATCInsID; the one-argument form below
        // leaves ATCInsID unset, as the hasATCInsID check later confirms.
        final HlaAreaATCOperationalEntity named = manager.createLocalHlaAreaATCOperationalEntity("AreaNorth", "ACC01");
        final HlaAreaATCOperationalEntity plain = manager.createLocalHlaAreaATCOperationalEntity("AreaSouth");
        // The stamp is taken before the sleep and passed to sendUpdate, so the receiver can be
        // shown to keep the sender's stamp rather than a later time.
        final HlaTimeStamp stamp = a.getCurrentTime();
        Thread.sleep(5);
        // sendATCInsID resends the ATCInsID given at creation in the same update as the two lists.
        named.getHlaAreaATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"N1"}).setControlAircraftIDList(new String[] {"CSN3301"}).sendATCInsID().sendUpdate(stamp);
        b.evokeAll();

        final HlaAreaATCOperationalEntity remote = seen.getAreaATCOperationalEntityByATCInsID("ACC01");
        assertFalse(remote.isLocal());
        assertSame(remote, seen.getAreaATCOperationalEntityByHlaInstanceName("AreaNorth"));
        assertSame(remote, seen.getAreaATCOperationalEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        assertArrayEquals(new String[] {"N1"}, remote.getControlSectorIDList());
        // The argument is the fallback for an unset value; since the list was sent, the sent array
        // comes back.
        assertArrayEquals(new String[] {"CSN3301"}, remote.getControlAircraftIDList(null));
        assertEquals(stamp, remote.getControlAircraftIDListTimeStamped().getTimeStamp());
        assertEquals("ACC01", remote.getHlaAreaATCOperationalEntityAttributes().getATCInsID());
        // Writes into the array returned by the attributes view; the next assertion confirms that
        // the entity's own list is unchanged.
        remote.getHlaAreaATCOperationalEntityAttributes().getControlAircraftIDList()[0] = "changed by a reader";
        assertArrayEquals(new String[] {"CSN3301"}, remote.getControlAircraftIDList());

        assertFalse(plain.hasATCInsID());
        final HlaAreaATCOperationalEntity other = seen.getAreaATCOperationalEntityByHlaInstanceName("AreaSouth");
        // AreaSouth never sent an ATCInsID, so the supplied default "none" is returned.
        assertEquals("none", other.getATCInsID("none"));
        assertFalse(other.getHlaAreaATCOperationalEntityAttributes().hasControlSectorIDList());

        // This update and the deletion are both queued before b evokes, and the expected events
        // show them delivered in that order.
        named.getHlaAreaATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"N1", "N2"}).sendUpdate();
        assertSame(named, manager.deleteLocalHlaAreaATCOperationalEntity(named));
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getAreaATCOperationalEntityByATCInsID("ACC01"));
        // The sector update is reported before initialization, and AreaSouth appears only as
        // discovered.
        assertEquals(List.of(
            "discovered AreaNorth",
            "discovered AreaSouth",
            "sectors unset -> [N1]",
            "initialized ACC01",
            "sectors [N1] -> [N1, N2]",
            "deleted AreaNorth"), events);
    }

    @Test
    void aDisabledManagerIgnoresADiscovery() throws Exception {
        final HlaAreaATCOperationalEntityManager seen = listenedManager(b);
        a.getHlaAreaATCOperationalEntityManager().createLocalHlaAreaATCOperationalEntity("AreaNorth", "ACC01");
        // Disabled after a registered the entity but before b processes its callbacks, so the
        // discovery is dropped and no entity or event appears.
        seen.setEnabled(false);
        b.evokeAll();

        assertTrue(seen.getAllHlaAreaATCOperationalEntitys().isEmpty());
        assertEquals(List.of(), events);
    }
}
