/*
 * Adapts a generic object class manager to a class that has no attributes: each public method
 * forwards to a base operation such as getValidInstances, createLocalInstance or
 * deleteLocalInstance, and the package-level overrides answer the base's callbacks about single
 * instances. When the base needs a new instance, newInstance builds it and attaches every default
 * listener registered up to that moment. Default listeners added later therefore never reach
 * instances that already exist. Because there are no attributes, the hooks for unset attributes,
 * reflection and value provision do little or nothing, and the notification hooks just call the
 * matching class-specific listener method.
 */
package jalrotro.generatedcode.impl;

import jalrotro.generatedcode.HlaATSOperationalEntity;
import jalrotro.generatedcode.HlaATSOperationalEntityListener;
import jalrotro.generatedcode.HlaATSOperationalEntityManager;
import jalrotro.generatedcode.HlaATSOperationalEntityManagerListener;
import jalrotro.generatedcode.HlaATSOperationalEntityValueListener;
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
import jalrotro.generatedcode.impl.utils.NameValueMap;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import se.pitch.ral.api.ObjectInstanceHandle;

/**
 * Manager of the ATSOperationalEntity object class, which has no attributes.
 */
final class HlaATSOperationalEntityManagerImpl
        extends HlaObjectClassManagerBase<HlaATSOperationalEntityImpl, HlaATSOperationalEntityManagerListener>
        implements HlaATSOperationalEntityManager {

    /**
     * Full dotted object class path handed to the base constructor; it must match the class name
     * the federation uses, or the base is set up for a different class.
     */
    static final String HLA_CLASS_NAME = "HLAobjectRoot.ATSOperationalEntity";

    /**
     * Copied onto each instance in newInstance. A CopyOnWriteArraySet lets that loop run while
     * other threads add or remove listeners, and registering the same listener twice keeps a
     * single entry.
     */
    private final Set<HlaATSOperationalEntityListener> _defaultInstanceListeners = new CopyOnWriteArraySet<HlaATSOperationalEntityListener>();
    /**
     * Value listeners that newInstance attaches to each new instance, kept in the same kind of set
     * as the plain listeners and for the same reasons.
     */
    private final Set<HlaATSOperationalEntityValueListener> _defaultInstanceValueListeners = new CopyOnWriteArraySet<HlaATSOperationalEntityValueListener>();

    /**
     * The only state this class adds to the base is the two default listener sets, which start
     * empty.
     */
    HlaATSOperationalEntityManagerImpl(final HlaWorldImpl hlaWorld) {
        super(hlaWorld, HLA_CLASS_NAME);
    }

    @Override
    public List<HlaATSOperationalEntity> getHlaATSOperationalEntitys() {
        // The base list is wrapped read-only, so callers cannot add or remove entries through the
        // returned view.
        return Collections.unmodifiableList(getValidInstances());
    }

    @Override
    public List<HlaATSOperationalEntity> getAllHlaATSOperationalEntitys() {
        return Collections.unmodifiableList(getAllInstances());
    }

    @Override
    public List<HlaATSOperationalEntity> getLocalHlaATSOperationalEntitys() {
        // Passes true to the base filter, where the remote variant passes false; the wrapping is
        // the same read-only view as the other queries.
        return Collections.unmodifiableList(getValidInstances(true));
    }

    @Override
    public List<HlaATSOperationalEntity> getRemoteHlaATSOperationalEntitys() {
        return Collections.unmodifiableList(getValidInstances(false));
    }

    @Override
    public HlaATSOperationalEntity getATSOperationalEntityByHlaInstanceName(final String hlaInstanceName) {
        return getInstanceByName(hlaInstanceName);
    }

    @Override
    public HlaATSOperationalEntity getATSOperationalEntityByHlaInstanceHandle(final byte[] encodedHlaInstanceHandle) {
        return getInstanceByHandle(encodedHlaInstanceHandle);
    }

    @Override
    public HlaATSOperationalEntity createLocalHlaATSOperationalEntity() throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Without a name, instance naming is left entirely to the base, which is why this overload
        // cannot throw the name exceptions the named one declares.
        return createLocalInstance();
    }

    @Override
    public HlaATSOperationalEntity createLocalHlaATSOperationalEntity(final String hlaInstanceName) throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException, HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return createLocalInstance(hlaInstanceName);
    }

    @Override
    public HlaATSOperationalEntity deleteLocalHlaATSOperationalEntity(final HlaATSOperationalEntity instance) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // Passing a null tag hands the choice of timestamp for the deletion to the base.
        return deleteLocalInstance(instance, null);
    }

    @Override
    public HlaATSOperationalEntity deleteLocalHlaATSOperationalEntity(final HlaATSOperationalEntity instance, final HlaTimeStamp tag) throws HlaNotConnectedException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag);
    }

    @Override
    public HlaATSOperationalEntity deleteLocalHlaATSOperationalEntity(final HlaATSOperationalEntity instance, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        // The logical time overload also passes a null tag, so only the time-managed deletion path
        // differs from the untimed one.
        return deleteLocalInstance(instance, null, time);
    }

    @Override
    public HlaATSOperationalEntity deleteLocalHlaATSOperationalEntity(final HlaATSOperationalEntity instance, final HlaTimeStamp tag, final HlaLogicalTime time) throws HlaNotConnectedException, HlaInvalidLogicalTimeException, HlaInternalException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException {
        return deleteLocalInstance(instance, tag, time);
    }

    @Override
    public void addHlaATSOperationalEntityManagerListener(final HlaATSOperationalEntityManagerListener listener) {
        addManagerListener(listener);
    }

    @Override
    public void removeHlaATSOperationalEntityManagerListener(final HlaATSOperationalEntityManagerListener listener) {
        removeManagerListener(listener);
    }

    @Override
    public void addHlaATSOperationalEntityDefaultInstanceListener(final HlaATSOperationalEntityListener listener) {
        // Listeners added here reach only instances created afterwards, because newInstance copies
        // the set just once per instance.
        _defaultInstanceListeners.add(listener);
    }

    @Override
    public void removeHlaATSOperationalEntityDefaultInstanceListener(final HlaATSOperationalEntityListener listener) {
        // Removing a default listener does not detach it from instances that newInstance has
        // already built.
        _defaultInstanceListeners.remove(listener);
    }

    @Override
    public void addHlaATSOperationalEntityDefaultInstanceValueListener(final HlaATSOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.add(listener);
    }

    @Override
    public void removeHlaATSOperationalEntityDefaultInstanceValueListener(final HlaATSOperationalEntityValueListener listener) {
        _defaultInstanceValueListeners.remove(listener);
    }

    /**
     * Called by the base to create the object for a discovered or locally created instance; it
     * returns the instance with all current default listeners already attached, so they see its
     * first events.
     */
    @Override
    HlaATSOperationalEntityImpl newInstance(final ObjectInstanceHandle objectInstanceHandle, final boolean isLocal, final HlaFederateId producingFederate) {
        // Unlike classes with attributes, this instance is built without a reference to the
        // manager, since it has no codecs to borrow.
        final HlaATSOperationalEntityImpl instance = new HlaATSOperationalEntityImpl(_hlaWorld, objectInstanceHandle, isLocal, producingFederate);
        // Plain listeners are attached first, then value listeners; both loops iterate a snapshot,
        // so a concurrent registration is either fully in or fully out.
        for (HlaATSOperationalEntityListener listener : _defaultInstanceListeners) {
            instance.addHlaATSOperationalEntityListener(listener);
        }
        for (HlaATSOperationalEntityValueListener listener : _defaultInstanceValueListeners) {
            instance.addHlaATSOperationalEntityValueListener(listener);
        }
        return instance;
    }

    @Override
    ObjectInstanceHandle getObjectInstanceHandle(final HlaATSOperationalEntityImpl instance) {
        return instance.getObjectInstanceHandle();
    }

    @Override
    boolean isInitializedFired(final HlaATSOperationalEntityImpl instance) {
        return instance.isInitializedFired();
    }

    @Override
    void setInitializedFired(final HlaATSOperationalEntityImpl instance) {
        instance.setInitializedFired();
    }

    @Override
    void setRemoved(final HlaATSOperationalEntityImpl instance) {
        instance.setRemoved();
    }

    @Override
    Set<String> getUnsetAttributeNames(final HlaATSOperationalEntityImpl instance) {
        // With no attributes nothing can be unset, so the base always gets an empty, immutable
        // set.
        return Collections.emptySet();
    }

    /**
     * The reflected attribute map and producing federate are ignored; only the two times reach the
     * instance, which is all a class without attributes can use.
     */
    @Override
    void reflectAttributeValues(final HlaATSOperationalEntityImpl instance, final NameValueMap attributes, final HlaTimeStamp time, final HlaLogicalTime logicalTime, final HlaFederateId producingFederate) {
        instance.reflectAttributeValues(time, logicalTime);
    }

    /**
     * Any request from the base to provide values is accepted and produces no update.
     */
    @Override
    void provideAttributeValueUpdate(final HlaATSOperationalEntityImpl instance, final Set<String> attributeNames, final HlaTimeStamp time) {
        // The class has no attributes to provide.
    }

    /**
     * The three call* overrides let the generic base invoke the class-specific listener methods;
     * each one passes its arguments through unchanged.
     */
    @Override
    void callDiscovered(final HlaATSOperationalEntityManagerListener listener, final HlaATSOperationalEntityImpl instance, final HlaTimeStamp time) {
        listener.hlaATSOperationalEntityDiscovered(instance, time);
    }

    @Override
    void callInitialized(final HlaATSOperationalEntityManagerListener listener, final HlaATSOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaATSOperationalEntityInitialized(instance, time, logicalTime);
    }

    @Override
    void callDeleted(final HlaATSOperationalEntityManagerListener listener, final HlaATSOperationalEntityImpl instance, final HlaTimeStamp time, final HlaLogicalTime logicalTime) {
        listener.hlaATSOperationalEntityDeleted(instance, time, logicalTime);
    }
}
