/*
 * Gathers the values for one attribute update of a local FederateSimulationState instance and
 * passes them to that instance's applyUpdate. Setters store non-null values under one lock, and
 * sendFederateID marks the federate ID for sending without supplying a value. Every sendUpdate
 * overload ends in the two-argument form, which checks ownership, marks the updater as used and
 * then passes a snapshot of the collected state to the instance.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateSimulationStateAttributes.Attribute;
import jalrotro.generatedcode.HlaFederateSimulationStateUpdater;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.FederateStateEnum;
import jalrotro.generatedcode.datatypes.SimulationPaceEnum;
import jalrotro.generatedcode.datatypes.SimulationTimeStruct;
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
 * Collects attribute values for one update of an HlaFederateSimulationStateImpl and hands them over
 * once, so each updater sends at most one update.
 */
final class HlaFederateSimulationStateUpdaterImpl implements HlaFederateSimulationStateUpdater {

    /**
     * Set once by sendUpdate and never cleared, so each updater object can succeed at sending only
     * once.
     */
    private final AtomicBoolean _updateSent = new AtomicBoolean(false);

    /**
     * Guards the four values and _sendAttributes together, so the snapshot in sendUpdate cannot
     * catch a setter halfway through.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<FederateStateEnum> _federateState = new AttributeValue<FederateStateEnum>();
    private final AttributeValue<String> _federateName = new AttributeValue<String>();
    private final AttributeValue<SimulationTimeStruct> _simulationTime = new AttributeValue<SimulationTimeStruct>();
    private final AttributeValue<SimulationPaceEnum> _simulationPace = new AttributeValue<SimulationPaceEnum>();

    /**
     * Attributes to send without a new value; in the code shown only FEDERATE_ID is ever added.
     */
    private final EnumSet<Attribute> _sendAttributes = EnumSet.noneOf(Attribute.class);

    private final HlaFederateSimulationStateImpl _instance;

    HlaFederateSimulationStateUpdaterImpl(HlaFederateSimulationStateImpl instance) {
        _instance = instance;
    }

    @Override
    public HlaFederateSimulationStateUpdaterImpl setFederateState(final FederateStateEnum value) {
        // Null is refused before the lock is taken, so a stored value is never null. Returning
        // this allows chaining, e.g. setFederateState(s).setSimulationPace(p).sendUpdate().
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _federateState.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaFederateSimulationStateUpdaterImpl setFederateName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _federateName.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaFederateSimulationStateUpdaterImpl sendFederateID() {
        synchronized (_attributesLock) {
            // Adds the federate ID to the update without a value; calling it again changes
            // nothing, because _sendAttributes is a set.
            _sendAttributes.add(Attribute.FEDERATE_ID);
        }
        return this;
    }

    @Override
    public HlaFederateSimulationStateUpdaterImpl setSimulationTime(final SimulationTimeStruct value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _simulationTime.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaFederateSimulationStateUpdaterImpl setSimulationPace(final SimulationPaceEnum value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _simulationPace.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public void sendUpdate() throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The cast picks the timestamp overload, since a bare null would be ambiguous between the
        // HlaTimeStamp and HlaLogicalTime versions.
        sendUpdate((HlaTimeStamp) null);
    }

    @Override
    public void sendUpdate(HlaTimeStamp timestamp) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            // No logical time is given here, so an invalid-logical-time error can only come from
            // the default send time; it is wrapped as an internal exception to fit this overload's
            // throws list.
            sendUpdate(timestamp, null);
        } catch (HlaInvalidLogicalTimeException e) {
            throw new HlaInternalException("The default send time was refused", e);
        }
    }

    @Override
    public void sendUpdate(HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        sendUpdate(null, logicalTime);
    }

    /**
     * Refused for a remote instance before the updater counts as used.
     */
    @Override
    public void sendUpdate(HlaTimeStamp timestamp, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (!_instance.isLocal()) {
            throw new HlaAttributeNotOwnedException("Can not change remote object");
        }
        // getAndSet is atomic, so if two threads call at once exactly one proceeds. The flag is
        // set before applyUpdate runs, so a send that fails later still leaves the updater used.
        if (_updateSent.getAndSet(true)) {
            throw new HlaUpdaterReusedException("Update already sent");
        }
        // Only attributes that were given a value go into the map; for example, after only
        // setFederateName the map holds just FEDERATE_NAME, and applyUpdate sees no entry for the
        // other three.
        final EnumMap<Attribute, Object> attributes = new EnumMap<Attribute, Object>(Attribute.class);
        final EnumSet<Attribute> sendAttributes;
        synchronized (_attributesLock) {
            if (_federateState.hasValue()) {
                attributes.put(Attribute.FEDERATE_STATE, _federateState.getValue());
            }
            if (_federateName.hasValue()) {
                attributes.put(Attribute.FEDERATE_NAME, _federateName.getValue());
            }
            if (_simulationTime.hasValue()) {
                attributes.put(Attribute.SIMULATION_TIME, _simulationTime.getValue());
            }
            if (_simulationPace.hasValue()) {
                attributes.put(Attribute.SIMULATION_PACE, _simulationPace.getValue());
            }
            // The set is copied while the lock is held, so a sendFederateID call arriving
            // afterwards cannot change this update. applyUpdate then runs outside the lock.
            sendAttributes = EnumSet.copyOf(_sendAttributes);
        }
        _instance.applyUpdate(attributes, sendAttributes, timestamp, logicalTime);
    }
}
