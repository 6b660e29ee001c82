/*
 * Encodes ATCCmdTypeFlightEnum values as EnumCoder's 32-bit ordinal, decodes them through
 * ATCCmdTypeFlightEnum.find, and throws on unknown ordinals.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.ATCCmdTypeFlightEnum;

public final class ATCCmdTypeFlightEnumCoder extends EnumCoder<ATCCmdTypeFlightEnum> {

    public ATCCmdTypeFlightEnumCoder() {
        super(ATCCmdTypeFlightEnum::find);
    }
}
