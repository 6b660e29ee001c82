package jalrotro.generatedcode;

/**
 * Makes the time stamps of a world. A time stamp travels as the user-supplied tag of what is sent
 * and is rebuilt from it by the receiver.
 */
public interface HlaTimeStampFactory {
    /**
     * @return a time stamp for now
     */
    HlaTimeStamp createTimeStamp();

    /**
     * @param userSuppliedTag the tag a received update, delete or interaction carried
     * @return the time stamp the sender made the tag from
     */
    HlaTimeStamp createTimeStamp(byte[] userSuppliedTag);
}
