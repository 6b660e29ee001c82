/*
 * Gives ATCTransferReceiverTypeEnum the EnumCoder wire form, a 4-byte big-endian ordinal that its
 * find looks up on decode.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.ATCTransferReceiverTypeEnum;

public final class ATCTransferReceiverTypeEnumCoder extends EnumCoder<ATCTransferReceiverTypeEnum> {

    public ATCTransferReceiverTypeEnumCoder() {
        super(ATCTransferReceiverTypeEnum::find);
    }
}
