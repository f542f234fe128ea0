/*
 * Holds the player's position, copied from the canvas when the object is created, and draws the
 * player image there.
 */
package game;

import MelnoVio.ApplicationMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class PlayerHanduler {

    ApplicationMidlet md;
    int bulletx;
    int bullety;
    public int Playerx = 10;
    public int Playery = 20;
    Image Player;
    int ResPow = 100;
    int Cw = 20;  //-------Playerwdith
    int Ch = 50;  //-------Playerheight
    MainGameCanvas mgc;

    public PlayerHanduler(MainGameCanvas gamCan) //    ---------------Constrctor
    {
        mgc = gamCan;
        // The start position is read once, so later changes to TempPlayerx and TempPlayery do not
        // move this player.
        Playerx = mgc.TempPlayerx;
        Playery = mgc.TempPlayery;
        try {
            // If loading fails, the error is printed and Player stays null.
            Player = Image.createImage("/templateRes/Player.png");
        } catch (Exception e) {
            System.out.println("Problem in Image loding in new" + e);
        }
    }

    void PlayerDraw(Graphics g) {
        // On screens 160 px tall or less the player is drawn 70 px higher; Playery itself is not
        // changed.
        if (mgc.getHeight() > 160) {
            g.drawImage(Player, Playerx, Playery, Graphics.TOP | Graphics.LEFT);
            System.out.println("value of playeryyyyyyyyyyy" + Playery);
        } else {
            g.drawImage(Player, Playerx, Playery - 70, Graphics.TOP | Graphics.LEFT);
            System.out.println("value of playeryyyyyyyyyyy" + Playery);
        }

    }
}
