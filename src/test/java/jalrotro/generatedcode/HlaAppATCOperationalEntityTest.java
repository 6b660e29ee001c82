/*
 * Checks AppATCOperationalEntity objects between the managers from a and b: a full create, update
 * and delete cycle with its ordered callbacks, refusal of reused and unowned updaters, and a raw
 * RTI federate that sends bytes which fail to decode. The last test shows that a decoding failure
 * goes to the exception listener of b and leaves the attribute unset while the entity is still
 * discovered.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import se.pitch.ral.api.ObjectInstanceHandle;
import se.pitch.ral.api.RtiAmbassador;

class HlaAppATCOperationalEntityTest extends TwoFederatesTest {

    /**
     * Full dotted object class path that the raw federate publishes and registers under.
     */
    private static final String APP_CLASS = "HLAobjectRoot.ATSOperationalEntity.ATCOperationalEntity.AppATCOperationalEntity";

    @Test
    void anEntityCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaAppATCOperationalEntityManager seen = b.getHlaAppATCOperationalEntityManager();
        seen.addHlaAppATCOperationalEntityManagerListener(new HlaAppATCOperationalEntityManagerListener.Adapter() {
            @Override
            public void hlaAppATCOperationalEntityDiscovered(HlaAppATCOperationalEntity entity, HlaTimeStamp timeStamp) {
                events.add("discovered " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaAppATCOperationalEntityInitialized(HlaAppATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + entity.getATCInsID());
            }

            @Override
            public void hlaAppATCOperationalEntityDeleted(HlaAppATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + entity.getHlaInstanceName());
            }
        });
        seen.addHlaAppATCOperationalEntityDefaultInstanceValueListener(new HlaAppATCOperationalEntityValueListener.Adapter() {
            @Override
            public void controlAircraftIDListUpdated(HlaAppATCOperationalEntity entity, String[] oldValue, boolean oldValueSet, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // The previous list is printed only when oldValueSet is true, so the first update
                // prints unset.
                events.add("aircraft " + (oldValueSet ? Arrays.toString(oldValue) : "unset") + " -> " + Arrays.toString(newValue));
            }
        });

        final HlaAppATCOperationalEntityManager manager = a.getHlaAppATCOperationalEntityManager();
        // ATCInsID first, then the instance name, as the lookups by APP01 and ApproachWest
        // confirm.
        final HlaAppATCOperationalEntity named = manager.createLocalHlaAppATCOperationalEntity("APP01", "ApproachWest");
        // No instance name is given; the comparison below reads it from the local object.
        final HlaAppATCOperationalEntity unnamed = manager.createLocalHlaAppATCOperationalEntity("APP02");
        // Sectors and aircraft are sent together; APP01 is reported initialized after this update,
        // while APP02, which lacks them, never is.
        named.getHlaAppATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"W1", "W2"}).setControlAircraftIDList(new String[] {"CCA1501"}).sendUpdate();
        b.evokeAll();

        final HlaAppATCOperationalEntity remote = seen.getAppATCOperationalEntityByATCInsID("APP01");
        assertFalse(remote.isLocal());
        assertEquals("ApproachWest", remote.getHlaInstanceName());
        assertArrayEquals(new String[] {"W1", "W2"}, remote.getControlSectorIDList());
        assertArrayEquals(new String[] {"CCA1501"}, remote.getHlaAppATCOperationalEntityAttributes().getControlAircraftIDList());
        assertEquals("A", remote.getProducingFederate().getFederateName());
        assertSame(remote, seen.getAppATCOperationalEntityByHlaInstanceName("ApproachWest"));
        assertSame(remote, seen.getAppATCOperationalEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        assertEquals(unnamed.getHlaInstanceName(), seen.getAppATCOperationalEntityByATCInsID("APP02").getHlaInstanceName());
        assertEquals(2, seen.getRemoteHlaAppATCOperationalEntitys().size());

        // Only the aircraft list changes, growing from one entry to two.
        named.getHlaAppATCOperationalEntityUpdater().setControlAircraftIDList(new String[] {"CCA1501", "CES5102"}).sendUpdate();
        manager.deleteLocalHlaAppATCOperationalEntity(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getAppATCOperationalEntityByATCInsID("APP01"));
        // Only the aircraft listener is added, so sector changes leave no trace here; the
        // initialized event comes after the first aircraft update.
        assertEquals(List.of(
            "discovered ApproachWest",
            "discovered " + unnamed.getHlaInstanceName(),
            "aircraft unset -> [CCA1501]",
            "initialized APP01",
            "aircraft [CCA1501] -> [CCA1501, CES5102]",
            "deleted ApproachWest"), events);
        // The unnamed entity remains as the one local object.
        assertEquals(1, manager.getLocalHlaAppATCOperationalEntitys().size());
        assertEquals(2, manager.getAllHlaAppATCOperationalEntitys().size());
    }

    @Test
    void updatesThatAreNotAllowedAreRefused() throws Exception {
        final HlaAppATCOperationalEntityManager manager = a.getHlaAppATCOperationalEntityManager();
        final HlaAppATCOperationalEntity local = manager.createLocalHlaAppATCOperationalEntity("APP01", "ApproachWest");
        final HlaAppATCOperationalEntityUpdater updater = local.getHlaAppATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"W1"});
        updater.sendUpdate();
        // Single-use updater: the repeat throws.
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);

        b.evokeAll();
        final HlaAppATCOperationalEntity remote = b.getHlaAppATCOperationalEntityManager().getAppATCOperationalEntityByATCInsID("APP01");
        // The entity discovered through b may not be updated.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaAppATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"E1"}).sendUpdate());
    }

    @Test
    void bytesThatDoNotDecodeReachTheExceptionListener() throws Exception {
        final List<Throwable> errors = new ArrayList<Throwable>();
        // Collects every throwable passed to the exception listener of b; the time stamp and time
        // are ignored.
        b.setExceptionListener((t, timeStamp, time) -> errors.add(t));
        // The RtiAmbassador returned for C is used directly, outside the generated managers, so it
        // can send any bytes.
        final RtiAmbassador other = joinRawFederate("C");
        other.publishObjectClass(APP_CLASS);
        final ObjectInstanceHandle handle = other.registerObjectInstance(APP_CLASS, "Broken");
        // The ATCInsID bytes here are chosen so that decoding them fails, as the checks below
        // expect.
        other.updateAttributeValues(handle, Map.of("ATCInsID", new byte[] {0, 0, 0, 9, 'A'}), new byte[0], null);
        b.evokeAll();

        // The entity is still discovered under the name Broken despite the bad attribute.
        final HlaAppATCOperationalEntity remote = b.getHlaAppATCOperationalEntityManager().getAppATCOperationalEntityByHlaInstanceName("Broken");
        // The failed decode leaves ATCInsID without a value.
        assertFalse(remote.hasATCInsID());
        // Resigns C before the assertions, so a failing check below cannot leave it joined.
        other.resignFederationExecution();

        assertEquals(1, errors.size());
        assertInstanceOf(HlaDecodeException.class, errors.get(0));
    }
}
