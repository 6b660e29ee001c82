/*
 * Seven pace constants, each pairing a display name with a numeric code, with linear lookups by
 * either one; null marks a miss.
 */
package jalrotro.generatedcode.datatypes;

public enum SimulationPaceEnum implements HlaEnumDataType{

    PACE1X("Pace1X", 0L), 
    PACE2X("Pace2X", 1L), 
    PACE4X("Pace4X", 2L), 
    PACE8X("Pace8X", 3L), 
    PACE16X("Pace16X", 4L), 
    PACE32X("Pace32X", 5L), 
    PACE64X("Pace64X", 6L), 
;
        
    SimulationPaceEnum(String name, long ordinal) {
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
     * Matches the stored ordinal field, not Enum.ordinal(): find(3) returns PACE8X and find(7)
     * returns null.
     */
    public static SimulationPaceEnum find(long ordinal) {
        for (final SimulationPaceEnum iter : values()) {
            if (iter.getOrdinal() == ordinal) {
                return iter;
            }
        }
        return null;
    }

    public static SimulationPaceEnum find(String name) {
        for (final SimulationPaceEnum iter : values()) {
            // The match is case-sensitive, and a null name matches nothing, so find(null) returns
            // null.
            if (iter.getName().equals(name)) {
                return iter;
            }
        }
        return null;
    }

    /**
     * Holds text such as "Pace1X", unlike Enum.name(), which returns "PACE1X".
     */
    public final String name;
    public final long ordinal;

}
