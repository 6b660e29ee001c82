package jalrotro.generatedcode;

import jalrotro.generatedcode.datatypes.HLARWYSturct;
import jalrotro.generatedcode.exceptions.HlaAttributeNotOwnedException;
import jalrotro.generatedcode.exceptions.HlaInternalException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaObjectInstanceIsRemovedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;
import jalrotro.generatedcode.exceptions.HlaUpdaterReusedException;

/**
 * This interface provides access to the <code>HlaAerodromeEntity</code> object instance attribute updater.
 * <p>
 * An updater is not thread safe and can not be shared between threads. Also note that you are not able to reuse
 * an updater to update several object instance attributes, it is for one time usage only! Doing so will throw
 * a <code>HlaUpdaterReusedException</code> runtime exception.
 * <p>
 * Updating the instance after remote deletion, will throw a <code>HlaObjectInstanceIsRemovedException</code>.
 *
 */
public interface HlaAerodromeEntityUpdater {
    /**
     * Marks the objects attribute 'ICAOCodeID' for update
     * <p>机场Id（民航标准格式）</p>
     * <p></p>
     * <p></p>
     * @see HlaAerodromeEntityUpdater#sendUpdate()
     * <p>uniqueID</p>
     *
     * @return this instance
     */
    HlaAerodromeEntityUpdater sendICAOCodeID();

    /**
     * Marks the objects attribute 'ADLon' for update
     * <p>机场参考点经度，单位：度</p>
     * <p></p>
     * <p></p>
     * @see HlaAerodromeEntityUpdater#sendUpdate()
     * <p>uniqueID</p>
     *
     * @param ADLon the value to send
     * @return this instance
     */
    HlaAerodromeEntityUpdater setADLon(double ADLon);

    /**
     * Marks the objects attribute 'ADLat' for update
     * <p>机场参考点纬度，单位：度</p>
     * <p></p>
     * <p></p>
     * @see HlaAerodromeEntityUpdater#sendUpdate()
     * <p>uniqueID</p>
     *
     * @param ADLat the value to send
     * @return this instance
     */
    HlaAerodromeEntityUpdater setADLat(double ADLat);

    /**
     * Marks the objects attribute 'ADElevation' for update
     * <p>机场参考点标高，单位：米</p>
     * <p></p>
     * <p></p>
     * @see HlaAerodromeEntityUpdater#sendUpdate()
     * <p>uniqueID</p>
     *
     * @param ADElevation the value to send
     * @return this instance
     */
    HlaAerodromeEntityUpdater setADElevation(double ADElevation);

    /**
     * Marks the objects attribute 'RWYNum' for update
     * <p>机场跑道数量</p>
     * <p></p>
     * <p></p>
     * @see HlaAerodromeEntityUpdater#sendUpdate()
     * <p>uniqueID</p>
     *
     * @param RWYNum the value to send
     * @return this instance
     */
    HlaAerodromeEntityUpdater setRWYNum(short RWYNum);

    /**
     * Marks the objects attribute 'RWYInfoList' for update
     * <p>机场跑道描述列表，该列表的成员为RWYStuct不定长度</p>
     * <p></p>
     * <p></p>
     * @see HlaAerodromeEntityUpdater#sendUpdate()
     * <p>uniqueID</p>
     *
     * @param RWYInfoList the value to send
     * @return this instance
     */
    HlaAerodromeEntityUpdater setRWYInfoList(HLARWYSturct[] RWYInfoList);

    /**
     * Requests the local RTI component to send an attribute aggregated update of the registered HlaAerodromeEntity object
     * instance using this 'local' updater. To specify more than one value use the <code>set*</code>
     * methods on this updater.
     *
     * @throws HlaNotConnectedException if this manager is not connected
     * @throws HlaAttributeNotOwnedException if the attributes are not owned by the producing federate
     * @throws HlaUpdaterReusedException if the updater have been used before
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaObjectInstanceIsRemovedException  if the object instance is already removed.
     * @throws HlaSaveInProgressException if not allowed to send update during on-going save
     * @throws HlaRestoreInProgressException if not allowed to send update during on-going restore
     */
    void sendUpdate()
            throws
                HlaNotConnectedException,
                HlaAttributeNotOwnedException,
                HlaUpdaterReusedException,
                HlaInternalException,
                HlaRtiException,
                HlaObjectInstanceIsRemovedException,
                HlaSaveInProgressException,
                HlaRestoreInProgressException;

    /**
     * Requests the local RTI component to send an attribute aggregated update of the registered HlaAerodromeEntity object
     * instance using this 'local' updater. To specify more than one value use the <code>set*</code>
     * methods on this updater.
     *
     * @param timestamp RTI loop back timestamp
     * @throws HlaNotConnectedException if this manager is not connected
     * @throws HlaAttributeNotOwnedException if the attributes are not owned by the producing federate
     * @throws HlaUpdaterReusedException if the updater have been used before
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaObjectInstanceIsRemovedException  if the object instance is already removed.
     * @throws HlaSaveInProgressException if not allowed to send update during on-going save
     * @throws HlaRestoreInProgressException if not allowed to send update during on-going restore
     */
    void sendUpdate(HlaTimeStamp timestamp)
            throws
                HlaNotConnectedException,
                HlaAttributeNotOwnedException,
                HlaUpdaterReusedException,
                HlaInternalException,
                HlaRtiException,
                HlaObjectInstanceIsRemovedException,
                HlaSaveInProgressException,
                HlaRestoreInProgressException;

    /**
     * Requests the local RTI component to send an attribute aggregated update of the registered HlaAerodromeEntity object
     * instance using this 'local' updater. To specify more than one value use the <code>set*</code>
     * methods on this updater.
     *
     * @param logicalTime RTI simulation time stamp
     * @throws HlaNotConnectedException if this manager is not connected
     * @throws HlaAttributeNotOwnedException if the attributes are not owned by the producing federate
     * @throws HlaInvalidLogicalTimeException  illegal logical time stamp used
     * @throws HlaUpdaterReusedException if the updater have been used before
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaObjectInstanceIsRemovedException  if the object instance is already removed.
     * @throws HlaSaveInProgressException if not allowed to send update during on-going save
     * @throws HlaRestoreInProgressException if not allowed to send update during on-going restore
     */
    void sendUpdate(HlaLogicalTime logicalTime)
            throws
                HlaNotConnectedException,
                HlaAttributeNotOwnedException,
                HlaInvalidLogicalTimeException,
                HlaUpdaterReusedException,
                HlaInternalException,
                HlaRtiException,
                HlaObjectInstanceIsRemovedException,
                HlaSaveInProgressException,
                HlaRestoreInProgressException;

    /**
     * Requests the local RTI component to send an attribute aggregated update of the registered HlaAerodromeEntity object
     * instance using this 'local' updater. To specify more than one value use the <code>set*</code>
     * methods on this updater.
     *
     * @param timestamp RTI loop back timestamp
     * @param logicalTime RTI simulation time stamp
     * @throws HlaNotConnectedException if this manager is not connected
     * @throws HlaAttributeNotOwnedException if the attributes are not owned by the producing federate
     * @throws HlaInvalidLogicalTimeException  illegal logical time stamp used
     * @throws HlaUpdaterReusedException if the updater have been used before
     * @throws HlaInternalException HLA exception
     * @throws HlaRtiException HLA exception
     * @throws HlaObjectInstanceIsRemovedException  if the object instance is already removed.
     * @throws HlaSaveInProgressException if not allowed to send update during on-going save
     * @throws HlaRestoreInProgressException if not allowed to send update during on-going restore
     */
    void sendUpdate(HlaTimeStamp timestamp, HlaLogicalTime logicalTime)
            throws
                HlaNotConnectedException,
                HlaAttributeNotOwnedException,
                HlaInvalidLogicalTimeException,
                HlaUpdaterReusedException,
                HlaInternalException,
                HlaRtiException,
                HlaObjectInstanceIsRemovedException,
                HlaSaveInProgressException,
                HlaRestoreInProgressException;
}
