/*
 * Holds four light on/off flags in final fields, built only through the create factory; equals,
 * hashCode and toString each visit the flags in the same order: antiCollision, finIllumination,
 * navigation, taxi.
 */
package jalrotro.generatedcode.datatypes;

public final class AircraftLightingStruct {

    public final boolean antiCollisionLightsOn;

    public final boolean finIlluminationOn;

    public final boolean navigationLightsOn;

    public final boolean taxiLightsOn;


    /**
     * This constructor is private, so every instance goes through create, which passes the four
     * flags straight through in this order.
     */
    private AircraftLightingStruct(boolean antiCollisionLightsOn, boolean finIlluminationOn, boolean navigationLightsOn, boolean taxiLightsOn) {
        this.antiCollisionLightsOn = antiCollisionLightsOn;
        this.finIlluminationOn = finIlluminationOn;
        this.navigationLightsOn = navigationLightsOn;
        this.taxiLightsOn = taxiLightsOn;
    }

    /**
     * Argument order matters because all four are boolean: swapping two arguments still compiles
     * but sets the wrong lights.
     */
    public static AircraftLightingStruct create(boolean antiCollisionLightsOn, boolean finIlluminationOn, boolean navigationLightsOn, boolean taxiLightsOn) {
        return new AircraftLightingStruct(antiCollisionLightsOn, finIlluminationOn, navigationLightsOn, taxiLightsOn);
    }

    public  boolean getAntiCollisionLightsOn() {
        return this.antiCollisionLightsOn;
    }

    public  boolean getFinIlluminationOn() {
        return this.finIlluminationOn;
    }

    public  boolean getNavigationLightsOn() {
        return this.navigationLightsOn;
    }

    public  boolean getTaxiLightsOn() {
        return this.taxiLightsOn;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, without building an EqualsBuilder.
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        final AircraftLightingStruct struct = (AircraftLightingStruct) o;

        // Each boolean pair is compared with ==; once one pair differs, EqualsBuilder skips the
        // rest and isEquals gives false, so taxi lights on versus off makes two otherwise equal
        // structs unequal.
        return new EqualsBuilder()
            .append(this.antiCollisionLightsOn, struct.antiCollisionLightsOn)
            .append(this.finIlluminationOn, struct.finIlluminationOn)
            .append(this.navigationLightsOn, struct.navigationLightsOn)
            .append(this.taxiLightsOn, struct.taxiLightsOn)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields that equals compares, in the same order.
        return new HashCodeBuilder()
            .append(this.antiCollisionLightsOn)
            .append(this.finIlluminationOn)
            .append(this.navigationLightsOn)
            .append(this.taxiLightsOn)
            .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("antiCollisionLightsOn", this.antiCollisionLightsOn)
            .append("finIlluminationOn", this.finIlluminationOn)
            .append("navigationLightsOn", this.navigationLightsOn)
            .append("taxiLightsOn", this.taxiLightsOn)
            .getToString();
    }
}
