/*
 * Builds and sends an attribute update for a master simulation state instance. It extends the
 * federate simulation state updater with start time and exercise run name setters. Each setter
 * returns the updater itself, so values are chained and then sent with one of the sendUpdate
 * overloads. The overrides keep chained calls typed as this interface, so setStartTime or
 * setExerciseRunName can still follow any inherited setter. The four sendUpdate forms differ only
 * in the optional time stamp and logical time.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

public interface HlaMasterSimulationStateUpdater extends HlaFederateSimulationStateUpdater
{
    /**
     * Start time uses the same SimulationTimeStruct type as the inherited simulation time setter.
     */
    HlaMasterSimulationStateUpdater setStartTime( SimulationTimeStruct value );
    
    HlaMasterSimulationStateUpdater setExerciseRunName( String value );
    
    // Overriding methods from HlaFederateSimulationStateUpdater for it to return
    // HlaMasterSimulationStateUpdater instead of HlaFederateSimulationStateUpdater
    
    @Override
    HlaMasterSimulationStateUpdater setFederateState( FederateStateEnum value );
    
    @Override
    HlaMasterSimulationStateUpdater setFederateName( String value );
    
    /**
     * Unlike the other chained calls, this takes no value and only marks the federate ID to be
     * sent.
     */
    @Override
    HlaMasterSimulationStateUpdater sendFederateID();
    
    @Override
    HlaMasterSimulationStateUpdater setSimulationTime( SimulationTimeStruct value );
    
    @Override
    HlaMasterSimulationStateUpdater setSimulationPace( SimulationPaceEnum value );
    
    /**
     * Every sendUpdate overload declares HlaUpdaterReusedException and
     * HlaAttributeNotOwnedException, so an update can fail when this updater object has already
     * been used or when the attribute is not owned.
     */
    @Override
    void sendUpdate() throws HlaNotConnectedException, HlaAttributeNotOwnedException,
        HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
        HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    @Override
    void sendUpdate( HlaTimeStamp timeStamp ) throws HlaNotConnectedException,
            HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException,
            HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
            HlaRestoreInProgressException;
    
    /**
     * Only the overloads that take an HlaLogicalTime add HlaInvalidLogicalTimeException to the
     * list.
     */
    @Override
    void sendUpdate( HlaLogicalTime logicalTime ) throws HlaNotConnectedException,
            HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException,
            HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
            HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
            HlaRestoreInProgressException;
    
    @Override
    void sendUpdate( HlaTimeStamp timeStamp, HlaLogicalTime logicalTime ) throws HlaNotConnectedException,
            HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException,
            HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
            HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
            HlaRestoreInProgressException;
}
