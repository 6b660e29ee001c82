/*
 * Immutable pair of a short millisecond part and a long seconds part, built through create with no
 * range check on either value.
 */
package jalrotro.generatedcode.datatypes;

public final class SimulationTimeStruct {
		  	  	  	  	  

    private SimulationTimeStruct(short timeInMillisecond, long timeInSeconds) {
        this.timeInMillisecond = timeInMillisecond;
        this.timeInSeconds = timeInSeconds;
    }

	  
	public static SimulationTimeStruct create(short timeInMillisecond, long timeInSeconds) {
		
	    return new SimulationTimeStruct(timeInMillisecond, timeInSeconds);
	}
	
    
    	  public short getTimeInMillisecond() { return timeInMillisecond;}
  	  	  
		  public long getTimeInSeconds() { return timeInSeconds;}
  	  	  	  	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		final SimulationTimeStruct rhs = (SimulationTimeStruct)obj;
		return (new EqualsBuilder()
			
			.append(timeInMillisecond, rhs.timeInMillisecond)
			
			.append(timeInSeconds, rhs.timeInSeconds)
			    .isEquals());
	}
	
	@Override
	public int hashCode() {
		// With timeInMillisecond 250 and timeInSeconds 10: 17*37+250 = 879, then 879*37+10 =
		// 32533.
		return (new HashCodeBuilder()
		    
	  	  	  	.append(timeInMillisecond)
		    
		    	  	.append(timeInSeconds)
			.toHashCode());
	}

    @Override
    public String toString() {
        // Prints, for example, SimulationTimeStruct{timeInMillisecond=250, timeInSeconds=10},
        // showing the two parts separately rather than combined.
        return new ToStringBuilder(this)
            
            .append("timeInMillisecond", timeInMillisecond)
            
            .append("timeInSeconds", timeInSeconds)
            .getToString();
    }

    /**
     * Stored separately from timeInSeconds; nothing here combines or normalises the two.
     */
    public final short timeInMillisecond;
  

    public final long timeInSeconds;
  
}
