/*
 * Drives the game in a headless emulator with an in-memory record store. start launches the midlet
 * by class name, waits half a second and returns whatever screen is current, which setUp casts to
 * the game canvas.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class FMidletTest {

	static ShooterCanvas canvas;

	static Displayable start() throws Exception {
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "FMidlet"});
		Thread.sleep(500);
		return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}

	@BeforeClass
	public static void setUp() throws Exception {
		canvas = (ShooterCanvas) start();
	}

	@Test
	public void startShowsTheGameAndItsRepaintsCarryAFireUnderTheTargetToAHit() throws Exception {
		((FMidlet) MIDletBridge.getCurrentMIDlet()).startApp();
		// Freezing the target and placing the gun under it sends the shot straight up into it. The
		// loop then waits up to about five seconds for repaints to score the hit.
		canvas.targetStep = 0;
		canvas.gunX = canvas.targetX;
		canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
		for (int i = 0; i < 100 && canvas.score == 0; i++) {
			Thread.sleep(50);
		}
		assertEquals(1, canvas.score);
	}

	@Test
	public void gunStopsAtTheEdgesAndOneShotFliesAndMisses() {
		// This canvas is never shown, so only the direct paint calls below advance it.
		ShooterCanvas game = new ShooterCanvas(null);
		Graphics g = Image.createImage(1, 1).getGraphics();
		game.keyPressed(game.getKeyCode(Canvas.LEFT));
		assertEquals(0, game.gunX);
		for (int i = 0; i < 40; i++) {
			game.keyPressed(game.getKeyCode(Canvas.RIGHT));
		}
		assertEquals(game.getWidth() - ShooterCanvas.SIZE, game.gunX);
		game.targetStep = 0;
		game.keyPressed(game.getKeyCode(Canvas.FIRE));
		game.paint(g);
		int y = game.shotY;
		// A second fire while the shot climbs must leave it where it is.
		game.keyPressed(game.getKeyCode(Canvas.FIRE));
		assertEquals(y, game.shotY);
		// The shot leaves from the right edge while the target stays at x 0, so it climbs off the
		// top without scoring.
		while (game.shotY >= 0) {
			game.paint(g);
		}
		assertEquals(0, game.score);
	}
}
