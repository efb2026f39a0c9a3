/*
 * Each test opens its own EngineFixture with the desktop-ai.json model and drives either Desktop
 * or a DesktopEnvironmentImpl. It then picks the requests the engine recorded by type and compares
 * their data payloads with JSON literals. The sent helper keeps the engine's order while
 * filtering, and json turns single-quoted text into a JsonObject. Requests made through
 * DesktopEnvironmentImpl(7L) carry an Object.environment block with environment_id 7, and those
 * made through Desktop carry none.
 */
package com.hp.lft.sdk;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hp.lft.sdk.internal.DesktopEnvironmentImpl;
import org.junit.jupiter.api.Test;

import java.awt.Point;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Applications under test, the mouse and keyboard, and a desktop environment's release, against the
 * stand-in engine.
 */
class DesktopTest {

	@Test
	void launchesAndClosesApplications() throws Exception {
		// Try-with-resources runs SDK.cleanup and stops the engine even when an assertion fails.
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Desktop.launchAut("/usr/bin/editor").close();
			Desktop.launchAut("/usr/bin/editor", "a.txt", "b.txt").close();
			new DesktopEnvironmentImpl(7L).launchAut("/usr/bin/editor", new String[] {"c.txt"}, "/tmp").close();

			// Launches and closes alternate, so indexes 0, 2 and 4 are launches and 1, 3 and 5 are
			// closes; index 3 is not checked.
			List<JsonObject> sent = sent(fixture, "LaunchAut", "ManageAut");
			assertEquals(json("{'fileName':'/usr/bin/editor'}"), sent.get(0));
			// The close names the application by its AUTcookie, 1 for the first launch and 3 for
			// the third.
			assertEquals(json("{'AUTcookie':1,'operation':'close'}"), sent.get(1));
			assertEquals(json("{'fileName':'/usr/bin/editor','args':['a.txt','b.txt']}"), sent.get(2));
			assertEquals(json("{'fileName':'/usr/bin/editor','args':['c.txt'],'workingDirectory':'/tmp',"
					+ "'Object':{'environment':{'type':'OS','environment_id':7}}}"), sent.get(4));
			assertEquals(json("{'AUTcookie':3,'operation':'close'}"), sent.get(5));
		}
	}

	@Test
	void drivesMouseAndKeyboard() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Desktop.getKeyboard().type("hello");
			Desktop.getMouse().press(new Point(1, 2), MouseButton.LEFT);
			Desktop.getMouse().release(new Point(1, 2), MouseButton.LEFT);
			Desktop.getMouse().move(new Point(3, 4));
			Desktop.getMouse().drag(new Point(5, 6), new Point(7, 8), MouseButton.RIGHT);
			new DesktopEnvironmentImpl(7L).getKeyboard().type("remote");

			List<JsonObject> sent = sent(fixture, "ExecuteUtilityObjectCommand");
			assertEquals(json("{'type':'ExecuteDeviceReplayCommand','Operation':'Type','Parameters':['hello']}"), sent.get(0));
			// A point is sent as an object with Type, X and Y; MouseButton.LEFT goes as 0 here and
			// RIGHT as 1 in the drag.
			assertEquals(json("{'type':'ExecuteDeviceReplayCommand','Operation':'Press','Parameters':[{'Type':'Point','X':1,'Y':2},0]}"), sent.get(1));
			// For the release, only the operation name is checked.
			assertEquals("Release", sent.get(2).get("Operation").getAsString());
			assertEquals(json("{'type':'ExecuteDeviceReplayCommand','Operation':'Move','Parameters':[{'Type':'Point','X':3,'Y':4}]}"), sent.get(3));
			assertEquals(json("{'type':'ExecuteDeviceReplayCommand','Operation':'Drag',"
					+ "'Parameters':[{'Type':'Point','X':5,'Y':6},{'Type':'Point','X':7,'Y':8},1]}"), sent.get(4));
			assertEquals(json("{'type':'ExecuteDeviceReplayCommand','Object':{'environment':{'type':'OS','environment_id':7}},"
					+ "'Operation':'Type','Parameters':['remote']}"), sent.get(5));
		}
	}

	@Test
	void releasesAnEnvironmentAndReadsItsSvInfo() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			DesktopEnvironmentImpl environment = new DesktopEnvironmentImpl(7L);
			// Before any lab data is set, the endpoint reads as an empty string.
			assertEquals("", environment.getSvInfo().getLabEndpoint());
			environment.release();
			// The map's "id" becomes the nodeId of the next release; before it, nodeId is sent as
			// null.
			environment.setEnvInfoMap(Map.of("id", "node-3"));
			environment.release();

			List<JsonObject> sent = sent(fixture, "ExecuteLabCommand");
			assertEquals(json("{'cookie':7,'type':'EnvironmentCommand','Operation':'Release','nodeId':null}"), sent.get(0));
			assertEquals(json("{'cookie':7,'type':'EnvironmentCommand','Operation':'Release','nodeId':'node-3'}"), sent.get(1));
		}
	}

	/**
	 * The data of the requests of these types, in order.
	 */
	static List<JsonObject> sent(EngineFixture fixture, String... types) {
		List<String> wanted = List.of(types);
		// Each request keeps only its "data" object, in the order the engine received it.
		return fixture.engine.requests().stream().filter(r -> wanted.contains(r.get("type").getAsString()))
				.map(r -> r.getAsJsonObject("data")).collect(Collectors.toList());
	}

	static JsonObject json(String singleQuoted) {
		// Every single quote becomes a double quote, so the literals cannot contain an apostrophe
		// inside a value.
		return JsonParser.parseString(singleQuoted.replace('\'', '"')).getAsJsonObject();
	}
}
