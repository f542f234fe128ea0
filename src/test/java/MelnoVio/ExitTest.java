/*
 * Each test starts a child JVM that runs main. main starts the MIDlet with the JAD's IOF changed
 * and "--quit", prints the stored value, and sends Exit by a key. The parent waits up to 60 s and
 * then requires exit status 0 and no "still running" in the log. That holds only if the MIDlet's
 * exit ended the child before main reached System.exit(3).
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Each exit runs in a process of its own, whose emulator ends with the MIDlet (--quit).
 */
public class ExitTest {

	// Run in the child: IOF as given, then Exit by the fifth item or by the right soft key.
	public static void main(String[] args) throws Exception {
		MainCanvas menu = Phone.menu(Phone.jad("IOF", args[0]), "--quit");
		// Prints ApplicationMidlet.isRFWP as read at start, so the parent can check it in the log.
		System.out.println("menu, stored " + ApplicationMidlet.isRFWP);
		if (args[1].equals("item")) {
			// Four DOWNs from row 0 select the fifth row.
			for (int i = 0; i < 4; i++) {
				menu.keyPressed(Constants.DOWN_KEY);
			}
			menu.keyPressed(Constants.OK_KEY);
		} else {
			menu.keyPressed(Constants.RIGHT_SOFT_KEY);
		}
		System.out.println("still running");
		// Reached only if the key did not end the process, and exit status 3 then fails the
		// parent's check.
		System.exit(3);
	}

	String exit(String iof, String how) throws Exception {
		File log = File.createTempFile("MelnoVio", ".log");
		log.deleteOnExit();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Uses the surefire class path when surefire runs the tests, or else the JVM's own class
		// path.
		String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		Process child = new ProcessBuilder(java, "-Djava.awt.headless=true", "-cp", classpath,
				ExitTest.class.getName(), iof, how).redirectErrorStream(true).redirectOutput(log).start();
		boolean ended = child.waitFor(60, TimeUnit.SECONDS);
		// Kills a child that is still running after the wait and does nothing to one that has
		// ended. The log is read only after this.
		child.destroyForcibly();
		String text = new String(Files.readAllBytes(log.toPath()));
		assertTrue(text, ended);
		assertEquals(text, 0, child.exitValue());
		assertTrue(text, text.indexOf("still running") == -1);
		return text;
	}

	@Test
	public void theFifthItemEndsTheMidlet() throws Exception {
		// With IOF set to Yes, the stored value prints as empty.
		assertTrue(exit("Yes", "item").indexOf("menu, stored \n") != -1);
	}

	@Test
	public void theRightSoftKeyWithTheStoredValueEndsTheMidletThroughTheClosingAd() throws Exception {
		assertTrue(exit("No", "key").indexOf("menu, stored Yes") != -1);
	}
}
