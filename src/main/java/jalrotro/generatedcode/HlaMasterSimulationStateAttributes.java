/*
 * Declares read access to seven attributes of a master simulation state, on top of
 * HlaFederateSimulationStateAttributes. Each attribute has the same four accessors: a has-check, a
 * getter declared to throw HlaValueNotSetException, a getter that takes a caller's default, and a
 * getter that returns the value wrapped in HlaTimeStamped. The Attribute enum maps each constant
 * to its exact attribute-name string.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

public interface HlaMasterSimulationStateAttributes extends HlaFederateSimulationStateAttributes {
    /**
     * Of the four start-time accessors, only the no-argument getter and the TimeStamped getter
     * declare HlaValueNotSetException; the defaulted getter does not.
     */
    boolean hasStartTime();

    SimulationTimeStruct getStartTime() throws HlaValueNotSetException;

    SimulationTimeStruct getStartTime(SimulationTimeStruct defaultValue);

    HlaTimeStamped<SimulationTimeStruct> getStartTimeTimeStamped() throws HlaValueNotSetException;

    boolean hasExerciseRunName();

    String getExerciseRunName() throws HlaValueNotSetException;

    String getExerciseRunName(String defaultValue);

    HlaTimeStamped<String> getExerciseRunNameTimeStamped() throws HlaValueNotSetException;

    boolean hasFederateState();

    FederateStateEnum getFederateState() throws HlaValueNotSetException;

    FederateStateEnum getFederateState(FederateStateEnum defaultValue);

    HlaTimeStamped<FederateStateEnum> getFederateStateTimeStamped() throws HlaValueNotSetException;

    boolean hasFederateName();

    String getFederateName() throws HlaValueNotSetException;

    String getFederateName(String defaultValue);

    HlaTimeStamped<String> getFederateNameTimeStamped() throws HlaValueNotSetException;

    boolean hasFederateID();

    String getFederateID() throws HlaValueNotSetException;

    String getFederateID(String defaultValue);

    HlaTimeStamped<String> getFederateIDTimeStamped() throws HlaValueNotSetException;

    boolean hasSimulationTime();

    SimulationTimeStruct getSimulationTime() throws HlaValueNotSetException;

    SimulationTimeStruct getSimulationTime(SimulationTimeStruct defaultValue);

    HlaTimeStamped<SimulationTimeStruct> getSimulationTimeTimeStamped() throws HlaValueNotSetException;

    boolean hasSimulationPace();

    SimulationPaceEnum getSimulationPace() throws HlaValueNotSetException;

    SimulationPaceEnum getSimulationPace(SimulationPaceEnum defaultValue);

    HlaTimeStamped<SimulationPaceEnum> getSimulationPaceTimeStamped() throws HlaValueNotSetException;

    public static enum Attribute {
        START_TIME("StartTime"),
        EXERCISE_RUN_NAME("ExerciseRunName"),
        FEDERATE_STATE("FederateState"),
        FEDERATE_NAME("FederateName"),
        FEDERATE_ID("FederateID"),
        SIMULATION_TIME("SimulationTime"),
        SIMULATION_PACE("SimulationPace"),
        ;

        private static final Map<String, Attribute> NAMES;
        static {
            NAMES = new HashMap<String, Attribute>(Attribute.values().length);
            for (Attribute attr : Attribute.values()) {
                NAMES.put(attr._name, attr);
            }
        }
        private final String _name;
        private Attribute(String n) { _name = n; }
        public String getName() { return _name; }
        /**
         * Lookup is an exact, case-sensitive HashMap.get: find("FederateID") returns FEDERATE_ID,
         * while find("FederateId") or any unknown name returns null.
         */
        public static Attribute find(String name) { return NAMES.get(name); }
    }
}
