/*
 * Declares read access to the three area ATC operational entity attributes and the Attribute enum
 * that names them. Each attribute has four read methods. A has-check reports whether the value is
 * set. A plain getter is declared to throw HlaValueNotSetException. A second getter takes a
 * fallback value. A time-stamped getter is also declared to throw HlaValueNotSetException.
 * Attribute maps each constant to its string name, and find maps the name back to the constant.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

public interface HlaAreaATCOperationalEntityAttributes
    extends HlaATCOperationalEntityAttributes
{
    boolean hasControlSectorIDList();

    String[] getControlSectorIDList()
        throws HlaValueNotSetException;

    /**
     * Takes a fallback value, so a caller can read the value without checking
     * hasControlSectorIDList or catching HlaValueNotSetException.
     */
    String[] getControlSectorIDList(String[] defaultValue);

    HlaTimeStamped<String[]> getControlSectorIDListTimeStamped()
        throws HlaValueNotSetException;

    boolean hasATCInsID();

    String getATCInsID()
        throws HlaValueNotSetException;

    String getATCInsID(String defaultValue);

    HlaTimeStamped<String> getATCInsIDTimeStamped()
        throws HlaValueNotSetException;

    boolean hasControlAircraftIDList();

    String[] getControlAircraftIDList()
        throws HlaValueNotSetException;

    String[] getControlAircraftIDList(String[] defaultValue);

    HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped()
        throws HlaValueNotSetException;

    public enum Attribute
    {
        CONTROL_SECTOR_IDLIST("ControlSectorIDList"),
        A_TCINS_ID("ATCInsID"),
        CONTROL_AIRCRAFT_IDLIST("ControlAircraftIDList");

        /**
         * A reverse index from wire name to constant, filled once in the static block below and
         * only read afterwards.
         */
        private static final Map<String, HlaAreaATCOperationalEntityAttributes.Attribute> NAMES;
        private final String _name;

        /**
         * Runs after all three constants are constructed, so values() is complete. The map is
         * sized to the number of constants.
         */
        static
        {
            NAMES =
                new HashMap<String, HlaAreaATCOperationalEntityAttributes.Attribute>(values().length);
            for (HlaAreaATCOperationalEntityAttributes.Attribute attribute : values())
                NAMES.put(attribute._name, attribute);
        }

        private Attribute(String name)
        {
            _name = name;
        }

        public String getName()
        {
            return _name;
        }

        /**
         * Matches the exact, case-sensitive name. Both an unknown name and null yield null,
         * because no null key is ever stored and HashMap.get returns null for an absent key.
         */
        public static HlaAreaATCOperationalEntityAttributes.Attribute find(String name)
        {
            return NAMES.get(name);
        }
    }
}
