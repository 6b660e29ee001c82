/*
 * Builds a SimulationProcessCmdMsg interaction. Each setter stores an enum command under the
 * parameter name that the parameters class encodes, and the setters return the builder so calls
 * can be chained. The pace command and the run command are set independently, so either one may be
 * left out.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaInteractionManager.HlaSimulationProcessCmdMsgInteraction;
import jalrotro.generatedcode.HlaInteractionManager.Interaction;
import jalrotro.generatedcode.datatypes.ExerciseRunCommandEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;

/**
 * Builder of a SimulationProcessCmdMsg interaction.
 */
final class HlaSimulationProcessCmdMsgInteractionImpl extends HlaBaseMessageInteractionImpl<HlaSimulationProcessCmdMsgInteraction> implements HlaSimulationProcessCmdMsgInteraction {

    HlaSimulationProcessCmdMsgInteractionImpl(final HlaInteractionManagerImpl interactionManager) {
        super(interactionManager, Interaction.SIMULATION_PROCESS_CMD_MSG);
    }

    @Override
    public HlaSimulationProcessCmdMsgInteraction setSimulationPaceCommand(final SimulationPaceEnum simulationPaceCommand) {
        // Uses the parameters class's constant, so the pace command lands under the key that
        // encode reads.
        return setValue(HlaSimulationProcessCmdMsgParametersImpl.SIMULATION_PACE_COMMAND_PARAMETER_NAME, simulationPaceCommand);
    }

    @Override
    public HlaSimulationProcessCmdMsgInteraction setExerciseRunCommand(final ExerciseRunCommandEnum exerciseRunCommand) {
        // Uses the parameters class's constant, so the exercise run command lands under the key
        // that encode reads.
        return setValue(HlaSimulationProcessCmdMsgParametersImpl.EXERCISE_RUN_COMMAND_PARAMETER_NAME, exerciseRunCommand);
    }
}
