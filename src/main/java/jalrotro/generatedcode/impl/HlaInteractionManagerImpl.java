/*
 * Connects the federate's typed interaction API to the RTI ambassador held by the world. Each
 * public send overload hands its arguments to a private builder, which fills a fresh interaction
 * object, then calls that object's send variant. The package-level sendInteraction takes a map of
 * set values, wraps it in a per-class parameters object, encodes it, sends it, and then echoes it
 * to local listeners. Incoming interactions go through receiveInteraction, which looks up the
 * class, drops unknown or disabled ones, decodes the bytes and notifies the same listeners. The
 * sets _enabled and _enabledIfAvailableInFom decide what declare publishes and subscribes whenever
 * a flag changes or the world connects.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.ATCCmdTypeFlightEnum;
import jalrotro.generatedcode.datatypes.ATCCmdTypeTransferEnum;
import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;
import jalrotro.generatedcode.datatypes.ATCTransferReceiverTypeEnum;
import jalrotro.generatedcode.datatypes.ExerciseRunCommandEnum;
import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaFomException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.encoding.ATCCmdTypeFlightEnumCoder;
import jalrotro.generatedcode.impl.encoding.ATCCmdTypeTransferEnumCoder;
import jalrotro.generatedcode.impl.encoding.ATCMsgInsTypeEnumCoder;
import jalrotro.generatedcode.impl.encoding.ATCTransferReceiverTypeEnumCoder;
import jalrotro.generatedcode.impl.encoding.ExerciseRunCommandEnumCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.encoding.HLARWYSturctCoder;
import jalrotro.generatedcode.impl.encoding.HLAbooleanCoder;
import jalrotro.generatedcode.impl.encoding.HLAfloat64BECoder;
import jalrotro.generatedcode.impl.encoding.HLAinteger16BECoder;
import jalrotro.generatedcode.impl.encoding.SimulationPaceEnumCoder;
import jalrotro.generatedcode.impl.encoding.SimulationTimeStructCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.RtiAmbassador;
import se.pitch.ral.api.RtiException;

/**
 * Sends and receives the interactions of the FOM. Each interaction class is published and
 * subscribed while enabled and connected; all are enabled when the manager is made.
 */
final class HlaInteractionManagerImpl implements HlaInteractionManager {

    /** Guards the encoders. */
    final Object _encodersLock = new Object();
    /** Guards the decoders. */
    final Object _decodersLock = new Object();

    /**
     * Every coder type appears twice, once on the encoding side and once on the decoding side,
     * matching the two lock objects above. Nothing in this class reads these fields; they are
     * package-private so other classes in the package can reach them. Keep the pairing if a data
     * type is added: one encoder field and one decoder field of the same coder class.
     */
    final SimulationTimeStructCoder _simulationTimeStructEncoder = new SimulationTimeStructCoder();
    final SimulationTimeStructCoder _simulationTimeStructDecoder = new SimulationTimeStructCoder();
    final HLAbooleanCoder _hLAbooleanEncoder = new HLAbooleanCoder();
    final HLAbooleanCoder _hLAbooleanDecoder = new HLAbooleanCoder();
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumEncoder = new SimulationPaceEnumCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumDecoder = new SimulationPaceEnumCoder();
    final ExerciseRunCommandEnumCoder _exerciseRunCommandEnumEncoder = new ExerciseRunCommandEnumCoder();
    final ExerciseRunCommandEnumCoder _exerciseRunCommandEnumDecoder = new ExerciseRunCommandEnumCoder();
    final ATCMsgInsTypeEnumCoder _aTCMsgInsTypeEnumEncoder = new ATCMsgInsTypeEnumCoder();
    final ATCMsgInsTypeEnumCoder _aTCMsgInsTypeEnumDecoder = new ATCMsgInsTypeEnumCoder();
    final ATCCmdTypeFlightEnumCoder _aTCCmdTypeFlightEnumEncoder = new ATCCmdTypeFlightEnumCoder();
    final ATCCmdTypeFlightEnumCoder _aTCCmdTypeFlightEnumDecoder = new ATCCmdTypeFlightEnumCoder();
    final HLAfloat64BECoder _hLAfloat64BEEncoder = new HLAfloat64BECoder();
    final HLAfloat64BECoder _hLAfloat64BEDecoder = new HLAfloat64BECoder();
    final ATCCmdTypeTransferEnumCoder _aTCCmdTypeTransferEnumEncoder = new ATCCmdTypeTransferEnumCoder();
    final ATCCmdTypeTransferEnumCoder _aTCCmdTypeTransferEnumDecoder = new ATCCmdTypeTransferEnumCoder();
    final ATCTransferReceiverTypeEnumCoder _aTCTransferReceiverTypeEnumEncoder = new ATCTransferReceiverTypeEnumCoder();
    final ATCTransferReceiverTypeEnumCoder _aTCTransferReceiverTypeEnumDecoder = new ATCTransferReceiverTypeEnumCoder();
    final HLAinteger16BECoder _hLAinteger16BEEncoder = new HLAinteger16BECoder();
    final HLAinteger16BECoder _hLAinteger16BEDecoder = new HLAinteger16BECoder();
    final HLARWYSturctCoder _hLARWYSturctEncoder = new HLARWYSturctCoder();
    final HLARWYSturctCoder _hLARWYSturctDecoder = new HLARWYSturctCoder();

    /**
     * The world supplies everything outside this class that the manager needs: the RTI ambassador
     * (plain and connected-only forms), the current time, the default send time, this federate's
     * id, RTI-exception conversion, posting of notifications and posting of exceptions.
     */
    final HlaWorldImpl _hlaWorld;
    /**
     * A CopyOnWriteArraySet lets fireInteraction iterate with no lock while other threads add or
     * remove listeners. Each loop walks a snapshot taken when it starts, so a listener added
     * mid-loop misses that interaction. Adding the same listener twice still leaves one entry, so
     * it is called once per interaction.
     */
    private final Set<HlaInteractionListener> _listeners = new CopyOnWriteArraySet<HlaInteractionListener>();
    /**
     * Effective enabled flag per interaction class, starting with every enum constant. The
     * synchronized wrapper makes each single add, remove, contains or clear atomic, because
     * setEnabled, declare, disconnected and receiveInteraction may run on different threads.
     */
    private final Set<Interaction> _enabled = Collections.synchronizedSet(EnumSet.allOf(Interaction.class));
    /**
     * Classes whose flag is not set by the caller. Instead, declare recomputes it from whether the
     * connected FOM defines them. This set starts empty, and a class leaves it as soon as
     * setEnabled names that class explicitly.
     */
    private final Set<Interaction> _enabledIfAvailableInFom = Collections.synchronizedSet(EnumSet.noneOf(Interaction.class));

    /**
     * Only stores the world and makes no RTI calls. Publishing and subscribing wait until the
     * world calls connected(), which declares every class.
     */
    HlaInteractionManagerImpl(final HlaWorldImpl hlaWorld) {
        _hlaWorld = hlaWorld;
    }

    /**
     * Each getter builds a new interaction object bound to this manager on every call, with
     * nothing cached. Two sends from two getter calls therefore share no parameter values, and
     * each object must be filled on its own. The private builders at the end of the class rely on
     * this to start from a fresh object.
     */
    @Override
    public HlaSimulationRunMsgInteraction getHlaSimulationRunMsgInteraction() {
        return new HlaSimulationRunMsgInteractionImpl(this);
    }

    @Override
    public HlaSimulationProcessCmdMsgInteraction getHlaSimulationProcessCmdMsgInteraction() {
        return new HlaSimulationProcessCmdMsgInteractionImpl(this);
    }

    @Override
    public HlaSceneLoadMsgInteraction getHlaSceneLoadMsgInteraction() {
        return new HlaSceneLoadMsgInteractionImpl(this);
    }

    @Override
    public HlaATCCmdMsgInteraction getHlaATCCmdMsgInteraction() {
        return new HlaATCCmdMsgInteractionImpl(this);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction getHlaATCCmdMsgFlightInteraction() {
        return new HlaATCCmdMsgFlightInteractionImpl(this);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction getHlaATCCmdMsgTransferInteraction() {
        return new HlaATCCmdMsgTransferInteractionImpl(this);
    }

    @Override
    public HlaFlightPlanMsgInteraction getHlaFlightPlanMsgInteraction() {
        return new HlaFlightPlanMsgInteractionImpl(this);
    }

    @Override
    public HlaAircraftMsgInteraction getHlaAircraftMsgInteraction() {
        return new HlaAircraftMsgInteractionImpl(this);
    }

    @Override
    public HlaLandingMsgInteraction getHlaLandingMsgInteraction() {
        return new HlaLandingMsgInteractionImpl(this);
    }

    @Override
    public HlaConflictMsgInteraction getHlaConflictMsgInteraction() {
        return new HlaConflictMsgInteractionImpl(this);
    }

    /**
     * Every send family has the same shape. The matching private builder fills a new interaction
     * object with all arguments, and one of that object's send variants does the rest, so this
     * method adds no checks of its own. This first form passes no time argument. The other three
     * forms add a time stamp, a logical time, or both, and only forms with a logical time declare
     * HlaInvalidLogicalTimeException.
     */
    @Override
    public void sendSimulationRunMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationRunMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Same values as the form above, with the caller's time stamp handed unchanged to the
     * interaction object's send.
     */
    @Override
    public void sendSimulationRunMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationRunMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form. It is the first overload in this family that can raise
     * HlaInvalidLogicalTimeException, because the logical time reaches the RTI conversion path.
     */
    @Override
    public void sendSimulationRunMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationRunMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both times go into a single send call, so one interaction leaves carrying both, rather than
     * two sends.
     */
    @Override
    public void sendSimulationRunMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationRunMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Puts a pace command and an exercise run command ahead of the four header fields that every
     * message carries. The two enum values are passed through as given; nothing here checks them
     * for null.
     */
    @Override
    public void sendSimulationProcessCmdMsg(
            final SimulationPaceEnum simulationPaceCommand,
            final ExerciseRunCommandEnum exerciseRunCommand,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationProcessCmdMsg(simulationPaceCommand, exerciseRunCommand, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp variant; the builder call is identical to the untimed form, so any change to the
     * argument list must be made in all four overloads and in the builder.
     */
    @Override
    public void sendSimulationProcessCmdMsg(
            final SimulationPaceEnum simulationPaceCommand,
            final ExerciseRunCommandEnum exerciseRunCommand,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationProcessCmdMsg(simulationPaceCommand, exerciseRunCommand, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time variant of the process command send. It differs from the time-stamp form only
     * in the send call it ends with and in the extra exception it declares.
     */
    @Override
    public void sendSimulationProcessCmdMsg(
            final SimulationPaceEnum simulationPaceCommand,
            final ExerciseRunCommandEnum exerciseRunCommand,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationProcessCmdMsg(simulationPaceCommand, exerciseRunCommand, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Passes both times in one call. The argument order into simulationProcessCmdMsg must stay
     * aligned with that builder's parameters: pace command first, then run command, then the
     * header.
     */
    @Override
    public void sendSimulationProcessCmdMsg(
            final SimulationPaceEnum simulationPaceCommand,
            final ExerciseRunCommandEnum exerciseRunCommand,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        simulationProcessCmdMsg(simulationPaceCommand, exerciseRunCommand, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Sends a scene id string plus the common header. The builder sets the scene id first; the
     * string is handed on without any length or content check here.
     */
    @Override
    public void sendSceneLoadMsg(
            final String sceneID,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        sceneLoadMsg(sceneID, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the scene load send, built the same way as the untimed one.
     */
    @Override
    public void sendSceneLoadMsg(
            final String sceneID,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        sceneLoadMsg(sceneID, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form; a logical time the RTI rejects comes back as
     * HlaInvalidLogicalTimeException rather than a generic RTI exception.
     */
    @Override
    public void sendSceneLoadMsg(
            final String sceneID,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        sceneLoadMsg(sceneID, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form. Like every overload here it builds a new interaction object, so nothing is
     * kept between calls.
     */
    @Override
    public void sendSceneLoadMsg(
            final String sceneID,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        sceneLoadMsg(sceneID, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Carries sender and receiver instance ids and their instance types, then the common header.
     * These same eight values also end both the flight and the transfer command argument lists,
     * which share this prefix order.
     */
    @Override
    public void sendATCCmdMsg(
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsg(msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the ATC command send.
     */
    @Override
    public void sendATCCmdMsg(
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsg(msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the ATC command send, which adds HlaInvalidLogicalTimeException to the
     * declared failures.
     */
    @Override
    public void sendATCCmdMsg(
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsg(msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form. The ten arguments must keep the builder's order, because the two
     * instance-type arguments share a type and a swap would still compile.
     */
    @Override
    public void sendATCCmdMsg(
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsg(msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * The largest message. It has a flight command type, seven string location and route ids, six
     * doubles for current and target altitude, speed and angle, a target point and time, a voice
     * text, then the instance and header fields. Several adjacent arguments share a type (strings,
     * doubles), so reordering them compiles silently; keep every overload's call aligned with
     * aTCCmdMsgFlight's parameter order.
     */
    @Override
    public void sendATCCmdMsgFlight(
            final ATCCmdTypeFlightEnum msgType,
            final String gateID,
            final String useRWY,
            final String taxiwayName,
            final String taxiPointID,
            final String depRouteID,
            final String routeID,
            final String arrRouteID,
            final double altitude,
            final double speed,
            final double angle,
            final double targetAltitude,
            final double targetSpeed,
            final double targetAngle,
            final String targetPointID,
            final SimulationTimeStruct targetTime,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgFlight(msgType, gateID, useRWY, taxiwayName, taxiPointID, depRouteID, routeID, arrRouteID, altitude, speed, angle, targetAltitude, targetSpeed, targetAngle, targetPointID, targetTime, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the flight command. It repeats the full 25-argument call into the builder
     * before sending with the stamp.
     */
    @Override
    public void sendATCCmdMsgFlight(
            final ATCCmdTypeFlightEnum msgType,
            final String gateID,
            final String useRWY,
            final String taxiwayName,
            final String taxiPointID,
            final String depRouteID,
            final String routeID,
            final String arrRouteID,
            final double altitude,
            final double speed,
            final double angle,
            final double targetAltitude,
            final double targetSpeed,
            final double targetAngle,
            final String targetPointID,
            final SimulationTimeStruct targetTime,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgFlight(msgType, gateID, useRWY, taxiwayName, taxiPointID, depRouteID, routeID, arrRouteID, altitude, speed, angle, targetAltitude, targetSpeed, targetAngle, targetPointID, targetTime, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the flight command. The builder call must match the other three
     * overloads argument for argument.
     */
    @Override
    public void sendATCCmdMsgFlight(
            final ATCCmdTypeFlightEnum msgType,
            final String gateID,
            final String useRWY,
            final String taxiwayName,
            final String taxiPointID,
            final String depRouteID,
            final String routeID,
            final String arrRouteID,
            final double altitude,
            final double speed,
            final double angle,
            final double targetAltitude,
            final double targetSpeed,
            final double targetAngle,
            final String targetPointID,
            final SimulationTimeStruct targetTime,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgFlight(msgType, gateID, useRWY, taxiwayName, taxiPointID, depRouteID, routeID, arrRouteID, altitude, speed, angle, targetAltitude, targetSpeed, targetAngle, targetPointID, targetTime, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form of the flight command, ending in one send that carries both times.
     */
    @Override
    public void sendATCCmdMsgFlight(
            final ATCCmdTypeFlightEnum msgType,
            final String gateID,
            final String useRWY,
            final String taxiwayName,
            final String taxiPointID,
            final String depRouteID,
            final String routeID,
            final String arrRouteID,
            final double altitude,
            final double speed,
            final double angle,
            final double targetAltitude,
            final double targetSpeed,
            final double targetAngle,
            final String targetPointID,
            final SimulationTimeStruct targetTime,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgFlight(msgType, gateID, useRWY, taxiwayName, taxiPointID, depRouteID, routeID, arrRouteID, altitude, speed, angle, targetAltitude, targetSpeed, targetAngle, targetPointID, targetTime, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Sends a transfer command: the target flight id, transfer type, receiver frequency, receiver
     * type and receiver id, plus a voice text and the shared instance and header fields. The
     * frequency travels as a string, not a number.
     */
    @Override
    public void sendATCCmdMsgTransfer(
            final String targetFlightID,
            final ATCCmdTypeTransferEnum msgType,
            final String receiverFrequency,
            final ATCTransferReceiverTypeEnum receiverType,
            final String receiverID,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgTransfer(targetFlightID, msgType, receiverFrequency, receiverType, receiverID, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the transfer command.
     */
    @Override
    public void sendATCCmdMsgTransfer(
            final String targetFlightID,
            final ATCCmdTypeTransferEnum msgType,
            final String receiverFrequency,
            final ATCTransferReceiverTypeEnum receiverType,
            final String receiverID,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgTransfer(targetFlightID, msgType, receiverFrequency, receiverType, receiverID, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the transfer command; an invalid logical time surfaces as its own
     * exception type.
     */
    @Override
    public void sendATCCmdMsgTransfer(
            final String targetFlightID,
            final ATCCmdTypeTransferEnum msgType,
            final String receiverFrequency,
            final ATCTransferReceiverTypeEnum receiverType,
            final String receiverID,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgTransfer(targetFlightID, msgType, receiverFrequency, receiverType, receiverID, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form of the transfer command. Its fourteen arguments follow aTCCmdMsgTransfer's
     * order.
     */
    @Override
    public void sendATCCmdMsgTransfer(
            final String targetFlightID,
            final ATCCmdTypeTransferEnum msgType,
            final String receiverFrequency,
            final ATCTransferReceiverTypeEnum receiverType,
            final String receiverID,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aTCCmdMsgTransfer(targetFlightID, msgType, receiverFrequency, receiverType, receiverID, voiceText, msgSenderInsID, msgReceiverInsID, msgSenderInsType, msgReceiverInsType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * A flight plan has five identifying strings, cruise altitude and indicated airspeed as short
     * values, departure and arrival runway structures, and the header. Because cruAlt and cruIAS
     * are Java shorts, callers must narrow wider values before calling, which limits each to
     * -32768 through 32767.
     */
    @Override
    public void sendFlightPlanMsg(
            final String fltNo,
            final String depAD,
            final String arrAD,
            final String acRegisteredNum,
            final String acType,
            final short cruAlt,
            final short cruIAS,
            final HLARWYSturct depRWY,
            final HLARWYSturct arrRWY,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        flightPlanMsg(fltNo, depAD, arrAD, acRegisteredNum, acType, cruAlt, cruIAS, depRWY, arrRWY, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the flight plan send. The two runway structures are passed as the same
     * references the caller gave.
     */
    @Override
    public void sendFlightPlanMsg(
            final String fltNo,
            final String depAD,
            final String arrAD,
            final String acRegisteredNum,
            final String acType,
            final short cruAlt,
            final short cruIAS,
            final HLARWYSturct depRWY,
            final HLARWYSturct arrRWY,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        flightPlanMsg(fltNo, depAD, arrAD, acRegisteredNum, acType, cruAlt, cruIAS, depRWY, arrRWY, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the flight plan send.
     */
    @Override
    public void sendFlightPlanMsg(
            final String fltNo,
            final String depAD,
            final String arrAD,
            final String acRegisteredNum,
            final String acType,
            final short cruAlt,
            final short cruIAS,
            final HLARWYSturct depRWY,
            final HLARWYSturct arrRWY,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        flightPlanMsg(fltNo, depAD, arrAD, acRegisteredNum, acType, cruAlt, cruIAS, depRWY, arrRWY, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form of the flight plan send. depRWY and arrRWY share a type, so their order in
     * the builder call matters even though swapping them compiles.
     */
    @Override
    public void sendFlightPlanMsg(
            final String fltNo,
            final String depAD,
            final String arrAD,
            final String acRegisteredNum,
            final String acType,
            final short cruAlt,
            final short cruIAS,
            final HLARWYSturct depRWY,
            final HLARWYSturct arrRWY,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        flightPlanMsg(fltNo, depAD, arrAD, acRegisteredNum, acType, cruAlt, cruIAS, depRWY, arrRWY, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * This message holds only the four header fields shared by every message type, so the builder
     * sets nothing beyond them.
     */
    @Override
    public void sendAircraftMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aircraftMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the header-only aircraft message.
     */
    @Override
    public void sendAircraftMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aircraftMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the aircraft message.
     */
    @Override
    public void sendAircraftMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aircraftMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form of the aircraft message.
     */
    @Override
    public void sendAircraftMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        aircraftMsg(messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Sends flight number, registration, departure and arrival aerodromes, and the header. This
     * order differs from the flight plan, where the aerodromes come before the registration. All
     * four are strings, so a mixed-up order compiles without warning.
     */
    @Override
    public void sendLandingMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String depAD,
            final String arrAD,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        landingMsg(fltNo, acRegisteredNum, depAD, arrAD, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the landing message. The argument order matches landingMsg: flight
     * number, registration, then aerodromes.
     */
    @Override
    public void sendLandingMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String depAD,
            final String arrAD,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        landingMsg(fltNo, acRegisteredNum, depAD, arrAD, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the landing message.
     */
    @Override
    public void sendLandingMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String depAD,
            final String arrAD,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        landingMsg(fltNo, acRegisteredNum, depAD, arrAD, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form of the landing message.
     */
    @Override
    public void sendLandingMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String depAD,
            final String arrAD,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        landingMsg(fltNo, acRegisteredNum, depAD, arrAD, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Carries flight number, registration, the other aircraft's number and a resolution type as
     * plain strings, then the header. The resolution type is free text here, not an enum.
     */
    @Override
    public void sendConflictMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String targetACNo,
            final String resolutionType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        conflictMsg(fltNo, acRegisteredNum, targetACNo, resolutionType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction();
    }

    /**
     * Time-stamp form of the conflict message.
     */
    @Override
    public void sendConflictMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String targetACNo,
            final String resolutionType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        conflictMsg(fltNo, acRegisteredNum, targetACNo, resolutionType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp);
    }

    /**
     * Logical-time form of the conflict message.
     */
    @Override
    public void sendConflictMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String targetACNo,
            final String resolutionType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        conflictMsg(fltNo, acRegisteredNum, targetACNo, resolutionType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(logicalTime);
    }

    /**
     * Both-times form of the conflict message. Like the others, it differs from the untimed form
     * only in the final send call.
     */
    @Override
    public void sendConflictMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String targetACNo,
            final String resolutionType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID,
            final HlaTimeStamp timeStamp,
            final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        conflictMsg(fltNo, acRegisteredNum, targetACNo, resolutionType, messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID).sendInteraction(timeStamp, logicalTime);
    }

    /**
     * Null is refused here, at registration, so that a bad listener fails at once rather than
     * later inside a queued notification. A listener that is already present is not added a second
     * time.
     */
    @Override
    public void addHlaInteractionListener(final HlaInteractionListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        // The new listener first sees interactions whose fireInteraction loop starts after this
        // add, because each loop walks a snapshot of the set.
        _listeners.add(listener);
    }

    /**
     * Null is refused just as on add; removing a listener that was never added does nothing.
     */
    @Override
    public void removeHlaInteractionListener(final HlaInteractionListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        // Notifications already handed to the world's queue captured this listener in their
        // lambda, so it can still be called for them after this returns.
        _listeners.remove(listener);
    }

    @Override
    public void setEnabled(final boolean enabled, final Interaction interaction) {
        // EnumSet.of throws NullPointerException for a null interaction, so a null here fails
        // before any flag changes.
        setEnabled(enabled, EnumSet.of(interaction));
    }

    @Override
    public void setEnabled(final boolean enabled, final Set<Interaction> interactions) {
        // Each class is handled completely, meaning flags and RTI declaration, before the next
        // one. If the RTI fails partway through, earlier classes are already declared; the failure
        // is posted, not thrown.
        for (Interaction interaction : interactions) {
            // This removal must come before declare, or declare would overwrite the explicit flag
            // with the FOM lookup. Once removed, the class follows only explicit calls until
            // setEnabledIfAvailableInFom adds it again.
            _enabledIfAvailableInFom.remove(interaction);
            // The flag is set before declare so that declare publishes or withdraws according to
            // the new value. For example, setEnabled(false, X) while connected removes X from
            // _enabled, and declare then unpublishes and unsubscribes X if the FOM defines it.
            setEnabledFlag(interaction, enabled);
            // While disconnected, declare returns at once and only the flag is kept; connected()
            // later declares every class from these flags.
            declare(interaction);
        }
    }

    @Override
    public void setEnabledIfAvailableInFom(final Set<Interaction> interactions) {
        // This does not touch _enabled directly; the flag is recomputed only when declare reaches
        // the RTI. For example, if class X is added while the FOM lacks it, declare sets X's flag
        // to false and, because the class is undefined, makes no unpublish call. While
        // disconnected, X keeps its old flag until connected().
        for (Interaction interaction : interactions) {
            _enabledIfAvailableInFom.add(interaction);
            declare(interaction);
        }
    }

    @Override
    public boolean isEnabled(final Interaction interaction) {
        // This reflects the flag only, not whether the RTI accepted publication: a failed declare
        // is posted as an exception and leaves the flag as it was. receiveInteraction uses this
        // same check to drop incoming interactions.
        return _enabled.contains(interaction);
    }

    /**
     * Called by the world once joined.
     */
    void connected() {
        // Declares every class in enum order, whether enabled or not, so disabled classes that the
        // FOM defines are explicitly withdrawn. Each declare catches its own RTI failure, so one
        // failing class does not stop the rest.
        for (Interaction interaction : Interaction.values()) {
            declare(interaction);
        }
    }

    /**
     * Called by the world on disconnect: every interaction is disabled.
     */
    void disconnected() {
        // Both sets are emptied and no RTI call is made. After the next connect, every class is
        // disabled and declare withdraws instead of publishing until setEnabled or
        // setEnabledIfAvailableInFom is called again. The all-enabled starting state does not
        // return.
        _enabledIfAvailableInFom.clear();
        _enabled.clear();
    }

    /**
     * Sends the set values of an interaction and passes them to this federate's own listeners,
     * with received false. A null time stamp is now and a null logical time the default send time.
     */
    void sendInteraction(final Interaction interaction, final Map<String, Object> values, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The ambassador is fetched first, before defaults are resolved or parameters encoded.
        final RtiAmbassador rti = _hlaWorld.getRtiAmbassador();
        // Local listeners are passed the filled-in time stamp and logical time from here on, not
        // the nulls the caller passed.
        if (timeStamp == null) {
            timeStamp = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        // This federate's own id stands as the producer, in the same role producingFederate plays
        // on the receive path. The caller's values map goes to the parameters object as given.
        final HlaBaseMessageParametersImpl parameters = newParameters(interaction, _hlaWorld.getFederateId(), values);
        final NameValueMap encodedValues = new NameValueMap();
        // encode fills a new name-to-value map from the parameters, and that map is what the RTI
        // is sent. Encoding happens once per send, before the RTI call.
        parameters.encode(encodedValues);
        try {
            // The tag comes from the time stamp and the logical time is converted to the RTI's
            // time type. A class name the RTI does not know becomes HlaFomException, a rejected
            // logical time becomes HlaInvalidLogicalTimeException, and any other RtiException goes
            // through the world's converter. The two specific catches must stay ahead of the
            // general one, or Java rejects them as unreachable.
            rti.sendInteraction(interaction.getHlaName(), encodedValues, timeStamp.getUserSuppliedTag(), HlaWorldImpl.toRtiTime(logicalTime));
        } catch (RtiException.NameNotFound e) {
            throw new HlaFomException(e.getMessage(), e);
        } catch (RtiException.InvalidLogicalTime e) {
            throw new HlaInvalidLogicalTimeException(e.getMessage(), e);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
        // This runs only after the RTI call returns normally, so a failed send notifies no one.
        // Unlike receiveInteraction, this path makes no enabled check before notifying.
        fireInteraction(parameters, false, timeStamp, logicalTime);
    }

    /**
     * An interaction the RTI hands over as the class it is received as. Ignored while that class is
     * disabled.
     */
    void receiveInteraction(final String interactionClassName, final Map<String, byte[]> parameterValues, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        // find maps the RTI's class name to an enum constant, and the null check below covers
        // names with no match.
        final Interaction interaction = Interaction.find(interactionClassName);
        // Unknown classes and disabled classes are dropped silently, with no listener call and no
        // exception. The sender's side is not told.
        if (interaction == null || !isEnabled(interaction)) {
            return;
        }
        // The parameters object starts from an empty map, which decode then fills.
        final HlaBaseMessageParametersImpl parameters = newParameters(interaction, producingFederate, new LinkedHashMap<String, Object>());
        // Decoding runs on the calling thread, before any listener task is posted.
        parameters.decode(parameterValues);
        // received is true here and false on the send echo, so listeners can tell remote
        // interactions from this federate's own.
        fireInteraction(parameters, true, timeStamp, logicalTime);
    }

    private HlaBaseMessageParametersImpl newParameters(final Interaction interaction, final HlaFederateId producingFederate, final Map<String, Object> values) {
        // A switch expression over an enum must be exhaustive, so adding an Interaction constant
        // without a case here is a compile error rather than a runtime gap.
        return switch (interaction) {
            case SIMULATION_RUN_MSG -> new HlaSimulationRunMsgParametersImpl(this, producingFederate, values);
            case SIMULATION_PROCESS_CMD_MSG -> new HlaSimulationProcessCmdMsgParametersImpl(this, producingFederate, values);
            case SCENE_LOAD_MSG -> new HlaSceneLoadMsgParametersImpl(this, producingFederate, values);
            case ATCCMD_MSG -> new HlaATCCmdMsgParametersImpl(this, producingFederate, values);
            case ATCCMD_MSG_FLIGHT -> new HlaATCCmdMsgFlightParametersImpl(this, producingFederate, values);
            case ATCCMD_MSG_TRANSFER -> new HlaATCCmdMsgTransferParametersImpl(this, producingFederate, values);
            case FLIGHT_PLAN_MSG -> new HlaFlightPlanMsgParametersImpl(this, producingFederate, values);
            case AIRCRAFT_MSG -> new HlaAircraftMsgParametersImpl(this, producingFederate, values);
            case LANDING_MSG -> new HlaLandingMsgParametersImpl(this, producingFederate, values);
            case CONFLICT_MSG -> new HlaConflictMsgParametersImpl(this, producingFederate, values);
        };
    }

    /**
     * One task is posted per listener, and all tasks share the same parameters object. For
     * example, three listeners produce three posted tasks reading one decoded set of values. No
     * listener runs on this thread here; when they run is up to the world's notification handling.
     */
    private void fireInteraction(final HlaBaseMessageParametersImpl parameters, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        for (final HlaInteractionListener listener : _listeners) {
            _hlaWorld.postNotification(() -> parameters.callListener(listener, received, timeStamp, logicalTime));
        }
    }

    /**
     * This is the only writer of _enabled apart from disconnected's clear. declare uses it to
     * store the FOM lookup and setEnabled uses it to store the caller's choice.
     */
    private void setEnabledFlag(final Interaction interaction, final boolean enabled) {
        if (enabled) {
            _enabled.add(interaction);
        } else {
            _enabled.remove(interaction);
        }
    }

    /**
     * Publishes and subscribes the class while enabled, and withdraws both while disabled. Does
     * nothing while not connected; connecting does it.
     */
    private void declare(final Interaction interaction) {
        // Null means not connected. The flag change made by the caller stays in place and
        // connected() applies it later.
        final RtiAmbassador rti = _hlaWorld.getRtiAmbassadorIfConnected();
        if (rti == null) {
            return;
        }
        final String name = interaction.getHlaName();
        // For if-available classes the flag is recomputed on every declare, so any earlier
        // explicit value is replaced by whether the current FOM defines the class.
        if (_enabledIfAvailableInFom.contains(interaction)) {
            setEnabledFlag(interaction, rti.isInteractionClassDefined(name));
        }
        try {
            // If the flag is on, the class is both published and subscribed in this order. If
            // publish throws, subscribe is skipped for that class.
            if (isEnabled(interaction)) {
                rti.publishInteractionClass(name);
                rti.subscribeInteractionClass(name);
            } else if (rti.isInteractionClassDefined(name)) {
                rti.unpublishInteractionClass(name);
                rti.unsubscribeInteractionClass(name);
            }
        } catch (RtiException e) {
            // RTI failures are posted to the world instead of thrown, so callers of setEnabled,
            // setEnabledIfAvailableInFom and connected never see them, and the flag keeps its new
            // value.
            _hlaWorld.postException(_hlaWorld.toHlaException(e));
        }
    }

    /**
     * Chains one setter per argument on a new interaction object and returns it unsent, leaving
     * the caller to choose the send variant. The four header setters close every builder in the
     * same order.
     */
    private HlaSimulationRunMsgInteraction simulationRunMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaSimulationRunMsgInteraction()
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the two commands and then the header on a new process command object.
     */
    private HlaSimulationProcessCmdMsgInteraction simulationProcessCmdMsg(
            final SimulationPaceEnum simulationPaceCommand,
            final ExerciseRunCommandEnum exerciseRunCommand,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaSimulationProcessCmdMsgInteraction()
            .setSimulationPaceCommand(simulationPaceCommand)
            .setExerciseRunCommand(exerciseRunCommand)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the scene id, then the header, on a new scene load object.
     */
    private HlaSceneLoadMsgInteraction sceneLoadMsg(
            final String sceneID,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaSceneLoadMsgInteraction()
            .setSceneID(sceneID)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the two instance ids, then the two instance types, then the header. The flight and
     * transfer builders end with this same sequence.
     */
    private HlaATCCmdMsgInteraction aTCCmdMsg(
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaATCCmdMsgInteraction()
            .setMsgSenderInsID(msgSenderInsID)
            .setMsgReceiverInsID(msgReceiverInsID)
            .setMsgSenderInsType(msgSenderInsType)
            .setMsgReceiverInsType(msgReceiverInsType)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets all 25 fields in parameter order on a new flight command object. The doubles reach the
     * setters unchanged, with no range or unit handling here.
     */
    private HlaATCCmdMsgFlightInteraction aTCCmdMsgFlight(
            final ATCCmdTypeFlightEnum msgType,
            final String gateID,
            final String useRWY,
            final String taxiwayName,
            final String taxiPointID,
            final String depRouteID,
            final String routeID,
            final String arrRouteID,
            final double altitude,
            final double speed,
            final double angle,
            final double targetAltitude,
            final double targetSpeed,
            final double targetAngle,
            final String targetPointID,
            final SimulationTimeStruct targetTime,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaATCCmdMsgFlightInteraction()
            .setMsgType(msgType)
            .setGateID(gateID)
            .setUseRWY(useRWY)
            .setTaxiwayName(taxiwayName)
            .setTaxiPointID(taxiPointID)
            .setDepRouteID(depRouteID)
            .setRouteID(routeID)
            .setArrRouteID(arrRouteID)
            .setAltitude(altitude)
            .setSpeed(speed)
            .setAngle(angle)
            .setTargetAltitude(targetAltitude)
            .setTargetSpeed(targetSpeed)
            .setTargetAngle(targetAngle)
            .setTargetPointID(targetPointID)
            .setTargetTime(targetTime)
            .setVoiceText(voiceText)
            .setMsgSenderInsID(msgSenderInsID)
            .setMsgReceiverInsID(msgReceiverInsID)
            .setMsgSenderInsType(msgSenderInsType)
            .setMsgReceiverInsType(msgReceiverInsType)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the transfer-specific fields, then the voice text, then the shared instance and header
     * fields, on a new transfer command object.
     */
    private HlaATCCmdMsgTransferInteraction aTCCmdMsgTransfer(
            final String targetFlightID,
            final ATCCmdTypeTransferEnum msgType,
            final String receiverFrequency,
            final ATCTransferReceiverTypeEnum receiverType,
            final String receiverID,
            final String voiceText,
            final String msgSenderInsID,
            final String msgReceiverInsID,
            final ATCMsgInsTypeEnum msgSenderInsType,
            final ATCMsgInsTypeEnum msgReceiverInsType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaATCCmdMsgTransferInteraction()
            .setTargetFlightID(targetFlightID)
            .setMsgType(msgType)
            .setReceiverFrequency(receiverFrequency)
            .setReceiverType(receiverType)
            .setReceiverID(receiverID)
            .setVoiceText(voiceText)
            .setMsgSenderInsID(msgSenderInsID)
            .setMsgReceiverInsID(msgReceiverInsID)
            .setMsgSenderInsType(msgSenderInsType)
            .setMsgReceiverInsType(msgReceiverInsType)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the flight plan fields in parameter order. The short cruise values and runway structure
     * references are passed straight to the setters.
     */
    private HlaFlightPlanMsgInteraction flightPlanMsg(
            final String fltNo,
            final String depAD,
            final String arrAD,
            final String acRegisteredNum,
            final String acType,
            final short cruAlt,
            final short cruIAS,
            final HLARWYSturct depRWY,
            final HLARWYSturct arrRWY,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaFlightPlanMsgInteraction()
            .setFltNo(fltNo)
            .setDepAD(depAD)
            .setArrAD(arrAD)
            .setACRegisteredNum(acRegisteredNum)
            .setACType(acType)
            .setCruAlt(cruAlt)
            .setCruIAS(cruIAS)
            .setDepRWY(depRWY)
            .setArrRWY(arrRWY)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets only the four header fields, since this message type takes nothing else through this
     * manager.
     */
    private HlaAircraftMsgInteraction aircraftMsg(
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaAircraftMsgInteraction()
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the landing fields in this builder's own order (flight number, registration,
     * aerodromes), which the four sendLandingMsg overloads match.
     */
    private HlaLandingMsgInteraction landingMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String depAD,
            final String arrAD,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaLandingMsgInteraction()
            .setFltNo(fltNo)
            .setACRegisteredNum(acRegisteredNum)
            .setDepAD(depAD)
            .setArrAD(arrAD)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }

    /**
     * Sets the conflict fields and the header on a new conflict object. It is the last builder,
     * and like the others its result goes straight into one of the send variants.
     */
    private HlaConflictMsgInteraction conflictMsg(
            final String fltNo,
            final String acRegisteredNum,
            final String targetACNo,
            final String resolutionType,
            final SimulationTimeStruct messageSendTime,
            final boolean messageSendRepeat,
            final String messageSenderFedID,
            final String messageReceiverFedID) {
        return getHlaConflictMsgInteraction()
            .setFltNo(fltNo)
            .setACRegisteredNum(acRegisteredNum)
            .setTargetACNo(targetACNo)
            .setResolutionType(resolutionType)
            .setMessageSendTime(messageSendTime)
            .setMessage_SendRepeat(messageSendRepeat)
            .setMessageSenderFedID(messageSenderFedID)
            .setMessageReceiverFedID(messageReceiverFedID);
    }
}
