/*
 * Checks the life of a mobile entity across two federates, as federate B sees it. Federate A
 * creates a named and an unnamed entity and sends two attribute updates. It then sends a third
 * update and deletes the named one. B's manager logs discoveries, per-attribute value changes,
 * whole-update notices, initialization and deletion into one list. Nothing reaches B's listeners
 * until b.evokeAll() runs, so each batch of assertions follows an evoke. The final list fixes the
 * order: for each update, the value listener fires before the instance listener.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location2DStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class HlaMobileEntityTest extends TwoFederatesTest {

    /**
     * HANGAR and RUNWAY differ in altitude, 12.5 and then 13. The location listener prints the
     * altitude, so the expected list reads "12.5 -> 13.0".
     */
    private static final Location3DStruct HANGAR = Location3DStruct.create(12.5f, Location2DStruct.create(31.19, 121.33));
    private static final Location3DStruct RUNWAY = Location3DStruct.create(13f, Location2DStruct.create(31.2, 121.34));
    /**
     * The third value, 268, is what the ground listener reports as trueTrack, giving "ground unset
     * -> 268.0".
     */
    private static final GroundReferenceStateStruct TAXIING = GroundReferenceStateStruct.create(270f, 8f, 268f, 0f);

    @Test
    void anEntityCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        // All three listeners append to this one list, so the order of their calls relative to
        // each other can be asserted.
        final List<String> events = new ArrayList<String>();
        final HlaMobileEntityManager seen = b.getHlaMobileEntityManager();
        seen.addHlaMobileEntityManagerListener(new HlaMobileEntityManagerListener.Adapter() {
            @Override
            public void hlaMobileEntityDiscovered(HlaMobileEntity entity, HlaTimeStamp timeStamp) {
                events.add("discovered " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaMobileEntityInitialized(HlaMobileEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + entity.getHlaInstanceName());
            }

            @Override
            public void hlaMobileEntityDeleted(HlaMobileEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + entity.getHlaInstanceName());
            }
        });
        // A default-instance value listener applies to every instance B discovers. When
        // oldValueSet is false, as on the first value, it prints "unset" and does not read
        // oldValue.
        seen.addHlaMobileEntityDefaultInstanceValueListener(new HlaMobileEntityValueListener.Adapter() {
            @Override
            public void location3DUpdated(HlaMobileEntity entity, Location3DStruct oldValue, boolean oldValueSet, Location3DStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("location " + (oldValueSet ? oldValue.altitude : "unset") + " -> " + newValue.altitude + " at " + timeStamp.getValue());
            }

            @Override
            public void groundReferenceStateUpdated(HlaMobileEntity entity, GroundReferenceStateStruct oldValue, boolean oldValueSet, GroundReferenceStateStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("ground " + (oldValueSet ? oldValue.trueTrack : "unset") + " -> " + newValue.trueTrack);
            }
        });
        // This listener gets the set of attributes carried by each update. Its string form gives
        // entries such as "updated [LOCATION3D]".
        seen.addHlaMobileEntityDefaultInstanceListener((entity, attributes, timeStamp, logicalTime) -> events.add("updated " + attributes));

        final HlaMobileEntityManager manager = a.getHlaMobileEntityManager();
        final HlaMobileEntity named = manager.createLocalHlaMobileEntity("Tug1");
        // No name is passed here, so the test always reads the chosen name back with
        // getHlaInstanceName instead of assuming one.
        final HlaMobileEntity unnamed = manager.createLocalHlaMobileEntity();
        // B reports this explicit stamp as "at 42" in the expected events. The next update passes
        // no stamp.
        named.getHlaMobileEntityUpdater().setLocation3D(HANGAR).sendUpdate(a.getTimeStampFactory().createTimeStamp(new byte[] {0, 0, 0, 0, 0, 0, 0, 42}));
        named.getHlaMobileEntityUpdater().setGroundReferenceState(TAXIING).sendUpdate();
        b.evokeAll();

        final HlaMobileEntity remote = seen.getMobileEntityByHlaInstanceName("Tug1");
        assertFalse(remote.isLocal());
        // Initialization is expected once both updates have arrived. The unnamed entity gets no
        // values, so only "initialized Tug1" is logged.
        assertTrue(remote.isInitialized());
        assertEquals(HANGAR, remote.getLocation3D());
        assertEquals(TAXIING, remote.getHlaMobileEntityAttributes().getGroundReferenceState());
        // The last producer of LOCATION3D is read per attribute and is federate A.
        assertEquals("A", remote.getLastProducingFederate(HlaMobileEntityAttributes.Attribute.LOCATION3D).getFederateName());
        assertSame(remote, seen.getMobileEntityByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        // The unnamed entity was discovered but never updated, so getLocation3D(null) returns the
        // given default, null.
        assertNull(seen.getMobileEntityByHlaInstanceName(unnamed.getHlaInstanceName()).getLocation3D(null));
        // Both of A's entities are remote on B, the named and the unnamed one.
        assertEquals(2, seen.getRemoteHlaMobileEntitys().size());

        // The update and the delete go out back to back, and the single evoke that follows
        // delivers both in that order.
        named.getHlaMobileEntityUpdater().setLocation3D(RUNWAY).sendUpdate();
        manager.deleteLocalHlaMobileEntity(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getMobileEntityByHlaInstanceName("Tug1"));
        // The third update carried no stamp, so its value is read back from the remote entity
        // instead of being fixed in the list.
        assertEquals(List.of(
            "discovered Tug1",
            "discovered " + unnamed.getHlaInstanceName(),
            "location unset -> 12.5 at 42",
            "updated [LOCATION3D]",
            "ground unset -> 268.0",
            "updated [GROUND_REFERENCE_STATE]",
            "initialized Tug1",
            "location 12.5 -> 13.0 at " + remote.getLocation3DTimeStamped().getTimeStamp().getValue(),
            "updated [LOCATION3D]",
            "deleted Tug1"), events);
        // The delete also drops the named entity from A's local set, leaving only the unnamed one.
        assertEquals(Set.of(unnamed), Set.copyOf(manager.getLocalHlaMobileEntitys()));
    }
}
