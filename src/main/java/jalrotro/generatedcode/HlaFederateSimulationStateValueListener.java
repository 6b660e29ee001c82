/*
 * Defines the callbacks fired for each attribute of a federate simulation state object, plus one
 * callback for a change in the federate that produced an attribute. Every value callback receives
 * the object, the new value, a valueSet flag, the previous value, and the time stamp and logical
 * time of the update. This lets a handler compare the old and new values without keeping its own
 * copy. The nested Adapter supplies empty bodies, so a handler overrides only the callbacks it
 * needs.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;

public interface HlaFederateSimulationStateValueListener {

    void federateStateUpdated(HlaFederateSimulationState object, FederateStateEnum value,
            boolean valueSet, FederateStateEnum oldValue,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    void federateNameUpdated(HlaFederateSimulationState object, String value,
            boolean valueSet, String oldValue,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    void federateIDUpdated(HlaFederateSimulationState object, String value,
            boolean valueSet, String oldValue,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    void simulationTimeUpdated(HlaFederateSimulationState object, SimulationTimeStruct value,
            boolean valueSet, SimulationTimeStruct oldValue,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    void simulationPaceUpdated(HlaFederateSimulationState object, SimulationPaceEnum value,
            boolean valueSet, SimulationPaceEnum oldValue,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    /**
     * This callback is keyed by the attribute enum rather than by method name, and it passes the
     * old and new producing federate ids instead of attribute values.
     */
    void producingFederateUpdated(HlaFederateSimulationState object,
            HlaFederateSimulationStateAttributes.Attribute attribute,
            HlaFederateId producingFederate, HlaFederateId oldProducingFederate,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    /**
     * Abstract even though every method has an empty body, so it cannot be instantiated directly;
     * extend it, even anonymously, and override only the callbacks of interest.
     */
    public static abstract class Adapter implements HlaFederateSimulationStateValueListener {

        public void federateStateUpdated(HlaFederateSimulationState object, FederateStateEnum value,
                boolean valueSet, FederateStateEnum oldValue,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void federateNameUpdated(HlaFederateSimulationState object, String value,
                boolean valueSet, String oldValue,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void federateIDUpdated(HlaFederateSimulationState object, String value,
                boolean valueSet, String oldValue,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void simulationTimeUpdated(HlaFederateSimulationState object, SimulationTimeStruct value,
                boolean valueSet, SimulationTimeStruct oldValue,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void simulationPaceUpdated(HlaFederateSimulationState object, SimulationPaceEnum value,
                boolean valueSet, SimulationPaceEnum oldValue,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void producingFederateUpdated(HlaFederateSimulationState object,
                HlaFederateSimulationStateAttributes.Attribute attribute,
                HlaFederateId producingFederate, HlaFederateId oldProducingFederate,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
    }
}
