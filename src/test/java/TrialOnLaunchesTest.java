/*
 * Checks that a launch limit of zero makes startup show the message alert instead of the game.
 * With the limit raised to 2, two more checks pass and the third is blocked.
 */
import static org.junit.Assert.*;

import com.brabetix.billing.midp.*;
import javax.microedition.lcdui.Alert;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class TrialOnLaunchesTest {

	@Test
	public void launchesPastTheLimitShowTheMessageNotTheGame() throws Exception {
		MasUrl.MAS_EXPIRATION_LAUNCHES = 0;
		assertEquals(MasUrl.DISPLAY_MESSAGE, ((Alert) FMidletTest.start()).getString());
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		// The blocked launch added no record, so the count starts below the new limit.
		MasUrl.MAS_EXPIRATION_LAUNCHES = 2;
		assertFalse(TrialOnLaunches.expirationOnLaunches(midlet));
		assertFalse(TrialOnLaunches.expirationOnLaunches(midlet));
		assertTrue(TrialOnLaunches.expirationOnLaunches(midlet));
	}
}
