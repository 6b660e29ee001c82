package jalrotro.generatedcode;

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
 * Updater for the {@code HlaTowerATCOperationalEntity} class.
 */
public interface HlaTowerATCOperationalEntityUpdater extends HlaATCOperationalEntityUpdater
{
    /**
     * Sets the value of the {@code HlaTowerATCOperationalEntity#controlSectorIDList} in the updater, but does not send it to the RTI.
     *  Inherited from update interface: HlaATCOperationalEntityUpdater
     *
     *
     * @param controlSectorIDList the ID of the sector controlled
     *
     * @return this updater
     */
    @Override
    HlaTowerATCOperationalEntityUpdater setControlSectorIDList(String[] controlSectorIDList);


    /**
     * Provides the value of the {@code HlaTowerATCOperationalEntity#aTCInsID} in the updater, to be sent to the RTI.
     *  Inherited from update interface: HlaATCOperationalEntityUpdater
     *
     *
     *
     * @return this updater
     */
    @Override
    HlaTowerATCOperationalEntityUpdater sendATCInsID();


    /**
     * Sets the value of the {@code HlaTowerATCOperationalEntity.controlAircraftIDList} in the updater, but does not send it to the RTI.
     *  Inherited from update interface: HlaATCOperationalEntityUpdater
     *
     *
     * @param controlAircraftIDList the ID of the aircraft controlled
     *
     * @return this updater
     */
    @Override
    HlaTowerATCOperationalEntityUpdater setControlAircraftIDList(String[] controlAircraftIDList);

    /**
     * Sends an update to the RTI, with current wall-clock time as time stamp.
     * Also status attributes are included.
     *
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaAttributeNotOwnedException        if at least one of the published attributes is not owned
     * @throws HlaUpdaterReusedException            if this updater is marked as consumed
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaObjectInstanceIsRemovedException  if the instance represented by this updater is removed
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the save procedure is in progress
     * @throws HlaRestoreInProgressException        if the restore procedure is in progress
     */
    @Override
    void sendUpdate()
                throws HlaNotConnectedException, HlaAttributeNotOwnedException,
                       HlaUpdaterReusedException, HlaInternalException,
                       HlaRtiException, HlaObjectInstanceIsRemovedException,
                       HlaSaveInProgressException, HlaRestoreInProgressException;

    /**
     * Sends an update to the RTI.
     * Also status attributes are included.
     *
     * @param timeStamp time stamp for the RTI
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaAttributeNotOwnedException        if at least one of the published attributes is not owned
     * @throws HlaUpdaterReusedException            if this updater is marked as consumed
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaObjectInstanceIsRemovedException  if the instance represented by this updater is removed
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the save procedure is in progress
     * @throws HlaRestoreInProgressException        if the restore procedure is in progress
     */
    @Override
    void sendUpdate(HlaTimeStamp timeStamp)
                throws HlaNotConnectedException, HlaAttributeNotOwnedException,
                       HlaUpdaterReusedException, HlaInternalException,
                       HlaRtiException, HlaObjectInstanceIsRemovedException,
                       HlaSaveInProgressException, HlaRestoreInProgressException;

    /**
     * Sends an update to the RTI with timestamp order, with current wall-clock time as time stamp.
     * Also status attributes are included.
     *
     * @param time time to include in message when using time management
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaAttributeNotOwnedException        if the published attribute is not owned
     * @throws HlaInvalidLogicalTimeException       if {@code time} is invalid for the RTI
     * @throws HlaUpdaterReusedException            if this updater is marked as consumed
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaObjectInstanceIsRemovedException  if the instance represented by this updater is removed
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the save procedure is in progress
     * @throws HlaRestoreInProgressException        if the restore procedure is in progress
     */
    @Override
    void sendUpdate(HlaLogicalTime time)
                throws HlaNotConnectedException, HlaAttributeNotOwnedException,
                       HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
                       HlaInternalException, HlaRtiException,
                       HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
                       HlaRestoreInProgressException;

    /**
     * Sends an update to the RTI.
     * Also status attributes are included.
     *
     * @param timeStamp time stamp for the RTI
     * @param time time to include in message when using time management
     * @throws HlaNotConnectedException             if not connected to the RTI
     * @throws HlaAttributeNotOwnedException        if the published attribute is not owned
     * @throws HlaInvalidLogicalTimeException       if {@code time} is invalid for the RTI
     * @throws HlaUpdaterReusedException            if this updater is marked as consumed
     * @throws HlaInternalException                 if HLA DEVLibJ has an internal error
     * @throws HlaObjectInstanceIsRemovedException  if the instance represented by this updater is removed
     * @throws HlaRtiException                      if the RTI reports an error
     * @throws HlaSaveInProgressException           if the save procedure is in progress
     * @throws HlaRestoreInProgressException        if the restore procedure is in progress
     */
    @Override
    void sendUpdate(HlaTimeStamp timeStamp, HlaLogicalTime time)
                throws HlaNotConnectedException, HlaAttributeNotOwnedException,
                       HlaInvalidLogicalTimeException, HlaUpdaterReusedException,
                       HlaInternalException, HlaRtiException,
                       HlaObjectInstanceIsRemovedException, HlaSaveInProgressException,
                       HlaRestoreInProgressException;
}
