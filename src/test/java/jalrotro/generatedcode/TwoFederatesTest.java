package jalrotro.generatedcode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.TestInfo;

/**
 * Two connected worlds in a federation of their own: federate A acts, federate B evokes and checks
 * what it sees.
 */
abstract class TwoFederatesTest {

    protected HlaWorld a;
    protected HlaWorld b;

    @BeforeEach
    void connect(final TestInfo test) throws Exception {
        final String federation = getClass().getSimpleName() + "." + test.getDisplayName();
        a = HlaWorld.Factory.create(new HlaSettings(federation, "A"), isTimeManaged());
        b = HlaWorld.Factory.create(new HlaSettings(federation, "B"), isTimeManaged());
        a.connect();
        b.connect();
    }

    protected boolean isTimeManaged() {
        return false;
    }

    @AfterEach
    void disconnect() throws Exception {
        a.disconnect();
        b.disconnect();
    }
}
