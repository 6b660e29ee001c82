package jalrotro.generatedcode;

import java.util.Set;

/**
 * This interface and its nested interfaces represent attribute aggregated listeners group.
 * <p>
 * If an instance value of the instance was updated/reflected, all registered <code>attributesUpdated</code> callback methods
 * of the instance will be called for the updated/reflected instance. The <code>attributesUpdated</code> callback method signature contains
 * the updated attributes.
 * <p>
 * Note that each listener allow to obtain the most detailed information / (current) value on the instance by means of
 * the interface classes HlaObject*<entry>Attributes class. For example, if the listener is registered on instance object class in which
 * several attributes exist, it is possible to obtain information on the attributes and even listen for these attributes
 * value updates.
 *
 */
public interface HlaAerodromeEntityListener {
    /**
     * Called once per reflection with only the attributes that changed in it. Read their current
     * values through the instance getters; timestamp is the RTI loop-back time, logicalTime the
     * RTI simulation time.
     */
    void attributesUpdated(HlaAerodromeEntity instance, Set<HlaAerodromeEntityAttributes.Attribute> updatedAttributes, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);


    /**
     * Empty body, so subclasses override only what they need.
     */
    public static abstract class Adapter implements HlaAerodromeEntityListener {
        @Override
        public void attributesUpdated(HlaAerodromeEntity instance, Set<HlaAerodromeEntityAttributes.Attribute> updatedAttributes, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) {
        }
    }
}
