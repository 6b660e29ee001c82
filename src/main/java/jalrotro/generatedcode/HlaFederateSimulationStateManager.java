/*
 * Declares access to federate simulation state instances: listing, and lookup by federate ID,
 * instance name or encoded handle. It also covers creation and deletion of locally owned
 * instances, three listener add/remove pairs, and an enable switch. Unlike the exercise manager
 * counterpart, both create methods take a federate ID argument. Every create and delete method
 * declares the not-connected, save-in-progress and restore-in-progress exceptions.
 */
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

public interface HlaFederateSimulationStateManager
{
	List<HlaFederateSimulationState> getHlaFederateSimulationStates();
	List<HlaFederateSimulationState> getAllHlaFederateSimulationStates();
	List<HlaFederateSimulationState> getLocalHlaFederateSimulationStates();
	List<HlaFederateSimulationState> getRemoteHlaFederateSimulationStates();
	
	/**
	 * Lookup by federate ID is the one query the exercise manager counterpart lacks. It takes the
	 * ID as a String rather than an HlaFederateId.
	 */
	HlaFederateSimulationState getFederateSimulationStateByFederateID(final String aId);
	HlaFederateSimulationState getFederateSimulationStateByHlaInstanceName(String instanceName);
	HlaFederateSimulationState getFederateSimulationStateByHlaInstanceHandle(byte[] handle);
	
	/**
	 * Without an instance name only the ID is given, and this overload declares neither the
	 * illegal-name nor the name-in-use exception.
	 */
	HlaFederateSimulationState createLocalHlaFederateSimulationState( String FederateID )
		throws
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * The instance name comes first and the ID second. Both are Strings, so swapping them still
	 * compiles but passes the wrong values.
	 */
	HlaFederateSimulationState createLocalHlaFederateSimulationState( String instanceName, String FederateID )
		throws
			HlaIllegalInstanceNameException,
			HlaInstanceNameInUseException,
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	
	/**
	 * All four delete overloads return an HlaFederateSimulationState rather than void.
	 */
	HlaFederateSimulationState deleteLocalHlaFederateSimulationState( HlaFederateSimulationState object )
		throws
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * The plain and time-stamp delete variants omit HlaInvalidLogicalTimeException, which the two
	 * logical-time variants declare.
	 */
	HlaFederateSimulationState deleteLocalHlaFederateSimulationState( HlaFederateSimulationState object, HlaTimeStamp afterTime )
		throws
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	HlaFederateSimulationState deleteLocalHlaFederateSimulationState( HlaFederateSimulationState object, HlaLogicalTime afterTime )
		throws
			HlaNotConnectedException,
			HlaInvalidLogicalTimeException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	HlaFederateSimulationState deleteLocalHlaFederateSimulationState( HlaFederateSimulationState object, HlaTimeStamp afterTime, HlaLogicalTime afterLogicalTime )
		throws
			HlaNotConnectedException,
			HlaInvalidLogicalTimeException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;

	void addHlaFederateSimulationStateManagerListener( HlaFederateSimulationStateManagerListener listener );
	void removeHlaFederateSimulationStateManagerListener( HlaFederateSimulationStateManagerListener listener );
	
	/**
	 * The default-instance listener pairs take the same listener types that
	 * HlaFederateSimulationState accepts per instance.
	 */
	void addHlaFederateSimulationStateDefaultInstanceListener( HlaFederateSimulationStateListener listener );
	void removeHlaFederateSimulationStateDefaultInstanceListener( HlaFederateSimulationStateListener listener );
	
	void addHlaFederateSimulationStateDefaultInstanceValueListener( HlaFederateSimulationStateValueListener listener );
	void removeHlaFederateSimulationStateDefaultInstanceValueListener( HlaFederateSimulationStateValueListener listener );

	void setEnabled( boolean enabled);
	void setEnabledIfAvailableInFom();
	boolean isEnabled();
}
