/*
 * Builds a SimulationRunMsg interaction by handing its manager and the SIMULATION_RUN_MSG kind to
 * the base message builder, which supplies everything else this class offers.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaSimulationRunMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;

/**
 * Builder of a SimulationRunMsg interaction.
 */
final class HlaSimulationRunMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaSimulationRunMsgInteraction> implements HlaSimulationRunMsgInteraction {

    HlaSimulationRunMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        super(interactionManager, Interaction.SIMULATION_RUN_MSG);
    }
}
