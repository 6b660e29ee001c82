package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.List;

/**
 * Manager for {@code BaseAircraft} object instances.
 */
public interface HlaBaseAircraftManager 
{
	//////////////////////////
	// Instance objects     //
	//////////////////////////

	public List<HlaBaseAircraft> getHlaBaseAircrafts();
	
	/**
	 * Local instances are those this federate creates through createLocalHlaBaseAircraft, and
	 * remote ones are the rest.
	 */
	public List<HlaBaseAircraft> getAllHlaBaseAircrafts();
	
	/**
	 * Only instances in this list can be passed to deleteLocalHlaBaseAircraft.
	 */
	public List<HlaBaseAircraft> getLocalHlaBaseAircrafts();
	
	public List<HlaBaseAircraft> getRemoteHlaBaseAircrafts();
	
	/**
	 * The key is compared with the registeredNumberID each instance was created with.
	 */
	public HlaBaseAircraft getBaseAircraftByRegisteredNumberID( String registeredNumberID );
	
	/**
	 * The key is the HLA instance name, either given to the two-argument create or assigned
	 * otherwise.
	 */
	public HlaBaseAircraft getBaseAircraftByHlaInstanceName( String hlaInstanceName );
	
	/**
	 * The handle is passed in its encoded byte form, not as an RTI handle object.
	 */
	public HlaBaseAircraft getBaseAircraftByHlaInstanceHandle( byte[] encodedHlaInstanceHandle );
	
	//////////////////////////
	// Local instance       //
	//////////////////////////
	
	/**
	 * Create a new {@code BaseAircraft} instance locally.
	 * 
	 * @param registeredNumberID
	 *          the registered number of the instance to create.
	 * @return the created instance.
	 * @throws HlaNotConnectedException
	 * @throws HlaInternalException
	 * @throws HlaRtiException
	 * @throws HlaSaveInProgressException
	 * @throws HlaRestoreInProgressException
	 */
	public HlaBaseAircraft createLocalHlaBaseAircraft(
		String registeredNumberID )
			throws HlaNotConnectedException,
				HlaInternalException,
				HlaRtiException,
				HlaSaveInProgressException,
				HlaRestoreInProgressException;
	
	/**
	 * Choosing the name adds two failures the one-argument form does not declare: an illegal name
	 * and a name already in use.
	 */
	public HlaBaseAircraft createLocalHlaBaseAircraft(
		String registeredNumberID,
		String hlaInstanceName )
			throws HlaIllegalInstanceNameException,
				HlaInstanceNameInUseException,
				HlaNotConnectedException,
				HlaInternalException,
				HlaRtiException,
				HlaSaveInProgressException,
				HlaRestoreInProgressException;
	
	/**
	 * The four delete overloads differ only in what goes with the deletion: nothing, a time stamp,
	 * a logical time, or both.
	 */
	public HlaBaseAircraft deleteLocalHlaBaseAircraft(
		HlaBaseAircraft aircraft )
			throws HlaNotConnectedException,
				HlaInternalException,
				HlaRtiException,
				HlaSaveInProgressException,
				HlaRestoreInProgressException;
	
	/**
	 * With only a time stamp there is no logical time to check, so no
	 * HlaInvalidLogicalTimeException is declared.
	 */
	public HlaBaseAircraft deleteLocalHlaBaseAircraft(
		HlaBaseAircraft aircraft,
		HlaTimeStamp timeStamp )
			throws HlaNotConnectedException,
				HlaInternalException,
				HlaRtiException,
				HlaSaveInProgressException,
				HlaRestoreInProgressException;
	
	/**
	 * An unacceptable logical time is reported as HlaInvalidLogicalTimeException.
	 */
	public HlaBaseAircraft deleteLocalHlaBaseAircraft(
		HlaBaseAircraft aircraft,
		HlaLogicalTime time )
			throws HlaNotConnectedException,
				HlaInvalidLogicalTimeException,
				HlaInternalException,
				HlaRtiException,
				HlaSaveInProgressException,
				HlaRestoreInProgressException;
	
	/**
	 * Manager listeners receive both values in hlaBaseAircraftDeleted, with null standing for a
	 * value that was not given.
	 */
	public HlaBaseAircraft deleteLocalHlaBaseAircraft(
		HlaBaseAircraft aircraft,
		HlaTimeStamp timeStamp,
		HlaLogicalTime time )
			throws HlaNotConnectedException,
				HlaInvalidLogicalTimeException,
				HlaInternalException,
				HlaRtiException,
				HlaSaveInProgressException,
				HlaRestoreInProgressException;
	
	//////////////////////////
	// Listener management   //
	//////////////////////////
	
	/**
	 * Add the given listener to notifications for this manager.
	 * 
	 * @param l
	 *           the listener to add.
	 */
	public void addHlaBaseAircraftManagerListener(
		HlaBaseAircraftManagerListener l );
	
	/**
	 * Remove the given listener to notifications for this manager.
	 * 
	 * @param l
	 *           the listener to remove.
	 */
	public void removeHlaBaseAircraftManagerListener(
		HlaBaseAircraftManagerListener l );
	
	/**
	 * Add the given listener to notifications for instances of the {@code BaseAircraft} class.
	 * 
	 * @param l
	 *           the listener to add.
	 */
	public void addHlaBaseAircraftDefaultInstanceListener(
		HlaBaseAircraftListener l );
	
	/**
	 * Remove the given listener to notifications for instances of the {@code BaseAircraft} class.
	 * 
	 * @param l
	 *           the listener to remove.
	 */
	public void removeHlaBaseAircraftDefaultInstanceListener(
		HlaBaseAircraftListener l );
	
	/**
	 * Add the given listener to notifications for instances of the {@code BaseAircraft} class.
	 * 
	 * @param l
	 *           the listener to add.
	 */
	public void addHlaBaseAircraftDefaultInstanceValueListener(
		HlaBaseAircraftValueListener l );
	
	/**
	 * Remove the given listener to notifications for instances of the {@code BaseAircraft} class.
	 * 
	 * @param l
	 *           the listener to remove.
	 */
	public void removeHlaBaseAircraftDefaultInstanceValueListener(
		HlaBaseAircraftValueListener l );
	
	//////////////////////////
	// Publication &        //
	// /subscription         //
	//////////////////////////
	
	/**
	 * Enable (or disable) this manager by publishing and subscribing to the
	 * {@code BaseAircraft} class and its attributes.
	 * 
	 * @param state
	 *           the state to put the manager into.
	 */
	public void setEnabled( boolean state );
	
	/**
	 * Enable the manager by publishing and subscribing to the {@code BaseAircraft}
	 * class and its attributes, if all attributes are available in the FOM.
	 * <p>
	 * If some attributes of the {@code BaseAircraft} class are not
	 * available in the FOM, the manager is not enabled.
	 */
	public void setEnabledIfAvailableInFom();
	
	/**
	 * Is this manager enabled, ie. is it publishing and subscribing to the
	 * {@code BaseAircraft} class and its attributes?
	 * @return {@code true} iff the manager is publishing and subscribing to the
	 *         {@code BaseAircraft} class and its attributes.
	 */
	public boolean isEnabled();
	
}
