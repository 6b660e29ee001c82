package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Encodes and decodes one FOM datatype in the HLA data representation (IEEE 1516.2): big-endian
 * basic types, each element starting at a multiple of its octet boundary. Decoding from too few
 * bytes throws.
 */
public abstract class DataCoder<T> {

    private T _value;
    private int _encodedLength;

    public final void setValue(final T value) {
        _value = value;
    }

    public final T getValue() {
        return _value;
    }

    /**
     * @return the number of bytes the last decode read
     */
    public final int getEncodedLength() {
        return _encodedLength;
    }

    public final byte[] toByteArray() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        encode(out, _value);
        return out.toByteArray();
    }

    public final void decode(final byte[] bytes) {
        final ByteBuffer in = ByteBuffer.wrap(bytes);
        _value = decode(in);
        _encodedLength = in.position();
    }

    abstract int getOctetBoundary();

    abstract void encode(ByteArrayOutputStream out, T value);

    abstract T decode(ByteBuffer in);

    /**
     * Encodes a value of another coder's type inside this one.
     */
    final <V> void encode(final ByteArrayOutputStream out, final DataCoder<V> coder, final V value) {
        align(out, coder.getOctetBoundary());
        coder.encode(out, value);
    }

    final <V> V decode(final ByteBuffer in, final DataCoder<V> coder) {
        align(in, coder.getOctetBoundary());
        return coder.decode(in);
    }

    static void align(final ByteArrayOutputStream out, final int boundary) {
        while (out.size() % boundary != 0) {
            out.write(0);
        }
    }

    static void align(final ByteBuffer in, final int boundary) {
        in.position(in.position() + (boundary - in.position() % boundary) % boundary);
    }

    static void writeShort(final ByteArrayOutputStream out, final short value) {
        align(out, 2);
        out.writeBytes(ByteBuffer.allocate(2).putShort(value).array());
    }

    static short readShort(final ByteBuffer in) {
        align(in, 2);
        return in.getShort();
    }

    static void writeInt(final ByteArrayOutputStream out, final int value) {
        align(out, 4);
        out.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    static int readInt(final ByteBuffer in) {
        align(in, 4);
        return in.getInt();
    }

    static void writeLong(final ByteArrayOutputStream out, final long value) {
        align(out, 8);
        out.writeBytes(ByteBuffer.allocate(8).putLong(value).array());
    }

    static long readLong(final ByteBuffer in) {
        align(in, 8);
        return in.getLong();
    }

    static void writeFloat(final ByteArrayOutputStream out, final float value) {
        writeInt(out, Float.floatToIntBits(value));
    }

    static float readFloat(final ByteBuffer in) {
        return Float.intBitsToFloat(readInt(in));
    }

    static void writeDouble(final ByteArrayOutputStream out, final double value) {
        writeLong(out, Double.doubleToLongBits(value));
    }

    static double readDouble(final ByteBuffer in) {
        return Double.longBitsToDouble(readLong(in));
    }

    /**
     * HLAboolean: an HLAinteger32BE, 1 for true and 0 for false.
     */
    static void writeBoolean(final ByteArrayOutputStream out, final boolean value) {
        writeInt(out, value ? 1 : 0);
    }

    static boolean readBoolean(final ByteBuffer in) {
        final int value = readInt(in);
        if (value != 0 && value != 1) {
            throw new IllegalArgumentException("Not an HLAboolean: " + value);
        }
        return value == 1;
    }

    /**
     * HLAASCIIstring: an HLAinteger32BE count and that many octets.
     */
    static void writeString(final ByteArrayOutputStream out, final String value) {
        final byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, bytes.length);
        out.writeBytes(bytes);
    }

    static String readString(final ByteBuffer in) {
        final byte[] bytes = new byte[readCount(in)];
        in.get(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    /**
     * The element count of a variable array; a count beyond the bytes left is refused before
     * anything is allocated for it.
     */
    static int readCount(final ByteBuffer in) {
        final int count = readInt(in);
        if (count < 0 || count > in.remaining()) {
            throw new IllegalArgumentException("Invalid element count " + count + " with " + in.remaining() + " bytes left");
        }
        return count;
    }
}
