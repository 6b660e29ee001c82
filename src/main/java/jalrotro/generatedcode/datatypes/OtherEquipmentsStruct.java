/*
 * Immutable bundle of sixteen EquipmentStateusEnum fields, built only through create, which
 * refuses any null argument. The constructor parameters, the null checks, equals, hashCode and
 * toString all list the fields in the same declaration order. Keeping those lists aligned is what
 * keeps equal instances hashing alike and printing predictably. Callers may read either the public
 * final fields or the matching getters, which return the same references.
 */
package jalrotro.generatedcode.datatypes;

public final class OtherEquipmentsStruct {
		  	  	  	  	  

    /**
     * Private, so every instance has passed the null checks in create.
     */
    private OtherEquipmentsStruct(EquipmentStateusEnum lORANC, EquipmentStateusEnum dME, EquipmentStateusEnum aDF, EquipmentStateusEnum gNSS, EquipmentStateusEnum hFRFT, EquipmentStateusEnum inertialNavigation, EquipmentStateusEnum datalink, EquipmentStateusEnum mLS, EquipmentStateusEnum iLS, EquipmentStateusEnum omega, EquipmentStateusEnum vOR, EquipmentStateusEnum rNP, EquipmentStateusEnum uHFRFT, EquipmentStateusEnum vHFRFT, EquipmentStateusEnum rVSM, EquipmentStateusEnum hF833) {
        this.lORANC = lORANC;
        this.dME = dME;
        this.aDF = aDF;
        this.gNSS = gNSS;
        this.hFRFT = hFRFT;
        this.inertialNavigation = inertialNavigation;
        this.datalink = datalink;
        this.mLS = mLS;
        this.iLS = iLS;
        this.omega = omega;
        this.vOR = vOR;
        this.rNP = rNP;
        this.uHFRFT = uHFRFT;
        this.vHFRFT = vHFRFT;
        this.rVSM = rVSM;
        this.hF833 = hF833;
    }

	  
	/**
	 * All parameters share one type and are stored by position, so the compiler cannot catch two
	 * swapped arguments; callers must pass them in exactly this order.
	 */
	public static OtherEquipmentsStruct create(EquipmentStateusEnum lORANC, EquipmentStateusEnum dME, EquipmentStateusEnum aDF, EquipmentStateusEnum gNSS, EquipmentStateusEnum hFRFT, EquipmentStateusEnum inertialNavigation, EquipmentStateusEnum datalink, EquipmentStateusEnum mLS, EquipmentStateusEnum iLS, EquipmentStateusEnum omega, EquipmentStateusEnum vOR, EquipmentStateusEnum rNP, EquipmentStateusEnum uHFRFT, EquipmentStateusEnum vHFRFT, EquipmentStateusEnum rVSM, EquipmentStateusEnum hF833) {
		
        // The checks run in parameter order and stop at the first null. The exception message
        // therefore names only the earliest missing field even if several are null, and nothing is
        // constructed on failure.
        if (lORANC == null) {
            throw new NullPointerException("lORANC can not be null");
        } if (dME == null) {
            throw new NullPointerException("dME can not be null");
        } if (aDF == null) {
            throw new NullPointerException("aDF can not be null");
        } if (gNSS == null) {
            throw new NullPointerException("gNSS can not be null");
        } if (hFRFT == null) {
            throw new NullPointerException("hFRFT can not be null");
        } if (inertialNavigation == null) {
            throw new NullPointerException("inertialNavigation can not be null");
        } if (datalink == null) {
            throw new NullPointerException("datalink can not be null");
        } if (mLS == null) {
            throw new NullPointerException("mLS can not be null");
        } if (iLS == null) {
            throw new NullPointerException("iLS can not be null");
        } if (omega == null) {
            throw new NullPointerException("omega can not be null");
        } if (vOR == null) {
            throw new NullPointerException("vOR can not be null");
        } if (rNP == null) {
            throw new NullPointerException("rNP can not be null");
        } if (uHFRFT == null) {
            throw new NullPointerException("uHFRFT can not be null");
        } if (vHFRFT == null) {
            throw new NullPointerException("vHFRFT can not be null");
        } if (rVSM == null) {
            throw new NullPointerException("rVSM can not be null");
        } if (hF833 == null) {
            throw new NullPointerException("hF833 can not be null");
        } 
        
	    // Reached only when all sixteen arguments are non-null.
	    return new OtherEquipmentsStruct(lORANC, dME, aDF, gNSS, hFRFT, inertialNavigation, datalink, mLS, iLS, omega, vOR, rNP, uHFRFT, vHFRFT, rVSM, hF833);
	}
	
    
    	  /**
    	   * Each getter returns the same reference as the public field of the same name, without
    	   * copying or recomputing it.
    	   */
    	  public EquipmentStateusEnum getLORANC() { return lORANC;}
  	  	  
		  public EquipmentStateusEnum getDME() { return dME;}
  	  	  
		  public EquipmentStateusEnum getADF() { return aDF;}
  	  	  
		  public EquipmentStateusEnum getGNSS() { return gNSS;}
  	  	  
		  public EquipmentStateusEnum getHFRFT() { return hFRFT;}
  	  	  
		  public EquipmentStateusEnum getInertialNavigation() { return inertialNavigation;}
  	  	  
		  public EquipmentStateusEnum getDatalink() { return datalink;}
  	  	  
		  public EquipmentStateusEnum getMLS() { return mLS;}
  	  	  
		  public EquipmentStateusEnum getILS() { return iLS;}
  	  	  
		  public EquipmentStateusEnum getOmega() { return omega;}
  	  	  
		  public EquipmentStateusEnum getVOR() { return vOR;}
  	  	  
		  public EquipmentStateusEnum getRNP() { return rNP;}
  	  	  
		  public EquipmentStateusEnum getUHFRFT() { return uHFRFT;}
  	  	  
		  public EquipmentStateusEnum getVHFRFT() { return vHFRFT;}
  	  	  
		  public EquipmentStateusEnum getRVSM() { return rVSM;}
  	  	  
		  public EquipmentStateusEnum getHF833() { return hF833;}
  	  	  	  	
	@Override
	public boolean equals(final Object obj) {
		// An identical reference short-circuits to true. A null, or an object of another runtime
		// class, is unequal before any field is compared.
		if (this == obj) {
			return true;
		} else if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		// The cast cannot fail, because the class check above guarantees that obj's runtime class
		// is this one.
		final OtherEquipmentsStruct rhs = (OtherEquipmentsStruct)obj;
		// Passes the sixteen field pairs to EqualsBuilder in declaration order and returns its
		// isEquals result.
		return (new EqualsBuilder()
			
			.append(lORANC, rhs.lORANC)
			
			.append(dME, rhs.dME)
			
			.append(aDF, rhs.aDF)
			
			.append(gNSS, rhs.gNSS)
			
			.append(hFRFT, rhs.hFRFT)
			
			.append(inertialNavigation, rhs.inertialNavigation)
			
			.append(datalink, rhs.datalink)
			
			.append(mLS, rhs.mLS)
			
			.append(iLS, rhs.iLS)
			
			.append(omega, rhs.omega)
			
			.append(vOR, rhs.vOR)
			
			.append(rNP, rhs.rNP)
			
			.append(uHFRFT, rhs.uHFRFT)
			
			.append(vHFRFT, rhs.vHFRFT)
			
			.append(rVSM, rhs.rVSM)
			
			.append(hF833, rhs.hF833)
			    .isEquals());
	}
	
	@Override
	public int hashCode() {
		// Each field resolves to the Object overload and adds its own hashCode. With h1..h16 in
		// declaration order, the result is 17*37^16 + h1*37^15 + ... + h16, wrapped to int, so
		// reordering the appends changes every hash.
		return (new HashCodeBuilder()
		    
	  	  	  	.append(lORANC)
		    
		    	  	.append(dME)
		    
		    	  	.append(aDF)
		    
		    	  	.append(gNSS)
		    
		    	  	.append(hFRFT)
		    
		    	  	.append(inertialNavigation)
		    
		    	  	.append(datalink)
		    
		    	  	.append(mLS)
		    
		    	  	.append(iLS)
		    
		    	  	.append(omega)
		    
		    	  	.append(vOR)
		    
		    	  	.append(rNP)
		    
		    	  	.append(uHFRFT)
		    
		    	  	.append(vHFRFT)
		    
		    	  	.append(rVSM)
		    
		    	  	.append(hF833)
			.toHashCode());
	}

    @Override
    public String toString() {
        // Output takes the form OtherEquipmentsStruct{lORANC=..., dME=..., ..., hF833=...}, with
        // each value printed by its own toString.
        return new ToStringBuilder(this)
            
            .append("lORANC", lORANC)
            
            .append("dME", dME)
            
            .append("aDF", aDF)
            
            .append("gNSS", gNSS)
            
            .append("hFRFT", hFRFT)
            
            .append("inertialNavigation", inertialNavigation)
            
            .append("datalink", datalink)
            
            .append("mLS", mLS)
            
            .append("iLS", iLS)
            
            .append("omega", omega)
            
            .append("vOR", vOR)
            
            .append("rNP", rNP)
            
            .append("uHFRFT", uHFRFT)
            
            .append("vHFRFT", vHFRFT)
            
            .append("rVSM", rVSM)
            
            .append("hF833", hF833)
            .getToString();
    }

    /**
     * These fields are public and final: they are readable directly, never reassigned after
     * construction, and non-null when built through create.
     */
    public final EquipmentStateusEnum lORANC;
  

    public final EquipmentStateusEnum dME;
  

    public final EquipmentStateusEnum aDF;
  

    public final EquipmentStateusEnum gNSS;
  

    public final EquipmentStateusEnum hFRFT;
  

    public final EquipmentStateusEnum inertialNavigation;
  

    public final EquipmentStateusEnum datalink;
  

    public final EquipmentStateusEnum mLS;
  

    public final EquipmentStateusEnum iLS;
  

    public final EquipmentStateusEnum omega;
  

    public final EquipmentStateusEnum vOR;
  

    public final EquipmentStateusEnum rNP;
  

    public final EquipmentStateusEnum uHFRFT;
  

    public final EquipmentStateusEnum vHFRFT;
  

    public final EquipmentStateusEnum rVSM;
  

    /**
     * Last in every field list; a new field placed after it must also go at the end of the
     * constructor, create's checks, equals, hashCode and toString.
     */
    public final EquipmentStateusEnum hF833;
  
}
