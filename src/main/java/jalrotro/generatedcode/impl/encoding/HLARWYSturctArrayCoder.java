/*
 * Codes an HLARWYSturct array as a 4-byte count followed by each element, coded through
 * HLARWYSturctCoder and padded to 8 before it.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.HLARWYSturct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * A variable array of HLARWYSturct: an HLAinteger32BE count and the elements, each padded to
 * its octet boundary.
 */
public final class HLARWYSturctArrayCoder extends DataCoder<HLARWYSturct[]> {

    private final HLARWYSturctCoder _elementCoder = new HLARWYSturctCoder();

    @Override
    int getOctetBoundary() {
        return 8;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final HLARWYSturct[] value) {
        writeInt(out, value.length);
        for (HLARWYSturct element : value) {
            // With the count at offsets 0-3, four zero bytes follow, so the first element starts
            // at offset 8.
            encode(out, _elementCoder, element);
        }
    }

    @Override
    HLARWYSturct[] decode(final ByteBuffer in) {
        // The count is checked against the bytes left before the array is allocated.
        final HLARWYSturct[] value = new HLARWYSturct[readCount(in)];
        for (int i = 0; i < value.length; i++) {
            value[i] = decode(in, _elementCoder);
        }
        return value;
    }
}
