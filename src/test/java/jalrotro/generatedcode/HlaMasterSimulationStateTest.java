/*
 * Tests the master simulation state object class across the two worlds. World a registers two
 * local instances, one with an instance name and one without, updates attributes on the named one,
 * and then deletes it; world b discovers, reflects and removes them. The same value listener is
 * added as default instance listener at both managers, and a manager listener only at b, so one
 * events list records the order of local and remote callbacks. At b, lookups by federate ID, by
 * instance name and by instance handle must all return the same remote object.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaMasterSimulationStateTest extends TwoFederatesTest {

    @Test
    void aMasterStateCreatedUpdatedAndDeletedIsSeenByTheOtherFederateAsAMaster() throws Exception {
        // Filled by callbacks in both worlds, so its order shows when each callback ran.
        final List<String> events = new ArrayList<String>();
        final HlaMasterSimulationStateValueListener valueListener = new HlaMasterSimulationStateValueListener.Adapter() {
            @Override
            public void exerciseRunNameUpdated(HlaMasterSimulationState object, String previous, boolean wasNull, String current, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("run " + previous + " " + wasNull + " -> " + current);
            }

            @Override
            public void federateIDUpdated(HlaMasterSimulationState object, String previous, boolean wasNull, String current, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // isLocal tells a's own callbacks apart from b's reflections of the same change.
                events.add((object.isLocal() ? "local" : "remote") + " id " + previous + " " + wasNull + " -> " + current);
            }

            @Override
            public void producingFederateUpdated(HlaMasterSimulationState object, HlaMasterSimulationStateAttributes.Attribute attribute, HlaFederateId previous, HlaFederateId current, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // This callback can fire for other attributes as well; the filter keeps one event
                // for each change of the exercise run name.
                if (attribute == HlaMasterSimulationStateAttributes.Attribute.EXERCISE_RUN_NAME) {
                    events.add("run by " + previous + " -> " + current.getFederateName());
                }
            }
        };
        final HlaMasterSimulationStateManager seen = b.getHlaMasterSimulationStateManager();
        seen.addHlaMasterSimulationStateDefaultInstanceValueListener(valueListener);
        seen.addHlaMasterSimulationStateManagerListener(new HlaMasterSimulationStateManagerListener.Adapter() {
            @Override
            public void hlaMasterSimulationStateDiscovered(HlaMasterSimulationState object, HlaTimeStamp timeStamp) {
                events.add("discovered " + object.getHlaInstanceName());
            }

            @Override
            public void hlaMasterSimulationStateInitialized(HlaMasterSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + object.getExerciseRunName());
            }

            @Override
            public void hlaMasterSimulationStateDeleted(HlaMasterSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + object.getFederateID());
            }
        });

        final HlaMasterSimulationStateManager manager = a.getHlaMasterSimulationStateManager();
        manager.addHlaMasterSimulationStateDefaultInstanceValueListener(valueListener);
        // The named instance gets the instance name Master and federate ID M1; the unnamed one
        // gets a generated name, which is why later checks read it from the object instead of a
        // literal.
        final HlaMasterSimulationState named = manager.createLocalHlaMasterSimulationState("Master", "M1");
        final HlaMasterSimulationState unnamed = manager.createLocalHlaMasterSimulationState("M2");
        a.evokeAll();
        named.getHlaMasterSimulationStateUpdater().setStartTime(SimulationTimeStruct.create((short) 0, 3600)).setExerciseRunName("Run1")
            .setFederateState(FederateStateEnum.AS_INITIALIZED).setFederateName("Instructor")
            .setSimulationTime(SimulationTimeStruct.create((short) 10, 3601)).setSimulationPace(SimulationPaceEnum.PACE8X).sendUpdate();
        b.evokeAll();

        // The remote object at b is found by the federate ID that a gave when creating the
        // instance.
        final HlaMasterSimulationState remote = seen.getMasterSimulationStateByFederateID("M1");
        final HlaMasterSimulationStateAttributes values = remote.getHlaMasterSimulationStateAttributes();
        assertEquals(SimulationTimeStruct.create((short) 0, 3600), values.getStartTime());
        assertEquals("Run1", values.getExerciseRunName());
        assertEquals(FederateStateEnum.AS_INITIALIZED, values.getFederateState());
        assertEquals("Instructor", values.getFederateName());
        assertEquals("M1", values.getFederateID());
        assertEquals(SimulationTimeStruct.create((short) 10, 3601), values.getSimulationTime());
        assertEquals(SimulationPaceEnum.PACE8X, values.getSimulationPace());
        assertSame(remote, seen.getMasterSimulationStateByHlaInstanceName("Master"));
        // The remote object is found by the encoded handle of a's local instance.
        assertSame(remote, seen.getMasterSimulationStateByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        // Both instances are discovered at b, the unnamed one included, under the name a's
        // instance reports.
        assertEquals(unnamed.getHlaInstanceName(), seen.getMasterSimulationStateByFederateID("M2").getHlaInstanceName());
        // Master states are not listed by b's federate simulation state manager.
        assertTrue(b.getHlaFederateSimulationStateManager().getHlaFederateSimulationStates().isEmpty());

        // The update and the deletion are both sent before b evokes, and b still reports the Run2
        // change before the deletion.
        named.getHlaMasterSimulationStateUpdater().setExerciseRunName("Run2").sendUpdate();
        manager.deleteLocalHlaMasterSimulationState(named);
        b.evokeAll();

        // After the deletion, the remote object is marked removed and its federate ID no longer
        // resolves.
        assertTrue(remote.isRemoved());
        assertNull(seen.getMasterSimulationStateByFederateID("M1"));
        // On a first value, wasNull is true and the previous value is null; the first producing
        // federate is null and then becomes A. At b, discovery comes before the federate ID
        // reflection, and the initialized callback comes after the run name updates.
        assertEquals(List.of(
            "local id null true -> M1",
            "local id null true -> M2",
            "discovered Master",
            "remote id null true -> M1",
            "discovered " + unnamed.getHlaInstanceName(),
            "remote id null true -> M2",
            "run null true -> Run1",
            "run by null -> A",
            "initialized Run1",
            "run Run1 false -> Run2",
            "deleted M1"), events);
    }
}
