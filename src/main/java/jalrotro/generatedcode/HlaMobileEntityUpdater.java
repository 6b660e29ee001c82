/*
 * Builds and sends an update of a mobile entity's two attributes. Each setter returns the updater,
 * so values are chained and then sent with one sendUpdate call. The four sendUpdate overloads
 * differ only in the optional time stamp and logical time, and only those taking a logical time
 * declare HlaInvalidLogicalTimeException.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

public interface HlaMobileEntityUpdater
{
    /**
     * Returns this updater type so setGroundReferenceState and sendUpdate can follow in one chain.
     */
    HlaMobileEntityUpdater setLocation3D( Location3DStruct value );
    
    HlaMobileEntityUpdater setGroundReferenceState( GroundReferenceStateStruct value );
    
    /**
     * Declares HlaUpdaterReusedException and HlaAttributeNotOwnedException, so sending can fail
     * when this updater object was already used or when an attribute is not owned.
     */
    void sendUpdate() throws HlaNotConnectedException, HlaAttributeNotOwnedException,
        HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
        HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    void sendUpdate( HlaTimeStamp timeStamp ) throws HlaNotConnectedException,
        HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
        HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
    
    /**
     * Passing a logical time adds HlaInvalidLogicalTimeException to the failures that the plain
     * overload declares.
     */
    void sendUpdate( HlaLogicalTime logicalTime ) throws HlaNotConnectedException,
        HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
        HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException,
        HlaSaveInProgressException, HlaRestoreInProgressException;
    
    void sendUpdate( HlaTimeStamp timeStamp, HlaLogicalTime logicalTime )
        throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException,
        HlaUpdaterReusedException, HlaInternalException, HlaRtiException,
        HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
        HlaRestoreInProgressException;
}
