/*
 * Gives each test two worlds, A and B, connected before the test and disconnected after it. Both
 * join a federation named from the test class and display name, so no two tests share a
 * federation. Subclasses override isTimeManaged to make both worlds time-managed. joinRawFederate
 * joins a third federate straight through the RTI with callbacks that do nothing.
 */
package jalrotro.generatedcode;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.TestInfo;

import se.pitch.ral.api.FederateAmbassador;
import se.pitch.ral.api.FederateHandle;
import se.pitch.ral.api.ObjectInstanceHandle;
import se.pitch.ral.api.RtiAmbassador;

/**
 * Two connected worlds in a federation of their own: federate A acts, federate B evokes and checks
 * what it sees.
 */
abstract class TwoFederatesTest {

    /**
     * These are set anew in connect before each test and are not null during a test body.
     */
    protected HlaWorld a;
    protected HlaWorld b;
    protected String _federation;

    @BeforeEach
    void connect(final TestInfo test) throws Exception {
        // The class simple name joined to the display name keeps federations apart between classes
        // and between test methods.
        _federation = getClass().getSimpleName() + "." + test.getDisplayName();
        a = HlaWorld.Factory.create(new HlaSettings(_federation, "A"), isTimeManaged());
        b = HlaWorld.Factory.create(new HlaSettings(_federation, "B"), isTimeManaged());
        // A connects before B.
        a.connect();
        b.connect();
    }

    /**
     * Both worlds are created with this value, false by default.
     */
    protected boolean isTimeManaged() {
        return false;
    }

    @AfterEach
    void disconnect() throws Exception {
        // Runs after every test, including failing ones, so no federate stays joined.
        a.disconnect();
        b.disconnect();
    }

    /**
     * Joins a third federate straight through the RTI, one that sends what a world would not.
     */
    protected RtiAmbassador joinRawFederate(final String federateName) throws Exception {
        // Joins with HlaSettings.DEFAULT_FOM, and every callback in this ambassador ignores what
        // it is given. The caller uses the returned RtiAmbassador to send directly.
        return RtiAmbassador.joinFederationExecution(federateName, _federation, HlaSettings.DEFAULT_FOM, new FederateAmbassador() {
            public void discoverObjectInstance(ObjectInstanceHandle instance, String objectClassName, FederateHandle producer) {}
            public void reflectAttributeValues(ObjectInstanceHandle instance, Map<String, byte[]> attributeValues, byte[] tag, FederateHandle producer, Long time, boolean timeStampOrder) {}
            public void removeObjectInstance(ObjectInstanceHandle instance, byte[] tag, FederateHandle producer, Long time, boolean timeStampOrder) {}
            public void provideAttributeValueUpdate(ObjectInstanceHandle instance, Set<String> attributeNames, byte[] tag) {}
            public void receiveInteraction(String interactionClassName, Map<String, byte[]> parameterValues, byte[] tag, FederateHandle producer, Long time, boolean timeStampOrder) {}
            public void timeAdvanceGrant(long time) {}
            public void initiateFederateSave(String label) {}
            public void federationSaved(String label) {}
            public void initiateFederateRestore(String label, long time) {}
            public void federationRestored(String label) {}
        });
    }
}
