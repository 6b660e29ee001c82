/*
 * Codes a SimulationTimeStruct as a 16-bit millisecond part followed by a 64-bit seconds count,
 * and decodes the same two values in that order.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.SimulationTimeStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * SimulationTimeStruct: a fixed record of timeInMillisecond, timeInSeconds, in that order.
 */
public final class SimulationTimeStructCoder extends DataCoder<SimulationTimeStruct> {

    @Override
    int getOctetBoundary() {
        // Eight comes from the 64-bit seconds field, the wider of the two.
        return 8;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final SimulationTimeStruct value) {
        writeShort(out, value.timeInMillisecond);
        writeLong(out, value.timeInSeconds);
    }

    @Override
    SimulationTimeStruct decode(final ByteBuffer in) {
        return SimulationTimeStruct.create(readShort(in), readLong(in));
    }
}
