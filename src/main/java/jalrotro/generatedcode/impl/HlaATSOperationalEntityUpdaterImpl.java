/*
 * Guards the single update call on an instance whose class has no attributes: sendUpdate checks
 * that the instance is local and that the updater has not been used, and sends no data.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATSOperationalEntityUpdater;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The updater of an HlaATSOperationalEntityImpl. The class has no attributes, so an update sends
 * nothing; it is still refused for a remote instance and when the updater is reused.
 */
final class HlaATSOperationalEntityUpdaterImpl implements HlaATSOperationalEntityUpdater {

    /**
     * Flipped to true by the first accepted sendUpdate; the atomic getAndSet lets exactly one call
     * pass even when several threads race.
     */
    private final AtomicBoolean _updateSent = new AtomicBoolean(false);

    private final HlaATSOperationalEntityImpl _instance;

    HlaATSOperationalEntityUpdaterImpl(final HlaATSOperationalEntityImpl instance) {
        _instance = instance;
    }

    @Override
    public void sendUpdate() throws HlaAttributeNotOwnedException, HlaUpdaterReusedException {
        // All overloads route to the two-argument form with nulls for the missing times, so the
        // ownership and reuse checks run the same way in every case.
        sendUpdate(null, null);
    }

    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp) throws HlaAttributeNotOwnedException, HlaUpdaterReusedException {
        sendUpdate(timeStamp, null);
    }

    @Override
    public void sendUpdate(final HlaLogicalTime logicalTime) throws HlaAttributeNotOwnedException, HlaUpdaterReusedException {
        sendUpdate(null, logicalTime);
    }

    @Override
    public void sendUpdate(final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaAttributeNotOwnedException, HlaUpdaterReusedException {
        // The locality check comes first, so a refused call on a remote instance leaves the
        // updater unused; with the order swapped it would be burned by a failed call.
        if (!_instance.isLocal()) {
            throw new HlaAttributeNotOwnedException("Can not change remote object");
        }
        if (_updateSent.getAndSet(true)) {
            throw new HlaUpdaterReusedException("Update already sent");
        }
    }
}
