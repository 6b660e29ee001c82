/*
 * Keeps the FederateSimulationState object instances of one HLA world and supplies the
 * class-specific pieces that the generic base class needs. The base class stores the instances.
 * This class exposes them as read-only lists, finds them by federate ID, instance name or encoded
 * handle, and creates or deletes local ones. The base class calls back into the package-level
 * overrides to build instances, to forward reflected or requested attribute values and to notify
 * typed manager listeners. Default listeners registered here are attached inside newInstance, so
 * they reach only instances built after they were added.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaFederateSimulationState;
import jalrotro.generatedcode.HlaFederateSimulationStateListener;
import jalrotro.generatedcode.HlaFederateSimulationStateManager;
import jalrotro.generatedcode.HlaFederateSimulationStateManagerListener;
import jalrotro.generatedcode.HlaFederateSimulationStateValueListener;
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
import jalrotro.generatedcode.impl.encoding.FederateStateEnumCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.encoding.SimulationPaceEnumCoder;
import jalrotro.generatedcode.impl.encoding.SimulationTimeStructCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the FederateSimulationState object class.
 */
final class HlaFederateSimulationStateManagerImpl
        extends HlaObjectClassManagerBase<HlaFederateSimulationStateImpl, HlaFederateSimulationStateManagerListener>
        implements HlaFederateSimulationStateManager {

    /**
     * Full dotted object class name handed to the base constructor; the base class identifies this
     * class by it.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ExerciseManager.FederateSimulationState";

    /**
     * Each data type gets two separate coder objects, one held for encoding and one for decoding,
     * so the two directions never share a coder instance; the fields are package-visible rather
     * than private.
     */
    final FederateStateEnumCoder _federateStateEnumEncoder = new FederateStateEnumCoder();
    final FederateStateEnumCoder _federateStateEnumDecoder = new FederateStateEnumCoder();
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final SimulationTimeStructCoder _simulationTimeStructEncoder = new SimulationTimeStructCoder();
    final SimulationTimeStructCoder _simulationTimeStructDecoder = new SimulationTimeStructCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumEncoder = new SimulationPaceEnumCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumDecoder = new SimulationPaceEnumCoder();

    /**
     * Copy-on-write sets let newInstance iterate while other threads add or remove listeners, with
     * no ConcurrentModificationException; adding the same listener twice keeps one entry.
     */
    private final Set<HlaFederateSimulationStateListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaFederateSimulationStateListener>();
    private final Set<HlaFederateSimulationStateValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaFederateSimulationStateValueListener>();

    HlaFederateSimulationStateManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaFederateSimulationState> getHlaFederateSimulationStates() {
        // The base list is wrapped as unmodifiable, so callers cannot add or remove through the
        // returned view.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaFederateSimulationState> getAllHlaFederateSimulationStates() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaFederateSimulationState> getLocalHlaFederateSimulationStates() {
        // The boolean picks the subset: true here for local instances, false in the remote getter
        // below.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaFederateSimulationState> getRemoteHlaFederateSimulationStates() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaFederateSimulationState getFederateSimulationStateByFederateID(final String federateID) {
        // Linear scan of the valid instances; the first match in list order wins, so if two
        // instances share an ID only the earlier one is ever returned, and null means none
        // matched. A null federateID throws, since equals is called on it.
        for (HlaFederateSimulationStateImpl instance : getValidInstances()) {
            if (federateID.equals(instance.getFederateID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaFederateSimulationState getFederateSimulationStateByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaFederateSimulationState getFederateSimulationStateByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaFederateSimulationState createLocalHlaFederateSimulationState(final String federateID) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The base may return null; in that case no create attributes are set and null goes back
        // to the caller. Otherwise the federate ID and the world's current time are stored on the
        // new instance before it is returned.
        final HlaFederateSimulationStateImpl instance = createLocalInstance();
        if (instance != null) {
            instance.setCreateAttributes(federateID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaFederateSimulationState createLocalHlaFederateSimulationState(final String instanceName, final String federateID) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Same as the unnamed variant, except that the base class checks the name, which is where
        // the name-related exceptions come from.
        final HlaFederateSimulationStateImpl instance = createLocalInstance(instanceName);
        if (instance != null) {
            instance.setCreateAttributes(federateID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaFederateSimulationState deleteLocalHlaFederateSimulationState(final HlaFederateSimulationState instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The untagged delete sends a null tag; the overloads that take a logical time go to the
        // three-argument base method instead.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaFederateSimulationState deleteLocalHlaFederateSimulationState(final HlaFederateSimulationState instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaFederateSimulationState deleteLocalHlaFederateSimulationState(final HlaFederateSimulationState instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaFederateSimulationState deleteLocalHlaFederateSimulationState(final HlaFederateSimulationState instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaFederateSimulationStateManagerListener(final HlaFederateSimulationStateManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaFederateSimulationStateManagerListener(final HlaFederateSimulationStateManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaFederateSimulationStateDefaultInstanceListener(final HlaFederateSimulationStateListener listener) {
        // Affects only instances that newInstance builds later; instances that already exist keep
        // the listener set they were given.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaFederateSimulationStateDefaultInstanceListener(final HlaFederateSimulationStateListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaFederateSimulationStateDefaultInstanceValueListener(final HlaFederateSimulationStateValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaFederateSimulationStateDefaultInstanceValueListener(final HlaFederateSimulationStateValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaFederateSimulationStateImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Default listeners are attached before the instance is returned, so the base class
        // receives an instance that already carries them, before any discovery or reflection
        // events.
        final HlaFederateSimulationStateImpl instance = new HlaFederateSimulationStateImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaFederateSimulationStateListener listener : _defaultInstanceListeners) {
            instance.addHlaFederateSimulationStateListener(listener);
        }
        for (HlaFederateSimulationStateValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaFederateSimulationStateValueListener(listener);
        }
        return instance;
    }

    /**
     * The following overrides are adapters: the base class works with the generic instance type
     * and reaches each instance operation through these one-line delegations.
     */
    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaFederateSimulationStateImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaFederateSimulationStateImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaFederateSimulationStateImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaFederateSimulationStateImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaFederateSimulationStateImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaFederateSimulationStateImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        // Reflected values, their timestamps and the producing federate pass straight through;
        // decoding and change detection happen in the instance.
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaFederateSimulationStateImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        // Forwards a request for current values of the named attributes to the instance, which
        // decides what to send.
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaFederateSimulationStateManagerListener listener, final HlaFederateSimulationStateImpl instance, final HlaTimeStamp time) {
        // The callDiscovered, callInitialized and callDeleted hooks turn the base class's generic
        // events into the typed manager-listener methods.
        listener.hlaFederateSimulationStateDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaFederateSimulationStateManagerListener listener, final HlaFederateSimulationStateImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaFederateSimulationStateInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaFederateSimulationStateManagerListener listener, final HlaFederateSimulationStateImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaFederateSimulationStateDeleted(instance, time, logicalTime);
    }
}
