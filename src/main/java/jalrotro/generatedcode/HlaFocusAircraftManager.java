package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaIllegalInstanceNameException;
import jalrotro.generatedcode.exceptions.HlaInstanceNameInUseException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.List;

/**
 * The manager of all HlaFocusAircraft instances of one class.
 *
 **/
public interface HlaFocusAircraftManager {

    List<HlaFocusAircraft> getHlaFocusAircrafts();

    List<HlaFocusAircraft> getAllHlaFocusAircrafts();

    /**
     * The local and remote lists are split by ownership, matching isLocal() on each instance.
     */
    List<HlaFocusAircraft> getLocalHlaFocusAircrafts();

    List<HlaFocusAircraft> getRemoteHlaFocusAircrafts();

    HlaFocusAircraft getFocusAircraftByRegisteredNumberID(String registeredNumberID);

    HlaFocusAircraft getFocusAircraftByHlaInstanceName(String hlaInstanceName);

    /**
     * The handle is the byte array form, the same type that getEncodedHlaObjectInstanceHandle
     * returns.
     */
    HlaFocusAircraft getFocusAircraftByHlaInstanceHandle(byte[] hlaInstanceHandle);

    /**
     * Only a prefix is given here, and this overload does not declare
     * HlaIllegalInstanceNameException or HlaInstanceNameInUseException, unlike the overload below.
     */
    HlaFocusAircraft createLocalHlaFocusAircraft(String idPrefix)
            throws HlaNotConnectedException, HlaInternalException,
            HlaRtiException, HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * The caller picks the instance name and supplies the registered number ID at creation. The
     * name can therefore be rejected as illegal or already in use.
     */
    HlaFocusAircraft createLocalHlaFocusAircraft(
            String hlaInstanceName, String registeredNumberID)
            throws HlaIllegalInstanceNameException, HlaInstanceNameInUseException,
            HlaNotConnectedException, HlaInternalException,
            HlaRtiException, HlaSaveInProgressException,
            HlaRestoreInProgressException;

    /**
     * All overloads return an HlaFocusAircraft. As with sendUpdate, only the overloads that take
     * an HlaLogicalTime declare HlaInvalidLogicalTimeException.
     */
    HlaFocusAircraft deleteLocalHlaFocusAircraft(HlaFocusAircraft hlaInstance)
            throws HlaNotConnectedException, HlaInternalException,
            HlaRtiException, HlaSaveInProgressException,
            HlaRestoreInProgressException;

    HlaFocusAircraft deleteLocalHlaFocusAircraft(
            HlaFocusAircraft hlaInstance, HlaTimeStamp timeStamp)
            throws HlaNotConnectedException,
            HlaInternalException, HlaRtiException,
            HlaSaveInProgressException, HlaRestoreInProgressException;

    HlaFocusAircraft deleteLocalHlaFocusAircraft(
            HlaFocusAircraft hlaInstance,
            HlaLogicalTime logicalTime)
            throws HlaNotConnectedException, HlaInvalidLogicalTimeException,
            HlaInternalException, HlaRtiException,
            HlaSaveInProgressException, HlaRestoreInProgressException;

    /**
     * This overload supplies both a time stamp and a logical time, so it can fail on either
     * connection state or an invalid logical time.
     */
    HlaFocusAircraft deleteLocalHlaFocusAircraft(
            HlaFocusAircraft hlaInstance, HlaTimeStamp timeStamp,
            HlaLogicalTime logicalTime)
            throws HlaNotConnectedException, HlaInvalidLogicalTimeException,
            HlaInternalException, HlaRtiException,
            HlaSaveInProgressException, HlaRestoreInProgressException;

    void addHlaFocusAircraftManagerListener(HlaFocusAircraftManagerListener listener);

    void removeHlaFocusAircraftManagerListener(HlaFocusAircraftManagerListener listener);

    void addHlaFocusAircraftDefaultInstanceListener(HlaFocusAircraftListener defaultListener);

    void removeHlaFocusAircraftDefaultInstanceListener(HlaFocusAircraftListener defaultListener);

    void addHlaFocusAircraftDefaultInstanceValueListener(HlaFocusAircraftValueListener defaultValueListener);

    void removeHlaFocusAircraftDefaultInstanceValueListener(HlaFocusAircraftValueListener defaultValueListener);

    /**
     * Enables or disables a HlaObjectInstanceManager to handle received
     * HLA attribute updates, i.e. joins or leaves the scope of the corresponding
     * HLA object class.
     * If this scope is already joined/left calling this method has no effect.
     * This operation also controls which discovered instances are created, i.e.
     * discovering and reflections of a HLA object instance are
     * only possible while a HlaObjectInstanceManager is enabled. Otherwise any
     * discoveries of instances will be ignored.
     *
     * @param enabled true joins the scope, false leaves the scope.
     */
    void setEnabled(boolean enabled);

    /**
     * Enables a HlaObjectInstanceManager to handle received
     * HLA attribute updates, i.e. joins the scope of the corresponding
     * HLA object class.
     * The corresponding object class will only be joined if it exists in
     * the FOM of the participating Federate. If it does not exist this method
     * has no effect.
     */
    void setEnabledIfAvailableInFom();

    /**
     * @return <Code>true</Code> if this HlaObjectInstanceManager can handle received
     * HLA attribute updates, i.e. if its scope is joined, else  <Code>false</Code>.
     */
    boolean isEnabled();
}
