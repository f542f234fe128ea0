package MelnoVio;

import java.util.TimerTask;

/**
 * Repaints the loading screen on each tick, which moves its count on.
 */
public class LoadingAnimation extends TimerTask {

	private LoadingCanvas canvas;

	public LoadingAnimation(LoadingCanvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * This runs on the Timer's thread, not on the UI event thread.
	 */
	public void run() {
		canvas.mypaint();
	}
}
