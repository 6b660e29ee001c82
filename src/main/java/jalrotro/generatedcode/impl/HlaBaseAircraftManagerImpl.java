/*
 * Manages BaseAircraft object instances for one world by filling in the type-specific parts of a
 * generic object class manager. Lookups, creation, deletion and manager listener registration are
 * passed to the base class, while the overridden hooks let that base build instances and reach
 * their handles, initialization flags, unset attributes and listener callbacks. Default instance
 * listeners are kept here and copied onto each instance as newInstance builds it, so a listener
 * must be registered before an instance appears in order to reach it. The list getters wrap the
 * base class results in unmodifiable views.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaBaseAircraft;
import jalrotro.generatedcode.HlaBaseAircraftListener;
import jalrotro.generatedcode.HlaBaseAircraftManager;
import jalrotro.generatedcode.HlaBaseAircraftManagerListener;
import jalrotro.generatedcode.HlaBaseAircraftValueListener;
import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.encoding.AirSpeedStructCoder;
import jalrotro.generatedcode.impl.encoding.GroundReferenceStateStructCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.encoding.HLAbooleanCoder;
import jalrotro.generatedcode.impl.encoding.HLAfloat32BECoder;
import jalrotro.generatedcode.impl.encoding.Location3DStructCoder;
import jalrotro.generatedcode.impl.encoding.OrientationStructCoder;
import jalrotro.generatedcode.impl.encoding.WakeTurbulenceCategoryEnumCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the BaseAircraft object class.
 */
final class HlaBaseAircraftManagerImpl
        extends HlaObjectClassManagerBase<HlaBaseAircraftImpl, HlaBaseAircraftManagerListener>
        implements HlaBaseAircraftManager {

    /**
     * Full dotted HLA class name, from the object root through MobileEntity to BaseAircraft,
     * handed to the base constructor.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.MobileEntity.BaseAircraft";

    /**
     * Each data type gets one encoder object and a separate decoder object; the fields are
     * package-private so other classes in this package can reach them through the manager.
     */
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final HLAbooleanCoder _hLAbooleanEncoder = new HLAbooleanCoder();
    final HLAbooleanCoder _hLAbooleanDecoder = new HLAbooleanCoder();
    final WakeTurbulenceCategoryEnumCoder _wakeTurbulenceCategoryEnumEncoder = new WakeTurbulenceCategoryEnumCoder();
    final WakeTurbulenceCategoryEnumCoder _wakeTurbulenceCategoryEnumDecoder = new WakeTurbulenceCategoryEnumCoder();
    final AirSpeedStructCoder _airSpeedStructEncoder = new AirSpeedStructCoder();
    final AirSpeedStructCoder _airSpeedStructDecoder = new AirSpeedStructCoder();
    final OrientationStructCoder _orientationStructEncoder = new OrientationStructCoder();
    final OrientationStructCoder _orientationStructDecoder = new OrientationStructCoder();
    final HLAfloat32BECoder _hLAfloat32BEEncoder = new HLAfloat32BECoder();
    final HLAfloat32BECoder _hLAfloat32BEDecoder = new HLAfloat32BECoder();
    final Location3DStructCoder _location3DStructEncoder = new Location3DStructCoder();
    final Location3DStructCoder _location3DStructDecoder = new Location3DStructCoder();
    final GroundReferenceStateStructCoder _groundReferenceStateStructEncoder = new GroundReferenceStateStructCoder();
    final GroundReferenceStateStructCoder _groundReferenceStateStructDecoder = new GroundReferenceStateStructCoder();

    /**
     * Listeners copied onto each instance that newInstance builds; as sets they ignore a listener
     * added twice, and copy-on-write lets newInstance iterate while other threads add or remove.
     */
    private final Set<HlaBaseAircraftListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaBaseAircraftListener>();
    private final Set<HlaBaseAircraftValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaBaseAircraftValueListener>();

    /**
     * The world given here is what the create methods later read the current time from through
     * _hlaWorld.
     */
    HlaBaseAircraftManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaBaseAircraft> getHlaBaseAircrafts() {
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaBaseAircraft> getAllHlaBaseAircrafts() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaBaseAircraft> getLocalHlaBaseAircrafts() {
        // Passing true asks the base class for local instances only; the remote getter below
        // passes false.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaBaseAircraft> getRemoteHlaBaseAircrafts() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaBaseAircraft getBaseAircraftByRegisteredNumberID(final String registeredNumberID) {
        // Linear scan over valid instances that returns the first whose registered number ID
        // equals the argument, or null when none does. A null argument throws NullPointerException
        // at equals, and when two instances share an ID the one earlier in list order wins.
        for (HlaBaseAircraftImpl instance : getValidInstances()) {
            if (registeredNumberID.equals(instance.getRegisteredNumberID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaBaseAircraft getBaseAircraftByHlaInstanceName(final String hlaInstanceName) {
        // Name and handle lookups are left entirely to the base class; the handle arrives as its
        // encoded bytes.
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaBaseAircraft getBaseAircraftByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaBaseAircraft createLocalHlaBaseAircraft(final String registeredNumberID) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // createLocalInstance may yield null, in which case no attributes are set and null is
        // returned to the caller; otherwise the registered number ID is stored together with the
        // world's current time.
        final HlaBaseAircraftImpl instance = createLocalInstance();
        if (instance != null) {
            instance.setCreateAttributes(registeredNumberID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaBaseAircraft createLocalHlaBaseAircraft(final String registeredNumberID, final String hlaInstanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Same as the unnamed overload, except the requested instance name is handed to the base
        // class when the instance is created.
        final HlaBaseAircraftImpl instance = createLocalInstance(hlaInstanceName);
        if (instance != null) {
            instance.setCreateAttributes(registeredNumberID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaBaseAircraft deleteLocalHlaBaseAircraft(final HlaBaseAircraft baseAircraft) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The delete overloads differ only in which times they pass: an absent time stamp or
        // logical time is passed as null, and the result of deleteLocalInstance is returned
        // unchanged.
        return deleteLocalInstance(baseAircraft, null);
    }

    @Override
    public HlaBaseAircraft deleteLocalHlaBaseAircraft(final HlaBaseAircraft baseAircraft, final HlaTimeStamp timeStamp) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(baseAircraft, timeStamp);
    }

    @Override
    public HlaBaseAircraft deleteLocalHlaBaseAircraft(final HlaBaseAircraft baseAircraft, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(baseAircraft, null, logicalTime);
    }

    @Override
    public HlaBaseAircraft deleteLocalHlaBaseAircraft(final HlaBaseAircraft baseAircraft, final HlaTimeStamp timeStamp, final HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(baseAircraft, timeStamp, logicalTime);
    }

    @Override
    public void addHlaBaseAircraftManagerListener(final HlaBaseAircraftManagerListener listener) {
        // Manager listeners are stored by the base class; the callDiscovered, callInitialized and
        // callDeleted hooks below turn each event into a call on one such listener.
        addManagerListener(listener);
    }

    @Override
    public void removeHlaBaseAircraftManagerListener(final HlaBaseAircraftManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaBaseAircraftDefaultInstanceListener(final HlaBaseAircraftListener listener) {
        // Adding here does not touch instances that already exist; only instances built later by
        // newInstance pick the listener up, and removal below likewise leaves it attached to
        // instances already built.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaBaseAircraftDefaultInstanceListener(final HlaBaseAircraftListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaBaseAircraftDefaultInstanceValueListener(final HlaBaseAircraftValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaBaseAircraftDefaultInstanceValueListener(final HlaBaseAircraftValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaBaseAircraftImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Builds the instance with this manager as its owner, then attaches the default listeners
        // registered at this moment; the copy-on-write sets give the loops a fixed snapshot even
        // if listeners are added concurrently.
        final HlaBaseAircraftImpl instance = new HlaBaseAircraftImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaBaseAircraftListener listener : _defaultInstanceListeners) {
            instance.addHlaBaseAircraftListener(listener);
        }
        for (HlaBaseAircraftValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaBaseAircraftValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaBaseAircraftImpl instance) {
        // These hooks let the generic base class read and change per-instance state through
        // methods it cannot call on its type parameter directly.
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaBaseAircraftImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaBaseAircraftImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaBaseAircraftImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaBaseAircraftImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaBaseAircraftImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        // Incoming attribute values, their times and the producing federate are handed straight to
        // the instance.
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaBaseAircraftImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaBaseAircraftManagerListener listener, final HlaBaseAircraftImpl instance, final HlaTimeStamp time) {
        // The three callback hooks map the base class's discovered, initialized and deleted events
        // onto the matching BaseAircraft listener methods.
        listener.hlaBaseAircraftDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaBaseAircraftManagerListener listener, final HlaBaseAircraftImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaBaseAircraftInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaBaseAircraftManagerListener listener, final HlaBaseAircraftImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaBaseAircraftDeleted(instance, time, logicalTime);
    }
}
