/*
 * Checks ATSOperationalEntity objects, which these tests create without any attribute values: an
 * entity created through the manager from a is discovered, initialized and deleted as seen through
 * the manager from b, and an empty updater sends nothing yet is still single-use and refused for
 * an entity discovered through b.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaATSOperationalEntityTest extends TwoFederatesTest {

    @Test
    void anEntityCreatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaATSOperationalEntityManager seen = b.getHlaATSOperationalEntityManager();
        seen.addHlaATSOperationalEntityManagerListener(new HlaATSOperationalEntityManagerListener.Adapter() {
            @Override
            public void hlaATSOperationalEntityDiscovered(HlaATSOperationalEntity entity, HlaTimeStamp timeStamp) {
                events.add("discovered " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaATSOperationalEntityInitialized(HlaATSOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaATSOperationalEntityDeleted(HlaATSOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + entity.getHlaInstanceName());
            }
        });

        final HlaATSOperationalEntityManager manager = a.getHlaATSOperationalEntityManager();
        final HlaATSOperationalEntity named = manager.createLocalHlaATSOperationalEntity("ShanghaiACC");
        // No instance name is passed, so the test reads this entity's name from the local object.
        final HlaATSOperationalEntity unnamed = manager.createLocalHlaATSOperationalEntity();
        // One b.evokeAll() is enough for both creations to be seen, with no updates sent.
        b.evokeAll();

        final HlaATSOperationalEntity remote = seen.getATSOperationalEntityByHlaInstanceName("ShanghaiACC");
        assertFalse(remote.isLocal());
        // No update was sent, yet the entity already counts as initialized.
        assertTrue(remote.isInitialized());
        assertEquals(HlaObjectInstanceBase.ObjectClassType.ATSOPERATIONAL_ENTITY, remote.getClassType());
        assertEquals("A", remote.getProducingFederate().getFederateName());
        assertSame(remote, seen.getATSOperationalEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        assertEquals(2, seen.getRemoteHlaATSOperationalEntitys().size());

        manager.deleteLocalHlaATSOperationalEntity(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getATSOperationalEntityByHlaInstanceName("ShanghaiACC"));
        // Each discovery is directly followed by its initialization, with no attribute update in
        // between.
        assertEquals(List.of(
            "discovered ShanghaiACC",
            "initialized ShanghaiACC",
            "discovered " + unnamed.getHlaInstanceName(),
            "initialized " + unnamed.getHlaInstanceName(),
            "deleted ShanghaiACC"), events);
        assertEquals(List.of(unnamed), manager.getLocalHlaATSOperationalEntitys());
        assertEquals(2, manager.getAllHlaATSOperationalEntitys().size());
    }

    @Test
    void anUpdateSendsNothingAndIsRefusedForARemoteEntityOrASecondTime() throws Exception {
        final HlaATSOperationalEntity local = a.getHlaATSOperationalEntityManager().createLocalHlaATSOperationalEntity("ShanghaiACC");
        // The entity is created and made visible before the updater is tried, so the zero below
        // concerns only the empty update.
        b.evokeAll();

        final HlaATSOperationalEntityUpdater updater = local.getHlaATSOperationalEntityUpdater();
        // An updater with nothing set still counts as used once sendUpdate is called.
        updater.sendUpdate();
        // The test expects b.peek() to report zero after this empty update.
        assertEquals(0, b.peek());
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);

        final HlaATSOperationalEntity remote = b.getHlaATSOperationalEntityManager().getATSOperationalEntityByHlaInstanceName("ShanghaiACC");
        // Even an empty update is refused for the entity discovered through b.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaATSOperationalEntityUpdater().sendUpdate());
    }
}
