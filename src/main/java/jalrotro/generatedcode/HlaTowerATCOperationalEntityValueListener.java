package jalrotro.generatedcode;

/**
 * Interface for listeners to attribute value changes of {@code HlaTowerATCOperationalEntity}s.
 */
public interface HlaTowerATCOperationalEntityValueListener
{
    /**
     * Called when the value of the {@code controlSectorIDList} attribute has been received.
     *
     * @param instance the instance
     * @param priorValue the previous value
     * @param known is the previous value known (has been set)
     * @param newValue the new value
     * @param timeStamp time stamp that was supplied with the update or
     *                  {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp supplied
     * @param time simulation time that was supplied with the update or
     *             {@code null} if no time supplied or not time managed
     */
    void controlSectorIDListUpdated(HlaTowerATCOperationalEntity instance,
        String[] priorValue, boolean known, String[] newValue,
        HlaTimeStamp timeStamp, HlaLogicalTime time);

    /**
     * Called when the value of the {@code aTCInsID} attribute has been received.
     *
     * @param instance the instance
     * @param priorValue the previous value
     * @param known is the previous value known (has been set)
     * @param newValue the new value
     * @param timeStamp time stamp that was supplied with the update or
     *                  {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp supplied
     * @param time simulation time that was supplied with the update or
     *             {@code null} if no time supplied or not time managed
     */
    void aTCInsIDUpdated(HlaTowerATCOperationalEntity instance,
        String priorValue, boolean known, String newValue,
        HlaTimeStamp timeStamp, HlaLogicalTime time);

    /**
     * Called when the value of the {@code controlAircraftIDList} attribute has been received.
     *
     * @param instance the instance
     * @param priorValue the previous value
     * @param known is the previous value known (has been set)
     * @param newValue the new value
     * @param timeStamp time stamp that was supplied with the update or
     *                  {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp supplied
     * @param time simulation time that was supplied with the update or
     *             {@code null} if no time supplied or not time managed
     */
    void controlAircraftIDListUpdated(HlaTowerATCOperationalEntity instance,
        String[] priorValue, boolean known, String[] newValue,
        HlaTimeStamp timeStamp, HlaLogicalTime time);

    /**
     * Called when the producing federate for the instance has been updated.
     *
     * @param instance the entity
     * @param attribute the updated attribute
     * @param previousProducer the previous producer of the instance
     * @param newProducer the new producer of the instance
     * @param timestamp the message time stamp or {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp is supplied
     * @param time the message time or {@code null} if no time specified or not time managed
     */
    void producingFederateUpdated(HlaTowerATCOperationalEntity instance, HlaTowerATCOperationalEntityAttributes.Attribute attribute,
        HlaFederateId previousProducer, HlaFederateId newProducer,
        HlaTimeStamp timestamp, HlaLogicalTime time);

    /**
     * {@code HlaTowerATCOperationalEntityValueListener} which does nothing
     */
    public static abstract class Adapter implements HlaTowerATCOperationalEntityValueListener
    {
        /**
         * Called when the value of the {@code controlSectorIDList} attribute has been received.
         *
         * @param instance the instance
         * @param priorValue the previous value
         * @param known is the previous value known (has been set)
         * @param newValue the new value
         * @param timeStamp time stamp that was supplied with the update or
         *                  {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp supplied
         * @param time simulation time that was supplied with the update or
         *             {@code null} if no time supplied or not time managed
         */
        @Override
        public void controlSectorIDListUpdated(HlaTowerATCOperationalEntity instance,
            String[] priorValue, boolean known, String[] newValue,
            HlaTimeStamp timeStamp, HlaLogicalTime time)
        {
            // Do nothing
        }

        /**
         * Called when the value of the {@code aTCInsID} attribute has been received.
         *
         * @param instance the instance
         * @param priorValue the previous value
         * @param known is the previous value known (has been set)
         * @param newValue the new value
         * @param timeStamp time stamp that was supplied with the update or
         *                  {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp supplied
         * @param time simulation time that was supplied with the update or
         *             {@code null} if no time supplied or not time managed
         */
        @Override
        public void aTCInsIDUpdated(HlaTowerATCOperationalEntity instance,
            String priorValue, boolean known, String newValue,
            HlaTimeStamp timeStamp, HlaLogicalTime time)
        {
            // Do nothing
        }

        /**
         * Called when the value of the {@code controlAircraftIDList} attribute has been received.
         *
         * @param instance the instance
         * @param priorValue the previous value
         * @param known is the previous value known (has been set)
         * @param newValue the new value
         * @param timeStamp time stamp that was supplied with the update or
         *                  {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp supplied
         * @param time simulation time that was supplied with the update or
         *             {@code null} if no time supplied or not time managed
         */
        @Override
        public void controlAircraftIDListUpdated(HlaTowerATCOperationalEntity instance,
            String[] priorValue, boolean known, String[] newValue,
            HlaTimeStamp timeStamp, HlaLogicalTime time)
        {
            // Do nothing
        }

        /**
         * Called when the producing federate for the instance has been updated.
         *
         * @param instance the updated entity
         * @param attribute the updated attribute
         * @param previousProducer the previous producer of the instance
         * @param newProducer the new producer of the instance
         * @param timestamp the message time stamp or {@link HlaTimeStamp#NO_TIME_STAMP} if no time stamp is supplied
         * @param time the message time or {@code null} if no time supplied or not time managed
         */
        @Override
        public void producingFederateUpdated(HlaTowerATCOperationalEntity instance, HlaTowerATCOperationalEntityAttributes.Attribute attribute,
            HlaFederateId previousProducer, HlaFederateId newProducer,
            HlaTimeStamp timestamp, HlaLogicalTime time)
        {
            // Do nothing
        }
    }
}
