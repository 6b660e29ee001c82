/*
 * Codes EquipmentStateusEnum as a 4-byte ordinal, which EquipmentStateusEnum.find resolves on
 * decode; unknown ordinals throw.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.EquipmentStateusEnum;

public final class EquipmentStateusEnumCoder extends EnumCoder<EquipmentStateusEnum> {

    public EquipmentStateusEnumCoder() {
        super(EquipmentStateusEnum::find);
    }
}
