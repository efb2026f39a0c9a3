/*
 * Starts the SDK with the default configuration, or with the engine address in the first argument,
 * then describes a window whose name ends in "Notepad" and three controls inside it. It prints
 * whether each one exists and some of their properties, and lists the window's buttons. It then
 * clicks Save, sets the editor text through its value pattern and reads it back, and writes a PNG
 * snapshot of the window. SDK.init comes before the try, so SDK.cleanup runs only once init has
 * returned, and it also runs when a later step throws.
 */
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.ModifiableSDKConfiguration;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.SDKConfigurationFactory;
import com.hp.lft.sdk.uiapro.Button;
import com.hp.lft.sdk.uiapro.ButtonDescription;
import com.hp.lft.sdk.uiapro.Edit;
import com.hp.lft.sdk.uiapro.EditDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import javax.imageio.ImageIO;
import java.io.File;
import java.net.URI;

/**
 * A user's program: drives a small UI Automation application (a text editor) through the runtime
 * engine. README tells how to start the stand-in engine with the matching sample model and run it.
 * Arguments: the engine's address (default ws://localhost:5095) and the snapshot file
 * (default target/notepad.png).
 */
public class UiaExample {

	public static void main(String[] args) throws Exception {
		ModifiableSDKConfiguration configuration = SDKConfigurationFactory.createDefaultSDKConfiguration();
		// A malformed address throws URISyntaxException here, before init, so there is nothing to
		// clean up yet.
		if (args.length > 0) {
			configuration.setServerAddress(new URI(args[0]));
		}
		SDK.init(configuration);
		try {
			// The regular expression matches any window name that ends in "Notepad", for example
			// "Untitled - Notepad".
			Window notepad = Desktop.describe(Window.class, new WindowDescription.Builder()
					.name(new RegExpProperty(".*Notepad")).build());
			Button save = notepad.describe(Button.class, new ButtonDescription.Builder().name("Save").build());
			// The editor is matched by its automation id rather than by a name.
			Edit editor = notepad.describe(Edit.class, new EditDescription.Builder().automationId("15").build());
			Button print = notepad.describe(Button.class, new ButtonDescription.Builder().name("Print").build());

			System.out.println("Window exists: " + notepad.exists() + ", Save exists: " + save.exists()
					+ ", editor exists: " + editor.exists() + ", Print exists: " + print.exists());
			System.out.println("Window: " + notepad.getName() + ", process " + notepad.getProcessName());
			System.out.println("Save: enabled " + save.isEnabled() + ", " + save.getWidth() + "x" + save.getHeight()
					+ ", patterns " + save.getSupportedPatterns());
			for (Button button : notepad.findChildren(Button.class, null)) {
				System.out.println("Button found: " + button.getName() + ", enabled " + button.isEnabled());
			}

			save.click();
			// The text is set through the value pattern rather than typed key by key.
			editor.getValuePattern().setValue("Hello from the example");
			System.out.println("Editor text: " + editor.getValuePattern().getValue());

			// The default path is relative to the working directory, and its folder must already
			// exist, because ImageIO.write does not create missing folders.
			File snapshot = new File(args.length > 1 ? args[1] : "target/notepad.png");
			ImageIO.write(notepad.getSnapshot(), "png", snapshot);
			System.out.println("Snapshot saved to " + snapshot);
		} finally {
			SDK.cleanup();
		}
	}
}
