package jalrotro.generatedcode;

/**
 * Receives lifecycle callbacks for every instance of this class, never attribute values. The
 * interest callbacks mark when to add, and later remove, listeners on a remote instance. Only
 * initialized and deleted also carry the RTI simulation time; the other callbacks carry only the
 * loop-back timestamp.
 */
public interface HlaAerodromeEntityManagerListener {

    /**
     * Callback invoked at discovery of a new remote <code>HlaAerodromeEntity</code> object instance.
     *
     * @param instance the discovered instance
     * @param timestamp RTI loop back timestamp
     */
    void hlaAerodromeEntityDiscovered(HlaAerodromeEntity instance, HlaTimeStamp timestamp);


    /**
     * Callback invoked at object instance initialization and actual update/reflection of virtual attributes.
     *
     * @param instance the initialized instance
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void hlaAerodromeEntityInitialized(HlaAerodromeEntity instance, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked at the time when an object instance is inside the user's area of interest. This is a good time
     * to start updating the reflection state of a remote instance by registering aggregated or single attribute value
     * listeners to the instance given.
     *
     * @param instance the in-interest instance with valid initial attributes
     * @param timestamp RTI loop back timestamp
     */
    void hlaAerodromeEntityInInterest(HlaAerodromeEntity instance, HlaTimeStamp timestamp);

    /**
     * Callback invoked when an object instance is no longer inside the area of interest. This is a good time
     * to stop updating the reflection state of a remote instance, by removing registered aggregated or single
     * listeners for the object instance given.
     *
     * @param instance the out-of-interest instance
     * @param timestamp RTI loop back timestamp
     */
    void hlaAerodromeEntityOutOfInterest(HlaAerodromeEntity instance, HlaTimeStamp timestamp);

    /**
     * Callback invoked when an object instance is deleted by its producing or provider federate.
     *
     * @param instance the deleted instance
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void hlaAerodromeEntityDeleted(HlaAerodromeEntity instance, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Empty implementations of every callback. A method added to the interface needs an empty body
     * here as well, or every concrete subclass of this adapter stops compiling.
     */
    public static abstract class Adapter implements HlaAerodromeEntityManagerListener {
        @Override
        public void hlaAerodromeEntityDiscovered(HlaAerodromeEntity instance, HlaTimeStamp timestamp) { }

        @Override
        public void hlaAerodromeEntityInitialized(HlaAerodromeEntity instance, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        @Override
        public void hlaAerodromeEntityInInterest(HlaAerodromeEntity instance, HlaTimeStamp timestamp) { }

        @Override
        public void hlaAerodromeEntityOutOfInterest(HlaAerodromeEntity instance, HlaTimeStamp timestamp) { }

        @Override
        public void hlaAerodromeEntityDeleted(HlaAerodromeEntity instance, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }
    }
}
