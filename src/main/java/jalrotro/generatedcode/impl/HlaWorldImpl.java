/*
 * Owns one RTI connection and the object class and interaction managers that share it. connect
 * joins the federation named in the settings and tells every manager. When the world was built as
 * time managed, connect also turns on time regulation and constraint, and disconnect reverses all
 * of this and clears the time state. The world and the managers post notifications to a queue, and
 * the evoke methods drain that queue between RTI callbacks, so user listeners run in order.
 * Logical time moves in two steps: requestAdvance records the requested time, and the Ambassador's
 * grant makes it current and runs any action left by invokeWhenGranted.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATCOperationalEntityManager;
import jalrotro.generatedcode.HlaATSOperationalEntityManager;
import jalrotro.generatedcode.HlaAerodromeEntityManager;
import jalrotro.generatedcode.HlaAppATCOperationalEntityManager;
import jalrotro.generatedcode.HlaAreaATCOperationalEntityManager;
import jalrotro.generatedcode.HlaBaseAircraftManager;
import jalrotro.generatedcode.HlaExerciseManagerManager;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaFederateSimulationStateManager;
import jalrotro.generatedcode.HlaFocusAircraftManager;
import jalrotro.generatedcode.HlaInteractionManager;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaMasterSimulationStateManager;
import jalrotro.generatedcode.HlaMobileEntityManager;
import jalrotro.generatedcode.HlaSaveRestoreManager;
import jalrotro.generatedcode.HlaSettings;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStampFactory;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityManager;
import jalrotro.generatedcode.HlaWorld;
import jalrotro.generatedcode.HlaWorldListener;
import jalrotro.generatedcode.exceptions.HlaConnectException;
import jalrotro.generatedcode.exceptions.HlaFomException;
import jalrotro.generatedcode.exceptions.HlaInTimeAdvancingStateException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import se.pitch.ral.api.FederateAmbassador;
import se.pitch.ral.api.FederateHandle;
import se.pitch.ral.api.ObjectInstanceHandle;
import se.pitch.ral.api.RtiAmbassador;
import se.pitch.ral.api.RtiException;

/**
 * A federate: joins the federation its settings name and hands what the RTI sends to the managers.
 * RTI callbacks, and every notification to a user listener, run only on the thread that evokes.
 */
public final class HlaWorldImpl implements HlaWorld {

    private final HlaSettings _settings;
    /**
     * Fixed at construction; connect enables time management only when this is true.
     */
    private final boolean _isTimeManaged;
    private final HlaTimeStampFactory _timeStampFactory;

    /**
     * The order of registration in the constructor is the order in which connect, disconnect and
     * every Ambassador callback visit the managers.
     */
    private final List<HlaObjectClassManagerBase<?, ?>> _objectClassManagers = new ArrayList<HlaObjectClassManagerBase<?, ?>>();
    private final HlaExerciseManagerManagerImpl _hlaExerciseManagerManager;
    private final HlaFederateSimulationStateManagerImpl _hlaFederateSimulationStateManager;
    private final HlaMasterSimulationStateManagerImpl _hlaMasterSimulationStateManager;
    private final HlaMobileEntityManagerImpl _hlaMobileEntityManager;
    private final HlaBaseAircraftManagerImpl _hlaBaseAircraftManager;
    private final HlaFocusAircraftManagerImpl _hlaFocusAircraftManager;
    private final HlaATSOperationalEntityManagerImpl _hlaATSOperationalEntityManager;
    private final HlaATCOperationalEntityManagerImpl _hlaATCOperationalEntityManager;
    private final HlaTowerATCOperationalEntityManagerImpl _hlaTowerATCOperationalEntityManager;
    private final HlaAppATCOperationalEntityManagerImpl _hlaAppATCOperationalEntityManager;
    private final HlaAreaATCOperationalEntityManagerImpl _hlaAreaATCOperationalEntityManager;
    private final HlaAerodromeEntityManagerImpl _hlaAerodromeEntityManager;
    private final HlaInteractionManagerImpl _hlaInteractionManager;
    /**
     * Created in a field initializer and never added to _objectClassManagers, so connect,
     * disconnect and the object callbacks do not reach it.
     */
    private final HlaSaveRestoreManagerImpl _hlaSaveRestoreManager = new HlaSaveRestoreManagerImpl(this);

    private final List<HlaWorldListener> _worldListeners = new CopyOnWriteArrayList<HlaWorldListener>();
    /**
     * Read when a posted exception runs, not when it is posted.
     */
    private volatile ExceptionListener _exceptionListener;
    /**
     * Filled from any thread and drained only by the evoking thread while it holds _evokeLock.
     */
    private final Queue<Runnable> _notifications = new ConcurrentLinkedQueue<Runnable>();
    /**
     * Keeps evoke and both evokeAll forms from running at once, so RTI callbacks and notifications
     * never run on two threads together.
     */
    private final Object _evokeLock = new Object();
    /**
     * When false, the evoke methods neither take RTI callbacks nor run notifications, but
     * postNotification still queues them.
     */
    private volatile boolean _notificationsEnabled = true;

    /**
     * Null while not connected; it is the connection test used throughout this class.
     */
    private volatile RtiAmbassador _rti;
    /**
     * An id without a handle stands for not connected, so getFederateId never returns null.
     */
    private volatile HlaFederateId _federateId = new HlaFederateIdImpl(null);
    /**
     * Null before connect and after disconnect, and 0 right after joining. After that it holds
     * whatever enableTimeRegulation, a grant or a restore gives.
     */
    private volatile HlaLogicalTime _currentLogicalTime;
    private volatile boolean _timeManagementEnabled;
    /** The time a pending advance goes to, else null. */
    private volatile HlaLogicalTime _nextLogicalTime;
    /**
     * Action for the next grant, read and written only while holding this world's monitor; at most
     * one is held.
     */
    private Runnable _whenGranted;

    /**
     * @param settings      null for the default settings
     * @param stampFactory  null for time stamps of the wall clock
     */
    public HlaWorldImpl(final HlaSettings settings, final boolean isTimeManaged, final HlaTimeStampFactory stampFactory) {
        // Null arguments are replaced by defaults, so these fields are never null afterwards.
        _settings = (settings != null) ? settings : new HlaSettings();
        _isTimeManaged = isTimeManaged;
        _timeStampFactory = (stampFactory != null) ? stampFactory : HlaTimeStampImpl.FACTORY;
        // Each manager is created with this world and registered in this order, which is also the
        // order in which callbacks reach them.
        _hlaExerciseManagerManager = addObjectClassManager(new HlaExerciseManagerManagerImpl(this));
        _hlaFederateSimulationStateManager = addObjectClassManager(new HlaFederateSimulationStateManagerImpl(this));
        _hlaMasterSimulationStateManager = addObjectClassManager(new HlaMasterSimulationStateManagerImpl(this));
        _hlaMobileEntityManager = addObjectClassManager(new HlaMobileEntityManagerImpl(this));
        _hlaBaseAircraftManager = addObjectClassManager(new HlaBaseAircraftManagerImpl(this));
        _hlaFocusAircraftManager = addObjectClassManager(new HlaFocusAircraftManagerImpl(this));
        _hlaATSOperationalEntityManager = addObjectClassManager(new HlaATSOperationalEntityManagerImpl(this));
        _hlaATCOperationalEntityManager = addObjectClassManager(new HlaATCOperationalEntityManagerImpl(this));
        _hlaTowerATCOperationalEntityManager = addObjectClassManager(new HlaTowerATCOperationalEntityManagerImpl(this));
        _hlaAppATCOperationalEntityManager = addObjectClassManager(new HlaAppATCOperationalEntityManagerImpl(this));
        _hlaAreaATCOperationalEntityManager = addObjectClassManager(new HlaAreaATCOperationalEntityManagerImpl(this));
        _hlaAerodromeEntityManager = addObjectClassManager(new HlaAerodromeEntityManagerImpl(this));
        // The interaction manager is kept outside the object class list; connect and disconnect
        // call it after the object class managers.
        _hlaInteractionManager = new HlaInteractionManagerImpl(this);
    }

    private <M extends HlaObjectClassManagerBase<?, ?>> M addObjectClassManager(final M manager) {
        _objectClassManagers.add(manager);
        return manager;
    }

    @Override
    public HlaLogicalTime connect() throws HlaConnectException, HlaFomException, HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (_rti != null) {
            // A second call while connected does not rejoin; it returns the current logical time,
            // or null when the world is not time managed.
            return _isTimeManaged ? _currentLogicalTime : null;
        }
        final RtiAmbassador rti;
        try {
            rti = RtiAmbassador.joinFederationExecution(_settings.getFederateName(), _settings.getFederationName(), _settings.getFom(), new Ambassador());
        } catch (RtiException.FomError e) {
            throw new HlaFomException(e.getMessage(), e);
        } catch (RtiException e) {
            throw new HlaConnectException(e.getMessage(), e);
        }
        _federateId = new HlaFederateIdImpl(rti.getFederateHandle());
        _currentLogicalTime = new HlaLogicalTimeImpl(0);
        // _rti is written after the id and the time, so a thread that sees the world connected
        // through this volatile also sees those two. Managers are told only after this, so
        // getRtiAmbassador already works for them.
        _rti = rti;
        for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
            manager.connected();
        }
        _hlaInteractionManager.connected();
        final HlaTimeStamp timeStamp = getCurrentTime();
        for (final HlaWorldListener listener : _worldListeners) {
            // Listeners hear of the connection only when the world next evokes; one time stamp is
            // taken for all of them.
            postNotification(() -> listener.connected(timeStamp));
        }
        if (!_isTimeManaged) {
            return null;
        }
        // Replaces the 0 set above with the time the RTI returns. If it throws, the world stays
        // connected with time management off.
        enableTimeManagement();
        return _currentLogicalTime;
    }

    @Override
    public void disconnect() {
        final RtiAmbassador rti = _rti;
        if (rti == null) {
            return;
        }
        // Cleared first, so a second disconnect returns at once and any call made during shutdown
        // sees the world as not connected.
        _rti = null;
        for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
            manager.disconnected();
        }
        _hlaInteractionManager.disconnected();
        rti.resignFederationExecution();
        _federateId = new HlaFederateIdImpl(null);
        _currentLogicalTime = null;
        _timeManagementEnabled = false;
        _nextLogicalTime = null;
        // Cleared under the monitor, like every other write to it; a pending action is dropped,
        // not run.
        synchronized (this) {
            _whenGranted = null;
        }
        final HlaTimeStamp timeStamp = getCurrentTime();
        for (final HlaWorldListener listener : _worldListeners) {
            postNotification(() -> listener.disconnected(timeStamp));
        }
    }

    /**
     * Makes this federate time regulating, with the lookahead of the settings, and time
     * constrained; its logical time becomes the one the RTI gives it.
     */
    @Override
    public boolean enableTimeManagement() throws HlaRtiException, HlaInvalidLogicalTimeException, HlaInternalException, HlaNotConnectedException {
        final RtiAmbassador rti = getRtiAmbassador();
        try {
            // The RTI's answer to enableTimeRegulation becomes the current time, not the 0 set by
            // connect.
            _currentLogicalTime = new HlaLogicalTimeImpl(rti.enableTimeRegulation(_settings.getLookahead()));
            rti.enableTimeConstrained();
        } catch (RtiException e) {
            // toHlaException itself throws for a save or restore in progress; any other refusal
            // comes back as an HlaRtiException and is thrown here.
            throw toHlaException(e);
        }
        // Set only after both RTI calls succeeded.
        _timeManagementEnabled = true;
        synchronized (this) {
            // Drops any action that was waiting for a grant.
            _whenGranted = null;
        }
        return true;
    }

    @Override
    public HlaLogicalTime advanceToNextFrame() throws HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Steps from the current time, not from a pending one: at logical time 10 with a lookahead
        // of 5 it requests 15. It throws HlaNotConnectedException when no current time is set.
        return advanceToLogicalTime(getCurrentFrameTime().add(_settings.getLookahead()));
    }

    /**
     * Advances to the time of the next time-stamped message, at most one frame ahead.
     */
    @Override
    public HlaLogicalTime advanceToNextEvent() throws HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Passes true, so requestAdvance uses nextMessageRequest instead of timeAdvanceRequest.
        return requestAdvance(getCurrentFrameTime().add(_settings.getLookahead()), true);
    }

    /**
     * Asks the RTI to advance; the grant comes as a callback when the world evokes.
     *
     * @return the time asked for
     */
    @Override
    public HlaLogicalTime advanceToLogicalTime(final HlaLogicalTime time) throws HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return requestAdvance(time, false);
    }

    /**
     * Runs r once the pending advance is granted, or at once when none is pending.
     */
    @Override
    public void invokeWhenGranted(final Runnable r) {
        synchronized (this) {
            // A pending advance is shown by a non-null _nextLogicalTime, which the grant clears
            // under this same monitor.
            if (_nextLogicalTime != null) {
                // Replaces any earlier action, so only the last action given before a grant runs.
                _whenGranted = r;
                return;
            }
            // With no advance pending, an older action is dropped and r runs here on the caller's
            // thread, outside the monitor.
            _whenGranted = null;
        }
        r.run();
    }

    @Override
    public HlaTimeStamp getCurrentTime() {
        return _timeStampFactory.createTimeStamp();
    }

    @Override
    public HlaTimeStampFactory getTimeStampFactory() {
        return _timeStampFactory;
    }

    @Override
    public HlaLogicalTime getCurrentLogicalTime() {
        return _currentLogicalTime;
    }

    @Override
    public HlaLogicalTime getNextLogicalTime() {
        return _nextLogicalTime;
    }

    /**
     * While time regulating: the time reached or asked for, plus the lookahead.
     */
    @Override
    public HlaLogicalTime getDefaultSendTime() {
        // Each volatile is read once, so the checks and the sum below use the same values even if
        // a grant lands in between.
        final HlaLogicalTime next = _nextLogicalTime;
        final HlaLogicalTime current = _currentLogicalTime;
        if (!_timeManagementEnabled || current == null) {
            // Returned while time management is off or before connect.
            return HlaLogicalTimeImpl.INVALID;
        }
        // Example: current 10, pending 15 and lookahead 5 give 20; with no advance pending the
        // result is 15.
        return ((next != null) ? next : current).add(_settings.getLookahead());
    }

    @Override
    public HlaLogicalTime createLogicalTime(final long value) {
        return new HlaLogicalTimeImpl(value);
    }

    @Override
    public HlaLogicalTime createInvalidLogicalTime() {
        return HlaLogicalTimeImpl.INVALID;
    }

    @Override
    public HlaSettings getSettings() {
        return _settings;
    }

    /**
     * @return the encoded handle, or null while not connected
     */
    @Override
    public byte[] getEncodedHlaFederateHandle() {
        final HlaFederateId federateId = _federateId;
        return federateId.hasEncodedHlaFederateHandle() ? federateId.getEncodedHlaFederateHandle() : null;
    }

    @Override
    public HlaFederateId getFederateId() {
        return _federateId;
    }

    @Override
    public int peek() {
        final RtiAmbassador rti = _rti;
        // Pending RTI callbacks plus queued notifications; the callback part is 0 while not
        // connected.
        return ((rti != null) ? rti.getCallbackCount() : 0) + _notifications.size();
    }

    @Override
    public void evoke() {
        synchronized (_evokeLock) {
            if (_notificationsEnabled) {
                // Evokes with a timeout of 0, then runs everything queued, including what that
                // callback posted.
                evokeCallback(0);
                runNotifications();
            }
        }
    }

    /**
     * Waits for a first callback or notification while connected, then evokes all there are.
     */
    @Override
    public void evokeAll() {
        synchronized (_evokeLock) {
            // Polls the RTI for up to 100 ms at a time until a notification is queued or a
            // callback is handled. It also stops waiting when notifications are disabled or the
            // world disconnects.
            while (_notificationsEnabled && _notifications.isEmpty() && _rti != null && !evokeCallback(100)) {
                // wait
            }
            // Alternates between draining the queue and evoking with no wait, stopping only when
            // no callback is handled. The notifications posted by the last handled callback still
            // run before the loop ends.
            while (_notificationsEnabled) {
                runNotifications();
                if (!evokeCallback(0)) {
                    break;
                }
            }
        }
    }

    @Override
    public void evokeAll(final long timeout) {
        // Keeps going until the deadline even when there is nothing to do; a timeout of 0 or less
        // returns at once.
        final long deadline = System.currentTimeMillis() + timeout;
        synchronized (_evokeLock) {
            long left;
            while ((left = deadline - System.currentTimeMillis()) > 0) {
                // When notifications are disabled or no callback was handled, it sleeps at most 10
                // ms, so the loop does not spin.
                if (!(_notificationsEnabled && evokeCallback(left))) {
                    try {
                        Thread.sleep(Math.min(left, 10));
                    } catch (InterruptedException e) {
                        // Restores the interrupt status and returns early without draining the
                        // queue again.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                if (_notificationsEnabled) {
                    runNotifications();
                }
            }
        }
    }

    @Override
    public void disableNotifications() {
        _notificationsEnabled = false;
    }

    @Override
    public void enableNotifications() {
        _notificationsEnabled = true;
    }

    @Override
    public HlaExerciseManagerManager getHlaExerciseManagerManager() {
        return _hlaExerciseManagerManager;
    }

    @Override
    public HlaFederateSimulationStateManager getHlaFederateSimulationStateManager() {
        return _hlaFederateSimulationStateManager;
    }

    @Override
    public HlaMasterSimulationStateManager getHlaMasterSimulationStateManager() {
        return _hlaMasterSimulationStateManager;
    }

    @Override
    public HlaMobileEntityManager getHlaMobileEntityManager() {
        return _hlaMobileEntityManager;
    }

    @Override
    public HlaBaseAircraftManager getHlaBaseAircraftManager() {
        return _hlaBaseAircraftManager;
    }

    @Override
    public HlaFocusAircraftManager getHlaFocusAircraftManager() {
        return _hlaFocusAircraftManager;
    }

    @Override
    public HlaATSOperationalEntityManager getHlaATSOperationalEntityManager() {
        return _hlaATSOperationalEntityManager;
    }

    @Override
    public HlaATCOperationalEntityManager getHlaATCOperationalEntityManager() {
        return _hlaATCOperationalEntityManager;
    }

    @Override
    public HlaTowerATCOperationalEntityManager getHlaTowerATCOperationalEntityManager() {
        return _hlaTowerATCOperationalEntityManager;
    }

    @Override
    public HlaAppATCOperationalEntityManager getHlaAppATCOperationalEntityManager() {
        return _hlaAppATCOperationalEntityManager;
    }

    @Override
    public HlaAreaATCOperationalEntityManager getHlaAreaATCOperationalEntityManager() {
        return _hlaAreaATCOperationalEntityManager;
    }

    @Override
    public HlaAerodromeEntityManager getHlaAerodromeEntityManager() {
        return _hlaAerodromeEntityManager;
    }

    @Override
    public HlaInteractionManager getHlaInteractionManager() {
        return _hlaInteractionManager;
    }

    @Override
    public HlaSaveRestoreManager getHlaSaveRestoreManager() {
        return _hlaSaveRestoreManager;
    }

    @Override
    public void setExceptionListener(final ExceptionListener l) {
        _exceptionListener = l;
    }

    @Override
    public void addHlaWorldListener(final HlaWorldListener l) {
        _worldListeners.add(l);
    }

    @Override
    public void removeHlaWorldListener(final HlaWorldListener l) {
        _worldListeners.remove(l);
    }

    /**
     * Queues a notification to run, in order, on the thread that next evokes.
     */
    void postNotification(final Runnable notification) {
        _notifications.add(notification);
    }

    /**
     * Hands an error to the exception listener, as a notification.
     */
    void postException(final Throwable t) {
        // Both times are taken when the error is posted, not when the listener runs.
        final HlaTimeStamp timeStamp = getCurrentTime();
        final HlaLogicalTime logicalTime = getCurrentLogicalTime();
        postNotification(() -> {
            // Read when the notification runs, so a listener set in between still gets the error;
            // with none set the error is dropped.
            final ExceptionListener listener = _exceptionListener;
            try {
                if (listener != null) {
                    listener.exceptionThrown(t, timeStamp, logicalTime);
                }
            } catch (RuntimeException e) {
                // Not posted again: it would come back to the same listener.
            }
        });
    }

    RtiAmbassador getRtiAmbassador() throws HlaNotConnectedException {
        // Read once, so a concurrent disconnect can not make the returned value differ from the
        // one checked.
        final RtiAmbassador rti = _rti;
        if (rti == null) {
            throw new HlaNotConnectedException("Not connected");
        }
        return rti;
    }

    RtiAmbassador getRtiAmbassadorIfConnected() {
        // May return null.
        return _rti;
    }

    /**
     * The HLA exception for an RTI refusal that the caller does not map itself: a save or restore
     * in progress is thrown as such, anything else returned as an HlaRtiException.
     */
    HlaRtiException toHlaException(final RtiException e) {
        // A save or restore in progress is thrown from here, not returned.
        if (e instanceof RtiException.SaveInProgress) {
            throw new HlaSaveInProgressException(e.getMessage(), e);
        }
        if (e instanceof RtiException.RestoreInProgress) {
            throw new HlaRestoreInProgressException(e.getMessage(), e);
        }
        return new HlaRtiException(e.getMessage(), e);
    }

    /**
     * The time to send with: none for an invalid logical time.
     */
    static Long toRtiTime(final HlaLogicalTime logicalTime) {
        // Example: a valid time of 42 gives 42, while null or an invalid time gives null.
        return (logicalTime != null && logicalTime.isValid()) ? Long.valueOf(logicalTime.getValue()) : null;
    }

    private HlaLogicalTime getCurrentFrameTime() throws HlaNotConnectedException {
        final HlaLogicalTime current = _currentLogicalTime;
        // A null current time means not connected: connect sets the time before _rti, and
        // disconnect clears it.
        if (current == null) {
            throw new HlaNotConnectedException("Not connected");
        }
        return current;
    }

    private HlaLogicalTime requestAdvance(final HlaLogicalTime time, final boolean nextMessage) throws HlaRtiException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException {
        // The connection is checked before validity, so a disconnected world reports
        // HlaNotConnectedException even for an invalid time.
        final RtiAmbassador rti = getRtiAmbassador();
        if (!time.isValid()) {
            throw new HlaInvalidLogicalTimeException("Can not advance to an invalid logical time");
        }
        // Under the world's lock, so that a grant evoked on another thread comes after this.
        synchronized (this) {
            try {
                if (nextMessage) {
                    // Example: from 10 with lookahead 5, advanceToNextEvent asks for the next
                    // message up to 15, and the grant may come earlier.
                    rti.nextMessageRequest(time.getValue());
                } else {
                    rti.timeAdvanceRequest(time.getValue());
                }
            } catch (RtiException.InTimeAdvancingState e) {
                throw new HlaInTimeAdvancingStateException(e.getMessage(), e);
            } catch (RtiException.InvalidLogicalTime e) {
                throw new HlaInvalidLogicalTimeException(e.getMessage(), e);
            } catch (RtiException e) {
                throw toHlaException(e);
            }
            // Recorded only after the RTI accepted the request, so a refused request leaves no
            // advance pending.
            _nextLogicalTime = time;
        }
        final HlaTimeStamp timeStamp = getCurrentTime();
        for (final HlaWorldListener listener : _worldListeners) {
            // Listeners hear of the request, with the requested time, on the next evoke.
            postNotification(() -> listener.timeAdvanceRequested(timeStamp, time));
        }
        return time;
    }

    private boolean evokeCallback(final long timeout) {
        final RtiAmbassador rti = _rti;
        if (rti == null) {
            // Not connected counts as no callback handled, which ends the waiting and draining
            // loops in evokeAll.
            return false;
        }
        try {
            return rti.evokeCallback(timeout);
        } catch (RuntimeException e) {
            postException(e);
            // An exception from the RTI or from a callback is posted to the exception listener and
            // counted as handled, so the evokeAll loops keep going.
            return true;
        }
    }

    private void runNotifications() {
        Runnable notification;
        // Polls until the queue is empty, so notifications posted while it runs are also taken. A
        // failing one is reposted as an exception to the same queue, and the rest still run.
        while ((notification = _notifications.poll()) != null) {
            try {
                notification.run();
            } catch (RuntimeException e) {
                postException(e);
            }
        }
    }

    private HlaLogicalTime toLogicalTime(final Long time, final boolean timeStampOrder) {
        if (time == null) {
            // The RTI gave no time for this message, so it gets the invalid logical time.
            return HlaLogicalTimeImpl.INVALID;
        }
        // The order type records whether the RTI delivered the message in time-stamp order or in
        // receive order.
        return new HlaLogicalTimeImpl(time, true, timeStampOrder ? HlaLogicalTime.OrderType.TIME_STAMP_ORDER : HlaLogicalTime.OrderType.RECEIVE_ORDER);
    }

    /**
     * Hands the RTI's callbacks to the managers; runs only while the world evokes.
     */
    private final class Ambassador implements FederateAmbassador {

        @Override
        public void discoverObjectInstance(final ObjectInstanceHandle instance, final String objectClassName, final FederateHandle producer) {
            // Every manager whose class name matches is told; the discovery time stamp is the
            // current time, not one from a tag.
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
                if (manager.getHlaClassName().equals(objectClassName)) {
                    manager.discoverObjectInstance(instance, new HlaFederateIdImpl(producer), getCurrentTime());
                }
            }
        }

        @Override
        public void reflectAttributeValues(final ObjectInstanceHandle instance, final Map<String, byte[]> attributeValues, final byte[] tag, final FederateHandle producer, final Long time, final boolean timeStampOrder) {
            final NameValueMap attributes = new NameValueMap();
            // One map is built per callback and handed to every manager. The time stamp and
            // logical time are built again for each manager, so with the default factory and a tag
            // that is not eight bytes each stamp is a separate reading of now.
            attributes.putAll(attributeValues);
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
                manager.reflectAttributeValues(instance, attributes, _timeStampFactory.createTimeStamp(tag), toLogicalTime(time, timeStampOrder), new HlaFederateIdImpl(producer));
            }
        }

        @Override
        public void removeObjectInstance(final ObjectInstanceHandle instance, final byte[] tag, final FederateHandle producer, final Long time, final boolean timeStampOrder) {
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
                // Each manager is handed the removal, with the time stamp decoded from the tag by
                // the world's factory.
                manager.removeObjectInstance(instance, _timeStampFactory.createTimeStamp(tag), toLogicalTime(time, timeStampOrder));
            }
        }

        @Override
        public void provideAttributeValueUpdate(final ObjectInstanceHandle instance, final Set<String> attributeNames, final byte[] tag) {
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
                manager.provideAttributeValueUpdate(instance, attributeNames, _timeStampFactory.createTimeStamp(tag));
            }
        }

        @Override
        public void receiveInteraction(final String interactionClassName, final Map<String, byte[]> parameterValues, final byte[] tag, final FederateHandle producer, final Long time, final boolean timeStampOrder) {
            // A single interaction manager takes every interaction, so there is no loop.
            _hlaInteractionManager.receiveInteraction(interactionClassName, parameterValues, _timeStampFactory.createTimeStamp(tag), toLogicalTime(time, timeStampOrder), new HlaFederateIdImpl(producer));
        }

        @Override
        public void timeAdvanceGrant(final long time) {
            // The granted time, not the requested one, becomes current.
            final HlaLogicalTime granted = new HlaLogicalTimeImpl(time);
            final Runnable whenGranted;
            // Holds the same monitor as requestAdvance and invokeWhenGranted, so the action taken
            // is the one set for this advance, and none can be stored for it after the clear.
            synchronized (HlaWorldImpl.this) {
                _currentLogicalTime = granted;
                _nextLogicalTime = null;
                whenGranted = _whenGranted;
                _whenGranted = null;
            }
            final HlaTimeStamp timeStamp = getCurrentTime();
            for (final HlaWorldListener listener : _worldListeners) {
                postNotification(() -> listener.timeAdvanceGranted(timeStamp, granted));
            }
            if (whenGranted != null) {
                // Queued after the listeners' granted notifications, so it runs after them on the
                // evoking thread.
                postNotification(whenGranted);
            }
        }

        @Override
        public void initiateFederateSave(final String label) {
            _hlaSaveRestoreManager.initiateFederateSave(_rti, label);
        }

        @Override
        public void federationSaved(final String label) {
            _hlaSaveRestoreManager.federationSaved(label);
        }

        @Override
        public void initiateFederateRestore(final String label, final long time) {
            synchronized (HlaWorldImpl.this) {
                // A restore moves logical time straight to the restored time and cancels any
                // pending advance and its action before the save manager is told.
                _currentLogicalTime = new HlaLogicalTimeImpl(time);
                _nextLogicalTime = null;
                _whenGranted = null;
            }
            _hlaSaveRestoreManager.initiateFederateRestore(_rti, label);
        }

        @Override
        public void federationRestored(final String label) {
            _hlaSaveRestoreManager.federationRestored(label);
        }
    }
}
