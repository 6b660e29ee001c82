/*
 * Immutable record of four float fields and one boolean flag, built through a factory that applies
 * no checks. Its equals, hashCode and toString each walk the fields in one fixed order. A field
 * added to one of them must be added to the others in the same position, or equal instances could
 * print or hash inconsistently.
 */
package jalrotro.generatedcode.datatypes;

public final class OrientationStruct {
		  	  	  	  	  

    private OrientationStruct(float heading, boolean isValid, float magneticHeading, float pitch, float roll) {
        this.heading = heading;
        this.isValid = isValid;
        this.magneticHeading = magneticHeading;
        this.pitch = pitch;
        this.roll = roll;
    }

	  
	/**
	 * No validation is done: any float, including NaN or infinity, is stored as given, and isValid
	 * is not tied to the other values.
	 */
	public static OrientationStruct create(float heading, boolean isValid, float magneticHeading, float pitch, float roll) {
		
	    return new OrientationStruct(heading, isValid, magneticHeading, pitch, roll);
	}
	
    
    	  public float getHeading() { return heading;}
  	  	  
		  public boolean getIsValid() { return isValid;}
  	  	  
		  public float getMagneticHeading() { return magneticHeading;}
  	  	  
		  public float getPitch() { return pitch;}
  	  	  
		  public float getRoll() { return roll;}
  	  	  	  	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		final OrientationStruct rhs = (OrientationStruct)obj;
		return (new EqualsBuilder()
			
			.append(heading, rhs.heading)
			
			.append(isValid, rhs.isValid)
			
			.append(magneticHeading, rhs.magneticHeading)
			
			.append(pitch, rhs.pitch)
			
			.append(roll, rhs.roll)
			    .isEquals());
	}
	
	@Override
	public int hashCode() {
		// Floats hash through Float.floatToIntBits. isValid adds 0 when true and 1 when false, so
		// two instances that differ only in the flag hash differently.
		return (new HashCodeBuilder()
		    
	  	  	  	.append(heading)
		    
		    	  	.append(isValid)
		    
		    	  	.append(magneticHeading)
		    
		    	  	.append(pitch)
		    
		    	  	.append(roll)
			.toHashCode());
	}

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            
            .append("heading", heading)
            
            .append("isValid", isValid)
            
            .append("magneticHeading", magneticHeading)
            
            .append("pitch", pitch)
            
            .append("roll", roll)
            .getToString();
    }

    public final float heading;
  

    /**
     * Stored independently; create does not check it against the float fields.
     */
    public final boolean isValid;
  

    public final float magneticHeading;
  

    public final float pitch;
  

    public final float roll;
  
}
