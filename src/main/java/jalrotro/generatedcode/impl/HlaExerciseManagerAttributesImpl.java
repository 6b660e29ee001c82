/*
 * Copies the two ExerciseManager attribute values into new AttributeValue objects at construction
 * and answers questions about them. Each attribute has four accessors: a presence test, a getter
 * that throws HlaValueNotSetException when unset, a getter that returns a caller default, and a
 * time-stamped getter that also throws when unset.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaExerciseManagerAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the attribute values of one ExerciseManager instance. An unset value is reported by
 * throwing, by returning a caller default, or through has*().
 */
class HlaExerciseManagerAttributesImpl implements HlaExerciseManagerAttributes {

    private final AttributeValue<SimulationTimeStruct> _simulationTime;
    private final AttributeValue<SimulationPaceEnum> _simulationPace;

    HlaExerciseManagerAttributesImpl(final AttributeValue<SimulationTimeStruct> simulationTime, final AttributeValue<SimulationPaceEnum> simulationPace) {
        // HlaExerciseManagerImpl builds this under its attribute lock right after decoding any
        // pending bytes, so the attributes passed in already carry decoded values where decoding
        // succeeded.
        _simulationTime = new AttributeValue<SimulationTimeStruct>(simulationTime);
        _simulationPace = new AttributeValue<SimulationPaceEnum>(simulationPace);
    }

    @Override
    public boolean hasSimulationTime() {
        return _simulationTime.hasValue();
    }

    @Override
    public SimulationTimeStruct getSimulationTime() throws HlaValueNotSetException {
        if (_simulationTime.hasValue()) {
            return _simulationTime.getValue();
        }
        // Unlike the instance's own getters, the message names only the attribute, not the
        // instance.
        throw new HlaValueNotSetException("Attribute 'simulationTime' not set");
    }

    @Override
    public SimulationTimeStruct getSimulationTime(final SimulationTimeStruct defaultValue) {
        if (_simulationTime.hasValue()) {
            return _simulationTime.getValue();
        }
        // An unset attribute yields the default exactly as given, including null.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<SimulationTimeStruct> getSimulationTimeTimeStamped() throws HlaValueNotSetException {
        if (_simulationTime.hasValue()) {
            // Returns the value together with its time stamp information as held by the
            // AttributeValue.
            return _simulationTime.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'simulationTime' not set");
    }

    @Override
    public boolean hasSimulationPace() {
        return _simulationPace.hasValue();
    }

    @Override
    public SimulationPaceEnum getSimulationPace() throws HlaValueNotSetException {
        if (_simulationPace.hasValue()) {
            return _simulationPace.getValue();
        }
        // Thrown whenever the snapshot holds no SimulationPace value, including when its bytes
        // failed to decode.
        throw new HlaValueNotSetException("Attribute 'simulationPace' not set");
    }

    @Override
    public SimulationPaceEnum getSimulationPace(final SimulationPaceEnum defaultValue) {
        if (_simulationPace.hasValue()) {
            return _simulationPace.getValue();
        }
        // Returns the caller's default when SimulationPace is unset.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<SimulationPaceEnum> getSimulationPaceTimeStamped() throws HlaValueNotSetException {
        if (_simulationPace.hasValue()) {
            return _simulationPace.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'simulationPace' not set");
    }
}
