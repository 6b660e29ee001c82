package jalrotro.generatedcode;

/**
 * Common interface for {@code ExerciseManager} object instances.
 * <p>
 * The interface provides read access to the attributes of the object
 * instance, through {@link HlaExerciseManagerAttributes}, and write access
 * through {@link #getHlaExerciseManagerUpdater()}.
 */
public interface HlaExerciseManager
		extends HlaExerciseManagerAttributes,
			HlaObjectInstanceBase
{
	//////////////////////////////////////
	// HlaObjectInstanceBase            //
	// implementation                   //
	//////////////////////////////////////
	
	@Override
	public boolean isLocal();
	
	/**
	 * Kept separate from isLocal() and isWithinInterest(), so each state is queried on its own.
	 */
	@Override
	public boolean isInitialized();
	
	@Override
	public boolean isWithinInterest();
	
	/**
	 * After removal the instance may still be held by callers, so they check this before relying
	 * on its values.
	 */
	@Override
	public boolean isRemoved();
	
	/**
	 * This interface already extends HlaExerciseManagerAttributes, so the returned view offers the
	 * same reads.
	 */
	public HlaExerciseManagerAttributes getHlaExerciseManagerAttributes();
	
	/**
	 * Writes go through this updater, not through this interface, which only reads.
	 */
	public HlaExerciseManagerUpdater getHlaExerciseManagerUpdater();
	
	@Override
	public String getHlaInstanceName();
	
	/**
	 * The handle comes back in encoded byte form, the same form the manager lookups by handle
	 * take.
	 */
	@Override
	public byte[] getEncodedHlaObjectInstanceHandle();
	
	@Override
	public ObjectClassType getClassType();
	
	//////////////////////////////////////
	// Listener management              //
	//////////////////////////////////////
	
	/**
	 * Add the given listener to notifications for this object instance.
	 * 
	 * @param listener
	 *           the listener to add.
	 */
	public abstract void addHlaExerciseManagerListener(
		HlaExerciseManagerListener listener );
	
	/**
	 * Remove the given listener to notifications for this object instance.
	 * 
	 * @param listener
	 *           the listener to remove.
	 */
	public abstract void removeHlaExerciseManagerListener(
		HlaExerciseManagerListener listener );
	
	/**
	 * Add the given value listener to notifications for this object instance.
	 * 
	 * @param listener
	 *           the listener to add.
	 */
	public abstract void addHlaExerciseManagerValueListener(
		HlaExerciseManagerValueListener listener );
	
	/**
	 * Remove the given value listener to notifications for this object instance.
	 * 
	 * @param listener
	 *           the listener to remove.
	 */
	public abstract void removeHlaExerciseManagerValueListener(
		HlaExerciseManagerValueListener listener );
	
	//////////////////////////////////////
	// Producing federate manipulation  //
	//////////////////////////////////////
	
	/**
	 * Returns the handle of the current producing federate, if any.
	 * 
	 * @return the handle of the current producing federate, or {@code null} if no
	 *         such federate exists.
	 */
	@Override
	public HlaFederateId getProducingFederate();
	
	/**
	 * Return the latest producing federate handle of the given attribute, if any.
	 * 
	 * @param attribute
	 *           the attribute to query.
	 * @return the latest producing federate handle of the attribute, or
	 *         {@code null} if the attribute has no producing history.
	 */
	public HlaFederateId getLastProducingFederate(
		HlaExerciseManagerAttributes.Attribute attribute );
}
