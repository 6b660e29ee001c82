/*
 * Writes a GroundReferenceStateStruct as four big-endian floats, 16 bytes with no padding, and
 * reads them back into a new struct.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * GroundReferenceStateStruct: a fixed record of magneticTrack, speedSI, trueTrack,
 * verticalSpeedSI, in that order.
 */
public final class GroundReferenceStateStructCoder extends DataCoder<GroundReferenceStateStruct> {

    @Override
    int getOctetBoundary() {
        // Boundary 4 matches the float fields, so DataCoder's nested encode pads to a multiple of
        // 4 before this record when it sits inside another.
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final GroundReferenceStateStruct value) {
        writeFloat(out, value.magneticTrack);
        writeFloat(out, value.speedSI);
        writeFloat(out, value.trueTrack);
        writeFloat(out, value.verticalSpeedSI);
    }

    @Override
    GroundReferenceStateStruct decode(final ByteBuffer in) {
        return GroundReferenceStateStruct.create(readFloat(in), readFloat(in), readFloat(in), readFloat(in));
    }
}
