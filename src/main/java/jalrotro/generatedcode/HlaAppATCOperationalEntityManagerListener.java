/*
 * Declares the lifecycle callbacks for HlaAppATCOperationalEntity instances: discovery,
 * initialization, entering interest, leaving interest and deletion. Discovery and the two interest
 * changes carry only a time stamp. Initialization and deletion also carry a logical time. The
 * nested Adapter implements every callback with an empty body, so a listener can extend it and
 * override only the events it needs.
 */
package jalrotro.generatedcode;

public interface HlaAppATCOperationalEntityManagerListener
{
    void hlaAppATCOperationalEntityDiscovered(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        HlaTimeStamp timeStamp);

    void hlaAppATCOperationalEntityInitialized(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    void hlaAppATCOperationalEntityInInterest(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        HlaTimeStamp timeStamp);

    void hlaAppATCOperationalEntityOutOfInterest(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        HlaTimeStamp timeStamp);

    void hlaAppATCOperationalEntityDeleted(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * Abstract so that it must be subclassed. Its public no-argument constructor and empty methods
     * turn each callback the subclass does not override into a no-op.
     */
    public abstract static class Adapter implements HlaAppATCOperationalEntityManagerListener
    {
        public Adapter()
        {
        }

        public void hlaAppATCOperationalEntityDiscovered(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            HlaTimeStamp timeStamp)
        {
        }

        public void hlaAppATCOperationalEntityInitialized(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void hlaAppATCOperationalEntityInInterest(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            HlaTimeStamp timeStamp)
        {
        }

        public void hlaAppATCOperationalEntityOutOfInterest(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            HlaTimeStamp timeStamp)
        {
        }

        public void hlaAppATCOperationalEntityDeleted(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }
    }
}
