package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Simple scrollable text box. Position, size, colours and the text
 * can be changed at runtime.
 */
public class ScrollableTextFieldExt {

	static final String VOID_STRING = "";

	static final char SPACE_CHAR = ' ';

	static final int SCROLL_STEP = 25;

	// Width of scrollbar path (always in right side
	// and visible)
	public int scrollbarWidth = 4;

	// Height of scrollbar (indicates position of content)
	public int scrollbarHeight = 0;

	// Y position of scrollbar
	int scrollbarTop = 0;

	// Color of scrollbar (rrrgggbbb). Default is BLUE.
	public int scrollbarColor = 0xff;

	// Width of border in px
	public int borderWidth = 1;

	// Color of border (rrrgggbbb). Default is BLACK.
	public int borderColor = 0x000000;

	// default colour of background (rrrgggbbb)
	public int bgColor = 0xFFFFFF;

	// Font of text
	public Font textFont = Font.getDefaultFont();

	// Color of text (rrrgggbbb)
	public int textColor = 0xffffff;

	// [Padding is space between border and text]
	// [Interline is space between lines of text]
	// Padding in px
	int padding = 1;

	// Interline in px
	int interline = 2;

	// Dimensions of this TextArea - without padding
	// and interline
	int width = 0;
	int height = 0;

	// Width and height of the text box
	int innerWidth = 0;
	int innerHeight = 0;

	// Current position of scrolled text in pixels
	int currentY = 0;

	// Dimensions of whole block of formatted text
	int textHeight = 0;

	// The array of all text
	String[] textRows = null;

	private int xCord;

	private int yCord;
	
	public boolean isScrollable=false;

	/**
	 * Set the size of this TextField in pixels
	 */
	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
		// The inner area excludes the border, padding and scrollbar on both sides; for example,
		// width 200 gives 200 - 2 - 2 - 4 = 192.
		innerWidth = width - 2 * borderWidth - 2 * padding - scrollbarWidth;
		innerHeight = height - 2 * borderWidth - 2 * padding;
	}

	/**
	 * Sets the X and Y coordinates of the text field
	 */
	public void setXYCordinate(int xc, int yc) {
		xCord = xc;
		yCord = yc;
	}

	/**
	 * Paint the contents of this TextField into the graphics context
	 */
	public void paint(Graphics g) {

		// --- Move the origin to Text field corner

		g.translate(xCord, yCord);

		g.setColor(textColor);

		g.setFont(textFont);

		// --- Paint the text
		// --- Move origin to origin of text box
		g.translate(borderWidth + padding, borderWidth + padding);

		// --- Set a clip to borders of text box
		g.setClip(0, 0, innerWidth, innerHeight);

		// --- Draw rows of text lines - really in the rect
		if (textRows != null)
			for (int i = 0; i < textRows.length; i++) {
				// Each row is placed by its index, minus the scroll offset; rows outside the clip
				// are cut off.
				g.drawString(textRows[i], 0, i * (textFont.getHeight() + interline) - currentY,
						Graphics.TOP | Graphics.LEFT);
			}

		// --- Move back, clip =off, and draw the scrollbar
		g.setClip(0, 0, width, height);
		// draw the scrollbar only when the text does not fit
		if (scrollbarHeight < height-15) {
			g.setColor(scrollbarColor);
			g.fillRect(innerWidth, scrollbarTop, scrollbarWidth, scrollbarHeight);
		isScrollable=true;
		}else{
			isScrollable=false;	
		}

		// --- Return origin
		g.translate(-(borderWidth + padding), -(borderWidth + padding));
		g.translate(-xCord, -yCord);

	}

	/**
	 * Scroll one step down
	 */
	public void scrollDown() {
		scroll(SCROLL_STEP);
	}

	/**
	 * Scroll one step up
	 */
	public void scrollUp() {
		scroll(-SCROLL_STEP);
	}

	/**
	 * Scroll the vertical position of the text by "delta" pixels up or down
	 */
	private void scroll(int delta) {
		// --- Move the current position and correct it

		currentY += delta;
		// The offset is clamped to the range from 0 to the text height minus the visible height,
		// and never below 0 when the text is shorter than the box.
		if (currentY < 0) {
			currentY = 0;
		} else if (currentY > textHeight - innerHeight) {
			currentY = Math.max(0, textHeight - innerHeight);
		}

		// --- Scrollbar position correction (no text yet leaves the bar at the top)
		scrollbarTop = innerHeight * currentY / Math.max(1, textHeight);

	}

	/**
	 * Set and format the text of this TextField to the size of text box
	 */
	public void setText(String text) {

		// This wraps the text to innerWidth, so setWidthHeight must have been called first.
		textRows = getTextRows(text, textFont, innerWidth);

		// --- Have to recompute text height, scrollbar height etc.
		textHeight = textRows.length * (interline + textFont.getHeight());
		// The bar height is the visible fraction of the text; for example, innerHeight 100 and
		// textHeight 400 give 25, capped at innerHeight; an empty text gives innerHeight.
		scrollbarHeight = Math.min(innerHeight, innerHeight * innerHeight / Math.max(1, textHeight));
		scrollbarTop = 0;
		// New text always starts scrolled to the top.
		currentY = 0;

	}

	/**
	 * Splits a string to give rows that can fit in a space of text
	 * 
	 * @param text
	 *            : string to split
	 * @param font
	 *            : Font to use with the string
	 * @param width
	 *            : Maximun width to fill
	 * @return String Array with all rows in avaliable space
	 */
	public static String[] getTextRows(String text, Font font, int width) {

		char spaceChar = SPACE_CHAR;
		String nextChar="";
		// a "!" right after a space ends the current row
		String breakMark="!";

		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);

		// Text without spaces is treated as one token that ends at the end of the string.
		if (currIndex == -1) {

			currIndex = text.length();

		}

		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;

		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);
			// The look-ahead character is read only when at least three characters follow the
			// space; nearer the end there is none.
			if (currIndex < text.length() - 3) {
				nextChar = text.substring(currIndex + 1, currIndex + 2);
			} else {
				nextChar = "";
			}
			tokenWidth = font.stringWidth(currentToken);

			rowWidth += tokenWidth;

			if (currentRowText.length() > 0)
				rowWidth += whitespaceWidth;

			if ((currentRowText.length() > 0 && rowWidth > width) || breakMark.equalsIgnoreCase(nextChar)) {
				// On a forced break, the current word ends the finished row, and the next row
				// starts empty.
				if (breakMark.equalsIgnoreCase(nextChar)) {
					if (currentRowText.length() > 0)
						currentRowText.append(spaceChar);
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);

				if (!breakMark.equalsIgnoreCase(nextChar)) {
					currentRowText.append(currentToken);
				}

				// The new row's width starts from the word that caused the wrap, or from zero when
				// a forced break leaves it empty.
				rowWidth = currentRowText.length() > 0 ? tokenWidth : 0;
			} else {

				if (currentRowText.length() > 0)
					currentRowText.append(spaceChar);

				currentRowText.append(currentToken);

			}

			if (currIndex == text.length()) {

				break;
			}
			// The "!" marker is skipped, so it never appears in the output.
			if (breakMark.equalsIgnoreCase(nextChar)) {
				prevIndex = currIndex + 2;

			}else {
				prevIndex = currIndex + 1;
			}

			currIndex = text.indexOf(spaceChar, prevIndex);

			if (currIndex == -1) {

				currIndex = text.length();

			}
		}

		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}

		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);

		return rowsArray;

	}

}
