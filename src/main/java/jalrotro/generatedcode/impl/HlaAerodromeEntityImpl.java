/*
 * Holds the state of one AerodromeEntity instance as six AttributeValue holders and moves values
 * between the RTI and user code. Reflected updates store raw bytes, and the update* helpers decode
 * them lazily on the next read, using codecs shared on the class manager under its _decodersLock.
 * Local changes go through applyUpdate, which stores values and fires listeners under
 * _attributesLock, snapshots the state, and passes the chosen attributes to sendAttributes for
 * encoding under _encodersLock and handing to the manager. Listener callbacks are wrapped in
 * Runnables and handed to the world's postNotification instead of being called in place.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaAerodromeEntity;
import jalrotro.generatedcode.HlaAerodromeEntityAttributes;
import jalrotro.generatedcode.HlaAerodromeEntityListener;
import jalrotro.generatedcode.HlaAerodromeEntityUpdater;
import jalrotro.generatedcode.HlaAerodromeEntityValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaObjectInstanceBase;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTimeStamped;
import jalrotro.generatedcode.HlaTuning;
import jalrotro.generatedcode.datatypes.HLARWYSturct;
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
 * One instance of the AerodromeEntity object class. Received attribute bytes are decoded only
 * when read; listener callbacks go through the world's postNotification.
 */
final class HlaAerodromeEntityImpl
        implements HlaAerodromeEntity {

    /**
     * These strings are the names used as keys when encoding outgoing values and when reporting
     * unset attributes, so they must match the attribute names of the object class exactly.
     */
    private static final String I_CAOCODE_ID_ATTRIBUTE_NAME = "ICAOCodeID";
    private static final String A_DLON_ATTRIBUTE_NAME = "ADLon";
    private static final String A_DLAT_ATTRIBUTE_NAME = "ADLat";
    private static final String A_DELEVATION_ATTRIBUTE_NAME = "ADElevation";
    private static final String R_WYNUM_ATTRIBUTE_NAME = "RWYNum";
    private static final String R_WYINFO_LIST_ATTRIBUTE_NAME = "RWYInfoList";
    /**
     * Read-only set of all six attribute names, also used to size the result of
     * getUnsetAttributeNames.
     */
    public static final Set<String> HLA_ATTRIBUTE_NAMES = new SetAdapter<String>()
        .append(I_CAOCODE_ID_ATTRIBUTE_NAME)
        .append(A_DLON_ATTRIBUTE_NAME)
        .append(A_DLAT_ATTRIBUTE_NAME)
        .append(A_DELEVATION_ATTRIBUTE_NAME)
        .append(R_WYNUM_ATTRIBUTE_NAME)
        .append(R_WYINFO_LIST_ATTRIBUTE_NAME)
        .unmodifiableSet();

    /**
     * The world supplies the current time, default send time, federate id, exception posting and
     * the notification queue used by every fire method.
     */
    private final HlaWorldImpl _hlaWorld;
    /**
     * The manager owns the shared decoders and encoders with their locks, and performs the final
     * attribute update for sendAttributes.
     */
    private final HlaAerodromeEntityManagerImpl _objectClassManager;
    private final ObjectInstanceHandle _objectInstanceHandle;
    private final boolean _isLocal;
    /**
     * Producer given at construction; unlike the per-attribute producers it never changes.
     */
    private final HlaFederateId _createdByFederate;

    /**
     * Guards all six holders; every read decodes pending bytes under it, and _decodersLock is
     * always taken inside it, never the other way round.
     */
    private final Object _attributesLock = new Object();
    /**
     * A holder can carry encoded bytes waiting for decoding, a decoded value, and the time and
     * producing federate of its last change.
     */
    private final AttributeValue<String> _iCAOCodeIDAttribute = new AttributeValue<>();
    private final AttributeValue<Double> _aDLonAttribute = new AttributeValue<>();
    private final AttributeValue<Double> _aDLatAttribute = new AttributeValue<>();
    private final AttributeValue<Double> _aDElevationAttribute = new AttributeValue<>();
    private final AttributeValue<Short> _rWYNumAttribute = new AttributeValue<>();
    private final AttributeValue<HLARWYSturct[]> _rWYInfoListAttribute = new AttributeValue<>();

    /**
     * Copy-on-write sets let the fire loops iterate while listeners are added or removed on other
     * threads, and a listener added twice is stored once.
     */
    private final Set<HlaAerodromeEntityValueListener> _valueListeners = new CopyOnWriteArraySet<HlaAerodromeEntityValueListener>();
    private final Set<HlaAerodromeEntityListener> _listeners = new CopyOnWriteArraySet<HlaAerodromeEntityListener>();

    /**
     * Set once by the manager after it has announced initialization; volatile so isInitialized can
     * test it without taking the lock.
     */
    private volatile boolean _initializeFired = false;
    /**
     * Volatile so isRemoved and isWithinInterest see setRemoved from other threads without
     * locking.
     */
    private volatile boolean _removed = false;

    HlaAerodromeEntityImpl(HlaWorldImpl hlaWorld, HlaAerodromeEntityManagerImpl objectClassManager, ObjectInstanceHandle objectInstanceHandle, boolean isLocal, HlaFederateId createdByFederate) {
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
     * Once initialization has fired the answer stays true without further work; before that, every
     * attribute is decoded and all six must hold a value.
     */
    @Override
    public boolean isInitialized() {
        if (_initializeFired) {
            return true;
        }

        boolean initialized;
        synchronized (_attributesLock) {
            // Decoding first matters: bytes that arrived but were never read would otherwise not
            // yet count as a value.
            updateICAOCodeID();
            updateADLon();
            updateADLat();
            updateADElevation();
            updateRWYNum();
            updateRWYInfoList();
            // A single missing attribute keeps the instance uninitialized; for example five
            // attributes reflected and RWYInfoList never sent gives false.
            initialized = (_iCAOCodeIDAttribute.hasValue() &&
                            _aDLonAttribute.hasValue() &&
                            _aDLatAttribute.hasValue() &&
                            _aDElevationAttribute.hasValue() &&
                            _rWYNumAttribute.hasValue() &&
                            _rWYInfoListAttribute.hasValue());
        }
        return initialized;
    }

    @Override
    public boolean isWithinInterest() {
        // Interest here is tied to removal alone: an instance counts as within interest until
        // setRemoved runs.
        return !_removed;
    }

    @Override
    public boolean isRemoved() {
        return _removed;
    }

    /**
     * Each presence test decodes pending bytes first, so an attribute whose bytes fail to decode
     * may report no value even though data arrived.
     */
    @Override
    public boolean hasICAOCodeID() {
        synchronized (_attributesLock) {
            updateICAOCodeID();
            return (_iCAOCodeIDAttribute.hasValue());
        }
    }

    /**
     * Decode and read happen under one hold of _attributesLock, so a reflection cannot replace the
     * bytes between the two steps.
     */
    @Override
    public String getICAOCodeID() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateICAOCodeID();
            if (_iCAOCodeIDAttribute.hasValue()) {
                return _iCAOCodeIDAttribute.getValueForUser();
            }
        }
        // Reached only when no value exists after decoding; the message is built after the lock is
        // released and names the instance.
        throw new HlaValueNotSetException("Attribute 'iCAOCodeID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same lookup as the throwing getter, but an absent value returns defaultValue.
     */
    @Override
    public String getICAOCodeID(final String defaultValue) {
        synchronized (_attributesLock) {
            updateICAOCodeID();
            if (_iCAOCodeIDAttribute.hasValue()) {
                return _iCAOCodeIDAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    /**
     * The timestamped form returns the value with the time of its last change, after the same lazy
     * decode.
     */
    @Override
    public HlaTimeStamped<String> getICAOCodeIDTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateICAOCodeID();
            if (_iCAOCodeIDAttribute.hasValue()) {
                return _iCAOCodeIDAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'iCAOCodeID' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Turns any pending received bytes into a value; callers must already hold _attributesLock, as
     * every caller in this class does.
     */
    private void updateICAOCodeID() {
        // Bytes are present only after a reflection; values set locally through setValue go
        // straight to the decoded form.
        byte[] encodedValue = _iCAOCodeIDAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                // The decoder object is shared by all instances of the class, so decode, getValue
                // and getEncodedLength must run as one step under the manager's lock.
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAASCIIstringDecoder.decode(encodedValue);
                    _iCAOCodeIDAttribute.setDecodedValue(_objectClassManager._hLAASCIIstringDecoder.getValue());
                    // With length checking on, extra or missing bytes are reported through
                    // postException, but the decoded value is still kept.
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAASCIIstringDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ICAOCodeID. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAASCIIstringDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                // Any failure, including runtime errors, is reported to the world instead of
                // reaching the reader, and the stored bytes are cleared after the report.
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ICAOCodeID", encodedValue, t));
                _iCAOCodeIDAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasADLon() {
        synchronized (_attributesLock) {
            updateADLon();
            return (_aDLonAttribute.hasValue());
        }
    }

    @Override
    public double getADLon() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateADLon();
            if (_aDLonAttribute.hasValue()) {
                return _aDLonAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aDLon' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public double getADLon(final double defaultValue) {
        synchronized (_attributesLock) {
            updateADLon();
            if (_aDLonAttribute.hasValue()) {
                return _aDLonAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Double> getADLonTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateADLon();
            if (_aDLonAttribute.hasValue()) {
                return _aDLonAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aDLon' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * ADLon, ADLat and ADElevation share one float64 big-endian decoder, which is why each decode
     * happens entirely inside _decodersLock.
     */
    private void updateADLon() {
        byte[] encodedValue = _aDLonAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAfloat64BEDecoder.decode(encodedValue);
                    _aDLonAttribute.setDecodedValue(_objectClassManager._hLAfloat64BEDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        // HLAfloat64BE occupies eight bytes, so ten received bytes would post
                        // "Invalid data length 10, expected 8" while the value decoded from the
                        // first eight is kept.
                        if (_objectClassManager._hLAfloat64BEDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ADLon. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAfloat64BEDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ADLon", encodedValue, t));
                _aDLonAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasADLat() {
        synchronized (_attributesLock) {
            updateADLat();
            return (_aDLatAttribute.hasValue());
        }
    }

    @Override
    public double getADLat() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateADLat();
            if (_aDLatAttribute.hasValue()) {
                return _aDLatAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aDLat' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public double getADLat(final double defaultValue) {
        synchronized (_attributesLock) {
            updateADLat();
            if (_aDLatAttribute.hasValue()) {
                return _aDLatAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Double> getADLatTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateADLat();
            if (_aDLatAttribute.hasValue()) {
                return _aDLatAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aDLat' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same lazy decode as for ADLon, through the same shared float64 decoder.
     */
    private void updateADLat() {
        byte[] encodedValue = _aDLatAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAfloat64BEDecoder.decode(encodedValue);
                    _aDLatAttribute.setDecodedValue(_objectClassManager._hLAfloat64BEDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAfloat64BEDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ADLat. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAfloat64BEDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ADLat", encodedValue, t));
                _aDLatAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasADElevation() {
        synchronized (_attributesLock) {
            updateADElevation();
            return (_aDElevationAttribute.hasValue());
        }
    }

    @Override
    public double getADElevation() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateADElevation();
            if (_aDElevationAttribute.hasValue()) {
                return _aDElevationAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aDElevation' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public double getADElevation(final double defaultValue) {
        synchronized (_attributesLock) {
            updateADElevation();
            if (_aDElevationAttribute.hasValue()) {
                return _aDElevationAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Double> getADElevationTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateADElevation();
            if (_aDElevationAttribute.hasValue()) {
                return _aDElevationAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'aDElevation' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * Same lazy decode as for ADLon, through the same shared float64 decoder.
     */
    private void updateADElevation() {
        byte[] encodedValue = _aDElevationAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAfloat64BEDecoder.decode(encodedValue);
                    _aDElevationAttribute.setDecodedValue(_objectClassManager._hLAfloat64BEDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAfloat64BEDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode ADElevation. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAfloat64BEDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode ADElevation", encodedValue, t));
                _aDElevationAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasRWYNum() {
        synchronized (_attributesLock) {
            updateRWYNum();
            return (_rWYNumAttribute.hasValue());
        }
    }

    @Override
    public short getRWYNum() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateRWYNum();
            if (_rWYNumAttribute.hasValue()) {
                return _rWYNumAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'rWYNum' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public short getRWYNum(final short defaultValue) {
        synchronized (_attributesLock) {
            updateRWYNum();
            if (_rWYNumAttribute.hasValue()) {
                return _rWYNumAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<Short> getRWYNumTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateRWYNum();
            if (_rWYNumAttribute.hasValue()) {
                return _rWYNumAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'rWYNum' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * RWYNum uses the 16 bit integer decoder; its expected encoded length is two bytes, so the
     * length check compares the received length with two.
     */
    private void updateRWYNum() {
        byte[] encodedValue = _rWYNumAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLAinteger16BEDecoder.decode(encodedValue);
                    _rWYNumAttribute.setDecodedValue(_objectClassManager._hLAinteger16BEDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLAinteger16BEDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode RWYNum. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLAinteger16BEDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode RWYNum", encodedValue, t));
                _rWYNumAttribute.clearEncodedValue();
            }
        }
    }

    @Override
    public boolean hasRWYInfoList() {
        synchronized (_attributesLock) {
            updateRWYInfoList();
            return (_rWYInfoListAttribute.hasValue());
        }
    }

    @Override
    public HLARWYSturct[] getRWYInfoList() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateRWYInfoList();
            if (_rWYInfoListAttribute.hasValue()) {
                return _rWYInfoListAttribute.getValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'rWYInfoList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    @Override
    public HLARWYSturct[] getRWYInfoList(final HLARWYSturct[] defaultValue) {
        synchronized (_attributesLock) {
            updateRWYInfoList();
            if (_rWYInfoListAttribute.hasValue()) {
                return _rWYInfoListAttribute.getValueForUser();
            }
        }
        return defaultValue;
    }

    @Override
    public HlaTimeStamped<HLARWYSturct[]> getRWYInfoListTimeStamped() throws HlaValueNotSetException {
        synchronized (_attributesLock) {
            updateRWYInfoList();
            if (_rWYInfoListAttribute.hasValue()) {
                return _rWYInfoListAttribute.getTimestampedValueForUser();
            }
        }
        throw new HlaValueNotSetException("Attribute 'rWYInfoList' not set for instance " + _objectInstanceHandle.getObjectInstanceName());
    }

    /**
     * The array decoder reports the length it actually consumed, so with checking on, trailing
     * bytes after the last element are reported even when decoding succeeds.
     */
    private void updateRWYInfoList() {
        byte[] encodedValue = _rWYInfoListAttribute.getEncodedValue();
        if (encodedValue != null) {
            try {
                synchronized (_objectClassManager._decodersLock) {
                    _objectClassManager._hLARWYSturctArrayDecoder.decode(encodedValue);
                    _rWYInfoListAttribute.setDecodedValue(_objectClassManager._hLARWYSturctArrayDecoder.getValue());
                    if (HlaTuning.VERIFY_RECEIVED_DATA_LENGTH) {
                        if (_objectClassManager._hLARWYSturctArrayDecoder.getEncodedLength() != encodedValue.length) {
                            _hlaWorld.postException(new HlaDecodeException("Failed to decode RWYInfoList. Invalid data length " + encodedValue.length + ", expected " + _objectClassManager._hLARWYSturctArrayDecoder.getEncodedLength(), encodedValue));
                        }
                    }
                }
            } catch (Throwable t) {
                _hlaWorld.postException(new HlaDecodeException("Failed to decode RWYInfoList", encodedValue, t));
                _rWYInfoListAttribute.clearEncodedValue();
            }
        }
    }

    /**
     * The federate recorded at construction, unaffected by later reflections from other federates.
     */
    @Override
    public HlaFederateId getProducingFederate() {
        return _createdByFederate;
    }

    /**
     * Looks up who last changed one attribute under the attributes lock; a null attribute makes
     * the enum switch throw NullPointerException.
     */
    @Override
    public HlaFederateId getLastProducingFederate(final HlaAerodromeEntityAttributes.Attribute attribute) {
        synchronized (_attributesLock) {
            switch (attribute) {
                case I_CAOCODE_ID: {
                    if (_iCAOCodeIDAttribute.hasLastProducingFederate()) {
                        return _iCAOCodeIDAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case A_DLON: {
                    if (_aDLonAttribute.hasLastProducingFederate()) {
                        return _aDLonAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case A_DLAT: {
                    if (_aDLatAttribute.hasLastProducingFederate()) {
                        return _aDLatAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case A_DELEVATION: {
                    if (_aDElevationAttribute.hasLastProducingFederate()) {
                        return _aDElevationAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case R_WYNUM: {
                    if (_rWYNumAttribute.hasLastProducingFederate()) {
                        return _rWYNumAttribute.getLastProducingFederate();
                    }
                    break;
                }
                case R_WYINFO_LIST: {
                    if (_rWYInfoListAttribute.hasLastProducingFederate()) {
                        return _rWYInfoListAttribute.getLastProducingFederate();
                    }
                    break;
                }
            }
        }
        // When the attribute has no recorded producer, the caller gets a new id built from null
        // rather than a null reference.
        return new HlaFederateIdImpl(null);
    }

    /**
     * Decodes every pending attribute and then builds a snapshot from the current holders, all
     * under one lock hold so the six values belong to the same moment.
     */
    @Override
    public HlaAerodromeEntityAttributes getHlaAerodromeEntityAttributes() {
        synchronized (_attributesLock) {
            updateICAOCodeID();
            updateADLon();
            updateADLat();
            updateADElevation();
            updateRWYNum();
            updateRWYInfoList();
            return new HlaAerodromeEntityAttributesImpl(_iCAOCodeIDAttribute, _aDLonAttribute, _aDLatAttribute, _aDElevationAttribute, _rWYNumAttribute, _rWYInfoListAttribute);
        }
    }

    @Override
    public HlaAerodromeEntityUpdater getHlaAerodromeEntityUpdater() {
        // Each call returns a new updater; an updater can be used for only one send, so callers
        // must fetch a fresh one for every update.
        return new HlaAerodromeEntityUpdaterImpl(this);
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
        return HlaObjectInstanceBase.ObjectClassType.AERODROME_ENTITY;
    }

    @Override
    public void addHlaAerodromeEntityValueListener(final HlaAerodromeEntityValueListener valueListener) {
        // Null listeners are refused outright instead of being stored in the set.
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.add(valueListener);
    }

    @Override
    public void removeHlaAerodromeEntityValueListener(final HlaAerodromeEntityValueListener valueListener) {
        if (valueListener == null) {
            throw new NullPointerException();
        }
        _valueListeners.remove(valueListener);
    }

    @Override
    public void addHlaAerodromeEntityListener(final HlaAerodromeEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.add(listener);
    }

    @Override
    public void removeHlaAerodromeEntityListener(final HlaAerodromeEntityListener listener) {
        if (listener == null) {
            throw new NullPointerException();
        }
        _listeners.remove(listener);
    }

    /**
     * Used by the manager to decide whether the initialized notification has been issued already.
     */
    boolean isInitializedFired() {
        return _initializeFired;
    }

    /**
     * There is no reset; once set, isInitialized answers true from then on.
     */
    void setInitializedFired() {
        _initializeFired = true;
    }

    ObjectInstanceHandle getObjectInstanceHandle() {
        return _objectInstanceHandle;
    }

    /**
     * Marks the instance removed and drops all listeners; notifications already handed to
     * postNotification still hold their listener and can still run.
     */
    void setRemoved() {
        _removed = true;
        _valueListeners.clear();
        _listeners.clear();
    }

    /**
     * Seeds the name attribute of a locally created instance and sends it at once through the
     * public applyUpdate.
     */
    void setCreateAttributes(String iCAOCodeID, HlaTimeStamp sendTime) {
        EnumMap<HlaAerodromeEntityAttributes.Attribute, Object> updateMap = new EnumMap<>(HlaAerodromeEntityAttributes.Attribute.class);
        updateMap.put(HlaAerodromeEntityAttributes.Attribute.I_CAOCODE_ID, iCAOCodeID);
        try {
            // An empty initial set means only the given value is sent; INVALID is not null, so the
            // default send time is not substituted and the update goes out without a logical time.
            applyUpdate(updateMap, EnumSet.noneOf(HlaAerodromeEntityAttributes.Attribute.class), sendTime, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
            // Failures are reported to the world, so instance creation goes on even when the
            // initial update cannot be sent.
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        } catch (HlaBaseRuntimeException ex) {
            _hlaWorld.postException(new HlaInternalException("Failed to set create attributes " + this, ex));
        }
    }

    /**
     * Answers a request to provide current values: names become enum constants, a fresh snapshot
     * is taken, and the present values are sent without a logical time.
     */
    void provideAttributeValueUpdate(Set<String> attributes, HlaTimeStamp time) {
        try {
            // Unknown names are dropped by getAttributeEnum and unset attributes are skipped in
            // sendAttributes, so a request naming only unset attributes sends nothing.
            sendAttributes(getAttributeEnum(attributes), getHlaAerodromeEntityAttributes(), time, HlaLogicalTimeImpl.INVALID);
        } catch (HlaBaseException ex) {
        } catch (HlaBaseRuntimeException ex) {
        }
    }

    /**
     * Returns the names of attributes with no value after decoding, for instance every name while
     * no update has arrived yet.
     */
    Set<String> getUnsetAttributeNames() {
        Set<String> unsetAttributes = new HashSet<String>(HLA_ATTRIBUTE_NAMES.size());
        // One snapshot answers all six checks, so they reflect a single consistent state.
        HlaAerodromeEntityAttributes attributes = getHlaAerodromeEntityAttributes();
        if (!attributes.hasICAOCodeID()) {
            unsetAttributes.add(I_CAOCODE_ID_ATTRIBUTE_NAME);
        }
        if (!attributes.hasADLon()) {
            unsetAttributes.add(A_DLON_ATTRIBUTE_NAME);
        }
        if (!attributes.hasADLat()) {
            unsetAttributes.add(A_DLAT_ATTRIBUTE_NAME);
        }
        if (!attributes.hasADElevation()) {
            unsetAttributes.add(A_DELEVATION_ATTRIBUTE_NAME);
        }
        if (!attributes.hasRWYNum()) {
            unsetAttributes.add(R_WYNUM_ATTRIBUTE_NAME);
        }
        if (!attributes.hasRWYInfoList()) {
            unsetAttributes.add(R_WYINFO_LIST_ATTRIBUTE_NAME);
        }
        return unsetAttributes;
    }

    /**
     * Stores reflected bytes for known attributes and notifies listeners; decoding is deferred
     * unless value listeners need the old and new values at once.
     */
    void reflectAttributeValues(final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        // Collects the known attributes in this reflection for the single attributesUpdated
        // notification at the end.
        EnumSet<HlaAerodromeEntityAttributes.Attribute> attributeSet = EnumSet.noneOf(HlaAerodromeEntityAttributes.Attribute.class);
        synchronized (_attributesLock) {
            for (Map.Entry<String, byte[]> attributeEntry : attributes.entrySet()) {
                String attributeName = attributeEntry.getKey();
                byte[] encodedValue = attributeEntry.getValue();
                // find maps the received name to the enum; a name this class does not know yields
                // null.
                HlaAerodromeEntityAttributes.Attribute attribute = HlaAerodromeEntityAttributes.Attribute.find(attributeName);
                if (attribute == null) {
                    continue; // Ignore unknown attributes
                }
                switch (attribute) {
                    case I_CAOCODE_ID: {
                        attributeSet.add(HlaAerodromeEntityAttributes.Attribute.I_CAOCODE_ID);
                        // Without value listeners nobody needs the decoded values now, so the
                        // bytes are just stored and decoded on the next read.
                        if (!_valueListeners.isEmpty()) {
                            // Decoding pending bytes before copying makes the old value a decoded
                            // one, so the listener gets a real old value rather than raw bytes.
                            updateICAOCodeID();
                            // The copy is taken before setEncodedValue so the previous value and
                            // producer survive the overwrite.
                            AttributeValue<String> oldValue = new AttributeValue<String>(_iCAOCodeIDAttribute);
                            _iCAOCodeIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            // The new bytes are decoded right away because the listener call needs
                            // the new value.
                            updateICAOCodeID();
                            // If the new bytes fail to decode no value callback fires, but the
                            // producer check below still runs.
                            if (_iCAOCodeIDAttribute.hasValue()) {
                                fireICAOCodeIDUpdated(_iCAOCodeIDAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            // The producer notification fires only when the federate differs from
                            // the one recorded before this reflection.
                            fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.I_CAOCODE_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            // Stores bytes, times and producer without decoding; the next read
                            // through a getter does the decoding.
                            _iCAOCodeIDAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    // The remaining cases repeat the ICAOCodeID steps for their own holder,
                    // decoder and fire method.
                    case A_DLON: {
                        attributeSet.add(HlaAerodromeEntityAttributes.Attribute.A_DLON);
                        if (!_valueListeners.isEmpty()) {
                            updateADLon();
                            AttributeValue<Double> oldValue = new AttributeValue<Double>(_aDLonAttribute);
                            _aDLonAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateADLon();
                            if (_aDLonAttribute.hasValue()) {
                                fireADLonUpdated(_aDLonAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.A_DLON, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aDLonAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case A_DLAT: {
                        attributeSet.add(HlaAerodromeEntityAttributes.Attribute.A_DLAT);
                        if (!_valueListeners.isEmpty()) {
                            updateADLat();
                            AttributeValue<Double> oldValue = new AttributeValue<Double>(_aDLatAttribute);
                            _aDLatAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateADLat();
                            if (_aDLatAttribute.hasValue()) {
                                fireADLatUpdated(_aDLatAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.A_DLAT, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aDLatAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case A_DELEVATION: {
                        attributeSet.add(HlaAerodromeEntityAttributes.Attribute.A_DELEVATION);
                        if (!_valueListeners.isEmpty()) {
                            updateADElevation();
                            AttributeValue<Double> oldValue = new AttributeValue<Double>(_aDElevationAttribute);
                            _aDElevationAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateADElevation();
                            if (_aDElevationAttribute.hasValue()) {
                                fireADElevationUpdated(_aDElevationAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.A_DELEVATION, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _aDElevationAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case R_WYNUM: {
                        attributeSet.add(HlaAerodromeEntityAttributes.Attribute.R_WYNUM);
                        if (!_valueListeners.isEmpty()) {
                            updateRWYNum();
                            AttributeValue<Short> oldValue = new AttributeValue<Short>(_rWYNumAttribute);
                            _rWYNumAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateRWYNum();
                            if (_rWYNumAttribute.hasValue()) {
                                fireRWYNumUpdated(_rWYNumAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.R_WYNUM, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _rWYNumAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                    case R_WYINFO_LIST: {
                        attributeSet.add(HlaAerodromeEntityAttributes.Attribute.R_WYINFO_LIST);
                        if (!_valueListeners.isEmpty()) {
                            updateRWYInfoList();
                            AttributeValue<HLARWYSturct[]> oldValue = new AttributeValue<HLARWYSturct[]>(_rWYInfoListAttribute);
                            _rWYInfoListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                            updateRWYInfoList();
                            if (_rWYInfoListAttribute.hasValue()) {
                                fireRWYInfoListUpdated(_rWYInfoListAttribute.getValue(), oldValue, time, logicalTime);
                            }
                            fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.R_WYINFO_LIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        } else {
                            _rWYInfoListAttribute.setEncodedValue(encodedValue, time, logicalTime, producingFederateId);
                        }
                        break;
                    }
                }
            }
        }
        // Fired after the lock is released and even when no known attribute arrived, in which case
        // listeners receive an empty set.
        fireAttributesUpdated(attributeSet, time, logicalTime);
    }

    /**
     * A null time is the current time and a null logicalTime the default send time. The updated
     * attributes are added to the caller's set of attributes to send.
     */
    void applyUpdate(EnumMap<HlaAerodromeEntityAttributes.Attribute, Object> values, final EnumSet<HlaAerodromeEntityAttributes.Attribute> attributes, HlaTimeStamp time, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // A null time is replaced with the world's current time before anything is stored.
        if (time == null) {
            time = _hlaWorld.getCurrentTime();
        }
        if (logicalTime == null) {
            logicalTime = _hlaWorld.getDefaultSendTime();
        }
        // Values are stored and listeners notified locally before anything is sent, so local state
        // changes even if the send below fails.
        HlaAerodromeEntityAttributes newAttributes = applyUpdate(values, time, logicalTime, _hlaWorld.getFederateId());
        // The caller's set is modified: the updated attributes are added to it, so it also ends up
        // holding attributes the caller asked to resend unchanged.
        attributes.addAll(values.keySet());
        // Runs after the attributes lock has been released, so encoding under _encodersLock never
        // nests inside _attributesLock.
        sendAttributes(attributes, newAttributes, time, logicalTime);
    }

    /**
     * Queues one ICAOCodeID callback per value listener; the old and new values are captured in
     * final locals so the queued Runnables see fixed values.
     */
    private void fireICAOCodeIDUpdated(final String newValue, AttributeValue<String> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        // With no previous value the new value is passed as the old one and oldValueValid is
        // false, so a first value "EKCH" arrives as old "EKCH", invalid, new "EKCH".
        final String oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            // Each listener gets its own Runnable, so a slow or failing listener is handled per
            // notification by postNotification rather than inside this loop.
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.iCAOCodeIDUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    private void fireADLonUpdated(final double newValue, AttributeValue<Double> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        // With no previous value, a first ADLon of 12.5 arrives as old 12.5 with oldValueValid
        // false and new 12.5.
        final double oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.aDLonUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * Same pattern as fireADLonUpdated for ADLat.
     */
    private void fireADLatUpdated(final double newValue, AttributeValue<Double> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        final double oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.aDLatUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * Same pattern as fireADLonUpdated for ADElevation.
     */
    private void fireADElevationUpdated(final double newValue, AttributeValue<Double> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        final double oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.aDElevationUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * Same pattern for RWYNum; the old value is unboxed from the holder only when it is valid.
     */
    private void fireRWYNumUpdated(final short newValue, AttributeValue<Short> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        final short oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.rWYNumUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    private void fireRWYInfoListUpdated(final HLARWYSturct[] newValue, AttributeValue<HLARWYSturct[]> oldValue, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        final boolean oldValueValid = oldValue.hasValue();
        // With no previous list, the new array itself is passed as the old one, with oldValueValid
        // false.
        final HLARWYSturct[] oldValues = oldValueValid ? oldValue.getValue() : newValue;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.rWYInfoListUpdated(instance, oldValues, oldValueValid, newValue, time, logicalTime);
                } // run
            });
        } // for
    }

    /**
     * The attribute set is captured by reference, so callers must not change it after this call.
     */
    private void fireAttributesUpdated(final Set<HlaAerodromeEntityAttributes.Attribute> attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        final HlaAerodromeEntityImpl instance = this;
        for (final HlaAerodromeEntityListener listener : _listeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    listener.attributesUpdated(instance, attributes, time, logicalTime);
                } // run
            });
        } // for
    }

    private void fireProducingFederateUpdatedIfChanged(final HlaAerodromeEntityAttributes.Attribute attribute, final HlaFederateId oldProducingFederate, final HlaFederateId newProducingFederate, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Equals.isEquals decides whether the producer changed; when it reports them equal, no
        // notification is queued.
        if (Equals.isEquals(oldProducingFederate, newProducingFederate)) {
            return;
        }

        final HlaAerodromeEntityImpl instance = this;
        for (final HlaAerodromeEntityValueListener valueListener : _valueListeners) {
            _hlaWorld.postNotification(new Runnable() {
                @Override
                public void run() {
                    valueListener.producingFederateUpdated(instance, attribute, oldProducingFederate, newProducingFederate, time, logicalTime);
                } // run
            });
        }
    }

    /**
     * Converts attribute names to enum constants, dropping names find does not recognise; an empty
     * input gives an empty set.
     */
    private Set<HlaAerodromeEntityAttributes.Attribute> getAttributeEnum(Set<String> attributes) {
        Set<HlaAerodromeEntityAttributes.Attribute> attributeEnum = EnumSet.noneOf(HlaAerodromeEntityAttributes.Attribute.class);
        for (String attribute : attributes) {
            HlaAerodromeEntityAttributes.Attribute attr = HlaAerodromeEntityAttributes.Attribute.find(attribute);
            if (attr != null) {
                attributeEnum.add(attr);
            }
        }
        return attributeEnum;
    }

    /**
     * Stores new values and fires per-attribute callbacks under the attributes lock, then returns
     * a snapshot taken under that same lock hold.
     */
    private HlaAerodromeEntityAttributes applyUpdate(final EnumMap<HlaAerodromeEntityAttributes.Attribute, Object> values, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederateId) {
        HlaAerodromeEntityAttributes newAttributes;
        synchronized (_attributesLock) {
            // EnumMap iterates in enum declaration order, so attributes are applied and notified
            // in a fixed order whatever order the caller inserted them.
            for (Map.Entry<HlaAerodromeEntityAttributes.Attribute, Object> entry : values.entrySet()) {
                switch (entry.getKey()) {
                    case I_CAOCODE_ID: {
                        // Pending bytes are decoded first so the copy made next holds a decoded
                        // previous value.
                        updateICAOCodeID();
                        AttributeValue<String> oldValue = new AttributeValue<>(_iCAOCodeIDAttribute);
                        // Each map value must be of the attribute's type; a wrong type throws
                        // ClassCastException, and for the numeric attributes a null throws
                        // NullPointerException on unboxing.
                        final String newValue = (String) entry.getValue();
                        _iCAOCodeIDAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        // Unlike a reflection, a local update notifies even when the old value is
                        // absent, and the new value is always present.
                        fireICAOCodeIDUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.I_CAOCODE_ID, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case A_DLON: {
                        updateADLon();
                        AttributeValue<Double> oldValue = new AttributeValue<>(_aDLonAttribute);
                        // The Double is unboxed here, so the listener and the stored value receive
                        // a primitive double.
                        final double newValue = (Double) entry.getValue();
                        _aDLonAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireADLonUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.A_DLON, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case A_DLAT: {
                        updateADLat();
                        AttributeValue<Double> oldValue = new AttributeValue<>(_aDLatAttribute);
                        final double newValue = (Double) entry.getValue();
                        _aDLatAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireADLatUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.A_DLAT, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case A_DELEVATION: {
                        updateADElevation();
                        AttributeValue<Double> oldValue = new AttributeValue<>(_aDElevationAttribute);
                        final double newValue = (Double) entry.getValue();
                        _aDElevationAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireADElevationUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.A_DELEVATION, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case R_WYNUM: {
                        updateRWYNum();
                        AttributeValue<Short> oldValue = new AttributeValue<>(_rWYNumAttribute);
                        final short newValue = (Short) entry.getValue();
                        _rWYNumAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireRWYNumUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.R_WYNUM, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                    case R_WYINFO_LIST: {
                        updateRWYInfoList();
                        AttributeValue<HLARWYSturct[]> oldValue = new AttributeValue<>(_rWYInfoListAttribute);
                        final HLARWYSturct[] newValue = (HLARWYSturct[]) entry.getValue();
                        _rWYInfoListAttribute.setValue(newValue, time, logicalTime, producingFederateId);
                        fireRWYInfoListUpdated(newValue, oldValue, time, logicalTime);
                        fireProducingFederateUpdatedIfChanged(HlaAerodromeEntityAttributes.Attribute.R_WYINFO_LIST, oldValue.getLastProducingFederate(), producingFederateId, time, logicalTime);
                        break;
                    }
                }
            }
            // Java monitors are reentrant, so calling getHlaAerodromeEntityAttributes while
            // already holding _attributesLock does not block.
            newAttributes = getHlaAerodromeEntityAttributes();
        }
        // An empty map changes nothing and produces no attributesUpdated callback.
        if (!values.isEmpty()) {
            fireAttributesUpdated(values.keySet(), time, logicalTime);
        }
        return newAttributes;
    }

    /**
     * Encodes the requested attributes that have a value in the snapshot and hands them to the
     * manager in one update; unset attributes are skipped.
     */
    private void sendAttributes(final Set<HlaAerodromeEntityAttributes.Attribute> attributes, final HlaAerodromeEntityAttributes newAttributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaAttributeNotOwnedException, HlaInternalException, HlaRtiException, HlaObjectInstanceIsRemovedException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException {
        NameValueMap attributeMap = new NameValueMap();
        // The encoders belong to the manager and are shared by all instances, so setValue and
        // toByteArray must run together under _encodersLock.
        synchronized (_objectClassManager._encodersLock) {
            for (HlaAerodromeEntityAttributes.Attribute attribute : attributes) {
                switch (attribute) {
                    case I_CAOCODE_ID: {
                        // Attributes requested but not set in the snapshot are skipped, so only
                        // present values are encoded.
                        if (newAttributes.hasICAOCodeID()) {
                            try {
                                _objectClassManager._hLAASCIIstringEncoder.setValue(newAttributes.getICAOCodeID());
                                attributeMap.put(I_CAOCODE_ID_ATTRIBUTE_NAME, _objectClassManager._hLAASCIIstringEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ICAOCodeID", t));
                            }
                        }
                        break;
                    }
                    case A_DLON: {
                        if (newAttributes.hasADLon()) {
                            try {
                                // ADLon, ADLat and ADElevation share one float64 encoder, so its
                                // bytes are taken with toByteArray before the next attribute sets
                                // a new value.
                                _objectClassManager._hLAfloat64BEEncoder.setValue(newAttributes.getADLon());
                                attributeMap.put(A_DLON_ATTRIBUTE_NAME, _objectClassManager._hLAfloat64BEEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ADLon", t));
                            }
                        }
                        break;
                    }
                    case A_DLAT: {
                        if (newAttributes.hasADLat()) {
                            try {
                                _objectClassManager._hLAfloat64BEEncoder.setValue(newAttributes.getADLat());
                                attributeMap.put(A_DLAT_ATTRIBUTE_NAME, _objectClassManager._hLAfloat64BEEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ADLat", t));
                            }
                        }
                        break;
                    }
                    case A_DELEVATION: {
                        if (newAttributes.hasADElevation()) {
                            try {
                                _objectClassManager._hLAfloat64BEEncoder.setValue(newAttributes.getADElevation());
                                attributeMap.put(A_DELEVATION_ATTRIBUTE_NAME, _objectClassManager._hLAfloat64BEEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode ADElevation", t));
                            }
                        }
                        break;
                    }
                    case R_WYNUM: {
                        if (newAttributes.hasRWYNum()) {
                            try {
                                _objectClassManager._hLAinteger16BEEncoder.setValue(newAttributes.getRWYNum());
                                attributeMap.put(R_WYNUM_ATTRIBUTE_NAME, _objectClassManager._hLAinteger16BEEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode RWYNum", t));
                            }
                        }
                        break;
                    }
                    case R_WYINFO_LIST: {
                        if (newAttributes.hasRWYInfoList()) {
                            try {
                                _objectClassManager._hLARWYSturctArrayEncoder.setValue(newAttributes.getRWYInfoList());
                                attributeMap.put(R_WYINFO_LIST_ATTRIBUTE_NAME, _objectClassManager._hLARWYSturctArrayEncoder.toByteArray(), false);
                            } catch (Throwable t) {
                                _hlaWorld.postException(new HlaDecodeException("Failed to encode RWYInfoList", t));
                            }
                        }
                        break;
                    }
                }
            }
        }
        // If nothing was encoded, no update is sent at all.
        if (!attributeMap.isEmpty()) {
            // The manager receives the instance, its handle, the encoded map and both times, and
            // performs the actual attribute update.
            _objectClassManager.updateAttributeValues(this, _objectInstanceHandle, attributeMap, time, logicalTime);
        }
    }
}
