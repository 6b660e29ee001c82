package jalrotro.generatedcode;

/**
 * This interface provides access to the <code>HlaAppATCOperationalEntity</code> object instance.
 *
 */
public interface HlaAppATCOperationalEntity extends HlaAppATCOperationalEntityAttributes, HlaObjectInstanceBase {
    /**
     * Returns <code>true</code> if the instance is local on this federate, i.e. it was created by this federate.
     *
     * @return <code>true</code> if the instance is local on this federate
     */
    boolean isLocal();

    /**
     * Returns <code>true</code> if it was registered and/or discovered, then it is initialized.
     *
     * @return <code>true</code> if the instance is initialized
     */
    boolean isInitialized();

    /**
     * Returns <code>true</code> if the instance is within the interest of this federate. For a local object, the
     * federate is by definition interested in that instance and this method always will return <code>true</code>
     * for local objects. The federate registers interest in a instance by subscribing to at least one attribute of the
     * instance in the FOM.
     *
     * @return <code>true</code> if instance is within the interest of this federate
     */
    boolean isWithinInterest();

    /**
     * Returns <code>true</code> if the instance is removed.
     *
     * @return <code>true</code> if this object instance has been deleted
     */
    boolean isRemoved();

    /**
     * Returns the attribute interface to access attributes instance.
     *
     * @return attributes interface
     */
    HlaAppATCOperationalEntityAttributes getHlaAppATCOperationalEntityAttributes();

    /**
     * Returns the updater interface to update and/or delete an instance.
     *
     * @return updater interface
     */
    HlaAppATCOperationalEntityUpdater getHlaAppATCOperationalEntityUpdater();

    /**
     * Returns the HLA instance name identifying this object instance, if the name could be resolved.
     *
     * @return this HLA object instance name
     */
    String getHlaInstanceName();

    /**
     * Returns the encoded RTI object instance handle for this instance, useful when communicating with the RTI.
     *
     * @return the HLA object instance handle
     */
    byte[] getEncodedHlaObjectInstanceHandle();

    /**
     * Returns the <em>local</em> class type for this object instance, i.e. the type will either be simple or advanced.
     * <p>
     * A simple instance represents the object class type when running, i.e. there is one single DE object class type
     * running if the object is simple. In essence this means that the local class type has no inheritance
     * to a super class type.
     * <p>
     * An advanced instance, on the other hand, <em>may</em> represent one or more object class types when running, i.e.
     * multiple object types running, due to inheritance. If the object instance is advanced, further
     * investigation of the local class type is needed, in order to find out what class type is the most specialized.
     * <p>
     * Remark: Also note that the object class type <em>may</em> be enabled or disabled in the class modeler, so if it
     * is disabled it may result in different class types for the local object instance in different federations.
     *
     * @return the local class type of this object instance
     */
    HlaObjectInstanceBase.ObjectClassType getClassType();

    /**
     * Returns the last federate id that provided the specified attribute instance value or
     * <code>HlaFederateId.UNKNOWN</code> if the last federate id is unknown, perhaps because no attribute value has yet
     * been received from the RTI.
     *
     * @param attribute the attribute instance to find the last providing federate for
     * @return the last federate id that provided the attribute instance value is <code>HlaFederateId.UNKNOWN</code> if
     * it is unknown
     */
    HlaFederateId getLastProducingFederate(HlaAppATCOperationalEntityAttributes.Attribute attribute);

    /**
     * Returns the last federate id that provided one or more of the attribute instances values of this
     * <code>HlaAppATCOperationalEntity</code> object instance or <code>HlaFederateId.UNKNOWN</code> if the last federate
     * id is unknown, perhaps because no attribute value has yet been received from the RTI.
     *
     * @return the last federate id that provided an attribute instance value, or
     * <code>HlaFederateId.UNKNOWN</code> if it is unknown
     */
    HlaFederateId getProducingFederate();

    /**
     * Adds the specified attribute aggregated listener to the instance attributes listener container.
     *
     * @param listener the listener to be added
     */
    void addHlaAppATCOperationalEntityListener(HlaAppATCOperationalEntityListener listener);

    /**
     * Removes the specified attribute aggregated listener from the instance attributes listener container.
     *
     * @param listener the listener to be removed
     */
    void removeHlaAppATCOperationalEntityListener(HlaAppATCOperationalEntityListener listener);

    /**
     * Adds the specified attribute value listener to the instance attributes listener container.
     *
     * @param listener the listener to be added
     */
    void addHlaAppATCOperationalEntityValueListener(HlaAppATCOperationalEntityValueListener listener);

    /**
     * Removes the specified  attribute value listener from the instance attributes listener container.
     *
     * @param listener the listener to be removed
     */
    void removeHlaAppATCOperationalEntityValueListener(HlaAppATCOperationalEntityValueListener listener);
}
