package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

/**
 * Write access to the attributes of a {@code BaseAircraft} object instance.
 * <p>
 * This interface provides write access to the publication attributes of a
 * {@link HlaBaseAircraft} object instance. By issuing {@link #sendUpdate()} call,
 * the updated values are written to the CRC.
 * 
 * @see HlaBaseAircraft#getHlaBaseAircraftUpdater()
 */
public interface HlaBaseAircraftUpdater
    extends HlaMobileEntityUpdater
{
	//////////////////////
	// Attribute setter //
	//////////////////////
	
	/**
	 * Include the attribute {@code RegisteredNumberID} in the update.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater sendRegisteredNumberID();
	
	/**
	 * Set the value of the attribute {@code BelongFederate}.
	 * 
	 * @param belongFederate
	 *          the value of the attribute {@code BelongFederate}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setBelongFederate(String belongFederate);
	
	/**
	 * Set the value of the attribute {@code IsFlightTask}.
	 * 
	 * @param isFlightTask
	 *          the value of the attribute {@code IsFlightTask}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setIsFlightTask(boolean isFlightTask);
	
	/**
	 * Set the value of the attribute {@code CurFlightPlan}.
	 * 
	 * @param curFlightPlan
	 *          the value of the attribute {@code CurFlightPlan}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setCurFlightPlan(String curFlightPlan);
	
	/**
	 * Set the value of the attribute {@code AircraftType}.
	 * 
	 * @param aircraftType
	 *          the value of the attribute {@code AircraftType}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setAircraftType(String aircraftType);
	
	/**
	 * Set the value of the attribute {@code WakeTurbulenceCategory}.
	 * 
	 * @param wakeTurbulenceCategory
	 *          the value of the attribute {@code WakeTurbulenceCategory}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setWakeTurbulenceCategory(WakeTurbulenceCategoryEnum wakeTurbulenceCategory);
	
	/**
	 * Set the value of the attribute {@code AirSpeed}.
	 * 
	 * @param airSpeed
	 *          the value of the attribute {@code AirSpeed}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setAirSpeed(AirSpeedStruct airSpeed);
	
	/**
	 * Set the value of the attribute {@code Orientation}.
	 * 
	 * @param orientation
	 *          the value of the attribute {@code Orientation}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setOrientation(OrientationStruct orientation);
	
	/**
	 * Set the value of the attribute {@code BaroAltitude}.
	 * 
	 * @param baroAltitude
	 *          the value of the attribute {@code BaroAltitude}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setBaroAltitude(float baroAltitude);
	
	/**
	 * Set the value of the attribute {@code Mass}.
	 * 
	 * @param mass
	 *          the value of the attribute {@code Mass}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setMass(float mass);
	
	/**
	 * Set the value of the attribute {@code Company}.
	 * 
	 * @param company
	 *          the value of the attribute {@code Company}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setCompany(String company);
	
	/**
	 * Set the value of the attribute {@code OnGround}.
	 * 
	 * @param onGround
	 *          the value of the attribute {@code OnGround}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 */
	public HlaBaseAircraftUpdater setOnGround(boolean onGround);
	
	////////////////////////////////////////
	// Inherited attribute setter methods //
	////////////////////////////////////////
	
	/**
	 * Set the value of the inherited attribute {@code Location3D}.
	 * 
	 * @param location3D
	 *          the value of the inherited attribute {@code Location3D}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 * 
	 * @see HlaMobileEntityUpdater#setLocation3D(jalrotro.generatedcode.datatypes.Location3DStruct) 
	 */
	@Override
	public HlaBaseAircraftUpdater setLocation3D(
		Location3DStruct location3D );
	
	/**
	 * Set the value of the inherited attribute {@code GroundReferenceState}.
	 * 
	 * @param groundReferenceState
	 *          the value of the inherited attribute {@code GroundReferenceState}.
	 * 
	 * @return {@code this}, to allow chaining calls.
	 * 
	 * @see HlaMobileEntityUpdater#setGroundReferenceState(jalrotro.generatedcode.datatypes.GroundReferenceStateStruct) 
	 */
	@Override
	public HlaBaseAircraftUpdater setGroundReferenceState(
		GroundReferenceStateStruct groundReferenceState );
	
	//////////////////////////
	// sendUpdate Variants. //
	//////////////////////////
	
	@Override
	public abstract void sendUpdate()
		throws HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	
	/**
	 * Every variant declares HlaAttributeNotOwnedException, so only attributes owned by this
	 * federate can be written. HlaUpdaterReusedException and HlaObjectInstanceIsRemovedException
	 * are also declared, so a used updater or a removed instance fails at send time rather than at
	 * set time. The stamp reaches receivers as the stamp argument of attributesUpdated and the
	 * value listener callbacks.
	 */
	@Override
	public abstract void sendUpdate(HlaTimeStamp stamp)
		throws HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	
	/**
	 * A logical time adds HlaInvalidLogicalTimeException to the failures. Receivers get the time
	 * as the time argument of their callbacks, with the stamp null.
	 */
	@Override
	public abstract void sendUpdate(HlaLogicalTime time)
		throws HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaInvalidLogicalTimeException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	
	/**
	 * Sends both values. Each can be checked on the receiving side through its own listener
	 * argument, and an invalid time fails the whole send.
	 */
	@Override
	public abstract void sendUpdate(HlaTimeStamp stamp, HlaLogicalTime time)
		throws HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaInvalidLogicalTimeException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
}
