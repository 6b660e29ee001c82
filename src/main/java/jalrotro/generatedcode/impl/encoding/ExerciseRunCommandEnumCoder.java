/*
 * Binds EnumCoder to ExerciseRunCommandEnum, whose find turns each decoded 32-bit ordinal back
 * into a value.
 */
package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.ExerciseRunCommandEnum;

public final class ExerciseRunCommandEnumCoder extends EnumCoder<ExerciseRunCommandEnum> {

    public ExerciseRunCommandEnumCoder() {
        super(ExerciseRunCommandEnum::find);
    }
}
