/*
 * Runs two federates in one process against the same federation. A creates one ATC operational
 * entity, updates it twice and deletes it, while B registers listeners and prints the discovery,
 * the aircraft list change and the deletion. Both worlds connect before use, and B's listeners are
 * registered before A sends anything. B's callbacks are delivered on the thread that evokes, here
 * the main thread, so the printing happens inside B's two evokeAll calls.
 */
import java.util.Arrays;

import jalrotro.generatedcode.HlaAppATCOperationalEntity;
import jalrotro.generatedcode.HlaAppATCOperationalEntityManagerListener;
import jalrotro.generatedcode.HlaAppATCOperationalEntityValueListener;
import jalrotro.generatedcode.HlaLogicalTime;
import jalrotro.generatedcode.HlaSettings;
import jalrotro.generatedcode.HlaTimeStamp;
import jalrotro.generatedcode.HlaWorld;

/**
 * Two federates in one federation: A publishes an approach ATC position, B prints what it sees.
 */
public class AppAtcExample {

    public static void main(String[] args) throws Exception {
        // Both settings name the federation "Example", so the two worlds join the same federation
        // as A and B; FOM and lookahead keep the HlaSettings defaults.
        HlaWorld a = HlaWorld.Factory.create(new HlaSettings("Example", "A"));
        HlaWorld b = HlaWorld.Factory.create(new HlaSettings("Example", "B"));
        a.connect();
        b.connect();

        // Registered on B before A creates anything, so the initialized and deleted callbacks have
        // a listener when B evokes.
        b.getHlaAppATCOperationalEntityManager().addHlaAppATCOperationalEntityManagerListener(new HlaAppATCOperationalEntityManagerListener.Adapter() {
            @Override
            public void hlaAppATCOperationalEntityInitialized(HlaAppATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                System.out.println("B discovered " + entity.getHlaInstanceName() + " from " + entity.getProducingFederate()
                    + ": ATCInsID=" + entity.getATCInsID()
                    + " sectors=" + Arrays.toString(entity.getControlSectorIDList())
                    + " aircraft=" + Arrays.toString(entity.getControlAircraftIDList()));
            }

            @Override
            public void hlaAppATCOperationalEntityDeleted(HlaAppATCOperationalEntity entity, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                System.out.println("B saw " + entity.getHlaInstanceName() + " deleted");
            }
        });
        // Added through the manager rather than on one entity, since B holds no entity reference
        // at this point.
        b.getHlaAppATCOperationalEntityManager().addHlaAppATCOperationalEntityDefaultInstanceValueListener(new HlaAppATCOperationalEntityValueListener.Adapter() {
            @Override
            public void controlAircraftIDListUpdated(HlaAppATCOperationalEntity entity, String[] oldValue, boolean oldValueSet, String[] newValue, HlaTimeStamp timeStamp, HlaLogicalTime logicalTime) {
                // Prints only when an earlier value existed and the contents differ; Arrays.equals
                // compares element by element, so ["CCA1501"] against ["CCA1501", "CES5102"]
                // prints, while an update repeating the same list would not.
                if (oldValueSet && !Arrays.equals(oldValue, newValue)) {
                    System.out.println("B saw the aircraft of " + entity.getATCInsID() + " change from " + Arrays.toString(oldValue) + " to " + Arrays.toString(newValue));
                }
            }
        });

        HlaAppATCOperationalEntity app = a.getHlaAppATCOperationalEntityManager().createLocalHlaAppATCOperationalEntity("APP01", "ApproachWest");
        // Both list attributes are staged on the updater and go out together in the one sendUpdate
        // call.
        app.getHlaAppATCOperationalEntityUpdater()
            .setControlSectorIDList(new String[] {"W1", "W2"})
            .setControlAircraftIDList(new String[] {"CCA1501"})
            .sendUpdate();
        // Lets B process what has reached it; its listener callbacks run during this call on the
        // main thread.
        b.evokeAll();

        // The update and the deletion are both sent before B evokes again, so B's next evokeAll
        // handles them in one pass.
        app.getHlaAppATCOperationalEntityUpdater().setControlAircraftIDList(new String[] {"CCA1501", "CES5102"}).sendUpdate();
        a.getHlaAppATCOperationalEntityManager().deleteLocalHlaAppATCOperationalEntity(app);
        b.evokeAll();

        a.disconnect();
        b.disconnect();
    }
}
