/*
 * Declares one callback that reports, for an area ATC operational entity, the set of attributes
 * changed in one update together with its time stamp and logical time. The nested Adapter gives
 * that callback an empty body.
 */
package jalrotro.generatedcode;

import java.util.Set;

public interface HlaAreaATCOperationalEntityListener
{
    void attributesUpdated(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        Set<HlaAreaATCOperationalEntityAttributes.Attribute> updatedAttributes,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * Lets a subclass skip the callback entirely; an unoverridden call does nothing.
     */
    public abstract static class Adapter implements HlaAreaATCOperationalEntityListener
    {
        public Adapter()
        {
        }

        public void attributesUpdated(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            Set<HlaAreaATCOperationalEntityAttributes.Attribute> updatedAttributes,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }
    }
}
