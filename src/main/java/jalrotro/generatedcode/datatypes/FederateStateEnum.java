/*
 * Eight federate states with text names and long codes from 0 to 7, plus lookups by code or name
 * that return null when nothing matches.
 */
package jalrotro.generatedcode.datatypes;

public enum FederateStateEnum implements HlaEnumDataType {
    AS_OFFLINE("AS_Offline", 0L),
    AS_CONNECTED("AS_Connected", 1L),
    AS_DECLARED("AS_Declared", 2L),
    AS_INITIALIZED("AS_Initialized", 3L),
    AS_RUNNING("AS_Running", 4L),
    AS_FROZEN("AS_Frozen", 5L),
    AS_COMPLETED("AS_Completed", 6L),
    AS_FAILED("AS_Failed", 7L);


    public final String name;

    public final long ordinal;

    FederateStateEnum(String name, long ordinal) {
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
     * The codes follow declaration order here, so find(4) gives AS_RUNNING and find(8) gives null.
     */
    public static FederateStateEnum find(long ordinal) {
        for (final FederateStateEnum fse : values()) {
            if(fse.getOrdinal() == ordinal)
                return fse;
        }
        return null;
    }

    /**
     * Needs the stored text, such as "AS_Frozen"; the constant identifier "AS_FROZEN" gives null.
     */
    public static FederateStateEnum find(String name) {
        for (final FederateStateEnum fse : values()) {
            if(fse.getName().equals(name))
                return fse;
        }
        return null;
    }

}
