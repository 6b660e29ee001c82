/*
 * Codes one 16-bit integer through DataCoder's writeShort and readShort, adding only the two-octet
 * boundary that such a value occupies.
 */
package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * HLAinteger16BE: a big-endian 16-bit integer.
 */
public final class HLAinteger16BECoder extends DataCoder<Short> {

    @Override
    int getOctetBoundary() {
        return 2;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final Short value) {
        writeShort(out, value);
    }

    @Override
    Short decode(final ByteBuffer in) {
        return readShort(in);
    }
}
