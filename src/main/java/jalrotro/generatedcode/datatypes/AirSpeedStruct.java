/*
 * Holds three float speed values in final fields, built only through create; equality, hashing and
 * text output all read the same three fields in the same order.
 */
package jalrotro.generatedcode.datatypes;

public final class AirSpeedStruct {

    public final float indicatedAirSpeed;

    public final float mach;

    public final float trueAirSpeed;


    private AirSpeedStruct(float indicatedAirSpeed, float mach, float trueAirSpeed) {
        this.indicatedAirSpeed = indicatedAirSpeed;
        this.mach = mach;
        this.trueAirSpeed = trueAirSpeed;
    }

    /**
     * No checks are made, so NaN or negative values are stored as given.
     */
    public static AirSpeedStruct create(float indicatedAirSpeed, float mach, float trueAirSpeed) {
        return new AirSpeedStruct(indicatedAirSpeed, mach, trueAirSpeed);
    }

    public  float getIndicatedAirSpeed() {
        return this.indicatedAirSpeed;
    }

    public  float getMach() {
        return this.mach;
    }

    public  float getTrueAirSpeed() {
        return this.trueAirSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        // Comparing getClass rejects null and objects of any other class before the cast below.
        if(o == null || getClass() != o.getClass())
            return false;

        final AirSpeedStruct struct = (AirSpeedStruct) o;

        // EqualsBuilder compares each float by its bit pattern, so two NaN values are equal while
        // 0.0f and -0.0f are not; after the first mismatch the later appends are skipped.
        return new EqualsBuilder()
            .append(this.indicatedAirSpeed, struct.indicatedAirSpeed)
            .append(this.mach, struct.mach)
            .append(this.trueAirSpeed, struct.trueAirSpeed)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.indicatedAirSpeed)
            .append(this.mach)
            .append(this.trueAirSpeed)
            .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("indicatedAirSpeed", this.indicatedAirSpeed)
            .append("mach", this.mach)
            .append("trueAirSpeed", this.trueAirSpeed)
            .getToString();
    }
}
