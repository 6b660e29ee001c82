/*
 * Codes a single Double as its 8-byte big-endian IEEE 754 bits, first padded to an 8-byte
 * boundary.
 */
package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * HLAfloat64BE: a big-endian IEEE 754 double.
 */
public final class HLAfloat64BECoder extends DataCoder<Double> {

    @Override
    int getOctetBoundary() {
        return 8;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final Double value) {
        // A null Double throws on unboxing, and doubleToLongBits writes every NaN in one canonical
        // form.
        writeDouble(out, value);
    }

    @Override
    Double decode(final ByteBuffer in) {
        return readDouble(in);
    }
}
