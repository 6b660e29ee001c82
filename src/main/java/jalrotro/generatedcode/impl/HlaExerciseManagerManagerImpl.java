/*
 * Manages the instances of the object class named by HLA_CLASS_NAME. The shared bookkeeping lives
 * in HlaObjectClassManagerBase, and this class adds only the parts specific to this class. The
 * public methods wrap the base class's lookups in unmodifiable lists and forward creation,
 * deletion and manager-listener registration to it. The base class calls newInstance to build each
 * instance, and every default listener registered at that moment is attached to the new instance.
 * The remaining hooks let the base class reach package-level methods on an instance, or fire one
 * event on one manager listener, without knowing the concrete types.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaExerciseManager;
import jalrotro.generatedcode.HlaExerciseManagerListener;
import jalrotro.generatedcode.HlaExerciseManagerManager;
import jalrotro.generatedcode.HlaExerciseManagerManagerListener;
import jalrotro.generatedcode.HlaExerciseManagerValueListener;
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
import jalrotro.generatedcode.impl.encoding.SimulationPaceEnumCoder;
import jalrotro.generatedcode.impl.encoding.SimulationTimeStructCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the ExerciseManager object class.
 */
final class HlaExerciseManagerManagerImpl
        extends HlaObjectClassManagerBase<HlaExerciseManagerImpl, HlaExerciseManagerManagerListener>
        implements HlaExerciseManagerManager {

    /**
     * The object class name given to the base constructor, which keys this manager to that class.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ExerciseManager";

    /**
     * Each coder type has one object for encoding and one for decoding. They are package-visible
     * fields, so other classes in this package can reach them through the manager.
     */
    final SimulationTimeStructCoder _simulationTimeStructEncoder = new SimulationTimeStructCoder();
    final SimulationTimeStructCoder _simulationTimeStructDecoder = new SimulationTimeStructCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumEncoder = new SimulationPaceEnumCoder();
    final SimulationPaceEnumCoder _simulationPaceEnumDecoder = new SimulationPaceEnumCoder();

    /**
     * A CopyOnWriteArraySet lets newInstance iterate while other threads add or remove listeners,
     * with no ConcurrentModificationException. A listener added twice is stored once.
     */
    private final Set<HlaExerciseManagerListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaExerciseManagerListener>();
    private final Set<HlaExerciseManagerValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaExerciseManagerValueListener>();

    HlaExerciseManagerManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaExerciseManager> getHlaExerciseManagers() {
        // The wrapper stops callers from changing the list. The contents are whatever
        // getValidInstances returned at the moment of the call.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaExerciseManager> getAllHlaExerciseManagers() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaExerciseManager> getLocalHlaExerciseManagers() {
        // The same query as getRemoteHlaExerciseManagers, but with the flag set to true instead of
        // false.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaExerciseManager> getRemoteHlaExerciseManagers() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaExerciseManager getExerciseManagerByHlaInstanceName(final String hlaInstanceName) {
        // A plain delegation. What a name that matches nothing returns is decided by the base
        // class.
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaExerciseManager getExerciseManagerByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaExerciseManager createLocalHlaExerciseManager() throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // With no name argument, the base class's no-argument createLocalInstance is used. Name
        // checks such as HlaInstanceNameInUseException apply only to the named overload below.
        return createLocalInstance();
    }

    @Override
    public HlaExerciseManager createLocalHlaExerciseManager(final String instanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return createLocalInstance(instanceName);
    }

    @Override
    public HlaExerciseManager deleteLocalHlaExerciseManager(final HlaExerciseManager instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Deleting with no tag passes null as the tag to the two-argument base method.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaExerciseManager deleteLocalHlaExerciseManager(final HlaExerciseManager instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaExerciseManager deleteLocalHlaExerciseManager(final HlaExerciseManager instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // A deletion with a logical time but no tag forwards a null tag to the three-argument base
        // method. That method is the only deletion path here that can throw
        // HlaInvalidLogicalTimeException.
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaExerciseManager deleteLocalHlaExerciseManager(final HlaExerciseManager instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaExerciseManagerManagerListener(final HlaExerciseManagerManagerListener listener) {
        // Manager listeners are kept by the base class, unlike the default instance listeners,
        // which are held in this class's own sets.
        addManagerListener(listener);
    }

    @Override
    public void removeHlaExerciseManagerManagerListener(final HlaExerciseManagerManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaExerciseManagerDefaultInstanceListener(final HlaExerciseManagerListener listener) {
        // Default listeners are copied only onto instances that newInstance creates later.
        // Instances that already exist do not gain this listener.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaExerciseManagerDefaultInstanceListener(final HlaExerciseManagerListener listener) {
        // Removing a default listener only stops it reaching future instances. It stays attached
        // to any instance it was already copied onto.
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaExerciseManagerDefaultInstanceValueListener(final HlaExerciseManagerValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaExerciseManagerDefaultInstanceValueListener(final HlaExerciseManagerValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaExerciseManagerImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // The instance is built with this manager and the world, then each current default
        // listener and each default value listener is added to it before it is returned. So no
        // instance is handed out without those listeners.
        final HlaExerciseManagerImpl instance = new HlaExerciseManagerImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaExerciseManagerListener listener : _defaultInstanceListeners) {
            instance.addHlaExerciseManagerListener(listener);
        }
        for (HlaExerciseManagerValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaExerciseManagerValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaExerciseManagerImpl instance) {
        // This hook and the ones after it exist because the base class is generic over the
        // instance type. Each one just forwards to the matching package-level method on the
        // concrete instance.
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaExerciseManagerImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaExerciseManagerImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaExerciseManagerImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaExerciseManagerImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaExerciseManagerImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        // Received attribute values, with their time stamp, logical time and producing federate,
        // go straight to the instance. That instance decodes and stores them.
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaExerciseManagerImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    @Override
    void callDiscovered(final HlaExerciseManagerManagerListener listener, final HlaExerciseManagerImpl instance, final HlaTimeStamp time) {
        // The base class picks the listener and the event. This method only maps the generic
        // discovered, initialized and deleted callbacks to the class-specific listener methods.
        listener.hlaExerciseManagerDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaExerciseManagerManagerListener listener, final HlaExerciseManagerImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaExerciseManagerInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaExerciseManagerManagerListener listener, final HlaExerciseManagerImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaExerciseManagerDeleted(instance, time, logicalTime);
    }
}
