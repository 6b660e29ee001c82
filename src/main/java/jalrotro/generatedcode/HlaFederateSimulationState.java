/*
 * Represents one federate simulation state object, combining its attribute getters with
 * instance-level facts. These facts are whether it is local, initialized, within interest or
 * removed, plus its instance name and encoded handle. The type also gives access to an updater.
 * Listeners attach per instance here, and getLastProducingFederate takes an attribute, so the
 * producer can be asked for each attribute separately.
 */
package jalrotro.generatedcode;

public interface HlaFederateSimulationState extends
		HlaFederateSimulationStateAttributes, HlaObjectInstanceBase
{
	boolean isLocal();

	boolean isInitialized();

	boolean isWithinInterest();

	boolean isRemoved();

	HlaFederateSimulationStateAttributes getHlaFederateSimulationStateAttributes();

	HlaFederateSimulationStateUpdater getHlaFederateSimulationStateUpdater();

	String getHlaInstanceName();

	byte[] getEncodedHlaObjectInstanceHandle();

	ObjectClassType getClassType();

	void addHlaFederateSimulationStateListener(
			HlaFederateSimulationStateListener listener);

	void removeHlaFederateSimulationStateListener(
			HlaFederateSimulationStateListener listener);

	void addHlaFederateSimulationStateValueListener(
			HlaFederateSimulationStateValueListener listener);

	void removeHlaFederateSimulationStateValueListener(
			HlaFederateSimulationStateValueListener listener);

	HlaFederateId getProducingFederate();

	HlaFederateId getLastProducingFederate(HlaFederateSimulationStateAttributes.Attribute attribute);
}
