/*
 * Holds the parameter values of one ATCCmdMsgTransfer interaction in a name-keyed map that it
 * passes to its superclass, and adds the six transfer-specific parameters to the ones inherited
 * from HlaATCCmdMsgParametersImpl. encode and decode first let the superclass handle the inherited
 * parameters, then handle the six local ones, each with the codec the interaction manager holds
 * for its type. Each parameter has a has-check, a getter that throws HlaValueNotSetException, and
 * a getter that returns a caller's default, and all three read the shared map through hasValue and
 * getValue. callListener routes the object to the listener method for this interaction type.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgTransferParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.ATCCmdTypeTransferEnum;
import jalrotro.generatedcode.datatypes.ATCTransferReceiverTypeEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of an ATCCmdMsgTransfer interaction.
 */
final class HlaATCCmdMsgTransferParametersImpl extends HlaATCCmdMsgParametersImpl implements HlaATCCmdMsgTransferParameters {

    /**
     * Each constant is both the key in the value map and the HLA parameter name used when encoding
     * and decoding, and the builder class uses the same constants when setting values.
     */
    static final String TARGET_FLIGHT_ID_PARAMETER_NAME = "TargetFlightID";
    static final String MSG_TYPE_PARAMETER_NAME = "MsgType";
    static final String RECEIVER_FREQUENCY_PARAMETER_NAME = "ReceiverFrequency";
    static final String RECEIVER_TYPE_PARAMETER_NAME = "ReceiverType";
    static final String RECEIVER_ID_PARAMETER_NAME = "ReceiverID";
    static final String VOICE_TEXT_PARAMETER_NAME = "VoiceText";

    /**
     * The values map becomes the store that every has and get method below reads;
     * producingFederate identifies the federate the interaction came from.
     */
    HlaATCCmdMsgTransferParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    /**
     * Double dispatch lets generic delivery code notify listeners without knowing the concrete
     * interaction type; received and both time values are passed on unchanged.
     */
    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        listener.aTCCmdMsgTransfer(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        // The superclass runs first so the inherited message header parameters are added to the
        // same map before the transfer-specific ones.
        super.encode(parameters);
        // TargetFlightID, ReceiverFrequency, ReceiverID and VoiceText all share the manager's
        // ASCII string encoder; the two enum parameters each use an encoder of their own.
        encodeParameter(parameters, TARGET_FLIGHT_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, MSG_TYPE_PARAMETER_NAME, _interactionManager._aTCCmdTypeTransferEnumEncoder);
        encodeParameter(parameters, RECEIVER_FREQUENCY_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, RECEIVER_TYPE_PARAMETER_NAME, _interactionManager._aTCTransferReceiverTypeEnumEncoder);
        encodeParameter(parameters, RECEIVER_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, VOICE_TEXT_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        // Decoding mirrors encode exactly, with the same names, order and codec per parameter, so
        // any parameter added to one method must be added to the other.
        super.decode(parameters);
        decodeParameter(parameters, TARGET_FLIGHT_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, MSG_TYPE_PARAMETER_NAME, _interactionManager._aTCCmdTypeTransferEnumDecoder);
        decodeParameter(parameters, RECEIVER_FREQUENCY_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, RECEIVER_TYPE_PARAMETER_NAME, _interactionManager._aTCTransferReceiverTypeEnumDecoder);
        decodeParameter(parameters, RECEIVER_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, VOICE_TEXT_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
    }

    /**
     * The hasX, getX and getX(default) group below is repeated for every parameter, each time
     * keyed only by that parameter's name constant.
     */
    @Override
    public boolean hasTargetFlightID() {
        return hasValue(TARGET_FLIGHT_ID_PARAMETER_NAME);
    }

    @Override
    public String getTargetFlightID() throws HlaValueNotSetException {
        // getValue's generic return type is inferred from this method's return type, so the stored
        // object must really be a String.
        return getValue(TARGET_FLIGHT_ID_PARAMETER_NAME);
    }

    @Override
    public String getTargetFlightID(final String defaultValue) {
        // Returns defaultValue instead of throwing when the parameter was never set or was not
        // received.
        return getValue(TARGET_FLIGHT_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasMsgType() {
        return hasValue(MSG_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCCmdTypeTransferEnum getMsgType() throws HlaValueNotSetException {
        // The cast to ATCCmdTypeTransferEnum holds only because the decoder and the builder setter
        // both store that enum under MsgType.
        return getValue(MSG_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCCmdTypeTransferEnum getMsgType(final ATCCmdTypeTransferEnum defaultValue) {
        return getValue(MSG_TYPE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasReceiverFrequency() {
        return hasValue(RECEIVER_FREQUENCY_PARAMETER_NAME);
    }

    @Override
    public String getReceiverFrequency() throws HlaValueNotSetException {
        // ReceiverFrequency is carried as an ASCII string, not as a number, and is returned as
        // stored.
        return getValue(RECEIVER_FREQUENCY_PARAMETER_NAME);
    }

    @Override
    public String getReceiverFrequency(final String defaultValue) {
        return getValue(RECEIVER_FREQUENCY_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasReceiverType() {
        return hasValue(RECEIVER_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCTransferReceiverTypeEnum getReceiverType() throws HlaValueNotSetException {
        // The value is whatever the receiver-type enum decoder produced, or what the builder set,
        // for ReceiverType.
        return getValue(RECEIVER_TYPE_PARAMETER_NAME);
    }

    @Override
    public ATCTransferReceiverTypeEnum getReceiverType(final ATCTransferReceiverTypeEnum defaultValue) {
        return getValue(RECEIVER_TYPE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasReceiverID() {
        return hasValue(RECEIVER_ID_PARAMETER_NAME);
    }

    @Override
    public String getReceiverID() throws HlaValueNotSetException {
        // Throws HlaValueNotSetException when ReceiverID is absent; use hasReceiverID or the
        // default overload to avoid the exception.
        return getValue(RECEIVER_ID_PARAMETER_NAME);
    }

    @Override
    public String getReceiverID(final String defaultValue) {
        return getValue(RECEIVER_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasVoiceText() {
        return hasValue(VOICE_TEXT_PARAMETER_NAME);
    }

    @Override
    public String getVoiceText() throws HlaValueNotSetException {
        // VoiceText uses the same ASCII string codec as the ID fields.
        return getValue(VOICE_TEXT_PARAMETER_NAME);
    }

    @Override
    public String getVoiceText(final String defaultValue) {
        // defaultValue may be null, in which case null comes back when VoiceText is unset.
        return getValue(VOICE_TEXT_PARAMETER_NAME, defaultValue);
    }
}
