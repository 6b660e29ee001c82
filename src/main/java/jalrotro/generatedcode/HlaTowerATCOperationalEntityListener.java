package jalrotro.generatedcode;

import java.util.Set;

/**
 * Listener for TowerATCOperationalEntity object instances.
 *
 */
public interface HlaTowerATCOperationalEntityListener {
   /**
    * Called when value of one or multiple attributes is updated.
    *
    * @param entity The object instance that was updated.
    * @param attributes Set of attributes that were updated.
    * @param timeStamp Time stamp of the update.
    * @param logicalTime Logical time of the update.
    */
   void attributesUpdated(HlaTowerATCOperationalEntity entity, Set<HlaTowerATCOperationalEntityAttributes.Attribute> attributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime);

   /**
    * Abstract base class implementation of {@link HlaTowerATCOperationalEntityListener HlaTowerATCOperationalEntityListener} interface.
    *
    */
   public abstract static class Adapter implements HlaTowerATCOperationalEntityListener {
      /**
       * The empty default ignores every update. The attributes set holds only the attributes
       * changed in this update, so an override should test membership rather than assume all
       * values changed.
       */
      @Override public void attributesUpdated(HlaTowerATCOperationalEntity entity, Set<HlaTowerATCOperationalEntityAttributes.Attribute> attributes, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {}
   }
}
