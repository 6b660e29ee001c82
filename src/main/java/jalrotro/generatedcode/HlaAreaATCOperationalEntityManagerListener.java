/*
 * Declares the lifecycle callbacks for HlaAreaATCOperationalEntity instances: discovery,
 * initialization, entering interest, leaving interest and deletion. Discovery and the two interest
 * changes carry only a time stamp. Initialization and deletion also carry a logical time. The
 * nested Adapter implements every callback with an empty body, so a listener can extend it and
 * override only the events it handles.
 */
package jalrotro.generatedcode;

public interface HlaAreaATCOperationalEntityManagerListener
{
    void hlaAreaATCOperationalEntityDiscovered(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp);

    void hlaAreaATCOperationalEntityInitialized(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    void hlaAreaATCOperationalEntityInInterest(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp);

    void hlaAreaATCOperationalEntityOutOfInterest(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp);

    void hlaAreaATCOperationalEntityDeleted(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * Abstract so that it must be subclassed. Its public no-argument constructor and empty methods
     * turn each callback left unoverridden into a no-op.
     */
    public abstract static class Adapter implements HlaAreaATCOperationalEntityManagerListener
    {
        public Adapter()
        {
        }

        public void hlaAreaATCOperationalEntityDiscovered(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            HlaTimeStamp timeStamp)
        {
        }

        public void hlaAreaATCOperationalEntityInitialized(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void hlaAreaATCOperationalEntityInInterest(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            HlaTimeStamp timeStamp)
        {
        }

        public void hlaAreaATCOperationalEntityOutOfInterest(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            HlaTimeStamp timeStamp)
        {
        }

        public void hlaAreaATCOperationalEntityDeleted(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }
    }
}
