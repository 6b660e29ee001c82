/*
 * Tests a single world with no federation shared with other tests. It checks the connect and
 * disconnect callbacks, refusal of an unreadable FOM at connect, and refusal to create an instance
 * before connecting.
 */
package jalrotro.generatedcode;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jalrotro.generatedcode.exceptions.HlaFomException;
import jalrotro.generatedcode.exceptions.HlaNotConnectedException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HlaWorldTest {

    @Test
    void connectJoinsAndDisconnectResigns() throws Exception {
        final HlaWorld world = HlaWorld.Factory.create(new HlaSettings("WorldTest", "Tower"));
        final List<String> events = new ArrayList<String>();
        world.addHlaWorldListener(new HlaWorldListener.Adapter() {
            @Override
            public void connected(HlaTimeStamp timeStamp) {
                events.add("connected");
            }

            @Override
            public void disconnected(HlaTimeStamp timeStamp) {
                events.add("disconnected");
            }
        });

        // connect returns null here.
        assertNull(world.connect());
        assertEquals("Tower", world.getFederateId().getFederateName());
        assertArrayEquals(world.getFederateId().getEncodedHlaFederateHandle(), world.getEncodedHlaFederateHandle());
        world.disconnect();
        // A second disconnect adds no event: only one "disconnected" is logged.
        world.disconnect();
        // The connected and disconnected callbacks are delivered only by evokeAll, even after the
        // world has disconnected.
        world.evokeAll();

        assertEquals(List.of("connected", "disconnected"), events);
        // After disconnect, the federate id has no name and there is no logical time.
        assertFalse(world.getFederateId().hasFederateName());
        assertNull(world.getCurrentLogicalTime());
    }

    @Test
    void connectWithAnUnreadableFomIsRefused() throws Exception {
        final HlaSettings settings = new HlaSettings("WorldTest.NoFom", "Tower");
        // The URL points to a file that does not exist, so reading the FOM fails at connect with
        // HlaFomException.
        settings.setFom(new File("no-such-fom.xml").toURI().toURL());
        final HlaWorld world = HlaWorld.Factory.create(settings);

        assertThrows(HlaFomException.class, world::connect);
    }

    @Test
    void creatingAnInstanceWhileNotConnectedIsRefused() {
        // The factory is used with no settings and the world is never connected.
        final HlaWorld world = HlaWorld.Factory.create();

        assertThrows(HlaNotConnectedException.class, () -> world.getHlaAppATCOperationalEntityManager().createLocalHlaAppATCOperationalEntity("APP01"));
    }
}
