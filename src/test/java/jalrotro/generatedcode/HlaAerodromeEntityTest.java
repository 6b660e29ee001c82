/*
 * Checks AerodromeEntity objects passing from the manager from a to the manager from b: creation
 * with an ICAO code, attribute updates including an array of runway records, deletion, late
 * subscription and resending the code on request. Listener callbacks are gathered as strings and
 * compared against an exact expected sequence, so a change in event order or in when an entity
 * counts as initialized fails these tests.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class HlaAerodromeEntityTest extends TwoFederatesTest {

    /**
     * Two runway records shared by the tests; their codes 36L and 36R are what the codes helper
     * prints.
     */
    private static final HLARWYSturct[] RUNWAYS = {
        HLARWYSturct.create("36L", (short) 355, 116.58, 40.06, 35.0),
        HLARWYSturct.create("36R", (short) 356, 116.61, 40.05, 34.5)};

    /**
     * Joins runway codes with commas, giving 36L,36R for RUNWAYS.
     */
    private static String codes(final HLARWYSturct[] runways) {
        return Arrays.stream(runways).map(HLARWYSturct::getRWYCode).collect(Collectors.joining(","));
    }

    @Test
    void anAerodromeCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaAerodromeEntityManager seen = b.getHlaAerodromeEntityManager();
        seen.addHlaAerodromeEntityManagerListener(new HlaAerodromeEntityManagerListener.Adapter() {
            @Override
            public void hlaAerodromeEntityDiscovered(HlaAerodromeEntity entity, HlaTimeStamp timeStamp) {
                events.add("discovered " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaAerodromeEntityInitialized(HlaAerodromeEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + entity.getICAOCodeID());
            }

            @Override
            public void hlaAerodromeEntityDeleted(HlaAerodromeEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + entity.getHlaInstanceName());
            }
        });
        seen.addHlaAerodromeEntityDefaultInstanceValueListener(new HlaAerodromeEntityValueListener.Adapter() {
            @Override
            public void rWYInfoListUpdated(HlaAerodromeEntity entity, HLARWYSturct[] oldValue, boolean oldValueValid, HLARWYSturct[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // The old list is printed only when oldValueValid is true, so the first runway
                // update reads unset.
                events.add("runways " + (oldValueValid ? codes(oldValue) : "unset") + " -> " + codes(newValue));
            }
        });

        final HlaAerodromeEntityManager manager = a.getHlaAerodromeEntityManager();
        // Here the ICAO code comes first and the instance name second, the reverse of the ATC
        // manager, as the lookups by ZBAA and Capital show.
        final HlaAerodromeEntity named = manager.createLocalHlaAerodromeEntity("ZBAA", "Capital");
        final HlaAerodromeEntity unnamed = manager.createLocalHlaAerodromeEntity("ZSPD");
        // All remaining attributes go out in one update, after which ZBAA reports initialized;
        // ZSPD gets none of them.
        named.getHlaAerodromeEntityUpdater().setADLon(116.6).setADLat(40.08).setADElevation(35.1).setRWYNum((short) 2).setRWYInfoList(RUNWAYS).sendUpdate();
        b.evokeAll();

        final HlaAerodromeEntity remote = seen.getAerodromeEntityByICAOCodeID("ZBAA");
        assertFalse(remote.isLocal());
        assertEquals("Capital", remote.getHlaInstanceName());
        assertEquals(116.6, remote.getADLon());
        assertEquals(40.08, remote.getADLat());
        assertEquals(35.1, remote.getHlaAerodromeEntityAttributes().getADElevation());
        assertEquals(2, remote.getRWYNum());
        assertArrayEquals(RUNWAYS, remote.getRWYInfoList());
        // Replacing an element of the array from the attributes view must leave the stored runway
        // list unchanged.
        remote.getHlaAerodromeEntityAttributes().getRWYInfoList()[0] = RUNWAYS[1];
        assertArrayEquals(RUNWAYS, remote.getRWYInfoList());
        assertEquals("A", remote.getLastProducingFederate(HlaAerodromeEntityAttributes.Attribute.R_WYINFO_LIST).getFederateName());
        assertSame(remote, seen.getAerodromeEntityByHlaInstanceName("Capital"));
        assertSame(remote, seen.getAerodromeEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        assertEquals(unnamed.getHlaInstanceName(), seen.getAerodromeEntityByICAOCodeID("ZSPD").getHlaInstanceName());
        assertEquals(2, seen.getRemoteHlaAerodromeEntitys().size());

        // Both the new count and the shortened list go out before the deletion below.
        named.getHlaAerodromeEntityUpdater().setRWYNum((short) 1).setRWYInfoList(new HLARWYSturct[] {RUNWAYS[1]}).sendUpdate();
        manager.deleteLocalHlaAerodromeEntity(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        // A removed entity still answers with the last value it received, here the count 1.
        assertEquals(1, remote.getRWYNum());
        assertNull(seen.getAerodromeEntityByICAOCodeID("ZBAA"));
        // ZSPD never gets its remaining attributes and has no initialized entry; ZBAA is
        // initialized only after the runway value arrives, and the second update shows the list
        // shrinking from two codes to one.
        assertEquals(List.of(
            "discovered Capital",
            "discovered " + unnamed.getHlaInstanceName(),
            "runways unset -> 36L,36R",
            "initialized ZBAA",
            "runways 36L,36R -> 36R",
            "deleted Capital"), events);
        // One of the two local aerodromes remains after the deletion.
        assertEquals(1, manager.getLocalHlaAerodromeEntitys().size());
        assertEquals(2, manager.getAllHlaAerodromeEntitys().size());
    }

    @Test
    void aFederateThatSubscribesLaterIsGivenEveryValue() throws Exception {
        final HlaAerodromeEntityManager seen = b.getHlaAerodromeEntityManager();
        // The manager from b is disabled across the creation and the full update, then enabled
        // again.
        seen.setEnabled(false);
        a.getHlaAerodromeEntityManager().createLocalHlaAerodromeEntity("ZSPD")
            .getHlaAerodromeEntityUpdater().setADLon(121.8).setADLat(31.14).setADElevation(4.0).setRWYNum((short) 2).setRWYInfoList(RUNWAYS).sendUpdate();
        seen.setEnabled(true);
        b.evokeAll();
        // a.peek() is expected to be 1 here and b.peek() to be 1 after a.evokeAll(), a round trip
        // that must finish before b holds the values checked below.
        assertEquals(1, a.peek());
        a.evokeAll();
        assertEquals(1, b.peek());
        b.evokeAll();

        final HlaAerodromeEntity remote = seen.getAerodromeEntityByICAOCodeID("ZSPD");
        // The late subscriber sees the entity as initialized, with every value sent before it was
        // enabled.
        assertTrue(remote.isInitialized());
        assertEquals(121.8, remote.getADLon());
        assertEquals(31.14, remote.getADLat());
        assertEquals(4.0, remote.getADElevation());
        assertEquals(2, remote.getRWYNum());
        assertArrayEquals(RUNWAYS, remote.getRWYInfoList());
    }

    @Test
    void theCodeIsSentAgainOnRequestAndUpdatesThatAreNotAllowedAreRefused() throws Exception {
        final List<String> codes = new ArrayList<String>();
        b.getHlaAerodromeEntityManager().addHlaAerodromeEntityDefaultInstanceValueListener(new HlaAerodromeEntityValueListener.Adapter() {
            @Override
            public void iCAOCodeIDUpdated(HlaAerodromeEntity entity, String oldValue, boolean oldValueValid, String newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                codes.add((oldValueValid ? oldValue : "unset") + " -> " + newValue);
            }
        });
        final HlaAerodromeEntity local = a.getHlaAerodromeEntityManager().createLocalHlaAerodromeEntity("ZBAA");
        // sendICAOCodeID asks for the code to be sent again although it has not changed.
        final HlaAerodromeEntityUpdater updater = local.getHlaAerodromeEntityUpdater().sendICAOCodeID();
        updater.sendUpdate();
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);
        b.evokeAll();

        // The first entry is the code sent at creation; the second, ZBAA -> ZBAA, is the repeat
        // from sendICAOCodeID, showing that the value callback fires even for an unchanged value.
        assertEquals(List.of("unset -> ZBAA", "ZBAA -> ZBAA"), codes);
        final HlaAerodromeEntity remote = b.getHlaAerodromeEntityManager().getAerodromeEntityByICAOCodeID("ZBAA");
        // An update on the entity discovered through b is refused.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaAerodromeEntityUpdater().setRWYNum((short) 1).sendUpdate());
    }
}
