/*
 * Manages the FocusAircraft object class for one HLA world by adapting a generic base class to the
 * HlaFocusAircraftImpl instance type. Queries return unmodifiable views of instance lists from the
 * base class, and the lookup by registered number scans those instances one by one. Creating and
 * deleting local instances is delegated to the base class; after creation, the registered number
 * and the world's current time are set on the new instance. Default listeners are kept here and
 * attached to every instance that newInstance builds afterwards. The remaining package-level
 * overrides are hooks through which the base class reads instance state, pushes updates into
 * instances and fires the typed listener callbacks.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaFocusAircraft;
import jalrotro.generatedcode.HlaFocusAircraftListener;
import jalrotro.generatedcode.HlaFocusAircraftManager;
import jalrotro.generatedcode.HlaFocusAircraftManagerListener;
import jalrotro.generatedcode.HlaFocusAircraftValueListener;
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
import jalrotro.generatedcode.impl.encoding.AircraftLightingStructCoder;
import jalrotro.generatedcode.impl.encoding.GroundReferenceStateStructCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.encoding.HLAbooleanCoder;
import jalrotro.generatedcode.impl.encoding.HLAfloat32BECoder;
import jalrotro.generatedcode.impl.encoding.Location3DStructCoder;
import jalrotro.generatedcode.impl.encoding.OrientationStructCoder;
import jalrotro.generatedcode.impl.encoding.OtherEquipmentsStructCoder;
import jalrotro.generatedcode.impl.encoding.WakeTurbulenceCategoryEnumCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the FocusAircraft object class.
 */
final class HlaFocusAircraftManagerImpl
        extends HlaObjectClassManagerBase<HlaFocusAircraftImpl, HlaFocusAircraftManagerListener>
        implements HlaFocusAircraftManager {

    /**
     * Dotted path from the object root down to this class; the constructor hands it to the base
     * class.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.MobileEntity.BaseAircraft.FocusAircraft";

    /**
     * Each data type gets two coder objects, one named for encoding and one for decoding; they are
     * package-visible final fields, created once with the manager and never replaced.
     */
    final HLAfloat32BECoder _hLAfloat32BEEncoder = new HLAfloat32BECoder();
    final HLAfloat32BECoder _hLAfloat32BEDecoder = new HLAfloat32BECoder();
    final HLAbooleanCoder _hLAbooleanEncoder = new HLAbooleanCoder();
    final HLAbooleanCoder _hLAbooleanDecoder = new HLAbooleanCoder();
    final AircraftLightingStructCoder _aircraftLightingStructEncoder = new AircraftLightingStructCoder();
    final AircraftLightingStructCoder _aircraftLightingStructDecoder = new AircraftLightingStructCoder();
    final OtherEquipmentsStructCoder _otherEquipmentsStructEncoder = new OtherEquipmentsStructCoder();
    final OtherEquipmentsStructCoder _otherEquipmentsStructDecoder = new OtherEquipmentsStructCoder();
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final WakeTurbulenceCategoryEnumCoder _wakeTurbulenceCategoryEnumEncoder = new WakeTurbulenceCategoryEnumCoder();
    final WakeTurbulenceCategoryEnumCoder _wakeTurbulenceCategoryEnumDecoder = new WakeTurbulenceCategoryEnumCoder();
    final AirSpeedStructCoder _airSpeedStructEncoder = new AirSpeedStructCoder();
    final AirSpeedStructCoder _airSpeedStructDecoder = new AirSpeedStructCoder();
    final OrientationStructCoder _orientationStructEncoder = new OrientationStructCoder();
    final OrientationStructCoder _orientationStructDecoder = new OrientationStructCoder();
    final Location3DStructCoder _location3DStructEncoder = new Location3DStructCoder();
    final Location3DStructCoder _location3DStructDecoder = new Location3DStructCoder();
    final GroundReferenceStateStructCoder _groundReferenceStateStructEncoder = new GroundReferenceStateStructCoder();
    final GroundReferenceStateStructCoder _groundReferenceStateStructDecoder = new GroundReferenceStateStructCoder();

    /**
     * Default listeners live in copy-on-write sets: adding the same listener twice keeps one
     * entry, and newInstance iterates a snapshot, so a listener added or removed concurrently does
     * not disturb a loop already in progress.
     */
    private final Set<HlaFocusAircraftListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaFocusAircraftListener>();
    private final Set<HlaFocusAircraftValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaFocusAircraftValueListener>();

    HlaFocusAircraftManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaFocusAircraft> getHlaFocusAircrafts() {
        // Wraps the base-class list as an unmodifiable view; callers cannot add or remove through
        // it, but the view reflects that list rather than copying it.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaFocusAircraft> getAllHlaFocusAircrafts() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaFocusAircraft> getLocalHlaFocusAircrafts() {
        // The boolean argument filters the valid instances; this method passes true and
        // getRemoteHlaFocusAircrafts passes false.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaFocusAircraft> getRemoteHlaFocusAircrafts() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaFocusAircraft getFocusAircraftByRegisteredNumberID(final String registeredNumberID) {
        // Linear scan that returns the first valid instance whose registered number equals the
        // argument, or null when none matches; if two instances share a number, the one earlier in
        // list order wins. A null argument throws NullPointerException, because equals is called
        // on it.
        for (HlaFocusAircraftImpl instance : getValidInstances()) {
            if (registeredNumberID.equals(instance.getRegisteredNumberID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaFocusAircraft getFocusAircraftByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaFocusAircraft getFocusAircraftByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    /**
     * Only a prefix is given: the RTI makes the instance name, and the registered number ID is
     * the prefix followed by that name, which is unique in the federation.
     */
    @Override
    public HlaFocusAircraft createLocalHlaFocusAircraft(final String idPrefix) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The base class may return null; in that case no attributes are set and null is passed
        // back to the caller.
        final HlaFocusAircraftImpl instance = createLocalInstance();
        if (instance != null) {
            // For prefix "FA-" and instance name "obj7", the registered number becomes "FA-obj7";
            // it is stored together with the world's current time.
            instance.setCreateAttributes(idPrefix + instance.getHlaInstanceName(), _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaFocusAircraft createLocalHlaFocusAircraft(final String hlaInstanceName, final String registeredNumberID) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Here the caller chooses the instance name, which is where the declared illegal-name and
        // name-in-use exceptions come from, and supplies the registered number directly instead of
        // deriving it from the name.
        final HlaFocusAircraftImpl instance = createLocalInstance(hlaInstanceName);
        if (instance != null) {
            instance.setCreateAttributes(registeredNumberID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaFocusAircraft deleteLocalHlaFocusAircraft(final HlaFocusAircraft instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // All four delete overloads forward to the base class. The forms without a tag pass null,
        // and only the forms that take a logical time use the three-argument variant, which is why
        // only those declare HlaInvalidLogicalTimeException.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaFocusAircraft deleteLocalHlaFocusAircraft(final HlaFocusAircraft instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaFocusAircraft deleteLocalHlaFocusAircraft(final HlaFocusAircraft instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaFocusAircraft deleteLocalHlaFocusAircraft(final HlaFocusAircraft instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaFocusAircraftManagerListener(final HlaFocusAircraftManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaFocusAircraftManagerListener(final HlaFocusAircraftManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaFocusAircraftDefaultInstanceListener(final HlaFocusAircraftListener listener) {
        // Only instances built later by newInstance receive this listener; instances that already
        // exist are not touched.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaFocusAircraftDefaultInstanceListener(final HlaFocusAircraftListener listener) {
        // Removing a default does not detach it from instances that already copied it in
        // newInstance.
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaFocusAircraftDefaultInstanceValueListener(final HlaFocusAircraftValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaFocusAircraftDefaultInstanceValueListener(final HlaFocusAircraftValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaFocusAircraftImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Factory hook overridden from the base class, used for both local and remote instances;
        // the current default listeners are copied onto the new instance before it is returned.
        final HlaFocusAircraftImpl instance = new HlaFocusAircraftImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaFocusAircraftListener listener : _defaultInstanceListeners) {
            instance.addHlaFocusAircraftListener(listener);
        }
        for (HlaFocusAircraftValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaFocusAircraftValueListener(listener);
        }
        return instance;
    }

    /**
     * From here on, each override is a one-line adapter: the base class works with the generic
     * instance type, and each hook forwards to the matching method on HlaFocusAircraftImpl or to
     * the typed listener.
     */
    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaFocusAircraftImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaFocusAircraftImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaFocusAircraftImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaFocusAircraftImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaFocusAircraftImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaFocusAircraftImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaFocusAircraftImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    /**
     * These three methods map the generic discovered, initialized and deleted events onto the
     * FocusAircraft listener methods; discovered carries only a timestamp, while the other two
     * also carry a logical time.
     */
    @Override
    void callDiscovered(final HlaFocusAircraftManagerListener listener, final HlaFocusAircraftImpl instance, final HlaTimeStamp time) {
        listener.hlaFocusAircraftDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaFocusAircraftManagerListener listener, final HlaFocusAircraftImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaFocusAircraftInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaFocusAircraftManagerListener listener, final HlaFocusAircraftImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaFocusAircraftDeleted(instance, time, logicalTime);
    }
}
