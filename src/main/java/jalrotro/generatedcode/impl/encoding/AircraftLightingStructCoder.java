/*
 * Writes the four lighting flags of an AircraftLightingStruct as 4-byte HLAboolean integers, 16
 * bytes in all, and reads them back in order.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.AircraftLightingStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * AircraftLightingStruct: a fixed record of antiCollisionLightsOn, finIlluminationOn,
 * navigationLightsOn, taxiLightsOn, in that order.
 */
public final class AircraftLightingStructCoder extends DataCoder<AircraftLightingStruct> {

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final AircraftLightingStruct value) {
        writeBoolean(out, value.antiCollisionLightsOn);
        writeBoolean(out, value.finIlluminationOn);
        writeBoolean(out, value.navigationLightsOn);
        writeBoolean(out, value.taxiLightsOn);
    }

    @Override
    AircraftLightingStruct decode(final ByteBuffer in) {
        // The reads run left to right in argument order, and any flag that is not 0 or 1 makes
        // readBoolean throw, so create is not reached.
        return AircraftLightingStruct.create(readBoolean(in), readBoolean(in), readBoolean(in), readBoolean(in));
    }
}
