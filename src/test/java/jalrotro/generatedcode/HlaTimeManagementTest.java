/*
 * Runs two time-managed federates and checks how logical time governs delivery. One test holds a
 * time-stamped update back until B is granted its time. Another refuses a second advance while one
 * is pending, and also refuses a time already passed. A third checks that federation save and
 * restore return each federate to its saved time. Callbacks run only inside evokeAll, and a grant
 * needs the other federate to advance too. So the order of advance and evoke calls between a and b
 * is part of each test.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jalrotro.generatedcode.exceptions.HlaInTimeAdvancingStateException;
import jalrotro.generatedcode.exceptions.HlaInvalidLogicalTimeException;
import jalrotro.generatedcode.exceptions.HlaSaveInProgressException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class HlaTimeManagementTest extends TwoFederatesTest {

    @Override
    protected boolean isTimeManaged() {
        // Makes the setup in TwoFederatesTest create both worlds time-managed.
        return true;
    }

    @Test
    void aTimeStampedUpdateArrivesInTimeStampOrderAtTheGrant() throws Exception {
        final List<String> events = new ArrayList<String>();
        b.addHlaWorldListener(new HlaWorldListener.Adapter() {
            @Override
            public void timeAdvanceGranted(HlaTimeStamp timeStamp, HlaLogicalTime time) {
                events.add("granted " + time);
            }
        });
        b.getHlaAppATCOperationalEntityManager().addHlaAppATCOperationalEntityDefaultInstanceValueListener(new HlaAppATCOperationalEntityValueListener.Adapter() {
            @Override
            public void controlSectorIDListUpdated(HlaAppATCOperationalEntity entity, String[] oldValue, boolean oldValueSet, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // Logs the logical time of the reflection and notes whether it was held for
                // time-stamp order.
                events.add("sectors at " + logicalTime + (logicalTime.wasReceivedInTimeStampOrder() ? " in time-stamp order" : ""));
            }
        });
        final HlaAppATCOperationalEntity local = a.getHlaAppATCOperationalEntityManager().createLocalHlaAppATCOperationalEntity("APP01");
        // No time is given, so the update goes at A's default send time. The next check shows that
        // time is 1, one frame ahead of A's current time 0.
        local.getHlaAppATCOperationalEntityUpdater().setControlSectorIDList(new String[] {"W1"}).sendUpdate();
        assertEquals(a.createLogicalTime(1), a.getDefaultSendTime());

        // advanceToNextFrame returns the requested time, 1, but the grant is still pending.
        assertEquals(b.createLogicalTime(1), b.advanceToNextFrame());
        b.evokeAll();
        final HlaAppATCOperationalEntity remote = b.getHlaAppATCOperationalEntityManager().getAppATCOperationalEntityByATCInsID("APP01");
        // The instance is discovered, but its value, stamped 1, is held back because A has not yet
        // advanced, so B cannot reach time 1.
        assertFalse(remote.hasControlSectorIDList());
        assertEquals(b.createLogicalTime(0), b.getCurrentLogicalTime());
        // While the request is pending, the current time stays 0 and the next time is the
        // requested 1.
        assertEquals(b.createLogicalTime(1), b.getNextLogicalTime());

        // Once A also advances to 1, B's grant and the held update can both be delivered at B's
        // next evoke.
        a.advanceToLogicalTime(a.createLogicalTime(1));
        b.evokeAll();

        assertArrayEquals(new String[] {"W1"}, remote.getControlSectorIDList());
        // The reflection is expected before the grant callback.
        assertEquals(List.of("sectors at 1 in time-stamp order", "granted 1"), events);
        assertEquals(b.createLogicalTime(1), b.getCurrentLogicalTime());
        // With no advance pending after the grant, there is no next time.
        assertNull(b.getNextLogicalTime());
    }

    @Test
    void anAdvanceIsRefusedWhileOneIsPendingOrForATimePassed() throws Exception {
        // A's advance to 5 stays pending because B has not advanced, so a second request throws.
        a.advanceToLogicalTime(a.createLogicalTime(5));
        assertThrows(HlaInTimeAdvancingStateException.class, a::advanceToNextFrame);

        final List<String> granted = new ArrayList<String>();
        b.advanceToLogicalTime(b.createLogicalTime(5));
        // The runnable runs during a later evoke, once B's pending grant arrives, so it sees
        // current time 5.
        b.invokeWhenGranted(() -> granted.add("b at " + b.getCurrentLogicalTime()));
        b.evokeAll();
        assertEquals(List.of("b at 5"), granted);
        // A time earlier than the current 5 is refused.
        assertThrows(HlaInvalidLogicalTimeException.class, () -> b.advanceToLogicalTime(b.createLogicalTime(4)));
    }

    @Test
    void aRestoreBringsEachFederateBackToItsTimeAtTheSave() throws Exception {
        final List<String> events = new ArrayList<String>();
        final HlaSaveRestoreManager saveRestore = a.getHlaSaveRestoreManager();
        // The listener sits on A's manager, so the events record A's side of each save and
        // restore.
        saveRestore.setHlaSaveRestoreListener(new HlaSaveRestoreListener() {
            public void saveStarted(String label) {
                events.add("save " + label);
            }

            public void saveCompleted(String label) {
                events.add("saved " + label);
            }

            public void restoreStarted(String label) {
                events.add("restore " + label + " at " + a.getCurrentLogicalTime());
            }

            public void restoreCompleted(String label) {
                events.add("restored " + label);
            }
        });
        // Both federates advance one frame and evoke, so both are at time 1 before the first save.
        a.advanceToNextFrame();
        b.advanceToNextFrame();
        a.evokeAll();
        b.evokeAll();

        // A save with no time starts at once. While it is in progress, creating an instance is
        // refused.
        saveRestore.requestFederationSave("one");
        assertTrue(saveRestore.isSaveInProgress());
        assertThrows(HlaSaveInProgressException.class, () -> a.getHlaAppATCOperationalEntityManager().createLocalHlaAppATCOperationalEntity("APP01"));
        // Both federates evoke so their parts of the save finish, after which no save is in
        // progress.
        b.evokeAll();
        a.evokeAll();
        assertFalse(saveRestore.isSaveInProgress());

        // A save at logical time 2 is only scheduled, so nothing is in progress until the
        // federates advance toward 2.
        saveRestore.requestFederationSave("two", a.createLogicalTime(2));
        assertFalse(saveRestore.isSaveInProgress());
        a.advanceToNextFrame();
        b.advanceToNextFrame();
        assertTrue(saveRestore.isSaveInProgress());
        // Three evokes, A then B then A, let the grants to 2 and the save callbacks all be
        // delivered, leaving A at time 2.
        a.evokeAll();
        b.evokeAll();
        a.evokeAll();
        assertEquals(a.createLogicalTime(2), a.getCurrentLogicalTime());

        // An unknown label returns false and adds no event.
        assertFalse(saveRestore.requestFederationRestore("never saved"));
        assertTrue(saveRestore.requestFederationRestore("one"));
        b.evokeAll();
        a.evokeAll();

        assertTrue(saveRestore.awaitGrantedStateAfterRestore(1, TimeUnit.SECONDS));
        assertEquals(a.createLogicalTime(1), a.getCurrentLogicalTime());
        assertEquals(b.createLogicalTime(1), b.getCurrentLogicalTime());
        // "restore one at 1" shows A's time was already back at 1 when restoreStarted ran, though
        // A had been at 2.
        assertEquals(List.of("save one", "saved one", "save two", "saved two", "restore one at 1", "restored one"), events);
    }
}
