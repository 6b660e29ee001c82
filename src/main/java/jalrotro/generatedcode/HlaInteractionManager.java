/*
 * Declares the contract for sending ten kinds of HLA interaction: simulation run control, scene
 * loading, air-traffic commands, flight plans and aircraft events. Their fully qualified
 * interaction class names are listed in the nested Interaction enum. Each kind can be sent in one
 * of two ways. A flat sendX call takes every parameter at once; a builder from a
 * getHlaXInteraction method takes chained setter calls and then sendInteraction. Both paths have
 * four timing variants: untimed, with an HlaTimeStamp, with an HlaLogicalTime, or with both. The
 * nested Parameters interfaces are getter-only views whose inheritance follows the class paths in
 * the enum, and listener registration and per-interaction enable flags complete the contract.
 */
package jalrotro.generatedcode;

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
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Every send method, flat or builder, declares the same six checked failures: not connected, FOM,
 * internal, RTI, save in progress and restore in progress. Callers can therefore share one
 * handler. The overloads that take an HlaLogicalTime also declare HlaInvalidLogicalTimeException,
 * and they are the only ones that do.
 */
public interface HlaInteractionManager {
  /**
   * Each of these accessors returns the setter-chaining builder for one interaction kind, the
   * alternative to the matching flat sendX overloads. The signature does not say whether every
   * call yields a fresh object. Code should therefore set each parameter it needs before
   * sendInteraction and not rely on values left on an earlier returned builder.
   */
  HlaSimulationRunMsgInteraction getHlaSimulationRunMsgInteraction();

  HlaSimulationProcessCmdMsgInteraction getHlaSimulationProcessCmdMsgInteraction();

  HlaSceneLoadMsgInteraction getHlaSceneLoadMsgInteraction();

  /**
   * The plain ATCCmdMsg builder returned here is unrelated by type to the Flight and Transfer
   * builders returned next. A reference to one cannot be used where another is expected, even
   * though all three share eight setters.
   */
  HlaATCCmdMsgInteraction getHlaATCCmdMsgInteraction();

  HlaATCCmdMsgFlightInteraction getHlaATCCmdMsgFlightInteraction();

  HlaATCCmdMsgTransferInteraction getHlaATCCmdMsgTransferInteraction();

  HlaFlightPlanMsgInteraction getHlaFlightPlanMsgInteraction();

  /**
   * The AircraftMsg builder carries only the four message fields, the same set as the
   * SimulationRunMsg builder. The two are still separate types because their class paths differ.
   */
  HlaAircraftMsgInteraction getHlaAircraftMsgInteraction();

  HlaLandingMsgInteraction getHlaLandingMsgInteraction();

  HlaConflictMsgInteraction getHlaConflictMsgInteraction();

  //
  // SIMULATION_RUN_MSG
  //
  void sendSimulationRunMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Every flat send method ends its value parameters with the same four, in this order:
   * messageSendTime, messageSendRepeat, messageSenderFedID, messageReceiverFedID. Any time
   * arguments follow them. SimulationRunMsg carries nothing else. This overload adds an
   * HlaTimeStamp and, unlike the logical-time ones, does not make callers handle
   * HlaInvalidLogicalTimeException.
   */
  void sendSimulationRunMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * The logical-time overload adds HlaInvalidLogicalTimeException to the common six, the one
   * failure tied to the HlaLogicalTime argument.
   */
  void sendSimulationRunMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Taking both a timestamp and a logical time, this overload declares the union of the two
   * single-time overloads' exceptions. The timestamp comes before the logical time, the same order
   * used by every four-way overload group here.
   */
  void sendSimulationRunMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // SIMULATION_PROCESS_CMD_MSG
  //
  void sendSimulationProcessCmdMsg(
      SimulationPaceEnum simulationPaceCommand,
      ExerciseRunCommandEnum exerciseRunCommand,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * The two enum commands come first, then the four shared message fields. This mirrors
   * SimulationProcessCmdMsg sitting below SimulationRunMsg in its class path: the subclass's own
   * fields lead and the inherited ones trail. SimulationPaceEnum and ExerciseRunCommandEnum are
   * distinct types, so swapping the first two arguments is a compile error.
   */
  void sendSimulationProcessCmdMsg(
      SimulationPaceEnum simulationPaceCommand,
      ExerciseRunCommandEnum exerciseRunCommand,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant; it can throw HlaInvalidLogicalTimeException in addition to the common
   * six.
   */
  void sendSimulationProcessCmdMsg(
      SimulationPaceEnum simulationPaceCommand,
      ExerciseRunCommandEnum exerciseRunCommand,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant; the pace and run commands still lead, and the timestamp precedes the
   * logical time.
   */
  void sendSimulationProcessCmdMsg(
      SimulationPaceEnum simulationPaceCommand,
      ExerciseRunCommandEnum exerciseRunCommand,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // SCENE_LOAD_MSG
  //
  void sendSceneLoadMsg(
      String sceneID,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * The one extra field, sceneID, is a String placed just before the message fields, which end
   * with two more Strings. Passing a federate ID in the sceneID position therefore compiles
   * without complaint.
   */
  void sendSceneLoadMsg(
      String sceneID,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the scene-load send; parameter order is unchanged from the untimed
   * form.
   */
  void sendSceneLoadMsg(
      String sceneID,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant; as in every group, only overloads taking HlaLogicalTime can raise
   * HlaInvalidLogicalTimeException.
   */
  void sendSceneLoadMsg(
      String sceneID,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // ATCCMD_MSG
  //
  void sendATCCmdMsg(
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * ATCCmdMsg adds four routing fields ahead of the message fields: two instance ID Strings, then
   * two ATCMsgInsTypeEnum values, sender before receiver in each pair. The Flight and Transfer
   * sends place these same four, in this same order, between their own fields and the message
   * fields.
   */
  void sendATCCmdMsg(
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the ATC command send.
   */
  void sendATCCmdMsg(
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant; ten value and time arguments in total.
   */
  void sendATCCmdMsg(
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // ATCCMD_MSG_FLIGHT
  //
  void sendATCCmdMsgFlight(
      ATCCmdTypeFlightEnum msgType,
      String gateID,
      String useRWY,
      String taxiwayName,
      String taxiPointID,
      String depRouteID,
      String routeID,
      String arrRouteID,
      double altitude,
      double speed,
      double angle,
      double targetAltitude,
      double targetSpeed,
      double targetAngle,
      String targetPointID,
      SimulationTimeStruct targetTime,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * The untimed form takes twenty-five positional values: seventeen flight-specific, then the four
   * routing fields, then the four message fields. The six doubles (altitude, speed, angle and
   * their three target counterparts) are adjacent. A swapped pair therefore compiles silently,
   * whereas the builder's named setters make each value's slot explicit. targetTime shares the
   * SimulationTimeStruct type with messageSendTime.
   */
  void sendATCCmdMsgFlight(
      ATCCmdTypeFlightEnum msgType,
      String gateID,
      String useRWY,
      String taxiwayName,
      String taxiPointID,
      String depRouteID,
      String routeID,
      String arrRouteID,
      double altitude,
      double speed,
      double angle,
      double targetAltitude,
      double targetSpeed,
      double targetAngle,
      String targetPointID,
      SimulationTimeStruct targetTime,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant; apart from the trailing HlaLogicalTime, the order is identical to the
   * untimed form.
   */
  void sendATCCmdMsgFlight(
      ATCCmdTypeFlightEnum msgType,
      String gateID,
      String useRWY,
      String taxiwayName,
      String taxiPointID,
      String depRouteID,
      String routeID,
      String arrRouteID,
      double altitude,
      double speed,
      double angle,
      double targetAltitude,
      double targetSpeed,
      double targetAngle,
      String targetPointID,
      SimulationTimeStruct targetTime,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant, the longest signature in this interface at twenty-seven parameters.
   */
  void sendATCCmdMsgFlight(
      ATCCmdTypeFlightEnum msgType,
      String gateID,
      String useRWY,
      String taxiwayName,
      String taxiPointID,
      String depRouteID,
      String routeID,
      String arrRouteID,
      double altitude,
      double speed,
      double angle,
      double targetAltitude,
      double targetSpeed,
      double targetAngle,
      String targetPointID,
      SimulationTimeStruct targetTime,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // ATCCMD_MSG_TRANSFER
  //
  void sendATCCmdMsgTransfer(
      String targetFlightID,
      ATCCmdTypeTransferEnum msgType,
      String receiverFrequency,
      ATCTransferReceiverTypeEnum receiverType,
      String receiverID,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Six transfer-specific values lead: targetFlightID, msgType, receiverFrequency, receiverType,
   * receiverID, voiceText. The routing and message fields follow. receiverFrequency is a String,
   * not a number, and msgType here is ATCCmdTypeTransferEnum rather than the Flight send's
   * ATCCmdTypeFlightEnum.
   */
  void sendATCCmdMsgTransfer(
      String targetFlightID,
      ATCCmdTypeTransferEnum msgType,
      String receiverFrequency,
      ATCTransferReceiverTypeEnum receiverType,
      String receiverID,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the transfer send.
   */
  void sendATCCmdMsgTransfer(
      String targetFlightID,
      ATCCmdTypeTransferEnum msgType,
      String receiverFrequency,
      ATCTransferReceiverTypeEnum receiverType,
      String receiverID,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant of the transfer send.
   */
  void sendATCCmdMsgTransfer(
      String targetFlightID,
      ATCCmdTypeTransferEnum msgType,
      String receiverFrequency,
      ATCTransferReceiverTypeEnum receiverType,
      String receiverID,
      String voiceText,
      String msgSenderInsID,
      String msgReceiverInsID,
      ATCMsgInsTypeEnum msgSenderInsType,
      ATCMsgInsTypeEnum msgReceiverInsType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // FLIGHT_PLAN_MSG
  //
  void sendFlightPlanMsg(
      String fltNo,
      String depAD,
      String arrAD,
      String acRegisteredNum,
      String acType,
      short cruAlt,
      short cruIAS,
      HLARWYSturct depRWY,
      HLARWYSturct arrRWY,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * cruAlt and cruIAS are Java shorts, so callers holding ints must keep values within -32768 to
   * 32767. For example, (short) 40000 wraps to 40000 - 65536 = -25536 with no error. Both runway
   * arguments share the HLARWYSturct type, so departure and arrival can be swapped without a
   * compile error.
   */
  void sendFlightPlanMsg(
      String fltNo,
      String depAD,
      String arrAD,
      String acRegisteredNum,
      String acType,
      short cruAlt,
      short cruIAS,
      HLARWYSturct depRWY,
      HLARWYSturct arrRWY,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the flight-plan send.
   */
  void sendFlightPlanMsg(
      String fltNo,
      String depAD,
      String arrAD,
      String acRegisteredNum,
      String acType,
      short cruAlt,
      short cruIAS,
      HLARWYSturct depRWY,
      HLARWYSturct arrRWY,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant of the flight-plan send.
   */
  void sendFlightPlanMsg(
      String fltNo,
      String depAD,
      String arrAD,
      String acRegisteredNum,
      String acType,
      short cruAlt,
      short cruIAS,
      HLARWYSturct depRWY,
      HLARWYSturct arrRWY,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // AIRCRAFT_MSG
  //
  void sendAircraftMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * AircraftMsg carries only the four shared message fields, exactly like SimulationRunMsg. The
   * choice of method, not the values, selects which class is sent.
   */
  void sendAircraftMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the aircraft send.
   */
  void sendAircraftMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant of the aircraft send.
   */
  void sendAircraftMsg(
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // LANDING_MSG
  //
  void sendLandingMsg(
      String fltNo,
      String acRegisteredNum,
      String depAD,
      String arrAD,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * The order here is fltNo, acRegisteredNum, depAD, arrAD. The flight-plan send instead puts
   * acRegisteredNum after the two aerodromes. All four are Strings, so reusing an argument list
   * from one method for the other compiles but shifts values into the wrong fields.
   */
  void sendLandingMsg(
      String fltNo,
      String acRegisteredNum,
      String depAD,
      String arrAD,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the landing send.
   */
  void sendLandingMsg(
      String fltNo,
      String acRegisteredNum,
      String depAD,
      String arrAD,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant of the landing send.
   */
  void sendLandingMsg(
      String fltNo,
      String acRegisteredNum,
      String depAD,
      String arrAD,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  //
  // CONFLICT_MSG
  //
  void sendConflictMsg(
      String fltNo,
      String acRegisteredNum,
      String targetACNo,
      String resolutionType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Four adjacent Strings lead (fltNo, acRegisteredNum, targetACNo, resolutionType), so their
   * order is checked only by position. resolutionType is free text rather than an enum.
   */
  void sendConflictMsg(
      String fltNo,
      String acRegisteredNum,
      String targetACNo,
      String resolutionType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Logical-time variant of the conflict send.
   */
  void sendConflictMsg(
      String fltNo,
      String acRegisteredNum,
      String targetACNo,
      String resolutionType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Both-times variant of the conflict send.
   */
  void sendConflictMsg(
      String fltNo,
      String acRegisteredNum,
      String targetACNo,
      String resolutionType,
      SimulationTimeStruct messageSendTime,
      boolean messageSendRepeat,
      String messageSenderFedID,
      String messageReceiverFedID,
      HlaTimeStamp timeStamp,
      HlaLogicalTime logicalTime
  ) throws HlaNotConnectedException,
      HlaFomException,
      HlaInvalidLogicalTimeException,
      HlaInternalException,
      HlaRtiException,
      HlaSaveInProgressException,
      HlaRestoreInProgressException;

  /**
   * Registers a callback object. This signature does not define whether adding the same listener
   * twice produces duplicate callbacks.
   */
  void addHlaInteractionListener(HlaInteractionListener listener);

  /**
   * Counterpart to addHlaInteractionListener; it should be passed the same instance that was
   * added.
   */
  void removeHlaInteractionListener(HlaInteractionListener listener);

  /**
   * Sets the flag for one interaction kind, identified by an Interaction constant rather than an
   * HLA name string. Interaction.find converts a name when only the string is at hand.
   */
  void setEnabled(boolean enabled, Interaction interaction);

  /**
   * Set form of setEnabled, applying one flag value to every constant in the set.
   */
  void setEnabled(boolean enabled, Set<Interaction> interactions);

  /**
   * Unlike both setEnabled overloads, this takes no boolean. The caller cannot choose the state
   * applied, and the method name ties the outcome to the FOM in use.
   */
  void setEnabledIfAvailableInFom(Set<Interaction> interactions);

  /**
   * Reads back the per-interaction flag that the setEnabled methods and setEnabledIfAvailableInFom
   * change.
   */
  boolean isEnabled(Interaction interaction);

  /**
   * Binds each of the ten interaction kinds to its fully qualified HLA interaction class name. The
   * dot-separated path from HLAinteractionRoot shows parentage: for example, LandingMsg and
   * ConflictMsg both sit under AircraftMsg. The Parameters interfaces below follow these same
   * parent links.
   */
  enum Interaction {
    /**
     * The SimulationRunMsg path is a prefix of the next two names. This is why the process-command
     * and scene-load parameter views extend the run-message view.
     */
    SIMULATION_RUN_MSG("HLAinteractionRoot.BaseMessage.SimulationRunMsg"),
    SIMULATION_PROCESS_CMD_MSG("HLAinteractionRoot.BaseMessage.SimulationRunMsg.SimulationProcessCmdMsg"),
    SCENE_LOAD_MSG("HLAinteractionRoot.BaseMessage.SimulationRunMsg.SceneLoadMsg"),
    /**
     * ATCCmdMsg sits directly under BaseMessage, and its Flight and Transfer subclasses use an
     * underscore in the last path segment.
     */
    ATCCMD_MSG("HLAinteractionRoot.BaseMessage.ATCCmdMsg"),
    ATCCMD_MSG_FLIGHT("HLAinteractionRoot.BaseMessage.ATCCmdMsg.ATCCmdMsg_Flight"),
    ATCCMD_MSG_TRANSFER("HLAinteractionRoot.BaseMessage.ATCCmdMsg.ATCCmdMsg_Transfer"),
    /**
     * FlightPlanMsg has no subclass in this list, and its parameter view extends no other.
     */
    FLIGHT_PLAN_MSG("HLAinteractionRoot.BaseMessage.FlightPlanMsg"),
    AIRCRAFT_MSG("HLAinteractionRoot.BaseMessage.AircraftMsg"),
    LANDING_MSG("HLAinteractionRoot.BaseMessage.AircraftMsg.LandingMsg"),
    CONFLICT_MSG("HLAinteractionRoot.BaseMessage.AircraftMsg.ConflictMsg");

    /**
     * Holds the name exactly as written in the constant's argument; it is never altered after
     * construction.
     */
    private final String _hlaName;

    /**
     * The constructor only stores the name. An enum constructor may not read or write the enum's
     * non-constant static fields, so registration in NAMES has to wait for the static block.
     */
    private Interaction(String hlaName) {
      _hlaName = hlaName;
    }

    /**
     * Returns the full dotted class name, the same string find accepts.
     */
    public String getHlaName() {
      return _hlaName;
    }

    /**
     * This is the reverse index from HLA name to constant. Its initial capacity is
     * values().length, which is 10. HashMap rounds that up to a 16-slot table with a resize
     * threshold of 12, so the ten insertions never trigger a resize.
     */
    private static final Map<String, Interaction> NAMES = new HashMap<String, Interaction>(values().length);

    static {
      // Static initialisers run in textual order and the constants come first, so by this point
      // all ten constants exist and values() returns every one of them.
      for (Interaction interaction : values()) {
        // All ten names are distinct, so each constant gets its own entry. If two constants ever
        // shared a name, the later put would replace the earlier, and find would return only the
        // later one.
        NAMES.put(interaction._hlaName, interaction);
      }
    }

    /**
     * Lookup is an exact, case-sensitive string match on the full path. A short form such as
     * "SimulationRunMsg" without the HLAinteractionRoot.BaseMessage prefix is not found, and
     * neither is a differently cased name.
     */
    public static Interaction find(String hlaName) {
      // HashMap.get returns null for an unknown key, and for a null key when none was stored.
      // Callers must null-check the result rather than expect an exception.
      return NAMES.get(hlaName);
    }
  }

  //
  // SIMULATION_RUN_MSG
  //
  interface HlaSimulationRunMsgInteraction {
    /**
     * Each setter returns the builder interface type, so calls can be chained, for example
     * getHlaSimulationRunMsgInteraction().setMessageSendTime(t).setMessageSenderFedID(id).sendInteraction().
     */
    HlaSimulationRunMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    /**
     * Takes a boxed Boolean, whereas the flat sendSimulationRunMsg takes a primitive boolean. The
     * boxed type admits null, which the flat methods cannot receive for this field.
     */
    HlaSimulationRunMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaSimulationRunMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaSimulationRunMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    /**
     * The builder's four send overloads mirror the flat ones but carry only timing arguments. The
     * field values are those set through this builder's setters beforehand.
     */
    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    /**
     * Timestamp-only send; it does not declare HlaInvalidLogicalTimeException.
     */
    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    /**
     * Logical-time send; it is the builder counterpart of the flat logical-time overload and
     * declares the same seven exceptions.
     */
    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    /**
     * Both-times send, with the timestamp first as in the flat overloads.
     */
    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Getter-only view of a SimulationRunMsg: the four message fields plus the producing federate
   * and an interest flag. Each field has a triad of methods. hasX reports whether a value is
   * present, getX() declares HlaValueNotSetException for an absent one, and getX(default) takes a
   * fallback instead of throwing.
   */
  interface HlaSimulationRunMsgParameters {
    boolean hasMessageSendTime();

    /**
     * Calling hasMessageSendTime first, or using the overload with a default, avoids having to
     * catch the checked HlaValueNotSetException.
     */
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    boolean hasMessage_SendRepeat();

    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    /**
     * The default is a primitive boolean. With getMessage_SendRepeat(false), an absent value and a
     * sent false both yield false, so hasMessage_SendRepeat is the only way to tell them apart.
     */
    boolean getMessage_SendRepeat(boolean defaultValue);

    boolean hasMessageSenderFedID();

    String getMessageSenderFedID() throws HlaValueNotSetException;

    String getMessageSenderFedID(String defaultValue);

    boolean hasMessageReceiverFedID();

    String getMessageReceiverFedID() throws HlaValueNotSetException;

    String getMessageReceiverFedID(String defaultValue);

    HlaFederateId getProducingFederate();

    /**
     * isWithinInterest is declared on every parameter view alongside getProducingFederate.
     */
    boolean isWithinInterest();

    /**
     * Redeclaring toString in an interface does not force implementers to write one, because every
     * object already inherits Object.toString.
     */
    @Override
    String toString();
  }

  //
  // SIMULATION_PROCESS_CMD_MSG
  //
  interface HlaSimulationProcessCmdMsgInteraction {
    /**
     * This builder repeats the four message-field setters rather than extending the
     * SimulationRunMsg builder. Every setter in a chain therefore returns this type, and
     * setSimulationPaceCommand stays reachable after setMessageSendTime.
     */
    HlaSimulationProcessCmdMsgInteraction setSimulationPaceCommand(SimulationPaceEnum simulationPaceCommand);

    HlaSimulationProcessCmdMsgInteraction setExerciseRunCommand(ExerciseRunCommandEnum exerciseRunCommand);

    HlaSimulationProcessCmdMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaSimulationProcessCmdMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaSimulationProcessCmdMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaSimulationProcessCmdMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    /**
     * Sends with the values set so far on this builder; this is the untimed counterpart of the
     * flat sendSimulationProcessCmdMsg.
     */
    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  interface HlaSimulationProcessCmdMsgParameters extends HlaSimulationRunMsgParameters {
    boolean hasSimulationPaceCommand();

    /**
     * Follows the same triad as the inherited fields; the two enum-valued fields come before the
     * redeclared base accessors.
     */
    SimulationPaceEnum getSimulationPaceCommand() throws HlaValueNotSetException;

    SimulationPaceEnum getSimulationPaceCommand(SimulationPaceEnum defaultValue);

    boolean hasExerciseRunCommand();

    ExerciseRunCommandEnum getExerciseRunCommand() throws HlaValueNotSetException;

    ExerciseRunCommandEnum getExerciseRunCommand(ExerciseRunCommandEnum defaultValue);

    /**
     * Everything from here to the end of this view restates the parent's accessors with identical
     * signatures.
     */
    @Override
    boolean hasMessageSendTime();

    @Override
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    @Override
    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    @Override
    boolean hasMessage_SendRepeat();

    @Override
    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    @Override
    boolean getMessage_SendRepeat(boolean defaultValue);

    @Override
    boolean hasMessageSenderFedID();

    @Override
    String getMessageSenderFedID() throws HlaValueNotSetException;

    @Override
    String getMessageSenderFedID(String defaultValue);

    @Override
    boolean hasMessageReceiverFedID();

    @Override
    String getMessageReceiverFedID() throws HlaValueNotSetException;

    @Override
    String getMessageReceiverFedID(String defaultValue);

    @Override
    HlaFederateId getProducingFederate();

    @Override
    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // SCENE_LOAD_MSG
  //
  interface HlaSceneLoadMsgInteraction {
    /**
     * Scene-load builder. setSceneID is its only setter beyond the four message-field setters
     * shared with the run-message builder.
     */
    HlaSceneLoadMsgInteraction setSceneID(String sceneID);

    HlaSceneLoadMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaSceneLoadMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaSceneLoadMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaSceneLoadMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  interface HlaSceneLoadMsgParameters extends HlaSimulationRunMsgParameters {
    boolean hasSceneID();

    String getSceneID() throws HlaValueNotSetException;

    String getSceneID(String defaultValue);

    /**
     * These redeclarations do not change behaviour; one implementing method satisfies both this
     * view and its parent.
     */
    @Override
    boolean hasMessageSendTime();

    @Override
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    @Override
    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    @Override
    boolean hasMessage_SendRepeat();

    @Override
    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    @Override
    boolean getMessage_SendRepeat(boolean defaultValue);

    @Override
    boolean hasMessageSenderFedID();

    @Override
    String getMessageSenderFedID() throws HlaValueNotSetException;

    @Override
    String getMessageSenderFedID(String defaultValue);

    @Override
    boolean hasMessageReceiverFedID();

    @Override
    String getMessageReceiverFedID() throws HlaValueNotSetException;

    @Override
    String getMessageReceiverFedID(String defaultValue);

    @Override
    HlaFederateId getProducingFederate();

    @Override
    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // ATCCMD_MSG
  //
  interface HlaATCCmdMsgInteraction {
    /**
     * Eight setters: four routing fields, then the four message fields. The Flight and Transfer
     * builders restate these same eight after their own setters.
     */
    HlaATCCmdMsgInteraction setMsgSenderInsID(String msgSenderInsID);

    HlaATCCmdMsgInteraction setMsgReceiverInsID(String msgReceiverInsID);

    HlaATCCmdMsgInteraction setMsgSenderInsType(ATCMsgInsTypeEnum msgSenderInsType);

    HlaATCCmdMsgInteraction setMsgReceiverInsType(ATCMsgInsTypeEnum msgReceiverInsType);

    HlaATCCmdMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaATCCmdMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaATCCmdMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaATCCmdMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Root view for ATC command messages. It declares the four message fields itself, matching the
   * enum, where ATCCmdMsg sits directly under BaseMessage rather than under SimulationRunMsg. It
   * is therefore not assignable to HlaSimulationRunMsgParameters.
   */
  interface HlaATCCmdMsgParameters {
    boolean hasMsgSenderInsID();

    String getMsgSenderInsID() throws HlaValueNotSetException;

    String getMsgSenderInsID(String defaultValue);

    boolean hasMsgReceiverInsID();

    String getMsgReceiverInsID() throws HlaValueNotSetException;

    String getMsgReceiverInsID(String defaultValue);

    boolean hasMsgSenderInsType();

    /**
     * The sender and receiver instance types share ATCMsgInsTypeEnum, so only the method name
     * distinguishes them.
     */
    ATCMsgInsTypeEnum getMsgSenderInsType() throws HlaValueNotSetException;

    ATCMsgInsTypeEnum getMsgSenderInsType(ATCMsgInsTypeEnum defaultValue);

    boolean hasMsgReceiverInsType();

    ATCMsgInsTypeEnum getMsgReceiverInsType() throws HlaValueNotSetException;

    ATCMsgInsTypeEnum getMsgReceiverInsType(ATCMsgInsTypeEnum defaultValue);

    boolean hasMessageSendTime();

    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    boolean hasMessage_SendRepeat();

    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    boolean getMessage_SendRepeat(boolean defaultValue);

    boolean hasMessageSenderFedID();

    String getMessageSenderFedID() throws HlaValueNotSetException;

    String getMessageSenderFedID(String defaultValue);

    boolean hasMessageReceiverFedID();

    String getMessageReceiverFedID() throws HlaValueNotSetException;

    String getMessageReceiverFedID(String defaultValue);

    HlaFederateId getProducingFederate();

    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // ATCCMD_MSG_FLIGHT
  //
  interface HlaATCCmdMsgFlightInteraction {
    /**
     * setMsgType here takes ATCCmdTypeFlightEnum; the Transfer builder's method of the same name
     * takes a different enum.
     */
    HlaATCCmdMsgFlightInteraction setMsgType(ATCCmdTypeFlightEnum msgType);

    HlaATCCmdMsgFlightInteraction setGateID(String gateID);

    HlaATCCmdMsgFlightInteraction setUseRWY(String useRWY);

    HlaATCCmdMsgFlightInteraction setTaxiwayName(String taxiwayName);

    HlaATCCmdMsgFlightInteraction setTaxiPointID(String taxiPointID);

    HlaATCCmdMsgFlightInteraction setDepRouteID(String depRouteID);

    HlaATCCmdMsgFlightInteraction setRouteID(String routeID);

    HlaATCCmdMsgFlightInteraction setArrRouteID(String arrRouteID);

    /**
     * The numeric setters take boxed Double, so plain double literals are auto-boxed. A null
     * Double is also accepted by type, unlike the flat method's primitive doubles.
     */
    HlaATCCmdMsgFlightInteraction setAltitude(Double altitude);

    HlaATCCmdMsgFlightInteraction setSpeed(Double speed);

    HlaATCCmdMsgFlightInteraction setAngle(Double angle);

    HlaATCCmdMsgFlightInteraction setTargetAltitude(Double targetAltitude);

    HlaATCCmdMsgFlightInteraction setTargetSpeed(Double targetSpeed);

    HlaATCCmdMsgFlightInteraction setTargetAngle(Double targetAngle);

    HlaATCCmdMsgFlightInteraction setTargetPointID(String targetPointID);

    /**
     * targetTime uses SimulationTimeStruct, the same type as messageSendTime. Keep the two
     * distinct when chaining, since the compiler cannot catch a mix-up.
     */
    HlaATCCmdMsgFlightInteraction setTargetTime(SimulationTimeStruct targetTime);

    HlaATCCmdMsgFlightInteraction setVoiceText(String voiceText);

    HlaATCCmdMsgFlightInteraction setMsgSenderInsID(String msgSenderInsID);

    HlaATCCmdMsgFlightInteraction setMsgReceiverInsID(String msgReceiverInsID);

    HlaATCCmdMsgFlightInteraction setMsgSenderInsType(ATCMsgInsTypeEnum msgSenderInsType);

    HlaATCCmdMsgFlightInteraction setMsgReceiverInsType(ATCMsgInsTypeEnum msgReceiverInsType);

    HlaATCCmdMsgFlightInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaATCCmdMsgFlightInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaATCCmdMsgFlightInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaATCCmdMsgFlightInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Extends the ATC command view with seventeen flight-specific fields, in the same order as the
   * flat send method's leading parameters.
   */
  interface HlaATCCmdMsgFlightParameters extends HlaATCCmdMsgParameters {
    boolean hasMsgType();

    ATCCmdTypeFlightEnum getMsgType() throws HlaValueNotSetException;

    ATCCmdTypeFlightEnum getMsgType(ATCCmdTypeFlightEnum defaultValue);

    boolean hasGateID();

    String getGateID() throws HlaValueNotSetException;

    String getGateID(String defaultValue);

    boolean hasUseRWY();

    String getUseRWY() throws HlaValueNotSetException;

    String getUseRWY(String defaultValue);

    boolean hasTaxiwayName();

    String getTaxiwayName() throws HlaValueNotSetException;

    String getTaxiwayName(String defaultValue);

    boolean hasTaxiPointID();

    String getTaxiPointID() throws HlaValueNotSetException;

    String getTaxiPointID(String defaultValue);

    boolean hasDepRouteID();

    String getDepRouteID() throws HlaValueNotSetException;

    String getDepRouteID(String defaultValue);

    boolean hasRouteID();

    String getRouteID() throws HlaValueNotSetException;

    String getRouteID(String defaultValue);

    boolean hasArrRouteID();

    String getArrRouteID() throws HlaValueNotSetException;

    String getArrRouteID(String defaultValue);

    boolean hasAltitude();

    /**
     * Primitive double return. getAltitude(0.0) gives 0.0 both when the altitude is absent and
     * when 0.0 was sent; hasAltitude separates the two cases.
     */
    double getAltitude() throws HlaValueNotSetException;

    double getAltitude(double defaultValue);

    boolean hasSpeed();

    double getSpeed() throws HlaValueNotSetException;

    double getSpeed(double defaultValue);

    boolean hasAngle();

    double getAngle() throws HlaValueNotSetException;

    double getAngle(double defaultValue);

    boolean hasTargetAltitude();

    double getTargetAltitude() throws HlaValueNotSetException;

    double getTargetAltitude(double defaultValue);

    boolean hasTargetSpeed();

    double getTargetSpeed() throws HlaValueNotSetException;

    double getTargetSpeed(double defaultValue);

    boolean hasTargetAngle();

    double getTargetAngle() throws HlaValueNotSetException;

    double getTargetAngle(double defaultValue);

    boolean hasTargetPointID();

    String getTargetPointID() throws HlaValueNotSetException;

    String getTargetPointID(String defaultValue);

    boolean hasTargetTime();

    /**
     * targetTime has the same struct type as the message send time but is a separate field with
     * its own has/get pair.
     */
    SimulationTimeStruct getTargetTime() throws HlaValueNotSetException;

    SimulationTimeStruct getTargetTime(SimulationTimeStruct defaultValue);

    boolean hasVoiceText();

    String getVoiceText() throws HlaValueNotSetException;

    String getVoiceText(String defaultValue);

    /**
     * Restated routing accessors inherited from HlaATCCmdMsgParameters, with unchanged signatures.
     */
    @Override
    boolean hasMsgSenderInsID();

    @Override
    String getMsgSenderInsID() throws HlaValueNotSetException;

    @Override
    String getMsgSenderInsID(String defaultValue);

    @Override
    boolean hasMsgReceiverInsID();

    @Override
    String getMsgReceiverInsID() throws HlaValueNotSetException;

    @Override
    String getMsgReceiverInsID(String defaultValue);

    @Override
    boolean hasMsgSenderInsType();

    @Override
    ATCMsgInsTypeEnum getMsgSenderInsType() throws HlaValueNotSetException;

    @Override
    ATCMsgInsTypeEnum getMsgSenderInsType(ATCMsgInsTypeEnum defaultValue);

    @Override
    boolean hasMsgReceiverInsType();

    @Override
    ATCMsgInsTypeEnum getMsgReceiverInsType() throws HlaValueNotSetException;

    @Override
    ATCMsgInsTypeEnum getMsgReceiverInsType(ATCMsgInsTypeEnum defaultValue);

    @Override
    boolean hasMessageSendTime();

    @Override
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    @Override
    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    @Override
    boolean hasMessage_SendRepeat();

    @Override
    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    @Override
    boolean getMessage_SendRepeat(boolean defaultValue);

    @Override
    boolean hasMessageSenderFedID();

    @Override
    String getMessageSenderFedID() throws HlaValueNotSetException;

    @Override
    String getMessageSenderFedID(String defaultValue);

    @Override
    boolean hasMessageReceiverFedID();

    @Override
    String getMessageReceiverFedID() throws HlaValueNotSetException;

    @Override
    String getMessageReceiverFedID(String defaultValue);

    @Override
    HlaFederateId getProducingFederate();

    @Override
    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // ATCCMD_MSG_TRANSFER
  //
  interface HlaATCCmdMsgTransferInteraction {
    /**
     * setMsgType takes ATCCmdTypeTransferEnum, so a Flight command type cannot be passed here. The
     * name matches the Flight builder's setter, but the value type does not.
     */
    HlaATCCmdMsgTransferInteraction setTargetFlightID(String targetFlightID);

    HlaATCCmdMsgTransferInteraction setMsgType(ATCCmdTypeTransferEnum msgType);

    HlaATCCmdMsgTransferInteraction setReceiverFrequency(String receiverFrequency);

    HlaATCCmdMsgTransferInteraction setReceiverType(ATCTransferReceiverTypeEnum receiverType);

    HlaATCCmdMsgTransferInteraction setReceiverID(String receiverID);

    HlaATCCmdMsgTransferInteraction setVoiceText(String voiceText);

    HlaATCCmdMsgTransferInteraction setMsgSenderInsID(String msgSenderInsID);

    HlaATCCmdMsgTransferInteraction setMsgReceiverInsID(String msgReceiverInsID);

    HlaATCCmdMsgTransferInteraction setMsgSenderInsType(ATCMsgInsTypeEnum msgSenderInsType);

    HlaATCCmdMsgTransferInteraction setMsgReceiverInsType(ATCMsgInsTypeEnum msgReceiverInsType);

    HlaATCCmdMsgTransferInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaATCCmdMsgTransferInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaATCCmdMsgTransferInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaATCCmdMsgTransferInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Extends the ATC command view with six transfer fields. It is a sibling of the Flight view, not
   * a subtype of it.
   */
  interface HlaATCCmdMsgTransferParameters extends HlaATCCmdMsgParameters {
    boolean hasTargetFlightID();

    String getTargetFlightID() throws HlaValueNotSetException;

    String getTargetFlightID(String defaultValue);

    /**
     * This getMsgType returns ATCCmdTypeTransferEnum, while the Flight view's returns
     * ATCCmdTypeFlightEnum. Their shared parent declares no getMsgType, so the two return types
     * never clash.
     */
    boolean hasMsgType();

    ATCCmdTypeTransferEnum getMsgType() throws HlaValueNotSetException;

    ATCCmdTypeTransferEnum getMsgType(ATCCmdTypeTransferEnum defaultValue);

    boolean hasReceiverFrequency();

    String getReceiverFrequency() throws HlaValueNotSetException;

    String getReceiverFrequency(String defaultValue);

    boolean hasReceiverType();

    ATCTransferReceiverTypeEnum getReceiverType() throws HlaValueNotSetException;

    ATCTransferReceiverTypeEnum getReceiverType(ATCTransferReceiverTypeEnum defaultValue);

    boolean hasReceiverID();

    String getReceiverID() throws HlaValueNotSetException;

    String getReceiverID(String defaultValue);

    boolean hasVoiceText();

    String getVoiceText() throws HlaValueNotSetException;

    String getVoiceText(String defaultValue);

    /**
     * Restated routing and message accessors, identical to those in HlaATCCmdMsgParameters.
     */
    @Override
    boolean hasMsgSenderInsID();

    @Override
    String getMsgSenderInsID() throws HlaValueNotSetException;

    @Override
    String getMsgSenderInsID(String defaultValue);

    @Override
    boolean hasMsgReceiverInsID();

    @Override
    String getMsgReceiverInsID() throws HlaValueNotSetException;

    @Override
    String getMsgReceiverInsID(String defaultValue);

    @Override
    boolean hasMsgSenderInsType();

    @Override
    ATCMsgInsTypeEnum getMsgSenderInsType() throws HlaValueNotSetException;

    @Override
    ATCMsgInsTypeEnum getMsgSenderInsType(ATCMsgInsTypeEnum defaultValue);

    @Override
    boolean hasMsgReceiverInsType();

    @Override
    ATCMsgInsTypeEnum getMsgReceiverInsType() throws HlaValueNotSetException;

    @Override
    ATCMsgInsTypeEnum getMsgReceiverInsType(ATCMsgInsTypeEnum defaultValue);

    @Override
    boolean hasMessageSendTime();

    @Override
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    @Override
    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    @Override
    boolean hasMessage_SendRepeat();

    @Override
    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    @Override
    boolean getMessage_SendRepeat(boolean defaultValue);

    @Override
    boolean hasMessageSenderFedID();

    @Override
    String getMessageSenderFedID() throws HlaValueNotSetException;

    @Override
    String getMessageSenderFedID(String defaultValue);

    @Override
    boolean hasMessageReceiverFedID();

    @Override
    String getMessageReceiverFedID() throws HlaValueNotSetException;

    @Override
    String getMessageReceiverFedID(String defaultValue);

    @Override
    HlaFederateId getProducingFederate();

    @Override
    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // FLIGHT_PLAN_MSG
  //
  interface HlaFlightPlanMsgInteraction {
    /**
     * Flight-plan builder. Its setters are listed in the same order as the flat sendFlightPlanMsg
     * parameters.
     */
    HlaFlightPlanMsgInteraction setFltNo(String fltNo);

    HlaFlightPlanMsgInteraction setDepAD(String depAD);

    HlaFlightPlanMsgInteraction setArrAD(String arrAD);

    HlaFlightPlanMsgInteraction setACRegisteredNum(String acRegisteredNum);

    HlaFlightPlanMsgInteraction setACType(String acType);

    /**
     * Boxed Short. A literal such as 350 needs a cast, setCruAlt((short) 350), because an int
     * literal does not auto-box to Short.
     */
    HlaFlightPlanMsgInteraction setCruAlt(Short cruAlt);

    HlaFlightPlanMsgInteraction setCruIAS(Short cruIAS);

    /**
     * Departure and arrival runways share HLARWYSturct, so only the setter name keeps them apart.
     */
    HlaFlightPlanMsgInteraction setDepRWY(HLARWYSturct depRWY);

    HlaFlightPlanMsgInteraction setArrRWY(HLARWYSturct arrRWY);

    HlaFlightPlanMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaFlightPlanMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaFlightPlanMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaFlightPlanMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Standalone view that extends nothing, matching FlightPlanMsg's direct place under BaseMessage.
   * It declares the four message fields itself.
   */
  interface HlaFlightPlanMsgParameters {
    boolean hasFltNo();

    String getFltNo() throws HlaValueNotSetException;

    String getFltNo(String defaultValue);

    boolean hasDepAD();

    String getDepAD() throws HlaValueNotSetException;

    String getDepAD(String defaultValue);

    boolean hasArrAD();

    String getArrAD() throws HlaValueNotSetException;

    String getArrAD(String defaultValue);

    boolean hasACRegisteredNum();

    String getACRegisteredNum() throws HlaValueNotSetException;

    String getACRegisteredNum(String defaultValue);

    boolean hasACType();

    String getACType() throws HlaValueNotSetException;

    String getACType(String defaultValue);

    boolean hasCruAlt();

    /**
     * Returns a primitive short. A caller widening it to int keeps negative values as they are,
     * for example -25536 stays -25536.
     */
    short getCruAlt() throws HlaValueNotSetException;

    short getCruAlt(short defaultValue);

    boolean hasCruIAS();

    short getCruIAS() throws HlaValueNotSetException;

    short getCruIAS(short defaultValue);

    boolean hasDepRWY();

    HLARWYSturct getDepRWY() throws HlaValueNotSetException;

    HLARWYSturct getDepRWY(HLARWYSturct defaultValue);

    boolean hasArrRWY();

    HLARWYSturct getArrRWY() throws HlaValueNotSetException;

    HLARWYSturct getArrRWY(HLARWYSturct defaultValue);

    boolean hasMessageSendTime();

    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    boolean hasMessage_SendRepeat();

    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    boolean getMessage_SendRepeat(boolean defaultValue);

    boolean hasMessageSenderFedID();

    String getMessageSenderFedID() throws HlaValueNotSetException;

    String getMessageSenderFedID(String defaultValue);

    boolean hasMessageReceiverFedID();

    String getMessageReceiverFedID() throws HlaValueNotSetException;

    String getMessageReceiverFedID(String defaultValue);

    HlaFederateId getProducingFederate();

    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // AIRCRAFT_MSG
  //
  interface HlaAircraftMsgInteraction {
    /**
     * Aircraft builder, limited to the four message-field setters.
     */
    HlaAircraftMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaAircraftMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaAircraftMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaAircraftMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * This view is the parent of the Landing and Conflict views. Code that handles both can take
   * HlaAircraftMsgParameters and read the shared message fields.
   */
  interface HlaAircraftMsgParameters {
    boolean hasMessageSendTime();

    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    boolean hasMessage_SendRepeat();

    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    boolean getMessage_SendRepeat(boolean defaultValue);

    boolean hasMessageSenderFedID();

    String getMessageSenderFedID() throws HlaValueNotSetException;

    String getMessageSenderFedID(String defaultValue);

    boolean hasMessageReceiverFedID();

    String getMessageReceiverFedID() throws HlaValueNotSetException;

    String getMessageReceiverFedID(String defaultValue);

    HlaFederateId getProducingFederate();

    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // LANDING_MSG
  //
  interface HlaLandingMsgInteraction {
    /**
     * Landing builder; its own setters follow the flat method's order: flight number,
     * registration, then the two aerodromes.
     */
    HlaLandingMsgInteraction setFltNo(String fltNo);

    HlaLandingMsgInteraction setACRegisteredNum(String acRegisteredNum);

    HlaLandingMsgInteraction setDepAD(String depAD);

    HlaLandingMsgInteraction setArrAD(String arrAD);

    HlaLandingMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaLandingMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaLandingMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaLandingMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Extends the aircraft view with four String fields. Their getters match the flight-plan view's
   * by name, but the two types are unrelated.
   */
  interface HlaLandingMsgParameters extends HlaAircraftMsgParameters {
    boolean hasFltNo();

    /**
     * getFltNo also appears on the flight-plan and conflict views. With no common parent declaring
     * it, generic code cannot read fltNo through a single interface type.
     */
    String getFltNo() throws HlaValueNotSetException;

    String getFltNo(String defaultValue);

    boolean hasACRegisteredNum();

    String getACRegisteredNum() throws HlaValueNotSetException;

    String getACRegisteredNum(String defaultValue);

    boolean hasDepAD();

    String getDepAD() throws HlaValueNotSetException;

    String getDepAD(String defaultValue);

    boolean hasArrAD();

    String getArrAD() throws HlaValueNotSetException;

    String getArrAD(String defaultValue);

    /**
     * Restated aircraft-view accessors with unchanged signatures.
     */
    @Override
    boolean hasMessageSendTime();

    @Override
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    @Override
    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    @Override
    boolean hasMessage_SendRepeat();

    @Override
    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    @Override
    boolean getMessage_SendRepeat(boolean defaultValue);

    @Override
    boolean hasMessageSenderFedID();

    @Override
    String getMessageSenderFedID() throws HlaValueNotSetException;

    @Override
    String getMessageSenderFedID(String defaultValue);

    @Override
    boolean hasMessageReceiverFedID();

    @Override
    String getMessageReceiverFedID() throws HlaValueNotSetException;

    @Override
    String getMessageReceiverFedID(String defaultValue);

    @Override
    HlaFederateId getProducingFederate();

    @Override
    boolean isWithinInterest();

    @Override
    String toString();
  }

  //
  // CONFLICT_MSG
  //
  interface HlaConflictMsgInteraction {
    /**
     * Conflict builder. Its first two setters share names with the Landing builder's, but the two
     * are separate types.
     */
    HlaConflictMsgInteraction setFltNo(String fltNo);

    HlaConflictMsgInteraction setACRegisteredNum(String acRegisteredNum);

    HlaConflictMsgInteraction setTargetACNo(String targetACNo);

    HlaConflictMsgInteraction setResolutionType(String resolutionType);

    HlaConflictMsgInteraction setMessageSendTime(SimulationTimeStruct messageSendTime);

    HlaConflictMsgInteraction setMessage_SendRepeat(Boolean messageSendRepeat);

    HlaConflictMsgInteraction setMessageSenderFedID(String messageSenderFedID);

    HlaConflictMsgInteraction setMessageReceiverFedID(String messageReceiverFedID);

    void sendInteraction() throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp) throws HlaNotConnectedException,
        HlaFomException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;

    void sendInteraction(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException,
        HlaFomException,
        HlaInvalidLogicalTimeException,
        HlaInternalException,
        HlaRtiException,
        HlaSaveInProgressException,
        HlaRestoreInProgressException;
  }

  /**
   * Sibling of the landing view under the aircraft view. It adds targetACNo and resolutionType,
   * both read as Strings.
   */
  interface HlaConflictMsgParameters extends HlaAircraftMsgParameters {
    boolean hasFltNo();

    String getFltNo() throws HlaValueNotSetException;

    String getFltNo(String defaultValue);

    boolean hasACRegisteredNum();

    String getACRegisteredNum() throws HlaValueNotSetException;

    String getACRegisteredNum(String defaultValue);

    boolean hasTargetACNo();

    String getTargetACNo() throws HlaValueNotSetException;

    String getTargetACNo(String defaultValue);

    boolean hasResolutionType();

    String getResolutionType() throws HlaValueNotSetException;

    String getResolutionType(String defaultValue);

    @Override
    boolean hasMessageSendTime();

    @Override
    SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException;

    @Override
    SimulationTimeStruct getMessageSendTime(SimulationTimeStruct defaultValue);

    @Override
    boolean hasMessage_SendRepeat();

    @Override
    boolean getMessage_SendRepeat() throws HlaValueNotSetException;

    @Override
    boolean getMessage_SendRepeat(boolean defaultValue);

    @Override
    boolean hasMessageSenderFedID();

    @Override
    String getMessageSenderFedID() throws HlaValueNotSetException;

    @Override
    String getMessageSenderFedID(String defaultValue);

    @Override
    boolean hasMessageReceiverFedID();

    @Override
    String getMessageReceiverFedID() throws HlaValueNotSetException;

    @Override
    String getMessageReceiverFedID(String defaultValue);

    @Override
    HlaFederateId getProducingFederate();

    @Override
    boolean isWithinInterest();

    /**
     * Same redeclared toString as in every other parameter view; it places no requirement on
     * implementers beyond Object's own.
     */
    @Override
    String toString();
  }
}
