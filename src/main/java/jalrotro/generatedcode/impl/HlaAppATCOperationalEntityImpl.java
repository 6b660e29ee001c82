/*
 * Holds the locally known state of one object instance with three attributes: a sector ID list, an
 * ID string and an aircraft ID list. Bytes reflected from other federates are stored encoded in
 * AttributeValue holders and decoded on demand by the update helpers, using decoders shared
 * through the class manager. Local changes flow through applyUpdate, which stores the values,
 * queues listener notifications, encodes the chosen attributes with the manager's shared encoders
 * and passes them to the manager for sending. All holder access happens under _attributesLock,
 * with the manager's decoder lock nested inside it. Removal clears both listener sets.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAppATCOperationalEntity;
import jalrotro.generatedcode.HlaAppATCOperationalEntityAttributes;
import jalrotro.generatedcode.HlaAppATCOperationalEntityListener;
import jalrotro.generatedcode.HlaAppATCOperationalEntityUpdater;
import jalrotro.generatedcode.HlaAppATCOperationalEntityValueListener;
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
 * Generated binding for one instance of the AppATCOperationalEntity object class. Received
 * attribute bytes are kept encoded and decoded only when read. Listener callbacks are queued with
 * the world's postNotification rather than run on the calling thread.
 */
final class HlaAppATCOperationalEntityImpl
        implements HlaAppATCOperationalEntity {

    
    /**
     * These names are the keys of outgoing NameValueMap entries and the names reported by
     * getUnsetAttributeNames.
     */
    private static final String CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME = "ControlSectorIDList";
    private static final String A_TCINS_ID_ATTRIBUTE_NAME = "ATCInsID";
    private static final String CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME = "ControlAircraftIDList";
    /**
     * An unmodifiable set of the three attribute names. getUnsetAttributeNames also uses its size
     * to presize its result.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME)
        .append(A_TCINS_ID_ATTRIBUTE_NAME)
        .append(CONTROL_AIRCRAFT_IDLIST_ATTRIBUTE_NAME)
        .unmodifiableSet();

    
    /**
     * The world is used to post exceptions and queued notifications, and to supply the current
     * time, the default send time and this federate's id.
     */
    private final HlaWorldImpl _hlaWorld;
    /**
     * The class manager supplies the shared encoder and decoder instances and their locks. It also
     * performs the actual attribute update send.
     */
    private final HlaAppATCOperationalEntityManagerImpl _objectClassManager;
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    /**
     * getProducingFederate returns this value as given at construction, whichever federate later
     * updates attributes.
     */
    private final HlaFederateId _createdByFederate;

    
    /**
     * Guards the three holders below. Every reader first runs the matching update helper while
     * holding it, so decoding pending bytes and checking hasValue form one atomic step.
     */
    private final Object _attributesLock = new Object();
    private final AttributeValue<String[]> _controlSectorIDListAttribute = new AttributeValue<>();
    private final AttributeValue<String> _aTCInsIDAttribute = new AttributeValue<>();
    private final AttributeValue<String[]> _controlAircraftIDListAttribute = new AttributeValue<>();

    
    /**
     * Copy-on-write sets let the fire methods iterate over a snapshot while other threads add or
     * remove listeners. Value listeners get per-attribute and producing-federate callbacks; the
     * plain listeners get only attributesUpdated.
     */
    private final Set<HlaAppATCOperationalEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaAppATCOperationalEntityValueListener>();
    private final Set<HlaAppATCOperationalEntityListener> _listeners = new CopyOnWriteArraySet<HlaAppATCOperationalEntityListener>();
    
    /**
     * Both flags are volatile because they are written through package methods and read by other
     * threads without taking _attributesLock.
     */
    private volatile boolean _initializeFired = false;
    private volatile boolean _removed = false;

    HlaAppATCOperationalEntityImpl(HlaWorldImpl hlaWorld, HlaAppATCOperationalEntityManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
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

    @Override
    public boolean isInitialized() {
        // Once the initialize event has been marked as fired, the answer is true without locking
        // or decoding anything.
        if (_initializeFired) {
            return true;
        }

        boolean initialized;
        synchronized (_attributesLock) {
            // Pending encoded bytes are decoded first so that hasValue reflects attributes that
            // have been received but not yet read.
            updateControlSectorIDList();
            updateATCInsID();
            updateControlAircraftIDList();
            // Initialized only when all three attributes hold a value. For example, a reflection
            // carrying just the ID string leaves this false.
            initialized = (_controlSectorIDListAttribute.hasValue() &&
                            _aTCInsIDAttribute.hasValue() &&
                            _controlAircraftIDListAttribute.hasValue());
        }
        return initialized;
    }

    @Override
    public boolean isWithinInterest() {
        // Within interest means only that the instance has not been marked removed.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    @Override
    public boolean hasControlSectorIDList() {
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
        // The exception is built after the lock is released and names the instance by its object
        // instance name.
        throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());    }

    @Override
    public String[] getControlSectorIDList(final String[] defaultValue) {
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            if (_controlSectorIDListAttribute.hasValue()) {
                return _controlSectorIDListAttribute.getValueForUser();
            }
        }
        // The caller's default is returned unchanged whenever the holder has no value after
        // decoding.
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<String[]> getControlSectorIDListTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            if (_controlSectorIDListAttribute.hasValue()) {
                return _controlSectorIDListAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'controlSectorIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());    }

    /**
     * Callers must hold _attributesLock. The decoder is a single stateful object on the manager,
     * shared with the aircraft list helper and with every other instance of this class. Because
     * decode, getValue and getEncodedLength are separate calls, they all run under _decodersLock.
     */
    private void updateControlSectorIDList() {
        byte[] encodedValue = _controlSectorIDListAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._dynamicArraryStringEncoderDecoder.decode(encodedValue);
                    _controlSectorIDListAttribute.setDecodedValue(_objectClassManager._dynamicArraryStringEncoderDecoder.getValue());
                    // A length mismatch only posts an exception; the decoded value is kept. For
                    // example, 12 received bytes of which the decoder consumed 10 post "Invalid
                    // data length 12, expected 10".
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ControlSectorIDList. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._dynamicArraryStringEncoderDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // Any failure, including a runtime error from the decoder, is posted to the world
                // instead of thrown. The pending bytes are dropped, so the reader sees whatever
                // hasValue then reports.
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
        throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());    }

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
        throw new HlaValueNotSetException("Attribute 'aTCInsID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());    }

    /**
     * Callers must hold _attributesLock. This helper works like the sector list helper but uses
     * the manager's ASCII string decoder, which is also guarded by _decodersLock.
     */
    private void updateATCInsID() {
        byte[] encodedValue = _aTCInsIDAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _aTCInsIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ATCInsID. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // Decoding errors are posted, not thrown, so a getter never surfaces a decode
                // failure directly.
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
        throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());    }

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
        throw new HlaValueNotSetException("Attribute 'controlAircraftIDList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());    }

    /**
     * Callers must hold _attributesLock. This helper uses the same dynamic array decoder instance
     * as the sector list, so the nested _decodersLock keeps the two lists from interleaving on it.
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
        return _createdByFederate;
    }

    /**
     * Reports the federate recorded with the attribute's last stored value. A null attribute makes
     * the enum switch throw NullPointerException.
     */
    @Override
    public HlaFederateId getLastProducingFederate(final HlaAppATCOperationalEntityAttributes.Attribute attribute) {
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
        // When no producer has been recorded for the chosen attribute, a federate id wrapping null
        // is returned rather than null itself.
        return new HlaFederateIdImpl(null);
    }

    @Override
    public HlaAppATCOperationalEntityAttributes getHlaAppATCOperationalEntityAttributes() {
        // All three attributes are decoded and captured under one lock hold, so the returned
        // attributes object reflects a single consistent moment.
        synchronized (_attributesLock) {
            updateControlSectorIDList();
            updateATCInsID();
            updateControlAircraftIDList();
            return new HlaAppATCOperationalEntityAttributesImpl(_controlSectorIDListAttribute, _aTCInsIDAttribute, _controlAircraftIDListAttribute);
        }
    }

    @Override
    public HlaAppATCOperationalEntityUpdater getHlaAppATCOperationalEntityUpdater() {
        // Each call creates a new updater bound to this instance.
        return new HlaAppATCOperationalEntityUpdaterImpl(this);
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
        return HlaObjectInstanceBase.ObjectClassType.APP_ATCOPERATIONAL_ENTITY;
    }

    @Override
    public void addHlaAppATCOperationalEntityValueListener(final HlaAppATCOperationalEntityValueListener valueListener) {
        // A null listener is rejected before it reaches the set, which would otherwise accept it.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        // The set ignores an equal listener that is already registered, so adding the same
        // listener twice registers it once.
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaAppATCOperationalEntityValueListener(final HlaAppATCOperationalEntityValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaAppATCOperationalEntityListener(final HlaAppATCOperationalEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaAppATCOperationalEntityListener(final HlaAppATCOperationalEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    /**
     * These package methods let the world and manager track whether the initialize event has been
     * delivered for this instance.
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
     * After removal, no new notifications are queued because the fire loops see empty sets.
     * Runnables already posted to the world still run.
     */
    void setRemoved() {
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Seeds only the ID string. The explicit send set is empty, but applyUpdate adds the keys of
     * the map, so the ID string is still encoded and sent. Passing INVALID rather than null keeps
     * the default send time from being substituted.
     */
    void setCreateAttributes(String aTCInsID, HlaTimeStamp sendTime) {
        EnumMap<HlaAppATCOperationalEntityAttributes.Attribute, Object> updateMap = new EnumMap<>(HlaAppATCOperationalEntityAttributes.Attribute.class);
        updateMap.put(HlaAppATCOperationalEntityAttributes.Attribute.A_TCINS_ID, aTCInsID);
        try {
            applyUpdate(updateMap, EnumSet.noneOf(HlaAppATCOperationalEntityAttributes.Attribute.class), sendTime, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
            // Failures while seeding or sending are posted to the world as internal exceptions, so
            // the caller is never interrupted.
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        } catch (HlaBaseRuntimeException ex) {
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        }
        
    }

    /**
     * Answers a request for current values by sending the requested names that map to known
     * attributes. The values come from a fresh snapshot, and unset attributes are skipped by
     * sendAttributes. Exceptions are discarded without being posted.
     */
    void provideAttributeValueUpdate(Set<String> attributes, HlaTimeStamp time) {
        try {
            sendAttributes(getAttributeEnum(attributes), getHlaAppATCOperationalEntityAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
        } catch (HlaBaseRuntimeException ex) {
        } // try
    }

    /**
     * Checks a fresh snapshot. For example, when only the ID string has a value, the result holds
     * the two list attribute names.
     */
    Set<String> getUnsetAttributeNames() {
        Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        HlaAppATCOperationalEntityAttributes attributes = getHlaAppATCOperationalEntityAttributes();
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
     * Stores reflected bytes, keyed by attribute name, under _attributesLock. Names that find
     * cannot resolve are skipped. attributesUpdated fires after the lock is released for every
     * recognised attribute, even one whose bytes later fail to decode.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        EnumSet<HlaAppATCOperationalEntityAttributes.Attribute> attributeSet = EnumSet.noneOf(HlaAppATCOperationalEntityAttributes.Attribute.class);
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                String attributeName = attributeEntry.getKey();
                byte[] encodedValue = attributeEntry.getValue();
                HlaAppATCOperationalEntityAttributes.Attribute attribute = HlaAppATCOperationalEntityAttributes.Attribute.find(attributeName);
                if (attribute == null) {
                    continue; // Ignore unknown attributes
                }
                switch (attribute) {
                    case CONTROL_SECTOR_IDLIST: {
                        attributeSet.add(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST);
                        // With no value listeners, the bytes stay encoded until first read. With
                        // listeners, the old value is decoded before it is copied so the
                        // notification can report it. The new bytes are then decoded at once to
                        // obtain the new value.
                        if (!_valueListeners.isEmpty()) {
                            updateControlSectorIDList();
                            AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlSectorIDListAttribute);
                            _controlSectorIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateControlSectorIDList();
                            // A value update is queued only when the new bytes decoded into a
                            // value. The producing-federate check below runs in every case.
                            if (_controlSectorIDListAttribute.hasValue()) {
                                fireControlSectorIDListUpdated(_controlSectorIDListAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            // Compares the producer recorded with the previous value against the
                            // reflecting federate. A change queues producingFederateUpdated to
                            // each value listener.
                            fireProducingFederateUpdatedIfChanged(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _controlSectorIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case A_TCINS_ID: {
                        attributeSet.add(HlaAppATCOperationalEntityAttributes.Attribute.A_TCINS_ID);
                        // This branch follows the same steps as the sector list branch, using the
                        // ASCII string decoder.
                        if (!_valueListeners.isEmpty()) {
                            updateATCInsID();
                            AttributeValue<String> oldValue = new AttributeValue<String>(_aTCInsIDAttribute);
                            _aTCInsIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateATCInsID();
                            if (_aTCInsIDAttribute.hasValue()) {
                                fireATCInsIDUpdated(_aTCInsIDAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAppATCOperationalEntityAttributes.Attribute.A_TCINS_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aTCInsIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case CONTROL_AIRCRAFT_IDLIST: {
                        attributeSet.add(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST);
                        // This branch follows the same steps as the sector list branch, using the
                        // shared dynamic array decoder.
                        if (!_valueListeners.isEmpty()) {
                            updateControlAircraftIDList();
                            AttributeValue<String[]> oldValue = new AttributeValue<String[]>(_controlAircraftIDListAttribute);
                            _controlAircraftIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateControlAircraftIDList();
                            if (_controlAircraftIDListAttribute.hasValue()) {
                                fireControlAircraftIDListUpdated(_controlAircraftIDListAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _controlAircraftIDListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                }
            }
        }
        // Runs outside the lock and has no empty check. A reflection containing only unknown names
        // still queues attributesUpdated with an empty set to each listener.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * Null time falls back to the world's current time, and null logical time to the world's
     * default send time. The values are applied locally, tagged with this federate's id, before
     * anything is encoded. The caller's attributes set is modified: the keys of values are added
     * to it in place.
     */
    void applyUpdate(EnumMap<HlaAppATCOperationalEntityAttributes.Attribute, Object> values, final EnumSet<HlaAppATCOperationalEntityAttributes.Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        HlaAppATCOperationalEntityAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        attributes.addAll(addDefaultSendAttributes(values.keySet()));
        // Sends the caller's chosen attributes plus every key that was just updated, taking the
        // values from the snapshot returned by the local apply.
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    
    /**
     * Returns the given set unchanged, so nothing beyond the updated keys is added to the send
     * set.
     */
    private Set<HlaAppATCOperationalEntityAttributes.Attribute> addDefaultSendAttributes(final Set<HlaAppATCOperationalEntityAttributes.Attribute> attributes) {

        return attributes;
    }

    /**
     * When there was no previous value, the listener receives the new value in the old-value slot
     * with oldValueValid false. For example, a first value of ["S1"] is reported as old ["S1"],
     * valid false, new ["S1"].
     */
    private void fireControlSectorIDListUpdated(final String[] newValue, AttributeValue<String[]> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAppATCOperationalEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        final String[] oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAppATCOperationalEntityValueListener valueListener : _valueListeners) {
            // Each listener gets its own Runnable, queued on the world. Everything the listener
            // sees is captured at fire time, not when the Runnable runs.
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.controlSectorIDListUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * Uses the same old-value convention as the sector list: with no prior value, the new string
     * is passed as the old one and flagged invalid.
     */
    private void fireATCInsIDUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAppATCOperationalEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAppATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.aTCInsIDUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * Uses the same old-value convention as the sector list, applied to the aircraft ID list.
     */
    private void fireControlAircraftIDListUpdated(final String[] newValue, AttributeValue<String[]> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAppATCOperationalEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        final String[] oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAppATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.controlAircraftIDListUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * Every listener receives the same set object. From the local update path, this is the key
     * view of the caller's EnumMap rather than a copy.
     */
    private void fireAttributesUpdated(final Set<HlaAppATCOperationalEntityAttributes.Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAppATCOperationalEntityImpl instance = this;
        for (final HlaAppATCOperationalEntityListener listener : _listeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    listener.attributesUpdated(instance, attributes, time, logicalTime);
                } // run
            });
        } // for
    }

    private void fireProducingFederateUpdatedIfChanged(final HlaAppATCOperationalEntityAttributes.Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Nothing is queued when Equals.isEquals treats the old and new federate ids as equal.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }

        final HlaAppATCOperationalEntityImpl instance = this;
        for (final HlaAppATCOperationalEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.producingFederateUpdated(instance, attribute, oldProducingFederate, newProducingFederate, time, logicalTime);
                } // run
            });
        }
    }

    /**
     * Unknown names are dropped. For example, {"ATCInsID", "Foo"} becomes {A_TCINS_ID}.
     */
    private Set<HlaAppATCOperationalEntityAttributes.Attribute> getAttributeEnum(Set<String> attributes) {
        Set<HlaAppATCOperationalEntityAttributes.Attribute> attributeEnum = EnumSet.noneOf(HlaAppATCOperationalEntityAttributes.Attribute.class);
        for (String attribute : attributes) {
            HlaAppATCOperationalEntityAttributes.Attribute attr = HlaAppATCOperationalEntityAttributes.Attribute.find(attribute);
            if (attr != null) {
                attributeEnum.add(attr);
            }
        }
        return attributeEnum;
    }

    /**
     * Before each new value is stored, pending bytes are decoded so the copied old value is
     * complete. Each entry's value is cast to the attribute's type, so a wrongly typed value
     * throws ClassCastException. Notifications are only queued while the lock is held; none runs
     * here.
     */
    private HlaAppATCOperationalEntityAttributes applyUpdate(final EnumMap<HlaAppATCOperationalEntityAttributes.Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        HlaAppATCOperationalEntityAttributes newAttributes;
        synchronized (_attributesLock) {
            for (Map.Entry<HlaAppATCOperationalEntityAttributes.Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case CONTROL_SECTOR_IDLIST: {
                        updateControlSectorIDList();
                        AttributeValue<String[]> oldValue = new AttributeValue<>(_controlSectorIDListAttribute);
                        // Unlike the reflect path, this branch queues a value update even when the
                        // new value equals the old one.
                        final String[] newValue = (String[]) entry.getValue();
                        _controlSectorIDListAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireControlSectorIDListUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_SECTOR_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case A_TCINS_ID: {
                        updateATCInsID();
                        AttributeValue<String> oldValue = new AttributeValue<>(_aTCInsIDAttribute);
                        final String newValue = (String) entry.getValue();
                        _aTCInsIDAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireATCInsIDUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAppATCOperationalEntityAttributes.Attribute.A_TCINS_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case CONTROL_AIRCRAFT_IDLIST: {
                        updateControlAircraftIDList();
                        AttributeValue<String[]> oldValue = new AttributeValue<>(_controlAircraftIDListAttribute);
                        final String[] newValue = (String[]) entry.getValue();
                        _controlAircraftIDListAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireControlAircraftIDListUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAppATCOperationalEntityAttributes.Attribute.CONTROL_AIRCRAFT_IDLIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }

            }
            // Taken inside the lock, so the snapshot includes every value just stored. The nested
            // call reacquires the same monitor, which Java permits.
            newAttributes = getHlaAppATCOperationalEntityAttributes();
        }
        // An empty update map fires no attributesUpdated, unlike the reflect path.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes each requested attribute that has a value in the snapshot into a name-to-bytes map.
     * Holding _encodersLock is needed because the encoder instances are shared across instances
     * and are used through separate setValue and toByteArray calls.
     */
    private void sendAttributes(final Set<HlaAppATCOperationalEntityAttributes.Attribute> attributes, final HlaAppATCOperationalEntityAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime)  throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        NameValueMap attributeMap = new NameValueMap();
        synchronized (_objectClassManager._encodersLock) {
            for (HlaAppATCOperationalEntityAttributes.Attribute attribute : attributes) {
                switch (attribute) {
                    case CONTROL_SECTOR_IDLIST: {
                        if (newAttributes.hasControlSectorIDList()) {
                            try {
                                // The sector and aircraft lists share this encoder. The lock keeps
                                // another thread from resetting its value between setValue and
                                // toByteArray.
                                _objectClassManager._dynamicArraryStringEncoderEncoder.setValue(newAttributes.getControlSectorIDList());
                                attributeMap.put(CONTROL_SECTOR_IDLIST_ATTRIBUTE_NAME, _objectClassManager._dynamicArraryStringEncoderEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                // An encoding failure is posted to the world and omits only this
                                // attribute. The other attributes in the set are still encoded and
                                // sent.
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ControlSectorIDList", t));
                            }
                        }
                        break;
                    }
                    case A_TCINS_ID: {
                        if (newAttributes.hasATCInsID()) {
                            try {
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
        // The manager is called only if at least one attribute was encoded. For example,
        // requesting both lists when neither is set sends nothing.
        if (!attributeMap.isEmpty()) {
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
