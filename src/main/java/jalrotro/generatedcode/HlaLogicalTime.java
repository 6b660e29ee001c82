package jalrotro.generatedcode;

/**
 * Being Comparable lets logical times be ordered. Comparable advises keeping equals and hashCode
 * consistent with compareTo.
 */
public interface HlaLogicalTime extends Comparable<HlaLogicalTime> {
    boolean isValid();
    
    long getValue();
    
    /** Returns order type with which this logical time was received */
    OrderType getReceivedOrderType();
    
    boolean wasReceivedInTimeStampOrder();

    /**
     * Adds given amount to this logical time.
     * 
     * @param amount Amount to add.
     */
    HlaLogicalTime add(long amount);

    String toString();
    
    boolean equals(Object o);
    
    int hashCode();

    public static enum OrderType {
        TIME_STAMP_ORDER,
        RECEIVE_ORDER,
        NONE,
    };
}
