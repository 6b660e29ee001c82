/*
 * Builder-style interface for sending new attribute values of an exercise manager. Each setter
 * returns an updater, so calls can be chained, and then one of four sendUpdate overloads sends the
 * values. The overloads take no time, a time stamp, a logical time, or both. All of them declare
 * the same exception list, including HlaUpdaterReusedException and HlaAttributeNotOwnedException.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

public interface HlaExerciseManagerUpdater
{
	/**
	 * Because each setter returns an HlaExerciseManagerUpdater, a call such as
	 * setSimulationTime(t).setSimulationPace(p).sendUpdate() can be written as one expression.
	 */
	HlaExerciseManagerUpdater setSimulationTime( SimulationTimeStruct simulationTime);
	HlaExerciseManagerUpdater setSimulationPace( SimulationPaceEnum simulationPace);
	/**
	 * The untimed overload declares no HlaInvalidLogicalTimeException; only the overloads that
	 * take a logical time add it.
	 */
	void sendUpdate()
		throws
			HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	void sendUpdate( HlaTimeStamp timeStamp )
		throws
			HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * Sends with a logical time only, which is why this overload adds
	 * HlaInvalidLogicalTimeException to the shared list.
	 */
	void sendUpdate( HlaLogicalTime logicalTime )
		throws
			HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaInvalidLogicalTimeException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
	/**
	 * Takes both times at once and, like the logical-time-only overload, can fail on an invalid
	 * logical time.
	 */
	void sendUpdate( HlaTimeStamp timeStamp, HlaLogicalTime logicalTime )
		throws
			HlaNotConnectedException,
			HlaAttributeNotOwnedException,
			HlaInvalidLogicalTimeException,
			HlaUpdaterReusedException,
			HlaInternalException,
			HlaRtiException,
			HlaObjectInstanceIsRemovedException,
			HlaSaveInProgressException,
			HlaRestoreInProgressException;
}
