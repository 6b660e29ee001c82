/*
 * Declares the lifecycle callbacks a FocusAircraft manager fires: discovery, initialization,
 * entering and leaving interest, and deletion. Initialization and deletion carry a logical time as
 * well as a time stamp, whereas discovery and the two interest changes carry only a time stamp.
 * Adapter implements all five as empty methods, so a subclass overrides just the events it
 * handles.
 */
package jalrotro.generatedcode;

public interface HlaFocusAircraftManagerListener {

    void hlaFocusAircraftDiscovered(HlaFocusAircraft hlaInstance, HlaTimeStamp timeStamp);

    void hlaFocusAircraftInitialized(HlaFocusAircraft hlaInstance,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime);

    void hlaFocusAircraftInInterest(HlaFocusAircraft hlaInstance, HlaTimeStamp timeStamp);

    void hlaFocusAircraftOutOfInterest(HlaFocusAircraft hlaInstance, HlaTimeStamp timeStamp);

    void hlaFocusAircraftDeleted(HlaFocusAircraft hlaInstance,
            HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime);

    /**
     * Abstract with no abstract methods, so it must be subclassed, typically anonymously, before
     * being passed to addHlaFocusAircraftManagerListener.
     */
    public static abstract class Adapter implements HlaFocusAircraftManagerListener {

        @Override
        public void hlaFocusAircraftDiscovered(HlaFocusAircraft hlaInstance,
                HlaTimeStamp timeStamp) {
        }

        @Override
        public void hlaFocusAircraftInitialized(HlaFocusAircraft hlaInstance,
                HlaTimeStamp timeStamp,
                HlaLogicalTime logicalTime) {
        }

        @Override
        public void hlaFocusAircraftInInterest(HlaFocusAircraft hlaInstance,
                HlaTimeStamp timeStamp) {
        }

        @Override
        public void hlaFocusAircraftOutOfInterest(HlaFocusAircraft hlaInstance,
                HlaTimeStamp timeStamp) {
        }

        @Override
        public void hlaFocusAircraftDeleted(HlaFocusAircraft hlaInstance,
                HlaTimeStamp timeStamp,
                HlaLogicalTime logicalTime) {
        }
    }
}
