/*
 * Gates a game behind a launch-count trial: the first startApp calls TrialOnLaunches and stops if
 * it reports expiry; otherwise the canvas is shown and a thread repaints it every 70 ms.
 */
import com.brabetix.billing.midp.TrialOnLaunches;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class FMidlet extends MIDlet implements Runnable {

	/**
	 * Static, so the trial check runs only once per class load.
	 */
	private static boolean isMasTrialStarted = false;

	Thread renderThread;

	ShooterCanvas canvas = new ShooterCanvas(this);

	protected void startApp() throws MIDletStateChangeException {
		if (!isMasTrialStarted) {
			{
				if (TrialOnLaunches.expirationOnLaunches(this)) {
					return;
				}
				;
				isMasTrialStarted = true;
				TrialOnLaunches.setIsCheckedExpiration();
			}
			;
		}
		mas_startApp();
	}

	protected void mas_startApp() {
		Display.getDisplay(this).setCurrent(canvas);
		// A Thread can be started only once, so later startApp calls reuse the running thread.
		if (!renderThread.isAlive()) {
			renderThread.start();
		}
	}

	public void run() {
		try {
			while (true) {
				Thread.sleep(70);
				canvas.repaint();
			}
		} catch (Exception exception) {
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public FMidlet() {
		renderThread = new Thread(this);
	}
}
