/*
 * Declares the entry point for exercise manager instances: queries that list them or find one by
 * instance name or encoded handle, factory and delete methods for locally owned instances, three
 * listener add/remove pairs, and an enable switch. Every create and delete method declares the
 * not-connected, save-in-progress and restore-in-progress exceptions, so callers must handle those
 * around each such call.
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

public interface HlaExerciseManagerManager
{
	List<HlaExerciseManager> getHlaExerciseManagers();
	List<HlaExerciseManager> getAllHlaExerciseManagers();
	List<HlaExerciseManager> getLocalHlaExerciseManagers();
	List<HlaExerciseManager> getRemoteHlaExerciseManagers();
	HlaExerciseManager getExerciseManagerByHlaInstanceName(String instanceName);
	HlaExerciseManager getExerciseManagerByHlaInstanceHandle(byte[] handle);
	
	HlaExerciseManager createLocalHlaExerciseManager()
		throws
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * Only this create overload takes a caller-chosen name. It is also the only one that declares
	 * the illegal-name and name-in-use exceptions.
	 */
	HlaExerciseManager createLocalHlaExerciseManager( String instanceName )
		throws
			HlaIllegalInstanceNameException,
			HlaInstanceNameInUseException,
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	
	/**
	 * Returns an HlaExerciseManager rather than void; all four delete overloads share this return
	 * type.
	 */
	HlaExerciseManager deleteLocalHlaExerciseManager( HlaExerciseManager object )
		throws
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * Taking only a time stamp, this overload declares no HlaInvalidLogicalTimeException, unlike
	 * the two overloads that take a logical time.
	 */
	HlaExerciseManager deleteLocalHlaExerciseManager( HlaExerciseManager object, HlaTimeStamp afterTime )
		throws
			HlaNotConnectedException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * Any overload given a logical time adds HlaInvalidLogicalTimeException to the usual list.
	 */
	HlaExerciseManager deleteLocalHlaExerciseManager( HlaExerciseManager object, HlaLogicalTime afterTime )
		throws
			HlaNotConnectedException,
			HlaInvalidLogicalTimeException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * Combines a time stamp with a logical time, so it can fail on the logical time just as the
	 * single logical-time overload can.
	 */
	HlaExerciseManager deleteLocalHlaExerciseManager( HlaExerciseManager object, HlaTimeStamp afterTime, HlaLogicalTime afterLogicalTime )
		throws
			HlaNotConnectedException,
			HlaInvalidLogicalTimeException,
			HlaInternalException,
			HlaRtiException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;

	/**
	 * The three add/remove pairs take three different listener types: lifecycle events,
	 * attribute-set updates, and per-attribute value changes.
	 */
	void addHlaExerciseManagerManagerListener( HlaExerciseManagerManagerListener listener );
	void removeHlaExerciseManagerManagerListener( HlaExerciseManagerManagerListener listener );
	
	void addHlaExerciseManagerDefaultInstanceListener( HlaExerciseManagerListener listener );
	void removeHlaExerciseManagerDefaultInstanceListener( HlaExerciseManagerListener listener );
	
	void addHlaExerciseManagerDefaultInstanceValueListener( HlaExerciseManagerValueListener listener );
	void removeHlaExerciseManagerDefaultInstanceValueListener( HlaExerciseManagerValueListener listener );

	void setEnabled( boolean enabled);
	void setEnabledIfAvailableInFom();
	boolean isEnabled();
}
