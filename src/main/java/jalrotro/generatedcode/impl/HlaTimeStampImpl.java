package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStampFactory;

import java.nio.ByteBuffer;

/**
 * The time stamps of a world that was given no factory: milliseconds of the wall clock, sent as
 * eight big-endian bytes.
 */
final class HlaTimeStampImpl implements HlaTimeStamp {

    /**
     * A tag that is not eight bytes long gives a time stamp for now.
     */
    static final HlaTimeStampFactory FACTORY = new HlaTimeStampFactory() {
        @Override
        public HlaTimeStamp createTimeStamp() {
            return new HlaTimeStampImpl(System.currentTimeMillis());
        }

        @Override
        public HlaTimeStamp createTimeStamp(final byte[] userSuppliedTag) {
            if (userSuppliedTag == null || userSuppliedTag.length != 8) {
                return createTimeStamp();
            }
            return new HlaTimeStampImpl(ByteBuffer.wrap(userSuppliedTag).getLong());
        }
    };

    private final long _value;

    private HlaTimeStampImpl(final long value) {
        _value = value;
    }

    @Override
    public long getValue() {
        return _value;
    }

    @Override
    public byte[] getUserSuppliedTag() {
        return ByteBuffer.allocate(8).putLong(_value).array();
    }

    @Override
    public double secondsSince(final HlaTimeStamp reference) {
        return (_value - reference.getValue()) / 1000.0;
    }

    @Override
    public int compareTo(final HlaTimeStamp other) {
        return Long.compare(_value, other.getValue());
    }

    @Override
    public boolean equals(final Object other) {
        return (other instanceof HlaTimeStampImpl) && ((HlaTimeStampImpl) other)._value == _value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(_value);
    }

    @Override
    public String toString() {
        return Long.toString(_value);
    }
}
