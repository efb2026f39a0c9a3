/*
 * Exercises UI Automation test objects against the engine EngineFixture serves from
 * uia-notepad.json. Before each test a fresh fixture starts and the Notepad window is described by
 * a regular expression on its name. The button helper describes buttons inside that window by
 * name. The tests check the session requests that open and close around the work, existence and
 * highlighting, property reads, child searches and snapshots.
 */
package com.hp.lft.sdk.uiapro;

import com.google.gson.JsonObject;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ModifiableSDKConfiguration;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.SDK;
import com.hp.lft.sdk.TestObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.awt.image.RenderedImage;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Sessions, described objects, properties, children and snapshots on the sample UI Automation
 * application (uia-notepad.json).
 */
class UiaJobsTest {

	private EngineFixture fixture;
	/**
	 * Described again in start for each test, bound to that test's fixture.
	 */
	private Window notepad;

	@BeforeEach
	void start() throws Exception {
		fixture = new EngineFixture("uia-notepad.json");
		// The name matches any window name ending in "Notepad".
		notepad = Desktop.describe(Window.class, new WindowDescription.Builder().name(new RegExpProperty(".*Notepad")).build());
	}

	@AfterEach
	void stop() {
		fixture.close();
	}

	private Button button(String name) throws GeneralLeanFtException {
		return notepad.describe(Button.class, new ButtonDescription.Builder().name(name).build());
	}

	@Test
	void initOpensASessionThatCleanupClosesAndAWrongAddressFails() throws Exception {
		assertTrue(notepad.exists());
		// Saved before closing, so the same address can be tried again once nothing answers on it.
		int port = fixture.engine.getPort();
		fixture.close();
		List<JsonObject> requests = fixture.engine.requests();
		// The first request opens the session. The next one carries its sessionId, which the final
		// CLOSE_SESSION must repeat.
		assertEquals("NEW_SESSION", requests.get(0).get("type").getAsString());
		JsonObject last = requests.get(requests.size() - 1);
		assertEquals("CLOSE_SESSION", last.get("type").getAsString());
		assertEquals(requests.get(1).get("sessionId"), last.get("sessionId"));
		// With the session closed, any further engine call on the old object throws.
		assertThrows(GeneralLeanFtException.class, notepad::exists);

		ModifiableSDKConfiguration wrong = fixture.configuration();
		// Points at the port of the closed fixture with a one-second timeout, so init fails fast
		// and the error names the address it tried.
		wrong.setServerAddress(new java.net.URI("ws://127.0.0.1:" + port));
		wrong.setConnectionTimeoutSeconds(1);
		GeneralLeanFtException error = assertThrows(GeneralLeanFtException.class, () -> SDK.init(wrong));
		assertTrue(error.getMessage().contains("ws://127.0.0.1:" + port), error.getMessage());
	}

	@Test
	void describedObjectsExistOrNotAndHighlight() throws Exception {
		ButtonDescription missing = new ButtonDescription();
		// No Print button exists in the model, so this description matches nothing.
		missing.setName("Print");
		assertTrue(notepad.exists());
		assertTrue(button("Save").exists());
		assertFalse(notepad.describe(Button.class, missing).exists());

		button("Save").highlight();
		// The highlight's command carries the object's description, whose name property is "Save".
		JsonObject command = fixture.lastCommand();
		assertEquals("Highlight", command.get("Operation").getAsString());
		assertEquals("Save", command.getAsJsonObject("Object").getAsJsonObject("Properties").get("name").getAsString());
		// A missing object answers exists with false, but an action on it throws a message
		// starting "Object not found".
		GeneralLeanFtException error = assertThrows(GeneralLeanFtException.class, () -> notepad.describe(Button.class, missing).highlight());
		assertTrue(error.getMessage().startsWith("Object not found"), error.getMessage());
	}

	@Test
	void propertiesChildrenMatchesAndSnapshot() throws Exception {
		Button save = button("Save");
		assertEquals("Save", save.getName());
		assertEquals(Boolean.TRUE, save.isEnabled());
		assertEquals(Integer.valueOf(75), save.getWidth());
		assertEquals(Arrays.asList("InvokePattern"), save.getSupportedPatterns());

		// A null description with Button.class matches every button child: two, in model order,
		// with Cancel second and disabled.
		Button[] buttons = notepad.findChildren(Button.class, null);
		assertEquals(2, buttons.length);
		assertEquals("Cancel", buttons[1].getName());
		assertEquals(Boolean.FALSE, buttons[1].isEnabled());
		// An empty PropertiesDescription with TestObject.class matches all four children. Each one
		// comes back as its own type, with Edit first and StatusBar last.
		TestObject[] all = notepad.findChildren(TestObject.class, new PropertiesDescription());
		assertEquals(4, all.length);
		assertTrue(all[0] instanceof Edit && all[3] instanceof StatusBar);
		// highlightMatches returns the number of matches, the same counts findChildren gave.
		assertEquals(2, notepad.highlightMatches(Button.class, null));
		assertEquals(4, notepad.highlightMatches(TestObject.class, null));

		// The snapshot is 75 wide, the same as the Save button's width property.
		RenderedImage snapshot = save.getSnapshot();
		assertEquals(75, snapshot.getWidth());
		assertEquals(23, snapshot.getHeight());
	}
}
