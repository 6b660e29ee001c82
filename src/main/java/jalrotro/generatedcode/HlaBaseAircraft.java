/*
 * Declares the handle to one base aircraft instance. It combines reads of the instance's
 * attributes with state queries (local, initialized, within interest, removed), access to its
 * updater, its HLA instance name and encoded handle, and per-instance listener registration.
 */
package jalrotro.generatedcode;

public interface HlaBaseAircraft
    extends HlaBaseAircraftAttributes, HlaObjectInstanceBase
{
    boolean isLocal();

    boolean isInitialized();

    boolean isWithinInterest();

    boolean isRemoved();

    HlaBaseAircraftAttributes getHlaBaseAircraftAttributes();

    HlaBaseAircraftUpdater getHlaBaseAircraftUpdater();

    String getHlaInstanceName();

    byte[] getEncodedHlaObjectInstanceHandle();

    ObjectClassType getClassType();

    void addHlaBaseAircraftListener(HlaBaseAircraftListener listener);

    void removeHlaBaseAircraftListener(HlaBaseAircraftListener listener);

    void addHlaBaseAircraftValueListener(HlaBaseAircraftValueListener listener);

    void removeHlaBaseAircraftValueListener(HlaBaseAircraftValueListener listener);

    HlaFederateId getProducingFederate();

    /**
     * Unlike getProducingFederate, this method is keyed by an attribute, so each attribute can
     * report its own last producer.
     */
    HlaFederateId getLastProducingFederate(HlaBaseAircraftAttributes.Attribute attribute);
}
