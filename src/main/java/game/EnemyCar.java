/*
 * Places, moves and draws one enemy vehicle, or a pair of them, on the road. The constructor
 * rescales lane x positions to the screen width, and SetValue picks the starting lane from
 * enemytype and LevelForSystemCar. Each ShowenemyCar call draws the vehicle with images held by
 * MainGameCanvas, then advances its position: RoadRun scrolls it vertically according to the
 * RaodPlusminus mode, while some types also slide sideways. timerAtion steps two frame counters
 * separately from drawing.
 */
package game;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class EnemyCar {

    ApplicationMidlet md;
    /**
     * These are lane x positions for a 240 px wide screen; the constructor replaces them when the
     * width differs. On other widths one55 and one60 get the same percentage.
     */
    int seventy = 70;
    int one10 = 110;
    int one55 = 155;
    int one40 = 140;
    int one60 = 160;
    int eighty = 80;
    int one45 = 145;
    /**
     * This is set from seventy while seventy still holds 70, before any rescaling.
     */
    int Singlex = seventy;
    int Singley = 20;
    int enemyleftx;
    int enemylefty;
    /**
     * Doublex/Doubley and Doublex1/Doubley1 hold the two cars of type 4, the Lm fields those of
     * type 11 and the Rm fields those of type 12; the other types use Singlex/Singley.
     */
    int Doublex = eighty;
    int Doubley = 10;
    int Doublex1 = one45;
    int Doubley1;
    int Lmx;
    int Lmy;
    int Lmx1;
    int Lmy1;
    int Rmx;
    int Rmy;
    int Rmx1;
    int Rmy1;
    int enemytype;
    int bullettype;
    Timer t;
    public Image enamy[] = new Image[6];
    public int endtime = 0;
    public int Startblasttime = 0;
    /**
     * Exactly one of these is true at a time, because BothSideRun always flips them together.
     */
    boolean MoveLeft = false;
    boolean MoveRight = true;
    /**
     * Frame counters that timerAtion cycles through 1 to 3 and 1 to 2.
     */
    public int ThreeImagesEnemy = 1;
    public int TwoImagesEnemy = 1;
    int ResPow;
     int disPow;
    int Eh;
    int Ew;
    /**
     * These are only defaults; the constructor copies HH and WW from the canvas.
     */
    int HH = 320;  //=========PhoneHeight
    int WW = 240;  //=========PhoneWidth
    int Cw = 15;
    int Ch = 30;
    int Tempx;
    int Tempy;
    int CarPosition;
    /**
     * Scroll mode for RoadRun: 1 moves by gamCan.accleration - 20, 2 moves down 3, 0 moves up 10,
     * and any other value leaves the car still.
     */
    int RaodPlusminus = 5;
    int LevelForSystemCar = 5;
    MainGameCanvas gamCan;

    /**
     * Et becomes enemytype, l selects the lane set (1 or 0) and Rlp the scroll mode. Lane
     * positions are derived from WW once, here, and never recalculated.
     */
    public EnemyCar(int Et, int l, int Rlp, MainGameCanvas gamCan) //    ---------------Constrctor
    {
        this.gamCan = gamCan;
        enemytype = Et;
        LevelForSystemCar = l;
        // This runs before the rescale below, so Singlex keeps the 240-wide value 70 unless
        // SetValue overrides it.
        Singlex = seventy;
        HH = gamCan.HH;
        WW = gamCan.WW;
        // On a 240 px screen the hard-coded positions are kept; otherwise each one is derived from
        // WW with getPercentage.
        if (WW != 240) {
            seventy = CommanFunctions.getPercentage(WW, 31);
            one10 = CommanFunctions.getPercentage(WW, 47);
            one55 = CommanFunctions.getPercentage(WW, 68);
            one40 = CommanFunctions.getPercentage(WW, 60);
            one60 = CommanFunctions.getPercentage(WW, 68);
            eighty = CommanFunctions.getPercentage(WW, 35);
            one45 = CommanFunctions.getPercentage(WW, 62);
        }
        RaodPlusminus = Rlp;
        // SetValue must run after the rescale so that it copies the scaled lane positions.
        SetValue();
    }

    ///Set Value for Car

    void SetValue() {
        // Types 1, 5 and 8 start at the smaller x (eighty or seventy), types 2, 6 and 9 at the
        // larger x, and types 3, 7 and 10 at one10 at both levels. A LevelForSystemCar other than
        // 0 or 1 keeps the field defaults.
        if (enemytype == 1 || enemytype == 5 || enemytype == 8) {
            if (LevelForSystemCar == 1) {
                Singlex = eighty;
                Singley = 20;
            } else if (LevelForSystemCar == 0) {
                Singlex = seventy;
                Singley = 20;
            }
        }
        if (enemytype == 2 || enemytype == 6 || enemytype == 9) {
            if (LevelForSystemCar == 1) {
                Singlex = one45;
                Singley = 20;
                System.out.println("Singlex :2 = " + Singlex);
            } else if (LevelForSystemCar == 0) {
                Singlex = one55;
                Singley = 20;
            }
        }
        if (enemytype == 3 || enemytype == 7 || enemytype == 10) {
            if (LevelForSystemCar == 1) {
                Singlex = one10;
                Singley = 20;
            } else if (LevelForSystemCar == 0) {
                Singlex = one10;
                Singley = 20;
            }
        }
        // Type 4 places two cars at the same y, one at each outer position.
        if (enemytype == 4) {
            if (LevelForSystemCar == 1) {
                Doublex1 = eighty;
                Doubley1 = 20;
                Doublex = one45;
                Doubley = 20;
                System.out.println("Carx :4 = " + Doublex1);
                System.out.println("Carx :4 = " + Doublex);

            } else if (LevelForSystemCar == 0) {
                Doublex1 = seventy;
                Doubley1 = 20;
                Doublex = one55;
                Doubley = 20;
            }
        }
        // Types 11 and 12 pair an outer position with the middle position one10.
        if (enemytype == 11) {
            if (LevelForSystemCar == 1) {
                Lmx = eighty;
                Lmy = 20;
                Lmx1 = one10;
                Lmy1 = 20;
            } else if (LevelForSystemCar == 0) {
                Lmx = seventy;
                Lmy = 20;
                Lmx1 = one10;
                Lmy1 = 20;
            }
        }
        if (enemytype == 12) {
            if (LevelForSystemCar == 1) {
                Rmx = one45;
                Rmy = 20;
                Rmx1 = one10;
                Rmy1 = 20;
            } else if (LevelForSystemCar == 0) {
                Rmx = one55;
                Rmy = 20;
                Rmx1 = one10;
                Rmy1 = 20;
            }
        }
    }

    /**
     * Moves every car of this enemy by the same vertical step, chosen by RaodPlusminus. Example in
     * mode 1: an accleration of 26 gives y += 6 per call, and an accleration below 20 moves the
     * car up.
     */
    void RoadRun() {
        if (RaodPlusminus == 1) {
            // Every type except 4 and 11 steps Singley here; 4 and 11 move their pair fields
            // instead.
            if (enemytype != 4 && enemytype != 11) {
                Singley = Singley + gamCan.accleration - 20;
            }
            if (enemytype == 4) {
                Doubley1 = Doubley1 + gamCan.accleration - 20;
                Doubley = Doubley + gamCan.accleration - 20;
            }
            if (enemytype == 11) {
                Lmy = Lmy + gamCan.accleration - 20;
                Lmy1 = Lmy1 + gamCan.accleration - 20;
            }
            if (enemytype == 12) {
                Rmy = Rmy + gamCan.accleration - 20;
                Rmy1 = Rmy1 + gamCan.accleration - 20;
            }
        }
        if (RaodPlusminus == 2) {
            if (enemytype != 4 && enemytype != 11) {
                Singley = Singley + 3;
            }
            if (enemytype == 4) {
                Doubley1 = Doubley1 + 3;
                Doubley = Doubley + 3;
            }
            if (enemytype == 11) {
                Lmy = Lmy + 3;
                Lmy1 = Lmy1 + 3;
            }
            if (enemytype == 12) {
                Rmy = Rmy + 3;
                Rmy1 = Rmy1 + 3;
            }
        }
        if (RaodPlusminus == 0) {
            if (enemytype != 4 && enemytype != 11) {
                Singley = Singley - 10;
            }
            if (enemytype == 4) {
                Doubley1 = Doubley1 - 10;
                Doubley = Doubley - 10;
            }
            if (enemytype == 11) {
                Lmy = Lmy - 10;
                Lmy1 = Lmy1 - 10;
            }
            if (enemytype == 12) {
                Rmy = Rmy - 10;
                Rmy1 = Rmy1 - 10;
            }
        }
    }

    /**
     * Bounces Singlex between lane edges in 5 px steps; a step that reaches or passes an edge
     * turns the car.
     */
    void BothSideRun() {
        // Both blocks run in one call, so a turn at the right edge also takes a 5 px left step at
        // once. With one40 = 140, Singlex goes from 135 to 140, turns, and ends at 135.
        if (MoveRight) {
            if (LevelForSystemCar == 1) {
                if (Singlex < one40) {
                    Singlex = Singlex + 5;
                }
                if (Singlex >= one40) {
                    MoveRight = false;
                    MoveLeft = true;
                }
            }
            // Level 0 uses the wider bounds, seventy to one60.
            if (LevelForSystemCar == 0) {
                if (Singlex < one60) {
                    Singlex = Singlex + 5;
                }
                if (Singlex >= one60) {
                    MoveRight = false;
                    MoveLeft = true;
                }
            }
        }
        if (MoveLeft) {
            if (LevelForSystemCar == 1) {
                if (Singlex > eighty) {
                    Singlex = Singlex - 5;
                }
                if (Singlex <= eighty) {
                    MoveLeft = false;
                    MoveRight = true;
                }
            }
            if (LevelForSystemCar == 0) {
                if (Singlex > seventy) {
                    Singlex = Singlex - 5;
                }
                if (Singlex <= seventy) {
                    MoveLeft = false;
                    MoveRight = true;
                }
            }
        }
    }

    /**
     * Draws first and moves afterwards, so each call shows the position left by the previous call.
     * Images come from gamCan.enamy: 0 and 1 for cars, 2 for types 3 and 7, 3 for buses, and 4 and
     * 5 for types 5 and 6.
     */
    void ShowenemyCar(Graphics g) {
        if (enemytype == 1) {
            g.drawImage(gamCan.enamy[0], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        if (enemytype == 2) {
            g.drawImage(gamCan.enamy[0], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        if (enemytype == 3) {
            g.drawImage(gamCan.enamy[2], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        //=============Double Car Run===========================================
        if (enemytype == 4) {
            g.drawImage(gamCan.enamy[0], Doublex1, Doubley1, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gamCan.enamy[1], Doublex, Doubley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        //=============Bus===========================================
        if (enemytype == 8) {
            g.drawImage(gamCan.enamy[3], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        if (enemytype == 9) {
            g.drawImage(gamCan.enamy[3], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        if (enemytype == 10) {
            g.drawImage(gamCan.enamy[3], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        //=================left Double Car===============================
        if (enemytype == 11) {
            g.drawImage(gamCan.enamy[1], Lmx, Lmy, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gamCan.enamy[0], Lmx1, Lmy1, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        //=================Right Double Car==============================
        if (enemytype == 12) {
            g.drawImage(gamCan.enamy[0], Rmx, Rmy, Graphics.TOP | Graphics.LEFT);
            g.drawImage(gamCan.enamy[1], Rmx1, Rmy1, Graphics.TOP | Graphics.LEFT);
            RoadRun();
        }
        // Type 5 slides right 15 px per call before it scrolls. At level 1 it slides until Singlex
        // reaches one40. At level 0 it first scrolls until Singley reaches 220, then slides to
        // one55. With 15 px steps it can stop past the target.
        if (enemytype == 5) {
            g.drawImage(gamCan.enamy[4], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            if (LevelForSystemCar == 1) {
                if (Singlex < one40) {
                    Singlex = Singlex + 15;
                }
                if (Singlex >= one40) {
                    RoadRun();
                }
            }
            if (LevelForSystemCar == 0) {
                if (Singley < 220) {
                    RoadRun();
                }
                if (Singley >= 220) {
                    if (Singlex < one55) {
                        Singlex = Singlex + 15;
                    }
                    if (Singlex >= one55) {
                        RoadRun();
                    }
                }
            }
        }
        // Type 6 slides left 15 px per call, to a fixed x of 90 at level 1 (not rescaled for
        // screen width) or to seventy at level 0, and scrolls only once it gets there.
        if (enemytype == 6) {
            g.drawImage(gamCan.enamy[5], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            if (LevelForSystemCar == 1) {
                if (Singlex > 90) {
                    Singlex = Singlex - 15;
                }
                if (Singlex <= 90) {
                    RoadRun();
                }
            }
            if (LevelForSystemCar == 0) {
                if (Singlex > seventy) {
                    Singlex = Singlex - 15;
                }
                if (Singlex <= seventy) {
                    RoadRun();
                }
            }
        }
        //===============================================================Enemy 
        if (enemytype == 7) {
            g.drawImage(gamCan.enamy[2], Singlex, Singley, Graphics.TOP | Graphics.LEFT);
            BothSideRun();
            RoadRun();
        }

    }

    /**
     * Each call cycles ThreeImagesEnemy through 1, 2, 3, 1 and TwoImagesEnemy through 1, 2, 1.
     */
    void timerAtion() {
        if (ThreeImagesEnemy == 3) {
            ThreeImagesEnemy = 1;
        } else {
            ThreeImagesEnemy++;
        }
        if (TwoImagesEnemy == 2) {
            TwoImagesEnemy = 1;
        } else {
            TwoImagesEnemy++;
        }
    }
}
