/*
 * Holds an explosion's position and draws one of three explosion images chosen by the
 * Startblasttime counter, with the images taken from the MainGameCanvas passed to the constructor.
 */
package game;

import MelnoVio.ApplicationMidlet;

import javax.microedition.lcdui.Graphics;

class Blast {

    ApplicationMidlet md;
    int blastx;
    int blasty;
    int bullettype;
    public int endtime = 0;
    public int Startblasttime = 0;
    MainGameCanvas gamCan;

    public Blast(int x, int y, MainGameCanvas gamCan) //    ---------------Constrctor
    {
        this.gamCan = gamCan;
        blastx = x;
        blasty = y;

    }

    /**
     * Startblasttime 0–1 draws blast1, 2–3 draws blast2 and 4–5 draws blast3; 6 or more draws
     * nothing. HCENTER centres each image on blastx, with its top edge at blasty.
     */
    void ShowBlast(Graphics g) {
        if (Startblasttime < 2) {
            g.drawImage(gamCan.blast1, blastx, blasty, Graphics.TOP | Graphics.HCENTER);
        } else if (Startblasttime < 4) {
            g.drawImage(gamCan.blast2, blastx, blasty, Graphics.TOP | Graphics.HCENTER);
        } else if (Startblasttime < 6) {
            g.drawImage(gamCan.blast3, blastx, blasty, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
