package jalrotro.generatedcode;

/**
 * This interface defines behavior for the ATCOperationalEntity object class.
 *
 */
public interface HlaATCOperationalEntity extends HlaATCOperationalEntityAttributes, HlaObjectInstanceBase {

	/**
	 * @return true if this instance is local (that is, implemented by this RTI
	 *         component)
	 */
	public abstract boolean isLocal();

	/**
	 * @return true if this instance has been initialized (either discovered,
	 *         reflected or registered)
	 */
	public abstract boolean isInitialized();

	/**
	 * @return true if this instance is within interest area
	 */
	public abstract boolean isWithinInterest();

	/**
	 * @return true if this instance has been removed (no longer available to RTI)
	 */
	public abstract boolean isRemoved();

	/**
	 * @return reference to the subscribed parts of this object class
	 */
	public abstract HlaATCOperationalEntityAttributes getHlaATCOperationalEntityAttributes();

	/**
	 * @return an updater for this object class (used for updating attribute values
	 *         in RTI)
	 */
	public abstract HlaATCOperationalEntityUpdater getHlaATCOperationalEntityUpdater();

	/**
	 * @return the HLA instance name of this object instance
	 */
	@Override
	public abstract String getHlaInstanceName();

	/**
	 * @return the encoded HLA object instance handle of this object instance
	 */
	@Override
	public byte[] getEncodedHlaObjectInstanceHandle();

	/**
	 * @return instance class type
	 */
	@Override
	public abstract ObjectClassType getClassType();

	/**
	 * Adds a listener for reflected attributes and attribute ownership changes
	 * 
	 * @param objectListener - listener to be added
	 */
	public abstract void addHlaATCOperationalEntityListener(HlaATCOperationalEntityListener objectListener);

	/**
	 * Removes a previously set object listener
	 * 
	 * @param objectListener - listener to be removed
	 */
	public abstract void removeHlaATCOperationalEntityListener(HlaATCOperationalEntityListener objectListener);

	/**
	 * Adds a listener for attribute value changes
	 * 
	 * @param objectListener - listener to be added
	 */
	public abstract void addHlaATCOperationalEntityValueListener(HlaATCOperationalEntityValueListener objectListener);

	/**
	 * Removes a previously set value listener
	 * 
	 * @param objectListener - listener to be removed
	 */
	public abstract void removeHlaATCOperationalEntityValueListener(HlaATCOperationalEntityValueListener objectListener);

	/**
	 * @return the producing federate for this object instance or HlaFederateId with
	 *         0 bytes (if no producing federate was set)
	 */
	@Override
	public abstract HlaFederateId getProducingFederate();

	/**
	 * Returns last producing federate for the specified attribute
	 * 
	 * @param attribute
	 * @return last producing federate
	 */
	public abstract HlaFederateId getLastProducingFederate(HlaATCOperationalEntityAttributes.Attribute attribute);
}
