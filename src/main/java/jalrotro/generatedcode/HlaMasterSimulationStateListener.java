/*
 * Declares a coarse notification for master simulation state objects: one callback receives the
 * object, the set of attributes updated, and both time values, and Adapter supplies an empty
 * default.
 */
package jalrotro.generatedcode;

import java.util.Set;

public interface HlaMasterSimulationStateListener {
    void attributesUpdated(
        HlaMasterSimulationState object,
        Set<HlaMasterSimulationStateAttributes.Attribute> attributes,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    abstract class Adapter implements HlaMasterSimulationStateListener {
        public void attributesUpdated(HlaMasterSimulationState object, Set<HlaMasterSimulationStateAttributes.Attribute> attributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
    }
}
