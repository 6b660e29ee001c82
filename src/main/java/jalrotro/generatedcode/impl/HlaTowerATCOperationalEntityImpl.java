/*
 * Holds one HLA object instance of the tower ATC operational entity class and its three
 * attributes: a sector ID list, an ID string and an aircraft ID list. Reflected values from other
 * federates are stored as raw bytes. They are decoded only when an accessor, isInitialized or an
 * attributes object needs them, using the class manager's shared decoders under its decoder lock.
 * Local updates go through applyUpdate, which stores decoded values, posts listener notifications,
 * then encodes the chosen attributes with the manager's encoders and hands them to the manager to
 * send. Attribute state is guarded by _attributesLock, while the copy-on-write listener sets let
 * notification loops run without it.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTowerATCOperationalEntity;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityAttributes.Attribute;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityListener;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityUpdater;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityValueListener;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaBaseException;
import jalrotro.generatedcode.exceptions.HlaBaseRuntimeException;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;
import jalrotro.generatedcode.impl.utils.Equals;
import jalrotro.generatedcode.impl.utils.NameValueMap;
import jalrotro.generatedcode.impl.utils.SetAdapter;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Declared final and package-private, so only code in this package constructs instances, passing
 * in the world, manager, handle, locality flag and creating federate.
 */
final class HlaTowerATCOperationalEntityImpl implements HlaTowerATCOperationalEntity
{
	/**
	 * Attribute names as used on the wire; sendAttributes uses these strings as keys of the
	 * outgoing map, and getUnsetAttributeNames reports them.
	 */
	private static final String CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME = "ControlSectorIDList";
	private static final String A_TCINS_ID_ATTRIBUTE_NAME = "ATCInsID";
	private static final String CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME = "ControlAircraftIDList";
	/**
	 * Unmodifiable set of the three attribute names; getUnsetAttributeNames sizes its result set
	 * from it.
	 */
	public final static Set<String> HLA_ATTRIBUTE_NAMES =
		new SetAdapter<String>().append(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME).append(A_TCINS_ID_ATTRIBUTE_NAME).append(
			CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME).unmodifiableSet();
	// Internal use members
	private final HlaWorldImpl _hlaWorld;
	/**
	 * Supplies the shared encoders and decoders, the locks that guard them, and the
	 * updateAttributeValues call that performs the actual send.
	 */
	private final HlaTowerATCOperationalEntityManagerImpl _objectClassManager;
	private final ObjectInstanceHandle _objectInstanceHandle;
	private final boolean _isLocal;
	/**
	 * Federate that created the instance; getProducingFederate returns it, and unlike the
	 * per-attribute last producer it never changes.
	 */
	private final HlaFederateId _createdByFederate;
	// Attribute values
	private final Object _attributesLock = new Object();
	/**
	 * Each AttributeValue can carry encoded bytes awaiting decode as well as a decoded value,
	 * timestamp, logical time and last producing federate; every read or write of these three
	 * happens under _attributesLock.
	 */
	private final AttributeValue<String[]> _controlSectorIDListAttribute = new AttributeValue<String[]>();
	private final AttributeValue<String> _aTCInsIDAttribute = new AttributeValue<String>();
	private final AttributeValue<String[]> _controlAircraftIDListAttribute = new AttributeValue<String[]>();
	// Listeners
	private final Set<HlaTowerATCOperationalEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaTowerATCOperationalEntityValueListener>();
	/**
	 * Copy-on-write sets let the fire methods iterate a stable snapshot without a lock while
	 * listeners are added or removed from other threads.
	 */
	private final Set<HlaTowerATCOperationalEntityListener> _listeners = new CopyOnWriteArraySet<HlaTowerATCOperationalEntityListener>();
	// State
	private volatile boolean _initializeFired = false;
	/**
	 * Volatile so isRemoved and isWithinInterest can read the flag without taking _attributesLock.
	 */
	private volatile boolean _removed = false;
	/**
	 * Only stores the collaborators; all three attributes start unset, so isInitialized is false
	 * until values are reflected or applied.
	 */
	HlaTowerATCOperationalEntityImpl(HlaWorldImpl hlaWorld,
	                                 HlaTowerATCOperationalEntityManagerImpl objectClassManager,
	                                 ObjectInstanceHandle objectInstanceHandle,
	                                 boolean isLocal,
	                                 HlaFederateId createdByFederate)
	{
		_hlaWorld = hlaWorld;
		_objectClassManager = objectClassManager;
		_objectInstanceHandle = objectInstanceHandle;
		_isLocal = isLocal;
		_createdByFederate = createdByFederate;
	}
	@Override public boolean isLocal()
	{
		return _isLocal;
	}
	@Override public boolean isInitialized()
	{
		// Once initialization has been marked as fired the decode work is skipped; nothing resets
		// the flag to false.
		if (_initializeFired)
		{
			return true;
		}
		synchronized (_attributesLock)
		{
			// Decode any pending bytes first so the checks see current values; a decode failure
			// clears those bytes, which can leave an attribute unset and the instance
			// uninitialized.
			updateControlSectorIDList();
			updateATCInsID();
			updateControlAircraftIDList();
			return _controlSectorIDListAttribute.hasValue() && _aTCInsIDAttribute.hasValue() && _controlAircraftIDListAttribute.hasValue();
		}
	}
	@Override public boolean isWithinInterest()
	{
		// Interest is tied only to removal here: the instance counts as within interest until
		// setRemoved is called.
		return !_removed;
	}
	@Override public boolean isRemoved()
	{
		return _removed;
	}
	/***************************************************************************/
	/********************************** ControlSectorIDList ************************/
	/***************************************************************************/
	@Override public boolean hasControlSectorIDList()
	{
		synchronized (_attributesLock)
		{
			updateControlSectorIDList();
			return _controlSectorIDListAttribute.hasValue();
		}
	}
	/**
	 * Throws instead of returning null when no value is available; the exception is built after
	 * the lock is released, since it only reads the instance name.
	 */
	@Override public String[] getControlSectorIDList() throws HlaValueNotSetException
	{
		synchronized (_attributesLock)
		{
			updateControlSectorIDList();
			if (_controlSectorIDListAttribute.hasValue())
			{
				return _controlSectorIDListAttribute.getValueForUser();
			}
		}
		throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
	}
	/**
	 * Same lookup as the throwing variant, but returns valueIfUnset, which may itself be null,
	 * when no value is available.
	 */
	@Override public String[] getControlSectorIDList(String[] valueIfUnset)
	{
		synchronized (_attributesLock)
		{
			updateControlSectorIDList();
			if (_controlSectorIDListAttribute.hasValue())
			{
				return _controlSectorIDListAttribute.getValueForUser();
			}
			return valueIfUnset;
		}
	}
	/**
	 * Returns the value together with the timestamp and logical time recorded when it was last set
	 * or reflected.
	 */
	@Override public HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException
	{
		synchronized (_attributesLock)
		{
			updateControlSectorIDList();
			if (_controlSectorIDListAttribute.hasValue())
			{
				return _controlSectorIDListAttribute.getTimestampedValueForUser();
			}
		}
		throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
	}
	/**
	 * Decodes pending bytes for ControlSectorIDList on demand. Callers must already hold
	 * _attributesLock. The manager's _decodersLock is taken inside, because the decoder object
	 * belongs to the manager and is also used by updateControlAircraftIDList.
	 */
	private void updateControlSectorIDList()
	{
		byte[] encodedValue = _controlSectorIDListAttribute.getEncodedValue();
		// Null means nothing is waiting to be decoded, so repeated reads skip the decoder
		// entirely.
		if (encodedValue != null)
		{
			try
			{
				synchronized (_objectClassManager._decodersLock)
				{
					_objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
					_controlSectorIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
					// A length mismatch only posts an exception and keeps the decoded value
					// already stored; for example 20 bytes received where the decoder consumed 16
					// still yields a value plus one posted HlaDecodeException.
					if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length)
					{
						_hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(),
						                                               encodedValue));
					}
				}
			}
			catch (Throwable e)
			{
				// Decode failures are reported to the world rather than thrown to the reader, and
				// the bytes are dropped so the same bad data is not decoded again on the next
				// access.
				_hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList", encodedValue, e));
				_controlSectorIDListAttribute.clearEncodedValue();
			}
		}
	}
	/***************************************************************************/
	/********************************** ATCInsID ************************/
	/***************************************************************************/
	@Override public boolean hasATCInsID()
	{
		synchronized (_attributesLock)
		{
			updateATCInsID();
			return _aTCInsIDAttribute.hasValue();
		}
	}
	@Override public String getATCInsID() throws HlaValueNotSetException
	{
		synchronized (_attributesLock)
		{
			updateATCInsID();
			if (_aTCInsIDAttribute.hasValue())
			{
				return _aTCInsIDAttribute.getValueForUser();
			}
		}
		throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
	}
	@Override public String getATCInsID(String valueIfUnset)
	{
		synchronized (_attributesLock)
		{
			updateATCInsID();
			if (_aTCInsIDAttribute.hasValue())
			{
				return _aTCInsIDAttribute.getValueForUser();
			}
			return valueIfUnset;
		}
	}
	@Override public HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException
	{
		synchronized (_attributesLock)
		{
			updateATCInsID();
			if (_aTCInsIDAttribute.hasValue())
			{
				return _aTCInsIDAttribute.getTimestampedValueForUser();
			}
		}
		throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
	}
	/**
	 * Same on-demand decode as updateControlSectorIDList, using the manager's ASCII string
	 * decoder; the caller must likewise hold _attributesLock.
	 */
	private void updateATCInsID()
	{
		byte[] encodedValue = _aTCInsIDAttribute.getEncodedValue();
		if (encodedValue != null)
		{
			try
			{
				synchronized (_objectClassManager._decodersLock)
				{
					_objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
					_aTCInsIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
					if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length)
					{
						_hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(),
						                                               encodedValue));
					}
				}
			}
			catch (Throwable e)
			{
				_hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID", encodedValue, e));
				_aTCInsIDAttribute.clearEncodedValue();
			}
		}
	}
	/***************************************************************************/
	/********************************** ControlAircraftIDList ************************/
	/***************************************************************************/
	@Override public boolean hasControlAircraftIDList()
	{
		synchronized (_attributesLock)
		{
			updateControlAircraftIDList();
			return _controlAircraftIDListAttribute.hasValue();
		}
	}
	@Override public String[] getControlAircraftIDList() throws HlaValueNotSetException
	{
		synchronized (_attributesLock)
		{
			updateControlAircraftIDList();
			if (_controlAircraftIDListAttribute.hasValue())
			{
				return _controlAircraftIDListAttribute.getValueForUser();
			}
		}
		throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
	}
	@Override public String[] getControlAircraftIDList(String[] valueIfUnset)
	{
		synchronized (_attributesLock)
		{
			updateControlAircraftIDList();
			if (_controlAircraftIDListAttribute.hasValue())
			{
				return _controlAircraftIDListAttribute.getValueForUser();
			}
			return valueIfUnset;
		}
	}
	@Override public HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException
	{
		synchronized (_attributesLock)
		{
			updateControlAircraftIDList();
			if (_controlAircraftIDListAttribute.hasValue())
			{
				return _controlAircraftIDListAttribute.getTimestampedValueForUser();
			}
		}
		throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
	}
	/**
	 * Uses the same dynamic string array decoder as updateControlSectorIDList, which is why
	 * decode, getValue and the length check all stay inside one _decodersLock block.
	 */
	private void updateControlAircraftIDList()
	{
		byte[] encodedValue = _controlAircraftIDListAttribute.getEncodedValue();
		if (encodedValue != null)
		{
			try
			{
				synchronized (_objectClassManager._decodersLock)
				{
					_objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
					_controlAircraftIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
					if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH && _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length)
					{
						_hlaWorld.postException(new HlaDecodeException("Failed to decode ControlAircraftIDList. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(),
						                                               encodedValue));
					}
				}
			}
			catch (Throwable e)
			{
				_hlaWorld.postException(new HlaDecodeException("Failed to decode ControlAircraftIDList", encodedValue, e));
				_controlAircraftIDListAttribute.clearEncodedValue();
			}
		}
	}
	/***************************************************************************/
	/********************************** Common attributes **********************/
	/***************************************************************************/
	@Override public HlaFederateId getProducingFederate()
	{
		return _createdByFederate;
	}
	/**
	 * Reports the federate that last wrote the given attribute, whether through a reflection or a
	 * local update.
	 */
	@Override public HlaFederateId getLastProducingFederate(Attribute attribute)
	{
		synchronized (_attributesLock)
		{
			switch (attribute)
			{
				case CONTROL_SECTOR_IDLIST:
					if (_controlSectorIDListAttribute.hasLastProducingFederate())
					{
						return _controlSectorIDListAttribute.getLastProducingFederate();
					}
					break;
				case A_TCINS_ID:
					if (_aTCInsIDAttribute.hasLastProducingFederate())
					{
						return _aTCInsIDAttribute.getLastProducingFederate();
					}
					break;
				case CONTROL_AIRCRAFT_IDLIST:
					if (_controlAircraftIDListAttribute.hasLastProducingFederate())
					{
						return _controlAircraftIDListAttribute.getLastProducingFederate();
					}
					break;
			}
		}
		// Falls back to an id wrapping null when the attribute has no recorded producer, so this
		// method never returns null.
		return new HlaFederateIdImpl(null);
	}
	/**
	 * Decodes every pending value, then builds an attributes object from the three holders;
	 * applyUpdate, provideAttributeValueUpdate and getUnsetAttributeNames all read attribute state
	 * through it.
	 */
	@Override public HlaTowerATCOperationalEntityAttributes getHlaTowerATCOperationalEntityAttributes()
	{
		synchronized (_attributesLock)
		{
			updateControlSectorIDList();
			updateATCInsID();
			updateControlAircraftIDList();
			return new HlaTowerATCOperationalEntityAttributesImpl(_controlSectorIDListAttribute, _aTCInsIDAttribute, _controlAircraftIDListAttribute);
		}
	}
	/**
	 * Each call creates a new updater bound to this instance.
	 */
	@Override public HlaTowerATCOperationalEntityUpdater getHlaTowerATCOperationalEntityUpdater()
	{
		return new HlaTowerATCOperationalEntityUpdaterImpl(this);
	}
	@Override public String getHlaInstanceName()
	{
		return _objectInstanceHandle.getObjectInstanceName();
	}
	@Override public byte[] getEncodedHlaObjectInstanceHandle()
	{
		return _objectInstanceHandle.getEncodedHandle();
	}
	@Override public HlaObjectInstanceBase.ObjectClassType getClassType()
	{
		return HlaObjectInstanceBase.ObjectClassType.TOWER_ATCOPERATIONAL_ENTITY;
	}
	/***************************************************************************/
	/********************************** Listeners ******************************/
	/***************************************************************************/
	@Override public void addHlaTowerATCOperationalEntityValueListener(HlaTowerATCOperationalEntityValueListener listener)
	{
		// Null listeners are rejected up front, so the fire loops never meet a null entry.
		if (listener == null)
		{
			throw new NullPointerException();
		}
		_valueListeners.add(listener);
	}
	@Override public void removeHlaTowerATCOperationalEntityValueListener(HlaTowerATCOperationalEntityValueListener listener)
	{
		if (listener == null)
		{
			throw new NullPointerException();
		}
		// Removing a listener that was never added leaves the set unchanged.
		_valueListeners.remove(listener);
	}
	@Override public void addHlaTowerATCOperationalEntityListener(HlaTowerATCOperationalEntityListener listener)
	{
		if (listener == null)
		{
			throw new NullPointerException();
		}
		_listeners.add(listener);
	}
	@Override public void removeHlaTowerATCOperationalEntityListener(HlaTowerATCOperationalEntityListener listener)
	{
		if (listener == null)
		{
			throw new NullPointerException();
		}
		_listeners.remove(listener);
	}
	/***************************************************************************/
	/********************************** Internal use methods *****/
	/***************************************************************************/
	boolean isInitializedFired()
	{
		return _initializeFired;
	}
	/**
	 * No method sets the flag back to false, so after this call isInitialized returns true without
	 * decoding.
	 */
	void setInitializedFired()
	{
		_initializeFired = true;
	}
	ObjectInstanceHandle getObjectInstanceHandle()
	{
		return _objectInstanceHandle;
	}
	/***************************************************************************/
	/********************** Internal use HlaTowerATCOperationalEntityImpl methods ******/
	/***************************************************************************/
	void setRemoved()
	{
		// Marks removal first, then drops every listener, so later fire calls iterate empty sets.
		_removed = true;
		_valueListeners.clear();
		_listeners.clear();
	}
	/**
	 * Applies the initial ATCInsID through the normal update path. The key set starts empty, but
	 * applyUpdate adds every map key to it, so ATCInsID is both stored and sent.
	 * HlaLogicalTimeImpl.INVALID is non-null, so it passes through instead of being replaced by
	 * the default send time.
	 */
	void setCreateAttributes(String aTCInsID_in, HlaTimeStamp timeStamp)
	{
		EnumMap<Attribute, Object> attributeMap = new EnumMap<Attribute, Object>(Attribute.class);
		attributeMap.put(Attribute.A_TCINS_ID, aTCInsID_in);
		try
		{
			applyUpdate(attributeMap, EnumSet.noneOf(Attribute.class), timeStamp, HlaLogicalTimeImpl.INVALID);
		}
		catch (HlaBaseException e)
		{
			// Failures are posted to the world as internal errors rather than thrown, so the
			// caller of setCreateAttributes never sees an exception.
			_hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, e));
		}
		catch (HlaBaseRuntimeException e)
		{
			_hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, e));
		}
	}
	/**
	 * Answers a request for current values: requested names become enum constants, unknown names
	 * are dropped, and only attributes that currently have a value are encoded. For example, a
	 * request for ATCInsID and an unknown name, with ATCInsID set, sends ATCInsID alone.
	 */
	void provideAttributeValueUpdate(Set<String> hlaAttributeNames_in, HlaTimeStamp timestamp_in)
	{
		try
		{
			sendAttributes(getAttributeEnum(hlaAttributeNames_in), getHlaTowerATCOperationalEntityAttributes(), timestamp_in, HlaLogicalTimeImpl.INVALID);
		}
		catch (HlaBaseException e)
		{
		}
		catch (HlaBaseRuntimeException e)
		{
		}
	}
	/**
	 * Lists the names of attributes that still have no value after pending bytes are decoded; with
	 * only ATCInsID set, the result holds ControlSectorIDList and ControlAircraftIDList.
	 */
	Set<String> getUnsetAttributeNames()
	{
		Set<String> result = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
		HlaTowerATCOperationalEntityAttributes attr = getHlaTowerATCOperationalEntityAttributes();
		if (!attr.hasControlSectorIDList())
		{
			result.add(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME);
		}
		if (!attr.hasATCInsID())
		{
			result.add(A_TCINS_ID_ATTRIBUTE_NAME);
		}
		if (!attr.hasControlAircraftIDList())
		{
			result.add(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME);
		}
		return result;
	}
	/**
	 * Handles values received from another federate. Without value listeners the bytes are stored
	 * undecoded. With value listeners, the old value is decoded and copied, the new bytes are
	 * decoded at once, and per-attribute and producer-change notifications are posted. The set of
	 * touched attributes goes to general listeners after the lock is released.
	 */
	void reflectAttributeValues(NameValueMap attributeValues_in,
	                            HlaTimeStamp timeStamp_in,
	                            HlaLogicalTime logicalTime_in,
	                            HlaFederateId received_federate_in)
	{
		EnumSet<Attribute> updated = EnumSet.noneOf(Attribute.class);
		synchronized (_attributesLock)
		{
			for (Map.Entry<String, byte[]> entry : attributeValues_in.entrySet())
			{
				String name = entry.getKey();
				byte[] value = entry.getValue();
				// Names outside this class's attribute set are skipped and never enter the updated
				// set.
				final Attribute attribute = Attribute.find(name);
				if (attribute == null)
				{
					continue;
				}
				switch (attribute)
				{
					case CONTROL_SECTOR_IDLIST:
						{
							updated.add(Attribute.CONTROL_SECTOR_IDLIST);
							// With no value listeners no old/new comparison is needed, so decoding
							// waits for the next read.
							if (_valueListeners.isEmpty())
							{
								_controlSectorIDListAttribute.setEncodedValue(value, timeStamp_in, logicalTime_in, received_federate_in);
							}
							else
							{
								// Decode any earlier pending bytes before copying, so the old
								// value handed to listeners is a decoded value rather than raw
								// bytes.
								updateControlSectorIDList();
								AttributeValue<String[]> origAttribute = new AttributeValue<String[]>(_controlSectorIDListAttribute);
								_controlSectorIDListAttribute.setEncodedValue(value, timeStamp_in, logicalTime_in, received_federate_in);
								// Decode the new bytes immediately; the value notification is
								// posted only if hasValue is true afterwards.
								updateControlSectorIDList();
								if (_controlSectorIDListAttribute.hasValue())
								{
									fireControlSectorIDListUpdated(_controlSectorIDListAttribute.getValue(), origAttribute, timeStamp_in, logicalTime_in);
								}
								// Runs even when decoding failed, comparing the previous last
								// producer with the sender of this reflection.
								fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_SECTOR_IDLIST, origAttribute.getLastProducingFederate(), received_federate_in, timeStamp_in, logicalTime_in);
							}
						}
						break;
					case A_TCINS_ID:
						{
							updated.add(Attribute.A_TCINS_ID);
							if (_valueListeners.isEmpty())
							{
								_aTCInsIDAttribute.setEncodedValue(value, timeStamp_in, logicalTime_in, received_federate_in);
							}
							else
							{
								updateATCInsID();
								AttributeValue<String> origAttribute = new AttributeValue<String>(_aTCInsIDAttribute);
								_aTCInsIDAttribute.setEncodedValue(value, timeStamp_in, logicalTime_in, received_federate_in);
								updateATCInsID();
								if (_aTCInsIDAttribute.hasValue())
								{
									fireATCInsIDUpdated(_aTCInsIDAttribute.getValue(), origAttribute, timeStamp_in, logicalTime_in);
								}
								fireProducingFederateUpdatedIfChanged(Attribute.A_TCINS_ID, origAttribute.getLastProducingFederate(), received_federate_in, timeStamp_in, logicalTime_in);
							}
						}
						break;
					case CONTROL_AIRCRAFT_IDLIST:
						{
							updated.add(Attribute.CONTROL_AIRCRAFT_IDLIST);
							if (_valueListeners.isEmpty())
							{
								_controlAircraftIDListAttribute.setEncodedValue(value, timeStamp_in, logicalTime_in, received_federate_in);
							}
							else
							{
								updateControlAircraftIDList();
								AttributeValue<String[]> origAttribute = new AttributeValue<String[]>(_controlAircraftIDListAttribute);
								_controlAircraftIDListAttribute.setEncodedValue(value, timeStamp_in, logicalTime_in, received_federate_in);
								updateControlAircraftIDList();
								if (_controlAircraftIDListAttribute.hasValue())
								{
									fireControlAircraftIDListUpdated(_controlAircraftIDListAttribute.getValue(), origAttribute, timeStamp_in, logicalTime_in);
								}
								fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_AIRCRAFT_IDLIST, origAttribute.getLastProducingFederate(), received_federate_in, timeStamp_in, logicalTime_in);
							}
						}
						break;
				}
			}
		}
		// Called outside _attributesLock and even when no known attribute was present, in which
		// case general listeners receive an empty set.
		fireAttributesUpdated(updated, timeStamp_in, logicalTime_in);
	}
	/**
	 * Entry point for local updates: stores the given values as produced by this federate, then
	 * sends. The keys set is changed in place, because every key of attributes is added to it, so
	 * a caller passes extra unchanged attributes to send in keys.
	 */
	void applyUpdate(EnumMap<Attribute, Object> attributes,
	                 EnumSet<Attribute> keys,
	                 HlaTimeStamp timeStamp_in,
	                 HlaLogicalTime logicalTime_in) throws
		HlaNotConnectedException,
		HlaAttributeNotOwnedException,
		HlaInvalidLogicalTimeException,
		HlaInternalException,
		HlaRtiException,
		HlaObjectInstanceIsRemovedException,
		HlaSaveInProgressException,
		HlaRestoreInProgressException
	{
		// A null timestamp becomes the world's current time and a null logical time its default
		// send time; non-null values, INVALID included, pass through unchanged.
		if (timeStamp_in == null)
		{
			timeStamp_in = _hlaWorld.getCurrentTime();
		}
		if (logicalTime_in == null)
		{
			logicalTime_in = _hlaWorld.getDefaultSendTime();
		}
		HlaTowerATCOperationalEntityAttributes newAttributes = applyUpdate(attributes, timeStamp_in, logicalTime_in, _hlaWorld.getFederateId());
		// addDefaultSendAttributes returns its argument unchanged, so the sent set is the changed
		// keys plus whatever the caller put in keys.
		keys.addAll(addDefaultSendAttributes(attributes.keySet()));
		// Runs after the private applyUpdate has released _attributesLock, and encodes from the
		// attributes object it returned.
		sendAttributes(keys, newAttributes, timeStamp_in, logicalTime_in);
	}
	/***************************************************************************/
	/********************************** Internal methods ***********************/
	/***************************************************************************/
	private Set<Attribute> addDefaultSendAttributes(Set<Attribute> keys)
	{
		return keys;
	}
	/**
	 * Posts one notification per value listener. With no earlier value, oldValid is false and
	 * oldValue is the new value rather than null: a first update to {"A"} reports oldValue {"A"}
	 * with oldValid false.
	 */
	private void fireControlSectorIDListUpdated(final String[] value,
	                                            AttributeValue<String[]> previous,
	                                            final HlaTimeStamp timeStamp,
	                                            final HlaLogicalTime logicalTime)
	{
		final HlaTowerATCOperationalEntityImpl instance = this;
		final boolean oldValid = previous.hasValue();
		final String[] oldValue = oldValid ? previous.getValue() : value;
		for (final HlaTowerATCOperationalEntityValueListener valueListener : _valueListeners)
		{
			_hlaWorld.postNotification(new Runnable()
			{
				@Override public void run()
				{
					valueListener.controlSectorIDListUpdated(instance, oldValue, oldValid, value, timeStamp, logicalTime);
				}
			});
		}
	}
	/**
	 * Same pattern as fireControlSectorIDListUpdated, for the ATCInsID string.
	 */
	private void fireATCInsIDUpdated(final String value, AttributeValue<String> previous, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
	{
		final HlaTowerATCOperationalEntityImpl instance = this;
		final boolean oldValid = previous.hasValue();
		final String oldValue = oldValid ? previous.getValue() : value;
		for (final HlaTowerATCOperationalEntityValueListener valueListener : _valueListeners)
		{
			_hlaWorld.postNotification(new Runnable()
			{
				@Override public void run()
				{
					valueListener.aTCInsIDUpdated(instance, oldValue, oldValid, value, timeStamp, logicalTime);
				}
			});
		}
	}
	/**
	 * Same pattern for the aircraft list; value, timestamp and logical time are captured as finals
	 * for the posted Runnable.
	 */
	private void fireControlAircraftIDListUpdated(final String[] value,
	                                              AttributeValue<String[]> previous,
	                                              final HlaTimeStamp timeStamp,
	                                              final HlaLogicalTime logicalTime)
	{
		final HlaTowerATCOperationalEntityImpl instance = this;
		final boolean oldValid = previous.hasValue();
		final String[] oldValue = oldValid ? previous.getValue() : value;
		for (final HlaTowerATCOperationalEntityValueListener valueListener : _valueListeners)
		{
			_hlaWorld.postNotification(new Runnable()
			{
				@Override public void run()
				{
					valueListener.controlAircraftIDListUpdated(instance, oldValue, oldValid, value, timeStamp, logicalTime);
				}
			});
		}
	}
	/**
	 * Posts one attributesUpdated notification per general listener, each receiving the same set
	 * object; from applyUpdate that set is the key view of the caller's map.
	 */
	private void fireAttributesUpdated(final Set<Attribute> attributes, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime)
	{
		final HlaTowerATCOperationalEntityImpl instance = this;
		for (final HlaTowerATCOperationalEntityListener listener : _listeners)
		{
			_hlaWorld.postNotification(new Runnable()
			{
				@Override public void run()
				{
					listener.attributesUpdated(instance, attributes, timeStamp, logicalTime);
				}
			});
		}
	}
	/**
	 * Skips notification when the old and new producers compare equal through Equals.isEquals, so
	 * two reflections in a row from the same federate post nothing for the second.
	 */
	private void fireProducingFederateUpdatedIfChanged(final Attribute attribute,
	                                                   final HlaFederateId oldProducingFederate,
	                                                   final HlaFederateId newProducingFederate,
	                                                   final HlaTimeStamp timeStamp,
	                                                   final HlaLogicalTime logicalTime)
	{
		if (Equals.isEquals(oldProducingFederate, newProducingFederate))
		{
			return;
		}
		final HlaTowerATCOperationalEntityImpl instance = this;
		for (final HlaTowerATCOperationalEntityValueListener valueListener : _valueListeners)
		{
			_hlaWorld.postNotification(new Runnable()
			{
				@Override public void run()
				{
					valueListener.producingFederateUpdated(instance, attribute, oldProducingFederate, newProducingFederate, timeStamp, logicalTime);
				}
			});
		}
	}
	/**
	 * Converts wire names to enum constants and drops names Attribute.find does not recognise; an
	 * empty input gives an empty set.
	 */
	private EnumSet<Attribute> getAttributeEnum(Set<String> hlaAttributeNames_in)
	{
		EnumSet<Attribute> result = EnumSet.noneOf(Attribute.class);
		Attribute attribute;
		for (String name : hlaAttributeNames_in)
		{
			attribute = Attribute.find(name);
			if (attribute != null)
			{
				result.add(attribute);
			}
		}
		return result;
	}
	/**
	 * Stores each given value under _attributesLock, decoding pending bytes first so the previous
	 * value passed to listeners is decoded. Entries are cast by attribute, so list attributes must
	 * map to String[] and ATCInsID to String, or a ClassCastException results. Value notifications
	 * fire for every entry, even when the value did not change.
	 */
	private HlaTowerATCOperationalEntityAttributes applyUpdate(EnumMap<Attribute, Object> attributes, HlaTimeStamp timeStamp_in, HlaLogicalTime logicalTime_in, HlaFederateId federate_in)
	{
		HlaTowerATCOperationalEntityAttributes result;
		synchronized (_attributesLock)
		{
			for (Map.Entry<Attribute, Object> entry : attributes.entrySet())
			{
				switch (entry.getKey())
				{
					case CONTROL_SECTOR_IDLIST:
						{
							updateControlSectorIDList();
							AttributeValue<String[]> origAttribute = new AttributeValue<String[]>(_controlSectorIDListAttribute);
							String[] value = (String[]) entry.getValue();
							_controlSectorIDListAttribute.setValue(value, timeStamp_in, logicalTime_in, federate_in);
							fireControlSectorIDListUpdated(value, origAttribute, timeStamp_in, logicalTime_in);
							fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_SECTOR_IDLIST, origAttribute.getLastProducingFederate(), federate_in, timeStamp_in, logicalTime_in);
						}
						break;
					case A_TCINS_ID:
						{
							updateATCInsID();
							AttributeValue<String> origAttribute = new AttributeValue<String>(_aTCInsIDAttribute);
							String value = (String) entry.getValue();
							_aTCInsIDAttribute.setValue(value, timeStamp_in, logicalTime_in, federate_in);
							fireATCInsIDUpdated(value, origAttribute, timeStamp_in, logicalTime_in);
							fireProducingFederateUpdatedIfChanged(Attribute.A_TCINS_ID, origAttribute.getLastProducingFederate(), federate_in, timeStamp_in, logicalTime_in);
						}
						break;
					case CONTROL_AIRCRAFT_IDLIST:
						{
							updateControlAircraftIDList();
							AttributeValue<String[]> origAttribute = new AttributeValue<String[]>(_controlAircraftIDListAttribute);
							String[] value = (String[]) entry.getValue();
							_controlAircraftIDListAttribute.setValue(value, timeStamp_in, logicalTime_in, federate_in);
							fireControlAircraftIDListUpdated(value, origAttribute, timeStamp_in, logicalTime_in);
							fireProducingFederateUpdatedIfChanged(Attribute.CONTROL_AIRCRAFT_IDLIST, origAttribute.getLastProducingFederate(), federate_in, timeStamp_in, logicalTime_in);
						}
						break;
				}
			}
			// Built inside the lock so the returned object matches the values just stored.
			result = getHlaTowerATCOperationalEntityAttributes();
		}
		// General listeners are notified outside the lock, and only when at least one value was
		// applied.
		if (!attributes.isEmpty())
		{
			fireAttributesUpdated(attributes.keySet(), timeStamp_in, logicalTime_in);
		}
		return result;
	}
	/**
	 * Encodes each requested attribute that has a value, using the manager's shared encoders under
	 * _encodersLock, and sends the resulting name-to-bytes map in one call. Requested attributes
	 * without a value are left out, and if none remain nothing is sent.
	 */
	private void sendAttributes(Set<Attribute> keys, HlaTowerATCOperationalEntityAttributes attributes, HlaTimeStamp timeStamp_in, HlaLogicalTime logicalTime_in) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException
	{
		NameValueMap attributeValues = new NameValueMap();
		synchronized (_objectClassManager._encodersLock)
		{
			for (Attribute attribute : keys)
			{
				switch (attribute)
				{
					case CONTROL_SECTOR_IDLIST:
						if (attributes.hasControlSectorIDList())
						{
							try
							{
								_objectClassManager._dynamicArraryStringEncoderEncoder.setValue(attributes.getControlSectorIDList());
								attributeValues.put(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
							}
							catch (Throwable e)
							{
								// An encoding failure is posted and only this attribute is left
								// out; the other requested attributes are still encoded and sent.
								_hlaWorld.postException(new HlaDecodeException("Failed to encode ControlSectorIDList", e));
							}
						}
						break;
					case A_TCINS_ID:
						if (attributes.hasATCInsID())
						{
							try
							{
								_objectClassManager._hLAASCIIstringEncoder.setValue(attributes.getATCInsID());
								attributeValues.put(A_TCINS_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
							}
							catch (Throwable e)
							{
								_hlaWorld.postException(new HlaDecodeException("Failed to encode ATCInsID", e));
							}
						}
						break;
					case CONTROL_AIRCRAFT_IDLIST:
						if (attributes.hasControlAircraftIDList())
						{
							try
							{
								_objectClassManager._dynamicArraryStringEncoderEncoder.setValue(attributes.getControlAircraftIDList());
								attributeValues.put(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
							}
							catch (Throwable e)
							{
								_hlaWorld.postException(new HlaDecodeException("Failed to encode ControlAircraftIDList", e));
							}
						}
						break;
				}
			}
		}
		if (!attributeValues.isEmpty())
		{
			// Runs outside _encodersLock, so the shared encoders are released before the manager
			// performs the send.
			_objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeValues, timeStamp_in, logicalTime_in);
		}
	}
}
