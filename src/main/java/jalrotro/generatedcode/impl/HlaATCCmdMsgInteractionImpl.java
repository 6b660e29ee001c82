/*
 * Builds a plain ATCCmdMsg interaction. It is tied to Interaction.ATCCMD_MSG, and each setter
 * stores one of the four message parameters under the constant HlaATCCmdMsgParametersImpl encodes
 * by, returning the builder type so calls can be chained.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;

/**
 * Builder of an ATCCmdMsg interaction.
 */
final class HlaATCCmdMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaATCCmdMsgInteraction> implements HlaATCCmdMsgInteraction {

    HlaATCCmdMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        // Same base as the flight builder but with ATCCMD_MSG; no setter here writes a flight
        // parameter.
        super(interactionManager, Interaction.ATCCMD_MSG);
    }

    @Override
    public HlaATCCmdMsgInteraction setMsgSenderInsID(final String msgSenderInsID) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_SENDER_INS_ID_PARAMETER_NAME, msgSenderInsID);
    }

    @Override
    public HlaATCCmdMsgInteraction setMsgReceiverInsID(final String msgReceiverInsID) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_RECEIVER_INS_ID_PARAMETER_NAME, msgReceiverInsID);
    }

    @Override
    public HlaATCCmdMsgInteraction setMsgSenderInsType(final ATCMsgInsTypeEnum msgSenderInsType) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_SENDER_INS_TYPE_PARAMETER_NAME, msgSenderInsType);
    }

    @Override
    public HlaATCCmdMsgInteraction setMsgReceiverInsType(final ATCMsgInsTypeEnum msgReceiverInsType) {
        return setValue(HlaATCCmdMsgParametersImpl.MSG_RECEIVER_INS_TYPE_PARAMETER_NAME, msgReceiverInsType);
    }
}
