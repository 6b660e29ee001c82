/*
 * Lets the federate ask the RTI for federation saves and restores, and answers the RTI's
 * per-federate save and restore requests by completing them at once after posting a "started"
 * notice to the listener. The world calls initiateFederateSave and then federationSaved for a
 * save, and initiateFederateRestore and then federationRestored for a restore. A flag guarded by
 * _restoreLock records that the latest restore has finished. awaitGrantedStateAfterRestore blocks
 * on that flag until federationRestored sets it and wakes the waiters.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaSaveRestoreListener;
import jalrotro.generatedcode.HlaSaveRestoreManager;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import se.pitch.ral.api.RtiAmbassador;
import se.pitch.ral.api.RtiException;

/**
 * Asks the RTI for federation saves and restores, and takes this federate's part in them: the RTI
 * keeps and restores the federate's logical time, so the part completes as soon as it is asked.
 */
final class HlaSaveRestoreManagerImpl implements HlaSaveRestoreManager {

    private final HlaWorldImpl _hlaWorld;
    private volatile HlaSaveRestoreListener _saveRestoreListener;
    /**
     * Monitor for _grantedAfterRestore: the flag is read and written only while this lock is held,
     * and waiters sleep on it.
     */
    private final Object _restoreLock = new Object();
    /** Set once a restore has completed, until the next one starts. */
    private boolean _grantedAfterRestore = false;

    HlaSaveRestoreManagerImpl(final HlaWorldImpl hlaWorld) {
        _hlaWorld = hlaWorld;
    }

    @Override
    public void requestFederationSave(final String label) throws HlaNotConnectedException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            // A null time asks the RTI for a save that is not tied to a logical time.
            _hlaWorld.getRtiAmbassador().requestFederationSave(label, null);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
    }

    @Override
    public void requestFederationSave(final String label, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaRtiException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // An invalid time is refused here, before the RTI is asked at all.
        if (!logicalTime.isValid()) {
            throw new HlaInvalidLogicalTimeException("Can not save at an invalid logical time");
        }
        try {
            _hlaWorld.getRtiAmbassador().requestFederationSave(label, logicalTime.getValue());
        } catch (RtiException.InvalidLogicalTime e) {
            throw new HlaInvalidLogicalTimeException(e.getMessage(), e);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
    }

    @Override
    public boolean requestFederationRestore(final String label) throws HlaNotConnectedException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            return _hlaWorld.getRtiAmbassador().requestFederationRestore(label);
        } catch (RtiException e) {
            throw _hlaWorld.toHlaException(e);
        }
    }

    @Override
    public boolean awaitGrantedStateAfterRestore(final long timeout, final TimeUnit unit) throws InterruptedException {
        // The deadline is fixed once, so a wakeup that finds the flag still false waits only for
        // the time that is left. With a 2 s timeout and a wakeup after 0.5 s, the next wait is
        // about 1.5 s.
        final long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (_restoreLock) {
            // The flag is checked again after every wakeup, because timedWait can return early. If
            // the flag is already set, the method returns true at once, even for a zero timeout.
            while (!_grantedAfterRestore) {
                final long left = deadline - System.nanoTime();
                if (left <= 0) {
                    return false;
                }
                TimeUnit.NANOSECONDS.timedWait(_restoreLock, left);
            }
            return true;
        }
    }

    @Override
    public void setHlaSaveRestoreListener(final HlaSaveRestoreListener saveRestoreListener) {
        _saveRestoreListener = saveRestoreListener;
    }

    @Override
    public boolean isSaveInProgress() {
        final RtiAmbassador rti = _hlaWorld.getRtiAmbassadorIfConnected();
        return rti != null && rti.isSaveInProgress();
    }

    @Override
    public boolean isRestoreInProgress() {
        final RtiAmbassador rti = _hlaWorld.getRtiAmbassadorIfConnected();
        return rti != null && rti.isRestoreInProgress();
    }

    void initiateFederateSave(final RtiAmbassador rti, final String label) {
        notifyListener(listener -> listener.saveStarted(label));
        // Completion is reported right after the notice is posted; nothing here waits for the
        // listener.
        rti.federateSaveComplete();
    }

    void federationSaved(final String label) {
        notifyListener(listener -> listener.saveCompleted(label));
    }

    void initiateFederateRestore(final RtiAmbassador rti, final String label) {
        // Clearing the flag before this restore completes makes awaitGrantedStateAfterRestore wait
        // for this restore to end, instead of returning because an earlier one finished.
        synchronized (_restoreLock) {
            _grantedAfterRestore = false;
        }
        notifyListener(listener -> listener.restoreStarted(label));
        rti.federateRestoreComplete();
    }

    void federationRestored(final String label) {
        // The flag is set before notifyAll, so every waiter that wakes finds it true and leaves
        // its loop.
        synchronized (_restoreLock) {
            _grantedAfterRestore = true;
            _restoreLock.notifyAll();
        }
        notifyListener(listener -> listener.restoreCompleted(label));
    }

    private void notifyListener(final Consumer<HlaSaveRestoreListener> call) {
        // The volatile field is read once, so the null check and the posted call use the same
        // listener even if it is replaced in the meantime. With no listener set, no notice is
        // posted.
        final HlaSaveRestoreListener listener = _saveRestoreListener;
        if (listener != null) {
            _hlaWorld.postNotification(() -> call.accept(listener));
        }
    }
}
