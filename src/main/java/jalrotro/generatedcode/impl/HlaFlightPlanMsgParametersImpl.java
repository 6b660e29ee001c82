/*
 * Holds the parameter values of one FlightPlanMsg interaction and converts them between Java
 * values and bytes. For sending, encode lets the base class write its own parameters first and
 * then writes the nine flight-plan parameters, each with the coder that the interaction manager
 * holds for its type. For receiving, decode does the same in the same order with the matching
 * decoders. Listeners reach this object through callListener, and each parameter can be tested
 * with has*, read with a getter that throws HlaValueNotSetException, or read with a
 * caller-supplied default.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaFlightPlanMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of a FlightPlanMsg interaction.
 */
final class HlaFlightPlanMsgParametersImpl extends HlaBaseMessageParametersImpl implements HlaFlightPlanMsgParameters {

    /**
     * These names are the keys of the value map and the parameter names in encoded data; the
     * builder's setters use the same constants, so renaming one here changes what both sides
     * expect.
     */
    static final String FLT_NO_PARAMETER_NAME = "FltNo";
    static final String DEP_AD_PARAMETER_NAME = "DepAD";
    static final String ARR_AD_PARAMETER_NAME = "ArrAD";
    static final String AC_REGISTERED_NUM_PARAMETER_NAME = "ACRegisteredNum";
    static final String AC_TYPE_PARAMETER_NAME = "ACType";
    static final String CRU_ALT_PARAMETER_NAME = "CruAlt";
    static final String CRU_IAS_PARAMETER_NAME = "CruIAS";
    static final String DEP_RWY_PARAMETER_NAME = "DepRWY";
    static final String ARR_RWY_PARAMETER_NAME = "ArrRWY";

    HlaFlightPlanMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        // Dispatch goes to the listener's flightPlanMsg callback, passing this object so the
        // listener reads the parameters through the getters below.
        listener.flightPlanMsg(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        // Base-class parameters are encoded before the flight-plan ones; decode keeps the same
        // order.
        super.encode(parameters);
        // The five text parameters share the same encoder object held by the manager,
        // _hLAASCIIstringEncoder.
        encodeParameter(parameters, FLT_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, DEP_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, ARR_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, AC_REGISTERED_NUM_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, AC_TYPE_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        // CruAlt and CruIAS use _hLAinteger16BEEncoder, matching the Short type the builder
        // accepts.
        encodeParameter(parameters, CRU_ALT_PARAMETER_NAME, _interactionManager._hLAinteger16BEEncoder);
        encodeParameter(parameters, CRU_IAS_PARAMETER_NAME, _interactionManager._hLAinteger16BEEncoder);
        // DepRWY and ArrRWY both use _hLARWYSturctEncoder.
        encodeParameter(parameters, DEP_RWY_PARAMETER_NAME, _interactionManager._hLARWYSturctEncoder);
        encodeParameter(parameters, ARR_RWY_PARAMETER_NAME, _interactionManager._hLARWYSturctEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        // Each decoder must match the encoder used for the same name in encode; a mismatch would
        // read a peer's bytes as the wrong type.
        super.decode(parameters);
        // Text parameters are decoded with _hLAASCIIstringDecoder, the counterpart of the encoder
        // used for them above.
        decodeParameter(parameters, FLT_NO_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, DEP_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, ARR_AD_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, AC_REGISTERED_NUM_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, AC_TYPE_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        // The two 16-bit integer parameters use _hLAinteger16BEDecoder, the counterpart of
        // _hLAinteger16BEEncoder.
        decodeParameter(parameters, CRU_ALT_PARAMETER_NAME, _interactionManager._hLAinteger16BEDecoder);
        decodeParameter(parameters, CRU_IAS_PARAMETER_NAME, _interactionManager._hLAinteger16BEDecoder);
        // Runway parameters use _hLARWYSturctDecoder, the counterpart of _hLARWYSturctEncoder.
        decodeParameter(parameters, DEP_RWY_PARAMETER_NAME, _interactionManager._hLARWYSturctDecoder);
        decodeParameter(parameters, ARR_RWY_PARAMETER_NAME, _interactionManager._hLARWYSturctDecoder);
    }

    @Override
    public boolean hasFltNo() {
        // Every parameter has the same three accessors: this presence test, a getter that throws
        // HlaValueNotSetException when absent, and a getter returning the caller's default.
        return hasValue(FLT_NO_PARAMETER_NAME);
    }

    @Override
    public String getFltNo() throws HlaValueNotSetException {
        // Delegates to the inherited getValue with FltNo's key; the declared String return type is
        // the type the stored value is read as.
        return getValue(FLT_NO_PARAMETER_NAME);
    }

    @Override
    public String getFltNo(final String defaultValue) {
        // The default is returned only when FltNo is absent; a value that is present is returned
        // even if it equals the default.
        return getValue(FLT_NO_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasDepAD() {
        return hasValue(DEP_AD_PARAMETER_NAME);
    }

    @Override
    public String getDepAD() throws HlaValueNotSetException {
        // DepAD is read under the same name it is written and encoded under,
        // DEP_AD_PARAMETER_NAME.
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
        // ArrAD follows the same has/get/default pattern as DepAD, under its own key.
        return getValue(ARR_AD_PARAMETER_NAME);
    }

    @Override
    public String getArrAD(final String defaultValue) {
        return getValue(ARR_AD_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasACRegisteredNum() {
        return hasValue(AC_REGISTERED_NUM_PARAMETER_NAME);
    }

    @Override
    public String getACRegisteredNum() throws HlaValueNotSetException {
        // ACRegisteredNum is read back as the String set through setACRegisteredNum or decoded
        // from received bytes.
        return getValue(AC_REGISTERED_NUM_PARAMETER_NAME);
    }

    @Override
    public String getACRegisteredNum(final String defaultValue) {
        return getValue(AC_REGISTERED_NUM_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasACType() {
        return hasValue(AC_TYPE_PARAMETER_NAME);
    }

    @Override
    public String getACType() throws HlaValueNotSetException {
        // ACType is a text parameter like FltNo and is read the same way.
        return getValue(AC_TYPE_PARAMETER_NAME);
    }

    @Override
    public String getACType(final String defaultValue) {
        return getValue(AC_TYPE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasCruAlt() {
        return hasValue(CRU_ALT_PARAMETER_NAME);
    }

    @Override
    public short getCruAlt() throws HlaValueNotSetException {
        // Returns a primitive short although the builder's setter takes a boxed Short.
        return getValue(CRU_ALT_PARAMETER_NAME);
    }

    @Override
    public short getCruAlt(final short defaultValue) {
        // With CruAlt absent the primitive default is returned; for example a default of 0 yields
        // 0.
        return getValue(CRU_ALT_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasCruIAS() {
        return hasValue(CRU_IAS_PARAMETER_NAME);
    }

    @Override
    public short getCruIAS() throws HlaValueNotSetException {
        // CruIAS follows CruAlt exactly, under its own key.
        return getValue(CRU_IAS_PARAMETER_NAME);
    }

    @Override
    public short getCruIAS(final short defaultValue) {
        return getValue(CRU_IAS_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasDepRWY() {
        return hasValue(DEP_RWY_PARAMETER_NAME);
    }

    @Override
    public HLARWYSturct getDepRWY() throws HlaValueNotSetException {
        // The runway is returned as the HLARWYSturct object that was set or decoded; no copy is
        // made in this method.
        return getValue(DEP_RWY_PARAMETER_NAME);
    }

    @Override
    public HLARWYSturct getDepRWY(final HLARWYSturct defaultValue) {
        return getValue(DEP_RWY_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasArrRWY() {
        return hasValue(ARR_RWY_PARAMETER_NAME);
    }

    @Override
    public HLARWYSturct getArrRWY() throws HlaValueNotSetException {
        // ArrRWY is read like DepRWY, under ARR_RWY_PARAMETER_NAME.
        return getValue(ARR_RWY_PARAMETER_NAME);
    }

    @Override
    public HLARWYSturct getArrRWY(final HLARWYSturct defaultValue) {
        return getValue(ARR_RWY_PARAMETER_NAME, defaultValue);
    }
}
