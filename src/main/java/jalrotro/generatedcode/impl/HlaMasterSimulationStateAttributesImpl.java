/*
 * Holds a read-only snapshot of one MasterSimulationState instance: its own StartTime and
 * ExerciseRunName holders plus the five attributes kept by
 * HlaFederateSimulationStateAttributesImpl. HlaMasterSimulationStateImpl builds it after decoding
 * pending values under its attribute lock. Each attribute offers a has-check, a getter that throws
 * HlaValueNotSetException when unset, a getter with a default, and a timestamped getter, none of
 * which take a lock.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaMasterSimulationStateAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the attribute values of one MasterSimulationState instance.
 */
final class HlaMasterSimulationStateAttributesImpl extends HlaFederateSimulationStateAttributesImpl implements HlaMasterSimulationStateAttributes {

    private final AttributeValue<SimulationTimeStruct> _startTime;
    private final AttributeValue<String> _exerciseRunName;

    /**
     * Argument order matters: the two attributes declared here come first, and the five inherited
     * ones follow and go to the superclass.
     */
    HlaMasterSimulationStateAttributesImpl(final AttributeValue<SimulationTimeStruct> startTime, final AttributeValue<String> exerciseRunName, final AttributeValue<FederateStateEnum> federateState, final AttributeValue<String> federateName, final AttributeValue<String> federateID, final AttributeValue<SimulationTimeStruct> simulationTime, final AttributeValue<SimulationPaceEnum> simulationPace) {
        super(federateState, federateName, federateID, simulationTime, simulationPace);
        // A new holder is built from each one passed in, so this object does not keep the caller's
        // holder references.
        _startTime = new AttributeValue<SimulationTimeStruct>(startTime);
        _exerciseRunName = new AttributeValue<String>(exerciseRunName);
    }

    @Override
    public boolean hasStartTime() {
        return _startTime.hasValue();
    }

    @Override
    public SimulationTimeStruct getStartTime() throws HlaValueNotSetException {
        // The has-check comes first, so the exception is thrown only when StartTime is unset;
        // otherwise the holder's value is returned.
        if (_startTime.hasValue()) {
            return _startTime.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'startTime' not set");
    }

    @Override
    public SimulationTimeStruct getStartTime(final SimulationTimeStruct defaultValue) {
        if (_startTime.hasValue()) {
            return _startTime.getValue();
        }
        // An unset StartTime yields the caller's default, which may itself be null.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<SimulationTimeStruct> getStartTimeTimeStamped() throws HlaValueNotSetException {
        if (_startTime.hasValue()) {
            // The timestamped form comes from the holder's getTimestampedValueForUser rather than
            // from getValue.
            return _startTime.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'startTime' not set");
    }

    @Override
    public boolean hasExerciseRunName() {
        return _exerciseRunName.hasValue();
    }

    @Override
    public String getExerciseRunName() throws HlaValueNotSetException {
        if (_exerciseRunName.hasValue()) {
            return _exerciseRunName.getValue();
        }
        // The message names only the attribute, unlike the instance class, whose messages also
        // carry the instance name.
        throw new HlaValueNotSetException("Attribute 'exerciseRunName' not set");
    }

    @Override
    public String getExerciseRunName(final String defaultValue) {
        if (_exerciseRunName.hasValue()) {
            return _exerciseRunName.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getExerciseRunNameTimeStamped() throws HlaValueNotSetException {
        if (_exerciseRunName.hasValue()) {
            return _exerciseRunName.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'exerciseRunName' not set");
    }
}
