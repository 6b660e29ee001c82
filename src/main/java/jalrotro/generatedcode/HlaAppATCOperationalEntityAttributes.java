package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * This interface provides access to the <code>HlaAppATCOperationalEntity</code> object instance attributes.
 *
 */
public interface HlaAppATCOperationalEntityAttributes extends HlaATCOperationalEntityAttributes {
    /**
     * Returns <code>true</code> if the instance attribute 'ControlSectorIDList' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ControlSectorIDList' is set
     */
    boolean hasControlSectorIDList();

    /**
     * Returns instance attribute 'ControlSectorIDList'
     * <p>ATC席位控制扇区列表</p>
     * <p>size : 0~50</p>
     * <p></p>
     *
     *
     * @return instance attribute 'ControlSectorIDList'
     * @throws HlaValueNotSetException if the value is not set
     */
    String[] getControlSectorIDList() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ControlSectorIDList' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ControlSectorIDList' or default value
     */
    String[] getControlSectorIDList(String[] defaultValue);

    /**
     * Returns instance attribute 'ControlSectorIDList' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ControlSectorIDList'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'ATCInsID' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ATCInsID' is set
     */
    boolean hasATCInsID();

    /**
     * Returns instance attribute 'ATCInsID'
     * <p>ATC席位控制扇区列表</p>
     * <p></p>
     * <p></p>
     * <p>uniqueID</p>
     *
     * @return instance attribute 'ATCInsID'
     * @throws HlaValueNotSetException if the value is not set
     */
    String getATCInsID() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ATCInsID' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ATCInsID' or default value
     */
    String getATCInsID(String defaultValue);

    /**
     * Returns instance attribute 'ATCInsID' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ATCInsID'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException;

    /**
     * Returns <code>true</code> if the instance attribute 'ControlAircraftIDList' is set, i.e. it has been populated with
     * a value
     *
     * @return true if 'ControlAircraftIDList' is set
     */
    boolean hasControlAircraftIDList();

    /**
     * Returns instance attribute 'ControlAircraftIDList'
     * <p>ATC席位控制飞机列表</p>
     * <p>size : 0~50</p>
     * <p></p>
     *
     *
     * @return instance attribute 'ControlAircraftIDList'
     * @throws HlaValueNotSetException if the value is not set
     */
    String[] getControlAircraftIDList() throws HlaValueNotSetException;

    /**
     * Returns instance attribute 'ControlAircraftIDList' or default value if the instance attribute is not set
     *
     * @param defaultValue the default value
     * @return instance attribute 'ControlAircraftIDList' or default value
     */
    String[] getControlAircraftIDList(String[] defaultValue);

    /**
     * Returns instance attribute 'ControlAircraftIDList' along with more detailed information about the attributes value
     *
     * @return the timestamped attribute 'ControlAircraftIDList'
     * @throws HlaValueNotSetException is the value is not set
     */
    HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException;

    /**
     * Covers the three attributes, all inherited from HlaATCOperationalEntityAttributes.
     * For example, CONTROL_SECTOR_IDLIST.getName() is "ControlSectorIDList".
     */
    public enum Attribute {
        CONTROL_SECTOR_IDLIST("ControlSectorIDList"),
        A_TCINS_ID("ATCInsID"),
        CONTROL_AIRCRAFT_IDLIST("ControlAircraftIDList");

        /**
         * Keys are FOM names; the map is filled once in the static block and only read afterwards.
         */
        private static final Map<String, HlaAppATCOperationalEntityAttributes.Attribute> NAMES;
        private final String _name;

        static {
            // Runs after all three constants exist, so values() is complete. The constructor
            // cannot fill NAMES, because Java rejects static field access from an enum
            // constructor.
            NAMES = new HashMap<String, HlaAppATCOperationalEntityAttributes.Attribute>(values().length);
            for (HlaAppATCOperationalEntityAttributes.Attribute attribute : values()) {
                // A repeated FOM name would overwrite the earlier entry, so names must stay
                // distinct.
                NAMES.put(attribute._name, attribute);
            }
        }

        /**
         * name must match the FOM spelling exactly, since find compares it verbatim.
         */
        Attribute(String name) {
            _name = name;
        }

        public String getName() {
            return _name;
        }

        /**
         * Exact, case-sensitive match on the FOM name. Returns null for anything else, including
         * "CONTROL_SECTOR_IDLIST" and null.
         */
        public static HlaAppATCOperationalEntityAttributes.Attribute find(String name) {
            return NAMES.get(name);
        }
    }
}
