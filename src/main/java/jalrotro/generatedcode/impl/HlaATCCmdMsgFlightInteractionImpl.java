/*
 * Collects the parameter values of an ATCCmdMsgFlight interaction before it is sent. Each setter
 * stores its argument through the inherited setValue under a parameter name and returns what
 * setValue gives back, typed by the generic argument as HlaATCCmdMsgFlightInteraction so calls can
 * be chained. The seventeen flight names come from HlaATCCmdMsgFlightParametersImpl and the four
 * message names from HlaATCCmdMsgParametersImpl. These are the same constants those classes encode
 * and decode by, so the names values are stored under match the ones read on both sides.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgFlightInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.datatypes.ATCCmdTypeFlightEnum;
import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;

/**
 * Builder of an ATCCmdMsgFlight interaction.
 */
final class HlaATCCmdMsgFlightInteractionImpl extends HlaBaseMessageInteractionImpl<HlaATCCmdMsgFlightInteraction> implements HlaATCCmdMsgFlightInteraction {

    /**
     * Ties this builder to the ATCCMD_MSG_FLIGHT interaction kind through the base constructor.
     */
    HlaATCCmdMsgFlightInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        super(interactionManager, Interaction.ATCCMD_MSG_FLIGHT);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setMsgType(final ATCCmdTypeFlightEnum msgType) {
        // The parameters class encodes this name with _aTCCmdTypeFlightEnumEncoder, so the stored
        // value must be an ATCCmdTypeFlightEnum; the typed argument keeps it so.
        return setValue(HlaATCCmdMsgFlightParametersImpl.MSG_TYPE_PARAMETER_NAME, msgType);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setGateID(final String gateID) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.GATE_ID_PARAMETER_NAME, gateID);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setUseRWY(final String useRWY) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.USE_RWY_PARAMETER_NAME, useRWY);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setTaxiwayName(final String taxiwayName) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TAXIWAY_NAME_PARAMETER_NAME, taxiwayName);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setTaxiPointID(final String taxiPointID) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TAXI_POINT_ID_PARAMETER_NAME, taxiPointID);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setDepRouteID(final String depRouteID) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.DEP_ROUTE_ID_PARAMETER_NAME, depRouteID);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setRouteID(final String routeID) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.ROUTE_ID_PARAMETER_NAME, routeID);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setArrRouteID(final String arrRouteID) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.ARR_ROUTE_ID_PARAMETER_NAME, arrRouteID);
    }

    /**
     * Takes a boxed Double although the parameters class returns a primitive double; the value
     * stored here is encoded under this name with _hLAfloat64BEEncoder, as are the other five
     * numeric setters below.
     */
    @Override
    public HlaATCCmdMsgFlightInteraction setAltitude(final Double altitude) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.ALTITUDE_PARAMETER_NAME, altitude);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setSpeed(final Double speed) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.SPEED_PARAMETER_NAME, speed);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setAngle(final Double angle) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.ANGLE_PARAMETER_NAME, angle);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setTargetAltitude(final Double targetAltitude) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TARGET_ALTITUDE_PARAMETER_NAME, targetAltitude);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setTargetSpeed(final Double targetSpeed) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TARGET_SPEED_PARAMETER_NAME, targetSpeed);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setTargetAngle(final Double targetAngle) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TARGET_ANGLE_PARAMETER_NAME, targetAngle);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setTargetPointID(final String targetPointID) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TARGET_POINT_ID_PARAMETER_NAME, targetPointID);
    }

    /**
     * TargetTime is the only struct-typed parameter; it is encoded with
     * _simulationTimeStructEncoder.
     */
    @Override
    public HlaATCCmdMsgFlightInteraction setTargetTime(final SimulationTimeStruct targetTime) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.TARGET_TIME_PARAMETER_NAME, targetTime);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setVoiceText(final String voiceText) {
        return setValue(HlaATCCmdMsgFlightParametersImpl.VOICE_TEXT_PARAMETER_NAME, voiceText);
    }

    /**
     * The four message parameters use the constants of HlaATCCmdMsgParametersImpl, which the
     * flight parameters class inherits and encodes in super.encode before its own.
     */
    @Override
    public HlaATCCmdMsgFlightInteraction setMsgSenderInsID(final String msgSenderInsID) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_SENDER_INS_ID_PARAMETER_NAME, msgSenderInsID);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setMsgReceiverInsID(final String msgReceiverInsID) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_RECEIVER_INS_ID_PARAMETER_NAME, msgReceiverInsID);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setMsgSenderInsType(final ATCMsgInsTypeEnum msgSenderInsType) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_SENDER_INS_TYPE_PARAMETER_NAME, msgSenderInsType);
    }

    @Override
    public HlaATCCmdMsgFlightInteraction setMsgReceiverInsType(final ATCMsgInsTypeEnum msgReceiverInsType) {
        // The same four setters exist on HlaATCCmdMsgInteractionImpl, repeated here so each
        // returns the flight builder type and a chain can still reach the flight setters.
        return setValue(HlaATCCmdMsgParametersImpl.MSG_RECEIVER_INS_TYPE_PARAMETER_NAME, msgReceiverInsType);
    }
}
