package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class StartTest {

	// Nothing answers at the manifest's WWWD, so the check finds no value.
	@Test
	public void withNoAnswerTheLoadingScreenShowsItsPromptAndWaitsForAKeyThenTheMenu() throws Exception {
		Phone.start(Phone.JAD);
		LoadingCanvas loading = Phone.shown(LoadingCanvas.class);
		loading.keyPressed(Constants.OK_KEY);
		Thread.sleep(300);
		assertSame("a key before the prompt is ignored", loading, ApplicationMidlet.display.getCurrent());

		// The extra 3.5 s lets the prompt appear before the screen is drawn into the image.
		Thread.sleep(3500);
		Image shot = Image.createImage(loading.getWidth(), loading.getHeight());
		loading.paint(shot.getGraphics());
		int[] pixel = new int[1];
		// Reads one pixel, 2 in from the left and 2 up from the bottom. The mask drops alpha, so
		// only RGB must be 0.
		shot.getRGB(pixel, 0, 1, 2, loading.getHeight() - 2, 1, 1);
		assertEquals("the prompt's black band", 0, pixel[0] & 0xffffff);

		loading.keyPressed(Constants.OK_KEY);
		MainCanvas menu = Phone.shown(MainCanvas.class);
		// With no answer nothing was stored, so Get gives "".
		assertEquals("", Configuration.Get("CheckADD"));

		// A pause and a resume, as for a call, keep the menu that was shown.
		MIDletAccess midlet = MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet);
		midlet.pauseApp();
		midlet.startApp();
		assertSame(menu, MainCanvas.mainCanvas);
		assertSame(menu, ApplicationMidlet.display.getCurrent());
	}
}
