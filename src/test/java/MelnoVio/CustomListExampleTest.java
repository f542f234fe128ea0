/*
 * Starts the CustomListExample MIDlet once in the headless emulator and takes the CustomList from
 * its Form. A Recorder Graphics then captures what paint draws, and traverse calls move the
 * highlight. The first test checks the order of the drawn text, where the right-anchored text
 * sits, and that the highlight stops at the first and last rows. The second test paints a list
 * built directly, whose entries end in a one-character part.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class CustomListExampleTest {

	// A Graphics that keeps the drawn strings, and the x of each right-anchored one, and draws
	// nothing else.
	static class Recorder extends Graphics {
		StringBuffer drawn = new StringBuffer();
		/**
		 * Stays -1 until a right-anchored string is drawn, and then holds the x of the latest one.
		 */
		int rightX = -1;
		public Font getFont() { return Font.getDefaultFont(); }
		public void drawString(String text, int x, int y, int anchor) {
			drawn.append(text).append('|');
			// RIGHT is Graphics' anchor bit, inherited here, so any anchor that includes it, such
			// as TOP|RIGHT, records x.
			if ((anchor & RIGHT) != 0) {
				rightX = x;
			}
		}
		public void drawLine(int x1, int y1, int x2, int y2) { }
		public void fillRect(int x, int y, int width, int height) { }
		public int getColor() { return 0; }
		public void setColor(int rgb) { }
		public int getClipX() { return 0; }
		public int getClipY() { return 0; }
		public int getClipWidth() { return 0; }
		public int getClipHeight() { return 0; }
	}

	static CustomList list;

	@BeforeClass
	public static void start() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "MelnoVio.CustomListExample" });
		// Polls up to 100 times at 50 ms, about 5 s, until the current screen is a Form. If it
		// never becomes one, the cast below fails the setup.
		for (int i = 0; i < 100 && !(Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof Form); i++) {
			Thread.sleep(50);
		}
		// Item 0 is the only item the example appends to its Form.
		list = (CustomList) ((Form) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent()).get(0);
	}

	@Test
	public void theFormsListDrawsItsSixRowsAndItsHighlightStopsAtTheFirstAndLast() throws Exception {

		Recorder g = new Recorder();
		list.paint(g, 176, 200);
		String drawn = g.drawn.toString();
		// Each row draws its left text, right text and second line in that order, and all six rows
		// are drawn.
		assertTrue(drawn, drawn.startsWith("Row 1|Right 1|Second line 1|Row 2|"));
		assertTrue(drawn, drawn.endsWith("|Row 6|Right 6|Second line 6|"));
		// For example, with a content width of 176 and a space 4 pixels wide, the right text is
		// anchored at x = 172.
		assertEquals("the right text ends a space before the row's right edge",
				list.getMinContentWidth() - g.getFont().charWidth(' '), g.rightX);

		// The highlighted row's rectangle, in pixels.
		int rowHeight = ((Integer) Phone.get(list, "hRect")).intValue();
		int[] rect = new int[4];
		// The first DOWN moves the highlight from row 0 to row 1, so the rectangle's y, rect[1],
		// becomes one row height.
		list.traverse(Canvas.DOWN, 176, 200, rect);
		assertEquals(rowHeight, rect[1]);
		for (int i = 0; i < 6; i++) {
			list.traverse(Canvas.DOWN, 176, 200, rect);
		}
		// Seven DOWNs in all would reach row 7, but the highlight is held at row 5, so y is 5 ×
		// rowHeight.
		assertEquals("stops at the sixth row", 5 * rowHeight, rect[1]);
		for (int i = 0; i < 6; i++) {
			// Five UPs would already reach row 0; the sixth checks that the highlight stays there.
			list.traverse(Canvas.UP, 176, 200, rect);
		}
		assertEquals("stops at the first row", 0, rect[1]);
	}

	@Test
	public void anEntryWhoseLastPartIsShortIsDrawnWhole() {
		String[] entries = new String[6];
		for (int i = 0; i < 6; i++) {
			entries[i] = "Level " + (i + 1) + "@Time 12@A@";
		}
		Recorder g = new Recorder();
		// Built outside any Form with width 176 and height 200. The last part of each entry is the
		// single character "A", which must still be drawn.
		new CustomList("Levels", entries, 176, 200, null).paint(g, 176, 200);
		assertTrue(g.drawn.toString(), g.drawn.toString().startsWith("Level 1|Time 12|A|Level 2|"));
	}
}
