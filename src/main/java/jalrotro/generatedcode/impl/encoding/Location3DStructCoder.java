/*
 * Codes a Location3DStruct as a float altitude followed by a nested Location2DStruct, reusing one
 * Location2DStructCoder for the inner record in both directions.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.Location3DStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Location3DStruct: a fixed record of altitude, location2D, in that order.
 */
public final class Location3DStructCoder extends DataCoder<Location3DStruct> {

    private final Location2DStructCoder _location2DStructCoder = new Location2DStructCoder();

    @Override
    int getOctetBoundary() {
        // Eight matches the wider field: the float altitude needs four octets, while the nested
        // record's coder reports eight.
        return 8;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final Location3DStruct value) {
        writeFloat(out, value.altitude);
        encode(out, _location2DStructCoder, value.location2D);
    }

    @Override
    Location3DStruct decode(final ByteBuffer in) {
        // Left-to-right argument evaluation reads altitude before the nested record, which is the
        // order encode writes them.
        return Location3DStruct.create(readFloat(in), decode(in, _location2DStructCoder));
    }
}
