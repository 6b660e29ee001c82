/*
 * Tests how interactions sent through one federate's interaction manager reach another federate's
 * listeners. Each test records listener calls at the receiving world. World a then sends one
 * interaction, either with a send method on the manager or with a builder ending in
 * sendInteraction. Next, b evokes its callbacks, and the test checks that exactly one call arrived
 * with the sent parameters, time stamp and logical time. Since b delivers callbacks only when
 * evokeAll runs, every check comes after that call. Other tests cover turning interaction classes
 * off and on, parameters left unset, sending after a disconnect, and parameter bytes that fail to
 * decode.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgFlightParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgTransferParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaAircraftMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaConflictMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaFlightPlanMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaLandingMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaSceneLoadMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaSimulationProcessCmdMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.HlaSimulationRunMsgParameters;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.datatypes.ATCCmdTypeFlightEnum;
import jalrotro.generatedcode.datatypes.ATCCmdTypeTransferEnum;
import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;
import jalrotro.generatedcode.datatypes.ATCTransferReceiverTypeEnum;
import jalrotro.generatedcode.datatypes.ExerciseRunCommandEnum;
import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import se.pitch.ral.api.RtiAmbassador;

/**
 * Uses the worlds a and b from TwoFederatesTest; the assertions on the producing federate show
 * that a joins under the name A, and joinRawFederate adds a third federate where one is needed.
 */
class HlaInteractionManagerTest extends TwoFederatesTest {

    /**
     * Shared message send time for all tests; it is checked with assertEquals after the round
     * trip, so it tests that both fields of the struct survive encoding and decoding.
     */
    private static final SimulationTimeStruct TIME = SimulationTimeStruct.create((short) 500, 7200L);
    /**
     * Departure runway for the flight plan test; comparing the decoded struct by equals covers its
     * string, its short and its three doubles in one assertion.
     */
    private static final HLARWYSturct RWY36L = HLARWYSturct.create("36L", (short) 360, 116.58, 40.07, 35.0);

    /**
     * One recorded listener invocation; received is the listener's flag, which the first test
     * shows is true at the other federate and false for the sender's own copy.
     */
    private record Call(String method, boolean received, Object parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

    /**
     * Records every call of a listener added to the world's interaction manager.
     */
    private static List<Call> listen(final HlaWorld world) {
        // Returned empty and filled only later, when the world's evokeAll runs the callbacks;
        // tests then take entries out with only.
        final List<Call> calls = new ArrayList<Call>();
        // All ten callbacks are implemented, and each records its own method name, so only can
        // tell which callback fired and not just that one did.
        world.getHlaInteractionManager().addHlaInteractionListener(new HlaInteractionListener() {
            public void simulationRunMsg(boolean r, HlaSimulationRunMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("simulationRunMsg", r, p, t, l)); }
            public void simulationProcessCmdMsg(boolean r, HlaSimulationProcessCmdMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("simulationProcessCmdMsg", r, p, t, l)); }
            public void sceneLoadMsg(boolean r, HlaSceneLoadMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("sceneLoadMsg", r, p, t, l)); }
            public void aTCCmdMsg(boolean r, HlaATCCmdMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("aTCCmdMsg", r, p, t, l)); }
            public void aTCCmdMsgFlight(boolean r, HlaATCCmdMsgFlightParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("aTCCmdMsgFlight", r, p, t, l)); }
            public void aTCCmdMsgTransfer(boolean r, HlaATCCmdMsgTransferParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("aTCCmdMsgTransfer", r, p, t, l)); }
            public void flightPlanMsg(boolean r, HlaFlightPlanMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("flightPlanMsg", r, p, t, l)); }
            public void aircraftMsg(boolean r, HlaAircraftMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("aircraftMsg", r, p, t, l)); }
            public void landingMsg(boolean r, HlaLandingMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("landingMsg", r, p, t, l)); }
            public void conflictMsg(boolean r, HlaConflictMsgParameters p, HlaTimeStamp t, HlaLogicalTime l) { calls.add(new Call("conflictMsg", r, p, t, l)); }
        });
        return calls;
    }

    /**
     * The one call recorded, which must be of that listener method with that received flag.
     */
    private static Call only(final List<Call> calls, final String method, final boolean received) {
        // Requiring exactly one call catches duplicates as well as calls to a different listener
        // method; the supplier prints the recorded calls only when the check fails.
        assertEquals(1, calls.size(), calls::toString);
        // Removing the call leaves the list empty again, so a later send can be checked with the
        // same list.
        final Call call = calls.remove(0);
        assertEquals(method, call.method());
        assertEquals(received, call.received());
        return call;
    }

    /**
     * B evokes what A sent and returns the parameters of the one interaction it received.
     */
    @SuppressWarnings("unchecked")
    private <P> P receivedAtB(final List<Call> calls, final String method) {
        // Must come before the check, because b's listeners only see what a sent once b evokes its
        // callbacks.
        b.evokeAll();
        // P is inferred from the caller's variable; a wrong choice surfaces as a
        // ClassCastException where the caller stores the result, not here.
        return (P) only(calls, method, true).parameters();
    }

    private HlaTimeStamp stamp(final long millis) {
        // Builds the stamp from the eight big-endian bytes of the long, so stamp(7) is seven zero
        // bytes followed by 7; the tests compare two stamps built from the same number, relying on
        // value equality.
        return a.getTimeStampFactory().createTimeStamp(ByteBuffer.allocate(8).putLong(millis).array());
    }

    @Test
    void simulationRunMsgReachesTheOtherFederateAndTheSendersOwnListener() throws Exception {
        // Listeners go on both worlds before sending, so the sender's own callback is recorded as
        // well.
        final List<Call> atA = listen(a);
        final List<Call> atB = listen(b);
        // This overload takes no time stamp or logical time.
        a.getHlaInteractionManager().sendSimulationRunMsg(TIME, true, "FedA", "FedB");

        b.evokeAll();
        final Call call = only(atB, "simulationRunMsg", true);
        final HlaSimulationRunMsgParameters received = (HlaSimulationRunMsgParameters) call.parameters();
        assertEquals(TIME, received.getMessageSendTime());
        assertTrue(received.getMessage_SendRepeat());
        assertEquals("FedA", received.getMessageSenderFedID());
        assertEquals("FedB", received.getMessageReceiverFedID());
        assertEquals("A", received.getProducingFederate().getFederateName());
        // The interaction class is subscribed at b, so the receiver reports it as within interest.
        assertTrue(received.isWithinInterest());
        // No logical time was given on send, so the received one is expected to be invalid.
        assertFalse(call.logicalTime().isValid());

        // The sender's own listener fires only when a evokes, and with received false.
        a.evokeAll();
        final HlaSimulationRunMsgParameters own = (HlaSimulationRunMsgParameters) only(atA, "simulationRunMsg", false).parameters();
        assertEquals("FedB", own.getMessageReceiverFedID());
        assertEquals("A", own.getProducingFederate().getFederateName());
    }

    @Test
    void simulationProcessCmdMsgFromTheBuilder() throws Exception {
        final List<Call> atB = listen(b);
        // Each setter returns the builder, so all parameters are set in one chain; this
        // sendInteraction passes a time stamp but no logical time.
        a.getHlaInteractionManager().getHlaSimulationProcessCmdMsgInteraction()
            .setSimulationPaceCommand(SimulationPaceEnum.PACE4X).setExerciseRunCommand(ExerciseRunCommandEnum.ERC_PAUSE)
            .setMessageSendTime(TIME).setMessage_SendRepeat(false).setMessageSenderFedID("FedA").setMessageReceiverFedID("FedB")
            .sendInteraction(stamp(7));

        b.evokeAll();
        final Call call = only(atB, "simulationProcessCmdMsg", true);
        final HlaSimulationProcessCmdMsgParameters p = (HlaSimulationProcessCmdMsgParameters) call.parameters();
        assertEquals(SimulationPaceEnum.PACE4X, p.getSimulationPaceCommand());
        assertEquals(ExerciseRunCommandEnum.ERC_PAUSE, p.getExerciseRunCommand());
        assertEquals(TIME, p.getMessageSendTime());
        assertFalse(p.getMessage_SendRepeat());
        assertEquals("FedA", p.getMessageSenderFedID());
        assertEquals("FedB", p.getMessageReceiverFedID());
        // The received stamp equals a new stamp(7), because both are built from the same bytes.
        assertEquals(stamp(7), call.timeStamp());
    }

    @Test
    void sceneLoadMsgFromTheManager() throws Exception {
        final List<Call> atB = listen(b);
        // The trailing logical time 30 is the only time argument here, and it comes back unchanged
        // in the receiver's callback.
        a.getHlaInteractionManager().sendSceneLoadMsg("Beijing-36L", TIME, true, "FedA", "FedB", a.createLogicalTime(30));

        b.evokeAll();
        final Call call = only(atB, "sceneLoadMsg", true);
        final HlaSceneLoadMsgParameters p = (HlaSceneLoadMsgParameters) call.parameters();
        assertEquals("Beijing-36L", p.getSceneID());
        assertEquals(TIME, p.getMessageSendTime());
        assertTrue(p.getMessage_SendRepeat());
        assertEquals("FedA", p.getMessageSenderFedID());
        assertEquals("FedB", p.getMessageReceiverFedID());
        assertEquals(a.createLogicalTime(30), call.logicalTime());
    }

    @Test
    void aTCCmdMsgFromTheBuilder() throws Exception {
        final List<Call> atB = listen(b);
        a.getHlaInteractionManager().getHlaATCCmdMsgInteraction()
            .setMsgSenderInsID("TWR01").setMsgReceiverInsID("APP01").setMsgSenderInsType(ATCMsgInsTypeEnum.TWR).setMsgReceiverInsType(ATCMsgInsTypeEnum.APP)
            .setMessageSendTime(TIME).setMessage_SendRepeat(true).setMessageSenderFedID("FedA").setMessageReceiverFedID("FedB")
            .sendInteraction(stamp(8), a.createLogicalTime(40));

        b.evokeAll();
        final Call call = only(atB, "aTCCmdMsg", true);
        final HlaATCCmdMsgParameters p = (HlaATCCmdMsgParameters) call.parameters();
        assertEquals("TWR01", p.getMsgSenderInsID());
        assertEquals("APP01", p.getMsgReceiverInsID());
        assertEquals(ATCMsgInsTypeEnum.TWR, p.getMsgSenderInsType());
        assertEquals(ATCMsgInsTypeEnum.APP, p.getMsgReceiverInsType());
        assertEquals(TIME, p.getMessageSendTime());
        assertTrue(p.getMessage_SendRepeat());
        assertEquals("FedA", p.getMessageSenderFedID());
        assertEquals("FedB", p.getMessageReceiverFedID());
        assertEquals(stamp(8), call.timeStamp());
        assertEquals(a.createLogicalTime(40), call.logicalTime());
    }

    @Test
    void aTCCmdMsgFlightFromTheManager() throws Exception {
        final List<Call> atB = listen(b);
        final SimulationTimeStruct target = SimulationTimeStruct.create((short) 0, 7500L);
        // The arguments are positional: after the flight type come seven strings, six doubles, the
        // target point, the target time, the voice text, the two instance IDs, the two instance
        // types and the four shared message fields. The assertions below fix which getter each one
        // maps to; for example, "CCA1501" lands in MsgReceiverInsID.
        a.getHlaInteractionManager().sendATCCmdMsgFlight(ATCCmdTypeFlightEnum.TAXI, "G12", "36L", "A3", "TP4", "DEP1", "R200", "ARR2",
            900.0, 250.0, 180.0, 1200.0, 230.0, 90.0, "VYK", target, "taxi via A3", "TWR01", "CCA1501", ATCMsgInsTypeEnum.TWR, ATCMsgInsTypeEnum.APL,
            TIME, false, "FedA", "FedB");

        // The parameter type comes from this variable, so receivedAtB needs no explicit type
        // argument.
        final HlaATCCmdMsgFlightParameters p = receivedAtB(atB, "aTCCmdMsgFlight");
        assertEquals(ATCCmdTypeFlightEnum.TAXI, p.getMsgType());
        // Comparing two lists puts all thirteen strings in one assertion; on failure the message
        // shows both lists in full, which makes a swapped position easy to spot.
        assertEquals(List.of("G12", "36L", "A3", "TP4", "DEP1", "R200", "ARR2", "VYK", "taxi via A3", "TWR01", "CCA1501", "FedA", "FedB"),
            List.of(p.getGateID(), p.getUseRWY(), p.getTaxiwayName(), p.getTaxiPointID(), p.getDepRouteID(), p.getRouteID(), p.getArrRouteID(),
                p.getTargetPointID(), p.getVoiceText(), p.getMsgSenderInsID(), p.getMsgReceiverInsID(), p.getMessageSenderFedID(), p.getMessageReceiverFedID()));
        // Exact Double equality works here because the values are only encoded and decoded, never
        // computed.
        assertEquals(List.of(900.0, 250.0, 180.0, 1200.0, 230.0, 90.0),
            List.of(p.getAltitude(), p.getSpeed(), p.getAngle(), p.getTargetAltitude(), p.getTargetSpeed(), p.getTargetAngle()));
        assertEquals(target, p.getTargetTime());
        assertEquals(ATCMsgInsTypeEnum.TWR, p.getMsgSenderInsType());
        assertEquals(ATCMsgInsTypeEnum.APL, p.getMsgReceiverInsType());
        assertEquals(TIME, p.getMessageSendTime());
        assertFalse(p.getMessage_SendRepeat());
    }

    @Test
    void aTCCmdMsgTransferFromTheBuilder() throws Exception {
        final List<Call> atB = listen(b);
        a.getHlaInteractionManager().getHlaATCCmdMsgTransferInteraction()
            .setTargetFlightID("CCA1501").setMsgType(ATCCmdTypeTransferEnum.REQUESTTRANSFER).setReceiverFrequency("119.1")
            .setReceiverType(ATCTransferReceiverTypeEnum.ACC).setReceiverID("ACC01").setVoiceText("contact area")
            .setMsgSenderInsID("APP01").setMsgReceiverInsID("ACC01").setMsgSenderInsType(ATCMsgInsTypeEnum.APP).setMsgReceiverInsType(ATCMsgInsTypeEnum.ACC)
            .setMessageSendTime(TIME).setMessage_SendRepeat(true).setMessageSenderFedID("FedA").setMessageReceiverFedID("FedB")
            .sendInteraction();

        final HlaATCCmdMsgTransferParameters p = receivedAtB(atB, "aTCCmdMsgTransfer");
        assertEquals("CCA1501", p.getTargetFlightID());
        assertEquals(ATCCmdTypeTransferEnum.REQUESTTRANSFER, p.getMsgType());
        assertEquals("119.1", p.getReceiverFrequency());
        assertEquals(ATCTransferReceiverTypeEnum.ACC, p.getReceiverType());
        assertEquals("ACC01", p.getReceiverID());
        assertEquals("contact area", p.getVoiceText());
        assertEquals("APP01", p.getMsgSenderInsID());
        assertEquals("ACC01", p.getMsgReceiverInsID());
        assertEquals(ATCMsgInsTypeEnum.APP, p.getMsgSenderInsType());
        assertEquals(ATCMsgInsTypeEnum.ACC, p.getMsgReceiverInsType());
        assertEquals(TIME, p.getMessageSendTime());
        assertTrue(p.getMessage_SendRepeat());
        assertEquals("FedA", p.getMessageSenderFedID());
        assertEquals("FedB", p.getMessageReceiverFedID());
    }

    @Test
    void flightPlanMsgFromTheManager() throws Exception {
        final List<Call> atB = listen(b);
        // A second runway with different values than RWY36L, so a swap of departure and arrival
        // runways would fail the checks.
        final HLARWYSturct rwy01 = HLARWYSturct.create("01", (short) 10, 121.34, 31.19, 3.0);
        // Both shorts are in range for the type (30000 is below 32767); the trailing stamp is the
        // only time argument.
        a.getHlaInteractionManager().sendFlightPlanMsg("CCA1501", "ZBAA", "ZSSS", "B-6543", "A333", (short) 30000, (short) 280, RWY36L, rwy01,
            TIME, true, "FedA", "FedB", stamp(9));

        b.evokeAll();
        final Call call = only(atB, "flightPlanMsg", true);
        final HlaFlightPlanMsgParameters p = (HlaFlightPlanMsgParameters) call.parameters();
        assertEquals(List.of("CCA1501", "ZBAA", "ZSSS", "B-6543", "A333", "FedA", "FedB"),
            List.of(p.getFltNo(), p.getDepAD(), p.getArrAD(), p.getACRegisteredNum(), p.getACType(), p.getMessageSenderFedID(), p.getMessageReceiverFedID()));
        assertEquals(30000, p.getCruAlt());
        assertEquals(280, p.getCruIAS());
        assertEquals(RWY36L, p.getDepRWY());
        assertEquals(rwy01, p.getArrRWY());
        assertEquals(TIME, p.getMessageSendTime());
        assertTrue(p.getMessage_SendRepeat());
        assertEquals(stamp(9), call.timeStamp());
    }

    @Test
    void aircraftMsgFromTheBuilder() throws Exception {
        final List<Call> atB = listen(b);
        a.getHlaInteractionManager().getHlaAircraftMsgInteraction()
            .setMessageSendTime(TIME).setMessage_SendRepeat(false).setMessageSenderFedID("FedA").setMessageReceiverFedID("FedB")
            .sendInteraction(a.createLogicalTime(50));

        b.evokeAll();
        final Call call = only(atB, "aircraftMsg", true);
        final HlaAircraftMsgParameters p = (HlaAircraftMsgParameters) call.parameters();
        assertEquals(TIME, p.getMessageSendTime());
        assertFalse(p.getMessage_SendRepeat());
        assertEquals("FedA", p.getMessageSenderFedID());
        assertEquals("FedB", p.getMessageReceiverFedID());
        assertEquals(a.createLogicalTime(50), call.logicalTime());
    }

    @Test
    void landingMsgFromTheManager() throws Exception {
        final List<Call> atB = listen(b);
        // Passes both a time stamp and a logical time after the eight parameters.
        a.getHlaInteractionManager().sendLandingMsg("CCA1501", "B-6543", "ZBAA", "ZSSS", TIME, true, "FedA", "FedB", stamp(10), a.createLogicalTime(60));

        b.evokeAll();
        final Call call = only(atB, "landingMsg", true);
        final HlaLandingMsgParameters p = (HlaLandingMsgParameters) call.parameters();
        assertEquals(List.of("CCA1501", "B-6543", "ZBAA", "ZSSS", "FedA", "FedB"),
            List.of(p.getFltNo(), p.getACRegisteredNum(), p.getDepAD(), p.getArrAD(), p.getMessageSenderFedID(), p.getMessageReceiverFedID()));
        assertEquals(TIME, p.getMessageSendTime());
        assertTrue(p.getMessage_SendRepeat());
        assertEquals(stamp(10), call.timeStamp());
        assertEquals(a.createLogicalTime(60), call.logicalTime());
    }

    @Test
    void conflictMsgFromTheBuilder() throws Exception {
        final List<Call> atB = listen(b);
        a.getHlaInteractionManager().getHlaConflictMsgInteraction()
            .setFltNo("CCA1501").setACRegisteredNum("B-6543").setTargetACNo("CES5102").setResolutionType("climb")
            .setMessageSendTime(TIME).setMessage_SendRepeat(true).setMessageSenderFedID("FedA").setMessageReceiverFedID("FedB")
            .sendInteraction();

        final HlaConflictMsgParameters p = receivedAtB(atB, "conflictMsg");
        assertEquals(List.of("CCA1501", "B-6543", "CES5102", "climb", "FedA", "FedB"),
            List.of(p.getFltNo(), p.getACRegisteredNum(), p.getTargetACNo(), p.getResolutionType(), p.getMessageSenderFedID(), p.getMessageReceiverFedID()));
        assertEquals(TIME, p.getMessageSendTime());
        assertTrue(p.getMessage_SendRepeat());
    }

    @Test
    void aDisabledInteractionIsNotReceivedUntilEnabledAgain() throws Exception {
        final List<Call> atB = listen(b);
        final HlaInteractionManager manager = b.getHlaInteractionManager();
        // The class is switched off at the receiver b, not at the sender.
        manager.setEnabled(false, Interaction.FLIGHT_PLAN_MSG);
        assertFalse(manager.isEnabled(Interaction.FLIGHT_PLAN_MSG));
        a.getHlaInteractionManager().getHlaFlightPlanMsgInteraction().setFltNo("CCA1501").sendInteraction();
        // Nothing is expected to be pending at b, because the flight plan with CCA1501 was sent
        // while the class was off at b.
        assertEquals(0, b.peek());

        // Switching the class back on does not bring back the earlier send: only tolerates exactly
        // one call, and that call must carry CES5102.
        manager.setEnabledIfAvailableInFom(EnumSet.of(Interaction.FLIGHT_PLAN_MSG));
        assertTrue(manager.isEnabled(Interaction.FLIGHT_PLAN_MSG));
        a.getHlaInteractionManager().getHlaFlightPlanMsgInteraction().setFltNo("CES5102").sendInteraction();
        // The result feeds straight into getFltNo with no variable to infer P from, so the type
        // argument is written out.
        assertEquals("CES5102", this.<HlaFlightPlanMsgParameters>receivedAtB(atB, "flightPlanMsg").getFltNo());
    }

    @Test
    void aDisabledSubclassArrivesAsItsEnabledAncestorWithTheAncestorsParameters() throws Exception {
        final List<Call> atB = listen(b);
        // Both classes are off at b, yet the landing message still arrives, delivered through the
        // aircraftMsg callback.
        b.getHlaInteractionManager().setEnabled(false, EnumSet.of(Interaction.LANDING_MSG, Interaction.CONFLICT_MSG));
        a.getHlaInteractionManager().sendLandingMsg("CCA1501", "B-6543", "ZBAA", "ZSSS", TIME, true, "FedA", "FedB");

        final HlaAircraftMsgParameters p = receivedAtB(atB, "aircraftMsg");
        // Only the ancestor's parameter type is built, so the landing-specific fields are not
        // delivered; the shared fields still are.
        assertFalse(p instanceof HlaLandingMsgParameters);
        assertEquals("FedA", p.getMessageSenderFedID());
        assertEquals(TIME, p.getMessageSendTime());
    }

    @Test
    void parametersLeftUnsetArriveUnset() throws Exception {
        final List<Call> atB = listen(b);
        // Setting the altitude and then setting it to null leaves it unset, and a null send-repeat
        // flag counts as unset too.
        a.getHlaInteractionManager().getHlaATCCmdMsgFlightInteraction()
            .setMsgType(ATCCmdTypeFlightEnum.CLEARANCE).setAltitude(900.0).setAltitude(null).setMessage_SendRepeat(null).sendInteraction();

        final HlaATCCmdMsgFlightParameters p = receivedAtB(atB, "aTCCmdMsgFlight");
        assertEquals(ATCCmdTypeFlightEnum.CLEARANCE, p.getMsgType());
        assertFalse(p.hasAltitude());
        // Without a default, reading an unset value throws HlaValueNotSetException; the overloads
        // with a default return that default instead.
        assertThrows(HlaValueNotSetException.class, p::getAltitude);
        assertEquals(-1.0, p.getAltitude(-1.0));
        assertFalse(p.hasMessage_SendRepeat());
        assertTrue(p.getMessage_SendRepeat(true));
        assertFalse(p.hasMsgSenderInsID());
        // assertSame shows the default object itself is returned, not a copy.
        assertSame(TIME, p.getTargetTime(TIME));
    }

    @Test
    void sendingWhileNotConnectedIsRefusedAndDisconnectingDisablesEveryInteraction() throws Exception {
        // The manager is fetched before disconnecting; it stays usable as an object, but every
        // send is refused.
        final HlaInteractionManager manager = a.getHlaInteractionManager();
        a.disconnect();
        // Both the manager's send method and a builder's sendInteraction throw
        // HlaNotConnectedException.
        assertThrows(HlaNotConnectedException.class, () -> manager.sendAircraftMsg(TIME, true, "FedA", "FedB"));
        assertThrows(HlaNotConnectedException.class, () -> manager.getHlaSceneLoadMsgInteraction().setSceneID("S1").sendInteraction(a.createLogicalTime(5)));
        // After the disconnect, each Interaction constant reports disabled.
        for (Interaction interaction : Interaction.values()) {
            assertFalse(manager.isEnabled(interaction), interaction::name);
        }
    }

    @Test
    void parameterBytesThatDoNotDecodeReachTheExceptionListenerAndStayUnset() throws Exception {
        final List<Call> atB = listen(b);
        final List<Throwable> errors = new ArrayList<Throwable>();
        // Decode failures at b go to this listener, not to the caller.
        b.setExceptionListener((t, timeStamp, time) -> errors.add(t));
        // The raw federate talks to the RTI directly, without the generated encoders, so the test
        // can send parameter bytes of its own choosing.
        final RtiAmbassador other = joinRawFederate("C");
        other.publishInteractionClass(Interaction.SCENE_LOAD_MSG.getHlaName());
        // The SceneID bytes are ones the test expects to fail decoding, while the
        // MessageSenderFedID bytes are expected to decode to "C"; the empty byte array is the
        // user-supplied tag.
        other.sendInteraction(Interaction.SCENE_LOAD_MSG.getHlaName(), Map.of("SceneID", new byte[] {0, 0, 0, 9, 'S'}, "MessageSenderFedID", new byte[] {0, 0, 0, 1, 'C'}), new byte[0], null);
        // C resigns before b evokes, yet the interaction it sent is still delivered.
        other.resignFederationExecution();

        final HlaSceneLoadMsgParameters p = receivedAtB(atB, "sceneLoadMsg");
        // A parameter that fails to decode stays unset, while the other parameters of the same
        // interaction still arrive.
        assertFalse(p.hasSceneID());
        assertEquals("C", p.getMessageSenderFedID());
        // Exactly one error is reported, and it is an HlaDecodeException.
        assertEquals(1, errors.size());
        assertInstanceOf(HlaDecodeException.class, errors.get(0));
    }
}
