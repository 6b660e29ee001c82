/*
 * Holds one attribute's current value together with its time stamp, logical time and last
 * producing federate. Received data comes in through setEncodedValue as bytes with no usable
 * value, and a later setDecodedValue supplies the value while keeping that metadata; setValue sets
 * value and metadata in one step. Values passed in by a user or handed out to one go through copy,
 * so an Object[] array is cloned at that boundary.
 */
package jalrotro.generatedcode.impl.utils;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;

/**
 * One attribute value with the time stamp, logical time and producer of its last change. A
 * received value is held as bytes until setDecodedValue replaces them with the decoded value.
 */
public final class AttributeValue<T> {

    private T _value;
    /**
     * Kept apart from _value, so a null passed to setValue still counts as present.
     */
    private boolean _hasValue;
    private byte[] _encodedValue;
    private HlaTimeStamp _timeStamp;
    private HlaLogicalTime _logicalTime;
    private HlaFederateId _lastProducingFederate;

    public AttributeValue() {
    }

    /**
     * Copies references only: the encoded byte array and the held value are shared with other.
     */
    public AttributeValue(final AttributeValue<T> other) {
        _value = other._value;
        _hasValue = other._hasValue;
        _encodedValue = other._encodedValue;
        _timeStamp = other._timeStamp;
        _logicalTime = other._logicalTime;
        _lastProducingFederate = other._lastProducingFederate;
    }

    public boolean hasValue() {
        return _hasValue;
    }

    /**
     * Returns the held reference itself, without the copy that getValueForUser makes.
     */
    public T getValue() {
        return _value;
    }

    /**
     * Arrays are copied, so a caller can not change the held value.
     */
    public T getValueForUser() {
        return copy(_value);
    }

    public HlaTimeStamped<T> getTimestampedValueForUser() {
        // Captured once, so later changes to this AttributeValue do not alter the returned
        // snapshot.
        final T value = getValueForUser();
        final HlaTimeStamp timeStamp = _timeStamp;
        final HlaLogicalTime logicalTime = _logicalTime;
        return new HlaTimeStamped<T>() {
            @Override
            public T getValue() {
                return value;
            }

            @Override
            public HlaTimeStamp getTimeStamp() {
                return timeStamp;
            }

            @Override
            public HlaLogicalTime getLogicalTime() {
                return logicalTime;
            }
        };
    }

    public void setValue(final T value, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        _value = value;
        _hasValue = true;
        _encodedValue = null;
        _timeStamp = timeStamp;
        _logicalTime = logicalTime;
        _lastProducingFederate = producingFederate;
    }

    /**
     * Leaves the time stamp, logical time, producer and any encoded bytes as they were.
     */
    public void setValueFromUser(final T value) {
        _value = copy(value);
        _hasValue = true;
    }

    public byte[] getEncodedValue() {
        return _encodedValue;
    }

    /**
     * The previous value is dropped: until the bytes are decoded the attribute has no value.
     */
    public void setEncodedValue(final byte[] encodedValue, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        _value = null;
        _hasValue = false;
        _encodedValue = encodedValue;
        _timeStamp = timeStamp;
        _logicalTime = logicalTime;
        _lastProducingFederate = producingFederate;
    }

    /**
     * Keeps the time stamp, logical time and producer recorded by setEncodedValue.
     */
    public void setDecodedValue(final T value) {
        _value = value;
        _hasValue = true;
        _encodedValue = null;
    }

    public void clearEncodedValue() {
        _encodedValue = null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(final T value) {
        // Only Object[] arrays are cloned, one level deep; a primitive array such as byte[] is not
        // an Object[] and is returned as is.
        return (value instanceof Object[]) ? (T) ((Object[]) value).clone() : value;
    }

    public boolean hasLastProducingFederate() {
        return _lastProducingFederate != null;
    }

    public HlaFederateId getLastProducingFederate() {
        return _lastProducingFederate;
    }
}
