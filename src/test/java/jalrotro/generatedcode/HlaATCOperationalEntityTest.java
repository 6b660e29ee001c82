/*
 * Drives ATCOperationalEntity objects created through the manager from a and watched through the
 * manager from b, recording the callbacks of three listeners in one list so that the exact order
 * of discovery, attribute, value, initialization and deletion events can be asserted. A second
 * test checks that an updater can be sent only once and that an entity obtained through b refuses
 * updates.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class HlaATCOperationalEntityTest extends TwoFederatesTest {

    @Test
    void anEntityCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaATCOperationalEntityManager seen = b.getHlaATCOperationalEntityManager();
        seen.addHlaATCOperationalEntityManagerListener(new HlaATCOperationalEntityManagerListener.Adapter() {
            @Override
            public void hlaATCOperationalEntityDiscovered(HlaATCOperationalEntity entity, HlaTimeStamp timeStamp) {
                events.add("discovered " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaATCOperationalEntityInitialized(HlaATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + entity.getATCInsID());
            }

            @Override
            public void hlaATCOperationalEntityDeleted(HlaATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + entity.getHlaInstanceName());
            }
        });
        seen.addHlaATCOperationalEntityDefaultInstanceListener(new HlaATCOperationalEntityListener.Adapter() {
            @Override
            public void attributesUpdated(HlaATCOperationalEntity entity, Set<HlaATCOperationalEntityAttributes.Attribute> updated, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("updated " + updated);
            }
        });
        seen.addHlaATCOperationalEntityDefaultInstanceValueListener(new HlaATCOperationalEntityValueListener.Adapter() {
            @Override
            public void controlSectorIDListUpdated(HlaATCOperationalEntity entity, String[] oldValue, boolean hadOldValue, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // The old value is printed only when hadOldValue is true, so the first update
                // shows as unset.
                events.add("sectors " + (hadOldValue ? Arrays.toString(oldValue) : "unset") + " -> " + Arrays.toString(newValue));
            }
        });

        final HlaATCOperationalEntityManager manager = a.getHlaATCOperationalEntityManager();
        // For this manager the instance name comes first and the ATCInsID second, as the later
        // lookups by TWR01 and TowerEast show.
        final HlaATCOperationalEntity named = manager.createLocalHlaATCOperationalEntity("TowerEast", "TWR01");
        // Created without an instance name; its name is read back from the local object when
        // compared below.
        final HlaATCOperationalEntity unnamed = manager.createLocalHlaATCOperationalEntity("TWR02");
        named.getHlaATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"E1", "E2"}).setControlAircraftIDList(new String[] {"CCA1501"}).sendUpdate();
        b.evokeAll();

        final HlaATCOperationalEntity remote = seen.getATCOperationalEntityByATCInsID("TWR01");
        assertFalse(remote.isLocal());
        assertEquals("TowerEast", remote.getHlaInstanceName());
        assertArrayEquals(new String[] {"E1", "E2"}, remote.getControlSectorIDList());
        assertArrayEquals(new String[] {"CCA1501"}, remote.getHlaATCOperationalEntityAttributes().getControlAircraftIDList());
        // Writing into the array returned by the attributes view must not change what the entity
        // holds, which the next line checks.
        remote.getHlaATCOperationalEntityAttributes().getControlSectorIDList()[0] = "changed by a reader";
        assertArrayEquals(new String[] {"E1", "E2"}, remote.getControlSectorIDList());
        assertEquals("A", remote.getLastProducingFederate(HlaATCOperationalEntityAttributes.Attribute.A_TCINS_ID).getFederateName());
        assertSame(remote, seen.getATCOperationalEntityByHlaInstanceName("TowerEast"));
        // The encoded handle taken from the local object finds the same remote object.
        assertSame(remote, seen.getATCOperationalEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        assertEquals(unnamed.getHlaInstanceName(), seen.getATCOperationalEntityByATCInsID("TWR02").getHlaInstanceName());
        assertEquals(2, seen.getRemoteHlaATCOperationalEntitys().size());

        // sendATCInsID sends the unchanged ID again, so it appears in the updated set beside the
        // new sector list.
        named.getHlaATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"E3"}).sendATCInsID().sendUpdate();
        // Deleting straight after the update puts both before the next b.evokeAll(); the expected
        // list shows the update arriving before the deletion.
        manager.deleteLocalHlaATCOperationalEntity(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getATCOperationalEntityByATCInsID("TWR01"));
        // TWR01 is reported initialized only after its sector and aircraft lists arrive, and
        // TWR02, which never got them, has no initialized entry; for each update the value
        // callback comes before the attributesUpdated one.
        assertEquals(List.of(
            "discovered TowerEast",
            "updated [A_TCINS_ID]",
            "discovered " + unnamed.getHlaInstanceName(),
            "updated [A_TCINS_ID]",
            "sectors unset -> [E1, E2]",
            "updated [CONTROL_SECTOR_IDLIST, CONTROL_AIRCRAFT_IDLIST]",
            "initialized TWR01",
            "sectors [E1, E2] -> [E3]",
            "updated [CONTROL_SECTOR_IDLIST, A_TCINS_ID]",
            "deleted TowerEast"), events);
        // Only the unnamed entity remains local after the deletion.
        assertEquals(List.of(unnamed), manager.getLocalHlaATCOperationalEntitys());
        assertEquals(2, manager.getAllHlaATCOperationalEntitys().size());
    }

    @Test
    void anUpdaterIsRefusedForARemoteEntityAndASecondTime() throws Exception {
        final HlaATCOperationalEntity local = a.getHlaATCOperationalEntityManager().createLocalHlaATCOperationalEntity("TowerEast", "TWR01");
        final HlaATCOperationalEntityUpdater updater = local.getHlaATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"E1"});
        updater.sendUpdate();
        // An updater may be sent once; a second sendUpdate throws.
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);

        b.evokeAll();
        final HlaATCOperationalEntity remote = b.getHlaATCOperationalEntityManager().getATCOperationalEntityByATCInsID("TWR01");
        // The entity discovered through b does not own its attributes, so updating it throws.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"W1"}).sendUpdate());
    }
}
