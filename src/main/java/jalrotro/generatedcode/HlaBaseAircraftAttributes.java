package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * Read access to the attributes of a {@code BaseAircraft} object instance.
 * 
 * This interface provides read access to the attributes of a
 * {@link HlaBaseAircraft} object instance.
 * 
 * @see HlaBaseAircraft#getHlaBaseAircraftAttributes()
 */
public interface HlaBaseAircraftAttributes
    extends HlaMobileEntityAttributes
{
	/**
	 * List of the attributes.
	 */
    public enum Attribute
    {
		/**
		 * Declaration order fixes ordinal() and the order of values(), which is also the order
		 * NAMES is filled in. RegisteredNumberID is a String with no setter on the updater, only
		 * sendRegisteredNumberID(), while createLocalHlaBaseAircraft takes it as an argument.
		 */
		REGISTERED_NUMBER_ID(
			"RegisteredNumberID"
		),
		
		/**
		 * BelongFederate is a String. getBelongFederate(String) returns the caller's default
		 * instead of throwing HlaValueNotSetException when the value is unset.
		 */
		BELONG_FEDERATE(
			"BelongFederate"
		),
		
		/**
		 * IsFlightTask is a primitive boolean, so an unset value cannot show up as null. Callers
		 * check hasIsFlightTask() or use the defaulting overload, and the time-stamped form boxes
		 * it as Boolean.
		 */
		IS_FLIGHT_TASK(
			"IsFlightTask"
		),
		
		/**
		 * CurFlightPlan is a String. A value given to setCurFlightPlan reaches the CRC only when
		 * one of the updater's sendUpdate variants is called.
		 */
		CUR_FLIGHT_PLAN(
			"CurFlightPlan"
		),
		
		/**
		 * AircraftType is a String, read and defaulted the same way as the other String
		 * attributes.
		 */
		AIRCRAFT_TYPE(
			"AircraftType"
		),
		
		/**
		 * WakeTurbulenceCategory is typed by WakeTurbulenceCategoryEnum, which is a separate enum
		 * from this attribute list.
		 */
		WAKE_TURBULENCE_CATEGORY(
			"WakeTurbulenceCategory"
		),
		
		/**
		 * AirSpeed is struct-valued, like Orientation, Location3D and GroundReferenceState. Value
		 * listeners get old and new values separately, and oldValue is undefined while oldValueSet
		 * is false.
		 */
		AIR_SPEED(
			"AirSpeed"
		),
		
		/**
		 * Orientation is read as an OrientationStruct and defaulted through
		 * getOrientation(OrientationStruct).
		 */
		ORIENTATION(
			"Orientation"
		),
		
		/**
		 * BaroAltitude is a float. getBaroAltitude(0f) gives 0 both for an unset value and for a
		 * real reading of 0, so only hasBaroAltitude() tells the two apart.
		 */
		BARO_ALTITUDE(
			"BaroAltitude"
		),
		
		/**
		 * Mass is a float as well, and the time-stamped form boxes it as Float.
		 */
		MASS(
			"Mass"
		),
		
		/**
		 * Company is a String, read and defaulted like BelongFederate.
		 */
		COMPANY(
			"Company"
		),
		
		/**
		 * OnGround is a primitive boolean, with the same unset-value rule as IsFlightTask.
		 */
		ON_GROUND(
			"OnGround"
		),
		
		/**
		 * Location3D and GroundReferenceState belong to HlaMobileEntityAttributes, which this
		 * interface extends. They are listed here too so that find() and the listeners' attribute
		 * sets can name them.
		 */
		LOCATION3D(
			"Location3D"
		),
		
		/**
		 * The semicolon closes the constant list. New attributes go before it so that getName()
		 * and NAMES cover them without further changes.
		 */
		GROUND_REFERENCE_STATE(
			"GroundReferenceState"
		);
		
		//////////////////////
		// Type information //
		//////////////////////

	    private final String _name;
	    /**
	     * Runs once per constant, before the static block, so it must not touch NAMES, which is
	     * still null at that point.
	     */
	    private Attribute( String name )
	    {
	        // This is the exact string find() matches, and the match is case-sensitive.
	        _name = name;
	    }

	    /**
	     * Returns the attribute name, not the constant name: LOCATION3D.getName() is "Location3D",
	     * while name() is "LOCATION3D".
	     */
	    public String getName()
	    {
	    	return _name;
	    }
	    
	    /**
	     * Maps attribute names to constants. It is written only in the static block below and only
	     * read afterwards.
	     */
	    private static final Map<String, Attribute> NAMES;
	    
	    /**
	     * An enum's static initializer runs after every constant is constructed, so values() is
	     * complete here.
	     */
	    static
	    {
			// The capacity argument, 14 entries here, is only a sizing hint for the HashMap.
			NAMES = new HashMap<String, Attribute>( Attribute.values().length );
			
			// Every constant is registered, so find() covers the inherited attributes as well.
			for ( Attribute a : Attribute.values() )
			{
				// Names must stay unique, because a repeated name would overwrite the earlier
				// entry and make find() return the later constant.
				NAMES.put( a._name, a );
			}
	    }
	    
	    /**
	     * This is the reverse of getName(). find("Mass") gives MASS, while find("MASS") or an
	     * unknown name gives null, so callers must check the result.
	     */
	    public static Attribute find( final String name )
	    {
	    	// HashMap.get accepts null, and since no null key is ever stored, find(null) returns
	    	// null.
	    	return NAMES.get( name );
	    }
	}
	
	//////////////////////
	// Attribute access //
	//////////////////////
	
	/**
	 * Has the value of the attribute {@code RegisteredNumberID} been set?
	 * 
	 * @return {@code true} iff the value of the attribute {@code RegisteredNumberID} has been set.
	 */
	public boolean hasRegisteredNumberID();
	
	/**
	 * Returns the value of the attribute {@code RegisteredNumberID}.
	 * 
	 * @return the value of the attribute {@code RegisteredNumberID}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code RegisteredNumberID}
	 *             has not been set.
	 */
	public String getRegisteredNumberID()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code RegisteredNumberID}.
	 * 
	 * If the value of the attribute {@code RegisteredNumberID} has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code RegisteredNumberID} has not been set.
	 * 
	 * @return the value of the attribute {@code RegisteredNumberID}, or the given
	 *         default value if the value has not been set.
	 */
	public String getRegisteredNumberID( String defaultValue );
	
	/**
	 * Returns the value of the attribute {@code RegisteredNumberID} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code RegisteredNumberID} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code RegisteredNumberID}
	 *             has not been set.
	 */
	public HlaTimeStamped<String> getRegisteredNumberIDTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code BelongFederate}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code BelongFederate}
	 * has been set.
	 */
	public boolean hasBelongFederate();
	
	/**
	 * Returns the value of the attribute {@code BelongFederate}.
	 * 
	 * @return the value of the attribute {@code BelongFederate}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code BelongFederate}
	 *             has not been set.
	 */
	public String getBelongFederate()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code BelongFederate}.
	 * 
	 * If the value of the attribute {@code BelongFederate}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code BelongFederate}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code BelongFederate}, or the given
	 *         default value if the value has not been set.
	 */
	public String getBelongFederate( String defaultValue );
	
	/**
	 * Returns the value of the attribute {@code BelongFederate} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code BelongFederate} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code BelongFederate}
	 *             has not been set.
	 */
	public HlaTimeStamped<String> getBelongFederateTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code IsFlightTask}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code IsFlightTask}
	 * has been set.
	 */
	public boolean hasIsFlightTask();
	
	/**
	 * Returns the value of the attribute {@code IsFlightTask}.
	 * 
	 * @return the value of the attribute {@code IsFlightTask}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code IsFlightTask}
	 *             has not been set.
	 */
	public boolean getIsFlightTask()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code IsFlightTask}.
	 * 
	 * If the value of the attribute {@code IsFlightTask}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code IsFlightTask}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code IsFlightTask}, or the given
	 *         default value if the value has not been set.
	 */
	public boolean getIsFlightTask( boolean defaultValue );
	
	/**
	 * Returns the value of the attribute {@code IsFlightTask} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code IsFlightTask} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code IsFlightTask}
	 *             has not been set.
	 */
	public HlaTimeStamped<Boolean> getIsFlightTaskTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code CurFlightPlan}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code CurFlightPlan}
	 * has been set.
	 */
	public boolean hasCurFlightPlan();
	
	/**
	 * Returns the value of the attribute {@code CurFlightPlan}.
	 * 
	 * @return the value of the attribute {@code CurFlightPlan}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code CurFlightPlan}
	 *             has not been set.
	 */
	public String getCurFlightPlan()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code CurFlightPlan}.
	 * 
	 * If the value of the attribute {@code CurFlightPlan}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code CurFlightPlan}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code CurFlightPlan}, or the given
	 *         default value if the value has not been set.
	 */
	public String getCurFlightPlan( String defaultValue );
	
	/**
	 * Returns the value of the attribute {@code CurFlightPlan} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code CurFlightPlan} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code CurFlightPlan}
	 *             has not been set.
	 */
	public HlaTimeStamped<String> getCurFlightPlanTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code AircraftType}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code AircraftType}
	 * has been set.
	 */
	public boolean hasAircraftType();
	
	/**
	 * Returns the value of the attribute {@code AircraftType}.
	 * 
	 * @return the value of the attribute {@code AircraftType}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code AircraftType}
	 *             has not been set.
	 */
	public String getAircraftType()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code AircraftType}.
	 * 
	 * If the value of the attribute {@code AircraftType}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code AircraftType}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code AircraftType}, or the given
	 *         default value if the value has not been set.
	 */
	public String getAircraftType( String defaultValue );
	
	/**
	 * Returns the value of the attribute {@code AircraftType} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code AircraftType} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code AircraftType}
	 *             has not been set.
	 */
	public HlaTimeStamped<String> getAircraftTypeTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code WakeTurbulenceCategory}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code WakeTurbulenceCategory}
	 * has been set.
	 */
	public boolean hasWakeTurbulenceCategory();
	
	/**
	 * Returns the value of the attribute {@code WakeTurbulenceCategory}.
	 * 
	 * @return the value of the attribute {@code WakeTurbulenceCategory}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code WakeTurbulenceCategory}
	 *             has not been set.
	 */
	public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code WakeTurbulenceCategory}.
	 * 
	 * If the value of the attribute {@code WakeTurbulenceCategory}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code WakeTurbulenceCategory}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code WakeTurbulenceCategory}, or the given
	 *         default value if the value has not been set.
	 */
	public WakeTurbulenceCategoryEnum getWakeTurbulenceCategory( WakeTurbulenceCategoryEnum defaultValue );
	
	/**
	 * Returns the value of the attribute {@code WakeTurbulenceCategory} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code WakeTurbulenceCategory} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code WakeTurbulenceCategory}
	 *             has not been set.
	 */
	public HlaTimeStamped<WakeTurbulenceCategoryEnum> getWakeTurbulenceCategoryTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code AirSpeed}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code AirSpeed}
	 * has been set.
	 */
	public boolean hasAirSpeed();
	
	/**
	 * Returns the value of the attribute {@code AirSpeed}.
	 * 
	 * @return the value of the attribute {@code AirSpeed}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code AirSpeed}
	 *             has not been set.
	 */
	public AirSpeedStruct getAirSpeed()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code AirSpeed}.
	 * 
	 * If the value of the attribute {@code AirSpeed}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code AirSpeed}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code AirSpeed}, or the given
	 *         default value if the value has not been set.
	 */
	public AirSpeedStruct getAirSpeed( AirSpeedStruct defaultValue );
	
	/**
	 * Returns the value of the attribute {@code AirSpeed} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code AirSpeed} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code AirSpeed}
	 *             has not been set.
	 */
	public HlaTimeStamped<AirSpeedStruct> getAirSpeedTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code Orientation}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code Orientation}
	 * has been set.
	 */
	public boolean hasOrientation();
	
	/**
	 * Returns the value of the attribute {@code Orientation}.
	 * 
	 * @return the value of the attribute {@code Orientation}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Orientation}
	 *             has not been set.
	 */
	public OrientationStruct getOrientation()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code Orientation}.
	 * 
	 * If the value of the attribute {@code Orientation}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code Orientation}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code Orientation}, or the given
	 *         default value if the value has not been set.
	 */
	public OrientationStruct getOrientation( OrientationStruct defaultValue );
	
	/**
	 * Returns the value of the attribute {@code Orientation} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code Orientation} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Orientation}
	 *             has not been set.
	 */
	public HlaTimeStamped<OrientationStruct> getOrientationTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code BaroAltitude}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code BaroAltitude}
	 * has been set.
	 */
	public boolean hasBaroAltitude();
	
	/**
	 * Returns the value of the attribute {@code BaroAltitude}.
	 * 
	 * @return the value of the attribute {@code BaroAltitude}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code BaroAltitude}
	 *             has not been set.
	 */
	public float getBaroAltitude()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code BaroAltitude}.
	 * 
	 * If the value of the attribute {@code BaroAltitude}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code BaroAltitude}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code BaroAltitude}, or the given
	 *         default value if the value has not been set.
	 */
	public float getBaroAltitude( float defaultValue );
	
	/**
	 * Returns the value of the attribute {@code BaroAltitude} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code BaroAltitude} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code BaroAltitude}
	 *             has not been set.
	 */
	public HlaTimeStamped<Float> getBaroAltitudeTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code Mass}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code Mass}
	 * has been set.
	 */
	public boolean hasMass();
	
	/**
	 * Returns the value of the attribute {@code Mass}.
	 * 
	 * @return the value of the attribute {@code Mass}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Mass}
	 *             has not been set.
	 */
	public float getMass()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code Mass}.
	 * 
	 * If the value of the attribute {@code Mass}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code Mass}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code Mass}, or the given
	 *         default value if the value has not been set.
	 */
	public float getMass( float defaultValue );
	
	/**
	 * Returns the value of the attribute {@code Mass} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code Mass} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Mass}
	 *             has not been set.
	 */
	public HlaTimeStamped<Float> getMassTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code Company}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code Company}
	 * has been set.
	 */
	public boolean hasCompany();
	
	/**
	 * Returns the value of the attribute {@code Company}.
	 * 
	 * @return the value of the attribute {@code Company}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Company}
	 *             has not been set.
	 */
	public String getCompany()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code Company}.
	 * 
	 * If the value of the attribute {@code Company}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code Company}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code Company}, or the given
	 *         default value if the value has not been set.
	 */
	public String getCompany( String defaultValue );
	
	/**
	 * Returns the value of the attribute {@code Company} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code Company} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Company}
	 *             has not been set.
	 */
	public HlaTimeStamped<String> getCompanyTimeStamped()
		throws HlaValueNotSetException;
	
	/**
	 * Has the value of the attribute {@code OnGround}
	 * been set?
	 * 
	 * @return {@code true} iff the value of the attribute
	 * {@code OnGround}
	 * has been set.
	 */
	public boolean hasOnGround();
	
	/**
	 * Returns the value of the attribute {@code OnGround}.
	 * 
	 * @return the value of the attribute {@code OnGround}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code OnGround}
	 *             has not been set.
	 */
	public boolean getOnGround()
		throws HlaValueNotSetException;
	
	/**
	 * Returns the value of the attribute {@code OnGround}.
	 * 
	 * If the value of the attribute {@code OnGround}
	 * has not been set, the
	 * given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the attribute
	 *           {@code OnGround}
	 *           has not been set.
	 * 
	 * @return the value of the attribute {@code OnGround}, or the given
	 *         default value if the value has not been set.
	 */
	public boolean getOnGround( boolean defaultValue );
	
	/**
	 * Returns the value of the attribute {@code OnGround} along with its time stamp.
	 * 
	 * @return the value of the attribute {@code OnGround} along with its time stamp.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code OnGround}
	 *             has not been set.
	 */
	public HlaTimeStamped<Boolean> getOnGroundTimeStamped()
		throws HlaValueNotSetException;
	
 /**
 	* Has the value of the inherited attribute {@code Location3D} been set?
 	* 
 	* @return {@code true} iff the value of the inherited attribute
    * {@code Location3D} has been set.
    * 
    * @see HlaMobileEntityAttributes#hasLocation3D() 
 	*/
	@Override
	public boolean hasLocation3D();
	
 /**
	 * Returns the value of the inherited attribute {@code Location3D}.
	 * 
	 * @return the value of the inherited attribute {@code Location3D}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute {@code Location3D}
	 *             has not been set.
	 * 
	 * @see HlaMobileEntityAttributes#getLocation3D() 
	 */
	@Override
	public Location3DStruct getLocation3D()
		throws HlaValueNotSetException;
	
 /**
	 * Returns the value of the inherited attribute {@code Location3D}.
	 * 
	 * If the value of the inherited attribute {@code Location3D} has not been
	 * set, the given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the inherited attribute
	 *           {@code Location3D} has not been set.
	 * 
	 * @return the value of the inherited attribute {@code Location3D}, or the
	 * given default value if the value has not been set.
	 * 
	 * @see HlaMobileEntityAttributes#getLocation3D(Location3DStruct) 
	 */
	@Override
	public Location3DStruct getLocation3D( Location3DStruct defaultValue );
	
 /**
 	* Returns the value of the inherited attribute {@code Location3D} along with
 	* its time stamp.
 	* 
 	* @return the value of the inherited attribute {@code Location3D} along with
 	* its time stamp.
 	* 
 	* @throws HlaValueNotSetException thrown if the value of the inherited
 	* attribute {@code Location3D} has not been set.
 	* 
    * @see HlaMobileEntityAttributes#getLocation3DTimeStamped()
 	*/
	@Override
	public HlaTimeStamped<Location3DStruct> getLocation3DTimeStamped()
		throws HlaValueNotSetException;
	
 /**
 	* Has the value of the inherited attribute {@code GroundReferenceState}
 	* been set?
 	*
 	* @return {@code true} iff the value of the inherited attribute
    * {@code GroundReferenceState} has been set.
    * 
    * @see HlaMobileEntityAttributes#hasGroundReferenceState()
 	*/
	@Override
	public boolean hasGroundReferenceState();
	
 /**
	 * Returns the value of the inherited attribute {@code GroundReferenceState}.
	 * 
	 * @return the value of the inherited attribute {@code GroundReferenceState}.
	 * 
	 * @throws HlaValueNotSetException
	 *             thrown if the value of the attribute
	 *             {@code GroundReferenceState} has not been set.
	 * 
	 * @see HlaMobileEntityAttributes#getGroundReferenceState() 
	 */
	@Override
	public GroundReferenceStateStruct getGroundReferenceState()
		throws HlaValueNotSetException;
	
 /**
	 * Returns the value of the inherited attribute {@code GroundReferenceState}.
	 * 
	 * If the value of the inherited attribute {@code GroundReferenceState} has
	 * not been set, the given default value is returned instead.
	 * 
	 * @param defaultValue
	 *           the value to return if the value of the inherited attribute
	 *           {@code GroundReferenceState} has not been set.
	 * 
	 * @return the value of the inherited attribute {@code GroundReferenceState},
	 *         or the given default value if the value has not been set.
	 * 
	 * @see HlaMobileEntityAttributes#getGroundReferenceState(GroundReferenceStateStruct) 
	 */
	@Override
	public GroundReferenceStateStruct getGroundReferenceState( GroundReferenceStateStruct defaultValue );
	
 /**
 	* Returns the value of the inherited attribute {@code GroundReferenceState}
 	* along with its time stamp.
 	* 
 	* @return the value of the inherited attribute {@code GroundReferenceState}
 	* along with its time stamp.
 	* 
 	* @throws HlaValueNotSetException
 	*             thrown if the value of the inherited attribute
 	*             {@code GroundReferenceState} has not been set.
 	* 
    * @see HlaMobileEntityAttributes#getGroundReferenceStateTimeStamped() 
 	*/
	@Override
	public HlaTimeStamped<GroundReferenceStateStruct> getGroundReferenceStateTimeStamped()
		throws HlaValueNotSetException;

}
