/*
 * Encodes a String array as its element count followed by each element as an HLAASCIIstring, with
 * each element starting on a 4-byte boundary.
 */
package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * DynamicArraryStringEncoder: a variable array of HLAASCIIstring, an HLAinteger32BE count and the
 * elements.
 */
public final class DynamicArraryStringEncoderCoder extends DataCoder<String[]> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final String[] value) {
        writeInt(out, value.length);
        for (String element : value) {
            writeString(out, element);
        }
    }

    @Override
    String[] decode(final ByteBuffer in) {
        // readCount rejects a negative count, or one larger than the bytes left (for example 5
        // with 3 bytes remaining), before the array is allocated.
        final String[] value = new String[readCount(in)];
        for (int i = 0; i < value.length; i++) {
            value[i] = readString(in);
        }
        return value;
    }
}
