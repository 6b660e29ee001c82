/*
 * Four run commands with text names and long codes from 0 to 3; find resolves either form back to
 * a constant, or to null when nothing matches.
 */
package jalrotro.generatedcode.datatypes;

public enum ExerciseRunCommandEnum implements HlaEnumDataType {
    ERC_START("ERC_Start", 0L),
    ERC_RESUME("ERC_Resume", 1L),
    ERC_PAUSE("ERC_Pause", 2L),
    ERC_STOP("ERC_Stop", 3L);


    public final String name;

    public final long ordinal;

    ExerciseRunCommandEnum(String name, long ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public long getOrdinal() {
        return this.ordinal;
    }

    public String getName() {
        return this.name;
    }

    /**
     * A code past 3 gives null.
     */
    public static ExerciseRunCommandEnum find(long ordinal) {
        for (final ExerciseRunCommandEnum erce : values()) {
            if(erce.getOrdinal() == ordinal)
                return erce;
        }
        return null;
    }

    /**
     * Uses the stored text, such as "ERC_Pause"; the identifier form "ERC_PAUSE" matches nothing
     * and gives null, as does a null name.
     */
    public static ExerciseRunCommandEnum find(String name) {
        for (final ExerciseRunCommandEnum erce : values()) {
            if(erce.getName().equals(name))
                return erce;
        }
        return null;
    }

}
