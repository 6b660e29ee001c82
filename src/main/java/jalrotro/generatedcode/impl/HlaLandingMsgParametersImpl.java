/*
 * Holds the parameter values of one received or sent LandingMsg interaction, keyed by parameter
 * name, on top of the parameters handled by HlaAircraftMsgParametersImpl. encode and decode first
 * let the superclass handle its own parameters, then convert the four string parameters with the
 * interaction manager's shared ASCII string encoder or decoder. Each parameter has a has-check, a
 * getter declared to throw HlaValueNotSetException, and a getter that falls back to a caller's
 * default; all three go through the inherited lookups by name. callListener routes this object to
 * the listener's landingMsg callback.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaLandingMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of a LandingMsg interaction.
 */
final class HlaLandingMsgParametersImpl extends HlaAircraftMsgParametersImpl implements HlaLandingMsgParameters {

    /**
     * These names are passed to encodeParameter and decodeParameter and are also the keys the
     * builder stores its values under, so all three sides stay in step only while they share these
     * constants.
     */
    static final String FLT_NO_PARAMETER_NAME = "FltNo";
    static final String AC_REGISTERED_NUM_PARAMETER_NAME = "ACRegisteredNum";
    static final String DEP_AD_PARAMETER_NAME = "DepAD";
    static final String ARR_AD_PARAMETER_NAME = "ArrAD";

    /**
     * The values map goes straight to the superclass, which serves the name lookups behind every
     * getter below.
     */
    HlaLandingMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        // The received flag and both times pass through unchanged, and this object itself is
        // handed over as the parameters argument.
        listener.landingMsg(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        // Superclass parameters are encoded first, then the four strings in a fixed order, all
        // with the single ASCII string encoder held by the interaction manager.
        super.encode(parameters);
        encodeParameter(parameters, FLT_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, AC_REGISTERED_NUM_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, DEP_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, ARR_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        // Mirrors encode: inherited parameters are decoded first, then each string parameter by
        // its name with the manager's ASCII string decoder.
        super.decode(parameters);
        decodeParameter(parameters, FLT_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, AC_REGISTERED_NUM_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, DEP_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, ARR_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
    }

    @Override
    public boolean hasFltNo() {
        return hasValue(FLT_NO_PARAMETER_NAME);
    }

    @Override
    public String getFltNo() throws HlaValueNotSetException {
        // Declared to throw HlaValueNotSetException for an unset FltNo; callers that cannot handle
        // that use hasFltNo first or the overload with a default.
        return getValue(FLT_NO_PARAMETER_NAME);
    }

    @Override
    public String getFltNo(final String defaultValue) {
        return getValue(FLT_NO_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasACRegisteredNum() {
        return hasValue(AC_REGISTERED_NUM_PARAMETER_NAME);
    }

    @Override
    public String getACRegisteredNum() throws HlaValueNotSetException {
        return getValue(AC_REGISTERED_NUM_PARAMETER_NAME);
    }

    @Override
    public String getACRegisteredNum(final String defaultValue) {
        return getValue(AC_REGISTERED_NUM_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasDepAD() {
        return hasValue(DEP_AD_PARAMETER_NAME);
    }

    @Override
    public String getDepAD() throws HlaValueNotSetException {
        return getValue(DEP_AD_PARAMETER_NAME);
    }

    @Override
    public String getDepAD(final String defaultValue) {
        return getValue(DEP_AD_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasArrAD() {
        return hasValue(ARR_AD_PARAMETER_NAME);
    }

    @Override
    public String getArrAD() throws HlaValueNotSetException {
        return getValue(ARR_AD_PARAMETER_NAME);
    }

    @Override
    public String getArrAD(final String defaultValue) {
        return getValue(ARR_AD_PARAMETER_NAME, defaultValue);
    }
}
