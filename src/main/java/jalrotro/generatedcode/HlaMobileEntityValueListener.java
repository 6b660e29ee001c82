package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;

/**
 * Value listener for {@link HlaMobileEntity HlaMobileEntity} objects.
 *
 */
public interface HlaMobileEntityValueListener {
   /**
    * Called whenever Location3D is updated.
    *
    * @param entity The {@link HlaMobileEntity HlaMobileEntity} that was updated.
    * @param oldValue Old Location3D value.
    * @param oldValueSet true if Location3D was set before update, otherwise false.
    * @param newValue New Location3D value.
    * @param timeStamp Time stamp of the update.
    * @param logicalTime Logical time of the update.
    */
   void location3DUpdated(HlaMobileEntity entity, Location3DStruct oldValue, boolean oldValueSet, Location3DStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);
   /**
    * Called whenever GroundReferenceState is updated.
    *
    * @param entity The {@link HlaMobileEntity HlaMobileEntity} that was updated.
    * @param oldValue Old GroundReferenceState value.
    * @param oldValueSet true if GroundReferenceState was set before update, otherwise false.
    * @param newValue New GroundReferenceState value.
    * @param timeStamp Time stamp of the update.
    * @param logicalTime Logical time of the update.
    */
   void groundReferenceStateUpdated(HlaMobileEntity entity, GroundReferenceStateStruct oldValue, boolean oldValueSet, GroundReferenceStateStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);
   /**
    * Called whenever the producing federate of an object instance has changed.
    *
    * @param entity The {@link HlaMobileEntity HlaMobileEntity} object instance for which the producing federate is updated.
    * @param attribute The {@link jalrotro.generatedcode.HlaMobileEntityAttributes.Attribute Attribute} that was changed.
    * @param oldFederateId Previous producing federate.
    * @param newFederateId New producing federate.
    * @param timeStamp Time stamp of the update.
    * @param logicalTime Logical time of the update.
    */
   void producingFederateUpdated(HlaMobileEntity entity, HlaMobileEntityAttributes.Attribute attribute, HlaFederateId oldFederateId, HlaFederateId newFederateId, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

   /**
    * Abstract base class implementation of {@link HlaMobileEntityValueListener HlaMobileEntityValueListener} interface.
    *
    */
   public abstract static class Adapter implements HlaMobileEntityValueListener {
      /**
       * Empty bodies let a subclass override only the callbacks it needs; any callback it does not
       * override does nothing.
       */
      @Override public void location3DUpdated(HlaMobileEntity entity, Location3DStruct oldValue, boolean oldValueSet, Location3DStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
      /**
       * Ground reference state updates are ignored unless a subclass overrides this. The old value
       * means something only when oldValueSet is true.
       */
      @Override public void groundReferenceStateUpdated(HlaMobileEntity entity, GroundReferenceStateStruct oldValue, boolean oldValueSet, GroundReferenceStateStruct newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
      /**
       * Changes of producing federate are ignored unless overridden. The attribute argument says
       * which attribute changed producer, so one update can produce several calls.
       */
      @Override public void producingFederateUpdated(HlaMobileEntity entity, HlaMobileEntityAttributes.Attribute attribute, HlaFederateId oldFederateId, HlaFederateId newFederateId, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
   }
}
