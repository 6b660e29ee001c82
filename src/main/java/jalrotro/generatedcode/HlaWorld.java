package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaConnectException;
import jalrotro.generatedcode.exceptions.HlaFederateOwnsAttributeException;
import jalrotro.generatedcode.exceptions.HlaFomException;
import jalrotro.generatedcode.exceptions.HlaInTimeAdvancingStateException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLicenseException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNormalizerException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.HlaWorldImpl;

/**
 * Interface for access to FOM classes.
 */
public interface HlaWorld
{
    /**
     * Connects to the RTI.
     *
     * @return logical time at which the federation joined (if time managed, non-null)
     * @throws HlaConnectException                   if unable to connect to the RTI
     * @throws HlaInvalidLicenseException            if the supplied license is invalid
     * @throws HlaFomException                       if the FOM is not accepted by the RTI
     * @throws HlaRtiException                       if the RTI reports an error
     * @throws HlaInternalException                  if an error occurs internally in the HLA DEVLibJ
     * @throws HlaNotConnectedException              if not connected to the RTI
     * @throws HlaInvalidLogicalTimeException        if a logical time is invalid for the RTI
     * @throws HlaSaveInProgressException            if the save procedure is in progress
     * @throws HlaRestoreInProgressException         if the restore procedure is in progress
     * @throws HlaNormalizerException                if a subscription or publication normalizer cannot be initialized
     */
    HlaLogicalTime connect()
                throws HlaConnectException, HlaInvalidLicenseException,
                       HlaFomException, HlaRtiException,
                       HlaInternalException, HlaNotConnectedException,
                       HlaInvalidLogicalTimeException, HlaSaveInProgressException,
                       HlaRestoreInProgressException, HlaNormalizerException;

    /**
     * Disconnects from the RTI. This is safe to call regardless of current
     * state - that is also from a callback or {@code Runnable}. Notice that
     * resigning an exclusively owned attribute is considered to be illegal -
     * see {@link jalrotro.generatedcode.exceptions.HlaFederateOwnsAttributeException}.
     * <p>
     * <b>Note:</b> this method automatically sets all enabled managers to
     * disabled to allow for reconnection to without making sure that the
     * managers were disconnected.
     * </p>
     *
     * @throws HlaFederateOwnsAttributeException     if resigning with an exclusively owned attribute
     * @throws HlaRtiException                       if the RTI reports an error
     * @throws HlaInternalException                  if an error occurs internally in the HLA DEVLibJ
     */
    void disconnect()
                 throws HlaFederateOwnsAttributeException, HlaRtiException,
                        HlaInternalException;

    /**
     * Enables time management, that is, enables time-synchronised execution
     * of events.
     *
     * @return {@code true} - if successful, {@code false} otherwise
     *
     * @throws HlaRtiException                       if the RTI reports an error
     * @throws HlaInvalidLogicalTimeException        if a logical time is invalid for the RTI
     * @throws HlaInternalException                  if an error occurs internally in the HLA DEVLibJ
     * @throws HlaNotConnectedException              if not connected to the bus
     */
    boolean enableTimeManagement()
                              throws HlaRtiException, HlaInvalidLogicalTimeException,
                                     HlaInternalException, HlaNotConnectedException;

    /**
     * Advances one "frame" using conservative time, that is, advances to the
     * current time plus the lookahead.
     * <p>
     * This method is essentially a convenience method for calling
     * {@link #getNextLogicalTime getNextLogicalTime} and
     * {@link #advanceToLogicalTime advanceToLogicalTime} together.
     * </p>
     *
     * @return the logical time advanced to
     * @throws HlaRtiException                       if the RTI reports an error
     * @throws HlaInternalException                  if an error occurs internally in the HLA DEVLibJ
     * @throws HlaNotConnectedException              if not connected to the RTI
     * @throws HlaInvalidLogicalTimeException        if a logical time is invalid for the RTI
     * @throws HlaInTimeAdvancingStateException      if already in the time advancing state
     * @throws HlaSaveInProgressException            if the save procedure is in progress
     * @throws HlaRestoreInProgressException         if the restore procedure is in progress
     */
       HlaLogicalTime advanceToNextFrame()
            throws HlaRtiException,
                   HlaInternalException, HlaNotConnectedException,
                   HlaInvalidLogicalTimeException,
                   HlaInTimeAdvancingStateException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Advances to the next logical time.
     *
     * @return the logical time advanced to, or {@code null} if the
     * next logical time could not be advanced to
     * @throws HlaRtiException                       if the RTI reports an error
     * @throws HlaInternalException                  if an error occurs internally in the HLA DEVLibJ
     * @throws HlaNotConnectedException              if not connected to the RTI
     * @throws HlaInvalidLogicalTimeException        if a logical time is invalid for the RTI
     * @throws HlaInTimeAdvancingStateException      if already in the time advancing state
     * @throws HlaSaveInProgressException            if the save procedure is in progress
     * @throws HlaRestoreInProgressException         if the restore procedure is in progress
     */
     HlaLogicalTime advanceToNextEvent()
            throws HlaRtiException,
                   HlaInternalException, HlaNotConnectedException,
                   HlaInvalidLogicalTimeException,
                   HlaInTimeAdvancingStateException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Requests time advancement to a specified logical time.
     * <p>
     * Depending on whether time-stepped or time-stamped ordering is used on
     * the federate side, the granted time will either be equal to the
     * requested time, or one lookahead larger than the requested time.
     * </p>
     *
     * @param time the logical time to advance to
     * @return the logical time advanced to
     * @throws HlaRtiException                       if the RTI reports an error
     * @throws HlaInternalException                  if an error occurs internally in the HLA DEVLibJ
     * @throws HlaNotConnectedException              if not connected to the RTI
     * @throws HlaInvalidLogicalTimeException        if {@code time} is invalid for the RTI
     * @throws HlaInTimeAdvancingStateException      if already in the time advancing state
     * @throws HlaSaveInProgressException            if the save procedure is in progress
     * @throws HlaRestoreInProgressException         if the restore procedure is in progress
     */
    HlaLogicalTime advanceToLogicalTime(final HlaLogicalTime time)
            throws HlaRtiException,
                   HlaInternalException, HlaNotConnectedException,
                   HlaInvalidLogicalTimeException,
                   HlaInTimeAdvancingStateException,
                   HlaSaveInProgressException,
                   HlaRestoreInProgressException;

    /**
     * Invoke {@code Runnable} when a time advancement request is granted.
     * The {@code Runnable} will be executed synchronously from an
     * unspecified thread it should not block to long.
     * Example run-cycle pseudo-code using {@code invokeWhenGranted}:
     * <pre><code>
     * while (true) {
     *     evoke()
     *     do some work
     *     advanceToNextFrame()
     *     if (isConnected()) {
     *         // Wait for grant
     *         invokeWhenGranted() {
     *             // executed when time granted
     *             do some work
     *         }
     *     } else {
     *         // Not connected: return
     *         break
     *     }
     * }
     * </code></pre>
     * There will be at most one pending {@code invokeWhenGranted}-operation,
     * and calling this method will cancel any pending operation.
     * Disconnect and enabling of time management will cancel the operation.
     *
     * @param r the {@code Runnable} to invoke when time advancement is granted
     */
    void invokeWhenGranted(final Runnable r);

    /**
     * Returns the last reported time.
     * The time is incremented for each:
     * <ul>
     * <li>time advancement grant received</li>
     * <li>update/feedback sent</li>
     * <li>write lock released</li>
     * </ul>
     *
     * @return the last seen time
     */
    HlaTimeStamp getCurrentTime();

    /**
     * Returns the {@code HlaTimeStampFactory} supplied to the constructor.
     *
     * @return the time stamp factory
     */
    HlaTimeStampFactory getTimeStampFactory();

    /**
     * Gets the current logical time, that is, the time we can send updates/feedbacks at.
     * <p>
     * Will be {@code null} unless the world is connected
     * </p>
     *
     * @return the current logical time or {@code null} if not connected.
     */
    HlaLogicalTime getCurrentLogicalTime();

    /**
     * Returns the next logical time the world will advance to.
     * Will be {@code null} unless connected, time management is enabled, and
     * a time advancement request is pending (or granted but not yet progressed).
     * <p>
     * Notice that the next logical time may vary depending on whether an
     * explicit time advancement request is made, or a series of
     * {@link #advanceToNextFrame} is called.
     * </p>
     *
     * @return the logical time that will be advanced to,
     * or {@code null} if the next logical time is not known.
     */
    HlaLogicalTime getNextLogicalTime();

    /**
     * Returns the default logical time supplied when sending a message.
     *
     * @return the default send time
     */
    HlaLogicalTime getDefaultSendTime();

    /**
     * Creates a logical time corresponding to the specified value.
     *
     * @param value the time value
     * @return the corresponding logical time
     */
    HlaLogicalTime createLogicalTime(long value);

    /**
     * Returns an invalid-marked logical time.
     *
     * @return the invalid time
     */
    HlaLogicalTime createInvalidLogicalTime();

    /**
     * Gets the settings supplied at time of construction.
     *
     * @return settings (relaxed or strict)
     */
    HlaSettings getSettings();

    /**
     * Returns a representation of the {@code HlaFederateId} of this federate
     * for the current federation.
     *
     * <p> This method is meant for internal use only!</p>
     *
     * @return an encoded federate id
     */
    byte[] getEncodedHlaFederateHandle();

    /**
     * Returns the {@code HlaFederateId} of this federate supplied by the RTI.
     *
     * @return the id
     */
    HlaFederateId getFederateId();

    /**
     * Peeks all callbacks on queue, and returns the number of callbacks found,
     * either during this peek or during previous {@code peek}-operations.
     * <p>
     * Invoking this method could result in evoking callbacks, for example if
     * all events up to the federation save time has been delivered.
     * </p>
     *
     * @return the number of call backs found
     */
    int peek();

    /**
     * Evokes at most one callback, giving an update or a callback pending.
     * If there are no callbacks on the queue, this method will return
     * immediately, without blocking.
     */
    void evoke();

    /**
     * Evokes callbacks.
     * The method will wait for callbacks to be posted.
     */
    void evokeAll();

    /**
     * Evokes callbacks until the time specified by the timeout parameter
     * has elapsed.
     * The method will wait for callbacks to be posted.
     *
     * @param timeout time to keep waiting in milliseconds
     */
    void evokeAll(long timeout);

    /**
     * Disable notifications for the RTI.
     */
    void disableNotifications();

    /**
     * Enable the RTI to provide notifications.
     */
    void enableNotifications();

    /**
     * Returns the manager for the {@code ExerciseManager} class.
     *
     * @return the manager
     */
    HlaExerciseManagerManager getHlaExerciseManagerManager();

    /**
     * Returns the manager for the {@code FederateSimulationState} class.
     *
     * @return the manager
     */
    HlaFederateSimulationStateManager getHlaFederateSimulationStateManager();

    /**
     * Returns the manager for the {@code MasterSimulationState} class.
     *
     * @return the manager
     */
    HlaMasterSimulationStateManager getHlaMasterSimulationStateManager();

    /**
     * Returns the manager for the {@code MobileEntity} class.
     *
     * @return the manager
     */
    HlaMobileEntityManager getHlaMobileEntityManager();

    /**
     * Returns the manager for the {@code BaseAircraft} class.
     *
     * @return the manager
     */
    HlaBaseAircraftManager getHlaBaseAircraftManager();

    /**
     * Returns the manager for the {@code FocusAircraft} class.
     *
     * @return the manager
     */
    HlaFocusAircraftManager getHlaFocusAircraftManager();

    /**
     * Returns the manager for the {@code ATSOperationalEntity} class.
     *
     * @return the manager
     */
    HlaATSOperationalEntityManager getHlaATSOperationalEntityManager();

    /**
     * Returns the manager for the {@code ATCOperationalEntity} class.
     *
     * @return the manager
     */
    HlaATCOperationalEntityManager getHlaATCOperationalEntityManager();

    /**
     * Returns the manager for the {@code TowerATCOperationalEntity} class.
     *
     * @return the manager
     */
    HlaTowerATCOperationalEntityManager getHlaTowerATCOperationalEntityManager();

    /**
     * Returns the manager for the {@code AppATCOperationalEntity} class.
     *
     * @return the manager
     */
    HlaAppATCOperationalEntityManager getHlaAppATCOperationalEntityManager();

    /**
     * Returns the manager for the {@code AreaATCOperationalEntity} class.
     *
     * @return the manager
     */
    HlaAreaATCOperationalEntityManager getHlaAreaATCOperationalEntityManager();

    /**
     * Returns the manager for the {@code AerodromeEntity} class.
     *
     * @return the manager
     */
    HlaAerodromeEntityManager getHlaAerodromeEntityManager();


    /**
     * Returns the manager for the RTI interactions.
     *
     * @return the manager
     */
    HlaInteractionManager getHlaInteractionManager();


    /**
     * Returns the manager for the RTI save restore facility.
     *
     * @return the manager
     */
    HlaSaveRestoreManager getHlaSaveRestoreManager();

    /**
     * Set a {@link ExceptionListener}.
     * Exceptions thrown by callbacks will be given to the listener.
     *
     * @param l the listener
     */
    void setExceptionListener(final ExceptionListener l);

    /**
     * Adds the supplied listener. Added listeners will be notified
     * first of events.
     *
     * @param l the (non-{@code null}) listener to add
     */
    void addHlaWorldListener(final HlaWorldListener l);

    /**
     * Removes the specified listener.
     * Removing an unregistered listener has no effect.
     *
     * @param l the (non-{@code null}) listener to remove
     */
    void removeHlaWorldListener(final HlaWorldListener l);

    /**
     * Handles exception thrown by callbacks.
     */
    interface ExceptionListener
    {
        /**
         * Handles exception.
         *
         * @param t the thrown exception
         * @param timeStamp time stamp of manager operation
         * @param time logical time when exception thrown
         */
        void exceptionThrown(Throwable t, HlaTimeStamp timeStamp,
            HlaLogicalTime time);
    }


    /**
     * Factory for creating instances of {@code HlaWorld}.
     */
    public static class Factory
    {
        /**
         * Creates and returns an instance of {@code HlaWorld} without
         * time management.
         *
         * @return the created world
         */
        public static HlaWorld create()
        {
            // This is the simplest entry point: no settings, no time management and no time stamp
            // factory. It delegates to create(boolean) with false, which in turn passes null for
            // both settings and stampFactory. All five create overloads end in the three-argument
            // form, so defaults for omitted arguments are chosen only in these delegating calls.
            // Changing a default here affects every caller of this overload but not the callers
            // who pass the value explicitly.
            return create(false);
        }

        /**
         * Creates and returns an instance of {@code HlaWorld} without
         * time management.
         *
         * @param settings settings to use
         *
         * @return the created world
         */
        public static HlaWorld create(HlaSettings settings)
        {
            // The caller's settings are forwarded unchanged, including a null reference, together
            // with isTimeManaged set to false. The stamp factory is left null by the next
            // overload. getSettings on the returned world reports the settings supplied at
            // construction, so whatever is passed in here is what later queries see.
            return create(settings, false);
        }

        /**
         * Creates and returns an instance of {@code HlaWorld}.
         *
         * @param isTimeManaged whether time management is to be enabled when
         *                      connecting
         * @return the created world
         */
        public static HlaWorld create(final boolean isTimeManaged)
        {
            // Both settings and stampFactory are passed as null, and only the time-management flag
            // comes from the caller. Any replacement for a missing settings object or time stamp
            // factory has to happen inside HlaWorldImpl, since no overload here creates one.
            // isTimeManaged only records whether time management is enabled when connecting.
            // Nothing is sent to the RTI until connect is called on the returned world.
            return create(null, isTimeManaged, null);
        }

        /**
         * Creates and returns an instance of {@code HlaWorld}.
         *
         * @param settings settings to use
         * @param isTimeManaged whether time management is to be enabled when
         *                      connecting
         *
         * @return the created world
         */
        public static HlaWorld create(HlaSettings settings, final boolean isTimeManaged)
        {
            // Same as the overload above but with caller-supplied settings; the stamp factory is
            // still null. Keeping the argument order identical to the three-argument form
            // (settings, then the flag, then the factory) lets each overload forward its
            // parameters positionally without reordering.
            return create(settings, isTimeManaged, null);
        }

        /**
         * Creates and returns an instance of {@code HlaWorld}.
         *
         * @param settings settings to use
         * @param isTimeManaged whether time management is to be enabled when
         *                      connecting
         * @param stampFactory factory for creating time stamps
         *
         * @return the created world
         */
        public static HlaWorld create(HlaSettings settings, final boolean isTimeManaged,
            HlaTimeStampFactory stampFactory)
        {
            // This is the only place that constructs a world, so every overload returns a new,
            // separate HlaWorldImpl object on each call; nothing is cached or shared between
            // calls. The returned world starts unconnected: getCurrentLogicalTime is documented as
            // null until connect succeeds, and the managers returned by the getters belong to this
            // particular world. Callers receive only the HlaWorld interface type and depend on
            // nothing beyond it. The three arguments are forwarded exactly as received, so a null
            // settings object or a null stampFactory reaches the implementation constructor
            // unchanged. getTimeStampFactory is documented to return the factory given here.
            return new HlaWorldImpl(settings, isTimeManaged, stampFactory);
        }

        /** Private constructor to hide the implicit public one. */
        private Factory()
        {
            // Do nothing.
        }
    }
}
