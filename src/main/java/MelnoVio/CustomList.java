package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class CustomList extends CustomItem {

    private String[] strData;
    private int numRows = 6;
    private int numColumns = 1;
    private int hRect;
    private int wRect;
    private int listWidth;
    private int listHeight;
    private int xCurrent = 0;
    private int yCurrent = 0;
    public CustomList(String title, String[] strArray, int width, int height, int [] headers){
       super("");
      // Save the array to internal array of strings
       strData = strArray;
    // Each row gets a sixth of the height; subtract 2 pixels
       // from the width for the border.
       hRect=height/6;
       wRect=width-2;
    }
     protected int getMinContentHeight() {
        return numRows * hRect + 1;
    }

    protected int getMinContentWidth() {
       return numColumns * wRect + 2;
    }
     protected int getPrefContentHeight( int height) {
       return numRows * hRect +1;
    }

    protected int getPrefContentWidth( int width){
        return numColumns * wRect + 2;
    }

    public void paint(Graphics g,int w,int h){
// Get the current font
       Font font = g.getFont();
     //Paint the horizontal row lines
      for (int i=0;i<=numRows;i++){
          g.drawLine(0,i*hRect,numColumns
          * wRect, i*hRect);
      }
     // Paint the vertical column lines
      for (int i=0;i<=numColumns;i++){
          g.drawLine(i*wRect,0,i*wRect,numRows*hRect); }
      // Remember the color of the Graphics object.
      int oldColor = g.getColor();
        // Fill in the inside of the rectangle in a
      // highlighted color.
      g.setColor(0xd0d0d0);
      g.fillRect(xCurrent*wRect+1,yCurrent*hRect+1, wRect-1,hRect-1);
      // Restore the color of the Graphics object.
      g.setColor(oldColor);
      // Loop through rows.
      for (int i=0;i<numRows;i++){
          // Each entry of strData must have at least three '@'-separated parts, and there must be
          // at least six entries, or the array index fails.
          String[] splitArray = createArrayOfStrings(strData[i], '@');
          // Inner loop to paint each rectangle (column) in the current row.
          for (int j=0;j<numColumns;j++){
            int x1 = j*wRect+2;
            //(LeftJustify)
            g.drawString(splitArray[0],x1,i*hRect+font.getHeight(),Graphics.LEFT|Graphics.BOTTOM);
            //(Use RightJustify and Adjust Position)
            int x2 = getMinContentWidth() - font.charWidth(' ');
            g.drawString(splitArray[1],x2,i*hRect+font.getHeight(),Graphics.RIGHT|Graphics.BOTTOM);
            g.drawString(splitArray[2],x1,i*hRect+(2*font.getHeight()),Graphics.LEFT|Graphics.BOTTOM);
           }
        }
    }
        // Helper method that tokenizes the String.
    private String[] createArrayOfStrings(String str, char ch){
        Vector vector = new Vector();
        // With no separator at all, the whole string becomes the only element.
        int pos1=str.lastIndexOf(ch);
        for (int i=0, n=str.length();i<n;i++){
            if (pos1<0){
                vector.addElement(str); break;
            }
            pos1=str.indexOf(ch);
            // A separator at index 0 is never cut off, so the loop just runs on without adding
            // anything; the loop is bounded by the length the string had at the start.
            if (pos1>0){
                String temp1 = str.substring(0,pos1);
                str=str.substring(pos1+1, str.length());
                vector.addElement(temp1);
            }
        }
        //... Copy the vector into the array
        String[] strArray = new String[vector.size()];
        vector.copyInto(strArray);
        return strArray;
    }
     protected boolean traverse(int dir,int viewportWidth,
            int viewportHeight, int visRect_inout[]){
        switch(dir){
            case Canvas.UP:
                if (yCurrent > 0){
                    yCurrent--;
                    // Repaints both the old and new cells so the highlight moves without a full
                    // redraw.
                    repaint(xCurrent*wRect,(yCurrent+1)*hRect,wRect,hRect);
                    repaint(xCurrent*wRect,yCurrent*hRect,wRect,hRect);
                }break;
            case Canvas.DOWN:
                if (yCurrent < numRows-1){
                    yCurrent++;
                    repaint(xCurrent*wRect,(yCurrent-1)*hRect,wRect,hRect);
                    repaint(xCurrent*wRect, yCurrent*hRect,wRect,hRect);
                }break;
            default:
            break;
        }
       // Reports the highlighted cell's rectangle in pixels.
       visRect_inout[0]=xCurrent*wRect;
       visRect_inout[1]=yCurrent*hRect;
       visRect_inout[2]=wRect;
       visRect_inout[3]=hRect;
       // Returning true even at the edges keeps focus inside this item.
       return true;
    }
}
