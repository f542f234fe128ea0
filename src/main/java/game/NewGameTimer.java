/*
 * A TimerTask whose run drives one game tick on MainGameCanvas: it moves and fires, advances
 * counters, runs collision checks and repaints, in that order.
 */
package game;

import MelnoVio.ApplicationMidlet;

import java.util.TimerTask;

class NewGameTimer extends TimerTask {

    ApplicationMidlet md;
    MainGameCanvas mgc;

    public NewGameTimer(MainGameCanvas mgc) {
        this.mgc = mgc;
    }

    public void run()
    {
        mgc.MovePlane();
        // The counter is incremented before the modulo tests, so the first tick tests 1. Tick 210
        // triggers the 7-, 10-, 15- and 30-tick steps together.
        mgc.Increseenemy++;
        if (mgc.RunigCar == 4 && mgc.AcceleterSpeed < 50) {
            mgc.AcceleterSpeed++;
        }
        mgc.Enematefire();
        // Every 7 ticks Enemytype cycles through 0–2 at levels up to 2, 0–3 at levels 3 and 4, and
        // 0–4 from level 5.
        if (mgc.Increseenemy % 7 == 0) {
            if (mgc.Level <= 2) {
                if (mgc.Enemytype == 2) {
                    mgc.Enemytype = 0;
                } else {
                    mgc.Enemytype++;
                }
            } else if (mgc.Level > 2 && mgc.Level < 5) {
                if (mgc.Enemytype == 3) {
                    mgc.Enemytype = 0;
                } else {
                    mgc.Enemytype++;
                }
            } else if (mgc.Level >= 5) {
                if (mgc.Enemytype == 4) {
                    mgc.Enemytype = 0;
                } else {
                    mgc.Enemytype++;
                }
            }
        }
        if (mgc.BuleteGenretion == 1 && mgc.Increseenemy % 4 == 0) {
            mgc.generatebulet();
        }
        if (mgc.Increseenemy % 30 == 0) {
            mgc.life = mgc.life - 20;
        }
        if (mgc.Increseenemy % 15 == 0) {
            if (mgc.EnemyNo == 9) {
                mgc.EnemyNo = 0;
            } else {
                mgc.EnemyNo++;
            }
        }
        if (mgc.IsLevelCompleted == false && mgc.ResetAllVariable == 0) {
            mgc.CollidePlayer();
        }
        mgc.ENimationOnRoad();
        mgc.CollisionWithBoundry();
        if (mgc.IsLevelCompleted == false) {
            if (mgc.Increseenemy % 10 == 0) {
                mgc.point--;
            }
        }
        // Blasts are cleared and the frame is painted last, after all state for this tick has
        // changed.
        mgc.DestroyeBlast();
        mgc.mypaint();
    }
}
