/*
 * Runs a top-down road game on one MIDP canvas, where paint both draws a frame and advances play:
 * road scroll, the distance counter FalseRoady, car spawning, blasts and crash resets all move one
 * step per repaint. startTimer schedules a NewGameTimer task every 100 ms and endTimer cancels it.
 * Key and touch handlers set MovePlane, pause, quit or continue, then repaint. SystemCarHanduler
 * fills ten EnemyCar slots from the level schedule copied into CarInformation, and ShowSystemCar
 * drops cars that leave the screen. At EndLevelTime the next level loads and a finish line scrolls
 * in; crossing it, or point reaching zero, shows a full-screen ad whose callback reads skipCode.
 */
package game;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;
import MelnoVio.MainCanvas;
import MelnoVio.ScrollableTextFieldExt;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainGameCanvas extends Canvas implements AdvertisementsListner,
		CommandListener {

	/**
	 * Last random draw of GeneretePowerno after Math.abs; PowerType is its remainder modulo 5.
	 */
	public int no;
	public int[] Sno = new int[2];
	public int[] haddlex = new int[10];
	public int[] haddley = new int[10];
	/**
	 * Defaults used until the constructor reads the real size after entering full-screen mode;
	 * backx and backy are computed from these defaults.
	 */
	int HH = 320;
	int WW = 240;
	int bullettype = 1;
	int bulletNo = 0;
	int EnemyNo = 0;
	/**
	 * Non-null only while the game timer runs; startTimer and endTimer test it so a second timer
	 * is never created and a cancelled one is not cancelled twice.
	 */
	Timer t;
	Image Haddle;
	int PowerType = 0;
	Image PauseScreen;
	Image back;
	Image pause;
	Image resume;
	boolean isTopSelected, isBottamSelected;
	Image GameOver;
	
	Image Player;
	int Finishy = 40;
	/**
	 * Slots 0 and 1 hold the two road backgrounds, slots 2 to 4 reuse slot 0, and slots 7 to 10
	 * hold HUD images; slots 5 and 6 are never filled here.
	 */
	Image[] Imback = new Image[11];
	public Image[] enamy = new Image[6];

	Image blast1;

	Image blast2;

	Image blast3;

	boolean IsGameOver = false;
	int Totalbullet = 10;
	public int Enemytype = 0;
	int Totalenemy = 10;
	int GenerateBullete = 0;
	/**
	 * Set to 1 on every crash so paint draws the blast; only the support-screen handlers set it
	 * back to 0.
	 */
	int showblast = 0;
	/**
	 * Read by ResetVariable, where multiples of 10 rebuild the player and multiples of 3 draw it;
	 * nothing here assigns it, so at its default 0 both tests pass on every frame.
	 */
	public int Increseenemy;
	int BulletTypeOnCollision;
	int EnemyTypeOnCollison;
	int lastBulletno;
	int bulet = 0;
	int Blastno = 0;
	int ReducePowerOfEnemy;
	int EnemyPower;
	private Command backCommand;
	public int[][] buletnoandtype = new int[10][1];
	public int[][] enemynoandtype = new int[10][2];
	int Bx = 0;
	int By = 0;
	int Bx1 = 0;
	int By1 = 0;
	/**
	 * Distance counter: it rises by 1 per frame while RunigCar is 1 or 4, and it is compared with
	 * EndLevelTime and with row 0 of CarInformation.
	 */
	int FalseRoady = 0;
	/**
	 * Held direction: 1 right, 2 left, 3 up, 4 down, 0 none; keyReleased and pointerReleased clear
	 * it.
	 */
	public int MovePlane = 0;
	public static Image[] keyPad = new Image[5];
	int Showenematedfire = 0;
	int BuleteGenretion = 0;
	int Powerno = 0;
	int HitHowManyEnemy = 0;
	int HitOk = 0;
	int FalseOk = 0;
	int getPower = 0;
	Advertisements advertisements;
	/**
	 * 0 while running and 1 while paused; selects the pause or resume image and stops keyPressed
	 * from calling mypaint.
	 */
	int PauseResume = 0;
	int MissedEnemy = 0;
	int MissedPower = 0;
	/**
	 * Copied to md.score on every play frame; nothing in this class changes it.
	 */
	long Score = 0;
	/**
	 * Starts at 270, drops 30 per crash and gains 20 per pickup; the game-over test in paint reads
	 * point, not this value.
	 */
	int life = 270;
	/**
	 * 1 while a crash or continue reset is running; ResetVariable sets it back to 0 after 10
	 * counted frames.
	 */
	int ResetAllVariable = 0;
	int EndResetTime = 0;
	int EndResetTime1 = 0;
	int NoOfResetCall = 0;
	int Level = 1;
	int LevelLimit = 1000;
	boolean IsLevelCompleted = false;
	int Sound = -1;
	/**
	 * Frame count of the slow-down in ENimationOnRoad(); DestroyeBlast and the up key set it back
	 * to 0.
	 */
	int ENimationOnRoad = 0;
	int ResetLife = 0;
	/**
	 * Road mode: 0 still, 1 accelerating, 4 fixed speed AcceleterSpeed, 2 slowing down through
	 * ENimationOnRoad(). The start value 5 has no branch in MoveBack, so the road stays still
	 * until the first up press.
	 */
	int RunigCar = 5;
	/**
	 * Working copy of the current level's schedule, filled by ArrayAssign; CheakCarArrAt walks its
	 * columns.
	 */
	public int[][] CarInformation = new int[2][100];
	/**
	 * Shown under the label Time. It starts at 100, drops 5 per crash and gains 5 per pickup; at 0
	 * or below paint ends the game, so 20 crashes with no pickups end a run.
	 */
	int point = 100;
	int Distance = 10;
	/**
	 * Static spacing factors for the schedule distances. The instance array initializers read them
	 * once, at construction, so paint's later writes to h change only schedules of canvases built
	 * afterwards.
	 */
	static int h = 13;
	static int h1 = 13;
	static int h2 = 10;
	static int h3 = 10;
	static int h4 = 10;
	int Linex = 100;
	int Liney = 50;
	Image LevelCompleted;
	Image Startimform;
	/**
	 * 0 until the first up or 2 press; while it is 0, paint draws the start image.
	 */
	int Startimform1 = 0;
	/**
	 * Height of the green progress bar. Each constructor branch makes it 153 (80+73, 50+103 or
	 * 40+113), which matches the 153-tall frame. MoveBack takes 1 off every 6 distance steps, so
	 * by EndLevelTime 900 the bar is 153 − 150 = 3.
	 */
	int Levely = 153;
	int lifeBarYCord = 80;
	int Levelindicator = 0;
	/**
	 * Handed to each new EnemyCar; ShowSystemCar sets it to 0, 1 or 2 from RunigCar.
	 */
	int RaodPlusminus = 3;
	int WidthOfRoad = 30;
	/**
	 * Distance at which the next level is loaded; beyond it the finish line is drawn.
	 */
	int EndLevelTime = 900;
	int AcceleterSpeed = 20;
	/**
	 * Scroll per frame in mode 1. It grows by 2 per frame, 0, 2, 4 … up to MAXSPEED 30 after 15
	 * frames, and ResetVariable sets it back to 0.
	 */
	int accleration = 0;
	/**
	 * Saved player position. It is set to WW/2 and HH-100 at start and at each level change, and
	 * to the player's position when ResetVariable rebuilds it.
	 */
	int TempPlayerx = 120;
	int TempPlayery = 260;
	int MAXSPEED = 30;
	/**
	 * 1 selects the moving sound and 2 the crash sound; Play reads it.
	 */
	int SoundNo = 1;
	
	
	/**
	 * Copies a 2×100 schedule into CarInformation value by value, so play never alters the
	 * LevelNSchedule arrays; arr must have at least 2 rows of 100 entries.
	 */
	void ArrayAssign(int[][] arr) {
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 100; j++) {
				CarInformation[i][j] = arr[i][j];
			}

		}

	}

	public MainGameCanvas(ApplicationMidlet md) {

		this.md = md;
		// Publishes this instance through the static mainGameCanvas so other code can reach it.
		mainGameCanvas = this;
		// Uses the field defaults 240 and 320 because the real size is read further down, giving
		// 168 and 288.
		backx = WW * 70 / 100;
		backy = HH * 90 / 100;
		// Full-screen mode is set before getWidth and getHeight so that the size read matches the
		// full-screen canvas.
		setFullScreenMode(true);

		WW = getWidth();
		HH = getHeight();

		// Ten enemy slots; a null slot is free for SystemCarHanduler.
		SystemCar = new EnemyCar[10];

		TempPlayerx = WW / 2;
		TempPlayery = HH - 100;

		random = new Random();

		UserCar = new PlayerHanduler(this);
		advertisements = Advertisements.getInstanse(md, WW, HH, this, this,
				ApplicationMidlet.isRFWP);
		// The level 1 schedule is loaded here. Later levels are loaded in LevelComplete.
		ArrayAssign(Level1Schedule);

		// All images load inside one try block, so if one fails the message is printed and every
		// image after it stays null.
		try {
			pause = Image.createImage("/menu/pause.png");
			pause = CommanFunctions.scale(pause, WW * 31 / 100, HH * 9 / 100);
			resume = Image.createImage("/menu/resume.png");
			resume = CommanFunctions.scale(resume, WW * 31 / 100, HH * 9 / 100);

			back = Image.createImage("/menu/back.png");
			back = CommanFunctions.scale(back, WW * 31 / 100, HH * 9 / 100);

			Imback[0] = Image.createImage("/templateRes/Road/background.png");
			// Road backgrounds are scaled 20 px taller than the screen.
			Imback[0] = CommanFunctions.scale(Imback[0], WW, HH + 20);

			Imback[1] = Image.createImage("/templateRes/Road/inner2.png");
			Imback[1] = CommanFunctions.scale(Imback[1], WW, HH + 20);

			// Slots 2 to 4 point at the same image object as slot 0.
			Imback[2] = Imback[3] = Imback[4] = Imback[0];

			Imback[7] = Image.createImage("/templateRes/LevelIndi.png");

			Imback[8] = Image.createImage("/templateRes/score-board.png");

			Imback[9] = Image.createImage("/templateRes/Distance.png");

			Imback[10] = Image.createImage("/templateRes/pointer.png");
			LevelCompleted = Image
					.createImage("/templateRes/Road/level-completed.png");
			LevelCompleted = CommanFunctions.scale(LevelCompleted, WW,
					LevelCompleted.getHeight());

			PauseScreen = Image.createImage("/templateRes/pause_scrn.png");
			PauseScreen = CommanFunctions.scale(PauseScreen, WW, HH);
			GameOver = Image.createImage("/templateRes/gameover.png");
			Player = Image.createImage("/templateRes/Player.png");

			Startimform = Image.createImage("/templateRes/start.png");

			enamy[0] = Image.createImage("/templateRes/Enemy/1.png");

			enamy[1] = Image.createImage("/templateRes/Enemy/2.png");
			enamy[2] = Image.createImage("/templateRes/Enemy/3.png");
			enamy[3] = Image.createImage("/templateRes/Enemy/petrol.png");
			enamy[4] = Image.createImage("/templateRes/Enemy/6.png");
			enamy[5] = Image.createImage("/templateRes/Enemy/car1.png");

			blast1 = Image.createImage("/templateRes/blast1.png");
			blast2 = Image.createImage("/templateRes/blast2.png");
			blast3 = Image.createImage("/templateRes/blast3.png");

			backButton = Image.createImage("/templateRes/back.png");
			// Screens no wider than MainCanvas.one28 get a back button squeezed to 30 px high.
			if (WW <= MainCanvas.one28) {
				backButton = CommanFunctions.scale(backButton, backButton
						.getWidth(), 30);
			}

			keyPad[0] = Image.createImage("/keypad/up.png");
			keyPad[1] = Image.createImage("/keypad/down.png");
			keyPad[2] = Image.createImage("/keypad/left.png");
			keyPad[3] = Image.createImage("/keypad/right.png");
			keyPad[4] = Image.createImage("/keypad/ok.png");

			// All five arrows become 50×50, the size that pointerPressed's hit boxes (x 5–55 and
			// WW-55 to WW-5) assume.
			final int arrowCellSize = 50;
			keyPad[0] = CommanFunctions.scale(keyPad[0], arrowCellSize,
					arrowCellSize);
			keyPad[1] = CommanFunctions.scale(keyPad[1], arrowCellSize,
					arrowCellSize);
			keyPad[2] = CommanFunctions.scale(keyPad[2], arrowCellSize,
					arrowCellSize);
			keyPad[3] = CommanFunctions.scale(keyPad[3], arrowCellSize,
					arrowCellSize);
			keyPad[4] = CommanFunctions.scale(keyPad[4], arrowCellSize,
					arrowCellSize);

		} catch (Exception e) {
			System.out.println("Problem in Image loding in new****" + e);
		}

		// Smaller screens move the bar up; each branch keeps lifeBarYCord + seventyThree at 153.
		if (HH < 221) {
			lifeBarYCord = 40;
			seventyThree = 113;
		} else if (HH < 320) {
			lifeBarYCord = 50;
			seventyThree = 103;
		}

		Levely = lifeBarYCord + seventyThree;

		// Level is still 1 here. Only these four widths get fitted road edges; any other width
		// keeps the defaults 60 and 170.
		if (Level == 1) {
			if (WW == 240) {
				leftBoundry = 55;
				rightBoundry = 180;
			} else if (WW == 360) {
				leftBoundry = 92;
				rightBoundry = 263;
			} else if (WW == 320) {
				leftBoundry = 80;
				rightBoundry = 238;
			} else if (WW == 176) {
				leftBoundry = 39;
				rightBoundry = 131;
			}
		}

		// supportScreen paints this scrollable field on screens 176 px wide or narrower; wider
		// screens draw the helpUSArry rows instead.
		field = new ScrollableTextFieldExt();

		field.setWidthHeight(WW - 20, HH - 50);

		field.setText(Constants.HelpUS);
		helpUSArry = Constants.getTextRows(Constants.HelpUS,
				font, WW - 20);

		getAdd();

		// On this device a BACK command takes the place of the drawn back image; commandAction
		// maps it to RIGHT_SOFT_KEY.
		if (ApplicationMidlet.isNokiaAsha501()) {
			backCommand = new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);
			setCommandListener(this);
		}

	}

	/**
	 * Returns a value in [st, end): for st 2, end 5 and a draw of 7, the result is 2 + 7 % 3 = 3.
	 * end must exceed st, since equal values divide by zero. A new Random is made on each call.
	 */
	public static int randam(int st, int end) {
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		return st + no % (end - st);

	}

	boolean isDownloadProcessing = false;
	boolean isFirstClick = false;

	public void getAdd() {
		isFirstClick = false;
	}

	public void paint(Graphics g) {
		// Flag 2 tells advertisementsCallBack that this canvas, not MainCanvas, is showing.
		ApplicationMidlet.flag = 2;


		// Clears the screen and scrolls the road first so everything else draws on top; this call
		// is also where FalseRoady advances.
		DrawBackground(g);
		if (screen == 0) {
			// Past EndLevelTime the finish-line image moves down 10 px per frame from Finishy 40
			// until the level is marked complete.
			if (FalseRoady > EndLevelTime) {
				FineshLine(g);
				if (!IsLevelCompleted) {
					Finishy += 10;
				}
			}
			if (UserCar != null) {
				// During a crash reset ResetVariable draws the player instead.
				if (ResetAllVariable == 0) {
					UserCar.PlayerDraw(g);
				}
			}
			if (showblast == 1 && blast != null) {
				blast.ShowBlast(g);

			}
			md.score = Score;
			g.setColor(0, 0, 0);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));
			// Cars are drawn and pruned before spawning, so a newly spawned car first shows on the
			// next frame.
			ShowSystemCar(g);
			SystemCarHanduler();
			DestroyeBlast();

			if (ResetAllVariable == 1) {
				ResetVariable(g);
			}
			// Game over when point falls to 0 or below. point goes back to 100 so this runs once,
			// the ad screen follows, and the callback with skipCode 3 then sets IsGameOver.
			if (point <= 0 && !IsLevelCompleted) {

				UserCar = null;
				point = 100;
				skipCode = 3;
				if (!IsGameOver) {
					screen = 5;
				}

			}
			if (UserCar != null) {
				if (FalseRoady > EndLevelTime) {
					// The finish is reached once the player's y is no more than 30 px below the
					// finish line's y; skipCode 4 makes the ad callback open the level-complete
					// and support screens.
					if (UserCar.Playery <= Finishy + 30) {
						screen = 5;
						UserCar = null;
						skipCode = 4;
					}
				}
			}
			// When FalseRoady equals EndLevelTime the next level's edges and schedule are loaded
			// before the finish line appears, and the saved player spot is re-centred.
			if (FalseRoady == EndLevelTime) {
				LevelComplete();
				TempPlayerx = WW / 2;
				TempPlayery = HH - 100;
			}
			// Runs on every frame, re-applying the per-level values.
			if (Level == 2) {
				WidthOfRoad = 45;
				h = 20;

			}
			if (Level == 3) {
				WidthOfRoad = 60;
				h = 10;

			}
			// The level-complete overlay takes priority over the game-over one.
			if (IsLevelCompleted) {
				LevelChangeScreen(g);
			} else if (IsGameOver) {
				GameOver(g);
			}
			ShowInfo(g);
			if (isSupportScreen) {
				supportScreen(g);
			}

			// Touch arrows are hidden while the support screen is up.
			if (MainCanvas.isTouchEnable && !isSupportScreen) {
				drawKeypad(g);
			}
			// Banner ads and the pause and back buttons appear only during normal play.
			if (screen != 5 && !IsLevelCompleted && !IsGameOver) {
				advertisements.drawAdds(g, 0, 0);
				advertisements.setShowFullScreenAdd(false);
				PauseResume(g);
			}
			if (!ApplicationMidlet.isNokiaAsha501()) {
				if (!IsLevelCompleted) {
					g.drawImage(back, WW, HH, Graphics.BOTTOM | Graphics.RIGHT);
				}
			}
			if (Startimform1 == 0) {
				g.drawImage(Startimform, WW / 2, 20, Graphics.VCENTER
						| Graphics.HCENTER);
			}
		} else if (screen == 5) {
			// screen 5 shows a full-screen ad; if none can be drawn, the callback runs at once
			// with skipAddCode, so play goes on as skipCode directs.
			advertisements.selectAdds(false, false);
			advertisements.setShowFullScreenAdd(true);
			if (!advertisements.drawFullScreenAdd(g)) {
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}

	}

	/**
	 * Right (row HH-150) and up (row HH-90) arrows sit at the right edge, left and down at the
	 * left edge; pointerPressed uses the same 50-px boxes. Any exception, such as one from a null
	 * image, is swallowed so the frame still completes.
	 */
	private void drawKeypad(Graphics g) {
		try {
			g.drawImage(keyPad[3], WW - 5, HH - 150, Graphics.TOP
					| Graphics.RIGHT);
			g.drawImage(keyPad[0], WW - 5, HH - 90, Graphics.TOP
					| Graphics.RIGHT);
			g.drawImage(keyPad[2], 5, HH - 150, Graphics.TOP | Graphics.LEFT);
			g.drawImage(keyPad[1], 5, HH - 90, Graphics.TOP | Graphics.LEFT);
		} catch (Exception e) {
		}
	}

	private String helpUSArry[];

	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	/**
	 * Which support button is highlighted; the left and right handlers keep Go and Skip opposite
	 * each other.
	 */
	private boolean isSupportGoSelect = true, supportSkipSelect = false,
			isSupportScreen = false;
	/**
	 * y just below the help text. supportScreen writes it and pointerPressed reads it for the
	 * Go/Skip row; it is 200 until the first draw.
	 */
	private int supportYRect = 0, supportEndYCord = 200;

	private ScrollableTextFieldExt field;
	/**
	 * Road-edge x values, set per level and screen width; CollisionWithBoundry crashes the player
	 * on them.
	 */
	public int leftBoundry = 60;
	public int rightBoundry = 170;

	int seventyThree = 73;

	/**
	 * 0 during play, 5 while a full-screen ad is shown.
	 */
	int screen = 0;
	/**
	 * What the ad callback does after screen 5: 1 returns to the main canvas, 2 resumes after a
	 * pause, 3 shows game over, 4 shows level complete.
	 */
	int skipCode;

	private void supportScreen(Graphics g) {
		// The box height uses supportEndYCord from the previous draw (200 the first time), because
		// the loop below updates it only afterwards.
		if (WW > 176) {
			g.setColor(0);
			g.fillRect(5, HH / 2 - 100, WW - 10, supportEndYCord + 50
					- (HH / 2 - 100));
			g.setColor(0xffffff);
			g.fillRect(7, HH / 2 - 98, WW - 14, supportEndYCord + 46
					- (HH / 2 - 98));
		} else {
			g.setClip(0, 0, WW, HH);
			g.setColor(0);
			g.fillRect(1, 10, WW - 2, HH - 20);
			g.setColor(0xffffff);
			g.fillRect(3, 12, WW - 6, HH - 24);
			g.setClip(0, 0, WW, HH);
		}
		g.setColor(0);
		g.setFont(font);
		// The text starts below the top ad.
		int yCord = HH / 2 - 85 + advertisements.getTopAddHeight();

		if (WW > 176) {
			for (int i = 0; i < helpUSArry.length; i++) {
				g.drawString(helpUSArry[i], WW / 2, yCord, Graphics.TOP
						| Graphics.HCENTER);
				yCord += font.getHeight() + 2;
			}
			// Saved so that pointerPressed tests taps against the Go/Skip row drawn just below.
			supportEndYCord = yCord;
		} else {
			g.translate(5, 10);
			field.paint(g);
			g.translate(-5, -10);

			// On small screens the button row sits at a fixed HH-50.
			supportEndYCord = yCord = HH - 50;
		}
		g.setClip(0, 0, WW, HH);
		// The selected button is filled magenta with white text and the other is only outlined;
		// narrow screens use 50-px buttons instead of 60.
		if (WW > MainCanvas.one28) {
			if (isSupportGoSelect) {
				g.setColor(0xff00ff);
				g.fillRect(10, yCord + 5, 60, 25);
				g.setColor(0xffffff);
				g.drawString("Go", 15, yCord + 8, 0);
			} else {
				g.setColor(0);
				g.drawRect(10, yCord + 5, 60, 25);
				g.drawString("Go", 15, yCord + 8, 0);
			}

			if (supportSkipSelect) {
				g.setColor(0xff00ff);
				g.fillRect(WW - 72, yCord + 5, 60, 25);
				g.setColor(0xffffff);
				g.drawString("Skip", WW - 67, yCord + 8, 0);
			} else {
				g.setColor(0);
				g.drawRect(WW - 72, yCord + 5, 60, 25);
				g.drawString("Skip", WW - 67, yCord + 8, 0);
			}
		} else {
			if (isSupportGoSelect) {
				g.setColor(0xff00ff);
				g.fillRect(10, yCord + 5, 50, 25);
				g.setColor(0xffffff);
				g.drawString("Go", 15, yCord + 8, 0);
			} else {
				g.setColor(0);
				g.drawRect(10, yCord + 5, 50, 25);
				g.drawString("Go", 15, yCord + 8, 0);
			}

			if (supportSkipSelect) {
				g.setColor(0xff00ff);
				g.fillRect(WW - 62, yCord + 5, 50, 25);
				g.setColor(0xffffff);
				g.drawString("Skip", WW - 57, yCord + 8, 0);
			} else {
				g.setColor(0);
				g.drawRect(WW - 62, yCord + 5, 50, 25);
				g.drawString("Skip", WW - 57, yCord + 8, 0);
			}
		}
	}

	void FineshLine(Graphics g) {
		g.drawImage(LevelCompleted, 0, Finishy, Graphics.TOP | Graphics.LEFT);

	}

	public EnemyCar[] SystemCar;

	/**
	 * Draws every car, then frees its slot once its tracked y reaches HH or drops to 0. Type 4
	 * tracks Doubley, 11 tracks Lmy, 12 tracks Rmy, and all other types track Singley.
	 */
	void ShowSystemCar(Graphics g) {
		for (int j = 0; j < 10; j++) {
			if (SystemCar[j] != null) {
				SystemCar[j].ShowenemyCar(g);
				// RaodPlusminus only changes while at least one car exists; RunigCar 0 also sets
				// this car's own value to 0.
				if (RunigCar == 0) {
					RaodPlusminus = 0;
					SystemCar[j].RaodPlusminus = 0;

				}
				if (RunigCar == 1 || RunigCar == 4) {
					RaodPlusminus = 1;

				}
				if (RunigCar == 2) {
					RaodPlusminus = 2;

				}
				// Levelindicator is 0 for levels 1, 3 and 5 and 1 for levels 2 and 4; it is handed
				// to each new EnemyCar.
				if (Level == 1 || Level == 3 || Level == 5) {
					Levelindicator = 0;
				}
				if (Level == 2 || Level == 4) {
					Levelindicator = 1;
				}
				if (SystemCar[j].enemytype == 4 || SystemCar[j].enemytype == 11
						|| SystemCar[j].enemytype == 12) {
					if (SystemCar[j].enemytype == 4) {
						if (SystemCar[j].Doubley >= HH) {
							SystemCar[j] = null;
						} else if (SystemCar[j].Doubley <= 0) {
							SystemCar[j] = null;
						}
					} else if (SystemCar[j].enemytype == 11) {
						if (SystemCar[j].Lmy >= HH) {
							SystemCar[j] = null;
						} else if (SystemCar[j].Lmy <= 0) {
							SystemCar[j] = null;
						}
					} else if (SystemCar[j].enemytype == 12) {
						if (SystemCar[j].Rmy >= HH) {
							SystemCar[j] = null;
						} else if (SystemCar[j].Rmy <= 0) {
							SystemCar[j] = null;
						}
					}
				}

				else {
					if (SystemCar[j].Singley >= HH) {
						SystemCar[j] = null;
					} else if (SystemCar[j].Singley <= 0) {
						SystemCar[j] = null;
					}
				}
			}

		}
	}

	/**
	 * Next schedule column. It wraps from 99 to 0, and Reset and LevelChangeScreen set it back to
	 * 0.
	 */
	int CheakCarArrAt = 0;
	// Row 0: road positions at which a car spawns; row 1: car type (0 = none)
	int[][] Level1Schedule = { { h * 1, h * 2, h * 3, h * 4, h * 5, h * 6, h * 7, h * 8,
			h * 9, h * 10, h * 11, h * 12, h * 13, h * 14, h * 15, h * 16,
			h * 17, h * 18, h * 19, h * 20, h * 21, h * 22, h * 23, h * 24,
			h * 25, h * 26, h * 27, h * 28, h * 29, h * 30, h * 31, h * 32,
			h * 33, h * 34, h * 35, h * 36, h * 37, h * 38, h * 39, h * 40,
			h * 41, h * 42, h * 43, h * 44, h * 45, h * 46, h * 47, h * 48,
			h * 49, h * 50, h * 51, h * 52, h * 53, h * 54, h * 55, h * 56,
			h * 57, h * 58, h * 59, h * 60, h * 61, h * 62, h * 63, h * 64,
			h * 65, h * 66, h * 67, h * 68, h * 69, h * 70, h * 71, h * 72,
			h * 73, h * 74, h * 75, h * 76, h * 77, h * 78, h * 79, h * 80,
			h * 81, h * 82, h * 83, h * 84, h * 85, h * 86, h * 87, h * 88,
			h * 89, h * 90, h * 91, h * 92, h * 93, h * 94, h * 95, h * 96,
			h * 97, h * 98, h * 99, h * 100 },

	{ 1, 0, 2, 0, 3, 0, 3, 0, 4, 0, 1, 2, 3, 10, 7, 0, 4, 7, 4, 0, 3, 0, 0, 4,
			1, 2, 3, 0, 6, 0, 4, 1, 0, 3, 0, 3, 3, 1, 0, 2, 0, 1, 0, 2, 3, 0, 2,
			3, 10, 7, 3, 0, 3, 4, 6, 4, 0, 3, 0, 10, 0, 11, 0, 0, 0, 0, 3, 11,
			0, 0, 12, 12, 0, 0, 6, 0, 7, 10, 7, 7, 0, 0, 0, 3, 4, 4, 3, 3, 0, 0,
			10, 3, 0, 0, 0, 7, 1, 2, 3, 0, 4 }

	};

	int[][] Level2Schedule = { { h1 * 1, h1 * 2, h1 * 3, h1 * 4, h1 * 5, h1 * 6,
			h1 * 7, h1 * 8, h1 * 9, h1 * 10, h1 * 11, h1 * 12, h1 * 13,
			h1 * 14, h1 * 15, h1 * 16, h1 * 17, h1 * 18, h1 * 19, h1 * 20,
			h1 * 21, h1 * 22, h1 * 23, h1 * 24, h1 * 25, h1 * 26, h1 * 27,
			h1 * 28, h1 * 29, h1 * 30, h1 * 31, h1 * 32, h1 * 33, h1 * 34,
			h1 * 35, h1 * 36, h1 * 37, h1 * 38, h1 * 39, h1 * 40, h1 * 41,
			h1 * 42, h1 * 43, h1 * 44, h1 * 45, h1 * 46, h1 * 47, h1 * 48,
			h1 * 49, h1 * 50, h1 * 51, h1 * 52, h1 * 53, h1 * 54, h1 * 55,
			h1 * 56, h1 * 57, h1 * 58, h1 * 59, h1 * 60, h1 * 61, h1 * 62,
			h1 * 63, h1 * 64, h1 * 65, h1 * 66, h1 * 67, h1 * 68, h1 * 69,
			h1 * 70, h1 * 71, h1 * 72, h1 * 73, h1 * 74, h1 * 75, h1 * 76,
			h1 * 77, h1 * 78, h1 * 79, h1 * 80, h1 * 81, h1 * 82, h1 * 83,
			h1 * 84, h1 * 85, h1 * 86, h1 * 87, h1 * 88, h1 * 89, h1 * 90,
			h1 * 91, h1 * 92, h1 * 93, h1 * 94, h1 * 95, h1 * 96, h1 * 97,
			h1 * 98, h1 * 99, h1 * 100 },

	{ 3, 3, 1, 2, 0, 2, 3, 6, 5, 6, 5, 3, 3, 3, 2, 1, 10, 2, 3, 5, 6, 6, 3, 3,
			0, 0, 1, 0, 0, 2, 2, 3, 1, 3, 5, 5, 5, 7, 3, 3, 9, 1, 1, 2, 3, 4, 1,
			1, 2, 3, 2, 1, 0, 0, 7, 5, 6, 2, 2, 1, 0, 1, 3, 1, 3, 6, 1, 10, 4,
			3, 5, 4, 4, 7, 6, 4, 7, 8, 1, 2, 3, 3, 5, 2, 3, 6, 1, 2, 0, 3, 3, 1,
			4, 3, 4, 3, 6, 2, 3, 7, 1, 2 } };

	int[][] Level3Schedule = { { h2 * 1, h2 * 2, h2 * 3, h2 * 4, h2 * 5, h2 * 6,
			h2 * 7, h2 * 8, h2 * 9, h2 * 10, h2 * 11, h2 * 12, h2 * 13,
			h2 * 14, h2 * 15, h2 * 16, h2 * 17, h2 * 18, h2 * 19, h2 * 20,
			h2 * 21, h2 * 22, h2 * 23, h2 * 24, h2 * 25, h2 * 26, h2 * 27,
			h2 * 28, h2 * 29, h2 * 30, h2 * 31, h2 * 32, h2 * 33, h2 * 34,
			h2 * 35, h2 * 36, h2 * 37, h2 * 38, h2 * 39, h2 * 40, h2 * 41,
			h2 * 42, h2 * 43, h2 * 44, h2 * 45, h2 * 46, h2 * 47, h2 * 48,
			h2 * 49, h2 * 50, h2 * 51, h2 * 52, h2 * 53, h2 * 54, h2 * 55,
			h2 * 56, h2 * 57, h2 * 58, h2 * 59, h2 * 60, h2 * 61, h2 * 62,
			h2 * 63, h2 * 64, h2 * 65, h2 * 66, h2 * 67, h2 * 68, h2 * 69,
			h2 * 70, h2 * 71, h2 * 72, h2 * 73, h2 * 74, h2 * 75, h2 * 76,
			h2 * 77, h2 * 78, h2 * 79, h2 * 80, h2 * 81, h2 * 82, h2 * 83,
			h2 * 84, h2 * 85, h2 * 86, h2 * 87, h2 * 88, h2 * 89, h2 * 90,
			h2 * 91, h2 * 92, h2 * 93, h2 * 94, h2 * 95, h2 * 96, h2 * 97,
			h2 * 98, h2 * 99, h2 * 100 },

	{ 4, 3, 4, 7, 4, 7, 7, 1, 2, 7, 5, 7, 6, 5, 6, 7, 9, 1, 2, 3, 4, 5, 6, 7,
			4, 1, 2, 7, 2, 1, 0, 7, 0, 7, 6, 3, 2, 4, 5, 7, 2, 5, 6, 4, 6, 4, 7,
			7, 7, 1, 2, 7, 5, 6, 2, 9, 1, 6, 7, 7, 4, 7, 7, 3, 3, 5, 6, 1, 3, 4,
			2, 3, 5, 7, 6, 7, 7, 10, 7, 2, 3, 5, 5, 7, 3, 7, 1, 2, 7, 7, 7, 1,
			4, 3, 4, 3, 6, 2, 3, 7, 1, 2 }

	};

	int[][] Level4Schedule = { { h3 * 1, h3 * 2, h3 * 3, h3 * 4, h3 * 5, h3 * 6,
			h3 * 7, h3 * 8, h3 * 9, h3 * 10, h3 * 11, h3 * 12, h3 * 13,
			h3 * 14, h3 * 15, h3 * 16, h3 * 17, h3 * 18, h3 * 19, h3 * 20,
			h3 * 21, h3 * 22, h3 * 23, h3 * 24, h3 * 25, h3 * 26, h3 * 27,
			h3 * 28, h3 * 29, h3 * 30, h3 * 31, h3 * 32, h3 * 33, h3 * 34,
			h3 * 35, h3 * 36, h3 * 37, h3 * 38, h3 * 39, h3 * 40, h3 * 41,
			h3 * 42, h3 * 43, h3 * 44, h3 * 45, h3 * 46, h3 * 47, h3 * 48,
			h3 * 49, h3 * 50, h3 * 51, h3 * 52, h3 * 53, h3 * 54, h3 * 55,
			h3 * 56, h3 * 57, h3 * 58, h3 * 59, h3 * 60, h3 * 61, h3 * 62,
			h3 * 63, h3 * 64, h3 * 65, h3 * 66, h3 * 67, h3 * 68, h3 * 69,
			h3 * 70, h3 * 71, h3 * 72, h3 * 73, h3 * 74, h3 * 75, h3 * 76,
			h3 * 77, h3 * 78, h3 * 79, h3 * 80, h3 * 81, h3 * 82, h3 * 83,
			h3 * 84, h3 * 85, h3 * 86, h3 * 87, h3 * 88, h3 * 89, h3 * 90,
			h3 * 91, h3 * 92, h3 * 93, h3 * 94, h3 * 95, h3 * 96, h3 * 97,
			h3 * 98, h3 * 99, h3 * 100 },

	{ 3, 3, 1, 2, 0, 2, 7, 6, 5, 6, 5, 7, 7, 7, 2, 1, 10, 2, 7, 5, 6, 6, 7, 3,
			0, 0, 1, 0, 0, 2, 2, 7, 1, 3, 5, 5, 7, 7, 3, 3, 9, 1, 7, 2, 3, 4, 7,
			1, 2, 3, 2, 1, 7, 0, 7, 5, 6, 2, 2, 1, 0, 1, 3, 1, 3, 6, 7, 10, 4,
			3, 5, 4, 4, 7, 6, 4, 7, 8, 1, 2, 3, 3, 5, 7, 3, 6, 1, 2, 7, 7, 7, 1,
			4, 3, 4, 3, 6, 2, 7, 7, 1, 2 } };

	int[][] Level5Schedule = { { h4 * 1, h4 * 2, h4 * 3, h4 * 4, h4 * 5, h4 * 6,
			h4 * 7, h4 * 8, h4 * 9, h4 * 10, h4 * 11, h4 * 12, h4 * 13,
			h4 * 14, h4 * 15, h4 * 16, h4 * 17, h4 * 18, h4 * 19, h4 * 20,
			h4 * 21, h4 * 22, h4 * 23, h4 * 24, h4 * 25, h4 * 26, h4 * 27,
			h4 * 28, h4 * 29, h4 * 30, h4 * 31, h4 * 32, h4 * 33, h4 * 34,
			h4 * 35, h4 * 36, h4 * 37, h4 * 38, h4 * 39, h4 * 40, h4 * 41,
			h4 * 42, h4 * 43, h4 * 44, h4 * 45, h4 * 46, h4 * 47, h4 * 48,
			h4 * 49, h4 * 50, h4 * 51, h4 * 52, h4 * 53, h4 * 54, h4 * 55,
			h4 * 56, h4 * 57, h4 * 58, h4 * 59, h4 * 60, h4 * 61, h4 * 62,
			h4 * 63, h4 * 64, h4 * 65, h4 * 66, h4 * 67, h4 * 68, h4 * 69,
			h4 * 70, h4 * 71, h4 * 72, h4 * 73, h4 * 74, h4 * 75, h4 * 76,
			h4 * 77, h4 * 78, h4 * 79, h4 * 80, h4 * 81, h4 * 82, h4 * 83,
			h4 * 84, h4 * 85, h4 * 86, h4 * 87, h4 * 88, h4 * 89, h4 * 90,
			h4 * 91, h4 * 92, h4 * 93, h4 * 94, h4 * 95, h4 * 96, h4 * 97,
			h4 * 98, h4 * 99, h4 * 100 },

	{ 7, 7, 5, 7, 7, 6, 5, 5, 7, 7, 6, 6, 5, 7, 5, 6, 7, 6, 5, 5, 4, 7, 3, 6,
			7, 6, 7, 5, 2, 3, 8, 5, 7, 6, 5, 4, 5, 6, 7, 7, 4, 5, 3, 4, 3, 6, 7,
			3, 7, 1, 2, 7, 2, 3, 4, 7, 6, 7, 5, 6, 10, 1, 2, 3, 4, 1, 6, 7, 5, 6,
			7, 4, 4, 3, 6, 4, 7, 4, 7, 5, 6, 4, 7, 5, 6, 7, 4, 5, 7, 3, 6, 3, 4,
			7, 4, 3, 6, 2, 3, 7, 1, 2 } };

	/**
	 * Spawns at most one car per call, and only when FalseRoady equals the distance in the current
	 * column. FalseRoady rises one step at a time, so every distance is met. Example in level 1 (h
	 * 13): column 0 fires at 13 and spawns type 1; column 1 fires at 26, holds type 0, and only
	 * advances.
	 */
	void SystemCarHanduler() {
		if (FalseRoady == CarInformation[0][CheakCarArrAt]) {
			for (int i = 0; i < 10; i++) {
				if (CarInformation[1][CheakCarArrAt] == 0) {
					// The index wraps after the row's last entry, 99.
					if (CheakCarArrAt < 99) {
						CheakCarArrAt++;
					} else {
						CheakCarArrAt = 0;
					}
					return;
				}
				// The car goes into the first free slot of the ten.
				if (SystemCar[i] == null) {
					SystemCar[i] = new EnemyCar(
							CarInformation[1][CheakCarArrAt], Levelindicator,
							RaodPlusminus, this);
					if (CheakCarArrAt < 99) {
						CheakCarArrAt++;
					} else {
						CheakCarArrAt = 0;
					}
					return;
				}

			}
			// Every slot is full: the entry is dropped, so that the later ones still come.
			if (CheakCarArrAt < 99) {
				CheakCarArrAt++;
			} else {
				CheakCarArrAt = 0;
			}
		}
	}

	/**
	 * Sets up a fresh player and full counters for a new run; Level, the loaded schedule and the
	 * ten car slots are left as they are.
	 */
	void Reset() {
		life = 270;
		point = 100;
		UserCar = null;
		UserCar = new PlayerHanduler(this);
		IsGameOver = false;
		IsLevelCompleted = false;
		NoOfResetCall = 0;
		EndResetTime1 = 0;
		EndResetTime = 0;
		FalseRoady = 0;
		ResetLife = 0;
		Levely = lifeBarYCord + seventyThree;
		CheakCarArrAt = 0;
	}

	void LevelChangeScreen(Graphics g) {
		g.drawImage(PauseScreen, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(255, 255, 255);
		g.fillRect(20, HH / 2 - 40, WW - 40, 80);
		g.setColor(0, 0, 0);
		g.drawString("Welcome To next Level", WW / 2, (HH / 2) - 15,
				Graphics.TOP | Graphics.HCENTER);

		// Once the finish crossing has cleared UserCar, the schedule index is rewound and the
		// timer stopped; the continue tap or OK then rebuilds the player and restarts.
		if (UserCar == null) {
			CheakCarArrAt = 0;
			endTimer();
		}
	}

	/**
	 * Runs on each frame while ResetAllVariable is 1, after a crash or when continuing to a new
	 * level. The road is held still with RunigCar 0 and accleration 0, and EndResetTime starts a
	 * frame count; RunigCar is still 0 when the reset ends.
	 */
	void ResetVariable(Graphics g) {
		RunigCar = 0;
		IsGameOver = false;
		// ResetLife 1, set on continue, also rewinds the distance and the progress bar.
		if (ResetLife == 1) {
			life = 270;
			FalseRoady = 0;
			ResetLife = 0;
			Levely = lifeBarYCord + seventyThree;
		}
		// When Increseenemy is a multiple of 10 the player is rebuilt on that frame, and its last
		// position is first kept in TempPlayerx and TempPlayery.
		if (Increseenemy % 10 == 0) {
			if (UserCar != null) {
				TempPlayerx = UserCar.Playerx;
				TempPlayery = UserCar.Playery;
			}
			UserCar = null;
			UserCar = new PlayerHanduler(this);
			EndResetTime = 1;
			NoOfResetCall++;
		}
		if (EndResetTime == 1) {
			EndResetTime1++;
		}
		// The player is drawn here only on multiples of 3, because paint skips it during a reset.
		if (Increseenemy % 3 == 0) {
			if (UserCar != null) {
				UserCar.PlayerDraw(g);
			}

		}
		// After 10 counted frames the reset ends and the moving sound comes back.
		if (EndResetTime1 == 10) {
			ResetAllVariable = 0;
			EndResetTime = 0;
			EndResetTime1 = 0;
			SoundNo = 1;
			Play();
		}
		accleration = 0;

	}

	void DestroyAllObject() {
		if (UserCar != null) {
			UserCar = null;
		}
		if (blast != null) {
			blast = null;
		}

	}

	/**
	 * Draws the pause or resume image at the bottom left, and the back image at the bottom right
	 * except on the device that has the BACK command.
	 */
	void PauseResume(Graphics g) {
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		if (PauseResume == 0) {
			g.drawImage(pause, 1, HH, Graphics.BOTTOM | Graphics.LEFT);
		}
		if (PauseResume == 1) {
			g.drawImage(resume, 1, HH, Graphics.BOTTOM | Graphics.LEFT);
		}
		if (!ApplicationMidlet.isNokiaAsha501()) {
			g.drawImage(back, WW, HH, Graphics.BOTTOM | Graphics.RIGHT);
		}

	}

	/**
	 * White fill, then the road, then a green progress bar of height Levely; wide screens frame it
	 * in a 153-tall magenta outline, while narrow ones get a wider bar with no frame.
	 */
	void DrawBackground(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, WW, HH);
		MoveBack(g);
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		if (WW > 176) {
			g.setColor(100, 226, 0);
			g.fillRect(12, lifeBarYCord + 4, 20, Levely);

			g.setColor(0xff00ff);
			g.drawRect(12, lifeBarYCord + 4, 20, 153);
		} else {
			g.setColor(100, 226, 0);
			g.fillRect(3, lifeBarYCord + 4, 35, Levely);

		}
	}

	/**
	 * A red bar of height life inside a 270-tall outline, so 270 fills it.
	 */
	void LifeBar(Graphics g) {
		g.setColor(0, 0, 0);
		g.drawRect(10, 10, 6, 270);
		g.setColor(255, 0, 0);
		g.fillRect(10, 10, 5, life);
	}

	void Enematefire() {
		if (Showenematedfire == 0) {
			Showenematedfire = 1;
		} else if (Showenematedfire == 1) {
			Showenematedfire = 0;
		}
	}

	/**
	 * Draws the overlay and stops the timer, so the screen stays until OK, Skip or back is used.
	 */
	void GameOver(Graphics g) {
		g.drawImage(PauseScreen, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(GameOver, WW / 2, HH / 2, Graphics.VCENTER
				| Graphics.HCENTER);
		endTimer();

	}

	/**
	 * point is shown under the label Time; there are two fixed layouts, chosen by width.
	 */
	void ShowInfo(Graphics g) {

		g.setColor(255, 255, 255);
		if (WW > 176) {
			g.drawString("Time", WW - 48, 90, Graphics.TOP | Graphics.LEFT);
			g.drawString(point + "", WW - 30, 105, Graphics.TOP
					| Graphics.HCENTER);
			g.drawString("Level", WW - 45, 140, Graphics.TOP | Graphics.LEFT);
			g.drawString(Level + "", WW - 30, 155, Graphics.TOP
					| Graphics.HCENTER);
		} else {
			g.drawString("Time", WW - 35, 50, Graphics.TOP | Graphics.LEFT);
			g.drawString(point + "", WW - 20, 65, Graphics.TOP
					| Graphics.HCENTER);
			g.drawString("Level", WW - 35, 150, Graphics.TOP | Graphics.LEFT);
			g.drawString(Level + "", WW - 20, 165, Graphics.TOP
					| Graphics.HCENTER);
		}
	}

	/**
	 * Scrolls the road with two copies of the background, one hanging down from By and one rising
	 * up from By1, so together they cover the screen; both offsets wrap to 0 once they reach HH.
	 * Mode 1 adds accleration (0, 2, 4 … capped at 30) and mode 4 adds a constant 20; both modes
	 * count one distance step per frame.
	 */
	void MoveBack(Graphics g) {

		if (RunigCar == 1) {
			if (Linex <= 100) {
				Linex++;
			}
			if (By >= HH) {
				By = 0;
			} else {
				By += accleration;
			}
			if (By1 >= HH) {
				By1 = 0;
			} else {
				By1 += accleration;
			}
			if (accleration < MAXSPEED) {
				accleration += 2;
			}
			FalseRoady++;
		}
		if (RunigCar == 4) {
			if (Linex >= 80) {
				Linex--;
			}
			if (By >= HH) {
				By = 0;
			} else {
				By += AcceleterSpeed;
			}
			if (By1 >= HH) {
				By1 = 0;
			} else {
				By1 += AcceleterSpeed;
			}
			FalseRoady++;
		}
		// The progress bar loses 1 px every 6 distance steps.
		if (RunigCar == 1 || RunigCar == 4) {
			if (FalseRoady % 6 == 0) {
				Levely--;

			}
		}
		// Levels 1, 3 and 5 use the first background; levels 2 and 4 use the second.
		if (Level == 1 || Level == 3 || Level == 5) {
			g.drawImage(Imback[0], Bx, By, Graphics.TOP | Graphics.LEFT);
			g.drawImage(Imback[0], Bx1, By1, Graphics.BOTTOM | Graphics.LEFT);

		}
		if (Level == 2 || Level == 4) {
			g.drawImage(Imback[1], Bx, By, Graphics.TOP | Graphics.LEFT);
			g.drawImage(Imback[1], Bx1, By1, Graphics.BOTTOM | Graphics.LEFT);

		}

	}

	public Blast blast;

	/**
	 * Ages the current blast by one frame per paint; when its counter reaches 6, the blast is
	 * dropped and the road set to accelerate again (RunigCar 1).
	 */
	void DestroyeBlast() {
		if (blast != null) {
			blast.Startblasttime++;
			if (blast.Startblasttime == 6) {
				RunigCar = 1;
				ENimationOnRoad = 0;
				if (blast != null) {
					blast = null;
				}
			}
		}
	}

	/**
	 * Box-overlap test between the player (Playerx, Playery, Cw, Ch) and each car's parts; each
	 * call returns after the first hit. Ordinary cars cause a crash: a blast at the car, the crash
	 * sound, life −30, point −5, a crash reset and a freed slot. Types 8 to 10 are pickups: the
	 * slot is freed, life +20 and point +5.
	 */
	void CollidePlayer() {

		for (int i = 0; i < 10; i++) {
			if (SystemCar[i] != null && UserCar != null) {
				if (SystemCar[i].enemytype != 4 && SystemCar[i].enemytype != 8
						&& SystemCar[i].enemytype != 9
						&& SystemCar[i].enemytype != 10
						&& SystemCar[i].enemytype != 11
						&& SystemCar[i].enemytype != 12
				) {
					// Touching edges count as overlap because the tests use >= and <=.
					if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Singlex
							&& UserCar.Playerx <= SystemCar[i].Singlex
									+ SystemCar[i].Cw
							&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Singley
							&& UserCar.Playery <= SystemCar[i].Singley
									+ SystemCar[i].Ch) {
						blast = null;
						blast = new Blast(SystemCar[i].Singlex,
								SystemCar[i].Singley, this);
						BlastSound();
						showblast = 1;
						SystemCar[i] = null;
						life -= 30;
						ResetAllVariable = 1;
						point -= 5;
						return;
					}
				} else if (SystemCar[i].enemytype >= 8
						&& SystemCar[i].enemytype <= 10) {
					if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Singlex
							&& UserCar.Playerx <= SystemCar[i].Singlex
									+ SystemCar[i].Cw
							&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Singley
							&& UserCar.Playery <= SystemCar[i].Singley
									+ SystemCar[i].Ch) {
						SystemCar[i] = null;
						life += 20;
						point += 5;
						return;
					}
				}
				// Types 4, 11 and 12 have two parts, and each part is tested on its own.
				if (SystemCar[i].enemytype == 4) {

					if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Doublex1
							&& UserCar.Playerx <= SystemCar[i].Doublex1
									+ SystemCar[i].Cw
							&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Doubley1
							&& UserCar.Playery <= SystemCar[i].Doubley1
									+ SystemCar[i].Ch) {
						blast = null;
						blast = new Blast(SystemCar[i].Doublex1,
								SystemCar[i].Doubley1, this);
						BlastSound();
						showblast = 1;
						// The part is moved to x 300 instead of freeing the slot, so its twin part
						// stays in play.
						SystemCar[i].Doublex1 = 300;
						life -= 30;
						ResetAllVariable = 1;
						point -= 5;
						return;
					} else if (SystemCar[i] != null) {
						if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Doublex
								&& UserCar.Playerx <= SystemCar[i].Doublex
										+ SystemCar[i].Cw
								&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Doubley
								&& UserCar.Playery <= SystemCar[i].Doubley
										+ SystemCar[i].Ch) {
							blast = null;
							blast = new Blast(SystemCar[i].Doublex,
									SystemCar[i].Doubley, this);
							BlastSound();
							showblast = 1;
							SystemCar[i].Doublex = 300;
							life -= 30;
							ResetAllVariable = 1;
							point -= 5;
							return;
						}
					}
				}
				if (SystemCar[i].enemytype == 11) {
					if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Lmx
							&& UserCar.Playerx <= SystemCar[i].Lmx
									+ SystemCar[i].Cw
							&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Lmy
							&& UserCar.Playery <= SystemCar[i].Lmy
									+ SystemCar[i].Ch) {
						blast = null;
						blast = new Blast(SystemCar[i].Lmx, SystemCar[i].Lmy,
								this);
						BlastSound();
						showblast = 1;
						SystemCar[i].Lmx = 300;
						life -= 30;
						ResetAllVariable = 1;
						point -= 5;
						return;
					} else if (SystemCar[i] != null) {
						if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Lmx1
								&& UserCar.Playerx <= SystemCar[i].Lmx1
										+ SystemCar[i].Cw
								&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Lmy1
								&& UserCar.Playery <= SystemCar[i].Lmy1
										+ SystemCar[i].Ch) {
							blast = null;
							blast = new Blast(SystemCar[i].Lmx1,
									SystemCar[i].Lmy1, this);
							BlastSound();
							showblast = 1;
							SystemCar[i].Lmx1 = 300;
							life -= 30;
							ResetAllVariable = 1;
							point -= 5;
							return;
						}
					}
				}
				if (SystemCar[i].enemytype == 12) {
					if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Rmx
							&& UserCar.Playerx <= SystemCar[i].Rmx
									+ SystemCar[i].Cw
							&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Rmy
							&& UserCar.Playery <= SystemCar[i].Rmy
									+ SystemCar[i].Ch) {
						blast = null;
						blast = new Blast(SystemCar[i].Rmx, SystemCar[i].Rmy,
								this);
						BlastSound();
						showblast = 1;
						SystemCar[i].Rmx = 300;
						life -= 30;
						ResetAllVariable = 1;
						point -= 5;
						return;
					} else if (SystemCar[i] != null) {
						if (UserCar.Playerx + UserCar.Cw >= SystemCar[i].Rmx1
								&& UserCar.Playerx <= SystemCar[i].Rmx1
										+ SystemCar[i].Cw
								&& UserCar.Playery + UserCar.Ch >= SystemCar[i].Rmy1
								&& UserCar.Playery <= SystemCar[i].Rmy1
										+ SystemCar[i].Ch) {
							blast = null;
							blast = new Blast(SystemCar[i].Rmx1,
									SystemCar[i].Rmy1, this);
							BlastSound();
							showblast = 1;
							SystemCar[i].Rmx1 = 300;
							life -= 30;
							ResetAllVariable = 1;
							point -= 5;
							return;
						}
					}
				}
			}
		}
	}

	void BlastSound() {
		SoundNo = 2;
		Play();
	}

	/**
	 * SoundNo 1 swaps the crash sound for the moving sound, and 2 does the reverse.
	 */
	void Play() {
		if (SoundNo == 1) {
			md.sh.stopSound(md.sh.die_sound);
			md.sh.playSound(-1, md.sh.moving_sound);
		}
		if (SoundNo == 2) {
			md.sh.stopSound(md.sh.moving_sound);
			md.sh.playSound(1, md.sh.die_sound);
		}
	}

	NewGameTimer mt;

	/**
	 * Acts only when no timer exists, so repeated calls from resume or continue never stack tasks;
	 * the task first runs after 10 ms and then every 100 ms.
	 */
	public void startTimer() {
		if (t == null) {
			Play();
			t = new Timer();
			mt = new NewGameTimer(this);
			t.schedule(mt, 10, 100);
		}

	}

	/**
	 * Stops both sounds and cancels the timer; a cancelled java.util.Timer cannot schedule again,
	 * so the field is cleared and startTimer builds a new one.
	 */
	void endTimer() {
		if (t != null) {
			md.sh.stopSound(md.sh.moving_sound);
			md.sh.stopSound(md.sh.die_sound);
			t.cancel();
			t = null;
		}
	}

	/**
	 * repaint followed by serviceRepaints, so paint, and the game step it carries, has run before
	 * this returns.
	 */
	void mypaint() {

		repaint();
		serviceRepaints();
	}

	PlayerHanduler UserCar;
	ApplicationMidlet md;

	/**
	 * Crashes the player when its left edge is within 5 px right of leftBoundry, or its right edge
	 * is within 5 px (levels 2 and 4) or 10 px (levels 1, 3 and 5) past rightBoundry. Example,
	 * level 1 at width 240: a left edge of 55–60 or a right edge of 180–190. The player is then
	 * re-centred at WW/2.
	 */
	void CollisionWithBoundry() {

		if (UserCar != null) {
			if (Level == 2 || Level == 4) {
				if ((UserCar.Playerx >= leftBoundry && UserCar.Playerx 
						<= leftBoundry + 5)
						|| (UserCar.Playerx + UserCar.Cw >= rightBoundry && UserCar.Playerx
								+ UserCar.Cw <= rightBoundry + 5)) {

					blast = null;
					blast = new Blast(UserCar.Playerx, UserCar.Playery, this);
					BlastSound();
					showblast = 1;
					life -= 30;
					ResetAllVariable = 1;
					UserCar.Playerx = WW / 2;
					point -= 5;
				}
			} else if (Level == 1 || Level == 3 || Level == 5) {
				if ((UserCar.Playerx >= leftBoundry && UserCar.Playerx <= leftBoundry + 5)
						|| (UserCar.Playerx + UserCar.Cw >= rightBoundry && UserCar.Playerx
								+ UserCar.Cw <= rightBoundry + 10)) {

					blast = null;
					blast = new Blast(UserCar.Playerx, UserCar.Playery, this);
					BlastSound();
					showblast = 1;
					life -= 30;
					ResetAllVariable = 1;
					UserCar.Playerx = WW / 2;
					point -= 5;
				}
			}
		}
	}

	/**
	 * Moves the player one step in the held direction: 7 px sideways, 5 px up, 10 px down. Each
	 * limit is tested before the step, so x can pass WW-15 or 16 by up to 7 px.
	 */
	void MovePlane() {
		if (MovePlane == 1) {
			if (UserCar != null) {
				if (UserCar.Playerx < WW - 15) {
					UserCar.Playerx += 7;
				}
			}

		}
		if (MovePlane == 2) {
			if (UserCar != null) {
				if (UserCar.Playerx > 16) {
					UserCar.Playerx -= 7;
				}
			}
		}
		if (MovePlane == 3) {
			if (UserCar != null) {
				// Past EndLevelTime the 80-px top limit no longer applies, so the player can drive
				// up to the finish line.
				if ((UserCar.Playery > 80) || (FalseRoady >= EndLevelTime)) {
					UserCar.Playery -= 5;
				}
			}
		}
		if (MovePlane == 4) {
			if (UserCar != null) {
				if (UserCar.Playery < HH - 60) {
					UserCar.Playery += 10;
				}
			}
		}
	}

	/**
	 * Empties all ten car slots, then sets the road edges for the four known widths and copies the
	 * new level's schedule; other widths keep their previous edges. Levels 1, 3 and 5 share edges,
	 * and levels 2 and 4 are narrower.
	 */
	void LevelComplete() {

		// Levels cycle from 1 to 5 and back to 1, each with its own car schedule.
		if (Level == 5) {
			Level = 1;
		} else {
			Level++;
		}
		NullSystemCar();
		if (Level == 1) {
			if (WW == 240) {
				leftBoundry = 55;
				rightBoundry = 180;
			} else if (WW == 360) {
				leftBoundry = 92;
				rightBoundry = 263;
			} else if (WW == 320) {
				leftBoundry = 80;
				rightBoundry = 238;
			} else if (WW == 176) {
				leftBoundry = 39;
				rightBoundry = 131;
			}
			ArrayAssign(Level1Schedule);
		} else if (Level == 2) {
			if (WW == 240) {
				leftBoundry = 60;
				rightBoundry = 170;
			} else if (WW == 360) {
				leftBoundry = 103;
				rightBoundry = 252;
			} else if (WW == 320) {
				leftBoundry = 94;
				rightBoundry = 224;
			} else if (WW == 176) {
				leftBoundry = 50;
				rightBoundry = 126;
			}

			ArrayAssign(Level2Schedule);
		} else if (Level == 3) {
			if (WW == 240) {
				leftBoundry = 55;
				rightBoundry = 180;
			} else if (WW == 360) {
				leftBoundry = 92;
				rightBoundry = 263;
			} else if (WW == 320) {
				leftBoundry = 80;
				rightBoundry = 238;
			} else if (WW == 176) {
				leftBoundry = 39;
				rightBoundry = 131;
			}
			ArrayAssign(Level3Schedule);
		} else if (Level == 4) {
			if (WW == 240) {
				leftBoundry = 60;
				rightBoundry = 170;
			} else if (WW == 360) {
				leftBoundry = 113;
				rightBoundry = 225;
			} else if (WW == 320) {
				leftBoundry = 99;
				rightBoundry = 204;
			} else if (WW == 176) {
				leftBoundry = 57;
				rightBoundry = 106;
			}

			ArrayAssign(Level4Schedule);
		}

		else if (Level == 5) {
			if (WW == 240) {
				leftBoundry = 55;
				rightBoundry = 180;
			} else if (WW == 360) {
				leftBoundry = 92;
				rightBoundry = 263;
			} else if (WW == 320) {
				leftBoundry = 80;
				rightBoundry = 238;
			} else if (WW == 176) {
				leftBoundry = 39;
				rightBoundry = 131;
			}
			ArrayAssign(Level5Schedule);
		}

	}

	void NullSystemCar() {
		for (int i = 0; i < 10; i++) {
			if (SystemCar[i] != null) {
				SystemCar[i] = null;
			}

		}
	}

	int backx;
	int backy;

	/**
	 * Set by the constructor to the most recently built instance.
	 */
	public static MainGameCanvas mainGameCanvas;

	/**
	 * Lifting any touch stops movement.
	 */
	protected void pointerReleased(int x, int y) {
		MovePlane = 0;
	}

	/**
	 * On the support screen only the Go/Skip row reacts. Go (x 15–75) opens topAddURL; Skip (x
	 * WW-72 to WW-12) returns to the main canvas after a game over and otherwise just closes the
	 * screen. In all other cases taps become key codes. Ad hit tests and a synchronous repaint
	 * follow in every case.
	 */
	protected void pointerPressed(int x, int y) {
		if (isSupportScreen) {

			if (y > supportEndYCord && y < supportEndYCord + 25) {

				if (x >= 15 && x < 75) {
					isSupportScreen = false;
					showblast = 0;
					IsGameOver = false;
					md.iOpenUrl(topAddURL);
				} else if (x >= WW - 72 && x < WW - 12) {
					isSupportScreen = false;

					if (IsGameOver) {
						IsGameOver = false;
						Reset();
						md.callMainCanvas();
					} else {
						IsGameOver = false;
						showblast = 0;
					}
				}
			}
		} else {
			// A tap in the bottom-left corner acts as the left soft key, which pauses.
			if (x < font.stringWidth("privacy policy") && y > HH - 25) {
				keyPressed(Constants.LEFT_SOFT_KEY);
			}
			if (IsLevelCompleted) {
				// A tap inside the Welcome box continues with the same steps as OK on the
				// level-complete screen.
				if (x > 20 && y > HH / 2 - 40 && x < WW - 40 && y < HH / 2 + 40) {
					getAdd();
					startTimer();
					point = 100;
					ResetLife = 1;
					Finishy = 40;
					ResetAllVariable = 1;
					UserCar = null;
					UserCar = new PlayerHanduler(this);
					IsLevelCompleted = false;

					return;
				}
			}
			if (!ApplicationMidlet.isNokiaAsha501()) {
				// A tap in the back-button strip at the bottom right quits through RIGHT_SOFT_KEY.
				if (x > WW - backButton.getWidth() && y > HH - 25) {
					keyPressed(Constants.RIGHT_SOFT_KEY);
				}
			}
			// These hit boxes match the 50×50 arrows placed by drawKeypad.
			if (x > WW - 55 && x < WW - 5) {
				if (y > HH - 150 && y < HH - 100) {
					keyPressed(Constants.RIGHT_KEY);
				} else if (y > HH - 90 && y < HH - 40) {
					keyPressed(Constants.UP_KEY);
				}
			} else if (x > 5 && x < 55) {
				if (y > HH - 150 && y < HH - 100) {
					keyPressed(Constants.LEFT_KEY);
				} else if (y > HH - 90 && y < HH - 40) {
					keyPressed(Constants.DOWN_KEY);
				}
			}
		}

		advertisements.pointerPressed(x, y);

		mypaint();
	}

	/**
	 * Direction keys stop movement on release; OK remembers the current bullet number.
	 */
	public void keyReleased(int keyCode) {
		switch (keyCode) {
		case Canvas.KEY_NUM6:
		case Constants.RIGHT_KEY: {

			MovePlane = 0;
			break;
		}
		case Canvas.KEY_NUM4:
		case Constants.LEFT_KEY: {

			MovePlane = 0;

			break;
		}

		case Canvas.KEY_NUM2:
		case Constants.UP_KEY: {

			MovePlane = 0;
			break;
		}
		case Canvas.KEY_NUM8:
		case Constants.DOWN_KEY: {

			MovePlane = 0;
			break;
		}

		case Canvas.KEY_NUM5:
		case Constants.OK_KEY: {

			lastBulletno = bulletNo;

			break;
		}
		}

	}

	/**
	 * Raises the fire flag and cycles bulletNo through 0 to 9.
	 */
	void generatebulet() {

		GenerateBullete = 1;

		if (bulletNo == 9) {
			bulletNo = 0;
		} else {
			bulletNo++;
		}

	}

	/**
	 * Slow-down while RunigCar is 2: the frame counter grows each frame, and the road scrolls 15
	 * px per frame for frames 1–15, 10 px for 16–29 and 5 px for 30–39. At 40 the road stops
	 * (RunigCar 0), which also freezes the counter.
	 */
	void ENimationOnRoad() {
		if (RunigCar == 2) {
			if (Linex >= 0) {
				Linex--;

			}
			ENimationOnRoad++;
		}
		if (ENimationOnRoad >= 1 && ENimationOnRoad < 16) {
			if (By >= HH) {
				By = 0;
			} else {
				By += 15;
			}
			if (By1 >= HH) {
				By1 = 0;
			} else {
				By1 += 15;
			}
		}
		if (ENimationOnRoad >= 16 && ENimationOnRoad < 30) {
			if (By >= HH) {
				By = 0;
			} else {
				By += 10;
			}
			if (By1 >= HH) {
				By1 = 0;
			} else {
				By1 += 10;
			}

		}
		if (ENimationOnRoad >= 30 && ENimationOnRoad < 40) {
			if (By >= HH) {
				By = 0;
			} else {
				By += 5;
			}
			if (By1 >= HH) {
				By1 = 0;
			} else {
				By1 += 5;
			}

		}
		if (ENimationOnRoad == 40) {
			RunigCar = 0;

		}

	}

	/**
	 * The right soft key quits: it stops the timer, clears the pause, resets and shows the main
	 * canvas. The left soft key toggles pause, and skipCode 2 makes a later ad callback resume
	 * play.
	 */
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			endTimer();
			PauseResume = 0;
			Reset();
			md.callMainCanvas();
			break;

		case Constants.LEFT_SOFT_KEY:
			if (PauseResume == 0) {
				PauseResume = 1;
				skipCode = 2;
				endTimer();
			} else if (PauseResume == 1) {
				startTimer();
				PauseResume = 0;
			}
			break;

		case Constants.OK_KEY:
			// With no break here, the OK key falls through into the KEY_NUM5 case below, so after
			// a reset it still runs the support-screen and fire handling.
			if ((screen != 5 && IsGameOver)||IsLevelCompleted) {
				IsGameOver = false;
				IsLevelCompleted=false;
				Reset();
				md.callMainCanvas();
			}

		case Canvas.KEY_NUM5: {
			// Outside the support screen, 5 and OK open topAddURL. Closing the support screen also
			// reaches the fire and continue step below, since isSupportScreen is false by then.
			if (isSupportScreen) {
				if (isSupportGoSelect) {
					isSupportScreen = false;
					showblast = 0;
					IsGameOver = false;
				} else {
					isSupportScreen = false;
					if (IsGameOver) {
						IsGameOver = false;
						showblast = 0;
						Reset();
						md.callMainCanvas();
					} else {
						IsGameOver = false;
						showblast = 0;
					}
				}
			} else {
				md.iOpenUrl(topAddURL);
			}
			if (!isSupportScreen) {
				if (BuleteGenretion == 0) {
					generatebulet();
				}
				HitOk++;

				// Continue: restart the timer, set point to 100, set ResetLife to 1 so
				// ResetVariable rewinds distance and bar, move the finish line back to y 40, and
				// build a fresh player.
				if (IsLevelCompleted) {
					getAdd();
					startTimer();
					point = 100;
					ResetLife = 1;
					Finishy = 40;

					ResetAllVariable = 1;
					UserCar = null;
					UserCar = new PlayerHanduler(this);
					IsLevelCompleted = false;

				}
			}

			break;
		}
		case Constants.RIGHT_KEY:
			advertisements.selectAdds(false, false);
		// The right key first deselects the ads, then falls through to share the KEY_NUM6 move-right
		// handling.
		case Canvas.KEY_NUM6: {
			if (isSupportScreen) {
				if (!supportSkipSelect) {
					isSupportGoSelect = false;
					supportSkipSelect = true;
				}
			} else {
				MovePlane = 1;
			}
			break;

		}
		case Constants.LEFT_KEY:
			advertisements.selectAdds(false, false);
		// The left key first deselects the ads, then falls through to share the KEY_NUM4 move-left
		// handling.
		case Canvas.KEY_NUM4: {

			if (isSupportScreen) {
				if (!isSupportGoSelect) {
					isSupportGoSelect = true;
					supportSkipSelect = false;
				}
			} else {
				MovePlane = 2;
			}

			break;
		}
		case Constants.UP_KEY:
			advertisements.selectAdds(true, false);
		// The up key selects the top ad, then falls through into KEY_NUM2. Moving up is also what
		// starts the road scrolling (RunigCar = 1) and hides the start image.
		case Canvas.KEY_NUM2: {

			MovePlane = 3;
			RunigCar = 1;

			ENimationOnRoad = 0;
			RaodPlusminus = 1;
			Startimform1 = 1;

			break;
		}
		case Constants.DOWN_KEY:
			advertisements.setShowBottomAdd(false);
		// The down key hides the bottom ad, then falls through to share the KEY_NUM8 move-down
		// handling.
		case Canvas.KEY_NUM8: {
			MovePlane = 4;

			break;
		}

		}
		// mypaint paints synchronously, and it is skipped while paused.
		if (PauseResume != 1) {
			mypaint();
		}
		advertisements.keyPressed(keyCode);
		repaint();
	}

	/**
	 * Powerno cycles through 0, 1, 2; PowerType comes from a fresh draw modulo 5, for example 12
	 * gives 2.
	 */
	void GeneretePowerno() {
		if (Powerno == 2) {
			Powerno = 0;
		} else {
			Powerno++;
		}
		no = Math.abs(random.nextInt());
		PowerType = no % 5;

	}

	private Random random;

	/**
	 * paint sets flag 2, so callbacks arriving while this canvas shows are handled here, and flag
	 * 1 forwards them to MainCanvas. skipCode then becomes −1, so a repeated callback only
	 * repaints.
	 */
	public void advertisementsCallBack(int i) {
		if (ApplicationMidlet.flag == 1) {
			MainCanvas.mainCanvas.advertisementsCallBack(i);
		} else {
			if (skipCode == 1) {
				screen = 0;
				advertisements.selectAdds(false, false);
				md.callMainCanvas();
			} else if (skipCode == 2) {
				screen = 0;
				startTimer();
				PauseResume = 0;
				advertisements.selectAdds(false, false);
			}else if (skipCode == 4) {
				screen = 0;
				IsLevelCompleted=true;
				isSupportScreen=true;
			}else if (skipCode == 3) {
				screen = 0;
				IsGameOver=true;
				
			}
			skipCode = -1;
			repaint();
		}
	}

	public void doRepaint() {
		repaint();
	}

	/**
	 * Its width sets the tap area for quitting.
	 */
	public static Image backButton;

	/**
	 * Opened by the Go button and by 5 or OK outside the support screen.
	 */
	public static String topAddURL = "";
	public static String bottomAddURL = "";

	/**
	 * The BACK command behaves like the right soft key.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			keyPressed(Constants.RIGHT_SOFT_KEY);
		}

	}

}
