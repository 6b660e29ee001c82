/*
 * Reads and writes the parameters of a ConflictMsg interaction, extending
 * HlaAircraftMsgParametersImpl with four string parameters. encode and decode each call the
 * superclass first, so the inherited parameters are handled before the ConflictMsg ones, and all
 * four use the manager's shared ASCII string coders. callListener dispatches to the listener's
 * conflictMsg method and passes this object as the parameters.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaConflictMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of a ConflictMsg interaction.
 */
final class HlaConflictMsgParametersImpl extends HlaAircraftMsgParametersImpl implements HlaConflictMsgParameters {

    /**
     * Must match the names used by the ConflictMsg builder's setters, since both sides look values
     * up by these keys.
     */
    static final String FLT_NO_PARAMETER_NAME = "FltNo";
    static final String AC_REGISTERED_NUM_PARAMETER_NAME = "ACRegisteredNum";
    static final String TARGET_AC_NO_PARAMETER_NAME = "TargetACNo";
    static final String RESOLUTION_TYPE_PARAMETER_NAME = "ResolutionType";

    /**
     * The values map is passed up unchanged; decode later writes into it.
     */
    HlaConflictMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        // The received flag and both times pass through unchanged, and this object is the
        // parameters argument.
        listener.conflictMsg(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        // Calling super first puts the inherited parameters into the same NameValueMap, so one map
        // carries all of them.
        super.encode(parameters);
        encodeParameter(parameters, FLT_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, AC_REGISTERED_NUM_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, TARGET_AC_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, RESOLUTION_TYPE_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        // Decodes the inherited parameters before the ConflictMsg ones; a parameter that fails to
        // decode is reported and stays unset without stopping the others.
        super.decode(parameters);
        decodeParameter(parameters, FLT_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, AC_REGISTERED_NUM_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, TARGET_AC_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, RESOLUTION_TYPE_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
    }

    @Override
    public boolean hasFltNo() {
        return hasValue(FLT_NO_PARAMETER_NAME);
    }

    @Override
    public String getFltNo() throws HlaValueNotSetException {
        // Throws HlaValueNotSetException when FltNo was neither set on the builder nor decoded
        // from the received bytes.
        return getValue(FLT_NO_PARAMETER_NAME);
    }

    @Override
    public String getFltNo(final String defaultValue) {
        // Returns defaultValue, possibly null, when FltNo is absent.
        return getValue(FLT_NO_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasACRegisteredNum() {
        return hasValue(AC_REGISTERED_NUM_PARAMETER_NAME);
    }

    @Override
    public String getACRegisteredNum() throws HlaValueNotSetException {
        // Same pattern as getFltNo: throws when ACRegisteredNum is unset.
        return getValue(AC_REGISTERED_NUM_PARAMETER_NAME);
    }

    @Override
    public String getACRegisteredNum(final String defaultValue) {
        return getValue(AC_REGISTERED_NUM_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTargetACNo() {
        return hasValue(TARGET_AC_NO_PARAMETER_NAME);
    }

    @Override
    public String getTargetACNo() throws HlaValueNotSetException {
        return getValue(TARGET_AC_NO_PARAMETER_NAME);
    }

    @Override
    public String getTargetACNo(final String defaultValue) {
        return getValue(TARGET_AC_NO_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasResolutionType() {
        return hasValue(RESOLUTION_TYPE_PARAMETER_NAME);
    }

    @Override
    public String getResolutionType() throws HlaValueNotSetException {
        // Throws when ResolutionType was not set or failed to decode.
        return getValue(RESOLUTION_TYPE_PARAMETER_NAME);
    }

    @Override
    public String getResolutionType(final String defaultValue) {
        return getValue(RESOLUTION_TYPE_PARAMETER_NAME, defaultValue);
    }
}
