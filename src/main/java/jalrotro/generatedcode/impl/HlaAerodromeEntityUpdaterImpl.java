/*
 * Gathers new attribute values for one local AerodromeEntity and passes them to the instance in a
 * single applyUpdate call. Setters and sendICAOCodeID can be chained and called from several
 * threads, since each takes _attributesLock before touching the pending values or the set of
 * attributes marked for sending. A sendUpdate overload first checks that the instance is local,
 * then marks the updater as used, snapshots the set values under the same lock and hands them over
 * outside it. Any second send, from any overload or thread, fails with HlaUpdaterReusedException.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAerodromeEntityAttributes;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.HLARWYSturct;

/**
 * Collects attribute values for one update of an HlaAerodromeEntityImpl and hands them over once.
 */
final class HlaAerodromeEntityUpdaterImpl
	implements jalrotro.generatedcode.HlaAerodromeEntityUpdater
{
	/**
	 * Flipped once by the first send that passes the local check; getAndSet makes the test and the
	 * flip a single atomic step.
	 */
	private final java.util.concurrent.atomic.AtomicBoolean _updateSent =
		new java.util.concurrent.atomic.AtomicBoolean(false);

	/**
	 * Guards the five pending values and _sendAttributes against setters running while sendUpdate
	 * takes its snapshot.
	 */
	private final Object _attributesLock = new Object();
	/**
	 * Each pending value stays unset until its setter is called; only set values end up in the
	 * update.
	 */
	private final jalrotro.generatedcode.impl.utils.AttributeValue<Double>
		_aDLon = new jalrotro.generatedcode.impl.utils.AttributeValue<Double>();
	private final jalrotro.generatedcode.impl.utils.AttributeValue<Double>
		_aDLat = new jalrotro.generatedcode.impl.utils.AttributeValue<Double>();
	private final jalrotro.generatedcode.impl.utils.AttributeValue<Double>
		_aDElevation = new jalrotro.generatedcode.impl.utils.AttributeValue<Double>();
	private final jalrotro.generatedcode.impl.utils.AttributeValue<Short>
		_rWYNum = new jalrotro.generatedcode.impl.utils.AttributeValue<Short>();
	private final jalrotro.generatedcode.impl.utils.AttributeValue<HLARWYSturct[]>
		_rWYInfoList = new jalrotro.generatedcode.impl.utils.AttributeValue<HLARWYSturct[]>();

	/**
	 * Attributes asked to be sent without a new value in this updater; only sendICAOCodeID adds to
	 * it.
	 */
	private final java.util.EnumSet<jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute> _sendAttributes
		= java.util.EnumSet.noneOf(jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute.class);

	private final HlaAerodromeEntityImpl _instance;

	HlaAerodromeEntityUpdaterImpl(HlaAerodromeEntityImpl instance)
	{
		_instance = instance;
	}

	public HlaAerodromeEntityUpdaterImpl sendICAOCodeID()
	{
		synchronized(_attributesLock){
			// Marks ICAOCodeID for sending without storing a value, so the attributes map built by
			// sendUpdate gets no entry for it.
			_sendAttributes.add(jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute.I_CAOCODE_ID);
		}

		return this;
	}

	public HlaAerodromeEntityUpdaterImpl setADLon(final double value)
	{
		synchronized(_attributesLock){
			_aDLon.setValueFromUser(value);
		}

		return this;
	}

	public HlaAerodromeEntityUpdaterImpl setADLat(final double value)
	{
		synchronized(_attributesLock){
			_aDLat.setValueFromUser(value);
		}

		return this;
	}

	public HlaAerodromeEntityUpdaterImpl setADElevation(final double value)
	{
		synchronized(_attributesLock){
			_aDElevation.setValueFromUser(value);
		}

		return this;
	}

	public HlaAerodromeEntityUpdaterImpl setRWYNum(final short value)
	{
		synchronized(_attributesLock){
			_rWYNum.setValueFromUser(value);
		}

		return this;
	}

	public HlaAerodromeEntityUpdaterImpl setRWYInfoList(final HLARWYSturct[] value)
	{
		// Null is rejected before the lock is taken; the primitive setters above cannot receive
		// null.
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_rWYInfoList.setValueFromUser(value);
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
			// No timestamp and no logical time.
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
		       jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException,
		       jalrotro.generatedcode.exceptions.HlaSaveInProgressException,
		       jalrotro.generatedcode.exceptions.HlaRestoreInProgressException
	{
		// Only this overload and the two-argument form can pass HlaInvalidLogicalTimeException to
		// the caller.
		sendUpdate(null, logicalTime);
	}

	public void sendUpdate(HlaTimeStamp timestamp, HlaLogicalTime logicalTime)
		throws jalrotro.generatedcode.exceptions.HlaNotConnectedException,
		       jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException,
		       jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException,
		       jalrotro.generatedcode.exceptions.HlaUpdaterReusedException,
		       jalrotro.generatedcode.exceptions.HlaInternalException,
		       jalrotro.generatedcode.exceptions.HlaRtiException,
		       jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException,
		       jalrotro.generatedcode.exceptions.HlaSaveInProgressException,
		       jalrotro.generatedcode.exceptions.HlaRestoreInProgressException
	{
		// Checked before the reuse flag, so a failed call on a remote instance leaves the updater
		// unused.
		if (!_instance.isLocal())
			throw new jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException("Can not change remote object");

		// The flag is set before applyUpdate runs, so an updater whose send then fails cannot be
		// sent again.
		if (_updateSent.getAndSet(true))
			throw new jalrotro.generatedcode.exceptions.HlaUpdaterReusedException("Update already sent");

		final java.util.EnumMap<jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute, Object>
			attributes = new java.util.EnumMap<jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute, Object>(jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute.class);
		final java.util.EnumSet<jalrotro.generatedcode.HlaAerodromeEntityAttributes.Attribute>
			sendAttributes;
		synchronized(_attributesLock){
			// Example: after setADLon(12.5).setRWYNum((short) 2), the map holds A_DLON=12.5 and
			// R_WYNUM=2, while the three untouched attributes are left out rather than sent as
			// null.
			if (_aDLon.hasValue())
				attributes.put(HlaAerodromeEntityAttributes.Attribute.A_DLON, _aDLon.getValue());

			if (_aDLat.hasValue())
				attributes.put(HlaAerodromeEntityAttributes.Attribute.A_DLAT, _aDLat.getValue());

			if (_aDElevation.hasValue())
				attributes.put(HlaAerodromeEntityAttributes.Attribute.A_DELEVATION, _aDElevation.getValue());

			if (_rWYNum.hasValue())
				attributes.put(HlaAerodromeEntityAttributes.Attribute.R_WYNUM, _rWYNum.getValue());

			if (_rWYInfoList.hasValue())
				attributes.put(HlaAerodromeEntityAttributes.Attribute.R_WYINFO_LIST, _rWYInfoList.getValue());

			// Copied inside the lock so that later calls to sendICAOCodeID cannot change what
			// applyUpdate receives; copyOf of an EnumSet also works when the set is empty.
			sendAttributes = java.util.EnumSet.copyOf(_sendAttributes);
		}

		// Called outside the lock, so setters on other threads are not blocked while the instance
		// processes the update.
		_instance.applyUpdate(attributes, sendAttributes, timestamp, logicalTime);
	}
}
