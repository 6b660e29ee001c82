/*
 * Codes an OrientationStruct as five values in a fixed order: heading, the isValid flag, then
 * magnetic heading, pitch and roll, with decode reading them back in that same order.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.OrientationStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * OrientationStruct: a fixed record of heading, isValid, magneticHeading, pitch, roll, in that
 * order.
 */
public final class OrientationStructCoder extends DataCoder<OrientationStruct> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final OrientationStruct value) {
        writeFloat(out, value.heading);
        writeBoolean(out, value.isValid);
        writeFloat(out, value.magneticHeading);
        writeFloat(out, value.pitch);
        writeFloat(out, value.roll);
    }

    @Override
    OrientationStruct decode(final ByteBuffer in) {
        // Arguments are evaluated left to right, so the read sequence float, boolean, float,
        // float, float mirrors encode; moving the boolean in only one method would misalign the
        // fields after it.
        return OrientationStruct.create(
            readFloat(in),
            readBoolean(in),
            readFloat(in),
            readFloat(in),
            readFloat(in));
    }
}
