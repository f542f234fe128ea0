/*
 * Draws a menu-driven screen on a full-screen canvas: a column of buttons for Start, Disclaimer,
 * Help, About and Exit, plus text panels for the disclaimer, help and about views, each drawn
 * under an advertisement strip. The int field screen selects what paint draws: 0 the menu, 1 the
 * disclaimer, 2 about, 3 help, and 5 while a full-screen advertisement is shown. Choosing an item
 * sets screen to 5 and records the target in skipadd; advertisementsCallBack later turns skipadd
 * into the real screen. Touches are mostly translated into key codes and fed to keyPressed, which
 * forwards each key to the advertisements object and repaints synchronously.
 */
package MelnoVio;

import game.MainGameCanvas;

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

/**
 * Main menu canvas with disclaimer, help and about screens and advertisements.
 */
public class MainCanvas extends Canvas implements AdvertisementsListner,CommandListener{
	
	ApplicationMidlet mmd;
	private int selectionPointer = 0;
	/**
	 * Current view: 0 menu, 1 disclaimer, 2 about, 3 help, 5 full-screen advertisement; paint and
	 * both input handlers branch on it.
	 */
	private int screen = 0;
	/**
	 * paint draws normal content only while this is 1, otherwise it fills the screen yellow;
	 * keyPressed and endTimer reset it to 1.
	 */
	private int FlasScr = 1;
	Image imbutton1;
	Image imbutton2;
	Image backButton;
	Image privacyPolicy;
	Image privacyPolicy1;
	Image menuimage[] ;
	Timer t;
	int width;
	int heigth;
	/**
	 * Screen to open once the full-screen advertisement ends: 1 disclaimer, 2 help, 3 about; read
	 * by advertisementsCallBack.
	 */
	int skipadd;
	String[] menu = { "Start", "Disclaimer", "Help", "About", "Exit" };
	int startMenuYcord=0;
	int startIDisYcord;
	int startHelpYcord;
	String[] mainDisclaimer;
	String[] mainHelpText;
	Font font;
	int space=5;
	ScrollableTextFieldExt field=null;
	public static Image messageBox;
	private boolean iPPolicySel = false;
	public static String topAddURL="";
	public static String bottomAddURL="";
	public static boolean isTimeUp=false;
	public static int hitNumber=0;
	public static int hitCount=0;
	Advertisements advertisements;
	/**
	 * Replaced in the constructor by 80% of the width; getSelectedMenuItem also uses it as the
	 * half-width of each row's hit area.
	 */
	int buttonWidth=100;
	int privacyPolicyx;
	int privacyPolicyy;
	int screenWidth; int screenHeight;
	
	public static boolean isTouchEnable=true;
	int numberOfOption = 0;
	/**
	 * Number of rows drawn and hit-tested: 4 on Nokia Asha 501, 5 otherwise.
	 */
	int maxmenuitem;
	private int addHeight=40;
	
	
	
	
	/**
	 * Width threshold: screens at most this wide draw text labels instead of label images, and
	 * scale the back button.
	 */
	public static int one28=128;	
	
	public static MainCanvas mainCanvas;
		
	private Command backCommand;
	

	public MainCanvas( ApplicationMidlet md) {
		
		screenWidth=getWidth();
		screenHeight=getHeight();
		// The privacy-policy button sits at 12% of the width and 56% of the height, plus the 15
		// and 35 offsets added in paint and pointerPressed; a 240x320 screen gives 28,179 before
		// the offsets.
		privacyPolicyx = 12* screenWidth / 100;
		privacyPolicyy = 56* screenHeight / 100;
		
		
		

		mmd = md;
		// Keeps the most recently built canvas in a static field, so it can be reached without a
		// reference.
		mainCanvas=this;
		setFullScreenMode(true);
		numberOfOption = menu.length;

		width = getWidth();
		heigth = getHeight();

		font = Font.getFont(Font.FACE_MONOSPACE,
				Font.STYLE_PLAIN, Font.SIZE_SMALL);

		advertisements = Advertisements.getInstanse(md, width, heigth, this, this,ApplicationMidlet.isRFWP);

		field = new ScrollableTextFieldExt();
		field.setText(Constants.disclaimer);
		
		
		menuimage = new Image[5];
		try {
			menuimage[0] = Image.createImage("/menu/1.png");
			// Each label image is scaled to 42% of the width and 7% of the height; on 240x320 that
			// is 100x22.
			menuimage[0] = CommanFunctions.scale(
					menuimage[0], 42* screenWidth / 100, 7*screenHeight / 100);


			menuimage[1] = Image.createImage("/menu/2.png");
			menuimage[1] = CommanFunctions.scale(
					menuimage[1], 42* screenWidth / 100, 7*screenHeight / 100);

			menuimage[2] = Image.createImage("/menu/3.png");
			menuimage[2] = CommanFunctions.scale(
					menuimage[2], 42* screenWidth / 100, 7*screenHeight / 100);

			menuimage[3] = Image.createImage("/menu/4.png");
			menuimage[3] = CommanFunctions.scale(
					menuimage[3], 42* screenWidth / 100, 7*screenHeight / 100);

			if (!ApplicationMidlet.isNokiaAsha501()) {
				menuimage[4] = Image.createImage("/menu/5.png");
			}
			// The last label is scaled narrower, to 32% of the width.
			menuimage[4] = CommanFunctions.scale(
					menuimage[4],32* screenWidth/ 100, 7*screenHeight / 100);
			
			
			
			

			privacyPolicy = Image.createImage("/menu/privacyPolicy.png");
			privacyPolicy = CommanFunctions.scale(privacyPolicy,
					62* screenWidth / 100, 7*screenHeight / 100);
			
			privacyPolicy1 = Image.createImage("/menu/privacyPolicy1.png");
			privacyPolicy1 = CommanFunctions.scale(privacyPolicy1,
					62* screenWidth / 100, 7* screenHeight / 100);


			messageBox = Image.createImage("/templateRes/messageBox.png");
			int messageBoxHeight=0;
			
			// Text-field height: up to 208 pixels tall it is height minus 18; taller screens lose
			// 2*(addHeight+10), so 320 gives 220. The message box image itself is scaled to 70% of
			// the height.
			if (heigth<=208) {				
				messageBoxHeight=heigth - 18;
			} else {	
				messageBoxHeight=heigth - (2*(addHeight+10));
			}
			
			
			System.out.println("messageBoxHeight "+messageBoxHeight+" heigth  "+heigth);
			

			messageBox = CommanFunctions
					.scale(messageBox, width, 70*heigth/100);
			
			// Centres the field horizontally on the message box and vertically on
			// messageBoxHeight, then raises it 25 pixels; 240x320 with a full-width box gives x 1
			// and y 160-110-25 = 25.
			field.setXYCordinate(width / 2 - messageBox.getWidth() / 2 + 1,heigth / 2 - messageBoxHeight / 2 - 25);
			field.setWidthHeight(messageBox.getWidth() - 10,messageBoxHeight - 10);
			
			buttonWidth=CommanFunctions.getPercentage(width, 80);
			

			backButton = Image.createImage("/templateRes/back.png");

			if (width<=one28) {
				backButton = CommanFunctions.scale(backButton,
						31* screenWidth / 100, 9* screenHeight / 100);
			}
			// Button height is 10% of the screen height capped at 40, so 320 gives 32 and 480
			// gives 40.
			int tenPer=CommanFunctions.getPercentage(heigth, 10);
			if (tenPer>40) {
				tenPer=40;
			}
			imbutton1 = Image.createImage("/templateRes/Button_1.png");
			imbutton1 = CommanFunctions.scale(imbutton1, buttonWidth, tenPer);
			
			imbutton2 = Image.createImage("/templateRes/Button_2.png");
			imbutton2 = CommanFunctions.scale(imbutton2, buttonWidth, tenPer);
								

		} catch (Exception e) {
		}
				
		mainDisclaimer=CommanFunctions.getTextRows(Constants.disclaimer, font, width-20);
		mainHelpText=CommanFunctions.getTextRows(Constants.helpText, font, width-20);		

		
		// Centres the button column vertically; height 320, buttons 32 tall and space 5 give
		// (320-37*5)/2 = 67.
		startMenuYcord=(heigth-(imbutton1.getHeight()+space)*menu.length)/2;
		// The disclaimer and help blocks are centred using a row pitch of font height plus 3.
		startIDisYcord=(heigth-((font.getHeight()+3)*mainDisclaimer.length))/2;
		startHelpYcord=(heigth-((font.getHeight()+3)*mainHelpText.length))/2;
		
		
		if (ApplicationMidlet.isNokiaAsha501()) {			
			
			backCommand = new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);			
			setCommandListener(this);
		}
		
		
		if (ApplicationMidlet.isNokiaAsha501()) {
			maxmenuitem=4;
		} else {
			maxmenuitem=5;	
		}
		
		
	
	}

	/**
	 * Creates the timer only once; it runs FlasshScreen on this canvas immediately and then every
	 * 1000 ms, and further calls while running do nothing.
	 */
	void startTimer() {	
		if (t == null) {
			t = new Timer();
			t.schedule(new FlasshScreen(this), 0, 1000);
		}	
	}
	
	/**
	 * Clearing t lets startTimer create a new timer later; FlasScr returns to 1 and the screen is
	 * repainted before returning.
	 */
	void endTimer() {
		if (t != null) {
			t.cancel();
			t = null;
		}	
		FlasScr = 1;
		mypaint();	
	}
	

	public void paint(Graphics g) {
		
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());	
		g.setFont(font);

		// Painting this canvas sets the flag to 1, so advertisementsCallBack handles callbacks
		// here rather than forwarding them to the game canvas, which happens only for flag 2.
		ApplicationMidlet.flag = 1;
		if (FlasScr == 1 ) {			
			// The splash image is drawn centred first, and the current screen's content is drawn
			// over it.
			g.drawImage(LoadingCanvas.getSpalsh(), width / 2, heigth / 2,
					Graphics.HCENTER | Graphics.VCENTER);        
			
			
			if (screen == 0) {
				
				int yCord;
				
				advertisements.drawAdds(g, 0, 0);
				// Each content screen turns the full-screen advertisement off; screen 5 below
				// turns it back on.
				advertisements.setShowFullScreenAdd(false);

				
				g.setColor(0xffffff);				
				yCord = startMenuYcord;
				
				for (byte i = 0; i < maxmenuitem; i++) {

					// The selected row gets imbutton1 with white text and the others get imbutton2
					// with black text; label images sit space pixels below the button top, text
					// labels 1 pixel below.
					if (i == selectionPointer) {
						g.drawImage(imbutton1, width / 2, yCord, Graphics.TOP | Graphics.HCENTER);
	
					} else {
						g.drawImage(imbutton2, width / 2, yCord, Graphics.TOP | Graphics.HCENTER);
					}
					
					if ( i == selectionPointer) {	
						g.setColor(0xffffff);
					} else {
						g.setColor(0);
					}				

					if (width>one28) {
						g.drawImage(menuimage[i], width / 2, yCord+space, Graphics.TOP | Graphics.HCENTER);

					} else {
						g.drawString(menu[i], width / 2, yCord+1, Graphics.TOP | Graphics.HCENTER);
					}
					// Rows advance by button height plus space, the same step getSelectedMenuItem
					// uses for hit-testing.
					yCord += imbutton1.getHeight() + space;
				}
				
				
							
				
			} else if (screen == 1) {				
				
				advertisements.drawAdds(g, 0, 0);
				advertisements.setShowFullScreenAdd(false);
			
				g.drawImage(messageBox, width / 2, heigth / 2,Graphics.HCENTER | Graphics.VCENTER);

				g.setColor(0xffffff);
				
				if (width>one28) {
					// Wide screens draw the preformatted disclaimer rows; narrow ones use the
					// scrollable field instead.
					drawMultiLineString(g, mainDisclaimer,startIDisYcord, 0, 0, width, heigth, font.getHeight() + space, 0xffffff);	
				}else {
					g.setClip(0, 0, width, heigth);
					// The field paints at its own coordinates shifted by (10,40); the shift is
					// undone afterwards and the full-screen clip restored, because the field
					// leaves its own clip set.
					g.translate(10, 40);
					field.paint(g);
					g.translate(-10, -40);
					g.setClip(0, 0, width, heigth);
				}
				

			} if(screen == 2) {	

				advertisements.drawAdds(g, 0, 0);
				advertisements.setShowFullScreenAdd(false);
				
				g.drawImage(messageBox, width / 2, heigth / 2,Graphics.HCENTER | Graphics.VCENTER);

				g.setColor(0xffffff);
				
				int space=5;
			

				// The about text starts two font heights above the vertical centre.
				int abtYcord=heigth / 2 - font.getHeight() * 2;
				

				if (width > one28 && width <= one28) {
					abtYcord=40;
					space=1;
				} else if(width<=one28) {
					abtYcord=30; 
					space=1;
				}	
				
				g.drawString(ConfigValue.AppNAme, width / 2,
						abtYcord, Graphics.TOP | Graphics.HCENTER);
				
				g.drawString(ConfigValue.AppVer, width / 2, abtYcord+ font.getHeight()+space,
						Graphics.TOP | Graphics.HCENTER);
				
				g.setColor(Constants.appThemeColorCode);
				// The privacy policy button, where pointerPressed looks for it.
				g.drawImage(privacyPolicy, privacyPolicyx + 15, privacyPolicyy + 35, Graphics.TOP | Graphics.LEFT);

				
				g.setColor(Constants.appFontColorCode);
												

			} else if(screen == 3){

				advertisements.drawAdds(g, 0, 0);
				advertisements.setShowFullScreenAdd(false);
				
				g.drawImage(messageBox, width / 2, heigth / 2,Graphics.HCENTER | Graphics.VCENTER);

				g.setColor(0xffffff);
				

				g.setClip(0, 0, width, heigth);
				g.translate(10, 40);
				field.paint(g);
				g.translate(-10, -40);
				g.setClip(0, 0, width, heigth);
				

			}

		} else {
													
			g.setColor(255, 255, 0);
			g.fillRect(0, 0, getWidth(), getHeight());	
		}		
		
		// If no full-screen advertisement can be drawn, the skip code goes straight to
		// advertisementsCallBack, which opens the screen chosen through skipadd.
		if(screen == 5){
			
			
			
			advertisements.setShowFullScreenAdd(true);
			
			if (!advertisements.drawFullScreenAdd(g)) {				
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}
		
				
		// The back button sits in the bottom-right corner on every screen except the menu; Nokia
		// Asha 501 uses the BACK command instead.
		if ((screen != 0) && !ApplicationMidlet.isNokiaAsha501()) {		
			g.drawImage(backButton, width, heigth,Graphics.RIGHT | Graphics.BOTTOM);
		} 

	}
	
	
	/**
	 * Sets the clip and colour, draws each row centred at width/2 and offset by the field space,
	 * steps down by fontSpace, then restores a full-screen clip.
	 */
	private void drawMultiLineString(Graphics g,String[] arr,int startYcord,int clicpx,int clipy,int clicpWidth,int clipHeight,int fontSpace,int color ) {
		
			int yCord=startYcord;
		   
		   g.setClip(clicpx, clipy, clicpWidth,clipHeight);
		   g.setColor(color);
			
			for (byte i = 0; i < arr.length; i++) {
				
				g.drawString(arr[i], width / 2,
						yCord+space, Graphics.TOP | Graphics.HCENTER);
				yCord+=fontSpace;
			}
			g.setClip(0, 0, width, heigth);
	}

	
	
	/**
	 * Same centred layout as the disclaimer, with a pitch of font height plus space and no
	 * clipping.
	 */
	private void drawHelp(Graphics g) {
		
		int yCord=startHelpYcord;
		for (byte i = 0; i < mainHelpText.length; i++) {
			
			g.drawString(mainHelpText[i], width / 2,
					yCord+space, Graphics.TOP | Graphics.HCENTER);
			yCord+=font.getHeight()+space;
		}
		
	}
	
	/**
	 * serviceRepaints makes paint finish before this returns, unlike repaint alone.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();	
	}

	
	
	public void keyPressed(int keyCode) {

		FlasScr = 1;
		
		// Off the menu, up and down scroll the text field and mark the advertisement selection
		// upward or downward; on the menu both flags are false.
		if (keyCode == Constants.UP_KEY) {
			if (screen != 0) {				
				field.scrollUp();
				advertisements.selectAdds(true, false);
			}else {
				advertisements.selectAdds(false, false);
			}				
		}
		if (keyCode == Constants.DOWN_KEY) {
			if (screen != 0) {
				field.scrollDown();
				advertisements.selectAdds(false, true);			
			}else {
				advertisements.selectAdds(false, false);
			}
			
		}
		
		if (screen == 0) {
			if (keyCode == Constants.DOWN_KEY) {				
					if(screen==0){
						// Moving down past the last option parks the pointer at numberOfOption, so
						// no row is highlighted and the advertisement is selected instead.
						selectionPointer++;
						if (selectionPointer >= numberOfOption) {
							selectionPointer = numberOfOption;

							advertisements.selectAdds(false, true);
						}else {
							advertisements.selectAdds(false, false);
						}
					}else if( (screen==1) || (screen==3) ){
						field.scrollDown();
						advertisements.selectAdds(false, true);
					} else {						
					advertisements.selectAdds(false, true);
					}				
							
			} else if (keyCode == Constants.UP_KEY) {
					
					System.out.println("screen " + screen);
					if (screen == 0) {
						// Moving up past the first row parks the pointer at -1 and selects the
						// advertisement from above.
						selectionPointer--;
						if (selectionPointer < 0) {
							selectionPointer = -1;
							advertisements.selectAdds(true, false);
						}else {
							advertisements.selectAdds(false, false);
						}
					}else if((screen==1) || (screen==3)){						
							field.scrollUp();
							advertisements.selectAdds(true, false);					
					} else {
					advertisements.selectAdds(true, false);
					}					
					
			} else if (keyCode == Constants.OK_KEY) {
				// OK on the menu: 0 starts the game, 1 to 3 show the full-screen advertisement
				// first, loading the disclaimer or help text into the field where needed, and 4
				// stops the midlet.
				if (selectionPointer == 0) {
					startMainApp();
					
				} else if (selectionPointer == 1) {
					screen = 5;	
					skipadd=1;
					field.setText(Constants.disclaimer);


				} else if (selectionPointer == 2) {
					screen = 5;
					skipadd=2;
					field.setText(Constants.helpText);

				} else if (selectionPointer == 3) {
					screen = 5;
					skipadd=3;

				} else if (selectionPointer == 4) {
					mmd.midpStop();
				}
			}	
		}
		
		// The right soft key returns to the menu from any other screen and stops the midlet from
		// the menu; the left only clears the advertisement selection.
		if (keyCode==Constants.LEFT_SOFT_KEY) {
			advertisements.selectAdds(false, false);
		} else if (keyCode==Constants.RIGHT_SOFT_KEY)	{
			advertisements.selectAdds(false, false);
			if (screen != 0 ) {				
				screen = 0 ;
				advertisements.selectAdds(false, false);
			}else{
				mmd.midpStop();
			}
		}
		
		// Every key is also passed to the advertisements object before the synchronous repaint.
		advertisements.keyPressed(keyCode);	
		mypaint();
	}

	private void startMainApp() {
		
		mmd.CallGameCanvas();				
	}
	
	
		
	
	protected void pointerPressed(int x, int y) {
		
		
		// Any touch marks touch support as available for the advertisements.
		Advertisements.setIsTouchSupport(true);				

		// Check menu button touch and screen touch
		if (screen != 0 || screen == 5)	{
			
			if (screen == 2) {
				
				// The hit rectangle matches where paint draws the privacy-policy image, with
				// exclusive edges.
				if ((x > privacyPolicyx + 15
						&& x < (privacyPolicyx + 15 + privacyPolicy.getWidth())
						&& y > privacyPolicyy + 35
						&& y < (privacyPolicyy + 35 + privacyPolicy
								.getHeight()))) 
				{			
					
					ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
					
					keyPressed(Constants.LEFT_SOFT_KEY);
				}	
			} else if(screen == 3){

				// On the help screen, taps in the upper half scroll up and in the lower half
				// scroll down; a tap exactly at the middle does nothing.
				if (y < (screenHeight / 2)) {
					keyPressed(Constants.UP_KEY);
				} else if (y > (screenHeight / 2)) {
					keyPressed(Constants.DOWN_KEY);
				}
			}
			
		} else {
			int tocuhIndex = getSelectedMenuItem(x, y);
			if (tocuhIndex != -1)
			{
				// Tapping the already selected row activates it like OK; tapping another row only
				// selects it. Returning early skips the back-button and advertisement checks.
				if (selectionPointer == tocuhIndex) {
					keyPressed(Constants.OK_KEY);
				}
				selectionPointer = tocuhIndex;
				
				mypaint();
				return;
			}
		}	
		
		if (!ApplicationMidlet.isNokiaAsha501()) {
			// A tap inside the back button's rectangle in the bottom-right corner acts as the
			// right soft key.
			if ((x > width - backButton.getWidth())
					&& (y > heigth - backButton.getHeight())) {
				System.out.println(" Touch On Back Button ");
				keyPressed(Constants.RIGHT_SOFT_KEY);
				return;
			}
		}
		
		mypaint();
		
		// Other touches repaint and are then passed to the advertisements object.
		advertisements.pointerPressed(x, y);
		
		
		
	}

	protected void pointerReleased(int x, int y)	{

		isTouchEnable=true;

	}

	protected void pointerDragged(int x, int y)	{

		isTouchEnable=true;

	}	
		
	/**
	 * The hit area of each row spans the button drawn with its top at yCord, and extends
	 * buttonWidth on each side of the screen centre; -1 means no row was hit.
	 */
	private int getSelectedMenuItem(int x, int y) {
		
		int yCord=startMenuYcord;
		
		for (byte i = 0; i < maxmenuitem; i++) {
			
			 if (((x > (width / 2 - buttonWidth))
					&& (x < (width / 2 + buttonWidth)))
					&& ((y > yCord)
							&& (y < (yCord + imbutton1.getHeight())))) {
				 
				 return i;
			 }
			 // With rows starting at 67, 32 pixels tall and space 5, rows cover 68-98 and 105-135,
			 // so a y of 100 falls in the gap and yields -1.
			 yCord+=(imbutton1.getHeight()+space);			
		}
		return -1;
	}

	
	public void advertisementsCallBack(int code) {

		// While the flag is 2, callbacks go to the game canvas and this screen is left unchanged.
		if (ApplicationMidlet.flag==2) 
		{
			MainGameCanvas.mainGameCanvas.advertisementsCallBack(code);
			return;
		} 

		// Maps skipadd to its screen: 1 to disclaimer, 2 to help (3), 3 to about (2); other values
		// leave the screen as it is.
		if (skipadd == 1) {
			screen = 1;
		} else if (skipadd == 2) {
			screen = 3;
		} else if (skipadd==3) {								
			screen = 2;
		}						
		repaint();			
	} 
	

			
		/**
		 * Requests an asynchronous repaint; unlike mypaint it does not wait for paint.
		 */
		public void doRepaint()
		{

			repaint();

		}

		public void commandAction(Command command, Displayable displayable) {

		
		// The BACK command, added only on Nokia Asha 501, returns to the menu from other screens
		// and stops the midlet from the menu.
		if (command == backCommand) {			
			
			if (screen != 0) {
				keyPressed(Constants.RIGHT_SOFT_KEY);
			}else{
				mmd.midpStop();
				
			}
		}
	}
    
}
