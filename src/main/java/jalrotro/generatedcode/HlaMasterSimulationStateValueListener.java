/*
 * Declares per-attribute change callbacks for master simulation state instances, one for each
 * attribute the master updater can set. The five inherited attributes are federate state, federate
 * name, federate ID, simulation time and simulation pace, and the two added ones are start time
 * and exercise run name. Each value callback passes the instance, the previous value, a boolean
 * flag named for whether that previous value was null, the current value, a time stamp and a
 * logical time. producingFederateUpdated instead reports a change of the producing federate for
 * one named attribute.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;

public interface HlaMasterSimulationStateValueListener
{
    /**
     * Empty implementations of all eight callbacks, so a subclass overrides only the attributes it
     * watches. Being abstract, it cannot be instantiated directly even though every method has a
     * body.
     */
    abstract class Adapter implements HlaMasterSimulationStateValueListener
    {
        /**
         * Every Adapter method ignores its arguments, so an unoverridden callback just returns.
         */
        @Override
        public void startTimeUpdated( HlaMasterSimulationState masterSimulationState,
                                      SimulationTimeStruct previousStartTime,
                                      boolean startTimeWasNull,
                                      SimulationTimeStruct currentStartTime,
                                      HlaTimeStamp hlaTimeStamp,
                                      HlaLogicalTime hlaLogicalTime )
        {}
        
        @Override
        public void exerciseRunNameUpdated( HlaMasterSimulationState masterSimulationState,
                                            String previousExerciseRunName,
                                            boolean exerciseRunNameWasNull,
                                            String currentExerciseRunName,
                                            HlaTimeStamp hlaTimeStamp,
                                            HlaLogicalTime hlaLogicalTime )
        {}
        
        @Override
        public void federateStateUpdated( HlaMasterSimulationState masterSimulationState,
                                          FederateStateEnum previousFederateState,
                                          boolean federateStateWasNull,
                                          FederateStateEnum currentFederateState,
                                          HlaTimeStamp hlaTimeStamp,
                                          HlaLogicalTime hlaLogicalTime )
        {}
        
        @Override
        public void federateNameUpdated( HlaMasterSimulationState masterSimulationState,
                                         String previousFederateName,
                                         boolean federateNameWasNull,
                                         String currentFederateName,
                                         HlaTimeStamp hlaTimeStamp,
                                         HlaLogicalTime hlaLogicalTime )
        {}
        
        @Override
        public void federateIDUpdated( HlaMasterSimulationState masterSimulationState,
                                       String previousFederateID,
                                       boolean federateIDWasNull,
                                       String currentFederateID,
                                       HlaTimeStamp hlaTimeStamp,
                                       HlaLogicalTime hlaLogicalTime )
        {}
        
        @Override
        public void simulationTimeUpdated( HlaMasterSimulationState masterSimulationState,
                                           SimulationTimeStruct previousSimulationTime,
                                           boolean simulationTimeWasNull,
                                           SimulationTimeStruct currentSimulationTime,
                                           HlaTimeStamp hlaTimeStamp,
                                           HlaLogicalTime hlaLogicalTime )
        {}
        
        @Override
        public void simulationPaceUpdated( HlaMasterSimulationState masterSimulationState,
                                           SimulationPaceEnum previousSimulationPace,
                                           boolean simulationPaceWasNull,
                                           SimulationPaceEnum currentSimulationPace,
                                           HlaTimeStamp hlaTimeStamp,
                                           HlaLogicalTime hlaLogicalTime )
        {}
        
        /**
         * The Adapter version also does nothing, so a listener that extends Adapter sees producing
         * federate changes only if it overrides this method.
         */
        @Override
        public void producingFederateUpdated( HlaMasterSimulationState masterSimulationState,
                                              HlaMasterSimulationStateAttributes.Attribute attribute,
                                              HlaFederateId previousProducingFederate,
                                              HlaFederateId currentProducingFederate,
                                              HlaTimeStamp hlaTimeStamp,
                                              HlaLogicalTime hlaLogicalTime )
        {}
    }
    
    /**
     * The previous value comes with a flag named startTimeWasNull, so a listener can read that
     * flag alongside previousStartTime to judge whether there was an earlier start time.
     */
    void startTimeUpdated( HlaMasterSimulationState masterSimulationState,
                           SimulationTimeStruct previousStartTime,
                           boolean startTimeWasNull,
                           SimulationTimeStruct currentStartTime,
                           HlaTimeStamp hlaTimeStamp,
                           HlaLogicalTime hlaLogicalTime );
    
    /**
     * Uses the same previous, flag and current layout as the other value callbacks, with String
     * values for the exercise run name.
     */
    void exerciseRunNameUpdated( HlaMasterSimulationState masterSimulationState,
                                 String previousExerciseRunName,
                                 boolean exerciseRunNameWasNull,
                                 String currentExerciseRunName,
                                 HlaTimeStamp hlaTimeStamp,
                                 HlaLogicalTime hlaLogicalTime );
    
    /**
     * The value type is FederateStateEnum, which is the same type the inherited setFederateState
     * setter takes on the updater.
     */
    void federateStateUpdated( HlaMasterSimulationState masterSimulationState,
                               FederateStateEnum previousFederateState,
                               boolean federateStateWasNull,
                               FederateStateEnum currentFederateState,
                               HlaTimeStamp hlaTimeStamp,
                               HlaLogicalTime hlaLogicalTime );
    
    /**
     * Carries the federate name change in the same previous, flag and current order as the other
     * String callbacks.
     */
    void federateNameUpdated( HlaMasterSimulationState masterSimulationState,
                              String previousFederateName,
                              boolean federateNameWasNull,
                              String currentFederateName,
                              HlaTimeStamp hlaTimeStamp,
                              HlaLogicalTime hlaLogicalTime );
    
    /**
     * Reports changes to the federate ID, which the updater sends with sendFederateID rather than
     * with a value setter.
     */
    void federateIDUpdated( HlaMasterSimulationState masterSimulationState,
                            String previousFederateID,
                            boolean federateIDWasNull,
                            String currentFederateID,
                            HlaTimeStamp hlaTimeStamp,
                            HlaLogicalTime hlaLogicalTime );
    
    /**
     * Uses SimulationTimeStruct, the same type as startTimeUpdated, so both time callbacks carry
     * values of one type.
     */
    void simulationTimeUpdated( HlaMasterSimulationState masterSimulationState,
                                SimulationTimeStruct previousSimulationTime,
                                boolean simulationTimeWasNull,
                                SimulationTimeStruct currentSimulationTime,
                                HlaTimeStamp hlaTimeStamp,
                                HlaLogicalTime hlaLogicalTime );
    
    /**
     * The pace values are SimulationPaceEnum, matching the type the updater's setSimulationPace
     * takes.
     */
    void simulationPaceUpdated( HlaMasterSimulationState masterSimulationState,
                                SimulationPaceEnum previousSimulationPace,
                                boolean simulationPaceWasNull,
                                SimulationPaceEnum currentSimulationPace,
                                HlaTimeStamp hlaTimeStamp,
                                HlaLogicalTime hlaLogicalTime );
    
    /**
     * This callback takes no wasNull flag, and it names the affected attribute with an
     * HlaMasterSimulationStateAttributes.Attribute constant. It reports the previous and current
     * HlaFederateId that produced that attribute's value.
     */
    void producingFederateUpdated( HlaMasterSimulationState masterSimulationState,
                                   HlaMasterSimulationStateAttributes.Attribute attribute,
                                   HlaFederateId previousProducingFederate,
                                   HlaFederateId currentProducingFederate,
                                   HlaTimeStamp hlaTimeStamp,
                                   HlaLogicalTime hlaLogicalTime );
}
