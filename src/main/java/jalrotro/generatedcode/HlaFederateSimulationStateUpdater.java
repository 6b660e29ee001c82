/*
 * Declares a builder-style updater for a federate simulation state object. Each set method takes
 * one attribute value and returns an updater of the same type, so calls can be chained before one
 * of the four sendUpdate overloads publishes them. The overloads differ only in whether a time
 * stamp, a logical time, both or neither accompany the update.
 */
package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.FederateStateEnum;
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

public interface HlaFederateSimulationStateUpdater extends HlaExerciseManagerUpdater {

    HlaFederateSimulationStateUpdater setFederateState(FederateStateEnum federateState);

    HlaFederateSimulationStateUpdater setFederateName(String federateName);

    /**
     * Unlike the other chained calls, this one takes no argument, so nothing the caller passes
     * here decides the value that is sent.
     */
    HlaFederateSimulationStateUpdater sendFederateID();

    HlaFederateSimulationStateUpdater setSimulationTime(SimulationTimeStruct simulationTime);

    HlaFederateSimulationStateUpdater setSimulationPace(SimulationPaceEnum simulationPace);

    /**
     * This overload passes neither a time stamp nor a logical time, and it declares the same
     * exceptions as the time-stamp overload, including HlaUpdaterReusedException.
     */
    void sendUpdate() throws HlaNotConnectedException, HlaAttributeNotOwnedException,
            HlaUpdaterReusedException, HlaInternalException,
            HlaRtiException, HlaObjectInstanceIsRemovedException,
            HlaSaveInProgressException, HlaRestoreInProgressException;

    void sendUpdate(HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaAttributeNotOwnedException,
            HlaUpdaterReusedException, HlaInternalException,
            HlaRtiException, HlaObjectInstanceIsRemovedException,
            HlaSaveInProgressException, HlaRestoreInProgressException;

    /**
     * Only the overloads that take a logical time declare HlaInvalidLogicalTimeException; the
     * other two have no logical time to reject.
     */
    void sendUpdate(HlaLogicalTime logicalTime) throws HlaNotConnectedException,
            HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException,
            HlaUpdaterReusedException, HlaInternalException,
            HlaRtiException, HlaObjectInstanceIsRemovedException,
            HlaSaveInProgressException, HlaRestoreInProgressException;

    void sendUpdate(HlaTimeStamp timeStamp, HlaLogicalTime logicalTime)
            throws HlaNotConnectedException, HlaAttributeNotOwnedException,
            HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
            HlaInternalException, HlaRtiException,
            HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
            HlaRestoreInProgressException;
}
