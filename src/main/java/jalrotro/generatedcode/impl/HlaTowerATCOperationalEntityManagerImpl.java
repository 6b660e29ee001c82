/*
 * Keeps the TowerATCOperationalEntity instances of one world, local and discovered, on top of
 * HlaObjectClassManagerBase. Users list, look up, create and delete instances here, and creation
 * and deletion go through the base class. When the base class needs a new instance it calls
 * newInstance, which copies the registered default listeners onto it. The other package-level
 * overrides forward the base class's generic calls to the concrete instance or manager listener:
 * reflection, update requests, lifecycle flags and the discovered, initialized and deleted events.
 * The four coder fields are package-visible, with one encoder and one decoder per value type.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaFederateId;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaTowerATCOperationalEntity;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityListener;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityManager;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityManagerListener;
import jalrotro.generatedcode.HlaTowerATCOperationalEntityValueListener;
import jalrotro.generatedcode.exceptions.HlaBaseException;
import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.impl.encoding.DynamicArraryStringEncoderCoder;
import jalrotro.generatedcode.impl.encoding.HLAASCIIstringCoder;
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the TowerATCOperationalEntity object class.
 */
final class HlaTowerATCOperationalEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaTowerATCOperationalEntityImpl, HlaTowerATCOperationalEntityManagerListener>
        implements HlaTowerATCOperationalEntityManager {

    /**
     * Dotted path of the class in the object model; passed to the base manager as the name that
     * identifies this manager.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ATSOperationalEntity.ATCOperationalEntity.TowerATCOperationalEntity";

    /**
     * The ASCII string coder is held twice, so encoding and decoding each have their own instance
     * and never share one.
     */
    final HLAASCIIstringCoder _hLAASCIIstringEncoder = new HLAASCIIstringCoder();
    final HLAASCIIstringCoder _hLAASCIIstringDecoder = new HLAASCIIstringCoder();
    /**
     * The same encoder and decoder split for string arrays, the type of the two ID list
     * attributes.
     */
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderEncoder = new DynamicArraryStringEncoderCoder();
    final DynamicArraryStringEncoderCoder _dynamicArraryStringEncoderDecoder = new DynamicArraryStringEncoderCoder();

    /**
     * Listeners added here are attached to every instance created afterwards, while instances made
     * earlier keep their own set. A CopyOnWriteArraySet lets newInstance iterate while another
     * thread adds or removes, and it ignores a listener added twice.
     */
    private final Set<HlaTowerATCOperationalEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaTowerATCOperationalEntityListener>();
    private final Set<HlaTowerATCOperationalEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaTowerATCOperationalEntityValueListener>();

    HlaTowerATCOperationalEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        // The world's discovery callback routes each discovered instance to the managers whose
        // class name matches the one given here.
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaTowerATCOperationalEntity> getHlaTowerATCOperationalEntitys() {
        // Wraps the base class's valid instances read-only, so callers can not change the
        // manager's list through the result.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaTowerATCOperationalEntity> getAllHlaTowerATCOperationalEntitys() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaTowerATCOperationalEntity> getLocalHlaTowerATCOperationalEntitys() {
        // true selects local instances; the remote variant passes false for discovered ones.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaTowerATCOperationalEntity> getRemoteHlaTowerATCOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaTowerATCOperationalEntity getTowerATCOperationalEntityByATCInsID(final String value) {
        // Linear scan of the valid instances that returns the first match, or null when none
        // matches. A null value throws NullPointerException at the first instance checked, but
        // returns null when there are no instances.
        for (HlaTowerATCOperationalEntityImpl instance : getValidInstances()) {
            // value.equals is false for a null result, so an instance whose getter yields null
            // never matches.
            if (value.equals(instance.getATCInsID(null))) {
                return instance;
            }
        }
        return null;
    }

    @Override
    public HlaTowerATCOperationalEntity getTowerATCOperationalEntityByHlaInstanceName(final String instanceName) {
        return getInstanceByName(instanceName);
    }

    @Override
    public HlaTowerATCOperationalEntity getTowerATCOperationalEntityByHlaInstanceHandle(final byte[] hlaHandle) {
        return getInstanceByHandle(hlaHandle);
    }

    @Override
    public HlaTowerATCOperationalEntity createLocalHlaTowerATCOperationalEntity(final String instanceName) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        try {
            // rtiName turns an empty name into null before the base class creates the instance.
            return createLocalInstance(rtiName(instanceName));
        } catch (HlaIllegalInstanceNameException | HlaInstanceNameInUseException e) {
            // This overload does not declare the two name exceptions, so they are rethrown as
            // HlaRtiException with the original kept as cause.
            throw new HlaRtiException(e.getMessage(), e);
        }
    }

    @Override
    public HlaTowerATCOperationalEntity createLocalHlaTowerATCOperationalEntity(final String instanceName, final String aTCInsID) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Unlike the one-argument form, this one lets the name exceptions propagate as declared.
        final HlaTowerATCOperationalEntityImpl instance = createLocalInstance(rtiName(instanceName));
        // A null result skips the attribute setup and is returned as is.
        if (instance != null) {
            // Sets ATCInsID on the new instance, stamped with a time taken now from the world's
            // time stamp factory.
            instance.setCreateAttributes(aTCInsID, _hlaWorld.getCurrentTime());
        }
        return instance;
    }

    /**
     * An empty name asks the RTI to make one.
     */
    private static String rtiName(final String instanceName) {
        // Example: "" and null both become null, while " " passes through unchanged.
        return (instanceName == null || instanceName.isEmpty()) ? null : instanceName;
    }

    @Override
    public HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(final HlaTowerATCOperationalEntity instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // A local instance is deleted through the base class with no time stamp. Anything else,
        // including null, goes to removeDiscovered, which returns null for null.
        return isLocal(instance) ? deleteLocalInstance(instance, null) : removeDiscovered(instance, null, null);
    }

    @Override
    public HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(final HlaTowerATCOperationalEntity instance, final HlaTimeStamp deleteTime) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Same split as the one-argument form; the time stamp is handed to whichever path runs.
        return isLocal(instance) ? deleteLocalInstance(instance, deleteTime) : removeDiscovered(instance, deleteTime, null);
    }

    @Override
    public HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(final HlaTowerATCOperationalEntity instance, final HlaLogicalTime deleteTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Only a logical time is given here, so the local path gets a null time stamp.
        return isLocal(instance) ? deleteLocalInstance(instance, null, deleteTime) : removeDiscovered(instance, null, deleteTime);
    }

    @Override
    public HlaTowerATCOperationalEntity deleteLocalHlaTowerATCOperationalEntity(final HlaTowerATCOperationalEntity instance, final HlaTimeStamp deleteTimeStamp, final HlaLogicalTime deleteTime) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return isLocal(instance) ? deleteLocalInstance(instance, deleteTimeStamp, deleteTime) : removeDiscovered(instance, deleteTimeStamp, deleteTime);
    }

    /**
     * Null counts as not local, so the delete methods send it to removeDiscovered instead of
     * dereferencing it.
     */
    private static boolean isLocal(final HlaTowerATCOperationalEntity instance) {
        return instance != null && instance.isLocal();
    }

    /**
     * A discovered instance is removed from this manager only; nothing is sent to the RTI.
     *
     * @return the instance, or null when it is null or not in this manager
     */
    private HlaTowerATCOperationalEntityImpl removeDiscovered(final HlaTowerATCOperationalEntity object, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        // Looks the object up again by its encoded handle, so an object this manager does not hold
        // under that handle gives null and nothing is removed.
        final HlaTowerATCOperationalEntityImpl instance = (object != null) ? getInstanceByHandle(object.getEncodedHlaObjectInstanceHandle()) : null;
        if (instance != null) {
            // Fills in any missing time: the world's current time stamp, and
            // HlaLogicalTimeImpl.INVALID when no logical time was given.
            removeObjectInstance(instance.getObjectInstanceHandle(), (time != null) ? time : _hlaWorld.getCurrentTime(), (logicalTime != null) ? logicalTime : HlaLogicalTimeImpl.INVALID);
        }
        return instance;
    }

    /**
     * Disabling deletes the local instances; discovered ones are kept.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        if (!enabled) {
            // Each local instance is deleted with no time stamp.
            for (HlaTowerATCOperationalEntityImpl instance : getValidInstances(true)) {
                try {
                    deleteLocalInstance(instance, null);
                } catch (HlaBaseException e) {
                    // A failed delete is posted to the world's exception listener, and the loop
                    // goes on with the next instance, so one failure does not stop the rest.
                    _hlaWorld.postException(e);
                }
            }
        }
        // The base flag changes only after the loop, so the deletions run while the manager still
        // counts as enabled.
        super.setEnabled(enabled);
    }

    @Override
    public void addHlaTowerATCOperationalEntityManagerListener(final HlaTowerATCOperationalEntityManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaTowerATCOperationalEntityManagerListener(final HlaTowerATCOperationalEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaTowerATCOperationalEntityDefaultInstanceListener(final HlaTowerATCOperationalEntityListener listener) {
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaTowerATCOperationalEntityDefaultInstanceListener(final HlaTowerATCOperationalEntityListener listener) {
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaTowerATCOperationalEntityDefaultInstanceValueListener(final HlaTowerATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaTowerATCOperationalEntityDefaultInstanceValueListener(final HlaTowerATCOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    @Override
    HlaTowerATCOperationalEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Hook the base class calls to build an instance. The default listeners are attached
        // before the instance is returned, so they are in place before it is handed back to the
        // base class.
        final HlaTowerATCOperationalEntityImpl instance = new HlaTowerATCOperationalEntityImpl(_hlaWorld, this, objectInstanceHandle, isLocal, producingFederate);
        for (HlaTowerATCOperationalEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaTowerATCOperationalEntityListener(listener);
        }
        for (HlaTowerATCOperationalEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaTowerATCOperationalEntityValueListener(listener);
        }
        return instance;
    }

    /**
     * The hooks from here on give the base class, which knows only the generic instance type,
     * access to per-instance state. Each forwards its arguments unchanged to the instance.
     */
    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaTowerATCOperationalEntityImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaTowerATCOperationalEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaTowerATCOperationalEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaTowerATCOperationalEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaTowerATCOperationalEntityImpl instance) {
        return instance.getUnsetAttributeNames();
    }

    @Override
    void reflectAttributeValues(final HlaTowerATCOperationalEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(attributes, time, logicalTime, producingFederate);
    }

    @Override
    void provideAttributeValueUpdate(final HlaTowerATCOperationalEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        instance.provideAttributeValueUpdate(attributeNames, time);
    }

    /**
     * The three call hooks map the base class's generic lifecycle events onto this class's
     * listener methods; the discovered event carries no logical time.
     */
    @Override
    void callDiscovered(final HlaTowerATCOperationalEntityManagerListener listener, final HlaTowerATCOperationalEntityImpl instance, final HlaTimeStamp time) {
        listener.hlaTowerATCOperationalEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaTowerATCOperationalEntityManagerListener listener, final HlaTowerATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaTowerATCOperationalEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaTowerATCOperationalEntityManagerListener listener, final HlaTowerATCOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaTowerATCOperationalEntityDeleted(instance, time, logicalTime);
    }
}
