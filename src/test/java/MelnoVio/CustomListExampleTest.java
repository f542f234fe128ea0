package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class CustomListExampleTest {

	@Test
	public void theFormsListDrawsItsSixRowsAndItsHighlightStopsAtTheFirstAndLast() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "MelnoVio.CustomListExample" });
		for (int i = 0; i < 100 && !(Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof Form); i++) {
			Thread.sleep(50);
		}
		CustomList list = (CustomList) ((Form) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent()).get(0);

		// A Graphics that keeps the drawn strings and draws nothing else.
		final StringBuffer drawn = new StringBuffer();
		list.paint(new Graphics() {
			public Font getFont() { return Font.getDefaultFont(); }
			public void drawString(String text, int x, int y, int anchor) { drawn.append(text).append('|'); }
			public void drawLine(int x1, int y1, int x2, int y2) { }
			public void fillRect(int x, int y, int width, int height) { }
			public int getColor() { return 0; }
			public void setColor(int rgb) { }
			public int getClipX() { return 0; }
			public int getClipY() { return 0; }
			public int getClipWidth() { return 0; }
			public int getClipHeight() { return 0; }
		}, 176, 200);
		assertTrue(drawn.toString(), drawn.toString().startsWith("Row 1|Right 1|Second line 1|Row 2|"));
		assertTrue(drawn.toString(), drawn.toString().endsWith("|Row 6|Right 6|Second line 6|"));

		int[] rect = new int[4];
		list.traverse(Canvas.DOWN, 176, 200, rect);
		assertEquals(1, rect[1]);
		for (int i = 0; i < 6; i++) {
			list.traverse(Canvas.DOWN, 176, 200, rect);
		}
		assertEquals("stops at the sixth row", 5, rect[1]);
		for (int i = 0; i < 6; i++) {
			list.traverse(Canvas.UP, 176, 200, rect);
		}
		assertEquals("stops at the first row", 0, rect[1]);
	}
}
