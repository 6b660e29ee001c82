/*
 * Holds the four parameters shared by ATCCmdMsg interactions: sender and receiver IDs and their
 * types. It converts them with the interaction manager's ASCII string and ATCMsgInsTypeEnum
 * encoders and decoders. It is not final: HlaATCCmdMsgFlightParametersImpl extends it, runs its
 * encode and decode through super first, and overrides callListener. Both interaction builders
 * store their message values under its name constants.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of an ATCCmdMsg interaction.
 */
class HlaATCCmdMsgParametersImpl extends HlaBaseMessageParametersImpl implements HlaATCCmdMsgParameters {

    /**
     * Package-level so both builders and the subclass share them; each string is the name passed
     * to encodeParameter, decodeParameter and the value lookups.
     */
    static final String MSG_SENDER_INS_ID_PARAMETER_NAME = "MsgSenderInsID";
    static final String MSG_RECEIVER_INS_ID_PARAMETER_NAME = "MsgReceiverInsID";
    static final String MSG_SENDER_INS_TYPE_PARAMETER_NAME = "MsgSenderInsType";
    static final String MSG_RECEIVER_INS_TYPE_PARAMETER_NAME = "MsgReceiverInsType";

    HlaATCCmdMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    /**
     * Overridden by the flight subclass, so this call to aTCCmdMsg is made only for a plain
     * ATCCmdMsg instance.
     */
    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        listener.aTCCmdMsg(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        // The base encode runs first, so the base message parameters land in the map before these
        // four.
        super.encode(parameters);
        // Both IDs are ASCII strings and both types share _aTCMsgInsTypeEnumEncoder; decode uses
        // the matching decoders in the same order.
        encodeParameter(parameters, MSG_SENDER_INS_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, MSG_RECEIVER_INS_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, MSG_SENDER_INS_TYPE_PARAMETER_NAME, _interactionManager._aTCMsgInsTypeEnumEncoder);
        encodeParameter(parameters, MSG_RECEIVER_INS_TYPE_PARAMETER_NAME, _interactionManager._aTCMsgInsTypeEnumEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        // Mirrors encode: base parameters first, then these four with the decoder matching each
        // encoder.
        super.decode(parameters);
        decodeParameter(parameters, MSG_SENDER_INS_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, MSG_RECEIVER_INS_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, MSG_SENDER_INS_TYPE_PARAMETER_NAME, _interactionManager._aTCMsgInsTypeEnumDecoder);
        decodeParameter(parameters, MSG_RECEIVER_INS_TYPE_PARAMETER_NAME, _interactionManager._aTCMsgInsTypeEnumDecoder);
    }

    @Override
    public boolean hasMsgSenderInsID() {
        return hasValue(MSG_SENDER_INS_ID_PARAMETER_NAME);
    }

    /**
     * The declared HlaValueNotSetException marks an unset sender ID; hasMsgSenderInsID checks
     * without throwing.
     */
    @Override
    public String getMsgSenderInsID() throws HlaValueNotSetException {
        return getValue(MSG_SENDER_INS_ID_PARAMETER_NAME);
    }

    @Override
    public String getMsgSenderInsID(final String defaultValue) {
        return getValue(MSG_SENDER_INS_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasMsgReceiverInsID() {
        return hasValue(MSG_RECEIVER_INS_ID_PARAMETER_NAME);
    }

    @Override
    public String getMsgReceiverInsID() throws HlaValueNotSetException {
        return getValue(MSG_RECEIVER_INS_ID_PARAMETER_NAME);
    }

    @Override
    public String getMsgReceiverInsID(final String defaultValue) {
        return getValue(MSG_RECEIVER_INS_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasMsgSenderInsType() {
        return hasValue(MSG_SENDER_INS_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCMsgInsTypeEnum getMsgSenderInsType() throws HlaValueNotSetException {
        return getValue(MSG_SENDER_INS_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCMsgInsTypeEnum getMsgSenderInsType(final ATCMsgInsTypeEnum defaultValue) {
        return getValue(MSG_SENDER_INS_TYPE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasMsgReceiverInsType() {
        return hasValue(MSG_RECEIVER_INS_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCMsgInsTypeEnum getMsgReceiverInsType() throws HlaValueNotSetException {
        return getValue(MSG_RECEIVER_INS_TYPE_PARAMETER_NAME);
    }

    /**
     * Like the other default-taking getters, this hands defaultValue to the generic getValue with
     * the same name constant as the has and throwing forms.
     */
    @Override
    public ATCMsgInsTypeEnum getMsgReceiverInsType(final ATCMsgInsTypeEnum defaultValue) {
        return getValue(MSG_RECEIVER_INS_TYPE_PARAMETER_NAME, defaultValue);
    }
}
