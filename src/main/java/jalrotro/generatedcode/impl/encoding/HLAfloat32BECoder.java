/*
 * Codes a single Float as its raw IEEE 754 bits in a 4-byte big-endian integer.
 */
package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * HLAfloat32BE: a big-endian IEEE 754 single.
 */
public final class HLAfloat32BECoder extends DataCoder<Float> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final Float value) {
        // floatToIntBits folds every NaN into one canonical bit pattern, and a null value throws
        // on unboxing.
        writeFloat(out, value);
    }

    @Override
    Float decode(final ByteBuffer in) {
        return readFloat(in);
    }
}
