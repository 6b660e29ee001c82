/*
 * Provides read access to three attribute values of an entity, each kept in its own AttributeValue
 * holder. The constructor builds a new holder from each argument, and the fields are final, so
 * this object keeps those holders for its lifetime. Each attribute has four accessors: a presence
 * check, a getter that throws HlaValueNotSetException when unset, a getter that returns a
 * caller-supplied fallback instead, and a getter for the timestamped value.
 */
package jalrotro.generatedcode.impl;

final class HlaAreaATCOperationalEntityAttributesImpl
	implements jalrotro.generatedcode.HlaAreaATCOperationalEntityAttributes
{
	private final jalrotro.generatedcode.impl.utils.AttributeValue<String[]> _controlSectorIDList;
	private final jalrotro.generatedcode.impl.utils.AttributeValue<String> _aTCInsID;
	private final jalrotro.generatedcode.impl.utils.AttributeValue<String[]> _controlAircraftIDList;

	HlaAreaATCOperationalEntityAttributesImpl(
		jalrotro.generatedcode.impl.utils.AttributeValue<String[]> controlSectorIDList,
		jalrotro.generatedcode.impl.utils.AttributeValue<String> aTCInsID,
		jalrotro.generatedcode.impl.utils.AttributeValue<String[]> controlAircraftIDList
	)
	{
		// Each field gets a new holder built from the given one rather than holding the argument
		// itself.
		_controlSectorIDList = new jalrotro.generatedcode.impl.utils.AttributeValue<String[]>(controlSectorIDList);
		_aTCInsID = new jalrotro.generatedcode.impl.utils.AttributeValue<String>(aTCInsID);
		_controlAircraftIDList = new jalrotro.generatedcode.impl.utils.AttributeValue<String[]>(controlAircraftIDList);
	}

	public boolean hasControlSectorIDList()
	{
		return _controlSectorIDList.hasValue();
	}
	
	/**
	 * When the attribute has no value, the exception names it, e.g. "Attribute
	 * 'controlSectorIDList' not set".
	 */
	public String[] getControlSectorIDList() throws jalrotro.generatedcode.exceptions.HlaValueNotSetException
	{
		if (_controlSectorIDList.hasValue())
			return _controlSectorIDList.getValueForUser();
		
		throw new jalrotro.generatedcode.exceptions.HlaValueNotSetException("Attribute 'controlSectorIDList' not set");
	}
	
	/**
	 * Returns valueIfEmpty unchanged when no value is held, including null if the caller passes
	 * null.
	 */
	public String[] getControlSectorIDList(String[] valueIfEmpty)
	{
		if (_controlSectorIDList.hasValue())
			return _controlSectorIDList.getValueForUser();
		else
			return valueIfEmpty;
	}
	
	/**
	 * Wraps the value together with its timestamp, as returned by the holder; it throws the same
	 * exception as the plain getter when unset.
	 */
	public jalrotro.generatedcode.HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws jalrotro.generatedcode.exceptions.HlaValueNotSetException
	{
		if (_controlSectorIDList.hasValue())
			return _controlSectorIDList.getTimestampedValueForUser();
		
		throw new jalrotro.generatedcode.exceptions.HlaValueNotSetException("Attribute 'controlSectorIDList' not set");
	}
	
	public boolean hasATCInsID()
	{
		return _aTCInsID.hasValue();
	}
	
	/**
	 * Reads through getValue, whereas the array attributes are read through getValueForUser.
	 */
	public String getATCInsID() throws jalrotro.generatedcode.exceptions.HlaValueNotSetException
	{
		if (_aTCInsID.hasValue())
			return _aTCInsID.getValue();
		
		throw new jalrotro.generatedcode.exceptions.HlaValueNotSetException("Attribute 'aTCInsID' not set");
	}
	
	/**
	 * Same fallback rule as the list getters: an unset attribute yields valueIfEmpty exactly as
	 * given.
	 */
	public String getATCInsID(String valueIfEmpty)
	{
		if (_aTCInsID.hasValue())
			return _aTCInsID.getValue();
		else
			return valueIfEmpty;
	}
	
	public jalrotro.generatedcode.HlaTimeStamped<String> getATCInsIDTimeStamped() throws jalrotro.generatedcode.exceptions.HlaValueNotSetException
	{
		if (_aTCInsID.hasValue())
			return _aTCInsID.getTimestampedValueForUser();
		
		throw new jalrotro.generatedcode.exceptions.HlaValueNotSetException("Attribute 'aTCInsID' not set");
	}
		
	public boolean hasControlAircraftIDList()
	{
		return _controlAircraftIDList.hasValue();
	}
	
	/**
	 * Same pattern as the sector list: the value comes from getValueForUser, or the named
	 * exception is thrown when unset.
	 */
	public String[] getControlAircraftIDList() throws jalrotro.generatedcode.exceptions.HlaValueNotSetException
	{
		if (_controlAircraftIDList.hasValue())
			return _controlAircraftIDList.getValueForUser();
		
		throw new jalrotro.generatedcode.exceptions.HlaValueNotSetException("Attribute 'controlAircraftIDList' not set");
	}
	
	public String[] getControlAircraftIDList(String[] valueIfEmpty)
	{
		if (_controlAircraftIDList.hasValue())
			return _controlAircraftIDList.getValueForUser();
		else
			return valueIfEmpty;
	}
	
	/**
	 * Fails with HlaValueNotSetException instead of returning a null wrapper when the attribute is
	 * unset.
	 */
	public jalrotro.generatedcode.HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws jalrotro.generatedcode.exceptions.HlaValueNotSetException
	{
		if (_controlAircraftIDList.hasValue())
			return _controlAircraftIDList.getTimestampedValueForUser();
		
		throw new jalrotro.generatedcode.exceptions.HlaValueNotSetException("Attribute 'controlAircraftIDList' not set");
	}
}
