package jalrotro.generatedcode;

/**
 * Base interface for all HLA object instances.
 *
 */
public interface HlaObjectInstanceBase {
   /**
    * Object instance class type.
    *
    */
   public enum ObjectClassType {
      /**
       * Each constant carries the interface its instances implement, so getInstanceClass can map a
       * class type back to the Java type to check or cast against.
       */
      EXERCISE_MANAGER(HlaExerciseManager.class),
      FEDERATE_SIMULATION_STATE(HlaFederateSimulationState.class),
      MASTER_SIMULATION_STATE(HlaMasterSimulationState.class),
      MOBILE_ENTITY(HlaMobileEntity.class),
      BASE_AIRCRAFT(HlaBaseAircraft.class),
      FOCUS_AIRCRAFT(HlaFocusAircraft.class),
      ATSOPERATIONAL_ENTITY(HlaATSOperationalEntity.class),
      ATCOPERATIONAL_ENTITY(HlaATCOperationalEntity.class),
      TOWER_ATCOPERATIONAL_ENTITY(HlaTowerATCOperationalEntity.class),
      APP_ATCOPERATIONAL_ENTITY(HlaAppATCOperationalEntity.class),
      AREA_ATCOPERATIONAL_ENTITY(HlaAreaATCOperationalEntity.class),
      AERODROME_ENTITY(HlaAerodromeEntity.class);

      /**
       * This field is final and set once by the constructor, so a constant always returns the same
       * class.
       */
      private final Class<? extends HlaObjectInstanceBase> _instanceClass;

      private ObjectClassType(final Class<? extends HlaObjectInstanceBase> instanceClass) {
         _instanceClass = instanceClass;
      }

      public Class<? extends HlaObjectInstanceBase> getInstanceClass() {
         return _instanceClass;
      }
   }

   /**
    * Get true if object instance is local.
    *
    * @return true if local, otherwise false.
    */
   boolean isLocal();

   /**
    * Get true if object instance attributes are initialized.
    *
    * @return true if initialized, otherwise false.
    */
   boolean isInitialized();

   /**
    * Get true if object instance is within local interest.
    *
    * @see #isInitialized()
    * @return true if "within local interest", otherwise false.
    */
   boolean isWithinInterest();

   boolean isRemoved();

   /**
    * Get the HLA instance name.
    *
    * @return the HLA instance name.
    */
   String getHlaInstanceName();

   /**
    * Get object instance handle.
    *
    * @return the object instance handle.
    */
   byte[] getEncodedHlaObjectInstanceHandle();

   /**
    * Get the object class type.
    *
    * @return the class type.
    */
   ObjectClassType getClassType();

   /**
    * Get the current producer of the object instance.
    *
    * @return current producer of the object instance, or <code>null</code> if not known.
    */
   HlaFederateId getProducingFederate();
}
