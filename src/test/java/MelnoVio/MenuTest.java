/*
 * Starts the MIDlet once with the project's JAD, reaches the menu, and drives MainCanvas with key
 * and pointer events. It reads the private selectionPointer and screen fields through Phone.get.
 * Screen 0 is the menu; the tests expect 1 for the disclaimer, 2 for About and 3 for help. All
 * tests share the one menu, so each test that opens a screen leaves it with the right soft key.
 */
package MelnoVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

public class MenuTest {

	static MainCanvas menu;

	@BeforeClass
	public static void start() throws Exception {
		menu = Phone.menu(Phone.JAD);
	}

	int selection() throws Exception {
		return ((Integer) Phone.get(menu, "selectionPointer")).intValue();
	}

	int screen() throws Exception {
		return ((Integer) Phone.get(menu, "screen")).intValue();
	}

	/**
	 * Moves one row per key press until selectionPointer equals row, so the row must be one the
	 * keys can reach.
	 */
	void select(int row) throws Exception {
		while (selection() < row) {
			menu.keyPressed(Constants.DOWN_KEY);
		}
		while (selection() > row) {
			menu.keyPressed(Constants.UP_KEY);
		}
	}

	// Opens the given row with the select key.
	void open(int row) throws Exception {
		select(row);
		menu.keyPressed(Constants.OK_KEY);
	}

	// The rows of a screen's text, joined again with single spaces.
	static String joined(String[] rows) {
		// Expects at least one row, because rows[0] is read first.
		StringBuffer text = new StringBuffer(rows[0]);
		for (int i = 1; i < rows.length; i++) {
			text.append(' ').append(rows[i]);
		}
		return text.toString();
	}

	@Test
	public void keysMoveTheSelectionAndASecondTapOnARowOpensIt() throws Exception {
		select(0);
		menu.keyPressed(Constants.DOWN_KEY);
		menu.keyPressed(Constants.DOWN_KEY);
		assertEquals(2, selection());
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(1, selection());

		// The lower half of row 3's button.
		int rowY = menu.startMenuYcord + 3 * (menu.imbutton1.getHeight() + menu.space) + menu.imbutton1.getHeight() * 3 / 4;
		// The first tap on a row only selects it, and screen stays 0. The second tap on the same
		// row opens it.
		menu.pointerPressed(menu.width / 2, rowY);
		assertEquals(3, selection());
		assertEquals(0, screen());
		menu.pointerPressed(menu.width / 2, rowY);
		assertEquals("About", 2, screen());
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(0, screen());
	}

	@Test
	public void disclaimerNamesTheVendorAndTheRightSoftKeyReturns() throws Exception {
		open(1);
		assertEquals(1, screen());
		String rows = joined(menu.mainDisclaimer);
		assertTrue(rows, rows.indexOf("fun by MelnoVio") != -1);
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		assertEquals(0, screen());
	}

	@Test
	public void helpScrollsDownAndBackAndStopsAtTheTop() throws Exception {
		open(2);
		assertEquals(3, screen());
		// Only the first 10 characters are compared, because the rest of the text wraps onto later
		// rows.
		assertEquals(Constants.helpText.substring(0, 10), menu.field.textRows[0].substring(0, 10));
		menu.keyPressed(Constants.DOWN_KEY);
		// One DOWN scrolls by exactly SCROLL_STEP. After one UP the text is back at 0, and a
		// second UP does not go above it.
		assertEquals(ScrollableTextFieldExt.SCROLL_STEP, menu.field.currentY);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(0, menu.field.currentY);
		menu.keyPressed(Constants.UP_KEY);
		assertEquals(0, menu.field.currentY);
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
	}

	@Test
	public void aTextBoxScrollsBeforeItHasTextAndWithAnEmptyText() {
		// scrollDown must not fail before any text is set, and must not fail after an empty text
		// is set. The empty text gives zero rows and leaves currentY at 0.
		ScrollableTextFieldExt box = new ScrollableTextFieldExt();
		box.setWidthHeight(100, 50);
		box.scrollDown();
		box.setText("");
		box.scrollDown();
		assertEquals(0, box.currentY);
		assertEquals(0, box.textRows.length);
	}

	@Test
	public void helpRowsJoinedAgainGiveTheHelpTextWithoutItsBreakMarkers() throws Exception {
		open(2);
		String rows = joined(menu.field.textRows);
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		// The help text's " ! " markers only break rows, so joining the rows with spaces gives
		// back the text with each marker replaced by a single space.
		assertEquals(Constants.helpText.replace(" ! ", " "), rows);
	}

	@Test
	public void breakMarksEndRowsWithoutGluingOrDroppingWords() {
		// The width of 1000 is wide enough that only the marks break rows: "#" for CommanFunctions
		// and "!" for ScrollableTextFieldExt.
		String[] rows = CommanFunctions.getTextRows("Avoid the traffic # and keep on taking the fuel", Font.getDefaultFont(), 1000);
		assertArrayEquals(new String[] { "Avoid the traffic", "and keep on taking the fuel" }, rows);
		// A mark near the text's end.
		rows = ScrollableTextFieldExt.getTextRows("Keep left ! Go", Font.getDefaultFont(), 1000);
		assertArrayEquals(new String[] { "Keep left", "Go" }, rows);
	}

	@Test
	public void aboutShowsNameAndVersionAndOpensThePrivacyPolicy() throws Exception {
		final Vector requests = new Vector();
		// Collects the text of each Message the emulator posts. After the tap, one of them must
		// contain Constants.privacy_Policy.
		Message.addListener((level, title, text, error) -> requests.addElement(text));
		open(3);
		assertEquals(2, screen());
		assertEquals("CarRace", ConfigValue.AppNAme);
		assertEquals("Version 1.0.0", ConfigValue.AppVer);

		menu.pointerPressed(menu.privacyPolicyx + 20, menu.privacyPolicyy + 40);
		// Waits up to 40 × 50 ms, 2 s, for the first message.
		for (int i = 0; i < 40 && requests.isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertTrue(requests.toString(), requests.toString().indexOf(Constants.privacy_Policy) != -1);
		menu.keyPressed(Constants.RIGHT_SOFT_KEY);
	}
}
