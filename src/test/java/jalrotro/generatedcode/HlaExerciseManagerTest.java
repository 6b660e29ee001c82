/*
 * Checks that exercise managers created on federate a appear on federate b with their simulation
 * time and pace, and that lookups by instance name and encoded handle agree. Listeners on b log
 * discovery, pace changes, the pace's producing federate, initialization and deletion. The whole
 * log is compared in order once the named instance is deleted. One instance gets a name and
 * attributes and the other gets neither, which shows that discovery alone does not initialize.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaExerciseManagerTest extends TwoFederatesTest {

    @Test
    void anExerciseManagerCreatedUpdatedAndDeletedByOneFederateIsSeenByTheOther() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaExerciseManagerManager seen = b.getHlaExerciseManagerManager();
        seen.addHlaExerciseManagerManagerListener(new HlaExerciseManagerManagerListener.Adapter() {
            @Override
            public void hlaExerciseManagerDiscovered(HlaExerciseManager object, HlaTimeStamp timeStamp) {
                events.add("discovered " + object.getHlaInstanceName());
            }

            @Override
            public void hlaExerciseManagerInitialized(HlaExerciseManager object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + object.getSimulationPace());
            }

            @Override
            public void hlaExerciseManagerDeleted(HlaExerciseManager object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + object.getHlaInstanceName());
            }
        });
        seen.addHlaExerciseManagerDefaultInstanceValueListener(new HlaExerciseManagerValueListener.Adapter() {
            @Override
            public void simulationPaceUpdated(HlaExerciseManager object, SimulationPaceEnum oldValue, boolean hasOldValue, SimulationPaceEnum newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("pace " + (hasOldValue ? oldValue : "unset") + " -> " + newValue);
            }

            // Only the pace attribute is logged; printing the old producer shows that it is null
            // the first time the attribute arrives.
            @Override
            public void producingFederateUpdated(HlaExerciseManager object, HlaExerciseManagerAttributes.Attribute attribute, HlaFederateId oldValue, HlaFederateId newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                if (attribute == HlaExerciseManagerAttributes.Attribute.SIMULATION_PACE) {
                    events.add("pace by " + oldValue + " -> " + newValue.getFederateName());
                }
            }
        });

        final HlaExerciseManagerManager manager = a.getHlaExerciseManagerManager();
        // The instance name is the only argument; the no-argument form lets the RTI choose the
        // name.
        final HlaExerciseManager named = manager.createLocalHlaExerciseManager("Exercise");
        final HlaExerciseManager unnamed = manager.createLocalHlaExerciseManager();
        // Sends two attributes in one update; starting the pace at PACE2X lets the later change to
        // PACE4X show both an old and a new value.
        named.getHlaExerciseManagerUpdater().setSimulationTime(SimulationTimeStruct.create((short) 500, 60)).setSimulationPace(SimulationPaceEnum.PACE2X).sendUpdate();
        b.evokeAll();

        final HlaExerciseManager remote = seen.getExerciseManagerByHlaInstanceName("Exercise");
        assertFalse(remote.isLocal());
        assertEquals(SimulationTimeStruct.create((short) 500, 60), remote.getSimulationTime());
        assertEquals(SimulationPaceEnum.PACE2X, remote.getHlaExerciseManagerAttributes().getSimulationPace());
        // The producing federate is tracked per attribute, and a's federate name is "A".
        assertEquals("A", remote.getLastProducingFederate(HlaExerciseManagerAttributes.Attribute.SIMULATION_TIME).getFederateName());
        assertSame(remote, seen.getExerciseManagerByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        // Looked up through the name a reports, because the RTI chose it; no simulation time was
        // ever sent for it.
        assertFalse(seen.getExerciseManagerByHlaInstanceName(unnamed.getHlaInstanceName()).hasSimulationTime());
        assertEquals(2, seen.getRemoteHlaExerciseManagers().size());

        // The update and the deletion are both queued before b evokes, so they arrive in this
        // order.
        named.getHlaExerciseManagerUpdater().setSimulationPace(SimulationPaceEnum.PACE4X).sendUpdate();
        manager.deleteLocalHlaExerciseManager(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getExerciseManagerByHlaInstanceName("Exercise"));
        // Both discoveries come before any value event, because creating an exercise manager
        // carries no attribute. unnamed is never initialized.
        assertEquals(List.of(
            "discovered Exercise",
            "discovered " + unnamed.getHlaInstanceName(),
            "pace unset -> PACE2X",
            "pace by null -> A",
            "initialized PACE2X",
            "pace PACE2X -> PACE4X",
            "deleted Exercise"), events);
        // Only the unnamed instance is still local to a.
        assertEquals(1, manager.getLocalHlaExerciseManagers().size());
    }
}
