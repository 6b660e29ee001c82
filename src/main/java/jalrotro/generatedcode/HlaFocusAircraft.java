/*
 * Represents one FocusAircraft object instance, joining its attribute getters with the common
 * instance-base queries and adding access to an updater and to per-instance listeners.
 * getProducingFederate takes no argument and covers the instance as a whole, while
 * getLastProducingFederate narrows the answer to one attribute from
 * HlaFocusAircraftAttributes.Attribute.
 */
package jalrotro.generatedcode;

/**
 * FocusAircraft class.
 *
 **/
public interface HlaFocusAircraft extends HlaFocusAircraftAttributes, HlaObjectInstanceBase {

    @Override
    boolean isLocal();

    @Override
    boolean isInitialized();

    @Override
    boolean isWithinInterest();

    @Override
    boolean isRemoved();

    HlaFocusAircraftAttributes getHlaFocusAircraftAttributes();

    HlaFocusAircraftUpdater getHlaFocusAircraftUpdater();

    @Override
    String getHlaInstanceName();

    @Override
    byte[] getEncodedHlaObjectInstanceHandle();

    @Override
    HlaObjectInstanceBase.ObjectClassType getClassType();

    void addHlaFocusAircraftListener(HlaFocusAircraftListener instanceListener);

    void removeHlaFocusAircraftListener(HlaFocusAircraftListener instanceListener);

    void addHlaFocusAircraftValueListener(HlaFocusAircraftValueListener valueListener);

    void removeHlaFocusAircraftValueListener(HlaFocusAircraftValueListener valueListener);

    @Override
    HlaFederateId getProducingFederate();

    HlaFederateId getLastProducingFederate(HlaFocusAircraftAttributes.Attribute attribute);
}
