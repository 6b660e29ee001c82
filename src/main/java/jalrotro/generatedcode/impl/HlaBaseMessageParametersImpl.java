/*
 * Holds the parameter values of one interaction, keyed by FOM parameter name, and converts between
 * those values and encoded bytes using coders owned by the interaction manager. encode writes each
 * set parameter into a NameValueMap, and decode fills the value map from received bytes.
 * Subclasses override both, call super first and then handle their own parameters. The coders are
 * shared, so each use holds the manager's encoder or decoder lock across setting and reading the
 * coder. Each parameter has three getters: a presence test, one that throws when the value is
 * unset, and one that returns a caller default.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.encoding.DataCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of one interaction, sent or received: the values by FOM parameter name, with the
 * BaseMessage parameters every interaction class holds. A subclass per parameter interface adds
 * the parameters of its own FOM class. A parameter without a value was not sent.
 */
abstract class HlaBaseMessageParametersImpl {

    /**
     * FOM parameter names, used as map keys here and by the builders' setters, so both sides must
     * use exactly these strings.
     */
    static final String MESSAGE_SEND_TIME_PARAMETER_NAME = "MessageSendTime";
    static final String MESSAGE_SEND_REPEAT_PARAMETER_NAME = "Message_SendRepeat";
    static final String MESSAGE_SENDER_FED_ID_PARAMETER_NAME = "MessageSenderFedID";
    static final String MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME = "MessageReceiverFedID";

    /**
     * Package visible so subclasses can reach the manager's shared coders and locks.
     */
    final HlaInteractionManagerImpl _interactionManager;
    private final HlaFederateId _producingFederate;
    /**
     * Kept as passed in; decode writes decoded values straight into this map.
     */
    private final Map<String, Object> _values;

    HlaBaseMessageParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        _interactionManager = interactionManager;
        _producingFederate = producingFederate;
        _values = values;
    }

    /**
     * Calls the listener method of this interaction class.
     */
    abstract void callListener(HlaInteractionListener listener, boolean received, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    /**
     * Adds the encoded values of the parameters that are set.
     */
    void encode(final NameValueMap parameters) {
        // Each parameter uses the coder for its type; both FedID parameters share the ASCII string
        // encoder, which works because encodeParameter sets and reads it within one locked block.
        encodeParameter(parameters, MESSAGE_SEND_TIME_PARAMETER_NAME, _interactionManager._simulationTimeStructEncoder);
        encodeParameter(parameters, MESSAGE_SEND_REPEAT_PARAMETER_NAME, _interactionManager._hLAbooleanEncoder);
        encodeParameter(parameters, MESSAGE_SENDER_FED_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
    }

    /**
     * Decodes the received parameters; one that does not decode is reported and stays unset.
     */
    void decode(final Map<String, byte[]> parameters) {
        // Names missing from the received map are skipped, so a message lacking some parameters
        // still decodes the rest.
        decodeParameter(parameters, MESSAGE_SEND_TIME_PARAMETER_NAME, _interactionManager._simulationTimeStructDecoder);
        decodeParameter(parameters, MESSAGE_SEND_REPEAT_PARAMETER_NAME, _interactionManager._hLAbooleanDecoder);
        decodeParameter(parameters, MESSAGE_SENDER_FED_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
    }

    /**
     * The unchecked cast trusts that the value stored under name matches the coder's type, which
     * the typed setters ensure; a mismatched value is not caught here.
     */
    @SuppressWarnings("unchecked")
    final <T> void encodeParameter(final NameValueMap parameters, final String name, final DataCoder<T> encoder) {
        if (_values.containsKey(name)) {
            // setValue and toByteArray must run together under the lock, or another thread could
            // change the shared encoder's value between the two calls.
            synchronized (_interactionManager._encodersLock) {
                encoder.setValue((T) _values.get(name));
                parameters.put(name, encoder.toByteArray());
            }
        }
    }

    final void decodeParameter(final Map<String, byte[]> parameters, final String name, final DataCoder<?> decoder) {
        final byte[] encodedValue = parameters.get(name);
        if (encodedValue == null) {
            return;
        }
        try {
            synchronized (_interactionManager._decodersLock) {
                decoder.decode(encodedValue);
                // The value is stored before the length check, so a value decoded from an array of
                // the wrong length is kept and only reported.
                _values.put(name, decoder.getValue());
                // Example: if the decoder reports an encoded length of 8 for a 10-byte array, a
                // HlaDecodeException naming length 10 and expected 8 is posted, and decoding
                // carries on with the next parameter.
                if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && decoder.getEncodedLength() != encodedValue.length) {
                    _interactionManager._hlaWorld.postException(new HlaDecodeException("Failed to decode " + name + ". Invalid data length " + encodedValue.length + ", expected " + decoder.getEncodedLength(), encodedValue));
                }
            }
        } catch (RuntimeException e) {
            // A failure is posted to the world instead of being thrown to the caller; if decode or
            // getValue threw, the put was not reached, so the parameter stays absent.
            _interactionManager._hlaWorld.postException(new HlaDecodeException("Failed to decode " + name, encodedValue, e));
        }
    }

    final boolean hasValue(final String name) {
        return _values.containsKey(name);
    }

    @SuppressWarnings("unchecked")
    final <T> T getValue(final String name) throws HlaValueNotSetException {
        if (_values.containsKey(name)) {
            return (T) _values.get(name);
        }
        // Unset parameters throw rather than return null, so callers must check hasValue or use
        // the default form.
        throw new HlaValueNotSetException("Parameter '" + name + "' not set");
    }

    @SuppressWarnings("unchecked")
    final <T> T getValue(final String name, final T defaultValue) {
        // The default is returned only for an absent name, and it may itself be null.
        return _values.containsKey(name) ? (T) _values.get(name) : defaultValue;
    }

    public boolean hasMessageSendTime() {
        return hasValue(MESSAGE_SEND_TIME_PARAMETER_NAME);
    }

    public SimulationTimeStruct getMessageSendTime() throws HlaValueNotSetException {
        return getValue(MESSAGE_SEND_TIME_PARAMETER_NAME);
    }

    public SimulationTimeStruct getMessageSendTime(final SimulationTimeStruct defaultValue) {
        return getValue(MESSAGE_SEND_TIME_PARAMETER_NAME, defaultValue);
    }

    public boolean hasMessage_SendRepeat() {
        return hasValue(MESSAGE_SEND_REPEAT_PARAMETER_NAME);
    }

    public boolean getMessage_SendRepeat() throws HlaValueNotSetException {
        // The stored Boolean is unboxed into the primitive result.
        return getValue(MESSAGE_SEND_REPEAT_PARAMETER_NAME);
    }

    public boolean getMessage_SendRepeat(final boolean defaultValue) {
        // The primitive default is boxed to call the generic getValue, and the result is unboxed
        // again.
        return getValue(MESSAGE_SEND_REPEAT_PARAMETER_NAME, defaultValue);
    }

    public boolean hasMessageSenderFedID() {
        return hasValue(MESSAGE_SENDER_FED_ID_PARAMETER_NAME);
    }

    public String getMessageSenderFedID() throws HlaValueNotSetException {
        return getValue(MESSAGE_SENDER_FED_ID_PARAMETER_NAME);
    }

    public String getMessageSenderFedID(final String defaultValue) {
        return getValue(MESSAGE_SENDER_FED_ID_PARAMETER_NAME, defaultValue);
    }

    public boolean hasMessageReceiverFedID() {
        return hasValue(MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME);
    }

    public String getMessageReceiverFedID() throws HlaValueNotSetException {
        return getValue(MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME);
    }

    public String getMessageReceiverFedID(final String defaultValue) {
        return getValue(MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME, defaultValue);
    }

    public HlaFederateId getProducingFederate() {
        // The federate given at construction as the sender of this interaction.
        return _producingFederate;
    }

    /**
     * Only interactions of a subscribed class are received, and a federate's own are of its
     * interest.
     */
    public boolean isWithinInterest() {
        return true;
    }

    @Override
    public String toString() {
        // Prints only the values by name, without the producing federate.
        return _values.toString();
    }
}
