/*
 * Shows a full-screen splash at start-up: a 500 ms timer drives LoadingAnimation while paint
 * counts its own calls, showing the logo first and then the splash scaled to the screen. When flag
 * is set and more than five paints have happened, a prompt appears, and any key or pointer event
 * stops the timer and asks the midlet for the main canvas. The constructor also publishes the
 * screen size to Constants.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {
	static int HH, WW;
	Timer t;
	public static Image spalsh,smBanner, applicationName;
	Image iFlashScrn;
	int iState = 0;
	ApplicationMidlet mmd;
	private Font font = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int count = 0;
	public boolean  flag = false;

	public LoadingCanvas(ApplicationMidlet md,boolean flg) {
		setFullScreenMode(true);
		flag = flg;
		mmd = md;
		HH = getHeight();
		WW = getWidth();
		try {
			spalsh = Image.createImage("/templateRes/Splash.png");
			smBanner = Image.createImage("/templateRes/logo.png");
			// The splash is taken to be sized for 240x320; any other screen gets a stretched copy.
			if (HH != 320 || WW != 240) {
				System.out.println("scale image");
				spalsh = CommanFunctions.scale(spalsh, WW, HH);
			}
		} catch (Exception e) {
		}
		Constants.CANVAS_WIDTH = WW;
		Constants.CANVAS_HEIGHT = HH;
		startTimer();
	}
	
	protected void sizeChanged(int w, int h){
		HH = h;
		WW = w;
		spalsh = CommanFunctions.scale(spalsh, w, h);
	}

	void startTimer() {
		if (t == null) {
			t = new Timer();
			t.schedule(new LoadingAnimation(this), 0, 500);
		}
	}

	/**
	 * Setting the timer to null lets startTimer create a fresh one later.
	 */
	void endTimer() {
		System.out.println("call logo");
		if (t != null) {
			t.cancel();
			t = null;
		}
	}

	public static Image getSpalsh() {
		// The splash is loaded only on first use; if loading fails, a blank mutable image of the
		// screen size is returned instead.
		if (spalsh == null) {
			try {
				spalsh = Image.createImage("/templateRes/Splash.png");
				if (HH != 320 || WW != 240) {
					System.out.println("scale image");
					spalsh = CommanFunctions.scale(spalsh, WW, HH);	
				}
			} catch (Exception e) {
				spalsh = Image.createImage(WW, HH);
			}
		}
		return spalsh;
	}

	public void paint(Graphics g) {
		g.setFont(font);
		count++;
		g.setColor(0x000000);
		g.fillRect(0, 0, WW, HH);
		
		// Paints 1 and 2 show the logo and later paints show the splash; the prompt waits for a
		// count above 5.
		if (spalsh != null && count > 2)
			g.drawImage(spalsh, WW / 2, HH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		if (count <= 2 && smBanner != null) {
			g.drawImage(smBanner, WW / 2, HH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		}

		if (flag && count > 5) {
			if (WW > MainCanvas.one28) {
				g.setColor(0X00);
				g.fillRect(0, HH - (font.getHeight() + 20), WW,
						font.getHeight() + 20);
				g.setColor(0xffffff);
				g.drawString("Press Any Key/Touch Screen", WW / 2,
						HH - (font.getHeight() + 10), Graphics.TOP
								| Graphics.HCENTER);
			} else {
				g.setColor(0X00);
				g.fillRect(0, HH - (font.getHeight() + 5), WW,
						font.getHeight() + 5);
				g.setColor(0xffffff);
				g.drawString("Press Any Key", WW / 2, HH
						- (font.getHeight() + 8), Graphics.TOP
						| Graphics.HCENTER);
			}
		}
	}



	/**
	 * Any touch after the fifth paint marks the device as touch-capable, even when flag is off and
	 * nothing else happens.
	 */
	protected void pointerPressed(int x, int y) {
		if (count > 5) {
			MainCanvas.isTouchEnable = true;
			if (flag) {
				endTimer();
				mmd.callMainCanvas();
			}
		}
	}

	protected void pointerReleased(int x, int y) {
		if (count > 5) {
			MainCanvas.isTouchEnable = true;
			if (flag) {
				endTimer();
				mmd.callMainCanvas();
			}
		}
	}
	
	protected void pointerDragged(int x, int y) {
		if (count > 5) {
			MainCanvas.isTouchEnable = true;
			if (flag) {
				endTimer();
				mmd.callMainCanvas();
			}
		}
	}

	protected void keyPressed(int keyCode) {
		if (count > 5 && flag) {
			
			endTimer();
			mmd.callMainCanvas();
		}
	}

	/**
	 * serviceRepaints makes the paint, and with it the count increment, happen before this method
	 * returns.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}
}
