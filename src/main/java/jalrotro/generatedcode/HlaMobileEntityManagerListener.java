/*
 * Declares lifecycle callbacks for mobile entity instances: discovered, initialized, in interest,
 * out of interest and deleted. Only initialization and deletion carry a logical time along with
 * the time stamp.
 */
package jalrotro.generatedcode;

public interface HlaMobileEntityManagerListener
{
    /**
     * Empty bodies for all five callbacks let a subclass override only the events it needs.
     */
    abstract class Adapter implements HlaMobileEntityManagerListener
    {
        @Override
        public void hlaMobileEntityDiscovered( HlaMobileEntity mobileEntity, HlaTimeStamp timeStamp )
        {}
        
        @Override
        public void hlaMobileEntityInitialized( HlaMobileEntity mobileEntity,
                                                HlaTimeStamp timeStamp,
                                                HlaLogicalTime logicalTime )
        {}
        
        @Override
        public void hlaMobileEntityInInterest( HlaMobileEntity mobileEntity, HlaTimeStamp timeStamp )
        {}
        
        @Override
        public void hlaMobileEntityOutOfInterest( HlaMobileEntity mobileEntity, HlaTimeStamp timeStamp )
        {}
        
        @Override
        public void hlaMobileEntityDeleted( HlaMobileEntity mobileEntity,
                                            HlaTimeStamp timeStamp,
                                            HlaLogicalTime logicalTime )
        {}
    }
    
    void hlaMobileEntityDiscovered( HlaMobileEntity mobileEntity, HlaTimeStamp timeStamp );
    
    /**
     * The logical time here, like the one in hlaMobileEntityDeleted, is absent from the discovery
     * and interest callbacks.
     */
    void hlaMobileEntityInitialized( HlaMobileEntity mobileEntity,
                                     HlaTimeStamp timeStamp,
                                     HlaLogicalTime logicalTime );
    
    void hlaMobileEntityInInterest( HlaMobileEntity mobileEntity, HlaTimeStamp timeStamp );
    
    void hlaMobileEntityOutOfInterest( HlaMobileEntity mobileEntity, HlaTimeStamp timeStamp );
    
    /**
     * Its time arguments line up with the optional time stamp and logical time of the manager's
     * deleteLocalHlaMobileEntity overloads.
     */
    void hlaMobileEntityDeleted( HlaMobileEntity mobileEntity,
                                 HlaTimeStamp timeStamp,
                                 HlaLogicalTime logicalTime );
}
