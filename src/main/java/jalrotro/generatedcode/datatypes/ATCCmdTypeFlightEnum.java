/*
 * Lists fourteen flight command kinds, each holding a text name and a long code numbered 0 to 13
 * in declaration order; the two find methods turn a code or a name back into its constant and
 * return null when none matches.
 */
package jalrotro.generatedcode.datatypes;

public enum ATCCmdTypeFlightEnum implements HlaEnumDataType {
    NODATA("NODATA", 0L),
    CLEARANCE("CLEARANCE", 1L),
    PUSHBACK("PUSHBACK", 2L),
    TAXI("TAXI", 3L),
    WAIT("WAIT", 4L),
    REPORT("REPORT", 5L),
    ENTERRWY("ENTERRWY", 6L),
    TAKEOFF("TAKEOFF", 7L),
    TRANSMITREPORT("TRANSMITREPORT", 8L),
    CLIMBING("CLIMBING", 9L),
    CRUISING("CRUISING", 10L),
    DESCEDING("DESCEDING", 11L),
    LANDING("LANDING", 12L),
    REROUTE("REROUTE", 13L);


    public final String name;

    public final long ordinal;

    ATCCmdTypeFlightEnum(String name, long ordinal) {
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
     * Scans the constants in turn, so a code outside 0 to 13, such as 14, gives null.
     */
    public static ATCCmdTypeFlightEnum find(long ordinal) {
        for (final ATCCmdTypeFlightEnum atcctfe : values()) {
            if(atcctfe.getOrdinal() == ordinal)
                return atcctfe;
        }
        return null;
    }

    /**
     * The match is case-sensitive, and a null name also gives null because String.equals(null) is
     * false.
     */
    public static ATCCmdTypeFlightEnum find(String name) {
        for (final ATCCmdTypeFlightEnum atcctfe : values()) {
            if(atcctfe.getName().equals(name))
                return atcctfe;
        }
        return null;
    }

}
