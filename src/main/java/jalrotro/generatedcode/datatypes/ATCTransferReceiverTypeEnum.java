/*
 * Four receiver kinds with text names and long codes from 0 to 3, where NODATA takes code 0; find
 * maps codes or names back to constants.
 */
package jalrotro.generatedcode.datatypes;

public enum ATCTransferReceiverTypeEnum implements HlaEnumDataType {
    NODATA("NODATA", 0L),
    TWR("TWR", 1L),
    APP("APP", 2L),
    ACC("ACC", 3L);


    public final String name;

    public final long ordinal;

    ATCTransferReceiverTypeEnum(String name, long ordinal) {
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
     * Returns null only for an unknown code such as 4; code 0 resolves to NODATA rather than null,
     * so the two cases stay distinct.
     */
    public static ATCTransferReceiverTypeEnum find(long ordinal) {
        for (final ATCTransferReceiverTypeEnum atctrte : values()) {
            if(atctrte.getOrdinal() == ordinal)
                return atctrte;
        }
        return null;
    }

    public static ATCTransferReceiverTypeEnum find(String name) {
        for (final ATCTransferReceiverTypeEnum atctrte : values()) {
            if(atctrte.getName().equals(name))
                return atctrte;
        }
        return null;
    }

}
