/*
 * Accumulates new values for the two MobileEntity attributes and sends them to a local instance in
 * a single applyUpdate call. The setters and the send share one lock over the two AttributeValue
 * holders. An atomic flag lets only one send per updater get past its checks.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaMobileEntityAttributes.Attribute;
import jalrotro.generatedcode.HlaMobileEntityUpdater;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.datatypes.GroundReferenceStateStruct;
import jalrotro.generatedcode.datatypes.Location3DStruct;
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
 * Collects attribute values for one update of an HlaMobileEntityImpl and hands them over
 * once, so each updater sends at most one update.
 */
final class HlaMobileEntityUpdaterImpl implements HlaMobileEntityUpdater {

    /**
     * The first send on a local instance sets this flag before applyUpdate runs, so the updater
     * stays used up even if applyUpdate then throws.
     */
    private final AtomicBoolean _updateSent = new AtomicBoolean(false);

    /**
     * This lock guards both attribute holders, so a setter cannot change them while sendUpdate
     * copies them into its map.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<Location3DStruct> _location3D = new AttributeValue<Location3DStruct>();
    private final AttributeValue<GroundReferenceStateStruct> _groundReferenceState = new AttributeValue<GroundReferenceStateStruct>();

    private final HlaMobileEntityImpl _instance;

    HlaMobileEntityUpdaterImpl(final HlaMobileEntityImpl instance) {
        _instance = instance;
    }

    @Override
    public HlaMobileEntityUpdaterImpl setLocation3D(final Location3DStruct value) {
        // A null value is rejected before the lock and the holder is not touched. Returning this
        // lets several setters be chained before sendUpdate.
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _location3D.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaMobileEntityUpdaterImpl setGroundReferenceState(final GroundReferenceStateStruct value) {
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
        // This overload passes a null timestamp and, unlike the untimed overloads, lets
        // HlaInvalidLogicalTimeException reach the caller.
        sendUpdate(null, logicalTime);
    }

    /**
     * An update refused for a remote instance leaves the updater usable; any other send uses it up.
     */
    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (!_instance.isLocal()) {
            throw new HlaAttributeNotOwnedException("Can not change remote object");
        }
        // getAndSet tests and marks in one atomic step, so when two threads send at once, only one
        // proceeds and the other gets HlaUpdaterReusedException.
        if (_updateSent.getAndSet(true)) {
            throw new HlaUpdaterReusedException("Update already sent");
        }
        // Only attributes holding a value go into the map. If no setter was called, the map is
        // empty and applyUpdate is still called with it.
        final EnumMap<Attribute, Object> attributes = new EnumMap<Attribute, Object>(Attribute.class);
        synchronized (_attributesLock) {
            if (_location3D.hasValue()) {
                attributes.put(Attribute.LOCATION3D, _location3D.getValue());
            }
            if (_groundReferenceState.hasValue()) {
                attributes.put(Attribute.GROUND_REFERENCE_STATE, _groundReferenceState.getValue());
            }
        }
        // The snapshot is taken under the lock but applyUpdate runs outside it, so a setter called
        // afterwards changes nothing in this send. The second argument is an empty Attribute set.
        _instance.applyUpdate(attributes, EnumSet.noneOf(Attribute.class), timeStamp, logicalTime);
    }
}
