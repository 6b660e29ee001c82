/*
 * Lifecycle callbacks for master simulation state instances, registered through the manager's
 * addHlaMasterSimulationStateManagerListener. Discovery and the two interest changes carry only a
 * time stamp, while initialization and deletion also carry a logical time.
 */
package jalrotro.generatedcode;

public interface HlaMasterSimulationStateManagerListener
{
    /**
     * Gives empty bodies for all five callbacks, so a subclass overrides only the events it cares
     * about. Because it is abstract, it can be used only through a subclass, even though it leaves
     * nothing unimplemented.
     */
    abstract class Adapter implements HlaMasterSimulationStateManagerListener
    {
        @Override
        public void hlaMasterSimulationStateDiscovered( HlaMasterSimulationState masterSimulationState,
                                                        HlaTimeStamp timeStamp )
        {}
        
        @Override
        public void hlaMasterSimulationStateInitialized( HlaMasterSimulationState masterSimulationState,
                                                         HlaTimeStamp timeStamp,
                                                         HlaLogicalTime logicalTime )
        {}
        
        @Override
        public void hlaMasterSimulationStateInInterest( HlaMasterSimulationState masterSimulationState,
                                                        HlaTimeStamp timeStamp )
        {}
        
        @Override
        public void hlaMasterSimulationStateOutOfInterest( HlaMasterSimulationState masterSimulationState,
                                                           HlaTimeStamp timeStamp )
        {}
        
        @Override
        public void hlaMasterSimulationStateDeleted( HlaMasterSimulationState masterSimulationState,
                                                     HlaTimeStamp timeStamp,
                                                     HlaLogicalTime logicalTime )
        {}
    }
    
    /**
     * Reports that an instance has become known, before any initialized callback for it can carry
     * a logical time.
     */
    void hlaMasterSimulationStateDiscovered( HlaMasterSimulationState masterSimulationState,
                                             HlaTimeStamp timeStamp );
    
    /**
     * Of the five callbacks, only this one and hlaMasterSimulationStateDeleted take a logical time
     * along with the time stamp.
     */
    void hlaMasterSimulationStateInitialized( HlaMasterSimulationState masterSimulationState,
                                              HlaTimeStamp timeStamp,
                                              HlaLogicalTime logicalTime );
    
    /**
     * The in-interest and out-of-interest callbacks form a pair that follows the instance's
     * isWithinInterest state.
     */
    void hlaMasterSimulationStateInInterest( HlaMasterSimulationState masterSimulationState,
                                             HlaTimeStamp timeStamp );
    
    void hlaMasterSimulationStateOutOfInterest( HlaMasterSimulationState masterSimulationState,
                                                HlaTimeStamp timeStamp );
    
    /**
     * The logical time here matches the optional HlaLogicalTime argument of the manager's
     * deleteLocalHlaMasterSimulationState overloads.
     */
    void hlaMasterSimulationStateDeleted( HlaMasterSimulationState masterSimulationState,
                                          HlaTimeStamp timeStamp,
                                          HlaLogicalTime logicalTime );
}
