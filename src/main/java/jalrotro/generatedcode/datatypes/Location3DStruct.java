/*
 * Immutable value pairing a float altitude with a non-null Location2DStruct, built only through
 * create. Its equals, hashCode and toString all visit the two fields in the same order.
 */
package jalrotro.generatedcode.datatypes;

public final class Location3DStruct {
		  	  	  	  	  

    private Location3DStruct(float altitude, Location2DStruct location2D) {
        this.altitude = altitude;
        this.location2D = location2D;
    }

	  
	/**
	 * Rejects a null location2D with NullPointerException. Altitude is a primitive and is accepted
	 * unchecked.
	 */
	public static Location3DStruct create(float altitude, Location2DStruct location2D) {
		
        if (location2D == null) {
            throw new NullPointerException("location2D can not be null");
        } 
        
	    return new Location3DStruct(altitude, location2D);
	}
	
    
    	  public float getAltitude() { return altitude;}
  	  	  
		  public Location2DStruct getLocation2D() { return location2D;}
	  	  	  	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		final Location3DStruct rhs = (Location3DStruct)obj;
		return (new EqualsBuilder()
			
			.append(altitude, rhs.altitude)
			
			.append(location2D, rhs.location2D)
			    .isEquals());
	}
	
	@Override
	public int hashCode() {
		// Altitude is hashed through its float bits. location2D resolves to the Object overload
		// and so adds its own hashCode.
		return (new HashCodeBuilder()
		    
	  	  	  	.append(altitude)
		    
		    	  	.append(location2D)
			.toHashCode());
	}

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            
            .append("altitude", altitude)
            
            .append("location2D", location2D)
            .getToString();
    }

    public final float altitude;
  

    /**
     * Never null when built through create.
     */
    public final Location2DStruct location2D;
  
}
