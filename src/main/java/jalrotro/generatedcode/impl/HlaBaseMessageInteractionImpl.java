/*
 * Collects parameter values for one outgoing interaction and hands them to the interaction manager
 * when a send method is called. Setters store values in an insertion-ordered map keyed by FOM
 * parameter name and return this object cast to the builder type B, so calls can be chained. The
 * three shorter send overloads all funnel into the two-argument one. That overload passes a fresh
 * copy of the map together with the interaction kind fixed at construction. The map is not cleared
 * after a send, so the same builder can be adjusted and sent again.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaFomException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the interaction builders share: the values set so far by FOM parameter name, the setters
 * of the BaseMessage parameters and the four sends. Nothing is sent until a sendInteraction.
 *
 * @param <B> the builder interface, which the setters return
 */
abstract class HlaBaseMessageInteractionImpl<B> {

    /**
     * Target of every send; the builder itself never encodes values.
     */
    private final HlaInteractionManagerImpl _interactionManager;
    /**
     * Which interaction class the values belong to, fixed by the subclass constructor, for example
     * CONFLICT_MSG.
     */
    private final Interaction _interaction;
    /**
     * Insertion-ordered, so a copy keeps the order in which parameters were first set; setting the
     * same name again replaces the value but keeps its original position.
     */
    private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

    HlaBaseMessageInteractionImpl(final HlaInteractionManagerImpl interactionManager, final Interaction interaction) {
        _interactionManager = interactionManager;
        _interaction = interaction;
    }

    /**
     * A null value leaves the parameter unset, so it is not sent.
     */
    @SuppressWarnings("unchecked")
    final B setValue(final String name, final Object value) {
        // Removing instead of storing null lets a later null undo an earlier value: setFltNo("A")
        // then setFltNo(null) leaves FltNo absent, not present with null.
        if (value == null) {
            _values.remove(name);
        } else {
            _values.put(name, value);
        }
        // Relies on each subclass implementing B, as HlaConflictMsgInteractionImpl implements
        // HlaConflictMsgInteraction; otherwise the caller gets a ClassCastException where the
        // result is assigned.
        return (B) this;
    }

    public B setMessageSendTime(final SimulationTimeStruct messageSendTime) {
        return setValue(HlaBaseMessageParametersImpl.MESSAGE_SEND_TIME_PARAMETER_NAME, messageSendTime);
    }

    public B setMessage_SendRepeat(final Boolean messageSendRepeat) {
        return setValue(HlaBaseMessageParametersImpl.MESSAGE_SEND_REPEAT_PARAMETER_NAME, messageSendRepeat);
    }

    public B setMessageSenderFedID(final String messageSenderFedID) {
        return setValue(HlaBaseMessageParametersImpl.MESSAGE_SENDER_FED_ID_PARAMETER_NAME, messageSenderFedID);
    }

    public B setMessageReceiverFedID(final String messageReceiverFedID) {
        return setValue(HlaBaseMessageParametersImpl.MESSAGE_RECEIVER_FED_ID_PARAMETER_NAME, messageReceiverFedID);
    }

    public void sendInteraction() throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The cast to HlaTimeStamp selects the single-timestamp overload; a bare null would be
        // ambiguous with the HlaLogicalTime overload.
        sendInteraction((HlaTimeStamp) null);
    }

    /**
     * Sends at the default send time.
     */
    public void sendInteraction(final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaFomException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The logical time is null here, so the caller cannot have supplied a bad one; a refusal
        // is therefore rethrown as an internal failure, keeping HlaInvalidLogicalTimeException out
        // of this method's throws clause.
        try {
            sendInteraction(timeStamp, null);
        } catch (HlaInvalidLogicalTimeException e) {
            throw new HlaInternalException("The default send time was refused", e);
        }
    }

    public void sendInteraction(final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Leaves the time stamp null and passes the caller's logical time, so an invalid logical
        // time is still reported to the caller as HlaInvalidLogicalTimeException.
        sendInteraction(null, logicalTime);
    }

    /**
     * Sends a copy of the values, so the builder may be changed and sent again.
     */
    public void sendInteraction(final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaFomException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Because the map is copied, a later setValue on this builder cannot change what the
        // manager received for this send.
        _interactionManager.sendInteraction(_interaction, new LinkedHashMap<String, Object>(_values), timeStamp, logicalTime);
    }
}
