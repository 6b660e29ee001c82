/*
 * Declares one callback for each of ten interaction types. Each callback receives a received flag,
 * the parameter object nested in HlaInteractionManager for that interaction, and the HlaTimeStamp
 * and HlaLogicalTime that come with it. Unlike the object listeners, there is no object argument
 * and no old value; each call delivers a single parameter set. The nested Adapter gives every
 * callback an empty body, so a handler can override just the interactions it needs.
 */
package jalrotro.generatedcode;

/**
 * All ten methods are abstract, so implementing this interface directly means writing every
 * callback, even for interactions that are never used.
 */
public interface HlaInteractionListener {
    /**
     * Every callback puts the received flag first and the two time values last, so the parameter
     * type is the only thing that differs between them.
     */
    void simulationRunMsg(
        boolean received,
        HlaInteractionManager.HlaSimulationRunMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void simulationProcessCmdMsg(
        boolean received,
        HlaInteractionManager.HlaSimulationProcessCmdMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void sceneLoadMsg(
        boolean received,
        HlaInteractionManager.HlaSceneLoadMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * aTCCmdMsg, aTCCmdMsgFlight and aTCCmdMsgTransfer are separate callbacks with separate
     * parameter types, so code that handles all three must override each one.
     */
    void aTCCmdMsg(
        boolean received,
        HlaInteractionManager.HlaATCCmdMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void aTCCmdMsgFlight(
        boolean received,
        HlaInteractionManager.HlaATCCmdMsgFlightParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void aTCCmdMsgTransfer(
        boolean received,
        HlaInteractionManager.HlaATCCmdMsgTransferParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void flightPlanMsg(
        boolean received,
        HlaInteractionManager.HlaFlightPlanMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void aircraftMsg(
        boolean received,
        HlaInteractionManager.HlaAircraftMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void landingMsg(
        boolean received,
        HlaInteractionManager.HlaLandingMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    void conflictMsg(
        boolean received,
        HlaInteractionManager.HlaConflictMsgParameters parameters,
        HlaTimeStamp timeStamp,
        HlaLogicalTime logicalTime
    );

    /**
     * Abstract with no abstract methods, so it must be subclassed, and any interaction that is not
     * overridden is silently ignored.
     */
    abstract class Adapter implements HlaInteractionListener {
        public void simulationRunMsg(boolean received, HlaInteractionManager.HlaSimulationRunMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void simulationProcessCmdMsg(boolean received, HlaInteractionManager.HlaSimulationProcessCmdMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void sceneLoadMsg(boolean received, HlaInteractionManager.HlaSceneLoadMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void aTCCmdMsg(boolean received, HlaInteractionManager.HlaATCCmdMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void aTCCmdMsgFlight(boolean received, HlaInteractionManager.HlaATCCmdMsgFlightParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void aTCCmdMsgTransfer(boolean received, HlaInteractionManager.HlaATCCmdMsgTransferParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void flightPlanMsg(boolean received, HlaInteractionManager.HlaFlightPlanMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void aircraftMsg(boolean received, HlaInteractionManager.HlaAircraftMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void landingMsg(boolean received, HlaInteractionManager.HlaLandingMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}

        public void conflictMsg(boolean received, HlaInteractionManager.HlaConflictMsgParameters parameters, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
    }
}
