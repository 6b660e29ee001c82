/*
 * Holds the values for one attribute update of an HlaATCOperationalEntityImpl and passes them to
 * the instance once. Setters and sendATCInsID record values under a private lock and return this,
 * so calls can be chained. Every sendUpdate overload ends in the two-argument form, which checks
 * that the object is local, marks the updater as used, takes a snapshot under the lock and calls
 * applyUpdate.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaATCOperationalEntityUpdater;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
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
 * Collects attribute values for one update of an HlaATCOperationalEntityImpl and hands them over
 * once, so each updater sends at most one update.
 */
final class HlaATCOperationalEntityUpdaterImpl implements HlaATCOperationalEntityUpdater {

    /**
     * Set once by the first sendUpdate to get past the remote check. After that, any further send
     * throws HlaUpdaterReusedException.
     */
    private final AtomicBoolean _updateSent = new AtomicBoolean(false);

    /**
     * Guards both attribute values and the send set, so setters on other threads never interleave
     * with the snapshot sendUpdate takes.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<String[]> _controlSectorIDList = new AttributeValue<String[]>();
    private final AttributeValue<String[]> _controlAircraftIDList = new AttributeValue<String[]>();

    private final EnumSet<HlaATCOperationalEntityAttributes.Attribute> _sendAttributes = EnumSet.noneOf(HlaATCOperationalEntityAttributes.Attribute.class);

    private final HlaATCOperationalEntityImpl _instance;

    HlaATCOperationalEntityUpdaterImpl(final HlaATCOperationalEntityImpl instance) {
        _instance = instance;
    }

    /**
     * Rejects null with NullPointerException. The value only becomes part of the update if it has
     * been set before sendUpdate takes its snapshot.
     */
    @Override
    public HlaATCOperationalEntityUpdaterImpl setControlSectorIDList(final String[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _controlSectorIDList.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public HlaATCOperationalEntityUpdaterImpl sendATCInsID() {
        synchronized (_attributesLock) {
            _sendAttributes.add(HlaATCOperationalEntityAttributes.Attribute.A_TCINS_ID);
        }
        return this;
    }

    @Override
    public HlaATCOperationalEntityUpdaterImpl setControlAircraftIDList(final String[] value) {
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _controlAircraftIDList.setValueFromUser(value);
        }
        return this;
    }

    @Override
    public void sendUpdate() throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The cast picks the HlaTimeStamp overload, because a bare null would match both
        // one-argument overloads.
        sendUpdate((HlaTimeStamp) null);
    }

    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            sendUpdate(timeStamp, null);
        } catch (HlaInvalidLogicalTimeException e) {
            throw new HlaInternalException("The default send time was refused", e);
        }
    }

    @Override
    public void sendUpdate(final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        sendUpdate(null, logicalTime);
    }

    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Checked before the reuse flag, so an update refused for a remote object leaves the
        // updater usable.
        if (!_instance.isLocal()) {
            throw new HlaAttributeNotOwnedException("Can not change remote object");
        }
        // getAndSet checks and sets the flag in one atomic step, so if two threads call at once
        // only one gets through.
        if (_updateSent.getAndSet(true)) {
            throw new HlaUpdaterReusedException("Update already sent");
        }
        // Only attributes with a value go into the map. For example, with only
        // setControlSectorIDList(a) and sendATCInsID() called, the map is {CONTROL_SECTOR_IDLIST:
        // a} and the send set is {A_TCINS_ID}.
        final EnumMap<HlaATCOperationalEntityAttributes.Attribute, Object> attributes = new EnumMap<HlaATCOperationalEntityAttributes.Attribute, Object>(HlaATCOperationalEntityAttributes.Attribute.class);
        final EnumSet<HlaATCOperationalEntityAttributes.Attribute> sendAttributes;
        synchronized (_attributesLock) {
            if (_controlSectorIDList.hasValue()) {
                attributes.put(HlaATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST, _controlSectorIDList.getValue());
            }
            if (_controlAircraftIDList.hasValue()) {
                attributes.put(HlaATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST, _controlAircraftIDList.getValue());
            }
            // The copy fixes the send set at this moment, so applyUpdate works on a stable
            // snapshot and runs outside the lock.
            sendAttributes = EnumSet.copyOf(_sendAttributes);
        }
        _instance.applyUpdate(attributes, sendAttributes, timeStamp, logicalTime);
    }
}
