/*
 * Reaches the menu once. Before each test, OK on the first row opens the race; after each test,
 * the right soft key leaves it unless the menu is already showing. Most tests stop the race's
 * timer and run NewGameTimer by hand, setting MainGameCanvas fields directly to place cars,
 * positions and levels. They then check movement, crashes, pickups, level change, game over and
 * the return to the menu.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MelnoVio.Constants;
import MelnoVio.MainCanvas;
import MelnoVio.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class RaceTest {

	MainGameCanvas race;

	@BeforeClass
	public static void menu() throws Exception {
		Phone.menu(Phone.JAD);
	}

	// Start, the menu's first row.
	@Before
	public void start() throws Exception {
		Phone.shown(MainCanvas.class).keyPressed(Constants.OK_KEY);
		race = Phone.shown(MainGameCanvas.class);
	}

	@After
	public void back() throws Exception {
		if (!(MelnoVio.ApplicationMidlet.display.getCurrent() instanceof MainCanvas)) {
			race.keyPressed(Constants.RIGHT_SOFT_KEY);
		}
	}

	// Stops the timer, so that the test ticks the race itself, with the car mid-road and no traffic.
	void pause() {
		// Each LEFT_SOFT_KEY toggles pause, so the loop presses until the timer field is null.
		while (race.t != null) {
			race.keyPressed(Constants.LEFT_SOFT_KEY);
		}
		race.NullSystemCar();
		race.ResetAllVariable = 0;
		race.blast = null;
		race.MovePlane = 0;
		race.UserCar.Playerx = race.WW / 2;
	}

	// One tick of the race's timer; none of the timer's periodic rules falls on it.
	void tick(int n) {
		for (int i = 0; i < n; i++) {
			race.Increseenemy = 0;
			new NewGameTimer(race).run();
		}
	}

	@Test
	public void upStartsTheRoadAndLeftAndRightMoveTheCarSevenPixelsATick() throws Exception {
		assertNotNull("the timer runs", race.t);
		pause();
		int road = race.FalseRoady;
		race.keyPressed(Constants.UP_KEY);
		race.keyReleased(Constants.UP_KEY);
		// Three ticks after UP is pressed and released must move FalseRoady forward.
		tick(3);
		assertTrue(race.FalseRoady > road);

		int x = race.UserCar.Playerx;
		race.keyPressed(Constants.LEFT_KEY);
		tick(1);
		// A tick with LEFT held moves the car 7 pixels left. After release it stays put, and two
		// ticks with RIGHT take it from x − 7 to x + 7.
		assertEquals(x - 7, race.UserCar.Playerx);
		race.keyReleased(Constants.LEFT_KEY);
		tick(1);
		assertEquals(x - 7, race.UserCar.Playerx);
		race.keyPressed(Constants.RIGHT_KEY);
		tick(2);
		race.keyReleased(Constants.RIGHT_KEY);
		assertEquals(x + 7, race.UserCar.Playerx);

		// The keypad's right arrow.
		race.pointerPressed(race.WW - 30, race.HH - 125);
		tick(1);
		race.pointerReleased(race.WW - 30, race.HH - 125);
		tick(1);
		assertEquals(x + 14, race.UserCar.Playerx);

		// The screen's edge.
		race.UserCar.Playerx = race.WW - 15;
		race.keyPressed(Constants.RIGHT_KEY);
		tick(1);
		race.keyReleased(Constants.RIGHT_KEY);
		assertEquals(race.WW - 15, race.UserCar.Playerx);
	}

	/**
	 * Expects a blast, life down 30 and point down 5, for example from 270 and 100 to 240 and 95,
	 * and the reset flag at 1. It then clears the blast and the flag so that the next tick starts
	 * clean.
	 */
	void crash(int life, int time) {
		assertNotNull("blast", race.blast);
		assertEquals(life - 30, race.life);
		assertEquals(time - 5, race.point);
		assertEquals("the reset starts", 1, race.ResetAllVariable);
		race.ResetAllVariable = 0;
		race.blast = null;
	}

	@Test
	public void carsComeAtTheScheduleAndCrashesCostLifeAndTimeWhilePickupsGiveThem() throws Exception {
		pause();
		race.RunigCar = 1;
		race.CheakCarArrAt = 0;
		// With RunigCar at 1, one tick takes FalseRoady to the first scheduled value
		// CarInformation[0][0], which brings in SystemCar[0] of type CarInformation[1][0].
		race.FalseRoady = race.CarInformation[0][0] - 1;
		tick(1);
		EnemyCar car = race.SystemCar[0];
		assertEquals(race.CarInformation[1][0], car.enemytype);

		// RunigCar 0 keeps the road still, and the car placed on the player's position must crash
		// and be removed.
		race.RunigCar = 0;
		car.Singlex = race.UserCar.Playerx;
		car.Singley = race.UserCar.Playery;
		int life = race.life, time = race.point;
		tick(1);
		crash(life, time);
		assertNull(race.SystemCar[0]);

		// Both halves of a double car crash alike.
		for (int half = 0; half < 2; half++) {
			// A type-4 car has two halves. One half is put on the player and the other at −100, so
			// only that half can touch.
			car = race.SystemCar[0] = new EnemyCar(4, 0, 0, race);
			car.Doublex1 = car.Doublex = -100;
			if (half == 0) {
				car.Doublex1 = race.UserCar.Playerx;
				car.Doubley1 = race.UserCar.Playery;
			} else {
				car.Doublex = race.UserCar.Playerx;
				car.Doubley = race.UserCar.Playery;
			}
			life = race.life;
			time = race.point;
			tick(1);
			crash(life, time);
		}

		// A type-8 car on the player is a pickup: no blast, life up 20, point up 5, and the car is
		// removed.
		race.SystemCar[1] = car = new EnemyCar(8, 0, 0, race);
		car.Singlex = race.UserCar.Playerx;
		car.Singley = race.UserCar.Playery;
		life = race.life;
		time = race.point;
		tick(1);
		assertNull(race.blast);
		assertEquals(life + 20, race.life);
		assertEquals(time + 5, race.point);
		assertNull(race.SystemCar[1]);

		// One pixel inside leftBoundry counts as a crash, and the car is put back at the road's
		// centre, WW / 2.
		race.UserCar.Playerx = race.leftBoundry + 1;
		life = race.life;
		time = race.point;
		tick(1);
		crash(life, time);
		assertEquals(race.WW / 2, race.UserCar.Playerx);
	}

	@Test
	public void whenTimeRunsOutTheRaceEndsOnGameOverAndOkReturnsToTheMenu() throws Exception {
		// With point at 0, the running timer ends the race. The loop polls up to 60 × 50 ms, 3 s,
		// for game over and a stopped timer.
		race.point = 0;
		for (int i = 0; i < 60 && (race.t != null || !race.IsGameOver); i++) {
			Thread.sleep(50);
		}
		assertTrue(race.IsGameOver);
		assertNull("the timer stops", race.t);
		race.keyPressed(Constants.OK_KEY);
		Phone.shown(MainCanvas.class);
		assertFalse(race.IsGameOver);
		// Returning to the menu resets point to 100, life to 270 and FalseRoady to 0.
		assertEquals(100, race.point);
		assertEquals(270, race.life);
		assertEquals(0, race.FalseRoady);
	}

	@Test
	public void theLevelsEndLoadsTheNextLevelAndTheFinishLineLeadsToIt() throws Exception {
		pause();
		race.RunigCar = 1;
		race.Level = 1;
		// One tick short of EndLevelTime on level 1. The tick loads level 2 with boundaries 50 and
		// 126 and Level2Schedule as the car schedule.
		race.FalseRoady = race.EndLevelTime - 1;
		tick(1);
		assertEquals(2, race.Level);
		assertEquals(50, race.leftBoundry);
		assertEquals(126, race.rightBoundry);
		assertEquals(race.Level2Schedule[1][0], race.CarInformation[1][0]);

		// The car is placed 10 pixels left of the centre and 30 below Finishy, and three ticks
		// carry it to the finish, which shows the support screen.
		race.UserCar.Playerx = race.WW / 2 - 10;
		race.UserCar.Playery = race.Finishy + 30;
		tick(3);
		assertTrue(race.IsLevelCompleted);
		assertTrue("support screen", ((Boolean) Phone.get(race, "isSupportScreen")).booleanValue());

		race.keyPressed(Constants.RIGHT_KEY);
		// A tap 10 pixels below the support screen's end, near the right edge, closes it and
		// leaves the level-complete screen. A tap at the centre then restarts level 2 with point
		// 100 and a running timer.
		int skipY = ((Integer) Phone.get(race, "supportEndYCord")).intValue() + 10;
		race.pointerPressed(race.WW - 40, skipY);
		assertFalse(((Boolean) Phone.get(race, "isSupportScreen")).booleanValue());
		assertTrue(race.IsLevelCompleted);
		race.point = 3;
		race.pointerPressed(race.WW / 2, race.HH / 2);
		assertFalse(race.IsLevelCompleted);
		assertEquals(100, race.point);
		assertEquals(2, race.Level);
		assertNotNull("the timer runs", race.t);
	}

	@Test
	public void okOnTheLevelCompleteScreenReturnsToTheMenu() throws Exception {
		pause();
		// Set directly, without running the race to the finish.
		race.IsLevelCompleted = true;
		race.keyPressed(Constants.OK_KEY);
		Phone.shown(MainCanvas.class);
		assertFalse(race.IsLevelCompleted);
	}

	@Test
	public void pauseAndBackByKeysAndTaps() throws Exception {
		race.keyPressed(Constants.LEFT_SOFT_KEY);
		assertNull(race.t);
		race.keyPressed(Constants.LEFT_SOFT_KEY);
		assertNotNull(race.t);
		// A tap in the bottom-left corner pauses, as the left soft key does, and sets PauseResume
		// to 1.
		race.pointerPressed(2, race.HH - 5);
		assertNull(race.t);
		assertEquals(1, race.PauseResume);

		race.point = 3;
		// The right soft key and a tap in the bottom-right corner both return to the menu and
		// reset point to 100. The tap also stops the timer.
		race.keyPressed(Constants.RIGHT_SOFT_KEY);
		Phone.shown(MainCanvas.class);
		assertEquals(100, race.point);

		// Reopens the race from the menu, as the @Before step does.
		start();
		race.point = 3;
		race.pointerPressed(race.WW - 2, race.HH - 5);
		Phone.shown(MainCanvas.class);
		assertEquals(100, race.point);
		assertNull("the timer stops", race.t);
	}
}
