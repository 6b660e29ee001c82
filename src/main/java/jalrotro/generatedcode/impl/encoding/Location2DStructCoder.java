/*
 * Writes a Location2DStruct as two doubles, latitude then longitude, and reads them back in the
 * same order to rebuild it.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.Location2DStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Location2DStruct: a fixed record of latitude, longitude, in that order.
 */
public final class Location2DStructCoder extends DataCoder<Location2DStruct> {

    @Override
    int getOctetBoundary() {
        return 8;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final Location2DStruct value) {
        writeDouble(out, value.latitude);
        writeDouble(out, value.longitude);
    }

    @Override
    Location2DStruct decode(final ByteBuffer in) {
        // Java evaluates arguments left to right, so the first readDouble yields latitude and the
        // second longitude, matching the order encode wrote them.
        return Location2DStruct.create(readDouble(in), readDouble(in));
    }
}
