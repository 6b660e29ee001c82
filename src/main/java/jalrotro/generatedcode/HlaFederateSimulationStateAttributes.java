/*
 * Extends the exercise manager attribute getters with three attributes of its own: federate state,
 * name and ID. Each follows the same four-method pattern of presence check, throwing getter,
 * value-taking getter and time-stamped getter. The two inherited attributes are redeclared with
 * identical signatures. The nested Attribute enum lists all five, so names map to constants of
 * this type.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/** \brief Getter methods for the attributes of a federate simulation state  */
public interface HlaFederateSimulationStateAttributes extends HlaExerciseManagerAttributes
{

	// FederateState
	boolean hasFederateState();
	FederateStateEnum getFederateState() throws HlaValueNotSetException;
	FederateStateEnum getFederateState(FederateStateEnum aValue);
	HlaTimeStamped<FederateStateEnum> getFederateStateTimeStamped() throws HlaValueNotSetException;

	// FederateName
	boolean hasFederateName();
	String getFederateName() throws HlaValueNotSetException;
	String getFederateName(String aValue);
	HlaTimeStamped<String> getFederateNameTimeStamped() throws HlaValueNotSetException;

	// FederateID
	boolean hasFederateID();
	String getFederateID() throws HlaValueNotSetException;
	String getFederateID(String aValue);
	HlaTimeStamped<String> getFederateIDTimeStamped() throws HlaValueNotSetException;

	// SimulationTime (inherited)
	boolean hasSimulationTime();
	SimulationTimeStruct getSimulationTime() throws HlaValueNotSetException;
	SimulationTimeStruct getSimulationTime(SimulationTimeStruct aValue);
	HlaTimeStamped<SimulationTimeStruct> getSimulationTimeTimeStamped() throws HlaValueNotSetException;

	// SimulationPace (inherited)
	boolean hasSimulationPace();
	SimulationPaceEnum getSimulationPace() throws HlaValueNotSetException;
	SimulationPaceEnum getSimulationPace(SimulationPaceEnum aValue);
	HlaTimeStamped<SimulationPaceEnum> getSimulationPaceTimeStamped() throws HlaValueNotSetException;

	/**
	 * This enum hides HlaExerciseManagerAttributes.Attribute inside this interface. The two share
	 * the names SimulationTime and SimulationPace but are distinct types, so a constant from one
	 * cannot be passed where the other is expected.
	 */
	enum Attribute
	{
		FEDERATE_STATE("FederateState"),
		FEDERATE_NAME("FederateName"),
		FEDERATE_ID("FederateID"),
		SIMULATION_TIME("SimulationTime"),
		SIMULATION_PACE("SimulationPace");

		private final String _name;
		private Attribute(String name)
		{
			_name = name;
		}
		public String getName()
		{
			return _name;
		}
		
		private static final Map<String, Attribute> NAMES;
		static {
			// Filled once during class initialization with all five names; each maps to exactly
			// one constant because no two names repeat.
			NAMES =  new HashMap<String, Attribute>( Attribute.values().length );
			for(Attribute a : Attribute.values() ) {
				NAMES.put(a._name, a);
			}
		}
		
		/**
		 * Searches all five names. For example, "FederateID" yields FEDERATE_ID, while
		 * "FederateId" or null yields null.
		 */
		public static Attribute find(String name) 
		{
			return NAMES.get(name);
		}
	}

}
