package MelnoVio;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet in the headless emulator, as the emulator starts it, and reads what it shows.
 */
public class Phone {

	public static final String JAD = "src/main/jad/MelnoVio.jad";

	/** A copy of the JAD with one property set to another value. */
	public static String jad(String key, String value) throws IOException {
		StringBuilder text = new StringBuilder();
		for (String line : Files.readAllLines(Paths.get(JAD))) {
			// Only lines starting with "key:" are replaced. A key the JAD lacks is not added, so
			// the copy then equals the JAD.
			text.append(line.startsWith(key + ":") ? key + ": " + value : line).append('\n');
		}
		File file = File.createTempFile("MelnoVio", ".jad");
		// The copy is removed when the JVM ends.
		file.deleteOnExit();
		Files.write(file.toPath(), text.toString().getBytes());
		return file.getPath();
	}

	public static void start(String jad, String... options) {
		String[] args = { "--appclassloader", "system", "--propertiesjad", jad, "MelnoVio.ApplicationMidlet" };
		String[] all = new String[options.length + args.length];
		// The options go first, and the MIDlet class name stays last.
		System.arraycopy(options, 0, all, 0, options.length);
		System.arraycopy(args, 0, all, options.length, args.length);
		Headless.main(all);
	}

	/** Waits for the display to show a screen of the given class. */
	public static <T> T shown(Class<T> type) throws InterruptedException {
		// Waits up to 100 × 50 ms = 5 s, then fails, naming the screen actually shown.
		for (int i = 0; i < 100 && !type.isInstance(ApplicationMidlet.display.getCurrent()); i++) {
			Thread.sleep(50);
		}
		Displayable current = ApplicationMidlet.display.getCurrent();
		assertTrue("shown: " + current, type.isInstance(current));
		return type.cast(current);
	}

	/** Starts the MIDlet with the given JAD and leaves the loading screen with a key, once it asks for one. */
	public static MainCanvas menu(String jad, String... options) throws InterruptedException {
		start(jad, options);
		LoadingCanvas loading = shown(LoadingCanvas.class);
		// A key pressed before the prompt is ignored, so OK is pressed every 100 ms for up to 10
		// s.
		for (int i = 0; i < 100 && ApplicationMidlet.display.getCurrent() == loading; i++) {
			Thread.sleep(100);
			loading.keyPressed(Constants.OK_KEY);
		}
		return shown(MainCanvas.class);
	}

	/** A private field's value. */
	public static Object get(Object owner, String name) throws Exception {
		// getDeclaredField sees only the object's own class, so a field from a superclass throws
		// NoSuchFieldException.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
