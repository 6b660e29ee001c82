/*
 * Represents one ATCOperationalEntity object instance, either created locally or discovered
 * remotely, with three attributes: two string lists and one string. Each attribute lives in an
 * AttributeValue holder guarded by _attributesLock. Reflected bytes are stored encoded, and the
 * private update methods decode them lazily on the next read, using decoders shared through the
 * class manager under its _decodersLock. Local changes go through applyUpdate: values are stored
 * and value listeners are notified under the lock, then sendAttributes encodes the chosen
 * attributes under the manager's _encodersLock and passes them to the manager. Every notification
 * is queued through the world's postNotification, and setRemoved clears both listener sets.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATCOperationalEntity;
import jalrotro.generatedcode.HlaATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaATCOperationalEntityListener;
import jalrotro.generatedcode.HlaATCOperationalEntityUpdater;
import jalrotro.generatedcode.HlaATCOperationalEntityValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaBaseException;
import jalrotro.generatedcode.exceptions.HlaBaseRuntimeException;
import jalrotro.generatedcode.exceptions.HlaDecodeException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaValueNotSetException;
import jalrotro.generatedcode.impl.utils.AttributeValue;
import jalrotro.generatedcode.impl.utils.Equals;
import jalrotro.generatedcode.impl.utils.NameValueMap;
import jalrotro.generatedcode.impl.utils.SetAdapter;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * One instance of the ATCOperationalEntity object class. Received attribute bytes are kept encoded
 * and decoded only when read.
 */
final class HlaATCOperationalEntityImpl
        implements HlaATCOperationalEntity {

    /**
     * These names are the wire keys for reflected and sent attributes and are also what
     * getUnsetAttributeNames reports.
     */
    private static final String CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME = "ControlSectorIDList";
    private static final String A_TCINS_ID_ATTRIBUTE_NAME = "ATCInsID";
    private static final String CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME = "ControlAircraftIDList";
    /**
     * An unmodifiable set of the three attribute names, also used to size the set built in
     * getUnsetAttributeNames.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME)
        .append(A_TCINS_ID_ATTRIBUTE_NAME)
        .append(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME)
        .unmodifiableSet();

    private final HlaWorldImpl _hlaWorld;
    private final HlaATCOperationalEntityManagerImpl _objectClassManager;
    private final ObjectInstanceHandle _objectInstanceHandle;
    /**
     * Fixed at construction; it records whether this federate created the instance or discovered
     * it.
     */
    private final boolean _isLocal;
    private final HlaFederateId _createdByFederate;

    /**
     * Guards the three holders below; every read, decode and write of them in this class happens
     * inside this lock.
     */
    private final Object _attributesLock = new Object();
    /**
     * A holder carries either encoded bytes waiting to be decoded or a decoded value, together
     * with its timestamps and the federate that last produced it.
     */
    private final AttributeValue<String[]> _controlSectorIDListAttribute = new AttributeValue<>();
    private final AttributeValue<String> _aTCInsIDAttribute = new AttributeValue<>();
    private final AttributeValue<String[]> _controlAircraftIDListAttribute = new AttributeValue<>();

    /**
     * Copy-on-write sets let the fire methods iterate while other threads add or remove listeners,
     * without taking _attributesLock.
     */
    private final Set<HlaATCOperationalEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaATCOperationalEntityValueListener>();
    private final Set<HlaATCOperationalEntityListener> _listeners = new CopyOnWriteArraySet<HlaATCOperationalEntityListener>();

    /**
     * Once true it stays true, and isInitialized then returns at once without taking the lock or
     * decoding.
     */
    private volatile boolean _initializeFired = false;
    private volatile boolean _removed = false;

    HlaATCOperationalEntityImpl(HlaWorldImpl hlaWorld, HlaATCOperationalEntityManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
        _hlaWorld = hlaWorld;
        _objectClassManager = objectClassManager;
        _objectInstanceHandle = objectInstanceHandle;
        _isLocal = isLocal;
        _createdByFederate = createdByFederate;
    }

    @Override
    public boolean isLocal() {
        return _isLocal;
    }

    /**
     * An instance counts as initialized only when all three attributes have a value, or once the
     * initialize notification has been marked as fired.
     */
    @Override
    public boolean isInitialized() {
        if (_initializeFired) {
            return true;
        }

        boolean initialized;
        synchronized (_attributesLock) {
            // Pending received bytes are decoded first so that hasValue below reflects the latest
            // reflected data.
            updateControlSectorIDList();
            updateATCInsID();
            updateControlAircraftIDList();
            initialized = (_controlSectorIDListAttribute.hasValue() &&
                            _aTCInsIDAttribute.hasValue() &&
                            _controlAircraftIDListAttribute.hasValue());
        }
        return initialized;
    }

    @Override
    public boolean isWithinInterest() {
        // Interest is tied only to the removed flag; an instance is within interest until
        // setRemoved is called.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public boolean hasControlSectorIDList() {
        // Decodes any pending bytes before answering, so a value whose bytes fail to decode
        // reports false.
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            return (_controlSectorIDListAttribute.hasValue());
        }
    }

    @Override
    public String[] getControlSectorIDList() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            if (_controlSectorIDListAttribute.hasValue()) {
                return _controlSectorIDListAttribute.getValueForUser();
            }
        }
        // The exception is built after the lock is released; the message names the instance so the
        // missing attribute can be traced.
        throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String[] getControlSectorIDList(final String[] defaultValue) {
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            if (_controlSectorIDListAttribute.hasValue()) {
                return _controlSectorIDListAttribute.getValueForUser();
            }
        }
        // Also returned when received bytes failed to decode, because the failed bytes are cleared
        // and no value remains.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            if (_controlSectorIDListAttribute.hasValue()) {
                // Same rule as the plain getter, but the value comes with the time data held in
                // the holder.
                return _controlSectorIDListAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Callers must hold _attributesLock. The method does nothing unless the holder has encoded
     * bytes, and otherwise turns them into the decoded value in place.
     */
    private void updateControlSectorIDList() {
        byte[] encodedValue = _controlSectorIDListAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                // The decoder object belongs to the class manager and also serves
                // ControlAircraftIDList and other instances, so decode and getValue must run under
                // the same lock or another thread could replace the decoded state in between.
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
                    _controlSectorIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
                    // The length check is optional; on a mismatch the problem is only reported,
                    // and the decoded value set just above is kept.
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // Clearing the bytes stops the same bad data from being decoded and reported again
                // on every later read.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList", encodedValue, t));
                _controlSectorIDListAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasATCInsID() {
        synchronized (_attributesLock) {
            updateATCInsID();
            return (_aTCInsIDAttribute.hasValue());
        }
    }

    @Override
    public String getATCInsID() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateATCInsID();
            if (_aTCInsIDAttribute.hasValue()) {
                return _aTCInsIDAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String getATCInsID(final String defaultValue) {
        synchronized (_attributesLock) {
            updateATCInsID();
            if (_aTCInsIDAttribute.hasValue()) {
                return _aTCInsIDAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String> getATCInsIDTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateATCInsID();
            if (_aTCInsIDAttribute.hasValue()) {
                return _aTCInsIDAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same lazy decoding as the list attributes, using the manager's ASCII string decoder, and
     * likewise requires _attributesLock to be held by the caller.
     */
    private void updateATCInsID() {
        byte[] encodedValue = _aTCInsIDAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _aTCInsIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        // For example, if the decoder reports an encoded length of 12 for a
                        // 16-byte payload, a decode exception is posted but the decoded string is
                        // still kept.
                        if (_objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // The decode failure is reported through the world rather than thrown, so getters
                // never see it directly.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID", encodedValue, t));
                _aTCInsIDAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasControlAircraftIDList() {
        synchronized (_attributesLock) {
            updateControlAircraftIDList();
            return (_controlAircraftIDListAttribute.hasValue());
        }
    }

    @Override
    public String[] getControlAircraftIDList() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateControlAircraftIDList();
            if (_controlAircraftIDListAttribute.hasValue()) {
                return _controlAircraftIDListAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public String[] getControlAircraftIDList(final String[] defaultValue) {
        synchronized (_attributesLock) {
            updateControlAircraftIDList();
            if (_controlAircraftIDListAttribute.hasValue()) {
                return _controlAircraftIDListAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String[]> getControlAircraftIDListTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateControlAircraftIDList();
            if (_controlAircraftIDListAttribute.hasValue()) {
                return _controlAircraftIDListAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Uses the same shared list decoder as ControlSectorIDList, which is why the manager's decoder
     * lock is needed here too.
     */
    private void updateControlAircraftIDList() {
        byte[] encodedValue = _controlAircraftIDListAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
                    _controlAircraftIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlAircraftIDList. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlAircraftIDList", encodedValue, t));
                _controlAircraftIDListAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public HlaFederateId getProducingFederate() {
        // This is the creating federate fixed at construction; the last producer of each attribute
        // is tracked separately below.
        return _createdByFederate;
    }

    /**
     * Looks up the federate that last produced one attribute, using the value recorded in that
     * attribute's holder.
     */
    @Override
    public HlaFederateId getLastProducingFederate(final HlaATCOperationalEntityAttributes.Attribute attribute) {
        synchronized (_attributesLock) {
            switch (attribute) {
                case CONTROL_SECTOR_IDLIST: {
                    if (_controlSectorIDListAttribute.hasLastProducingFederate()) {
                        return _controlSectorIDListAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case A_TCINS_ID: {
                    if (_aTCInsIDAttribute.hasLastProducingFederate()) {
                        return _aTCInsIDAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case CONTROL_AIRCRAFT_IDLIST: {
                    if (_controlAircraftIDListAttribute.hasLastProducingFederate()) {
                        return _controlAircraftIDListAttribute.getLastProducingFederate();
                    }
                    break;
                }
            }
        }
        // When no producer has been recorded, the result is a federate id wrapping null rather
        // than a null reference.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaATCOperationalEntityAttributes getHlaATCOperationalEntityAttributes() {
        // All pending bytes are decoded first, and the attributes object is built while the lock
        // is still held, so the three attributes belong to one consistent moment.
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            updateATCInsID();
            updateControlAircraftIDList();
            return new HlaATCOperationalEntityAttributesImpl(_controlSectorIDListAttribute, _aTCInsIDAttribute, _controlAircraftIDListAttribute);
        }
    }

    @Override
    public HlaATCOperationalEntityUpdater getHlaATCOperationalEntityUpdater() {
        // A new updater bound to this instance is created on each call.
        return new HlaATCOperationalEntityUpdaterImpl(this);
    }

    @Override
    public String getHlaInstanceName() {
        return _objectInstanceHandle.getObjectInstanceName();
    }

    @Override
    public byte[] getEncodedHlaObjectInstanceHandle() {
        return _objectInstanceHandle.getEncodedHandle();
    }

    @Override
    public HlaObjectInstanceBase.ObjectClassType getClassType() {
        return HlaObjectInstanceBase.ObjectClassType.ATCOPERATIONAL_ENTITY;
    }

    @Override
    public void addHlaATCOperationalEntityValueListener(final HlaATCOperationalEntityValueListener valueListener) {
        // Null listeners are rejected at once; adding the same listener twice has no effect
        // because the store is a set.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaATCOperationalEntityValueListener(final HlaATCOperationalEntityValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaATCOperationalEntityListener(final HlaATCOperationalEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaATCOperationalEntityListener(final HlaATCOperationalEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    /**
     * Exposes the fired flag for code outside this class, separately from the attribute-based
     * check in isInitialized.
     */
    boolean isInitializedFired() {
        return _initializeFired;
    }

    void setInitializedFired() {
        _initializeFired = true;
    }

    ObjectInstanceHandle getObjectInstanceHandle() {
        return _objectInstanceHandle;
    }

    /**
     * Clearing both listener sets means later reflections or updates queue no notifications for
     * this instance.
     */
    void setRemoved() {
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Records the ATCInsID given at creation as a local update stamped with sendTime and an
     * invalid logical time.
     */
    void setCreateAttributes(String aTCInsID, HlaTimeStamp sendTime) {
        EnumMap<HlaATCOperationalEntityAttributes.Attribute, Object> updateMap = new EnumMap<>(HlaATCOperationalEntityAttributes.Attribute.class);
        updateMap.put(HlaATCOperationalEntityAttributes.Attribute.A_TCINS_ID, aTCInsID);
        try {
            // An empty attribute set is passed, but applyUpdate adds the keys of updateMap, so
            // ATCInsID is still sent.
            applyUpdate(updateMap, EnumSet.noneOf(HlaATCOperationalEntityAttributes.Attribute.class), sendTime, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
            // Failures are posted to the world as internal exceptions instead of being thrown to
            // the caller.
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        } catch (HlaBaseRuntimeException ex) {
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        }

    }

    void provideAttributeValueUpdate(Set<String> attributes, HlaTimeStamp time) {
        try {
            // The requested names are mapped to enum constants, with unknown names dropped, and
            // the current snapshot is sent with an invalid logical time.
            sendAttributes(getAttributeEnum(attributes), getHlaATCOperationalEntityAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
        } catch (HlaBaseRuntimeException ex) {
        }
    }

    /**
     * For example, if only ATCInsID has a value, the result is the two list attribute names.
     */
    Set<String> getUnsetAttributeNames() {
        Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        HlaATCOperationalEntityAttributes attributes = getHlaATCOperationalEntityAttributes();
        if (!attributes.hasControlSectorIDList()) {
            unsetAttributes.add(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME);
        }
        if (!attributes.hasATCInsID()) {
            unsetAttributes.add(A_TCINS_ID_ATTRIBUTE_NAME);
        }
        if (!attributes.hasControlAircraftIDList()) {
            unsetAttributes.add(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME);
        }
        return unsetAttributes;
    }

    /**
     * Stores received attribute bytes and notifies listeners. With no value listeners the bytes
     * are only stored, left encoded until a getter reads them. With value listeners the old value
     * is decoded and copied, the new bytes are decoded, and value and producer change
     * notifications are queued. attributesUpdated is fired for every recognized attribute after
     * the lock is released.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        EnumSet<HlaATCOperationalEntityAttributes.Attribute> attributeSet = EnumSet.noneOf(HlaATCOperationalEntityAttributes.Attribute.class);
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                String attributeName = attributeEntry.getKey();
                byte[] encodedValue = attributeEntry.getValue();
                HlaATCOperationalEntityAttributes.Attribute attribute = HlaATCOperationalEntityAttributes.Attribute.find(attributeName);
                // Names with no matching enum constant are skipped, so they appear neither in the
                // stored state nor in the attributesUpdated set.
                if (attribute == null) {
                    continue; // Ignore unknown attributes
                }
                switch (attribute) {
                    case CONTROL_SECTOR_IDLIST: {
                        attributeSet.add(HlaATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST);
                        if (!_valueListeners.isEmpty()) {
                            // Decoding the pending old bytes first ensures the copy taken next
                            // holds a decoded old value that listeners can receive.
                            updateControlSectorIDList();
                            // The copy is a separate holder, so overwriting the attribute on the
                            // next line does not change the old value kept for listeners.
                            AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlSectorIDListAttribute);
                            _controlSectorIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateControlSectorIDList();
                            // A value notification is sent only when the new bytes decoded
                            // successfully, while the producer check below runs either way.
                            if (_controlSectorIDListAttribute.hasValue()) {
                                fireControlSectorIDListUpdated(_controlSectorIDListAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _controlSectorIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case A_TCINS_ID: {
                        attributeSet.add(HlaATCOperationalEntityAttributes.Attribute.A_TCINS_ID);
                        if (!_valueListeners.isEmpty()) {
                            // The same capture, store, decode and notify steps as for
                            // ControlSectorIDList, applied to the single string attribute.
                            updateATCInsID();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_aTCInsIDAttribute);
                            _aTCInsIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateATCInsID();
                            if (_aTCInsIDAttribute.hasValue()) {
                                fireATCInsIDUpdated(_aTCInsIDAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaATCOperationalEntityAttributes.Attribute.A_TCINS_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aTCInsIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case CONTROL_AIRCRAFT_IDLIST: {
                        attributeSet.add(HlaATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST);
                        if (!_valueListeners.isEmpty()) {
                            // Same steps again for the aircraft list, which shares the list
                            // decoder with the sector list.
                            updateControlAircraftIDList();
                            AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlAircraftIDListAttribute);
                            _controlAircraftIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateControlAircraftIDList();
                            if (_controlAircraftIDListAttribute.hasValue()) {
                                fireControlAircraftIDListUpdated(_controlAircraftIDListAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _controlAircraftIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                }
            }
        }
        // This fires outside the lock, once per listener, even when the incoming map held no
        // recognized attribute, in which case the set is empty.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * Applies local changes. A null time becomes the world's current time and a null logical time
     * becomes its default send time. Values are stored and listeners notified first, then the
     * requested attributes plus every changed attribute are encoded and sent.
     */
    void applyUpdate(EnumMap<HlaATCOperationalEntityAttributes.Attribute, Object> values, final EnumSet<HlaATCOperationalEntityAttributes.Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        HlaATCOperationalEntityAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // The caller's attributes set is modified in place; for example, values holding only
        // ATCInsID with an empty attributes set leads to ATCInsID alone being sent.
        attributes.addAll(addDefaultSendAttributes(values.keySet()));
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    private Set<HlaATCOperationalEntityAttributes.Attribute> addDefaultSendAttributes(final Set<HlaATCOperationalEntityAttributes.Attribute> attributes) {

        // The set is returned as given, so the keys of values are the only attributes added.
        return attributes;
    }

    /**
     * Queues one controlSectorIDListUpdated notification per value listener through the world, so
     * listener code runs outside the calling thread's locks.
     */
    private void fireControlSectorIDListUpdated(final String[] newValue, AttributeValue<String[]> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaATCOperationalEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        // With no earlier value, the new value stands in as the old one and oldValueValid is
        // false; for example, a first update to {"S1"} reports old {"S1"}, invalid, and new
        // {"S1"}.
        final String[] oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.controlSectorIDListUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                }
            });
        }
    }

    private void fireATCInsIDUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaATCOperationalEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        // Same rule for the single string: when there is no earlier ATCInsID, the new string is
        // passed as the old one and flagged invalid.
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.aTCInsIDUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                }
            });
        }
    }

    private void fireControlAircraftIDListUpdated(final String[] newValue, AttributeValue<String[]> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaATCOperationalEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        // Same old-value rule as the sector list, applied to the aircraft list.
        final String[] oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.controlAircraftIDListUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                }
            });
        }
    }

    /**
     * Queues one attributesUpdated notification per instance listener, each carrying the same set
     * of changed attributes and the same times.
     */
    private void fireAttributesUpdated(final Set<HlaATCOperationalEntityAttributes.Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaATCOperationalEntityImpl instance = this;
        for (final HlaATCOperationalEntityListener listener : _listeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    listener.attributesUpdated(instance, attributes, time, logicalTime);
                }
            });
        }
    }

    private void fireProducingFederateUpdatedIfChanged(final HlaATCOperationalEntityAttributes.Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Nothing is sent when the producer is unchanged, for example when the same federate
        // updates an attribute twice in a row.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }

        final HlaATCOperationalEntityImpl instance = this;
        for (final HlaATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.producingFederateUpdated(instance, attribute, oldProducingFederate, newProducingFederate, time, logicalTime);
                }
            });
        }
    }

    /**
     * Unknown names are dropped; for example, {"ATCInsID", "Foo"} becomes {A_TCINS_ID}.
     */
    private Set<HlaATCOperationalEntityAttributes.Attribute> getAttributeEnum(Set<String> attributes) {
        Set<HlaATCOperationalEntityAttributes.Attribute> attributeEnum = EnumSet.noneOf(HlaATCOperationalEntityAttributes.Attribute.class);
        for (String attribute : attributes) {
            HlaATCOperationalEntityAttributes.Attribute attr = HlaATCOperationalEntityAttributes.Attribute.find(attribute);
            if (attr != null) {
                attributeEnum.add(attr);
            }
        }
        return attributeEnum;
    }

    /**
     * For each key in values, any pending old bytes are decoded and the old value is copied, then
     * the new value is stored and value and producer notifications are queued. Each map value must
     * have the type of its attribute, String[] for the lists and String for ATCInsID, or the cast
     * throws.
     */
    private HlaATCOperationalEntityAttributes applyUpdate(final EnumMap<HlaATCOperationalEntityAttributes.Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        HlaATCOperationalEntityAttributes newAttributes;
        synchronized (_attributesLock) {
            for (Map.Entry<HlaATCOperationalEntityAttributes.Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case CONTROL_SECTOR_IDLIST: {
                        updateControlSectorIDList();
                        AttributeValue<String[]> oldValue = new AttributeValue<>(_controlSectorIDListAttribute);
                        final String[] newValue = (String[]) entry.getValue();
                        _controlSectorIDListAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        // Unlike the reflect path, this notifies even when the value listener set
                        // is empty; in that case the loop simply queues nothing.
                        fireControlSectorIDListUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case A_TCINS_ID: {
                        updateATCInsID();
                        AttributeValue<String> oldValue = new AttributeValue<>(_aTCInsIDAttribute);
                        final String newValue = (String) entry.getValue();
                        _aTCInsIDAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireATCInsIDUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaATCOperationalEntityAttributes.Attribute.A_TCINS_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case CONTROL_AIRCRAFT_IDLIST: {
                        updateControlAircraftIDList();
                        AttributeValue<String[]> oldValue = new AttributeValue<>(_controlAircraftIDListAttribute);
                        final String[] newValue = (String[]) entry.getValue();
                        _controlAircraftIDListAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireControlAircraftIDListUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }

            }
            // The snapshot is taken under the same lock as the writes, so the attributes that are
            // sent match exactly the values just stored.
            newAttributes = getHlaATCOperationalEntityAttributes();
        }
        // attributesUpdated is skipped for an empty update, so creating an updater and applying
        // nothing produces no notification.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes each requested attribute that has a value into a name-to-bytes map and hands the map
     * to the manager. Attributes without a value are left out. An encoding failure is posted and
     * only that attribute is omitted.
     */
    private void sendAttributes(final Set<HlaATCOperationalEntityAttributes.Attribute> attributes, final HlaATCOperationalEntityAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime)  throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        NameValueMap attributeMap = new NameValueMap();
        // The encoders are shared objects owned by the manager, so setValue followed by
        // toByteArray must not interleave with another thread's use.
        synchronized (_objectClassManager._encodersLock) {
            for (HlaATCOperationalEntityAttributes.Attribute attribute : attributes) {
                switch (attribute) {
                    case CONTROL_SECTOR_IDLIST: {
                        if (newAttributes.hasControlSectorIDList()) {
                            try {
                                // Both list attributes share this encoder, so the bytes are taken
                                // with toByteArray before the encoder is set again for the other
                                // list.
                                _objectClassManager._dynamicArraryStringEncoderEncoder.setValue(newAttributes.getControlSectorIDList());
                                attributeMap.put(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ControlSectorIDList", t));
                            }
                        }
                        break;
                    }
                    case A_TCINS_ID: {
                        if (newAttributes.hasATCInsID()) {
                            try {
                                // ATCInsID is encoded with the ASCII string encoder, matching the
                                // decoder used in updateATCInsID.
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getATCInsID());
                                attributeMap.put(A_TCINS_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ATCInsID", t));
                            }
                        }
                        break;
                    }
                    case CONTROL_AIRCRAFT_IDLIST: {
                        if (newAttributes.hasControlAircraftIDList()) {
                            try {
                                // Set and read immediately, for the same reason as the sector list
                                // above.
                                _objectClassManager._dynamicArraryStringEncoderEncoder.setValue(newAttributes.getControlAircraftIDList());
                                attributeMap.put(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ControlAircraftIDList", t));
                            }
                        }
                        break;
                    }
                }

            }
        }
        // Nothing is handed to the manager when no requested attribute had a value, for example
        // when only unset attributes were asked for.
        if (!attributeMap.isEmpty()) {
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
