package MelnoVio;

import java.util.TimerTask;

/**
 * Repaints the menu on each tick.
 */
public class FlasshScreen extends TimerTask {

	private MainCanvas canvas;

	public FlasshScreen(MainCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * This runs on the Timer's thread, not on the UI event thread.
	 */
	public void run() {
		canvas.mypaint();
	}
}
