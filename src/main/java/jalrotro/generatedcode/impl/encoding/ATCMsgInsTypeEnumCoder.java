/*
 * Codes ATCMsgInsTypeEnum as a 4-byte ordinal, which ATCMsgInsTypeEnum.find resolves on decode.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.ATCMsgInsTypeEnum;

public final class ATCMsgInsTypeEnumCoder extends EnumCoder<ATCMsgInsTypeEnum> {

    public ATCMsgInsTypeEnumCoder() {
        super(ATCMsgInsTypeEnum::find);
    }
}
