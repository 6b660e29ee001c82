package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the object class ATCOperationalEntity.
 *
 */
public interface HlaATCOperationalEntityAttributes extends HlaATSOperationalEntityAttributes {

	/**
	 * @return true if ControlSectorIDList has been received from RTI
	 */
	public abstract boolean hasControlSectorIDList();

	/**
	 * @return the value of ControlSectorIDList
	 * @throws HlaValueNotSetException if ControlSectorIDList has not been set
	 */
	public abstract String[] getControlSectorIDList() throws HlaValueNotSetException;

	/**
	 * @param defaultValue - default value
	 * @return the value of ControlSectorIDList
	 */
	public abstract String[] getControlSectorIDList(String[] defaultValue);

	/**
	 * @return time stamped value of ControlSectorIDList
	 * @throws jalrotro.generatedcode.exceptions.HlaValueNotSetException if ControlSectorIDList has not been set
	 */
	public abstract HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException;

	/**
	 * @return true if ATCInsID has been received from RTI
	 */
	public abstract boolean hasATCInsID();

	/**
	 * @return the value of ATCInsID
	 * @throws HlaValueNotSetException if ATCInsID has not been set
	 */
	public abstract String getATCInsID() throws HlaValueNotSetException;

	/**
	 * @param defaultValue - default value
	 * @return the value of ATCInsID
	 */
	public abstract String getATCInsID(String defaultValue);

	/**
	 * @return time stamped value of ATCInsID
	 * @throws jalrotro.generatedcode.exceptions.HlaValueNotSetException if ATCInsID has not been set
	 */
	public abstract HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException;

	/**
	 * @return true if ControlAircraftIDList has been received from RTI
	 */
	public abstract boolean hasControlAircraftIDList();

	/**
	 * @return the value of ControlAircraftIDList
	 * @throws HlaValueNotSetException if ControlAircraftIDList has not been set
	 */
	public abstract String[] getControlAircraftIDList() throws HlaValueNotSetException;

	/**
	 * @param defaultValue - default value
	 * @return the value of ControlAircraftIDList
	 */
	public abstract String[] getControlAircraftIDList(String[] defaultValue);

	/**
	 * @return time stamped value of ControlAircraftIDList
	 * @throws jalrotro.generatedcode.exceptions.HlaValueNotSetException if ControlAircraftIDList has not been set
	 */
	public abstract HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException;

	/**
	 * This enum represents all attributes of ATCOperationalEntity object class.
	 *
	 */
	public enum Attribute {
		/**
		 * Constant names differ from the attribute names (A_TCINS_ID holds "ATCInsID"). Convert
		 * between them with getName and find, not name() or valueOf.
		 */
		CONTROL_SECTOR_IDLIST("ControlSectorIDList"),
		A_TCINS_ID("ATCInsID"),
		CONTROL_AIRCRAFT_IDLIST("ControlAircraftIDList");

		/**
		 * The exact attribute name given to the constructor; find matches against this string.
		 */
		private final String _name;

		/**
		 * @param name Name of attribute
		 */
		private Attribute(final String name) {
			_name = name;
		}

		/**
		 * @return Name of attribute
		 */
		public String getName() {
			return _name;
		}

		/**
		 * Attribute lookup map from names
		 */
		private static final Map<String, Attribute> NAMES = new HashMap<String, Attribute>(values().length);

		static {
			// Runs once when the enum is loaded, after the constants and NAMES exist. Names must
			// be unique, or a later put replaces the earlier entry.
			for (final Attribute a : Attribute.values()) {
				NAMES.put(a._name, a);
			}
		}

		/**
		 * @param name Name of attribute
		 * @return Attribute reference or null if not found
		 */
		public static Attribute find(final String name) {
			// The match is exact and case-sensitive. An unknown name or null gives null rather
			// than an exception.
			return NAMES.get(name);
		}
	}
}
