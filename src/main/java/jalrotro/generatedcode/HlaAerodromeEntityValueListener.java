package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.HLARWYSturct;

/**
 * This interface and its nested interfaces represent attribute value listeners group.
 * <p>
 * If an attribute value update/reflect was received from the RTI for the HLA class 'Aerodrome_Entity' an attribute specific <code>*Updated</code> callback method will be called. Note that
 * only one callback is called per instance regardless how many values were updated/reflected.
 * <p>
 * Note that each listener allow to obtain the most detailed information on the attribute instance / current value
 * by means of the interface class HlaObjectAttrSpecificAttributes. For example, if the listener is registered on a specific attribute instance
 * information on it can be obtained and even listen for new updates to this attribute instance.
 *
 */
public interface HlaAerodromeEntityValueListener {
    /**
     * Callback invoked when the attribute instance 'ICAOCodeID' within the object instance 'Aerodrome_Entity'
     * is updated/reflected with a new value (old and new value is valid)
     *
     * <p>机场Id（民航标准格式）</p>
     *
     * @param instance
     * @param oldValue
     * @param oldValueValid
     * @param newValue
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void iCAOCodeIDUpdated(HlaAerodromeEntity instance, String oldValue, boolean oldValueValid, String newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked when the attribute instance 'ADLon' within the object instance 'Aerodrome_Entity'
     * is updated/reflected with a new value (old and new value is valid)
     *
     * <p>机场参考点经度，单位：度</p>
     *
     * @param instance
     * @param oldValue
     * @param oldValueValid
     * @param newValue
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void aDLonUpdated(HlaAerodromeEntity instance, double oldValue, boolean oldValueValid, double newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked when the attribute instance 'ADLat' within the object instance 'Aerodrome_Entity'
     * is updated/reflected with a new value (old and new value is valid)
     *
     * <p>机场参考点纬度，单位：度</p>
     *
     * @param instance
     * @param oldValue
     * @param oldValueValid
     * @param newValue
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void aDLatUpdated(HlaAerodromeEntity instance, double oldValue, boolean oldValueValid, double newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked when the attribute instance 'ADElevation' within the object instance 'Aerodrome_Entity'
     * is updated/reflected with a new value (old and new value is valid)
     *
     * <p>机场参考点标高，单位：米</p>
     *
     * @param instance
     * @param oldValue
     * @param oldValueValid
     * @param newValue
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void aDElevationUpdated(HlaAerodromeEntity instance, double oldValue, boolean oldValueValid, double newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked when the attribute instance 'RWYNum' within the object instance 'Aerodrome_Entity'
     * is updated/reflected with a new value (old and new value is valid)
     *
     * <p>机场跑道数量</p>
     *
     * @param instance
     * @param oldValue
     * @param oldValueValid
     * @param newValue
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void rWYNumUpdated(HlaAerodromeEntity instance, short oldValue, boolean oldValueValid, short newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked when the attribute instance 'RWYInfoList' within the object instance 'Aerodrome_Entity'
     * is updated/reflected with a new value (old and new value is valid)
     *
     * <p>机场跑道描述列表，该列表的成员为RWYStuct不定长度</p>
     *
     * @param instance
     * @param oldValue
     * @param oldValueValid
     * @param newValue
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void rWYInfoListUpdated(HlaAerodromeEntity instance, HLARWYSturct[] oldValue, boolean oldValueValid, HLARWYSturct[] newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * Callback invoked when an object attribute instance producing federate is updated. This can happen when ownership
     * is transferred to another federate by just negotiating the event diffusion class or when negotiating the
     * diffusion class while an attribute is updated.
     *
     * @param instance the object instance
     * @param attribute the attribute of the object with a new owner
     * @param oldFederate the federate id previously owning the attribute
     * @param newFederate the federate id of the new owner
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time
     */
    void producingFederateUpdated(HlaAerodromeEntity instance, HlaAerodromeEntityAttributes.Attribute attribute, HlaFederateId oldFederate, HlaFederateId newFederate, HlaTimeStamp timestamp, HlaLogicalTime logicalTime);

    /**
     * One empty body per callback, so implementors override only the attributes they follow. Any
     * callback added to the interface needs a matching empty body here, or concrete subclasses
     * stop compiling.
     */
    public static abstract class Adapter implements HlaAerodromeEntityValueListener {
        /**
         * Read oldValue only when oldValueValid is true; the flag, not the value itself, tells
         * whether an earlier value exists.
         */
        @Override
        public void iCAOCodeIDUpdated(HlaAerodromeEntity instance, String oldValue, boolean oldValueValid, String newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        /**
         * Longitude in degrees per the attribute description. The value is a primitive double, so
         * an absent old value cannot be shown as null, and oldValueValid must be checked.
         */
        @Override
        public void aDLonUpdated(HlaAerodromeEntity instance, double oldValue, boolean oldValueValid, double newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        /**
         * Latitude in degrees; the same oldValueValid rule as for longitude applies.
         */
        @Override
        public void aDLatUpdated(HlaAerodromeEntity instance, double oldValue, boolean oldValueValid, double newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        /**
         * Elevation in metres; the same oldValueValid rule applies.
         */
        @Override
        public void aDElevationUpdated(HlaAerodromeEntity instance, double oldValue, boolean oldValueValid, double newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        /**
         * RWYNum is a short, so counts above 32767 cannot be represented. Check oldValueValid as
         * for the double attributes.
         */
        @Override
        public void rWYNumUpdated(HlaAerodromeEntity instance, short oldValue, boolean oldValueValid, short newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        /**
         * Arrays of HLARWYSturct. Use oldValueValid to know whether oldValue holds an earlier
         * list; the array length alone does not tell.
         */
        @Override
        public void rWYInfoListUpdated(HlaAerodromeEntity instance, HLARWYSturct[] oldValue, boolean oldValueValid, HLARWYSturct[] newValue, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }

        /**
         * Fires on an ownership change, not a value change. attribute names the attribute that
         * passed from oldFederate to newFederate.
         */
        @Override
        public void producingFederateUpdated(HlaAerodromeEntity instance, HlaAerodromeEntityAttributes.Attribute attribute, HlaFederateId oldFederate, HlaFederateId newFederate, HlaTimeStamp timestamp, HlaLogicalTime logicalTime) { }
    }
}
