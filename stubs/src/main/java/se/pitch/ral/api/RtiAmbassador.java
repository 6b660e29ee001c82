/*
 * Stand-in for the RTI: the RTI is a host program that no package registry serves. This is a
 * plain in-process replacement written from what the binding calls: every federate in one JVM
 * that joins the same federation name joins the same federation, and what one federate sends the
 * others receive, through callbacks queued per federate.
 */
package se.pitch.ral.api;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

/**
 * One federate's connection to its federation. All federation state is changed under the
 * federation's lock; callbacks are queued and run only by {@link #evokeCallback}.
 */
public final class RtiAmbassador {

    private static final Map<String, Federation> FEDERATIONS = new HashMap<String, Federation>();
    private static final AtomicInteger NEXT_FEDERATE_ID = new AtomicInteger();
    private static final AtomicLong NEXT_OBJECT_ID = new AtomicLong();
    private static final AtomicLong NEXT_MESSAGE_ID = new AtomicLong();

    private static final class Federation {
        final String _name;
        final Fom _fom;
        final List<RtiAmbassador> _federates = new ArrayList<RtiAmbassador>();
        final Map<ObjectInstanceHandle, ObjectRecord> _objects = new LinkedHashMap<ObjectInstanceHandle, ObjectRecord>();
        /** Saved logical times by label, then by federate name. */
        final Map<String, Map<String, Long>> _saves = new HashMap<String, Map<String, Long>>();
        /** A save requested for a logical time that the federation has not reached yet. */
        String _scheduledSaveLabel;
        long _scheduledSaveTime;
        /** The label of the save or restore in progress, and the federates that have not completed it. */
        String _saveLabel;
        String _restoreLabel;
        final Set<RtiAmbassador> _pending = new HashSet<RtiAmbassador>();

        Federation(final String name, final Fom fom) {
            _name = name;
            _fom = fom;
        }
    }

    /** A time-stamped message held until the receiver is granted its time. */
    private record TimeStampOrdered(long time, long id, Runnable callback) implements Comparable<TimeStampOrdered> {
        @Override
        public int compareTo(final TimeStampOrdered other) {
            return (time != other.time) ? Long.compare(time, other.time) : Long.compare(id, other.id);
        }
    }

    private static final class ObjectRecord {
        final ObjectInstanceHandle _handle;
        final Fom.FomClass _class;
        final RtiAmbassador _owner;

        ObjectRecord(final ObjectInstanceHandle handle, final Fom.FomClass objectClass, final RtiAmbassador owner) {
            _handle = handle;
            _class = objectClass;
            _owner = owner;
        }
    }

    private final Federation _federation;
    private final FederateHandle _handle;
    private final FederateAmbassador _ambassador;
    private final Set<String> _publishedObjectClasses = new HashSet<String>();
    private final Set<String> _subscribedObjectClasses = new HashSet<String>();
    private final Set<String> _publishedInteractionClasses = new HashSet<String>();
    private final Set<String> _subscribedInteractionClasses = new HashSet<String>();
    /** Instances this federate has discovered, with the class each is known as. */
    private final Map<ObjectInstanceHandle, Fom.FomClass> _knownObjects = new HashMap<ObjectInstanceHandle, Fom.FomClass>();
    private final LinkedBlockingQueue<Runnable> _callbacks = new LinkedBlockingQueue<Runnable>();
    private final PriorityQueue<TimeStampOrdered> _timeStampOrdered = new PriorityQueue<TimeStampOrdered>();
    private boolean _joined = true;
    private boolean _regulating;
    private boolean _constrained;
    private long _lookahead;
    private long _time;
    /** The time asked for while advancing, else null. */
    private Long _requestedTime;
    private boolean _nextMessageRequest;

    private RtiAmbassador(final Federation federation, final FederateHandle handle, final FederateAmbassador ambassador) {
        _federation = federation;
        _handle = handle;
        _ambassador = ambassador;
    }

    /**
     * Joins the named federation, creating it from the FOM when no federate is joined to it.
     */
    public static RtiAmbassador joinFederationExecution(final String federateName, final String federationName, final URL fom, final FederateAmbassador ambassador) throws RtiException {
        synchronized (FEDERATIONS) {
            Federation federation = FEDERATIONS.get(federationName);
            if (federation == null) {
                federation = new Federation(federationName, Fom.read(fom));
                FEDERATIONS.put(federationName, federation);
            }
            synchronized (federation) {
                for (RtiAmbassador federate : federation._federates) {
                    if (federate._handle.getFederateName().equals(federateName)) {
                        throw new RtiException.NameInUse("Federate name " + federateName + " is in use in " + federationName);
                    }
                }
                final RtiAmbassador rti = new RtiAmbassador(federation, new FederateHandle(NEXT_FEDERATE_ID.incrementAndGet(), federateName), ambassador);
                federation._federates.add(rti);
                return rti;
            }
        }
    }

    /**
     * Deletes the instances this federate registered and leaves the federation; the last federate
     * to leave ends it. Calling it again does nothing.
     */
    public void resignFederationExecution() {
        synchronized (FEDERATIONS) {
            synchronized (_federation) {
                if (!_joined) {
                    return;
                }
                for (ObjectRecord record : new ArrayList<ObjectRecord>(_federation._objects.values())) {
                    if (record._owner == this) {
                        removeObject(record, null, null);
                    }
                }
                _federation._federates.remove(this);
                _joined = false;
                if (_federation._federates.isEmpty()) {
                    FEDERATIONS.remove(_federation._name);
                } else {
                    completeSaveOrRestore();
                }
            }
        }
    }

    public FederateHandle getFederateHandle() {
        return _handle;
    }

    public boolean isObjectClassDefined(final String objectClassName) {
        return _federation._fom._objectClasses.containsKey(objectClassName);
    }

    public boolean isInteractionClassDefined(final String interactionClassName) {
        return _federation._fom._interactionClasses.containsKey(interactionClassName);
    }

    public void publishObjectClass(final String objectClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._objectClasses, objectClassName);
            _publishedObjectClasses.add(objectClassName);
        }
    }

    public void unpublishObjectClass(final String objectClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._objectClasses, objectClassName);
            _publishedObjectClasses.remove(objectClassName);
        }
    }

    /**
     * The instances that exist are discovered at once.
     */
    public void subscribeObjectClass(final String objectClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._objectClasses, objectClassName);
            if (_subscribedObjectClasses.add(objectClassName)) {
                for (ObjectRecord record : _federation._objects.values()) {
                    discover(record);
                }
            }
        }
    }

    public void unsubscribeObjectClass(final String objectClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._objectClasses, objectClassName);
            _subscribedObjectClasses.remove(objectClassName);
        }
    }

    public void publishInteractionClass(final String interactionClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._interactionClasses, interactionClassName);
            _publishedInteractionClasses.add(interactionClassName);
        }
    }

    public void unpublishInteractionClass(final String interactionClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._interactionClasses, interactionClassName);
            _publishedInteractionClasses.remove(interactionClassName);
        }
    }

    public void subscribeInteractionClass(final String interactionClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._interactionClasses, interactionClassName);
            _subscribedInteractionClasses.add(interactionClassName);
        }
    }

    public void unsubscribeInteractionClass(final String interactionClassName) throws RtiException {
        synchronized (_federation) {
            fomClass(_federation._fom._interactionClasses, interactionClassName);
            _subscribedInteractionClasses.remove(interactionClassName);
        }
    }

    /**
     * @param instanceName the name to register under, or null for one the RTI makes
     */
    public ObjectInstanceHandle registerObjectInstance(final String objectClassName, String instanceName) throws RtiException {
        synchronized (_federation) {
            final Fom.FomClass objectClass = fomClass(_federation._fom._objectClasses, objectClassName);
            checkNoSaveOrRestore();
            if (!_publishedObjectClasses.contains(objectClassName)) {
                throw new RtiException.NotPublished(objectClassName + " is not published");
            }
            final long id = NEXT_OBJECT_ID.incrementAndGet();
            if (instanceName == null) {
                instanceName = "HLAobject" + id;
            } else if (instanceName.isEmpty() || instanceName.startsWith("HLA")) {
                throw new RtiException.IllegalName("Illegal object instance name '" + instanceName + "'");
            }
            for (ObjectInstanceHandle handle : _federation._objects.keySet()) {
                if (handle.getObjectInstanceName().equals(instanceName)) {
                    throw new RtiException.NameInUse("Object instance name " + instanceName + " is in use");
                }
            }
            final ObjectRecord record = new ObjectRecord(new ObjectInstanceHandle(id, instanceName), objectClass, this);
            _federation._objects.put(record._handle, record);
            for (RtiAmbassador federate : _federation._federates) {
                federate.discover(record);
            }
            return record._handle;
        }
    }

    /**
     * Each other federate that knows the instance, and subscribes to the class it knows it as,
     * gets the attributes of that class reflected.
     */
    public void updateAttributeValues(final ObjectInstanceHandle instance, final Map<String, byte[]> attributeValues, final byte[] tag, final Long time) throws RtiException {
        synchronized (_federation) {
            final ObjectRecord record = ownedObject(instance);
            checkNames(record._class, attributeValues.keySet());
            checkSendTime(time);
            for (RtiAmbassador federate : _federation._federates) {
                final Fom.FomClass known = federate._knownObjects.get(instance);
                if (known == null || !federate._subscribedObjectClasses.contains(known._name)) {
                    continue;
                }
                final Map<String, byte[]> reflected = new HashMap<String, byte[]>(attributeValues);
                reflected.keySet().retainAll(known._names);
                if (reflected.isEmpty()) {
                    continue;
                }
                federate.deliver(this, time, timeStampOrder -> federate._ambassador.reflectAttributeValues(instance, reflected, tag, _handle, time, timeStampOrder));
            }
            grantAdvances(_federation);
        }
    }

    public void deleteObjectInstance(final ObjectInstanceHandle instance, final byte[] tag, final Long time) throws RtiException {
        synchronized (_federation) {
            final ObjectRecord record = ownedObject(instance);
            checkSendTime(time);
            removeObject(record, tag, time);
            grantAdvances(_federation);
        }
    }

    /**
     * The owner of the instance is asked to provide the values.
     */
    public void requestAttributeValueUpdate(final ObjectInstanceHandle instance, final Set<String> attributeNames, final byte[] tag) throws RtiException {
        synchronized (_federation) {
            checkJoined();
            final ObjectRecord record = _federation._objects.get(instance);
            if (record == null) {
                throw new RtiException.ObjectNotKnown("Object instance " + instance + " does not exist");
            }
            checkNames(record._class, attributeNames);
            final Set<String> names = new HashSet<String>(attributeNames);
            final RtiAmbassador owner = record._owner;
            if (owner != this) {
                owner._callbacks.add(() -> owner._ambassador.provideAttributeValueUpdate(instance, names, tag));
            }
        }
    }

    /**
     * Each other federate gets the interaction as the nearest class it subscribes to, the sent
     * class or an ancestor, with the parameters of that class.
     */
    public void sendInteraction(final String interactionClassName, final Map<String, byte[]> parameterValues, final byte[] tag, final Long time) throws RtiException {
        synchronized (_federation) {
            final Fom.FomClass interactionClass = fomClass(_federation._fom._interactionClasses, interactionClassName);
            if (!_publishedInteractionClasses.contains(interactionClassName)) {
                throw new RtiException.NotPublished(interactionClassName + " is not published");
            }
            checkNames(interactionClass, parameterValues.keySet());
            checkSendTime(time);
            for (RtiAmbassador federate : _federation._federates) {
                final Fom.FomClass known = (federate == this) ? null : subscribed(interactionClass, federate._subscribedInteractionClasses);
                if (known == null) {
                    continue;
                }
                final Map<String, byte[]> received = new HashMap<String, byte[]>(parameterValues);
                received.keySet().retainAll(known._names);
                federate.deliver(this, time, timeStampOrder -> federate._ambassador.receiveInteraction(known._name, received, tag, _handle, time, timeStampOrder));
            }
            grantAdvances(_federation);
        }
    }

    /**
     * Makes this federate time regulating: its time is raised to that of the latest constrained
     * federate, so what it sends time-stamped lies in every constrained federate's future.
     *
     * @return this federate's logical time
     */
    public long enableTimeRegulation(final long lookahead) throws RtiException {
        synchronized (_federation) {
            checkJoined();
            if (!_regulating) {
                for (RtiAmbassador federate : _federation._federates) {
                    if (federate._constrained) {
                        _time = Math.max(_time, federate._time);
                    }
                }
                _regulating = true;
            }
            _lookahead = lookahead;
            return _time;
        }
    }

    /**
     * Makes this federate time constrained: time-stamped messages reach it in time-stamp order, no
     * earlier than its grant of their time.
     */
    public void enableTimeConstrained() throws RtiException {
        synchronized (_federation) {
            checkJoined();
            _constrained = true;
        }
    }

    /**
     * Asks to advance to the time; the grant comes as a callback once every other regulating
     * federate has reached or asked for at least that time.
     */
    public void timeAdvanceRequest(final long time) throws RtiException {
        requestAdvance(time, false);
    }

    /**
     * Asks to advance to the time of the next time-stamped message, at most to the given time.
     */
    public void nextMessageRequest(final long time) throws RtiException {
        requestAdvance(time, true);
    }

    /**
     * Saves the federation under the label: at once, or with a time once every time constrained
     * federate has reached it. Each federate is asked to save and completes its part.
     */
    public void requestFederationSave(final String label, final Long time) throws RtiException {
        synchronized (_federation) {
            checkJoined();
            checkNoSaveOrRestore();
            if (time == null) {
                initiateSave(_federation, label);
                return;
            }
            if (time < _time) {
                throw new RtiException.InvalidLogicalTime("Save time " + time + " has passed");
            }
            _federation._scheduledSaveLabel = label;
            _federation._scheduledSaveTime = time;
            grantAdvances(_federation);
        }
    }

    public void federateSaveComplete() {
        synchronized (_federation) {
            if (_federation._saveLabel != null && _federation._pending.remove(this)) {
                completeSaveOrRestore();
            }
        }
    }

    /**
     * Restores the federation to a save: each federate goes back to the logical time it had then.
     *
     * @return false, with nothing changed, when no save of this label holds every joined federate
     */
    public boolean requestFederationRestore(final String label) throws RtiException {
        synchronized (_federation) {
            checkJoined();
            checkNoSaveOrRestore();
            final Map<String, Long> times = _federation._saves.get(label);
            if (times == null) {
                return false;
            }
            for (RtiAmbassador federate : _federation._federates) {
                if (!times.containsKey(federate._handle.getFederateName())) {
                    return false;
                }
            }
            _federation._restoreLabel = label;
            _federation._pending.addAll(_federation._federates);
            for (RtiAmbassador federate : _federation._federates) {
                final long time = times.get(federate._handle.getFederateName());
                federate._time = time;
                federate._requestedTime = null;
                federate._timeStampOrdered.clear();
                federate._callbacks.clear();
                federate._callbacks.add(() -> federate._ambassador.initiateFederateRestore(label, time));
            }
            return true;
        }
    }

    public void federateRestoreComplete() {
        synchronized (_federation) {
            if (_federation._restoreLabel != null && _federation._pending.remove(this)) {
                completeSaveOrRestore();
            }
        }
    }

    public boolean isSaveInProgress() {
        synchronized (_federation) {
            return _federation._saveLabel != null;
        }
    }

    public boolean isRestoreInProgress() {
        synchronized (_federation) {
            return _federation._restoreLabel != null;
        }
    }

    public int getCallbackCount() {
        return _callbacks.size();
    }

    /**
     * Runs the oldest queued callback, waiting up to the timeout for one.
     *
     * @return whether a callback ran
     */
    public boolean evokeCallback(final long timeoutMillis) {
        final Runnable callback;
        try {
            callback = _callbacks.poll(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        if (callback == null) {
            return false;
        }
        callback.run();
        return true;
    }

    /**
     * Queues a message from the sender for this federate: time-stamped from a regulating sender to
     * a constrained receiver, else in receive order.
     */
    private void deliver(final RtiAmbassador sender, final Long time, final Consumer<Boolean> callback) {
        if (time != null && sender._regulating && _constrained) {
            _timeStampOrdered.add(new TimeStampOrdered(time, NEXT_MESSAGE_ID.incrementAndGet(), () -> callback.accept(true)));
        } else {
            _callbacks.add(() -> callback.accept(false));
        }
    }

    private void requestAdvance(final long time, final boolean nextMessage) throws RtiException {
        synchronized (_federation) {
            checkJoined();
            checkNoSaveOrRestore();
            if (_requestedTime != null) {
                throw new RtiException.InTimeAdvancingState(_handle + " is already advancing to " + _requestedTime);
            }
            if (time < _time) {
                throw new RtiException.InvalidLogicalTime("Time " + time + " has passed: " + _handle + " is at " + _time);
            }
            _requestedTime = time;
            _nextMessageRequest = nextMessage;
            grantAdvances(_federation);
        }
    }

    /**
     * The time a request would be granted at; for a next-message request the first held message
     * may come sooner.
     */
    private long grantTime() {
        if (_nextMessageRequest && !_timeStampOrdered.isEmpty()) {
            return Math.max(_time, Math.min(_requestedTime, _timeStampOrdered.peek().time()));
        }
        return _requestedTime;
    }

    /**
     * The time below which this federate sends nothing more time-stamped, taken as the time it has
     * reached or asked for.
     */
    private long promisedTime() {
        return (_requestedTime != null) ? Math.max(_time, grantTime()) : _time;
    }

    /**
     * Grants each request the rule allows, the held messages up to its time first, until no more
     * can be granted; then starts a scheduled save whose time every constrained federate reached.
     */
    private static void grantAdvances(final Federation federation) {
        boolean granted;
        do {
            granted = false;
            for (RtiAmbassador federate : federation._federates) {
                if (federate._requestedTime != null && federate.mayAdvanceTo(federate.grantTime())) {
                    federate.grant(federate.grantTime());
                    granted = true;
                }
            }
        } while (granted);
        if (federation._scheduledSaveLabel != null && federation._saveLabel == null && federation._restoreLabel == null) {
            for (RtiAmbassador federate : federation._federates) {
                if (federate._constrained && federate._time < federation._scheduledSaveTime) {
                    return;
                }
            }
            final String label = federation._scheduledSaveLabel;
            federation._scheduledSaveLabel = null;
            initiateSave(federation, label);
        }
    }

    private boolean mayAdvanceTo(final long time) {
        if (!_constrained) {
            return true;
        }
        for (RtiAmbassador federate : _federation._federates) {
            if (federate != this && federate._regulating && federate.promisedTime() < time) {
                return false;
            }
        }
        return true;
    }

    private void grant(final long time) {
        _time = time;
        _requestedTime = null;
        while (!_timeStampOrdered.isEmpty() && _timeStampOrdered.peek().time() <= time) {
            _callbacks.add(_timeStampOrdered.poll().callback());
        }
        _callbacks.add(() -> _ambassador.timeAdvanceGrant(time));
    }

    private static void initiateSave(final Federation federation, final String label) {
        federation._saveLabel = label;
        federation._pending.addAll(federation._federates);
        for (RtiAmbassador federate : federation._federates) {
            federate._callbacks.add(() -> federate._ambassador.initiateFederateSave(label));
        }
    }

    /**
     * Ends the save or restore in progress once no federate has its part left, and tells every
     * federate; a save keeps each federate's logical time under its label.
     */
    private void completeSaveOrRestore() {
        _federation._pending.retainAll(_federation._federates);
        if (!_federation._pending.isEmpty()) {
            return;
        }
        final String saveLabel = _federation._saveLabel;
        final String restoreLabel = _federation._restoreLabel;
        _federation._saveLabel = null;
        _federation._restoreLabel = null;
        if (saveLabel != null) {
            final Map<String, Long> times = new HashMap<String, Long>();
            for (RtiAmbassador federate : _federation._federates) {
                times.put(federate._handle.getFederateName(), federate._time);
                federate._callbacks.add(() -> federate._ambassador.federationSaved(saveLabel));
            }
            _federation._saves.put(saveLabel, times);
        }
        if (restoreLabel != null) {
            for (RtiAmbassador federate : _federation._federates) {
                federate._callbacks.add(() -> federate._ambassador.federationRestored(restoreLabel));
            }
        }
        grantAdvances(_federation);
    }

    private void checkNoSaveOrRestore() throws RtiException {
        if (_federation._saveLabel != null) {
            throw new RtiException.SaveInProgress("Save " + _federation._saveLabel + " is in progress");
        }
        if (_federation._restoreLabel != null) {
            throw new RtiException.RestoreInProgress("Restore " + _federation._restoreLabel + " is in progress");
        }
    }

    /**
     * A regulating federate sends time-stamped no earlier than the time it has reached or asked
     * for, plus its lookahead.
     */
    private void checkSendTime(final Long time) throws RtiException {
        checkNoSaveOrRestore();
        if (time != null && _regulating && time < ((_requestedTime != null) ? _requestedTime : _time) + _lookahead) {
            throw new RtiException.InvalidLogicalTime("Time " + time + " is before " + _handle + "'s time plus lookahead");
        }
    }

    private void discover(final ObjectRecord record) {
        if (record._owner == this || _knownObjects.containsKey(record._handle)) {
            return;
        }
        final Fom.FomClass known = subscribed(record._class, _subscribedObjectClasses);
        if (known != null) {
            _knownObjects.put(record._handle, known);
            final FederateHandle producer = record._owner._handle;
            _callbacks.add(() -> _ambassador.discoverObjectInstance(record._handle, settledClass(record, known)._name, producer));
        }
    }

    /**
     * The class an instance is discovered as, settled when the discovery is handed over: the
     * nearest class subscribed by then.
     */
    private Fom.FomClass settledClass(final ObjectRecord record, final Fom.FomClass known) {
        synchronized (_federation) {
            final Fom.FomClass settled = subscribed(record._class, _subscribedObjectClasses);
            if (settled == null || !_knownObjects.containsKey(record._handle)) {
                return known;
            }
            _knownObjects.put(record._handle, settled);
            return settled;
        }
    }

    private void removeObject(final ObjectRecord record, final byte[] tag, final Long time) {
        _federation._objects.remove(record._handle);
        for (RtiAmbassador federate : _federation._federates) {
            if (federate._knownObjects.remove(record._handle) != null) {
                federate.deliver(this, time, timeStampOrder -> federate._ambassador.removeObjectInstance(record._handle, tag, _handle, time, timeStampOrder));
            }
        }
    }

    /**
     * The class itself or its nearest ancestor in the subscribed set, or null.
     */
    private static Fom.FomClass subscribed(Fom.FomClass fomClass, final Set<String> subscribedClasses) {
        while (fomClass != null && !subscribedClasses.contains(fomClass._name)) {
            fomClass = fomClass._parent;
        }
        return fomClass;
    }

    private ObjectRecord ownedObject(final ObjectInstanceHandle instance) throws RtiException {
        checkJoined();
        final ObjectRecord record = _federation._objects.get(instance);
        if (record == null) {
            throw new RtiException.ObjectNotKnown("Object instance " + instance + " does not exist");
        }
        if (record._owner != this) {
            throw new RtiException.NotOwned("Object instance " + instance + " is owned by " + record._owner._handle);
        }
        return record;
    }

    private Fom.FomClass fomClass(final Map<String, Fom.FomClass> classes, final String name) throws RtiException {
        checkJoined();
        final Fom.FomClass fomClass = classes.get(name);
        if (fomClass == null) {
            throw new RtiException.NameNotFound("No class " + name + " in the FOM");
        }
        return fomClass;
    }

    private static void checkNames(final Fom.FomClass fomClass, final Set<String> names) throws RtiException {
        for (String name : names) {
            if (!fomClass._names.contains(name)) {
                throw new RtiException.NameNotFound("No " + name + " in " + fomClass._name);
            }
        }
    }

    private void checkJoined() throws RtiException {
        if (!_joined) {
            throw new RtiException.NotJoined(_handle + " has resigned");
        }
    }
}
