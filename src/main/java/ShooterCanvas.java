/*
 * Runs a one-screen shooting game in which each paint call advances the game by one frame and then
 * draws it. The target bounces along the top edge, a live shot climbs six pixels per frame, and a
 * shot that reaches the target's row within its x range scores and disappears. Key presses move
 * the gun along the bottom or fire, and at most one shot exists at a time.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ShooterCanvas extends Canvas {

	static final int SIZE = 12;

	int gunX;
	int shotX;
	/**
	 * A shotY of -1 means no shot is in flight.
	 */
	int shotY = -1;
	int targetX;
	int targetStep = 3;
	int score;

	public ShooterCanvas(FMidlet midlet) {
	}

	protected void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		targetX += targetStep;
		// The step flips once the target reaches either edge, so it sweeps back and forth.
		if (targetX <= 0 || targetX >= width - SIZE) {
			targetStep = -targetStep;
		}
		if (shotY >= 0) {
			shotY -= 6;
			if (shotY < SIZE && shotX >= targetX && shotX < targetX + SIZE) {
				score++;
				shotY = -1;
			}
		}
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		g.setColor(0xFFFFFF);
		g.fillRect(gunX, height - SIZE, SIZE, SIZE);
		g.fillRect(targetX, 0, SIZE, SIZE);
		if (shotY >= 0) {
			g.fillRect(shotX, shotY, 2, 6);
		}
		g.drawString("Score " + score, 0, SIZE, Graphics.TOP | Graphics.LEFT);
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == LEFT) {
			gunX = Math.max(0, gunX - 8);
		} else if (action == RIGHT) {
			gunX = Math.min(getWidth() - SIZE, gunX + 8);
		} else if (action == FIRE && shotY < 0) {
			shotX = gunX + SIZE / 2;
			shotY = getHeight() - SIZE;
		}
	}
}
