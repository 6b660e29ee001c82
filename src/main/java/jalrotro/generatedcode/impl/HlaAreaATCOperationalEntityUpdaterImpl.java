/*
 * Collects attribute values and send flags that a caller builds up through chained setters, then
 * hands one snapshot of them to the instance's applyUpdate. The setters and sendUpdate share
 * _attributesLock, so values set from several threads are read consistently when the snapshot is
 * taken. Every sendUpdate overload leads into the two-argument form. That form refuses remote
 * instances, lets only the first call through, copies the values and flags under the lock, and
 * calls applyUpdate outside the lock.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityAttributes.Attribute;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityUpdater;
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
 * Collects attribute values for one update of an HlaAreaATCOperationalEntityImpl and hands them over once, so each
 * updater sends at most one update.
 */
final class HlaAreaATCOperationalEntityUpdaterImpl implements HlaAreaATCOperationalEntityUpdater {

    /**
     * Set to true by the first sendUpdate that passes the remote check and never reset. A later
     * call therefore throws HlaUpdaterReusedException even if the earlier applyUpdate failed.
     */
    private final AtomicBoolean _updateSent = new AtomicBoolean(false);

    /**
     * Guards the value holders and _sendAttributes.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<String[]> _controlSectorIDList = new AttributeValue<String[]>();
    private final AttributeValue<String[]> _controlAircraftIDList = new AttributeValue<String[]>();
    private final EnumSet<Attribute> _sendAttributes = EnumSet.noneOf(Attribute.class);

    private final HlaAreaATCOperationalEntityImpl _instance;

    HlaAreaATCOperationalEntityUpdaterImpl(final HlaAreaATCOperationalEntityImpl instance) {
        _instance = instance;
    }

    @Override
    public HlaAreaATCOperationalEntityUpdaterImpl setControlSectorIDList(final String[] value) {
        // Null is rejected before the lock is taken, and the value already held stays unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        synchronized (_attributesLock) {
            _controlSectorIDList.setValueFromUser(value);
        }
        // Returning this allows chaining, e.g.
        // setControlSectorIDList(ids).sendATCInsID().sendUpdate().
        return this;
    }

    /**
     * Only marks the attribute for sending; its value is the instance's own.
     */
    @Override
    public HlaAreaATCOperationalEntityUpdaterImpl sendATCInsID() {
        synchronized (_attributesLock) {
            _sendAttributes.add(Attribute.A_TCINS_ID);
        }
        return this;
    }

    @Override
    public HlaAreaATCOperationalEntityUpdaterImpl setControlAircraftIDList(final String[] value) {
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
        // The cast selects the HlaTimeStamp overload; a bare null would be ambiguous between the
        // HlaTimeStamp and HlaLogicalTime forms.
        sendUpdate((HlaTimeStamp) null);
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
        sendUpdate(null, logicalTime);
    }

    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaUpdaterReusedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Checked before the reuse flag, so an update refused for a remote instance leaves the
        // updater usable.
        if (!_instance.isLocal()) {
            throw new HlaAttributeNotOwnedException("Can not change remote object");
        }
        // getAndSet checks and marks in one atomic step, so when two calls race only one proceeds.
        if (_updateSent.getAndSet(true)) {
            throw new HlaUpdaterReusedException("Update already sent");
        }
        final EnumMap<Attribute, Object> attributes = new EnumMap<Attribute, Object>(Attribute.class);
        final EnumSet<Attribute> sendAttributes;
        // Example: after setControlSectorIDList(ids) and sendATCInsID(), attributes holds only
        // CONTROL_SECTOR_IDLIST mapped to ids, and sendAttributes holds only A_TCINS_ID. The unset
        // aircraft list is left out.
        synchronized (_attributesLock) {
            if (_controlSectorIDList.hasValue()) {
                attributes.put(Attribute.CONTROL_SECTOR_IDLIST, _controlSectorIDList.getValue());
            }
            if (_controlAircraftIDList.hasValue()) {
                attributes.put(Attribute.CONTROL_AIRCRAFT_IDLIST, _controlAircraftIDList.getValue());
            }
            // The copy keeps later setter calls from changing the set that is handed over.
            // EnumSet.copyOf accepts an EnumSet even when it is empty.
            sendAttributes = EnumSet.copyOf(_sendAttributes);
        }
        // Runs after the lock is released, so applyUpdate never executes while this updater's lock
        // is held. Setters called after this point still change the fields, but nothing sends
        // them.
        _instance.applyUpdate(attributes, sendAttributes, timeStamp, logicalTime);
    }
}
