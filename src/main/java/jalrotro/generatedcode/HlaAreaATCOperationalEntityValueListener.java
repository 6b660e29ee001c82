/*
 * Declares per-value change callbacks for an HlaAreaATCOperationalEntity, one for each of its
 * three values plus one for a change of the federate that produced an attribute. Each value
 * callback receives the old value, an oldValueSet flag telling whether that old value was set, the
 * new value, the time stamp and the logical time. The nested Adapter gives every callback an empty
 * body.
 */
package jalrotro.generatedcode;

public interface HlaAreaATCOperationalEntityValueListener
{
    /**
     * Lists arrive as String arrays, so comparing old and new needs a content comparison such as
     * java.util.Arrays.equals, because == and equals on arrays test identity.
     */
    void controlSectorIDListUpdated(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        String[] oldValue,
        boolean oldValueSet,
        String[] newValue,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * The single-string counterpart of the two list callbacks, with the same parameter order.
     */
    void aTCInsIDUpdated(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        String oldValue,
        boolean oldValueSet,
        String newValue,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    void controlAircraftIDListUpdated(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        String[] oldValue,
        boolean oldValueSet,
        String[] newValue,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * The attribute argument, taken from HlaAreaATCOperationalEntityAttributes.Attribute, names
     * whose producer changed; both old and new federate ids are passed.
     */
    void producingFederateUpdated(
        HlaAreaATCOperationalEntity areaATCOperationalEntity,
        HlaAreaATCOperationalEntityAttributes.Attribute attribute,
        HlaFederateId oldProducingFederate,
        HlaFederateId newProducingFederate,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime);

    /**
     * Abstract so that it must be subclassed. A listener extending it overrides only the callbacks
     * it needs, and the rest do nothing.
     */
    public abstract static class Adapter implements HlaAreaATCOperationalEntityValueListener
    {
        public Adapter()
        {
        }

        public void controlSectorIDListUpdated(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            String[] oldValue,
            boolean oldValueSet,
            String[] newValue,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void aTCInsIDUpdated(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            String oldValue,
            boolean oldValueSet,
            String newValue,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void controlAircraftIDListUpdated(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            String[] oldValue,
            boolean oldValueSet,
            String[] newValue,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }

        public void producingFederateUpdated(
            HlaAreaATCOperationalEntity areaATCOperationalEntity,
            HlaAreaATCOperationalEntityAttributes.Attribute attribute,
            HlaFederateId oldProducingFederate,
            HlaFederateId newProducingFederate,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
        {
        }
    }
}
