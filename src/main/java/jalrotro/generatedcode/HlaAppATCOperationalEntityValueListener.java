/*
 * Declares per-value change callbacks for an HlaAppATCOperationalEntity, one for each of its three
 * values plus one for a change of the federate that produced an attribute. Each value callback
 * receives the old value, an oldValueSet flag, the new value, the time stamp and the logical time.
 * The flag tells whether oldValue held a set value. The nested Adapter gives every callback an
 * empty body, so a listener can override only the callbacks it needs.
 */
package jalrotro.generatedcode;

public interface HlaAppATCOperationalEntityValueListener
{
    /**
     * The list values arrive as String arrays, so a listener comparing old and new must compare
     * their contents, for example with java.util.Arrays.equals, because == and equals on arrays
     * test identity.
     */
    void controlSectorIDListUpdated(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        String[] oldValue,
        boolean oldValueSet,
        String[] newValue,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * The single-string counterpart of the list callbacks, with the same parameter order.
     */
    void aTCInsIDUpdated(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        String oldValue,
        boolean oldValueSet,
        String newValue,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    void controlAircraftIDListUpdated(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        String[] oldValue,
        boolean oldValueSet,
        String[] newValue,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * The attribute argument, taken from HlaAppATCOperationalEntityAttributes.Attribute, names
     * whose producer changed; both federate ids are passed so the listener sees old and new
     * together.
     */
    void producingFederateUpdated(
        HlaAppATCOperationalEntity appATCOperationalEntity,
        HlaAppATCOperationalEntityAttributes.Attribute attribute,
        HlaFederateId oldProducingFederate,
        HlaFederateId newProducingFederate,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * Abstract so that it must be subclassed. Each method it leaves unoverridden does nothing.
     */
    public abstract static class Adapter implements HlaAppATCOperationalEntityValueListener
    {
        public Adapter()
        {
        }

        public void controlSectorIDListUpdated(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            String[] oldValue,
            boolean oldValueSet,
            String[] newValue,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void aTCInsIDUpdated(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            String oldValue,
            boolean oldValueSet,
            String newValue,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void controlAircraftIDListUpdated(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            String[] oldValue,
            boolean oldValueSet,
            String[] newValue,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void producingFederateUpdated(
            HlaAppATCOperationalEntity appATCOperationalEntity,
            HlaAppATCOperationalEntityAttributes.Attribute attribute,
            HlaFederateId oldProducingFederate,
            HlaFederateId newProducingFederate,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }
    }
}
