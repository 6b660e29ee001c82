package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * This interface provides access to the <code>HlaAerodromeEntity</code> object instance attributes.
 *
 */
public interface HlaAerodromeEntityAttributes {
    /**
     * Returns <code>true</code> if the instance attribute 'ICAOCodeID' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ICAOCodeID' is set
     */
    boolean hasICAOCodeID();

    /**
     * Returns instance attribute 'ICAOCodeID'
     * <p>机场Id（民航标准格式）</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'ICAOCodeID'
     * @throws HlaValueNotSetException if the value is not set
     */
    String getICAOCodeID() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ICAOCodeID' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ICAOCodeID' or default value
     */
    String getICAOCodeID(String defaultValue);

    /**
     * Returns instance attribute 'ICAOCodeID' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ICAOCodeID'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<String> getICAOCodeIDTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'ADLon' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ADLon' is set
     */
    boolean hasADLon();

    /**
     * Returns instance attribute 'ADLon'
     * <p>机场参考点经度，单位：度</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'ADLon'
     * @throws HlaValueNotSetException if the value is not set
     */
    double getADLon() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ADLon' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ADLon' or default value
     */
    double getADLon(double defaultValue);

    /**
     * Returns instance attribute 'ADLon' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ADLon'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<Double> getADLonTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'ADLat' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ADLat' is set
     */
    boolean hasADLat();

    /**
     * Returns instance attribute 'ADLat'
     * <p>机场参考点纬度，单位：度</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'ADLat'
     * @throws HlaValueNotSetException if the value is not set
     */
    double getADLat() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ADLat' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ADLat' or default value
     */
    double getADLat(double defaultValue);

    /**
     * Returns instance attribute 'ADLat' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ADLat'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<Double> getADLatTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'ADElevation' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ADElevation' is set
     */
    boolean hasADElevation();

    /**
     * Returns instance attribute 'ADElevation'
     * <p>机场参考点标高，单位：米</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'ADElevation'
     * @throws HlaValueNotSetException if the value is not set
     */
    double getADElevation() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ADElevation' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ADElevation' or default value
     */
    double getADElevation(double defaultValue);

    /**
     * Returns instance attribute 'ADElevation' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ADElevation'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<Double> getADElevationTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'RWYNum' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'RWYNum' is set
     */
    boolean hasRWYNum();

    /**
     * Returns instance attribute 'RWYNum'
     * <p>机场跑道数量</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'RWYNum'
     * @throws HlaValueNotSetException if the value is not set
     */
    short getRWYNum() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'RWYNum' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'RWYNum' or default value
     */
    short getRWYNum(short defaultValue);

    /**
     * Returns instance attribute 'RWYNum' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'RWYNum'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<Short> getRWYNumTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'RWYInfoList' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'RWYInfoList' is set
     */
    boolean hasRWYInfoList();

    /**
     * Returns instance attribute 'RWYInfoList'
     * <p>机场跑道描述列表，该列表的成员为RWYStuct不定长度</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'RWYInfoList'
     * @throws HlaValueNotSetException if the value is not set
     */
    HLARWYSturct[] getRWYInfoList() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'RWYInfoList' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'RWYInfoList' or default value
     */
    HLARWYSturct[] getRWYInfoList(HLARWYSturct[] defaultValue);

    /**
     * Returns instance attribute 'RWYInfoList' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'RWYInfoList'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<HLARWYSturct[]> getRWYInfoListTimeStamped() throws HlaValueNotSetException;

    /**
     * Maps each attribute name of this object class in the FOM to one constant. getName() returns
     * the FOM spelling, which differs from the constant's own name(): A_DLON.getName() is "ADLon"
     * while A_DLON.name() is "A_DLON".
     */
    public enum Attribute {
        /**
         * Renaming a constant changes name() and valueOf() but leaves getName() and find()
         * unchanged, since both depend only on the string argument.
         */
        I_CAOCODE_ID("ICAOCodeID"),
        A_DLON("ADLon"),
        A_DLAT("ADLat"),
        A_DELEVATION("ADElevation"),
        R_WYNUM("RWYNum"),
        R_WYINFO_LIST("RWYInfoList");

        /**
         * Keys are FOM names, not constant names; the map is filled once in the static block below
         * and only read afterwards.
         */
        private static final Map<String, Attribute> NAMES;
        private final String _name;

        static {
            // Enum constants are all constructed before this static block runs, so values() is
            // complete here. The constructor cannot fill NAMES itself: Java rejects static field
            // access from an enum constructor, and the map does not exist yet while constants are
            // being built. The map is sized from the constant count, six here.
            NAMES = new HashMap<String, Attribute>(values().length);
            for (Attribute attribute : values()) {
                // FOM names must stay distinct: a repeated name would overwrite the earlier entry,
                // and find would return only the last constant declared with it.
                NAMES.put(attribute._name, attribute);
            }
        }

        /**
         * name must be the attribute name exactly as spelled in the FOM, because find compares it
         * verbatim.
         */
        Attribute(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        /**
         * Exact, case-sensitive lookup by FOM name. Returns null for an unknown name, for a
         * different case such as "adlon", for a constant name such as "A_DLON", and for null.
         */
        public static Attribute find(String name) {
            return NAMES.get(name);
        }
    }
}
