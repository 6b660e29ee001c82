/*
 * Declares a master simulation state object instance that is itself the attribute reader, through
 * HlaMasterSimulationStateAttributes, and also hands out that view and an updater for writing. Two
 * kinds of listener can be added and removed, one per attribute set and one per value change. The
 * producing federate can be read overall or per attribute.
 */
package jalrotro.generatedcode;

public interface HlaMasterSimulationState extends HlaMasterSimulationStateAttributes, HlaObjectInstanceBase {
    boolean isLocal();
    
    boolean isInitialized();
    
    boolean isWithinInterest();

    boolean isRemoved();

    HlaMasterSimulationStateAttributes getHlaMasterSimulationStateAttributes();

    HlaMasterSimulationStateUpdater getHlaMasterSimulationStateUpdater();

    String getHlaInstanceName();

    byte[] getEncodedHlaObjectInstanceHandle();
    
    HlaObjectInstanceBase.ObjectClassType getClassType();

    void addHlaMasterSimulationStateListener(HlaMasterSimulationStateListener listener);

    void removeHlaMasterSimulationStateListener(HlaMasterSimulationStateListener listener);

    void addHlaMasterSimulationStateValueListener(HlaMasterSimulationStateValueListener listener);

    void removeHlaMasterSimulationStateValueListener(HlaMasterSimulationStateValueListener listener);

    HlaFederateId getProducingFederate();
    
    HlaFederateId getLastProducingFederate(HlaMasterSimulationStateAttributes.Attribute attribute);
}
