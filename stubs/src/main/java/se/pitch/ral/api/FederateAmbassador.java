/*
 * Stand-in for the RTI: the RTI is a host program that no package registry serves. This is a
 * plain in-process replacement written from what the binding calls; see RtiAmbassador.
 */
package se.pitch.ral.api;

import java.util.Map;
import java.util.Set;

/**
 * The callbacks the RTI hands a federate, each only when the federate evokes it. A time is null
 * when the sender gave none; timeStampOrder tells whether the message was held back until this
 * federate's logical time reached it.
 */
public interface FederateAmbassador {

    /**
     * @param objectClassName the class the instance is known as here: its own class or the nearest
     *                        ancestor this federate subscribes to
     */
    void discoverObjectInstance(ObjectInstanceHandle instance, String objectClassName, FederateHandle producer);

    void reflectAttributeValues(ObjectInstanceHandle instance, Map<String, byte[]> attributeValues, byte[] tag, FederateHandle producer, Long time, boolean timeStampOrder);

    void removeObjectInstance(ObjectInstanceHandle instance, byte[] tag, FederateHandle producer, Long time, boolean timeStampOrder);

    /**
     * Another federate asks the owner to send the current values of these attributes.
     */
    void provideAttributeValueUpdate(ObjectInstanceHandle instance, Set<String> attributeNames, byte[] tag);

    /**
     * @param interactionClassName the class the interaction is received as: its own class or the
     *                             nearest ancestor this federate subscribes to
     */
    void receiveInteraction(String interactionClassName, Map<String, byte[]> parameterValues, byte[] tag, FederateHandle producer, Long time, boolean timeStampOrder);

    void timeAdvanceGrant(long time);

    /**
     * The federation saves under the label; the federate saves its part and calls
     * federateSaveComplete.
     */
    void initiateFederateSave(String label);

    void federationSaved(String label);

    /**
     * The federation restores the label's save; this federate is back at the logical time it had
     * then, restores its part and calls federateRestoreComplete.
     */
    void initiateFederateRestore(String label, long time);

    void federationRestored(String label);
}
