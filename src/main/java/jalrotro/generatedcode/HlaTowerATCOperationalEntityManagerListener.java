package jalrotro.generatedcode;

/**
 * Interface for listeners to {@code HlaTowerATCOperationalEntityManager}s.
 */
public interface HlaTowerATCOperationalEntityManagerListener
{
    /**
     * Called when a {@code HlaTowerATCOperationalEntity} has been discovered, and not yet initiated.
     *
     * @param instance the instance
     * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
     */
    void hlaTowerATCOperationalEntityDiscovered(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp);

    /**
     * Called when a {@code HlaTowerATCOperationalEntity} has been initiated, that is, its registration has succeeded.
     *
     * @param instance the instance
     * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
     * @param time time at which the instance was initialised, which may be earlier than wall-clock time (e.g. when instance is created during a save, with time management enabled and without peeking)
     */
    void hlaTowerATCOperationalEntityInitialized(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp, HlaLogicalTime time);

    /**
     * Called when interest has been declared for an instance.
     *
     * @param instance the instance
     * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
     */
    void hlaTowerATCOperationalEntityInInterest(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp);

    /**
     * Called when interest has been lost for an instance.
     *
     * @param instance the instance
     * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
     */
    void hlaTowerATCOperationalEntityOutOfInterest(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp);

    /**
     * Called when a {@code HlaTowerATCOperationalEntity} has been deleted, i.e. no longer exists in the RTI.
     *
     * @param instance the instance
     * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
     * @param time time at which the instance was deleted
     */
    void hlaTowerATCOperationalEntityDeleted(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp, HlaLogicalTime time);

    /**
     * Adapter for listeners to {@code HlaTowerATCOperationalEntityManager}s.
     */
    public static abstract class Adapter implements HlaTowerATCOperationalEntityManagerListener
    {
        /**
         * Called when a {@code HlaTowerATCOperationalEntity} has been discovered, and not yet initiated.
         *
         * @param instance the instance
         * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
         */
        @Override
        public void hlaTowerATCOperationalEntityDiscovered(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp)
        {
            // Do nothing
        }

        /**
         * Called when a {@code HlaTowerATCOperationalEntity} has been initiated, that is, its registration has succeeded.
         *
         * @param instance the instance
         * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
         * @param time time at which the instance was initialised, which may be earlier than wall-clock time (e.g. when instance is created during a save, with time management enabled and without peeking)
         */
        @Override
        public void hlaTowerATCOperationalEntityInitialized(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp, HlaLogicalTime time)
        {
            // Do nothing
        }

        /**
         * Called when interest has been declared for an instance.
         *
         * @param instance the instance
         * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
         */
        @Override
        public void hlaTowerATCOperationalEntityInInterest(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp)
        {
            // Do nothing
        }

        /**
         * Called when interest has been lost for an instance.
         *
         * @param instance the instance
         * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
         */
        @Override
        public void hlaTowerATCOperationalEntityOutOfInterest(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp)
        {
            // Do nothing
        }

        /**
         * Called when a {@code HlaTowerATCOperationalEntity} has been deleted, i.e. no longer exists in the RTI.
         *
         * @param instance the instance
         * @param timeStamp time stamp - will be {@link HlaTimeStamp#NO_TIME_STAMP} if called outside the {@code reflectAttributeValues} callback, or the value of the parameter otherwise.
         * @param time time at which the instance was deleted
         */
        @Override
        public void hlaTowerATCOperationalEntityDeleted(HlaTowerATCOperationalEntity instance, HlaTimeStamp timeStamp, HlaLogicalTime time)
        {
            // Do nothing
        }

        /**
         * Constructs a new instance of this Adapter class.
         */
        public Adapter()
        {
            // Adapter is abstract and every callback above is an empty body, so the usual way to
            // use it is an anonymous or named subclass that overrides only the events it cares
            // about, such as hlaTowerATCOperationalEntityDiscovered or
            // hlaTowerATCOperationalEntityDeleted, and inherits silent no-ops for the rest. If a
            // method is added to HlaTowerATCOperationalEntityManagerListener, it also needs an
            // empty override here. Otherwise Adapter no longer provides a no-op for it, and every
            // concrete subclass that relies on the adapter has to implement the new method itself.
            // Subclasses should mark their overrides with @Override: a misspelled name or a wrong
            // parameter list then fails to compile. Without the annotation it quietly adds an
            // unrelated method, and the manager keeps calling the inherited no-op instead. The
            // constructor takes no arguments and only chains to Object, so subclasses need no
            // setup to be added to a manager.
            super();
        }
    }
}
