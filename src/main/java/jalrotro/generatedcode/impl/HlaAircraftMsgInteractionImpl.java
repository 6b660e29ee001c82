/*
 * Builds an AircraftMsg interaction by binding the shared message-interaction base to the
 * AIRCRAFT_MSG interaction kind.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaAircraftMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;

/**
 * Builder of an AircraftMsg interaction.
 */
final class HlaAircraftMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaAircraftMsgInteraction> implements HlaAircraftMsgInteraction {

    HlaAircraftMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        // The kind is fixed here, so every builder of this type targets AIRCRAFT_MSG.
        super(interactionManager, Interaction.AIRCRAFT_MSG);
    }
}
