/*
 * Writes an AirSpeedStruct as three big-endian floats, 12 bytes in all, and reads them back in the
 * same order.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.AirSpeedStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * AirSpeedStruct: a fixed record of indicatedAirSpeed, mach, trueAirSpeed, in that order.
 */
public final class AirSpeedStructCoder extends DataCoder<AirSpeedStruct> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final AirSpeedStruct value) {
        writeFloat(out, value.indicatedAirSpeed);
        writeFloat(out, value.mach);
        writeFloat(out, value.trueAirSpeed);
    }

    @Override
    AirSpeedStruct decode(final ByteBuffer in) {
        // Java evaluates arguments left to right, so each read takes the field that encode wrote
        // in that position.
        return AirSpeedStruct.create(readFloat(in), readFloat(in), readFloat(in));
    }
}
