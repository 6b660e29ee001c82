/*
 * Gathers new attribute values for one FocusAircraft instance and delivers them in a single
 * update. Setters store values under a shared lock and return the updater so calls can be chained,
 * while sendRegisteredNumberID only flags an attribute. Every sendUpdate overload funnels into the
 * two-argument form. That form rejects remote instances, marks the updater as spent, snapshots the
 * stored values and flags under the lock, and passes them to the instance's applyUpdate. Once a
 * send gets past the ownership check, any later send on the same updater throws
 * HlaUpdaterReusedException.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFocusAircraftAttributes;
import jalrotro.generatedcode.HlaFocusAircraftUpdater;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.AircraftLightingStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
import jalrotro.generatedcode.datatypes.OtherEquipmentsStruct;
import jalrotro.generatedcode.datatypes.WakeTurbulenceCategoryEnum;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;
import jalrotro.generatedcode.impl.utils.AttributeValue;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects attribute values for one update of an HlaFocusAircraftImpl and hands them over once,
 * so each updater sends at most one update.
 */
final class HlaFocusAircraftUpdaterImpl
	implements HlaFocusAircraftUpdater
{
	/**
	 * Flipped with getAndSet in sendUpdate, so of several calls, even from different threads, only
	 * the first one past the ownership check continues; nothing in this class resets it.
	 */
	private final AtomicBoolean _updateSent = new AtomicBoolean(false);

	/**
	 * Guards every AttributeValue field below and _sendAttributes. A setter that runs during
	 * sendUpdate's snapshot is therefore either included in it or happens after it and is not
	 * sent.
	 */
	private final Object _attributesLock = new Object();
	/**
	 * One holder per attribute; only holders given a value by a setter go into the update, so
	 * unset attributes are left out instead of being sent as defaults.
	 */
	private final AttributeValue<Float> _altitudeAboveGround = new AttributeValue<Float>();
	private final AttributeValue<Boolean> _engineOn = new AttributeValue<Boolean>();
	private final AttributeValue<Float> _flaps = new AttributeValue<Float>();
	private final AttributeValue<Boolean> _landingGearsDown = new AttributeValue<Boolean>();
	private final AttributeValue<AircraftLightingStruct> _lighting = new AttributeValue<AircraftLightingStruct>();
	private final AttributeValue<OtherEquipmentsStruct> _otherEquipmentsState = new AttributeValue<OtherEquipmentsStruct>();
	private final AttributeValue<Float> _reverse = new AttributeValue<Float>();
	private final AttributeValue<String> _belongFederate = new AttributeValue<String>();
	private final AttributeValue<Boolean> _isFlightTask = new AttributeValue<Boolean>();
	private final AttributeValue<String> _curFlightPlan = new AttributeValue<String>();
	private final AttributeValue<String> _aircraftType = new AttributeValue<String>();
	private final AttributeValue<WakeTurbulenceCategoryEnum> _wakeTurbulenceCategory = new AttributeValue<WakeTurbulenceCategoryEnum>();
	private final AttributeValue<AirSpeedStruct> _airSpeed = new AttributeValue<AirSpeedStruct>();
	private final AttributeValue<OrientationStruct> _orientation = new AttributeValue<OrientationStruct>();
	private final AttributeValue<Float> _baroAltitude = new AttributeValue<Float>();
	private final AttributeValue<Float> _mass = new AttributeValue<Float>();
	private final AttributeValue<String> _company = new AttributeValue<String>();
	private final AttributeValue<Boolean> _onGround = new AttributeValue<Boolean>();
	private final AttributeValue<Location3DStruct> _location3D = new AttributeValue<Location3DStruct>();
	private final AttributeValue<GroundReferenceStateStruct> _groundReferenceState = new AttributeValue<GroundReferenceStateStruct>();

	/**
	 * Attributes requested for sending whose values are not carried by this updater.
	 */
	private final EnumSet<HlaFocusAircraftAttributes.Attribute> _sendAttributes
		= EnumSet.noneOf(HlaFocusAircraftAttributes.Attribute.class);

	/**
	 * Checked for locality and handed the snapshot by sendUpdate; it is fixed at construction.
	 */
	private final HlaFocusAircraftImpl _instance;

	HlaFocusAircraftUpdaterImpl(HlaFocusAircraftImpl instance)
	{
		_instance = instance;
	}

	/**
	 * Primitive setters need no null check: the float or boolean is boxed when stored, so a null
	 * can never reach the holder.
	 */
	public HlaFocusAircraftUpdaterImpl setAltitudeAboveGround(final float value)
	{
		synchronized(_attributesLock){
			_altitudeAboveGround.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setEngineOn(final boolean value)
	{
		synchronized(_attributesLock){
			_engineOn.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setFlaps(final float value)
	{
		synchronized(_attributesLock){
			_flaps.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setLandingGearsDown(final boolean value)
	{
		synchronized(_attributesLock){
			_landingGearsDown.setValueFromUser(value);
		}

		return this;
	}

	/**
	 * Object-valued setters reject null before taking the lock, so a null value throws
	 * NullPointerException and leaves the updater unchanged.
	 */
	public HlaFocusAircraftUpdaterImpl setLighting(final AircraftLightingStruct value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_lighting.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setOtherEquipmentsState(final OtherEquipmentsStruct value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_otherEquipmentsState.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setReverse(final float value)
	{
		synchronized(_attributesLock){
			_reverse.setValueFromUser(value);
		}

		return this;
	}

	/**
	 * There is no setter for this attribute; calling this twice is harmless because the EnumSet
	 * keeps a single entry.
	 */
	public HlaFocusAircraftUpdaterImpl sendRegisteredNumberID()
	{
		synchronized(_attributesLock){
			// Only marks the attribute for sending; the instance's own value is sent.
			_sendAttributes.add(HlaFocusAircraftAttributes.Attribute.REGISTERED_NUMBER_ID);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setBelongFederate(final String value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_belongFederate.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setIsFlightTask(final boolean value)
	{
		synchronized(_attributesLock){
			_isFlightTask.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setCurFlightPlan(final String value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_curFlightPlan.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setAircraftType(final String value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_aircraftType.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setWakeTurbulenceCategory(final WakeTurbulenceCategoryEnum value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_wakeTurbulenceCategory.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setAirSpeed(final AirSpeedStruct value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_airSpeed.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setOrientation(final OrientationStruct value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_orientation.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setBaroAltitude(final float value)
	{
		synchronized(_attributesLock){
			_baroAltitude.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setMass(final float value)
	{
		synchronized(_attributesLock){
			_mass.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setCompany(final String value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_company.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setOnGround(final boolean value)
	{
		synchronized(_attributesLock){
			_onGround.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setLocation3D(final Location3DStruct value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_location3D.setValueFromUser(value);
		}

		return this;
	}

	public HlaFocusAircraftUpdaterImpl setGroundReferenceState(final GroundReferenceStateStruct value)
	{
		if (value == null)
			throw new NullPointerException();

		synchronized(_attributesLock){
			_groundReferenceState.setValueFromUser(value);
		}

		return this;
	}

	public void sendUpdate()
		throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException,
		       HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException
	{
		try {
			sendUpdate(null, null);
		}
		catch(HlaInvalidLogicalTimeException e){
			// A null logicalTime is the default send time, which is always valid.
		}
	}

	public void sendUpdate(HlaTimeStamp timestamp)
		throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException,
		       HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException
	{
		try {
			sendUpdate(timestamp, null);
		}
		catch(HlaInvalidLogicalTimeException e){
			// A null logicalTime is the default send time, which is always valid.
		}
	}

	public void sendUpdate(HlaLogicalTime logicalTime)
		throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
		       HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException
	{
		// Unlike the timestamp-only forms, this one lets HlaInvalidLogicalTimeException propagate,
		// because a caller-supplied logical time can be rejected.
		sendUpdate(null, logicalTime);
	}

	public void sendUpdate(HlaTimeStamp timestamp, HlaLogicalTime logicalTime)
		throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
		       HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException
	{
		// This check runs before the reuse flag, so a failed attempt on a remote instance leaves
		// _updateSent false; a repeat call throws this same exception again rather than
		// HlaUpdaterReusedException.
		if (!_instance.isLocal())
			throw new HlaAttributeNotOwnedException("Can not change remote object");

		// The flag is set before the snapshot and before applyUpdate, so if applyUpdate throws,
		// the updater is still spent and a retry needs a new updater.
		if (_updateSent.getAndSet(true))
			throw new HlaUpdaterReusedException("Update already sent");

		// An EnumMap keeps keys in enum declaration order, whatever order the setters ran in. For
		// example, after setMass(1000f) and then setOnGround(true), the map holds just two
		// entries, MASS and ON_GROUND, in the order their constants are declared.
		final EnumMap<HlaFocusAircraftAttributes.Attribute, Object> attributes
			= new EnumMap<HlaFocusAircraftAttributes.Attribute, Object>(HlaFocusAircraftAttributes.Attribute.class);
		final EnumSet<HlaFocusAircraftAttributes.Attribute> sendAttributes;
		// All holders are read inside one lock region, so the map reflects one consistent state of
		// the setters. A holder with no value adds no entry, so if no setter was called the map is
		// empty.
		synchronized(_attributesLock){
			if (_altitudeAboveGround.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.ALTITUDE_ABOVE_GROUND, _altitudeAboveGround.getValue());
			if (_engineOn.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.ENGINE_ON, _engineOn.getValue());
			if (_flaps.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.FLAPS, _flaps.getValue());
			if (_landingGearsDown.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.LANDING_GEARS_DOWN, _landingGearsDown.getValue());
			if (_lighting.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.LIGHTING, _lighting.getValue());
			if (_otherEquipmentsState.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.OTHER_EQUIPMENTS_STATE, _otherEquipmentsState.getValue());
			if (_reverse.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.REVERSE, _reverse.getValue());
			if (_belongFederate.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.BELONG_FEDERATE, _belongFederate.getValue());
			if (_isFlightTask.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.IS_FLIGHT_TASK, _isFlightTask.getValue());
			if (_curFlightPlan.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.CUR_FLIGHT_PLAN, _curFlightPlan.getValue());
			if (_aircraftType.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.AIRCRAFT_TYPE, _aircraftType.getValue());
			if (_wakeTurbulenceCategory.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.WAKE_TURBULENCE_CATEGORY, _wakeTurbulenceCategory.getValue());
			if (_airSpeed.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.AIR_SPEED, _airSpeed.getValue());
			if (_orientation.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.ORIENTATION, _orientation.getValue());
			if (_baroAltitude.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.BARO_ALTITUDE, _baroAltitude.getValue());
			if (_mass.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.MASS, _mass.getValue());
			if (_company.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.COMPANY, _company.getValue());
			if (_onGround.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.ON_GROUND, _onGround.getValue());
			if (_location3D.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.LOCATION3D, _location3D.getValue());
			if (_groundReferenceState.hasValue())
				attributes.put(HlaFocusAircraftAttributes.Attribute.GROUND_REFERENCE_STATE, _groundReferenceState.getValue());

			// Copied under the lock so applyUpdate gets its own set. Because _sendAttributes is
			// declared as an EnumSet, the EnumSet overload of copyOf is chosen, and it accepts an
			// empty set, whereas the Collection overload throws on an empty non-EnumSet argument.
			sendAttributes = EnumSet.copyOf(_sendAttributes);
		}

		// Called after the lock is released, so setters on other threads are not blocked while the
		// instance processes the update; timestamp and logicalTime may each be null here.
		_instance.applyUpdate(attributes, sendAttributes, timestamp, logicalTime);
	}
}
