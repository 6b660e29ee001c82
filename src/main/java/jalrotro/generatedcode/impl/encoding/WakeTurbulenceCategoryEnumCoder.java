/*
 * Lets EnumCoder handle WakeTurbulenceCategoryEnum, supplying WakeTurbulenceCategoryEnum::find as
 * its lookup for read values.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;

public final class WakeTurbulenceCategoryEnumCoder extends EnumCoder<WakeTurbulenceCategoryEnum> {

    public WakeTurbulenceCategoryEnumCoder() {
        super(WakeTurbulenceCategoryEnum::find);
    }
}
