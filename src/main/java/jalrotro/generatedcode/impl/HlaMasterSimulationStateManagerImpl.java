/*
 * Lets code work with instances of one HLA object class, MasterSimulationState, on top of
 * HlaObjectClassManagerBase. The base class does the generic bookkeeping for creating, deleting,
 * finding and listing instances, and calls the hooks at the bottom of this class to build
 * instances, read their state and reach the matching listener methods. The encoder and decoder
 * fields are package-visible, with one pair per data type the class uses. Listeners registered as
 * defaults are kept in two sets and copied onto each instance as newInstance builds it, so they
 * reach every instance created after registration.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaMasterSimulationState;
import jalrotro.generatedcode.HlaMasterSimulationStateListener;
import jalrotro.generatedcode.HlaMasterSimulationStateManager;
import jalrotro.generatedcode.HlaMasterSimulationStateManagerListener;
import jalrotro.generatedcode.HlaMasterSimulationStateValueListener;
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
 * Manager of the MasterSimulationState object class.
 */
final class HlaMasterSimulationStateManagerImpl
        extends HlaObjectClassManagerBase<HlaMasterSimulationStateImpl, HlaMasterSimulationStateManagerListener>
        implements HlaMasterSimulationStateManager {

    /**
     * Full dotted class path from the object root, handed to the base constructor to identify the
     * class this manager serves.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ExerciseManager.FederateSimulationState.MasterSimulationState";

    /**
     * Each data type gets its own encoder and its own decoder, so encoding and decoding never
     * share one coder object's state.
     */
    final SimulationTimeStructCoder _simulationTimeStructEncoder = new SimulationTimeStructCoder();
    final SimulationTimeStructCoder _simulationTimeStructDecoder = new SimulationTimeStructCoder();
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    final FederateStateEnumCoder _federateStateEnumEncoder = new FederateStateEnumCoder();
    final FederateStateEnumCoder _federateStateEnumDecoder = new FederateStateEnumCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumEncoder = new SimulationPaceEnumCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumDecoder = new SimulationPaceEnumCoder();

    /**
     * CopyOnWriteArraySet lets newInstance iterate a snapshot while other threads add or remove
     * listeners without a ConcurrentModificationException; registering the same listener twice has
     * no effect because it is a set.
     */
    private final Set<HlaMasterSimulationStateListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaMasterSimulationStateListener>();
    private final Set<HlaMasterSimulationStateValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaMasterSimulationStateValueListener>();

    HlaMasterSimulationStateManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaMasterSimulationState> getHlaMasterSimulationStates() {
        // Wrapped read-only, so callers cannot add or remove instances through the returned list.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaMasterSimulationState> getAllHlaMasterSimulationStates() {
        // Uses getAllInstances instead of getValidInstances, so the result is not limited to what
        // getValidInstances returns.
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaMasterSimulationState> getLocalHlaMasterSimulationStates() {
        // The boolean picks the side: true gives instances this federate created, false gives the
        // remote ones.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaMasterSimulationState> getRemoteHlaMasterSimulationStates() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaMasterSimulationState getMasterSimulationStateByFederateID(final String federateID) {
        // Linear scan over the valid instances that returns the first match. getFederateID(null)
        // yields null for an instance without a FederateID, and federateID.equals(null) is false,
        // so such instances never match. A null argument throws NullPointerException once at least
        // one valid instance exists.
        for (HlaMasterSimulationStateImpl instance : getValidInstances()) {
            if (federateID.equals(instance.getFederateID(null))) {
                return instance;
            }
        }
        // No instance carries the given FederateID.
        return null;
    }

    @Override
    public HlaMasterSimulationState getMasterSimulationStateByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaMasterSimulationState getMasterSimulationStateByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    /**
     * The argument is the FederateID: the updater can only send that attribute, so it is set here
     * as for a FederateSimulationState.
     */
    @Override
    public HlaMasterSimulationState createLocalHlaMasterSimulationState(final String federateID) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // createLocalInstance can return null, and then null is returned without attributes being
        // set.
        final HlaMasterSimulationStateImpl instance = createLocalInstance();
        if (instance != null) {
            // Seeds the new instance with the FederateID and stamps it with the world's current
            // time.
            instance.setCreateAttributes(federateID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaMasterSimulationState createLocalHlaMasterSimulationState(final String instanceName, final String federateID) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Same as the unnamed variant, but the instance name is chosen by the caller and can be
        // refused as illegal or already in use.
        final HlaMasterSimulationStateImpl instance = createLocalInstance(instanceName);
        if (instance != null) {
            instance.setCreateAttributes(federateID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    @Override
    public HlaMasterSimulationState deleteLocalHlaMasterSimulationState(final HlaMasterSimulationState instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // A null tag means the delete carries no user-supplied time stamp.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaMasterSimulationState deleteLocalHlaMasterSimulationState(final HlaMasterSimulationState instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaMasterSimulationState deleteLocalHlaMasterSimulationState(final HlaMasterSimulationState instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Deletes at a logical time; an unacceptable time surfaces as
        // HlaInvalidLogicalTimeException.
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaMasterSimulationState deleteLocalHlaMasterSimulationState(final HlaMasterSimulationState instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaMasterSimulationStateManagerListener(final HlaMasterSimulationStateManagerListener listener) {
        // Manager listeners are reached through callDiscovered, callInitialized and callDeleted
        // below.
        addManagerListener(listener);
    }

    @Override
    public void removeHlaMasterSimulationStateManagerListener(final HlaMasterSimulationStateManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaMasterSimulationStateDefaultInstanceListener(final HlaMasterSimulationStateListener listener) {
        // Only instances built by newInstance after this call get the listener; instances that
        // already exist are not changed.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaMasterSimulationStateDefaultInstanceListener(final HlaMasterSimulationStateListener listener) {
        // Removing a default listener does not detach it from instances that already received it.
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaMasterSimulationStateDefaultInstanceValueListener(final HlaMasterSimulationStateValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaMasterSimulationStateDefaultInstanceValueListener(final HlaMasterSimulationStateValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaMasterSimulationStateImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // The new instance is built first, then every current default listener and default value
        // listener is added to it before it is returned to the base class.
        final HlaMasterSimulationStateImpl instance = new HlaMasterSimulationStateImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaMasterSimulationStateListener listener : _defaultInstanceListeners) {
            instance.addHlaMasterSimulationStateListener(listener);
        }
        for (HlaMasterSimulationStateValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaMasterSimulationStateValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaMasterSimulationStateImpl instance) {
        // These hooks let the generic base class read and change state on the concrete instance
        // type without knowing it.
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaMasterSimulationStateImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaMasterSimulationStateImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaMasterSimulationStateImpl instance) {
        // Marks the instance as removed so it stops counting as within interest.
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaMasterSimulationStateImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaMasterSimulationStateImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        // Received attribute values go straight to the instance, which stores them and notifies
        // its own listeners.
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaMasterSimulationStateImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        // The instance answers a request for current values with the names it recognises and has
        // values for.
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaMasterSimulationStateManagerListener listener, final HlaMasterSimulationStateImpl instance, final HlaTimeStamp time) {
        // Maps the base class's generic discovered event onto this class's listener method; the
        // two hooks below do the same for initialized and deleted.
        listener.hlaMasterSimulationStateDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaMasterSimulationStateManagerListener listener, final HlaMasterSimulationStateImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaMasterSimulationStateInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaMasterSimulationStateManagerListener listener, final HlaMasterSimulationStateImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaMasterSimulationStateDeleted(instance, time, logicalTime);
    }
}
