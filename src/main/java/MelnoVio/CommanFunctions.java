/*
 * Static helpers for percentages, image scaling, word wrapping, random numbers and reading
 * resource text, plus an instance that shows alerts. The helpers work in integers and whole
 * pixels. showAlertExit registers the object as the alert's listener, so its Exit command reaches
 * ApplicationMidlet.midlet.midpStop through commandAction.
 */
package MelnoVio;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions implements CommandListener {
	private Command cmdExit;

	public static int getStringWidth(String text) {
		return Font.getDefaultFont().stringWidth(text);
	}

	/**
	 * Integer percent of a total, truncated: total 240 and per 15 give 3600 / 100 = 36.
	 */
	public static int getPercentage(int total, int per) {
		return (total * per) / 100;
	}

	/**
	 * Inverse of getPercentage: total 240 and per 36 give 3600 / 240 = 15; a total of 0 throws
	 * ArithmeticException.
	 */
	public static int getpercetange_whatPercentage(int total, int per) {
		return (per * 100) / total;
	}

	/**
	 * Nearest-neighbour resize: each target pixel copies the source pixel at (x*srcw/width,
	 * y*srch/height), so scaling 240x320 to 120x160 reads source column 2, row 2 for target (1,1).
	 * Any Exception or Error, such as running out of memory for the buffers, returns the source
	 * unscaled.
	 */
	public static Image scale(Image src, int width, int height) {
		try {
			int scanline = src.getWidth();
			int srcw = src.getWidth();
			int srch = src.getHeight();
			int[] buf = new int[srcw * srch];

			src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
			int[] buf2 = new int[width * height];
			for (int y = 0; y < height; y++) {
				int c1 = y * width;
				int c2 = y * srch / height * scanline;

				for (int x = 0; x < width; x++) {

					buf2[c1 + x] = buf[c2 + x * srcw / width];
				}
			}

			return Image.createRGBImage(buf2, width, height, true);
		} catch (Exception e) {
			return src;
		} catch (Error e) {
			return src;
		}
	}

	/**
	 * Greedy word wrap that splits on spaces into rows no wider than width minus 5 pixels; a word
	 * wider than that on its own still gets its own row. A "#" right after a space forces a row
	 * end: in "Hello #World" the row "Hello" is closed and the next word starts two characters on,
	 * skipping the space and the "#". The look-ahead only runs while the space sits before the
	 * last three characters.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		char spaceChar = ' ';
		String nextChar = "";
		String breakMark = "#";
		width -= 5;
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		if (currIndex == -1)
			currIndex = text.length();
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;
		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);
			if (currIndex < text.length() - 3)
				nextChar = text.substring(currIndex + 1, currIndex + 2);
			else
				nextChar = "";
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0)
				rowWidth += whitespaceWidth;
			if ((currentRowText.length() > 0 && rowWidth > width)
					|| breakMark.equalsIgnoreCase(nextChar)) {
				if (breakMark.equalsIgnoreCase(nextChar)) {
					if (currentRowText.length() > 0)
						currentRowText.append(spaceChar);
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				currentRowText.setLength(0);
				if (!breakMark.equalsIgnoreCase(nextChar))
					currentRowText.append(currentToken);
				rowWidth = currentRowText.length() > 0 ? tokenWidth : 0;
			} else {
				if (currentRowText.length() > 0)
					currentRowText.append(spaceChar);
				currentRowText.append(currentToken);
			}
			if (currIndex == text.length())
				break;
			if (breakMark.equalsIgnoreCase(nextChar))
				prevIndex = currIndex + 2;
			else
				prevIndex = currIndex + 1;
			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1)
				currIndex = text.length();
		}
		if (currentRowText.length() > 0)
			rowsVector.addElement(currentRowText.toString());
		String rowsArray[] = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}

	public static void showAlert(String message) {
		Alert alert = new Alert("Info");
		alert.setString(message);
		ApplicationMidlet.display.setCurrent(alert);
	}


	public void showAlertExit(String message) {
		Alert alert = new Alert("Info");
		cmdExit = new Command("Exit", Command.EXIT, 1);
		alert.setString(message);
		alert.addCommand(cmdExit);
		alert.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(alert);
	}

	public void commandAction(Command c, Displayable d) {

		if (c == cmdExit) {
			ApplicationMidlet.midlet.midpStop();
		}
	}

	/**
	 * Returns a value from st up to end minus one: randam(3, 7) takes the absolute random value
	 * modulo 4 and adds 3, giving 3 to 6; equal bounds throw ArithmeticException.
	 */
	public static int randam(int st, int end) {
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		return st + no % (end - st);
	}

	/**
	 * The resource is looked up relative to the canvas's class and read one byte at a time, and
	 * the result is trimmed; an IOException yields the empty string.
	 */
	public static String loadTextFiles(Canvas canvas, String fileName) {
		String strF = "";
		try {
			Class c = canvas.getClass();
			InputStream is = c.getResourceAsStream(fileName);
			StringBuffer str = new StringBuffer();
			byte[] b = new byte[1];
			while (is.read(b) != -1)
				str.append(new String(b));
			is.close();
			strF = str.toString().trim();
		} catch (IOException e) {
			System.out.println("Error in file reading");
			e.printStackTrace();
		}
		return strF;
	}

}
