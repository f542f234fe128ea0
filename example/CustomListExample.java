package MelnoVio;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The README's example of CustomList: a Form holding one list of six rows, and an Exit command.
 * Each entry is "left text@right text@second line@"; traversing up and down moves the highlight.
 */
public class CustomListExample extends MIDlet implements CommandListener {

	private String[] entries = { "Row 1@Right 1@Second line 1@", "Row 2@Right 2@Second line 2@",
			"Row 3@Right 3@Second line 3@", "Row 4@Right 4@Second line 4@",
			"Row 5@Right 5@Second line 5@", "Row 6@Right 6@Second line 6@" };

	public void startApp() {
		Form form = new Form("CustomList");
		// The list is given the form's width and height, so it fills the form.
		// CustomListExampleTest reads it back as the form's item 0.
		form.append(new CustomList("Rows", entries, form.getWidth(), form.getHeight(), null));
		form.addCommand(new Command("Exit", Command.EXIT, 1));
		form.setCommandListener(this);
		Display.getDisplay(this).setCurrent(form);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	public void commandAction(Command c, Displayable d) {
		// Exit is the only command added, so any command ends the MIDlet.
		notifyDestroyed();
	}
}
