package jalrotro.generatedcode;

import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;
import jalrotro.generatedcode.exceptions.HlaRestoreInProgressException;
import jalrotro.generatedcode.exceptions.HlaRtiException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.concurrent.TimeUnit;

/**
 * Manager interface for platform save and restore operations.
 *
 */
public interface HlaSaveRestoreManager {
   /**
    * Request a federation save immediately.
    *
    * @param label Save label.
    * @throws HlaNotConnectedException Current federate is not connected to any federation.
    * @throws HlaSaveInProgressException Save is already in progress.
    * @throws HlaRestoreInProgressException Restore is in progress.
    * @throws HlaRtiException On any HLA RTI error. See cause for details.
    */
   void requestFederationSave(String label) throws HlaNotConnectedException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;

   /**
    * Request a federation save at a given logical time.
    *
    * @param label Save label.
    * @param logicalTime Logical time for the save.
    * @throws HlaNotConnectedException Current federate is not connected to any federation.
    * @throws HlaInvalidLogicalTimeException Logical time is not valid.
    * @throws HlaSaveInProgressException Save is already in progress.
    * @throws HlaRestoreInProgressException Restore is in progress.
    * @throws HlaRtiException On any HLA RTI error. See cause for details.
    */
   void requestFederationSave(String label, HlaLogicalTime logicalTime) throws HlaNotConnectedException, HlaRtiException, HlaInvalidLogicalTimeException, HlaSaveInProgressException, HlaRestoreInProgressException;

   /**
    * Request a federation restore.
    *
    * @param label Name of the save.
    * @return <code>true</code> if the restore request was accepted, otherwise <code>false</code>.
    *
    * @throws HlaNotConnectedException Current federate is not connected to any federation.
    * @throws HlaSaveInProgressException Save is in progress.
    * @throws HlaRestoreInProgressException Restore is already in progress.
    * @throws HlaRtiException On any HLA RTI error. See cause for details.
    */
   boolean requestFederationRestore(String label) throws HlaNotConnectedException, HlaRtiException, HlaSaveInProgressException, HlaRestoreInProgressException;

   /**
    * Wait until the federate is in granted state after a restore.
    *
    * @param timeout Timeout value for waiting granted state.
    * @param unit Time unit for the timeout value.
    * @return <code>true</code> if granted state was received within timeout, otherwise <code>false</code>.
    * @throws InterruptedException Wait was interrupted.
    */
   boolean awaitGrantedStateAfterRestore(long timeout, TimeUnit unit) throws InterruptedException;

   /**
    * Set save and restore listener.
    *
    * @param saveRestoreListener Save and restore listener to set.
    */
   void setHlaSaveRestoreListener(HlaSaveRestoreListener saveRestoreListener);

   /**
    * Get true if save is in progress.
    *
    * @return true if save is in progress.
    */
   boolean isSaveInProgress();

   /**
    * Get true if restore is in progress.
    *
    * @return true if restore is in progress.
    */
   boolean isRestoreInProgress();
}
