/*
 * Holds a text code, a short heading value and three double threshold values in final fields.
 * create rejects a null code and is the only way to build an instance. equals, hashCode and
 * toString use all five fields in the same order.
 */
package jalrotro.generatedcode.datatypes;

public final class HLARWYSturct {

    public final String rWYCode;

    /**
     * This field is a short, so a caller holding the heading as an int must cast it before calling
     * create.
     */
    public final short magHeading;

    public final double thresholdLon;

    public final double thresholdLat;

    public final double thresholdAlt;


    private HLARWYSturct(String rWYCode, short magHeading, double thresholdLon, double thresholdLat, double thresholdAlt) {
        this.rWYCode = rWYCode;
        this.magHeading = magHeading;
        this.thresholdLon = thresholdLon;
        this.thresholdLat = thresholdLat;
        this.thresholdAlt = thresholdAlt;
    }

    /**
     * Throws NullPointerException for a null code, so getRWYCode never returns null; the numeric
     * arguments are stored unchecked.
     */
    public static HLARWYSturct create(String rWYCode, short magHeading, double thresholdLon, double thresholdLat, double thresholdAlt) {
        if(rWYCode == null)
            throw new NullPointerException("rWYCode can not be null");

        return new HLARWYSturct(rWYCode, magHeading, thresholdLon, thresholdLat, thresholdAlt);
    }

    public  String getRWYCode() {
        return this.rWYCode;
    }

    public  short getMagHeading() {
        return this.magHeading;
    }

    public  double getThresholdLon() {
        return this.thresholdLon;
    }

    public  double getThresholdLat() {
        return this.thresholdLat;
    }

    public  double getThresholdAlt() {
        return this.thresholdAlt;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        final HLARWYSturct sturct = (HLARWYSturct) o;

        // The code goes through the Object overload, which compares with String.equals; the
        // heading uses the short overload with ==, and the three doubles are compared by bit
        // pattern, so NaN matches NaN.
        return new EqualsBuilder()
            .append(this.rWYCode, sturct.rWYCode)
            .append(this.magHeading, sturct.magHeading)
            .append(this.thresholdLon, sturct.thresholdLon)
            .append(this.thresholdLat, sturct.thresholdLat)
            .append(this.thresholdAlt, sturct.thresholdAlt)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, in the same order.
        return new HashCodeBuilder()
            .append(this.rWYCode)
            .append(this.magHeading)
            .append(this.thresholdLon)
            .append(this.thresholdLat)
            .append(this.thresholdAlt)
            .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("rWYCode", this.rWYCode)
            .append("magHeading", this.magHeading)
            .append("thresholdLon", this.thresholdLon)
            .append("thresholdLat", this.thresholdLat)
            .append("thresholdAlt", this.thresholdAlt)
            .getToString();
    }
}
