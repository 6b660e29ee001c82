/*
 * Declares the handle to one area ATC operational entity instance. It combines reads of the
 * instance's attributes with state queries (local, initialized, within interest, removed), access
 * to its updater, its HLA instance name and encoded handle, and registration of per-instance
 * listeners.
 */
package jalrotro.generatedcode;

public interface HlaAreaATCOperationalEntity
    extends
        HlaAreaATCOperationalEntityAttributes,
        HlaObjectInstanceBase
{
    boolean isLocal();

    boolean isInitialized();

    boolean isWithinInterest();

    boolean isRemoved();

    HlaAreaATCOperationalEntityAttributes getHlaAreaATCOperationalEntityAttributes();

    HlaAreaATCOperationalEntityUpdater getHlaAreaATCOperationalEntityUpdater();

    String getHlaInstanceName();

    byte[] getEncodedHlaObjectInstanceHandle();

    ObjectClassType getClassType();

    void addHlaAreaATCOperationalEntityListener(HlaAreaATCOperationalEntityListener listener);

    void removeHlaAreaATCOperationalEntityListener(HlaAreaATCOperationalEntityListener listener);

    void addHlaAreaATCOperationalEntityValueListener(HlaAreaATCOperationalEntityValueListener listener);

    void removeHlaAreaATCOperationalEntityValueListener(HlaAreaATCOperationalEntityValueListener listener);

    HlaFederateId getProducingFederate();

    /**
     * Unlike getProducingFederate, this method is keyed by an attribute, so different attributes
     * can report different last producers.
     */
    HlaFederateId getLastProducingFederate(HlaAreaATCOperationalEntityAttributes.Attribute attribute);
}
