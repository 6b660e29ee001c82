package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaLogicalTime;

/**
 * A logical time: a long value, valid or not, with the order type it was received in. An invalid
 * time sorts before every valid one.
 */
final class HlaLogicalTimeImpl implements HlaLogicalTime {

    static final HlaLogicalTimeImpl INVALID = new HlaLogicalTimeImpl(0, false, OrderType.NONE);

    private final long _value;
    private final boolean _valid;
    private final OrderType _orderType;

    HlaLogicalTimeImpl(final long value) {
        this(value, true, OrderType.NONE);
    }

    HlaLogicalTimeImpl(final long value, final boolean valid, final OrderType orderType) {
        _value = value;
        _valid = valid;
        _orderType = orderType;
    }

    @Override
    public boolean isValid() {
        return _valid;
    }

    @Override
    public long getValue() {
        return _value;
    }

    @Override
    public OrderType getReceivedOrderType() {
        return _orderType;
    }

    @Override
    public boolean wasReceivedInTimeStampOrder() {
        return _orderType == OrderType.TIME_STAMP_ORDER;
    }

    /**
     * An invalid time stays invalid.
     */
    @Override
    public HlaLogicalTime add(final long amount) {
        return _valid ? new HlaLogicalTimeImpl(_value + amount) : this;
    }

    @Override
    public int compareTo(final HlaLogicalTime other) {
        if (_valid != other.isValid()) {
            return _valid ? 1 : -1;
        }
        return _valid ? Long.compare(_value, other.getValue()) : 0;
    }

    /**
     * Equal when both are invalid, or both valid with the same value; the order type is not
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        return (o instanceof HlaLogicalTime) && compareTo((HlaLogicalTime) o) == 0;
    }

    @Override
    public int hashCode() {
        return _valid ? Long.hashCode(_value) : -1;
    }

    @Override
    public String toString() {
        return _valid ? Long.toString(_value) : "INVALID";
    }
}
