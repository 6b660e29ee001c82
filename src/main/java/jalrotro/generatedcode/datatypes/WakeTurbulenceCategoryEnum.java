/*
 * Five category constants, each with a display name and a numeric code from 0 to 4, plus linear
 * lookups that return null on a miss.
 */
package jalrotro.generatedcode.datatypes;

public enum WakeTurbulenceCategoryEnum implements HlaEnumDataType{

    WTC_NONE("WTC_None", 0L), 
    WTC_LIGHT("WTC_Light", 1L), 
    WTC_MEDIUM("WTC_Medium", 2L), 
    WTC_HEAVY("WTC_Heavy", 3L), 
    WTC_SUPER("WTC_Super", 4L), 
;
        
    WakeTurbulenceCategoryEnum(String name, long ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

	@Override
    public long getOrdinal() {
        return ordinal;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Compares the ordinal field, not Enum.ordinal(): find(2) returns WTC_MEDIUM and find(-1)
     * returns null.
     */
    public static WakeTurbulenceCategoryEnum find(long ordinal) {
        for (final WakeTurbulenceCategoryEnum iter : values()) {
            if (iter.getOrdinal() == ordinal) {
                return iter;
            }
        }
        return null;
    }

    public static WakeTurbulenceCategoryEnum find(String name) {
        for (final WakeTurbulenceCategoryEnum iter : values()) {
            // Exact, case-sensitive match on the display text: "WTC_Heavy" finds WTC_HEAVY, but
            // "WTC_HEAVY" finds nothing.
            if (iter.getName().equals(name)) {
                return iter;
            }
        }
        return null;
    }

    public final String name;
    public final long ordinal;

}
