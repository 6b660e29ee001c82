/*
 * Four message types, each pairing a text name with a long code from 0 to 3, with lookups from
 * either one back to the constant that return null when nothing matches.
 */
package jalrotro.generatedcode.datatypes;

public enum ATCMsgInsTypeEnum implements HlaEnumDataType {
    APL("APL", 0L),
    TWR("TWR", 1L),
    APP("APP", 2L),
    ACC("ACC", 3L);


    public final String name;

    public final long ordinal;

    ATCMsgInsTypeEnum(String name, long ordinal) {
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
     * Walks values() in declaration order; the codes are unique, so at most one constant can
     * match.
     */
    public static ATCMsgInsTypeEnum find(long ordinal) {
        for (final ATCMsgInsTypeEnum atcmite : values()) {
            if(atcmite.getOrdinal() == ordinal)
                return atcmite;
        }
        return null;
    }

    public static ATCMsgInsTypeEnum find(String name) {
        for (final ATCMsgInsTypeEnum atcmite : values()) {
            if(atcmite.getName().equals(name))
                return atcmite;
        }
        return null;
    }

}
