/*
 * Declares read access to an exercise manager's two attributes, simulation time and pace. Each
 * attribute has four methods: a presence check, a getter that throws HlaValueNotSetException, an
 * overload that takes a value of the attribute's type, and a time-stamped getter. The nested
 * Attribute enum maps each attribute's name string to its constant through a static lookup table.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/** \brief Getter methods for the attributes of an exercise manager  */
public interface HlaExerciseManagerAttributes
{

	// SimulationTime
	boolean hasSimulationTime();
	SimulationTimeStruct getSimulationTime() throws HlaValueNotSetException;
	SimulationTimeStruct getSimulationTime(SimulationTimeStruct aValue);
	HlaTimeStamped<SimulationTimeStruct> getSimulationTimeTimeStamped() throws HlaValueNotSetException;

	// SimulationPace
	boolean hasSimulationPace();
	SimulationPaceEnum getSimulationPace() throws HlaValueNotSetException;
	SimulationPaceEnum getSimulationPace(SimulationPaceEnum aValue);
	HlaTimeStamped<SimulationPaceEnum> getSimulationPaceTimeStamped() throws HlaValueNotSetException;

	enum Attribute
	{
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
			// The map is sized from the constant count and filled once during class
			// initialization, after every constant exists. Each distinct name therefore maps to
			// exactly one constant.
			NAMES =  new HashMap<String, Attribute>( Attribute.values().length );
			for(Attribute a : Attribute.values() ) {
				NAMES.put(a._name, a);
			}
		}
		
		/**
		 * The lookup is exact and case-sensitive. For example, "SimulationPace" gives
		 * SIMULATION_PACE, while "simulationPace" or null gives null, so callers must check the
		 * result.
		 */
		public static Attribute find(String name) 
		{
			return NAMES.get(name);
		}
	}

}
