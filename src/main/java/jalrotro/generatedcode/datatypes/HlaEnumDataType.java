/*
 * Lets enum constants expose an assigned numeric code and a name.
 */
package jalrotro.generatedcode.datatypes;

public interface HlaEnumDataType {

    public abstract long getOrdinal();
    public abstract String getName();

}
