/*
 * Creates audio players from bundled WAV resources and plays or stops them, gated by the isSound
 * flag. Only moving_sound and die_sound are created here; the other Player fields stay null.
 */
package game;

import MelnoVio.ApplicationMidlet;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * This class acts as sound handler for the application.
 */
public class SoundHandler {

    /** Reference to the application MIDlet. */
    ApplicationMidlet md;
    Player die_sound;
    Player end_sound;
    Player LevCom_sound;
    Player losebig_sound;
    Player moving_sound;
    Player win_sound;
    Player st_snd;
    Player aarti_snd;
    Player mantrasnd;
    InputStream startingTune;
    byte startingBytes[];
    int crossedbullet = 0;
    public int isSound;

    /**
     * Constructor initializes the <code>ApplicationMidlet</code> reference.
     * @param md <code>ApplicationMidlet</code>
     */
    public SoundHandler(ApplicationMidlet md) {
        this.md = md;
        // Sound starts enabled, and loadSound runs afterwards so the players exist before any
        // playSound call.
        isSound = 1;
        loadSound();
    }

    public void test() {
        System.out.println("Hi this is test");
    }

    /**
     * Rewinds snd to the start before playing, so a repeat call restarts the sound rather than
     * overlapping it. loop goes to setLoopCount, where -1 means loop without end. Any failure,
     * including a null player, is caught and printed.
     */
    public void playSound(int loop, Player snd) {
        if (isSound == 1) {
            try {
                snd.stop();
                snd.setMediaTime(0);
                snd.setLoopCount(loop);
                snd.start();
            } catch (Exception ex) {
                System.out.println("play ex ==> " + ex);
            }
        }
    }

    /**
     * Unlike playSound, this stops the player even when isSound is 0.
     */
    public void stopSound(Player snd) {
        try {
            snd.stop();
        } catch (Exception ex) {
            System.out.println("stop ex==> " + ex);
        }
    }

    void loadSound() {
        try {
            moving_sound = Manager.createPlayer(getClass().getResourceAsStream("/sound/moving.wav"), "audio/x-wav");
            die_sound = Manager.createPlayer(getClass().getResourceAsStream("/sound/die.wav"), "audio/x-wav");
        } catch (Exception ex) {
            System.out.println("load ex ==> " + ex);
        }
    }
}
