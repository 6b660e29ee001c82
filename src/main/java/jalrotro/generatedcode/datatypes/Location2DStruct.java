/*
 * Holds a latitude and longitude pair as an immutable value, with equality, hash code and text
 * form all built from those two fields in the same order.
 */
package jalrotro.generatedcode.datatypes;

/**
 * Immutable value built only through create.
 */
public final class Location2DStruct {

    private Location2DStruct(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static Location2DStruct create(double latitude, double longitude) {
        return new Location2DStruct(latitude, longitude);
    }

    public double getLatitude() { return latitude;}

    public double getLongitude() { return longitude;}

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        // Reached only when obj has exactly this class, so the cast cannot fail; both coordinates
        // must match for equality.
        final Location2DStruct rhs = (Location2DStruct)obj;
        return (new EqualsBuilder()
            .append(latitude, rhs.latitude)
            .append(longitude, rhs.longitude)
            .isEquals());
    }

    @Override
    public int hashCode() {
        // Appends the same two fields as equals, so equal values give equal hash codes.
        return (new HashCodeBuilder()
            .append(latitude)
            .append(longitude)
            .toHashCode());
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("latitude", latitude)
            .append("longitude", longitude)
            .getToString();
    }

    public final double latitude;

    public final double longitude;
}
