/*
 * Builds an outgoing ATCCmdMsgTransfer interaction by storing each parameter value under its HLA
 * parameter name and returning the builder, so setters can be chained. The constructor tags the
 * builder with the ATCCMD_MSG_TRANSFER kind in the shared base class. Six setters use the name
 * constants of HlaATCCmdMsgTransferParametersImpl and four use those of its superclass
 * HlaATCCmdMsgParametersImpl. The keys written here are therefore the same ones that the
 * parameters class encodes and reads back.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgTransferInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.datatypes.ATCCmdTypeTransferEnum;
import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;
import jalrotro.generatedcode.datatypes.ATCTransferReceiverTypeEnum;

/**
 * Builder of an ATCCmdMsgTransfer interaction.
 */
final class HlaATCCmdMsgTransferInteractionImpl extends HlaBaseMessageInteractionImpl<HlaATCCmdMsgTransferInteraction> implements HlaATCCmdMsgTransferInteraction {

    /**
     * The interaction kind passed to the base class fixes which interaction this builder produces;
     * the manager is kept by the base class.
     */
    HlaATCCmdMsgTransferInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        super(interactionManager, Interaction.ATCCMD_MSG_TRANSFER);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setTargetFlightID(final String targetFlightID) {
        // The key must be the same constant that HlaATCCmdMsgTransferParametersImpl encodes and
        // reads, otherwise the value would sit under a name the parameters side never looks up.
        return setValue(HlaATCCmdMsgTransferParametersImpl.TARGET_FLIGHT_ID_PARAMETER_NAME, targetFlightID);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setMsgType(final ATCCmdTypeTransferEnum msgType) {
        // The enum is stored as given; turning it into bytes is left to the enum encoder chosen in
        // the parameters class.
        return setValue(HlaATCCmdMsgTransferParametersImpl.MSG_TYPE_PARAMETER_NAME, msgType);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setReceiverFrequency(final String receiverFrequency) {
        return setValue(HlaATCCmdMsgTransferParametersImpl.RECEIVER_FREQUENCY_PARAMETER_NAME, receiverFrequency);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setReceiverType(final ATCTransferReceiverTypeEnum receiverType) {
        return setValue(HlaATCCmdMsgTransferParametersImpl.RECEIVER_TYPE_PARAMETER_NAME, receiverType);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setReceiverID(final String receiverID) {
        return setValue(HlaATCCmdMsgTransferParametersImpl.RECEIVER_ID_PARAMETER_NAME, receiverID);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setVoiceText(final String voiceText) {
        return setValue(HlaATCCmdMsgTransferParametersImpl.VOICE_TEXT_PARAMETER_NAME, voiceText);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setMsgSenderInsID(final String msgSenderInsID) {
        // The four sender and receiver instance parameters belong to the general ATCCmdMsg
        // parameter set, so their name constants come from that superclass rather than from the
        // transfer class.
        return setValue(HlaATCCmdMsgParametersImpl.MSG_SENDER_INS_ID_PARAMETER_NAME, msgSenderInsID);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setMsgReceiverInsID(final String msgReceiverInsID) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_RECEIVER_INS_ID_PARAMETER_NAME, msgReceiverInsID);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setMsgSenderInsType(final ATCMsgInsTypeEnum msgSenderInsType) {
        // The sender and receiver instance types share the ATCMsgInsTypeEnum type but are stored
        // under two separate parameter names.
        return setValue(HlaATCCmdMsgParametersImpl.MSG_SENDER_INS_TYPE_PARAMETER_NAME, msgSenderInsType);
    }

    @Override
    public HlaATCCmdMsgTransferInteraction setMsgReceiverInsType(final ATCMsgInsTypeEnum msgReceiverInsType) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_RECEIVER_INS_TYPE_PARAMETER_NAME, msgReceiverInsType);
    }
}
