package jalrotro.generatedcode;

/**
 * Interface for time stamped data.
 *
 * @param <T> Datatype of the time stamped value.
 */
public interface HlaTimeStamped<T> {
   /**
    * Get the value.
    *
    * @return the value.
    */
   T getValue();

   /**
    * Get the timestamp.
    *
    * @return the timestamp.
    */
   HlaTimeStamp getTimeStamp();

   /**
    * Get the logical time.
    *
    * @return the logical time.
    */
   HlaLogicalTime getLogicalTime();
}
