package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaValueNotSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * Attributes interface for object instance of class TowerATCOperationalEntity and all of its sub-classes.
 *
 */
public interface HlaTowerATCOperationalEntityAttributes extends HlaATCOperationalEntityAttributes {
   /**
    * Attribute identifier enumeration.
    *
    */
   public enum Attribute {
      /**
       * Constant names are derived from the HLA attribute names passed in. getName and find use
       * the HLA name, not the constant name: A_TCINS_ID maps to "ATCInsID".
       */
      CONTROL_SECTOR_IDLIST("ControlSectorIDList"), 
      A_TCINS_ID("ATCInsID"), 
      CONTROL_AIRCRAFT_IDLIST("ControlAircraftIDList");

      private final String _name;

      private Attribute(final String name) {
         _name = name;
      }

      public String getName() {
         return _name;
      }

      /**
       * The lookup table is built once at class initialization and sized to the number of
       * constants, three here. It is filled in a static block because an enum constructor cannot
       * reach a static field. By the time the block runs, values() holds every constant. Each HLA
       * name is unique, so no entry is overwritten.
       */
      private static final Map<String, Attribute> NAMES = new HashMap<String, Attribute>(values().length);
      static {
         for (Attribute attribute : values()) {
            NAMES.put(attribute._name, attribute);
         }
      }

      /**
       * Matching is exact and case-sensitive. An unknown name or null returns null rather than
       * throwing, so callers must check the result.
       */
      public static Attribute find(final String name) {
         return NAMES.get(name);
      }
   }

   /**
    * @return true if value is set.
    */
   @Override
   boolean hasControlSectorIDList();

   /**
    * Get the value.
    *
    * @return the value.
    * @throws HlaValueNotSetException Value has not been set.
    */
   @Override
   String[] getControlSectorIDList() throws HlaValueNotSetException;

   /**
    * Get the value or default if value has not been set.
    *
    * @param defaultValue Default value to return.
    * @return the value or default if value has not been set.
    */
   @Override
   String[] getControlSectorIDList(String[] defaultValue);

   /**
    * Get the time stamped value.
    *
    * @return the time stamped value.
    * @throws HlaValueNotSetException Value has not been set.
    */
   @Override
   HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException;

   /**
    * @return true if value is set.
    */
   @Override
   boolean hasATCInsID();

   /**
    * Get the value.
    *
    * @return the value.
    * @throws HlaValueNotSetException Value has not been set.
    */
   @Override
   String getATCInsID() throws HlaValueNotSetException;

   /**
    * Get the value or default if value has not been set.
    *
    * @param defaultValue Default value to return.
    * @return the value or default if value has not been set.
    */
   @Override
   String getATCInsID(String defaultValue);

   /**
    * Get the time stamped value.
    *
    * @return the time stamped value.
    * @throws HlaValueNotSetException Value has not been set.
    */
   @Override
   HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException;

   /**
    * @return true if value is set.
    */
   @Override
   boolean hasControlAircraftIDList();

   /**
    * Get the value.
    *
    * @return the value.
    * @throws HlaValueNotSetException Value has not been set.
    */
   @Override
   String[] getControlAircraftIDList() throws HlaValueNotSetException;

   /**
    * Get the value or default if value has not been set.
    *
    * @param defaultValue Default value to return.
    * @return the value or default if value has not been set.
    */
   @Override
   String[] getControlAircraftIDList(String[] defaultValue);

   /**
    * Get the time stamped value.
    *
    * @return the time stamped value.
    * @throws HlaValueNotSetException Value has not been set.
    */
   @Override
   HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException;
}
