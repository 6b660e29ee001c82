/*
 * Gathers the attribute values for one update of a BaseAircraft instance and hands them to that
 * instance in a single applyUpdate call. Setters and sendRegisteredNumberID record values or flags
 * under one lock and return this so calls can be chained; sendUpdate then checks that the instance
 * is local, marks the updater used, and copies the recorded values into a map while holding the
 * same lock. Only attributes that were given a value end up in the map, and the attributes flagged
 * for sending travel as a separate set. Once a send gets past the remote check, the updater cannot
 * send again.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaBaseAircraftAttributes.Attribute;
import jalrotro.generatedcode.HlaBaseAircraftUpdater;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.AirSpeedStruct;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
import jalrotro.generatedcode.datatypes.OrientationStruct;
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
 * Collects attribute values for one update of an HlaBaseAircraftImpl and hands them over
 * once, so each updater sends at most one update.
 */
final class HlaBaseAircraftUpdaterImpl implements HlaBaseAircraftUpdater {

    /**
     * Flipped to true by the first send that passes the remote check; getAndSet makes the test and
     * the flip one atomic step, so two threads calling sendUpdate at once cannot both proceed.
     */
    private final AtomicBoolean _updateSent = new AtomicBoolean(false);

    /**
     * Guards every AttributeValue field and _sendAttributes, since setters and sendUpdate may run
     * on different threads.
     */
    private final Object _attributesLock = new Object();
    /**
     * Each holder starts without a value, and sendUpdate includes only the attributes whose holder
     * has one.
     */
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
     * Attributes marked for sending without a value from this updater; the registered number ID is
     * the one added here and has no setter in this class.
     */
    private final EnumSet<Attribute> _sendAttributes = EnumSet.noneOf(Attribute.class);

    private final HlaBaseAircraftImpl _instance;

    HlaBaseAircraftUpdaterImpl(final HlaBaseAircraftImpl instance) {
        _instance = instance;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl sendRegisteredNumberID() {
        synchronized (_attributesLock) {
            _sendAttributes.add(Attribute.REGISTERED_NUMBER_ID);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setBelongFederate(final String value) {
        // Null is rejected before taking the lock, so a refused call leaves any earlier value
        // untouched; every object-typed setter follows this pattern.
        if (value == null) {
            throw new NullPointerException();
        }
        // Setters never look at _updateSent, so values set after a send are still accepted but can
        // never be sent by this updater.
        synchronized (_attributesLock) {
            _belongFederate.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setIsFlightTask(final boolean value) {
        // Primitive boolean and float arguments are boxed into the holder and cannot be null, so
        // these setters need no check.
        synchronized (_attributesLock) {
            _isFlightTask.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setCurFlightPlan(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _curFlightPlan.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setAircraftType(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _aircraftType.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setWakeTurbulenceCategory(final WakeTurbulenceCategoryEnum value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _wakeTurbulenceCategory.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setAirSpeed(final AirSpeedStruct value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _airSpeed.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setOrientation(final OrientationStruct value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _orientation.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setBaroAltitude(final float value) {
        synchronized (_attributesLock) {
            _baroAltitude.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setMass(final float value) {
        synchronized (_attributesLock) {
            _mass.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setCompany(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _company.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setOnGround(final boolean value) {
        synchronized (_attributesLock) {
            _onGround.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setLocation3D(final Location3DStruct value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _location3D.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaBaseAircraftUpdaterImpl setGroundReferenceState(final GroundReferenceStateStruct value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _groundReferenceState.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public void sendUpdate() throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            // Delegates with no time stamp and no logical time; the four-argument method holds all
            // checks.
            sendUpdate(null, null);
        } catch (HlaInvalidLogicalTimeException e) {
            // Not thrown for a null logical time.
        }
    }

    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            sendUpdate(timeStamp, null);
        } catch (HlaInvalidLogicalTimeException e) {
            // Not thrown for a null logical time.
        }
    }

    @Override
    public void sendUpdate(final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Only this overload and the four-argument one pass a logical time, which is why they
        // alone declare HlaInvalidLogicalTimeException instead of catching it.
        sendUpdate(null, logicalTime);
    }

    /**
     * An update refused for a remote instance leaves the updater usable; any other send uses it up.
     */
    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Checked before the used flag is set, so an attempt on a remote instance throws without
        // using up the updater.
        if (!_instance.isLocal()) {
            throw new HlaAttributeNotOwnedException("Can not change remote object");
        }
        // For example, setMass(72000f) then sendUpdate() sends once and a second sendUpdate()
        // throws here. The flag stays set even if applyUpdate fails later, so a failed send cannot
        // be retried with this updater.
        if (_updateSent.getAndSet(true)) {
            throw new HlaUpdaterReusedException("Update already sent");
        }
        // EnumMap keeps entries in the order the Attribute constants are declared, whatever order
        // the setters were called in.
        final EnumMap<Attribute, Object> attributes = new EnumMap<Attribute, Object>(Attribute.class);
        final EnumSet<Attribute> sendAttributes;
        // The copy is made under the lock so a setter in another thread cannot change values
        // midway; attributes never set are left out rather than sent as defaults. With only
        // setMass(72000f) and setOnGround(true) called, the map holds just MASS and ON_GROUND.
        synchronized (_attributesLock) {
            if (_belongFederate.hasValue()) {
                attributes.put(Attribute.BELONG_FEDERATE, _belongFederate.getValue());
            }
            if (_isFlightTask.hasValue()) {
                attributes.put(Attribute.IS_FLIGHT_TASK, _isFlightTask.getValue());
            }
            if (_curFlightPlan.hasValue()) {
                attributes.put(Attribute.CUR_FLIGHT_PLAN, _curFlightPlan.getValue());
            }
            if (_aircraftType.hasValue()) {
                attributes.put(Attribute.AIRCRAFT_TYPE, _aircraftType.getValue());
            }
            if (_wakeTurbulenceCategory.hasValue()) {
                attributes.put(Attribute.WAKE_TURBULENCE_CATEGORY, _wakeTurbulenceCategory.getValue());
            }
            if (_airSpeed.hasValue()) {
                attributes.put(Attribute.AIR_SPEED, _airSpeed.getValue());
            }
            if (_orientation.hasValue()) {
                attributes.put(Attribute.ORIENTATION, _orientation.getValue());
            }
            if (_baroAltitude.hasValue()) {
                attributes.put(Attribute.BARO_ALTITUDE, _baroAltitude.getValue());
            }
            if (_mass.hasValue()) {
                attributes.put(Attribute.MASS, _mass.getValue());
            }
            if (_company.hasValue()) {
                attributes.put(Attribute.COMPANY, _company.getValue());
            }
            if (_onGround.hasValue()) {
                attributes.put(Attribute.ON_GROUND, _onGround.getValue());
            }
            if (_location3D.hasValue()) {
                attributes.put(Attribute.LOCATION3D, _location3D.getValue());
            }
            if (_groundReferenceState.hasValue()) {
                attributes.put(Attribute.GROUND_REFERENCE_STATE, _groundReferenceState.getValue());
            }
            // Copied so applyUpdate gets a set no later sendRegisteredNumberID call can change;
            // the EnumSet overload of copyOf also accepts an empty set, which is the usual case.
            sendAttributes = EnumSet.copyOf(_sendAttributes);
        }
        // Called outside the lock so the instance's work, which may throw any of the declared
        // exceptions, does not hold up setters on other threads.
        _instance.applyUpdate(attributes, sendAttributes, timeStamp, logicalTime);
    }
}
