/*
 * Keeps a snapshot of FederateState, FederateName and FederateID, and passes the simulation time
 * and pace on to the HlaExerciseManagerAttributesImpl constructor. Each of the three attributes
 * has the same four readers. One tests for a value. One returns the value or throws
 * HlaValueNotSetException when it is unset. One returns a value supplied by the caller when it is
 * unset. One returns the value together with its time stamp. All of them read only the
 * AttributeValue fields set in the constructor.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateSimulationStateAttributes;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

/**
 * A snapshot of the attribute values of one FederateSimulationState instance.
 */
class HlaFederateSimulationStateAttributesImpl extends HlaExerciseManagerAttributesImpl implements HlaFederateSimulationStateAttributes {

    private final AttributeValue<FederateStateEnum> _federateState;
    private final AttributeValue<String> _federateName;
    private final AttributeValue<String> _federateID;

    HlaFederateSimulationStateAttributesImpl(final AttributeValue<FederateStateEnum> federateState, final AttributeValue<String> federateName, final AttributeValue<String> federateID, final AttributeValue<SimulationTimeStruct> simulationTime, final AttributeValue<SimulationPaceEnum> simulationPace) {
        super(simulationTime, simulationPace);
        // The fields hold new AttributeValue objects built from the arguments, not the argument
        // objects themselves.
        _federateState = new AttributeValue<FederateStateEnum>(federateState);
        _federateName = new AttributeValue<String>(federateName);
        _federateID = new AttributeValue<String>(federateID);
    }

    @Override
    public boolean hasFederateState() {
        return _federateState.hasValue();
    }

    @Override
    public FederateStateEnum getFederateState() throws HlaValueNotSetException {
        // hasValue is checked first, so getValue is only reached for an attribute that has a
        // value. Otherwise the method falls through to the exception with the attribute's name.
        if (_federateState.hasValue()) {
            return _federateState.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'federateState' not set");
    }

    @Override
    public FederateStateEnum getFederateState(final FederateStateEnum defaultValue) {
        if (_federateState.hasValue()) {
            return _federateState.getValue();
        }
        // When the attribute is unset, the caller's default is returned as given, so passing null
        // yields null.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<FederateStateEnum> getFederateStateTimeStamped() throws HlaValueNotSetException {
        if (_federateState.hasValue()) {
            // The time-stamped form uses the same unset rule as the plain getter and throws rather
            // than return an empty wrapper.
            return _federateState.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'federateState' not set");
    }

    @Override
    public boolean hasFederateName() {
        return _federateName.hasValue();
    }

    @Override
    public String getFederateName() throws HlaValueNotSetException {
        if (_federateName.hasValue()) {
            return _federateName.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'federateName' not set");
    }

    @Override
    public String getFederateName(final String defaultValue) {
        if (_federateName.hasValue()) {
            // Set and unset are decided by hasValue alone. A stored empty string counts as set and
            // is returned.
            return _federateName.getValue();
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getFederateNameTimeStamped() throws HlaValueNotSetException {
        if (_federateName.hasValue()) {
            return _federateName.getTimestampedValueForUser();
        }
        throw new HlaValueNotSetException("Attribute 'federateName' not set");
    }

    @Override
    public boolean hasFederateID() {
        // FederateID follows the same pattern as the two attributes above it. Each reader depends
        // only on whether _federateID holds a value.
        return _federateID.hasValue();
    }

    @Override
    public String getFederateID() throws HlaValueNotSetException {
        if (_federateID.hasValue()) {
            return _federateID.getValue();
        }
        throw new HlaValueNotSetException("Attribute 'federateID' not set");
    }

    @Override
    public String getFederateID(final String defaultValue) {
        if (_federateID.hasValue()) {
            return _federateID.getValue();
        }
        // For example, getFederateID("none") on an unset attribute returns "none" and throws
        // nothing.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getFederateIDTimeStamped() throws HlaValueNotSetException {
        if (_federateID.hasValue()) {
            return _federateID.getTimestampedValueForUser();
        }
        // The exception message names the attribute, so callers can tell which of the five
        // snapshot attributes was missing.
        throw new HlaValueNotSetException("Attribute 'federateID' not set");
    }
}
