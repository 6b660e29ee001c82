/*
 * Codes a single Boolean as a 4-byte integer through DataCoder's boolean helpers; on decode,
 * values other than 0 or 1 throw.
 */
package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * HLAboolean: an HLAinteger32BE, 1 for true and 0 for false.
 */
public final class HLAbooleanCoder extends DataCoder<Boolean> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final Boolean value) {
        // A null Boolean fails here on unboxing and throws NullPointerException.
        writeBoolean(out, value);
    }

    @Override
    Boolean decode(final ByteBuffer in) {
        return readBoolean(in);
    }
}
