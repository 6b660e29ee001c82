/*
 * Writes a runway record as an ASCII code, a short heading and three doubles, each aligned to its
 * own size, and reads it back in that order.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.HLARWYSturct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * HLARWYSturct: a fixed record of rWYCode, magHeading, thresholdLon, thresholdLat, thresholdAlt,
 * in that order.
 */
public final class HLARWYSturctCoder extends DataCoder<HLARWYSturct> {

    @Override
    int getOctetBoundary() {
        return 8;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final HLARWYSturct value) {
        // For the code "09L": length at 0-3, text at 4-6, pad at 7, heading at 8-9, pad at 10-15,
        // doubles at 16-39, 40 bytes in all.
        writeString(out, value.rWYCode);
        writeShort(out, value.magHeading);
        writeDouble(out, value.thresholdLon);
        writeDouble(out, value.thresholdLat);
        writeDouble(out, value.thresholdAlt);
    }

    @Override
    HLARWYSturct decode(final ByteBuffer in) {
        return HLARWYSturct.create(
            readString(in),
            readShort(in),
            readDouble(in),
            readDouble(in),
            readDouble(in));
    }
}
