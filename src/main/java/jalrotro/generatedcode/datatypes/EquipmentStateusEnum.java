/*
 * Three equipment states, each pairing a text name with a long code from 0 to 2, with lookups by
 * code or name that return null when nothing matches.
 */
package jalrotro.generatedcode.datatypes;

public enum EquipmentStateusEnum implements HlaEnumDataType {
    ES_NOT_EQUIPPED("ES_NotEquipped", 0L),
    ES_EQUIPPED_ACTIVE("ES_EquippedActive", 1L),
    ES_EQUIPPED_INACTIVE("ES_EquippedInactive", 2L);


    public final String name;

    public final long ordinal;

    EquipmentStateusEnum(String name, long ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public long getOrdinal() {
        return this.ordinal;
    }

    /**
     * Returns the stored text, which differs from name(), the constant identifier.
     */
    public String getName() {
        return this.name;
    }

    public static EquipmentStateusEnum find(long ordinal) {
        for (final EquipmentStateusEnum ese : values()) {
            if(ese.getOrdinal() == ordinal)
                return ese;
        }
        return null;
    }

    /**
     * Matches the stored name, not the constant identifier: "ES_NotEquipped" finds
     * ES_NOT_EQUIPPED, while "ES_NOT_EQUIPPED" gives null.
     */
    public static EquipmentStateusEnum find(String name) {
        for (final EquipmentStateusEnum ese : values()) {
            if(ese.getName().equals(name))
                return ese;
        }
        return null;
    }

}
