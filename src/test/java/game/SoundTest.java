/*
 * Reaches the menu and attaches listeners to SoundHandler's engine and crash players, while
 * capturing System.out. Pausing the race must bring the engine's endOfMedia, and a hand-run tick
 * with the car against the left boundary must bring the crash sound's endOfMedia. The captured
 * output must contain neither "play ex" nor "stop ex".
 */
package game;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.MainCanvas;
import MelnoVio.Phone;

import org.junit.Test;

public class SoundTest {

	/**
	 * Polls up to 60 × 50 ms, 3 s, then fails with the events heard so far.
	 */
	static void waitFor(Vector heard, String event) throws InterruptedException {
		for (int i = 0; i < 60 && !heard.contains(event); i++) {
			Thread.sleep(50);
		}
		assertTrue(heard.toString(), heard.contains(event));
	}

	@Test
	public void theEngineRunsWithTheTimerAndACrashPlaysTheCrashSound() throws Exception {
		MainCanvas menu = Phone.menu(Phone.JAD);
		final Vector heard = new Vector();
		SoundHandler sh = ApplicationMidlet.midlet.sh;
		sh.moving_sound.addPlayerListener((player, event, data) -> heard.addElement("engine " + event));
		sh.die_sound.addPlayerListener((player, event, data) -> heard.addElement("crash " + event));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush keeps the captured text complete. The finally block restores the real
		// System.out even if a wait fails.
		System.setOut(new PrintStream(printed, true));
		try {
			menu.keyPressed(Constants.OK_KEY);
			MainGameCanvas race = Phone.shown(MainGameCanvas.class);
			Thread.sleep(300);
			// Pausing stops the timer and the engine with it.
			race.keyPressed(Constants.LEFT_SOFT_KEY);
			waitFor(heard, "engine endOfMedia");
			// One pixel inside leftBoundry is a crash, so this tick plays the crash sound.
			race.UserCar.Playerx = race.leftBoundry + 1;
			new NewGameTimer(race).run();
			waitFor(heard, "crash endOfMedia");
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.indexOf("play ex") == -1 && text.indexOf("stop ex") == -1);
	}
}
