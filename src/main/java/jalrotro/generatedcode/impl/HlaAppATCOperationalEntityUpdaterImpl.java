/*
 * Gathers pending attribute changes for one entity instance and hands them to that instance in a
 * single send. The two list setters store values in their holders, and sendATCInsID only marks an
 * attribute to be sent. Every sendUpdate overload passes to the two-argument form. That form
 * checks that the instance is local and that this updater has not been used yet, snapshots the
 * values and the send set under a shared lock, then calls applyUpdate on the instance. Setters
 * return this so calls can be chained before the single sendUpdate.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;

final class HlaAppATCOperationalEntityUpdaterImpl
	implements jalrotro.generatedcode.HlaAppATCOperationalEntityUpdater
{
	/**
	 * Flipped once by sendUpdate; getAndSet lets exactly one caller pass, even when several
	 * threads call sendUpdate at once.
	 */
	private final java.util.concurrent.atomic.AtomicBoolean _updateSent =
		new java.util.concurrent.atomic.AtomicBoolean(false);

	/**
	 * Guards both value holders and the send set, so the snapshot in sendUpdate never sees a
	 * setter's change half applied.
	 */
	private final Object _attributesLock = new Object();
	private final jalrotro.generatedcode.impl.utils.AttributeValue<String[]>
		_controlSectorIDList = new jalrotro.generatedcode.impl.utils.AttributeValue<String[]>();
	private final jalrotro.generatedcode.impl.utils.AttributeValue<String[]>
		_controlAircraftIDList = new jalrotro.generatedcode.impl.utils.AttributeValue<String[]>();

	/**
	 * Attributes marked to be sent by a call such as sendATCInsID, independent of whether this
	 * updater holds a value for them.
	 */
	private final java.util.EnumSet<jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute> _sendAttributes
		= java.util.EnumSet.noneOf(jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute.class);

	private final HlaAppATCOperationalEntityImpl _instance;

	HlaAppATCOperationalEntityUpdaterImpl(HlaAppATCOperationalEntityImpl instance)
	{
		_instance = instance;
	}

	public HlaAppATCOperationalEntityUpdaterImpl setControlSectorIDList(final String[] value)
	{
		// Null is rejected before taking the lock, so the holder only records values actually
		// supplied.
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_controlSectorIDList.setValueFromUser(value);
		}

		return this;
	}
	
	public HlaAppATCOperationalEntityUpdaterImpl sendATCInsID()
	{
		synchronized(_attributesLock){
			// Adding to an EnumSet is idempotent, so calling this twice has the same effect as
			// calling it once.
			_sendAttributes.add(jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute.A_TCINS_ID);
		}
		
		return this;
	}
	
	public HlaAppATCOperationalEntityUpdaterImpl setControlAircraftIDList(final String[] value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_controlAircraftIDList.setValueFromUser(value);
		}

		return this;
	}
	
	
	public void sendUpdate()
		throws jalrotro.generatedcode.exceptions.HlaNotConnectedException,
		       jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException,
		       jalrotro.generatedcode.exceptions.HlaUpdaterReusedException,
		       jalrotro.generatedcode.exceptions.HlaInternalException,
		       jalrotro.generatedcode.exceptions.HlaRtiException,
		       jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException,
		       jalrotro.generatedcode.exceptions.HlaSaveInProgressException,
		       jalrotro.generatedcode.exceptions.HlaRestoreInProgressException
	{
		try {
			// Both time arguments are null here, giving an update with neither a timestamp nor a
			// logical time.
			sendUpdate(null, null);
		}
		catch(jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException e){
			//This will never happen for value of logicalTime == null
		}
	}
	
	public void sendUpdate(HlaTimeStamp timestamp)
		throws jalrotro.generatedcode.exceptions.HlaNotConnectedException,
		       jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException,
		       jalrotro.generatedcode.exceptions.HlaUpdaterReusedException,
		       jalrotro.generatedcode.exceptions.HlaInternalException,
		       jalrotro.generatedcode.exceptions.HlaRtiException,
		       jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException,
		       jalrotro.generatedcode.exceptions.HlaSaveInProgressException,
		       jalrotro.generatedcode.exceptions.HlaRestoreInProgressException
	{
		try {
			sendUpdate(timestamp, null);
		}
		catch(jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException e){
			//This will never happen for value of logicalTime == null
		}
	}
	
	public void sendUpdate(HlaLogicalTime logicalTime)
		throws jalrotro.generatedcode.exceptions.HlaNotConnectedException,
		       jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException,
		       jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException,
		       jalrotro.generatedcode.exceptions.HlaUpdaterReusedException,
		       jalrotro.generatedcode.exceptions.HlaInternalException,
		       jalrotro.generatedcode.exceptions.HlaRtiException,
		       jalrotro.generatedcode.exceptions.HlaSaveInProgressException,
		       jalrotro.generatedcode.exceptions.HlaRestoreInProgressException
	{
		sendUpdate(null, logicalTime);
	}
	

	public void sendUpdate(HlaTimeStamp timestamp, HlaLogicalTime logicalTime)
		throws jalrotro.generatedcode.exceptions.HlaNotConnectedException,
		       jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException,
		       jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException,
		       jalrotro.generatedcode.exceptions.HlaUpdaterReusedException,
		       jalrotro.generatedcode.exceptions.HlaInternalException,
		       jalrotro.generatedcode.exceptions.HlaRtiException,
		       jalrotro.generatedcode.exceptions.HlaSaveInProgressException,
		       jalrotro.generatedcode.exceptions.HlaRestoreInProgressException
	{
		// Checked before the reuse flag, so a rejection for a remote instance leaves this updater
		// unused and still able to send later.
		if (!_instance.isLocal())
			throw new jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException("Can not change remote object");

		// The flag is set before applyUpdate runs, so an update that fails there still consumes
		// the updater, and a retry throws HlaUpdaterReusedException.
		if (_updateSent.getAndSet(true))
			throw new jalrotro.generatedcode.exceptions.HlaUpdaterReusedException("Update already sent");

		// Only attributes whose holder has a value are put in this map, so a list attribute that
		// was never set is left out rather than sent empty.
		final java.util.EnumMap<jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute, Object>
			attributes = new java.util.EnumMap<jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute, Object>(jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute.class);
		final java.util.EnumSet<jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes.Attribute>
			sendAttributes;
		synchronized(_attributesLock){
			if (_controlSectorIDList.hasValue())
				attributes.put(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST, _controlSectorIDList.getValue());
			
			if (_controlAircraftIDList.hasValue())
				attributes.put(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST, _controlAircraftIDList.getValue());

			// Taking a copy means later sendATCInsID calls on this updater cannot change the set
			// already passed on; copying an EnumSet also works when it is empty.
			sendAttributes = java.util.EnumSet.copyOf(_sendAttributes);
		}
		
		// Called after the lock is released, so applyUpdate never runs while holding this
		// updater's lock.
		_instance.applyUpdate(attributes, sendAttributes, timestamp, logicalTime);
	}
}
