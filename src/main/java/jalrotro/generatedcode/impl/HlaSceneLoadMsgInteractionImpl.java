/*
 * Builds a SceneLoadMsg interaction by storing the scene ID under the parameter name that the
 * parameters class encodes and reads, on top of the base message builder's values.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaSceneLoadMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;

/**
 * Builder of a SceneLoadMsg interaction.
 */
final class HlaSceneLoadMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaSceneLoadMsgInteraction> implements HlaSceneLoadMsgInteraction {

    HlaSceneLoadMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        super(interactionManager, Interaction.SCENE_LOAD_MSG);
    }

    @Override
    public HlaSceneLoadMsgInteraction setSceneID(final String sceneID) {
        // Uses the parameters class's constant, so the stored value sits under the exact key that
        // encode looks up.
        return setValue(HlaSceneLoadMsgParametersImpl.SCENE_ID_PARAMETER_NAME, sceneID);
    }
}
