/*
 * Checks that federate simulation states created on federate a appear on federate b, where they
 * can be found by federate ID, instance name and encoded handle. b's listeners log discovery,
 * federate ID and state changes, the state's producer, initialization and deletion. The test then
 * compares the log in order. A second test shows that an updater refuses a second send, and that a
 * remote copy cannot send at all.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaFederateSimulationStateTest extends TwoFederatesTest {

    @Test
    void aStateCreatedWithItsFederateIdUpdatedAndDeletedIsSeenByTheOtherFederate() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaFederateSimulationStateManager seen = b.getHlaFederateSimulationStateManager();
        seen.addHlaFederateSimulationStateManagerListener(new HlaFederateSimulationStateManagerListener.Adapter() {
            @Override
            public void hlaFederateSimulationStateDiscovered(HlaFederateSimulationState object, HlaTimeStamp timeStamp) {
                events.add("discovered " + object.getHlaInstanceName());
            }

            @Override
            public void hlaFederateSimulationStateInitialized(HlaFederateSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("initialized " + object.getFederateName());
            }

            @Override
            public void hlaFederateSimulationStateDeleted(HlaFederateSimulationState object, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("deleted " + object.getFederateID());
            }
        });
        seen.addHlaFederateSimulationStateDefaultInstanceValueListener(new HlaFederateSimulationStateValueListener.Adapter() {
            // Logs federate ID events in the form the expected list checks; the first delivery for
            // each instance prints null as the earlier value.
            @Override
            public void federateIDUpdated(HlaFederateSimulationState object, String value, boolean valueSet, String oldValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("id " + oldValue + " -> " + value + " " + valueSet);
            }

            @Override
            public void federateStateUpdated(HlaFederateSimulationState object, FederateStateEnum value, boolean valueSet, FederateStateEnum oldValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                events.add("state " + oldValue + " -> " + value);
            }

            // Filtered to the federate state attribute; the expected list shows the producer as A
            // with null before it.
            @Override
            public void producingFederateUpdated(HlaFederateSimulationState object, HlaFederateSimulationStateAttributes.Attribute attribute, HlaFederateId producingFederate, HlaFederateId oldProducingFederate, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                if (attribute == HlaFederateSimulationStateAttributes.Attribute.FEDERATE_STATE) {
                    events.add("state by " + producingFederate.getFederateName() + " was " + oldProducingFederate);
                }
            }
        });

        final HlaFederateSimulationStateManager manager = a.getHlaFederateSimulationStateManager();
        // Here the instance name comes first and the federate ID second, the reverse of the base
        // aircraft manager's order; the one-argument form sets only the federate ID.
        final HlaFederateSimulationState named = manager.createLocalHlaFederateSimulationState("Radar", "F1");
        final HlaFederateSimulationState unnamed = manager.createLocalHlaFederateSimulationState("F2");
        // Four attributes go out in one update; the federate ID was already sent at creation, as
        // the "id" events right after each discovery show.
        named.getHlaFederateSimulationStateUpdater().setFederateState(FederateStateEnum.AS_RUNNING).setFederateName("RadarSim")
            .setSimulationTime(SimulationTimeStruct.create((short) 250, 7)).setSimulationPace(SimulationPaceEnum.PACE1X).sendUpdate();
        b.evokeAll();

        final HlaFederateSimulationState remote = seen.getFederateSimulationStateByFederateID("F1");
        // Reads through the attributes view to check that it holds the same values that were sent.
        final HlaFederateSimulationStateAttributes values = remote.getHlaFederateSimulationStateAttributes();
        assertEquals("Radar", remote.getHlaInstanceName());
        assertEquals(FederateStateEnum.AS_RUNNING, values.getFederateState());
        assertEquals("RadarSim", values.getFederateName());
        assertEquals("F1", values.getFederateID());
        assertEquals(SimulationTimeStruct.create((short) 250, 7), values.getSimulationTime());
        assertEquals(SimulationPaceEnum.PACE1X, values.getSimulationPace());
        assertSame(remote, seen.getFederateSimulationStateByHlaInstanceName("Radar"));
        assertSame(remote, seen.getFederateSimulationStateByHlaInstanceHandle(named.getEncodedHlaObjectInstanceHandle()));
        // F2's instance name is chosen by the RTI, so it is compared with the name a reports.
        assertEquals(unnamed.getHlaInstanceName(), seen.getFederateSimulationStateByFederateID("F2").getHlaInstanceName());

        // Resending the unchanged ID still fires the value listener, which logs it as "F1 -> F1".
        named.getHlaFederateSimulationStateUpdater().sendFederateID().sendUpdate();
        named.getHlaFederateSimulationStateUpdater().setFederateState(FederateStateEnum.AS_FROZEN).sendUpdate();
        manager.deleteLocalHlaFederateSimulationState(named);
        b.evokeAll();

        assertTrue(remote.isRemoved());
        assertNull(seen.getFederateSimulationStateByFederateID("F1"));
        // The state event and its producer come before initialization, which logs the federate
        // name sent in the same update. The deletion logs F1, so the ID is still readable on the
        // removed object.
        assertEquals(List.of(
            "discovered Radar",
            "id null -> F1 true",
            "discovered " + unnamed.getHlaInstanceName(),
            "id null -> F2 true",
            "state null -> AS_RUNNING",
            "state by A was null",
            "initialized RadarSim",
            "id F1 -> F1 true",
            "state AS_RUNNING -> AS_FROZEN",
            "deleted F1"), events);
        // Only F2 remains on b after F1 is deleted.
        assertEquals(1, seen.getHlaFederateSimulationStates().size());
    }

    @Test
    void anUpdaterSendsOnceAndOnlyForALocalState() throws Exception {
        // Created with only a federate ID.
        final HlaFederateSimulationState local = a.getHlaFederateSimulationStateManager().createLocalHlaFederateSimulationState("F1");
        final HlaFederateSimulationStateUpdater updater = local.getHlaFederateSimulationStateUpdater().setFederateName("RadarSim");
        updater.sendUpdate();
        // An updater cannot be sent twice.
        assertThrows(HlaUpdaterReusedException.class, updater::sendUpdate);

        b.evokeAll();
        final HlaFederateSimulationState remote = b.getHlaFederateSimulationStateManager().getFederateSimulationStateByFederateID("F1");
        // b does not own its copy's attributes, so even resending the unchanged ID from b is
        // refused.
        assertThrows(HlaAttributeNotOwnedException.class, () -> remote.getHlaFederateSimulationStateUpdater().sendFederateID().sendUpdate());
    }
}
