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
    private final boolean _isTimeManaged;
    private final HlaTimeStampFactory _timeStampFactory;

    private final List<HlaObjectClassManagerBase<?, ?>> _objectClassManagers = new ArrayList<HlaObjectClassManagerBase<?, ?>>();
    private final HlaExerciseManagerManagerImpl _hlaExerciseManagerManager;
    private final HlaFederateSimulationStateManagerImpl _hlaFederateSimulationStateManager;
    private final HlaMasterSimulationStateManagerImpl _hlaMasterSimulationStateManager;
    private final HlaAppATCOperationalEntityManagerImpl _hlaAppATCOperationalEntityManager;

    private final List<HlaWorldListener> _worldListeners = new CopyOnWriteArrayList<HlaWorldListener>();
    private volatile ExceptionListener _exceptionListener;
    private final Queue<Runnable> _notifications = new ConcurrentLinkedQueue<Runnable>();
    private final Object _evokeLock = new Object();
    private volatile boolean _notificationsEnabled = true;

    private volatile RtiAmbassador _rti;
    private volatile HlaFederateId _federateId = new HlaFederateIdImpl(null);
    private volatile HlaLogicalTime _currentLogicalTime;

    /**
     * @param settings      null for the default settings
     * @param stampFactory  null for time stamps of the wall clock
     */
    public HlaWorldImpl(final HlaSettings settings, final boolean isTimeManaged, final HlaTimeStampFactory stampFactory) {
        _settings = (settings != null) ? settings : new HlaSettings();
        _isTimeManaged = isTimeManaged;
        _timeStampFactory = (stampFactory != null) ? stampFactory : HlaTimeStampImpl.FACTORY;
        _hlaExerciseManagerManager = addObjectClassManager(new HlaExerciseManagerManagerImpl(this));
        _hlaFederateSimulationStateManager = addObjectClassManager(new HlaFederateSimulationStateManagerImpl(this));
        _hlaMasterSimulationStateManager = addObjectClassManager(new HlaMasterSimulationStateManagerImpl(this));
        _hlaAppATCOperationalEntityManager = addObjectClassManager(new HlaAppATCOperationalEntityManagerImpl(this));
    }

    private <M extends HlaObjectClassManagerBase<?, ?>> M addObjectClassManager(final M manager) {
        _objectClassManagers.add(manager);
        return manager;
    }

    @Override
    public HlaLogicalTime connect() throws HlaConnectException, HlaFomException, HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (_rti != null) {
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
        _rti = rti;
        for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
            manager.connected();
        }
        final HlaTimeStamp timeStamp = getCurrentTime();
        for (final HlaWorldListener listener : _worldListeners) {
            postNotification(() -> listener.connected(timeStamp));
        }
        return _isTimeManaged ? _currentLogicalTime : null;
    }

    @Override
    public void disconnect() {
        final RtiAmbassador rti = _rti;
        if (rti == null) {
            return;
        }
        _rti = null;
        for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
            manager.disconnected();
        }
        rti.resignFederationExecution();
        _federateId = new HlaFederateIdImpl(null);
        _currentLogicalTime = null;
        final HlaTimeStamp timeStamp = getCurrentTime();
        for (final HlaWorldListener listener : _worldListeners) {
            postNotification(() -> listener.disconnected(timeStamp));
        }
    }

    @Override
    public boolean enableTimeManagement() throws HlaRtiException, HlaInvalidLogicalTimeException, HlaInternalException, HlaNotConnectedException {
        throw new HlaInternalException("Time management is not available");
    }

    @Override
    public HlaLogicalTime advanceToNextFrame() throws HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException, HlaSaveInProgressException, HlaRestoreInProgressException {
        throw new HlaInternalException("Time management is not available");
    }

    @Override
    public HlaLogicalTime advanceToNextEvent() throws HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException, HlaSaveInProgressException, HlaRestoreInProgressException {
        throw new HlaInternalException("Time management is not available");
    }

    @Override
    public HlaLogicalTime advanceToLogicalTime(final HlaLogicalTime time) throws HlaRtiException, HlaInternalException, HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInTimeAdvancingStateException, HlaSaveInProgressException, HlaRestoreInProgressException {
        throw new HlaInternalException("Time management is not available");
    }

    @Override
    public void invokeWhenGranted(final Runnable r) {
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
        return null;
    }

    @Override
    public HlaLogicalTime getDefaultSendTime() {
        return HlaLogicalTimeImpl.INVALID;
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
        return ((rti != null) ? rti.getCallbackCount() : 0) + _notifications.size();
    }

    @Override
    public void evoke() {
        synchronized (_evokeLock) {
            if (_notificationsEnabled) {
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
            while (_notificationsEnabled && _notifications.isEmpty() && _rti != null && !evokeCallback(100)) {
                // wait
            }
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
        final long deadline = System.currentTimeMillis() + timeout;
        synchronized (_evokeLock) {
            long left;
            while ((left = deadline - System.currentTimeMillis()) > 0) {
                if (!(_notificationsEnabled && evokeCallback(left))) {
                    try {
                        Thread.sleep(Math.min(left, 10));
                    } catch (InterruptedException e) {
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
        return null;
    }

    @Override
    public HlaBaseAircraftManager getHlaBaseAircraftManager() {
        return null;
    }

    @Override
    public HlaFocusAircraftManager getHlaFocusAircraftManager() {
        return null;
    }

    @Override
    public HlaATSOperationalEntityManager getHlaATSOperationalEntityManager() {
        return null;
    }

    @Override
    public HlaATCOperationalEntityManager getHlaATCOperationalEntityManager() {
        return null;
    }

    @Override
    public HlaTowerATCOperationalEntityManager getHlaTowerATCOperationalEntityManager() {
        return null;
    }

    @Override
    public HlaAppATCOperationalEntityManager getHlaAppATCOperationalEntityManager() {
        return _hlaAppATCOperationalEntityManager;
    }

    @Override
    public HlaAreaATCOperationalEntityManager getHlaAreaATCOperationalEntityManager() {
        return null;
    }

    @Override
    public HlaAerodromeEntityManager getHlaAerodromeEntityManager() {
        return null;
    }

    @Override
    public HlaInteractionManager getHlaInteractionManager() {
        return null;
    }

    @Override
    public HlaSaveRestoreManager getHlaSaveRestoreManager() {
        return null;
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
        final HlaTimeStamp timeStamp = getCurrentTime();
        final HlaLogicalTime logicalTime = getCurrentLogicalTime();
        postNotification(() -> {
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
        final RtiAmbassador rti = _rti;
        if (rti == null) {
            throw new HlaNotConnectedException("Not connected");
        }
        return rti;
    }

    RtiAmbassador getRtiAmbassadorIfConnected() {
        return _rti;
    }

    /**
     * The HLA exception for an RTI refusal that the caller does not map itself: a save or restore
     * in progress is thrown as such, anything else returned as an HlaRtiException.
     */
    HlaRtiException toHlaException(final RtiException e) {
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
        return (logicalTime != null && logicalTime.isValid()) ? Long.valueOf(logicalTime.getValue()) : null;
    }

    private boolean evokeCallback(final long timeout) {
        final RtiAmbassador rti = _rti;
        if (rti == null) {
            return false;
        }
        try {
            return rti.evokeCallback(timeout);
        } catch (RuntimeException e) {
            postException(e);
            return true;
        }
    }

    private void runNotifications() {
        Runnable notification;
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
            return HlaLogicalTimeImpl.INVALID;
        }
        return new HlaLogicalTimeImpl(time, true, timeStampOrder ? HlaLogicalTime.OrderType.TIME_STAMP_ORDER : HlaLogicalTime.OrderType.RECEIVE_ORDER);
    }

    /**
     * Hands the RTI's callbacks to the managers; runs only while the world evokes.
     */
    private final class Ambassador implements FederateAmbassador {

        @Override
        public void discoverObjectInstance(final ObjectInstanceHandle instance, final String objectClassName, final FederateHandle producer) {
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
                if (manager.getHlaClassName().equals(objectClassName)) {
                    manager.discoverObjectInstance(instance, new HlaFederateIdImpl(producer), getCurrentTime());
                }
            }
        }

        @Override
        public void reflectAttributeValues(final ObjectInstanceHandle instance, final Map<String, byte[]> attributeValues, final byte[] tag, final FederateHandle producer, final Long time, final boolean timeStampOrder) {
            final NameValueMap attributes = new NameValueMap();
            attributes.putAll(attributeValues);
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
                manager.reflectAttributeValues(instance, attributes, _timeStampFactory.createTimeStamp(tag), toLogicalTime(time, timeStampOrder), new HlaFederateIdImpl(producer));
            }
        }

        @Override
        public void removeObjectInstance(final ObjectInstanceHandle instance, final byte[] tag, final FederateHandle producer, final Long time, final boolean timeStampOrder) {
            for (HlaObjectClassManagerBase<?, ?> manager : _objectClassManagers) {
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
        }
    }
}
