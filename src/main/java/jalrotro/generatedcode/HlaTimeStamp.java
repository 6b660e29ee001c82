package jalrotro.generatedcode;

/**
 * Time stamp interface for values associated with an unique instant in simulation time.
 *
 */
public interface HlaTimeStamp extends Comparable<HlaTimeStamp> {
   /**
    * Get time stamp value.
    *
    * @return the time stamp value.
    */
   long getValue();

   /**
    * Get user supplied tag.
    *
    * @return the user supplied tag.
    */
   byte[] getUserSuppliedTag();

   /**
    * {@inheritDoc}
    */
   @Override
   String toString();

   /**
    * {@inheritDoc}
    */
   @Override
   boolean equals(Object other);

   /**
    * {@inheritDoc}
    */
   @Override
   int hashCode();

   /**
    * Get number of seconds from given time stamp to this time stamp. This time stamp is supposed to be after given time stamp.
    *
    * @param reference Time stamp as reference for this time stamp.
    * @return Number of seconds since given time stamp.
    */
   double secondsSince(HlaTimeStamp reference);
}
