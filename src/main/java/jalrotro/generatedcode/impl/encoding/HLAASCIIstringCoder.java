/*
 * Wraps DataCoder's string helpers so that a lone HLAASCIIstring can be coded as a 4-byte length
 * followed by ASCII bytes.
 */
package jalrotro.generatedcode.impl.encoding;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * HLAASCIIstring: an HLAinteger32BE count and that many octets.
 */
public final class HLAASCIIstringCoder extends DataCoder<String> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final String value) {
        // Characters outside ASCII are replaced by '?' when the string is converted to bytes.
        writeString(out, value);
    }

    @Override
    String decode(final ByteBuffer in) {
        return readString(in);
    }
}
