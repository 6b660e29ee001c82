/*
 * Declares a per-instance callback that receives the instance, the set of attributes changed by
 * one update, and that update's time stamp and logical time; Adapter gives an empty default.
 */
package jalrotro.generatedcode;

import java.util.Set;

public interface HlaFocusAircraftListener {

    void attributesUpdated(HlaFocusAircraft hlaInstance,
            Set<HlaFocusAircraftAttributes.Attribute> changedAttributes,
            HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

    public static abstract class Adapter implements HlaFocusAircraftListener {

        @Override
        public void attributesUpdated(HlaFocusAircraft hlaInstance,
                Set<HlaFocusAircraftAttributes.Attribute> changedAttributes,
                HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
        }
    }
}
