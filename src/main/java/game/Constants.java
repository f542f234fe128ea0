/*
 * Holds shared screen sizes, key codes and text constants, plus static helpers that measure text,
 * wrap a string into rows that fit a pixel width, and resize an image. The helpers keep no state
 * between calls, and only CANVAS_WIDTH and CANVAS_HEIGHT can be reassigned.
 */
package game;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class Constants {

    /**
     * These start at 0 and are not final, so they read as 0 until something assigns them.
     */
    public static int CANVAS_WIDTH = 0;
    public static int CANVAS_HEIGHT = 0;
    /**
     * The negative values are device key codes for the navigation and soft keys, unlike the digit
     * keys below.
     */
    public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY = -5;
    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;
    /**
     * Digit keys use the character code of the digit: 48 is '0', so FIVE_KEY is 53. ASTERIC_KEY
     * and HASH_KEY are the codes of '*' and '#'.
     */
    public static final int ZERO_KEY = 0 + 48;
    public static final int ONE_KEY = 1 + 48;
    public static final int TWO_KEY = 2 + 48;
    public static final int THREE_KEY = 3 + 48;
    public static final int FOUR_KEY = 4 + 48;
    public static final int FIVE_KEY = 5 + 48;
    public static final int SIX_KEY = 6 + 48;
    public static final int SEVEN_KEY = 7 + 48;
    public static final int EIGHT_KEY = 8 + 48;
    public static final int NINE_KEY = 9 + 48;
    public static final int ASTERIC_KEY = 42;
    public static final int HASH_KEY = 35;
    public static final int CLEAR_KEY = -8;
    public static final String MENU = "MENU";
    public static final String PROFILE = "PROFILE";
    public static final String PROFILE_NAME = "Name";
    public static final String CONFERENCE_NUMBER = "Number";
    public static final String CONFERENCE_CODE = "Code";
    public static final String LEADER_PIN = "Pin";
    public static final String NOTES = "Notes";
    public static final int CHARACTER_POSITION_ARRAY[] = new int[]{
        0, 2, 32, 36, 40, 44,
        48, 52, 57, 61, 66, 69, 74, 76
    };
    public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
    public static final String HelpUS = "If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and enable us to keep you provide more application.";

    /**
     * utility function to get text width
     * @param str String
     * @return int
     */
    public static int getStringWidth(String str) {
        // This always measures with the platform default font, so its widths can differ from those
        // in getTextRows when that method is given another font.
        return Font.getDefaultFont().stringWidth(str);
    }

    /**
     * Wraps text at single spaces into rows no wider than width pixels in the given font, and
     * returns the rows in order. A word wider than width still gets a row of its own, because a
     * row is flushed only when it already holds text. Empty text returns an empty array.
     */
    public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();

        int prevIndex = 0;
        // With no space in text, the whole string becomes the one token.
        int currIndex = text.indexOf(spaceChar);
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;
        while (currIndex != -1) {

            currentToken = text.substring(prevIndex, currIndex);
            tokenWidth = font.stringWidth(currentToken);

            // rowWidth counts the token, plus one space when the row already holds text. Example:
            // width 40, tokens "ab" and "cd" of 20 px each, space 5. After "cd", rowWidth is 45,
            // which is more than 40, so "ab" is flushed and "cd" starts a new row at 20.
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }
            if (currentRowText.length() > 0 && rowWidth > width) {
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                currentRowText.append(currentToken);
                rowWidth = tokenWidth;
            } else {

                // if not first word add whitespace before appending token 
                if (currentRowText.length() > 0) {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }

            // Reaching text.length() means the last token has just been handled. Without this
            // break, the next substring would start past the end of text.
            if (currIndex == text.length()) {
                break;
            }

            // Two adjacent spaces yield an empty token, which is appended to the row as an extra
            // space.
            prevIndex = currIndex + 1; // +1: take that whitespace away...!
            currIndex = text.indexOf(spaceChar, prevIndex);
            if (currIndex == -1) {
                currIndex = text.length();
            }
        }

        if (currentRowText.length() > 0) {
            rowsVector.addElement(currentRowText.toString());
        }

        String[] rowsArray = new String[rowsVector.size()];
        for (int i = 0; i < rowsArray.length; i++) {
            rowsArray[i] = rowsVector.elementAt(i).toString();
        }
        return rowsArray;

    }

    /**
     * Resizes src to width by height with nearest-neighbour sampling: each target pixel copies the
     * source pixel at the proportional position. Example: with a source 100 wide and a target 50
     * wide, target x 10 reads source x 10*100/50 = 20.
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
                int c2 = (y * srch / height) * scanline;
                for (int x = 0; x < width; x++) {
                    buf2[c1 + x] = buf[c2 + x * srcw / width];
                }
            }
            // processAlpha true keeps the alpha channel that getRGB read.
            Image img = Image.createRGBImage(buf2, width, height, true);
            System.gc();
            return img;
        } catch (Exception e) {
            return src;
        } catch (Error e) {
            System.gc();
            return src;
        }
    }
}
