/*
 * Codes an OtherEquipmentsStruct as sixteen equipment-state enum values written one after another
 * through a single shared EquipmentStateusEnumCoder. Encode and decode walk the fields in the same
 * fixed order, lORANC first and hF833 last, so a value's position in the byte stream alone tells
 * which equipment it belongs to. Adding, removing or reordering a field means changing both
 * methods together.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * OtherEquipmentsStruct: a fixed record of lORANC, dME, aDF, gNSS, hFRFT, inertialNavigation,
 * datalink, mLS, iLS, omega, vOR, rNP, uHFRFT, vHFRFT, rVSM, hF833, in that order.
 */
public final class OtherEquipmentsStructCoder extends DataCoder<OtherEquipmentsStruct> {

    /**
     * One coder instance serves all sixteen fields in both directions.
     */
    private final EquipmentStateusEnumCoder _equipmentStateusEnumCoder = new EquipmentStateusEnumCoder();

    @Override
    int getOctetBoundary() {
        return 4;
    }

    @Override
    void encode(final ByteArrayOutputStream out, final OtherEquipmentsStruct value) {
        // The order of these calls defines the wire layout; decode below must read in exactly this
        // sequence.
        encode(out, _equipmentStateusEnumCoder, value.lORANC);
        encode(out, _equipmentStateusEnumCoder, value.dME);
        encode(out, _equipmentStateusEnumCoder, value.aDF);
        encode(out, _equipmentStateusEnumCoder, value.gNSS);
        encode(out, _equipmentStateusEnumCoder, value.hFRFT);
        encode(out, _equipmentStateusEnumCoder, value.inertialNavigation);
        encode(out, _equipmentStateusEnumCoder, value.datalink);
        encode(out, _equipmentStateusEnumCoder, value.mLS);
        encode(out, _equipmentStateusEnumCoder, value.iLS);
        encode(out, _equipmentStateusEnumCoder, value.omega);
        encode(out, _equipmentStateusEnumCoder, value.vOR);
        encode(out, _equipmentStateusEnumCoder, value.rNP);
        encode(out, _equipmentStateusEnumCoder, value.uHFRFT);
        encode(out, _equipmentStateusEnumCoder, value.vHFRFT);
        encode(out, _equipmentStateusEnumCoder, value.rVSM);
        encode(out, _equipmentStateusEnumCoder, value.hF833);
    }

    @Override
    OtherEquipmentsStruct decode(final ByteBuffer in) {
        // Each argument is one decode call, evaluated left to right, so the first read becomes
        // lORANC and the sixteenth hF833, and the values reach create in the order encode wrote
        // them.
        return OtherEquipmentsStruct.create(
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder),
            decode(in, _equipmentStateusEnumCoder));
    }
}
