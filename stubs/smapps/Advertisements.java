package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK, which can't be had here. It shows no ads: nothing is drawn, no
 * full-screen ad is ready, and keys and taps are ignored.
 */
public class Advertisements {

	public static final int skipAddCode = 0;

	private static Advertisements instanse;

	public static Advertisements getInstanse(MIDlet midlet, int width,
			int height, Canvas canvas, AdvertisementsListner listener,
			String isRFWP) {
		if (instanse == null) {
			instanse = new Advertisements();
		}
		return instanse;
	}

	public static void setIsTouchSupport(boolean touch) {
	}

	public void drawAdds(Graphics g, int x, int y) {
	}

	// No full-screen ad is ever ready, so the caller takes its own way on.
	public boolean drawFullScreenAdd(Graphics g) {
		return false;
	}

	public void setShowFullScreenAdd(boolean show) {
	}

	public void setShowBottomAdd(boolean show) {
	}

	public void selectAdds(boolean top, boolean bottom) {
	}

	public int getTopAddHeight() {
		return 0;
	}

	public void keyPressed(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
	}
}
