/*
 * Holds the parameters of a SceneLoadMsg: the fields of the base run message plus a scene ID
 * carried as an ASCII string. Encoding and decoding run the superclass part first, then the scene
 * ID, using the coders the interaction manager shares. The getters read back the stored value,
 * either throwing or returning a default when it is not set.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaSceneLoadMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of a SceneLoadMsg interaction.
 */
final class HlaSceneLoadMsgParametersImpl extends HlaSimulationRunMsgParametersImpl implements HlaSceneLoadMsgParameters {

    /**
     * This key names the parameter on the wire and in the value map, and the builder sets values
     * under the same key.
     */
    static final String SCENE_ID_PARAMETER_NAME = "SceneID";

    HlaSceneLoadMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        // Sends this message to the listener's scene-load callback; received tells whether it came
        // in or was sent by this federate.
        listener.sceneLoadMsg(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        super.encode(parameters);
        // The scene ID is written after the inherited parameters, using the manager's shared ASCII
        // string encoder.
        encodeParameter(parameters, SCENE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        super.decode(parameters);
        // Decoding mirrors encode: the inherited parameters are read first, then the scene ID,
        // with the matching ASCII string decoder.
        decodeParameter(parameters, SCENE_ID_PARAMETER_NAME, _interactionManager._hLAASCIIstringDecoder);
    }

    @Override
    public boolean hasSceneID() {
        return hasValue(SCENE_ID_PARAMETER_NAME);
    }

    @Override
    public String getSceneID() throws HlaValueNotSetException {
        return getValue(SCENE_ID_PARAMETER_NAME);
    }

    @Override
    public String getSceneID(final String defaultValue) {
        return getValue(SCENE_ID_PARAMETER_NAME, defaultValue);
    }
}
