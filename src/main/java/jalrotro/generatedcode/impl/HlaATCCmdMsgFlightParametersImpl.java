/*
 * Holds the parameter values of an ATCCmdMsgFlight interaction and converts them to and from their
 * wire form. It extends the ATCCmdMsg parameters, so encode and decode first handle the inherited
 * four message parameters and then the seventeen flight parameters. Each parameter goes by name,
 * with the encoder or decoder the interaction manager holds for its type. Listeners are reached
 * through callListener, which routes to the flight callback instead of the plain message one. Each
 * parameter has a has check, a throwing get and a get with default, all keyed by the same name
 * constant.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaATCCmdMsgFlightParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.ATCCmdTypeFlightEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of an ATCCmdMsgFlight interaction.
 */
final class HlaATCCmdMsgFlightParametersImpl extends HlaATCCmdMsgParametersImpl implements HlaATCCmdMsgFlightParameters {

    /**
     * These names are passed to encodeParameter, decodeParameter, hasValue and getValue, and the
     * builder HlaATCCmdMsgFlightInteractionImpl stores under the same constants; changing one
     * string changes the name the parameter is sent and looked up under on every path at once.
     */
    static final String MSG_TYPE_PARAMETER_NAME = "MsgType";
    static final String GATE_ID_PARAMETER_NAME = "GateID";
    static final String USE_RWY_PARAMETER_NAME = "UseRWY";
    static final String TAXIWAY_NAME_PARAMETER_NAME = "TaxiwayName";
    static final String TAXI_POINT_ID_PARAMETER_NAME = "TaxiPointID";
    static final String DEP_ROUTE_ID_PARAMETER_NAME = "DepRouteID";
    static final String ROUTE_ID_PARAMETER_NAME = "RouteID";
    static final String ARR_ROUTE_ID_PARAMETER_NAME = "ArrRouteID";
    static final String ALTITUDE_PARAMETER_NAME = "Altitude";
    static final String SPEED_PARAMETER_NAME = "Speed";
    static final String ANGLE_PARAMETER_NAME = "Angle";
    static final String TARGET_ALTITUDE_PARAMETER_NAME = "TargetAltitude";
    static final String TARGET_SPEED_PARAMETER_NAME = "TargetSpeed";
    static final String TARGET_ANGLE_PARAMETER_NAME = "TargetAngle";
    static final String TARGET_POINT_ID_PARAMETER_NAME = "TargetPointID";
    static final String TARGET_TIME_PARAMETER_NAME = "TargetTime";
    static final String VOICE_TEXT_PARAMETER_NAME = "VoiceText";

    /**
     * Keeps nothing of its own; the manager, producing federate and the name-to-value map go to
     * the base class.
     */
    HlaATCCmdMsgFlightParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    /**
     * Overrides the base dispatch so a flight interaction reaches aTCCmdMsgFlight rather than
     * aTCCmdMsg; received, time stamp and logical time pass through unchanged.
     */
    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        listener.aTCCmdMsgFlight(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        // The inherited message parameters are encoded first, then the flight parameters are added
        // to the same map.
        super.encode(parameters);
        // Each encoder here pairs with the decoder of the same type at the matching step of
        // decode; changing one side without the other breaks the round trip for that parameter.
        encodeParameter(parameters, MSG_TYPE_PARAMETER_NAME, _interactionManager._aTCCmdTypeFlightEnumEncoder);
        encodeParameter(parameters, GATE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, USE_RWY_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, TAXIWAY_NAME_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, TAXI_POINT_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, DEP_ROUTE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, ROUTE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        encodeParameter(parameters, ARR_ROUTE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        // The six numeric parameters all use _hLAfloat64BEEncoder, matching the double values the
        // getters return.
        encodeParameter(parameters, ALTITUDE_PARAMETER_NAME, _interactionManager._hLAfloat64BEEncoder);
        encodeParameter(parameters, SPEED_PARAMETER_NAME, _interactionManager._hLAfloat64BEEncoder);
        encodeParameter(parameters, ANGLE_PARAMETER_NAME, _interactionManager._hLAfloat64BEEncoder);
        encodeParameter(parameters, TARGET_ALTITUDE_PARAMETER_NAME, _interactionManager._hLAfloat64BEEncoder);
        encodeParameter(parameters, TARGET_SPEED_PARAMETER_NAME, _interactionManager._hLAfloat64BEEncoder);
        encodeParameter(parameters, TARGET_ANGLE_PARAMETER_NAME, _interactionManager._hLAfloat64BEEncoder);
        encodeParameter(parameters, TARGET_POINT_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
        // TargetTime is the only struct-valued parameter, encoded with
        // _simulationTimeStructEncoder.
        encodeParameter(parameters, TARGET_TIME_PARAMETER_NAME, _interactionManager._simulationTimeStructEncoder);
        encodeParameter(parameters, VOICE_TEXT_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        // Inherited message parameters decode first, in the same order as encode; each following
        // call is given one name and the decoder for its type.
        super.decode(parameters);
        // MsgType is the only flight parameter read with an enum decoder, the counterpart of
        // _aTCCmdTypeFlightEnumEncoder in encode.
        decodeParameter(parameters, MSG_TYPE_PARAMETER_NAME, _interactionManager._aTCCmdTypeFlightEnumDecoder);
        decodeParameter(parameters, GATE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, USE_RWY_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, TAXIWAY_NAME_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, TAXI_POINT_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, DEP_ROUTE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, ROUTE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        decodeParameter(parameters, ARR_ROUTE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        // Altitude through TargetAngle use _hLAfloat64BEDecoder, so each arrives as the double its
        // getter returns.
        decodeParameter(parameters, ALTITUDE_PARAMETER_NAME, _interactionManager._hLAfloat64BEDecoder);
        decodeParameter(parameters, SPEED_PARAMETER_NAME, _interactionManager._hLAfloat64BEDecoder);
        decodeParameter(parameters, ANGLE_PARAMETER_NAME, _interactionManager._hLAfloat64BEDecoder);
        decodeParameter(parameters, TARGET_ALTITUDE_PARAMETER_NAME, _interactionManager._hLAfloat64BEDecoder);
        decodeParameter(parameters, TARGET_SPEED_PARAMETER_NAME, _interactionManager._hLAfloat64BEDecoder);
        decodeParameter(parameters, TARGET_ANGLE_PARAMETER_NAME, _interactionManager._hLAfloat64BEDecoder);
        decodeParameter(parameters, TARGET_POINT_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
        // Decoded with _simulationTimeStructDecoder to give the SimulationTimeStruct that
        // getTargetTime returns.
        decodeParameter(parameters, TARGET_TIME_PARAMETER_NAME, _interactionManager._simulationTimeStructDecoder);
        decodeParameter(parameters, VOICE_TEXT_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
    }

    /**
     * Checks by name only, so a caller can test for a parameter before using the throwing getter.
     */
    @Override
    public boolean hasMsgType() {
        return hasValue(MSG_TYPE_PARAMETER_NAME);
    }

    /**
     * The declared HlaValueNotSetException lets a caller tell an unset parameter apart; hasMsgType
     * checks first without throwing.
     */
    @Override
    public ATCCmdTypeFlightEnum getMsgType() throws HlaValueNotSetException {
        return getValue(MSG_TYPE_PARAMETER_NAME);
    }

    /**
     * Gives the caller a fallback value in place of the throwing form above.
     */
    @Override
    public ATCCmdTypeFlightEnum getMsgType(final ATCCmdTypeFlightEnum defaultValue) {
        return getValue(MSG_TYPE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasGateID() {
        return hasValue(GATE_ID_PARAMETER_NAME);
    }

    @Override
    public String getGateID() throws HlaValueNotSetException {
        return getValue(GATE_ID_PARAMETER_NAME);
    }

    @Override
    public String getGateID(final String defaultValue) {
        return getValue(GATE_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasUseRWY() {
        return hasValue(USE_RWY_PARAMETER_NAME);
    }

    @Override
    public String getUseRWY() throws HlaValueNotSetException {
        return getValue(USE_RWY_PARAMETER_NAME);
    }

    @Override
    public String getUseRWY(final String defaultValue) {
        return getValue(USE_RWY_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTaxiwayName() {
        return hasValue(TAXIWAY_NAME_PARAMETER_NAME);
    }

    @Override
    public String getTaxiwayName() throws HlaValueNotSetException {
        return getValue(TAXIWAY_NAME_PARAMETER_NAME);
    }

    @Override
    public String getTaxiwayName(final String defaultValue) {
        return getValue(TAXIWAY_NAME_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTaxiPointID() {
        return hasValue(TAXI_POINT_ID_PARAMETER_NAME);
    }

    @Override
    public String getTaxiPointID() throws HlaValueNotSetException {
        return getValue(TAXI_POINT_ID_PARAMETER_NAME);
    }

    @Override
    public String getTaxiPointID(final String defaultValue) {
        return getValue(TAXI_POINT_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasDepRouteID() {
        return hasValue(DEP_ROUTE_ID_PARAMETER_NAME);
    }

    @Override
    public String getDepRouteID() throws HlaValueNotSetException {
        return getValue(DEP_ROUTE_ID_PARAMETER_NAME);
    }

    @Override
    public String getDepRouteID(final String defaultValue) {
        return getValue(DEP_ROUTE_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasRouteID() {
        return hasValue(ROUTE_ID_PARAMETER_NAME);
    }

    @Override
    public String getRouteID() throws HlaValueNotSetException {
        return getValue(ROUTE_ID_PARAMETER_NAME);
    }

    @Override
    public String getRouteID(final String defaultValue) {
        return getValue(ROUTE_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasArrRouteID() {
        return hasValue(ARR_ROUTE_ID_PARAMETER_NAME);
    }

    @Override
    public String getArrRouteID() throws HlaValueNotSetException {
        return getValue(ARR_ROUTE_ID_PARAMETER_NAME);
    }

    @Override
    public String getArrRouteID(final String defaultValue) {
        return getValue(ARR_ROUTE_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasAltitude() {
        return hasValue(ALTITUDE_PARAMETER_NAME);
    }

    /**
     * getValue is generic, so the stored value comes back as Double and is unboxed to double on
     * return.
     */
    @Override
    public double getAltitude() throws HlaValueNotSetException {
        return getValue(ALTITUDE_PARAMETER_NAME);
    }

    /**
     * The primitive default is boxed to pass to getValue and the result is unboxed again.
     */
    @Override
    public double getAltitude(final double defaultValue) {
        return getValue(ALTITUDE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasSpeed() {
        return hasValue(SPEED_PARAMETER_NAME);
    }

    @Override
    public double getSpeed() throws HlaValueNotSetException {
        return getValue(SPEED_PARAMETER_NAME);
    }

    @Override
    public double getSpeed(final double defaultValue) {
        return getValue(SPEED_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasAngle() {
        return hasValue(ANGLE_PARAMETER_NAME);
    }

    @Override
    public double getAngle() throws HlaValueNotSetException {
        return getValue(ANGLE_PARAMETER_NAME);
    }

    @Override
    public double getAngle(final double defaultValue) {
        return getValue(ANGLE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTargetAltitude() {
        return hasValue(TARGET_ALTITUDE_PARAMETER_NAME);
    }

    @Override
    public double getTargetAltitude() throws HlaValueNotSetException {
        return getValue(TARGET_ALTITUDE_PARAMETER_NAME);
    }

    @Override
    public double getTargetAltitude(final double defaultValue) {
        return getValue(TARGET_ALTITUDE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTargetSpeed() {
        return hasValue(TARGET_SPEED_PARAMETER_NAME);
    }

    @Override
    public double getTargetSpeed() throws HlaValueNotSetException {
        return getValue(TARGET_SPEED_PARAMETER_NAME);
    }

    @Override
    public double getTargetSpeed(final double defaultValue) {
        return getValue(TARGET_SPEED_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTargetAngle() {
        return hasValue(TARGET_ANGLE_PARAMETER_NAME);
    }

    @Override
    public double getTargetAngle() throws HlaValueNotSetException {
        return getValue(TARGET_ANGLE_PARAMETER_NAME);
    }

    @Override
    public double getTargetAngle(final double defaultValue) {
        return getValue(TARGET_ANGLE_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTargetPointID() {
        return hasValue(TARGET_POINT_ID_PARAMETER_NAME);
    }

    @Override
    public String getTargetPointID() throws HlaValueNotSetException {
        return getValue(TARGET_POINT_ID_PARAMETER_NAME);
    }

    @Override
    public String getTargetPointID(final String defaultValue) {
        return getValue(TARGET_POINT_ID_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasTargetTime() {
        return hasValue(TARGET_TIME_PARAMETER_NAME);
    }

    /**
     * The only getter returning a struct; its value comes from _simulationTimeStructDecoder on
     * receipt.
     */
    @Override
    public SimulationTimeStruct getTargetTime() throws HlaValueNotSetException {
        return getValue(TARGET_TIME_PARAMETER_NAME);
    }

    @Override
    public SimulationTimeStruct getTargetTime(final SimulationTimeStruct defaultValue) {
        return getValue(TARGET_TIME_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasVoiceText() {
        return hasValue(VOICE_TEXT_PARAMETER_NAME);
    }

    @Override
    public String getVoiceText() throws HlaValueNotSetException {
        return getValue(VOICE_TEXT_PARAMETER_NAME);
    }

    /**
     * VoiceText, like every string parameter here, is encoded with _hLAASCIIstringEncoder and
     * decoded with _hLAASCIIstringDecoder.
     */
    @Override
    public String getVoiceText(final String defaultValue) {
        return getValue(VOICE_TEXT_PARAMETER_NAME, defaultValue);
    }
}
