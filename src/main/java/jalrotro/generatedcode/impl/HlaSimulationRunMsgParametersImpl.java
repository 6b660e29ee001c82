/*
 * Holds the parameter values of one SimulationRunMsg interaction and routes them to the listener
 * method for that kind. The producing federate and value map are handed to the base message
 * parameters class, and this class only picks the callback.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaInteractionListener;
import jalrotro.generatedcode.HlaInteractionManager.HlaSimulationRunMsgParameters;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;

import java.util.Map;

/**
 * The parameters of a SimulationRunMsg interaction.
 */
class HlaSimulationRunMsgParametersImpl extends HlaBaseMessageParametersImpl implements HlaSimulationRunMsgParameters {

    HlaSimulationRunMsgParametersImpl(final HlaInteractionManagerImpl interactionManager, final HlaFederateId producingFederate, final Map<String, Object> values) {
        super(interactionManager, producingFederate, values);
    }

    @Override
    void callListener(final HlaInteractionListener listener, final boolean received, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) {
        // Passes this object itself as the parameters, with the received flag and both times
        // unchanged.
        listener.simulationRunMsg(received, this, timeStamp, logicalTime);
    }
}
