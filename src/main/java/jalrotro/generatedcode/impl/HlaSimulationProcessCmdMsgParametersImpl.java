/*
 * Holds the parameters of a SimulationProcessCmdMsg: the base run message fields plus a simulation
 * pace command and an exercise run command, both enums. encode and decode handle the inherited
 * parameters first, then the pace command, then the run command, each with the enum coder the
 * interaction manager shares. Each command has a presence check, a getter that throws when the
 * value is not set, and a getter that returns a given default instead.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaSimulationProcessCmdMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.ExerciseRunCommandEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Map;

/**
 * The parameters of a SimulationProcessCmdMsg interaction.
 */
final class HlaSimulationProcessCmdMsgParametersImpl extends HlaSimulationRunMsgParametersImpl implements HlaSimulationProcessCmdMsgParameters {

    /**
     * These keys name the parameters on the wire and in the value map, and the builder sets values
     * under the same keys.
     */
    static final String SIMULATION_PACE_COMMAND_PARAMETER_NAME = "SimulationPaceCommand";
    static final String EXERCISE_RUN_COMMAND_PARAMETER_NAME = "ExerciseRunCommand";

    HlaSimulationProcessCmdMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        // Sends this message to the listener's process-command callback; received tells whether it
        // came in or was sent locally.
        listener.simulationProcessCmdMsg(received, this, timeStamp, logicalTime);
    }

    @Override
    void encode(final NameValueMap parameters) {
        super.encode(parameters);
        // Each command goes through the encoder for its own enum type; the two encoders are not
        // interchangeable.
        encodeParameter(parameters, SIMULATION_PACE_COMMAND_PARAMETER_NAME, _interactionManager._simulationPaceEnumEncoder);
        encodeParameter(parameters, EXERCISE_RUN_COMMAND_PARAMETER_NAME, _interactionManager._exerciseRunCommandEnumEncoder);
    }

    @Override
    void decode(final Map<String, byte[]> parameters) {
        super.decode(parameters);
        // Decoding uses the same order and keys as encode, with the decoders that match each enum
        // type.
        decodeParameter(parameters, SIMULATION_PACE_COMMAND_PARAMETER_NAME, _interactionManager._simulationPaceEnumDecoder);
        decodeParameter(parameters, EXERCISE_RUN_COMMAND_PARAMETER_NAME, _interactionManager._exerciseRunCommandEnumDecoder);
    }

    @Override
    public boolean hasSimulationPaceCommand() {
        return hasValue(SIMULATION_PACE_COMMAND_PARAMETER_NAME);
    }

    @Override
    public SimulationPaceEnum getSimulationPaceCommand() throws HlaValueNotSetException {
        // The stored value is returned as the pace enum, under the same key the builder wrote.
        return getValue(SIMULATION_PACE_COMMAND_PARAMETER_NAME);
    }

    @Override
    public SimulationPaceEnum getSimulationPaceCommand(final SimulationPaceEnum defaultValue) {
        // If no pace command is set, the given default comes back instead of an exception.
        return getValue(SIMULATION_PACE_COMMAND_PARAMETER_NAME, defaultValue);
    }

    @Override
    public boolean hasExerciseRunCommand() {
        return hasValue(EXERCISE_RUN_COMMAND_PARAMETER_NAME);
    }

    @Override
    public ExerciseRunCommandEnum getExerciseRunCommand() throws HlaValueNotSetException {
        // The stored value is returned as the run command enum.
        return getValue(EXERCISE_RUN_COMMAND_PARAMETER_NAME);
    }

    @Override
    public ExerciseRunCommandEnum getExerciseRunCommand(final ExerciseRunCommandEnum defaultValue) {
        // If no run command is set, the given default is returned.
        return getValue(EXERCISE_RUN_COMMAND_PARAMETER_NAME, defaultValue);
    }
}
