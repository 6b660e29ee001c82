/*
 * Declares the entry point for master simulation state objects: lookups, creation and deletion of
 * local instances, listener registration and an enabled switch. Lookups return either lists or a
 * single HlaMasterSimulationState, found by federate ID, instance name or encoded instance handle.
 * Create and delete calls produce or retire instances whose lifecycle events go to
 * HlaMasterSimulationStateManagerListener. Attribute changes go to the default-instance listener
 * types registered here. Every create and delete overload declares HlaNotConnectedException,
 * HlaInternalException, HlaRtiException, HlaSaveInProgressException and
 * HlaRestoreInProgressException, so any of these can surface from a lifecycle call.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.List;

public interface HlaMasterSimulationStateManager
{
    List<HlaMasterSimulationState> getHlaMasterSimulationStates();
    
    List<HlaMasterSimulationState> getAllHlaMasterSimulationStates();
    
    /**
     * Local and remote lists split the instances by where they are owned, matching the isLocal
     * flag each object instance reports.
     */
    List<HlaMasterSimulationState> getLocalHlaMasterSimulationStates();
    
    List<HlaMasterSimulationState> getRemoteHlaMasterSimulationStates();
    
    /**
     * The federate ID is a plain string, and it is also the value that
     * createLocalHlaMasterSimulationState takes, so an instance can be found again by the ID it
     * was created with.
     */
    HlaMasterSimulationState getMasterSimulationStateByFederateID( String federateID );
    
    HlaMasterSimulationState getMasterSimulationStateByHlaInstanceName( String hlaInstanceName );
    
    /**
     * The byte array is in the same form as the encoded handle that object instances return from
     * getEncodedHlaObjectInstanceHandle.
     */
    HlaMasterSimulationState getMasterSimulationStateByHlaInstanceHandle( byte[] hlaInstanceHandle );
    
    /**
     * This overload takes no instance name, so unlike the two-argument form it does not declare
     * HlaIllegalInstanceNameException or HlaInstanceNameInUseException.
     */
    HlaMasterSimulationState createLocalHlaMasterSimulationState( String federateID )
        throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    /**
     * Supplying an instance name adds two failure cases: a name that is not allowed, and a name
     * already held by another instance.
     */
    HlaMasterSimulationState createLocalHlaMasterSimulationState( String hlaInstanceName, String federateID )
        throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException,
        HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;
    
    /**
     * The four delete overloads differ only in the optional time stamp and logical time they pass
     * along, and each returns an HlaMasterSimulationState.
     */
    HlaMasterSimulationState deleteLocalHlaMasterSimulationState( HlaMasterSimulationState obj )
        throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    HlaMasterSimulationState deleteLocalHlaMasterSimulationState( HlaMasterSimulationState obj,
                                                                  HlaTimeStamp timeStamp )
        throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    /**
     * Only the overloads that take an HlaLogicalTime declare HlaInvalidLogicalTimeException, so a
     * delete with a time stamp alone cannot fail for that reason.
     */
    HlaMasterSimulationState deleteLocalHlaMasterSimulationState( HlaMasterSimulationState obj,
                                                                  HlaLogicalTime logicalTime )
        throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException,
        HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;
    
    HlaMasterSimulationState deleteLocalHlaMasterSimulationState( HlaMasterSimulationState obj,
                                                                  HlaTimeStamp timeStamp,
                                                                  HlaLogicalTime logicalTime )
        throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException,
        HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;
    
    /**
     * Manager listeners receive lifecycle callbacks (discovered, initialized, in and out of
     * interest, deleted) for every master simulation state instance.
     */
    void addHlaMasterSimulationStateManagerListener(
                                                     HlaMasterSimulationStateManagerListener listener );
    
    void removeHlaMasterSimulationStateManagerListener(
                                                        HlaMasterSimulationStateManagerListener listener );
    
    /**
     * Default-instance listeners take the per-instance listener types, registered here once rather
     * than on each instance.
     */
    void addHlaMasterSimulationStateDefaultInstanceListener( HlaMasterSimulationStateListener listener );
    
    void removeHlaMasterSimulationStateDefaultInstanceListener(
                                                                HlaMasterSimulationStateListener listener );
    
    void addHlaMasterSimulationStateDefaultInstanceValueListener(
                                                                  HlaMasterSimulationStateValueListener listener );
    
    void removeHlaMasterSimulationStateDefaultInstanceValueListener(
                                                                     HlaMasterSimulationStateValueListener listener );
    
    /**
     * Together with setEnabledIfAvailableInFom and isEnabled, this controls whether the manager is
     * active; the FOM variant makes enabling depend on the object model.
     */
    void setEnabled( boolean enabled );
    
    void setEnabledIfAvailableInFom();
    
    boolean isEnabled();
}
