/*
 * Binds EnumCoder to ATCCmdTypeTransferEnum: its find resolves each decoded ordinal, and a null
 * result throws.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.ATCCmdTypeTransferEnum;

public final class ATCCmdTypeTransferEnumCoder extends EnumCoder<ATCCmdTypeTransferEnum> {

    public ATCCmdTypeTransferEnumCoder() {
        super(ATCCmdTypeTransferEnum::find);
    }
}
