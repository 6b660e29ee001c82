/*
 * Declares one callback that reports all attributes changed in a single mobile entity update as a
 * set, together with the update's time stamp and logical time.
 */
package jalrotro.generatedcode;

import java.util.Set;

public interface HlaMobileEntityListener
{
    /**
     * Gives an empty attributesUpdated, so a subclass overrides it only if it needs the event.
     */
    abstract class Adapter implements HlaMobileEntityListener
    {
        @Override
        public void attributesUpdated( HlaMobileEntity mobileEntity,
                                       Set<HlaMobileEntityAttributes.Attribute> updatedHlaAttributes,
                                       HlaTimeStamp hlaTimeStamp,
                                       HlaLogicalTime hlaLogicalTime )
        {}
    }
    
    /**
     * Each attribute in the set is an HlaMobileEntityAttributes.Attribute constant, so the set
     * covers at most the two attributes the enum defines.
     */
    void attributesUpdated( HlaMobileEntity mobileEntity,
                            Set<HlaMobileEntityAttributes.Attribute> updatedHlaAttributes,
                            HlaTimeStamp hlaTimeStamp,
                            HlaLogicalTime hlaLogicalTime );
}
