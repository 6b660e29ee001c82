/*
 * Declares the entry point for mobile entity instances: lookups, creation and deletion of local
 * instances, listener registration and an enabled switch. It has the same shape as the master
 * simulation state manager, but it has no federate ID lookup, and creation needs no arguments
 * beyond an optional instance name. Every create and delete overload declares
 * HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException and
 * HlaRestoreInProgressException.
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

public interface HlaMobileEntityManager
{
    List<HlaMobileEntity> getHlaMobileEntitys();
    
    List<HlaMobileEntity> getAllHlaMobileEntitys();
    
    /**
     * Local and remote lists split the instances by where they are owned, matching each instance's
     * isLocal flag.
     */
    List<HlaMobileEntity> getLocalHlaMobileEntitys();
    
    List<HlaMobileEntity> getRemoteHlaMobileEntitys();
    
    HlaMobileEntity getMobileEntityByHlaInstanceName( String hlaInstanceName );
    
    /**
     * The argument takes the same byte form that HlaMobileEntity returns from
     * getEncodedHlaObjectInstanceHandle.
     */
    HlaMobileEntity getMobileEntityByHlaInstanceHandle( byte[] hlaInstanceHandle );
    
    /**
     * This overload takes no name, so it declares neither of the two instance name exceptions.
     */
    HlaMobileEntity createLocalHlaMobileEntity() throws HlaNotConnectedException, HlaInternalException,
        HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;
    
    /**
     * A given name can fail because it is not allowed or because another instance already holds
     * it.
     */
    HlaMobileEntity createLocalHlaMobileEntity( String hlaInstanceName )
        throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException,
        HlaNotConnectedException, HlaInternalException, HlaRtiException,
        HlaSaveInProgressException, HlaRestoreInProgressException;
    
    /**
     * The four delete overloads differ only in the optional time stamp and logical time, and each
     * returns an HlaMobileEntity.
     */
    HlaMobileEntity deleteLocalHlaMobileEntity( HlaMobileEntity obj ) throws HlaNotConnectedException,
        HlaInternalException, HlaRtiException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    HlaMobileEntity deleteLocalHlaMobileEntity( HlaMobileEntity obj, HlaTimeStamp timeStamp )
        throws HlaNotConnectedException, HlaInternalException, HlaRtiException,
        HlaSaveInProgressException, HlaRestoreInProgressException;
    
    /**
     * Only the overloads that take an HlaLogicalTime declare HlaInvalidLogicalTimeException.
     */
    HlaMobileEntity deleteLocalHlaMobileEntity( HlaMobileEntity obj, HlaLogicalTime logicalTime )
        throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException,
        HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;
    
    HlaMobileEntity deleteLocalHlaMobileEntity( HlaMobileEntity obj,
                                                HlaTimeStamp timeStamp,
                                                HlaLogicalTime logicalTime )
        throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException,
        HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;
    
    void addHlaMobileEntityManagerListener( HlaMobileEntityManagerListener listener );
    
    void removeHlaMobileEntityManagerListener( HlaMobileEntityManagerListener listener );
    
    /**
     * Default-instance listeners take the same listener types that HlaMobileEntity accepts per
     * instance.
     */
    void addHlaMobileEntityDefaultInstanceListener( HlaMobileEntityListener listener );
    
    void removeHlaMobileEntityDefaultInstanceListener( HlaMobileEntityListener listener );
    
    void addHlaMobileEntityDefaultInstanceValueListener( HlaMobileEntityValueListener listener );
    
    void removeHlaMobileEntityDefaultInstanceValueListener( HlaMobileEntityValueListener listener );
    
    /**
     * Together with setEnabledIfAvailableInFom and isEnabled, this controls whether the manager is
     * active.
     */
    void setEnabled( boolean enabled );
    
    void setEnabledIfAvailableInFom();
    
    boolean isEnabled();
}
