package jalrotro.generatedcode;

/**
 * Updater and observer interface for object instance of class TowerATCOperationalEntity and all of its sub-classes.
 *
 */
public interface HlaTowerATCOperationalEntity extends HlaTowerATCOperationalEntityAttributes, HlaObjectInstanceBase {
   /**
    * Get true if object instance is local.
    *
    * @return true if local, otherwise false.
    */
   @Override
   boolean isLocal();

   /**
    * Get true if object instance attribute values are initialized.
    *
    * @return true if initialized, otherwise false.
    */
   @Override
   boolean isInitialized();

   /**
    * Get true if object instance is within local interest.
    *
    * @see #isInitialized()
    * @return true if "within local interest", otherwise false.
    */
   @Override
   boolean isWithinInterest();

   /**
    * This is redeclared from HlaObjectInstanceBase like the other state queries here. The override
    * adds no new contract, so the base interface's meaning applies unchanged.
    */
   @Override
   boolean isRemoved();

   /**
    * Get an object instance used for reading the values.
    *
    * @return the attributes object instance.
    */
   HlaTowerATCOperationalEntityAttributes getHlaTowerATCOperationalEntityAttributes();

   /**
    * Get an updater object instance for values.
    *
    * @return The updater object instance.
    */
   HlaTowerATCOperationalEntityUpdater getHlaTowerATCOperationalEntityUpdater();

   /**
    * Get the HLA instance name.
    *
    * @return HLA instance name.
    */
   @Override
   String getHlaInstanceName();

   /**
    * Get object instance handle.
    *
    * @return the object instance handle.
    */
   @Override
   byte[] getEncodedHlaObjectInstanceHandle();

   /**
    * Get the object class type.
    *
    * @return the class type.
    */
   @Override
   ObjectClassType getClassType();

   /**
    * Add an object instance callback listener.
    *
    * @param listener The listener to add.
    */
   void addHlaTowerATCOperationalEntityListener(HlaTowerATCOperationalEntityListener listener);

   /**
    * Remove an object instance callback listener.
    *
    * @param listener The listener to remove.
    */
   void removeHlaTowerATCOperationalEntityListener(HlaTowerATCOperationalEntityListener listener);

   /**
    * Add an attribute value callback listener.
    *
    * @param listener The listener to add.
    */
   void addHlaTowerATCOperationalEntityValueListener(HlaTowerATCOperationalEntityValueListener listener);

   /**
    * Remove an attribute value observer.
    *
    * @param listener The listener to remove.
    */
   void removeHlaTowerATCOperationalEntityValueListener(HlaTowerATCOperationalEntityValueListener listener);

   /**
    * Get the current producer of the object instance.
    *
    * @return current producer of the object instance, or <code>null</code> if not known.
    */
   @Override
   HlaFederateId getProducingFederate();

   /**
    * Get the last producing federate for a given attribute.
    *
    * @param attribute Attribute for which to get the producing federate.
    *
    * @return Producing federate for given attribute, or <code>null</code> if not known.
    */
   HlaFederateId getLastProducingFederate(HlaTowerATCOperationalEntityAttributes.Attribute attribute);
}
