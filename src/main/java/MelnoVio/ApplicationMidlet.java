/*
 * Starts the MIDlet by reading the application properties into ConfigValue, then decides from a
 * stored flag, and if needed an HTTP reply, whether full-screen ads run. It then builds the menu
 * canvas, the sound handler and the game canvas. startApp takes one of three start paths: either
 * the start ad is launched, or a LoadingCanvas waits for a key before callMainCanvas shows the
 * menu. Other classes such as CommanFunctions use the static display and midlet fields to reach
 * the screen and to call midpStop.
 */
package MelnoVio;

import game.MainGameCanvas;
import game.SoundHandler;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class ApplicationMidlet extends MIDlet implements
		FullScreenAdsObserver {
	public static Display display;
	private MainCanvas mainCanvas;
	public static ApplicationMidlet midlet;
	private String ourHomePageURL = "http://apps.example/moreApp/smfa.html";
	private String exitString = "Data connection unavailable";
	public static String pasString = "Yes";
	private String Add = "CheckADD";
	public static String isRFWP = "";
	private boolean currentSessionFindValue = false;
	CommanFunctions commanFunctions;
	static Hashtable configHashTable;
	private GetFullScreenAdd getFullScreenAdd;

	// TemplateInitialized

	MainGameCanvas mainGameCanvas;
	public long score = 0;
	public SoundHandler sh;
	public static int flag = 0;
	
	
	public void startApp() {
		// A resume after pauseApp keeps the screens and the race as they were.
		if (mainCanvas != null) {
			return;
		}
		display = Display.getDisplay(this);
		readConfig();
		commanFunctions = new CommanFunctions();
		midlet = this;
		String str = "";
		try {
			// With the IOF property equal to "No", the stored flag is forced to "Yes" before it is
			// read back, so no network check happens.
			if (ConfigValue.isOFi.equalsIgnoreCase("No")) {
				isRFWP = pasString;
				Configuration.Set(Add, pasString);
			}
			isRFWP = Configuration.Get(Add);
		

			// When the stored flag is not "Yes", the loading screen is shown without a prompt
			// while a blocking HTTP post runs; a failed or null reply becomes "" and takes the
			// else path.
			if (!isRFWP.equalsIgnoreCase(pasString)) {
				LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
				display.setCurrent(loadingCanvas);
				try {
					str = HTTPPost.instanse().HttpByPost();
				} catch (Exception e) {
				}
				if (str == null) {
					str = "";
				}
				if (str.equalsIgnoreCase(pasString)) {
					currentSessionFindValue = true;
					isRFWP = pasString;
					Configuration.Set(Add, pasString);
					mainCanvas = new MainCanvas(this);
					outerTemplateIntilization();
					lunchAdd();
				} else {
					mainCanvas = new MainCanvas(this);
					outerTemplateIntilization();
					// The canvases already exist at this point, so turning on the loading screen's
					// prompt is what hands control to the user; a key or touch there then calls
					// callMainCanvas.
					loadingCanvas.flag = true;
				}
			} else {
				mainCanvas = new MainCanvas(this);
				outerTemplateIntilization();
				lunchAdd();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * True only when the platform string contains both "50" and "Asha", so a string holding "Asha"
	 * and "501" matches and one holding "Asha" without "50" does not; a missing property gives
	 * false.
	 */
	public static boolean isNokiaAsha501() {
		boolean _501 = false;
		String model = System.getProperty("microedition.platform");
		if (model != null) {
			if (model.indexOf("50") != -1 && model.indexOf("Asha") != -1)
				_501 = true;
		}
		return _501;
	}

	private void outerTemplateIntilization() {
		sh = new SoundHandler(this);
		mainGameCanvas = new MainGameCanvas(this);
	}

	void CallGameCanvas() {
		mainGameCanvas.getAdd();
		mainGameCanvas.startTimer();
		Display.getDisplay(this).setCurrent(mainGameCanvas);
	}

	/**
	 * All reads share one try block and SMID is parsed last, so a missing or non-numeric SMID
	 * leaves SmIdint unchanged while the other values are already stored.
	 */
	void readConfig() {
		try {
			ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
			ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
			ConfigValue.SmId = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.isOFi = getAppProperty("IOF");
			ConfigValue.Zid = getAppProperty("ZID");
			ConfigValue.innerID = getAppProperty("IA-X-appID");
			ConfigValue.WwwPath = getAppProperty("WWWD");
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
		} catch (Exception e) {

		}
	}

	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	public void iOpenUrl(String URL) {
		System.out.println("iOpenUrl " + URL);
		if (URL.length() == 0 || !URL.startsWith("http")) {
			URL = ourHomePageURL;
		}
		try {
			System.out.println("iOpenUrl " + URL);
			platformRequest(URL);
		} catch (Exception ex) {
		}
	}

	public void callMainCanvas() {
		display.setCurrent(mainCanvas);
	}

	public void midpStop() {

		if (!isRFWP.equalsIgnoreCase(pasString)) {
			destroyApp(true);
		} else {
			getFullScreenAdd = new GetFullScreenAdd(this,
					ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
			getFullScreenAdd.showAtEnd();
		}
	}

	protected void pauseApp() {
		pauseMainApp();

	}

	protected void pauseMainApp() {
	}

	private void lunchAdd() {
		getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
				ConfigValue.OnOffPath, this);
		getFullScreenAdd.showAtStart();
	}

	public void startMainApp() {
		System.out.println("startMainApp");
		// A user whose stored flag was already "Yes" before this session gets the prompting
		// loading screen; one whose flag became "Yes" from this session's HTTP reply, or whose
		// flag is not "Yes", goes straight to the menu.
		if (isRFWP.equalsIgnoreCase(pasString) && !currentSessionFindValue) {
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
			display.setCurrent(loadingCanvas);
		} else
			callMainCanvas();
	}

	public void constructorMainApp() {
	}

	public void ExisMainApp() {
		destroyApp(true);
	}

}
