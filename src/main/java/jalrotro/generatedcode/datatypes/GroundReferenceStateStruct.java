/*
 * Holds four float ground-motion values in final fields, built only through create; equals,
 * hashCode and toString all use the same four fields in the same order.
 */
package jalrotro.generatedcode.datatypes;

public final class GroundReferenceStateStruct {

    public final float magneticTrack;

    public final float speedSI;

    public final float trueTrack;

    public final float verticalSpeedSI;


    private GroundReferenceStateStruct(float magneticTrack, float speedSI, float trueTrack, float verticalSpeedSI) {
        this.magneticTrack = magneticTrack;
        this.speedSI = speedSI;
        this.trueTrack = trueTrack;
        this.verticalSpeedSI = verticalSpeedSI;
    }

    /**
     * Stores the values as given, with no range checks or unit conversion.
     */
    public static GroundReferenceStateStruct create(float magneticTrack, float speedSI, float trueTrack, float verticalSpeedSI) {
        return new GroundReferenceStateStruct(magneticTrack, speedSI, trueTrack, verticalSpeedSI);
    }

    public  float getMagneticTrack() {
        return this.magneticTrack;
    }

    public  float getSpeedSI() {
        return this.speedSI;
    }

    public  float getTrueTrack() {
        return this.trueTrack;
    }

    public  float getVerticalSpeedSI() {
        return this.verticalSpeedSI;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if(this == o)
            return true;
        // Rejects null and objects of any other class before the cast.
        if(o == null || getClass() != o.getClass())
            return false;

        final GroundReferenceStateStruct struct = (GroundReferenceStateStruct) o;

        // Each float pair is compared by bit pattern, so a NaN speed equals another NaN speed
        // while tracks of 0.0f and -0.0f differ; the first mismatch ends any further comparison.
        return new EqualsBuilder()
            .append(this.magneticTrack, struct.magneticTrack)
            .append(this.speedSI, struct.speedSI)
            .append(this.trueTrack, struct.trueTrack)
            .append(this.verticalSpeedSI, struct.verticalSpeedSI)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields that equals compares, in the same order.
        return new HashCodeBuilder()
            .append(this.magneticTrack)
            .append(this.speedSI)
            .append(this.trueTrack)
            .append(this.verticalSpeedSI)
            .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("magneticTrack", this.magneticTrack)
            .append("speedSI", this.speedSI)
            .append("trueTrack", this.trueTrack)
            .append("verticalSpeedSI", this.verticalSpeedSI)
            .getToString();
    }
}
