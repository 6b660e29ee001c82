/*
 * Codes FederateStateEnum as a 4-byte ordinal, which FederateStateEnum.find maps back on decode.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.FederateStateEnum;

public final class FederateStateEnumCoder extends EnumCoder<FederateStateEnum> {

    public FederateStateEnumCoder() {
        super(FederateStateEnum::find);
    }
}
