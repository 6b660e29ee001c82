/*
 * Represents one mobile entity object instance by combining the attribute getters from
 * HlaMobileEntityAttributes with the instance state from HlaObjectInstanceBase, then adding its
 * updater, listener registration and per-attribute producing federate lookup.
 */
package jalrotro.generatedcode;

public interface HlaMobileEntity extends HlaMobileEntityAttributes, HlaObjectInstanceBase
{
    @Override
    boolean isLocal();
    
    @Override
    boolean isInitialized();
    
    @Override
    boolean isWithinInterest();
    
    @Override
    boolean isRemoved();
    
    /**
     * Returns the attribute getters as their own interface, which this type also implements
     * directly.
     */
    HlaMobileEntityAttributes getHlaMobileEntityAttributes();
    
    HlaMobileEntityUpdater getHlaMobileEntityUpdater();
    
    @Override
    String getHlaInstanceName();
    
    @Override
    byte[] getEncodedHlaObjectInstanceHandle();
    
    @Override
    HlaObjectInstanceBase.ObjectClassType getClassType();
    
    void addHlaMobileEntityListener( HlaMobileEntityListener listener );
    
    void removeHlaMobileEntityListener( HlaMobileEntityListener listener );
    
    void addHlaMobileEntityValueListener( HlaMobileEntityValueListener listener );
    
    void removeHlaMobileEntityValueListener( HlaMobileEntityValueListener listener );
    
    @Override
    HlaFederateId getProducingFederate();
    
    /**
     * Where getProducingFederate gives one federate for the whole instance, this overload looks up
     * the last producer of a single attribute.
     */
    HlaFederateId getLastProducingFederate( HlaMobileEntityAttributes.Attribute hlaAttribute );
}
