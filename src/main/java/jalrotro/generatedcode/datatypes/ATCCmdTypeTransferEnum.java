/*
 * Three transfer command kinds, each with a text name equal to its constant and a long code from 0
 * to 2; find maps a code or a name back to the constant and returns null when nothing matches.
 */
package jalrotro.generatedcode.datatypes;

public enum ATCCmdTypeTransferEnum implements HlaEnumDataType {
    REQUESTTRANSFER("REQUESTTRANSFER", 0L),
    REPLYTRANSFER("REPLYTRANSFER", 1L),
    TRANSMIT("TRANSMIT", 2L);


    public final String name;

    public final long ordinal;

    ATCCmdTypeTransferEnum(String name, long ordinal) {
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
     * A code of 3 or more gives null.
     */
    public static ATCCmdTypeTransferEnum find(long ordinal) {
        for (final ATCCmdTypeTransferEnum atcctte : values()) {
            if(atcctte.getOrdinal() == ordinal)
                return atcctte;
        }
        return null;
    }

    /**
     * The match is case-sensitive, so "transmit" or null both return null.
     */
    public static ATCCmdTypeTransferEnum find(String name) {
        for (final ATCCmdTypeTransferEnum atcctte : values()) {
            if(atcctte.getName().equals(name))
                return atcctte;
        }
        return null;
    }

}
