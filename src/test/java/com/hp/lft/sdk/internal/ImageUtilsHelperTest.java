/*
 * Checks text reading and image checks on an Edit in a Notes window, through utility commands sent
 * to the desktop-ai.json fixture. The first test calls each operation once. It then inspects the
 * ExecuteUtilityObjectCommand requests in order: the inner command type, the object's wire form
 * with its parent, and the parameters each call produced. The second test uses the Blank edit to
 * show what empty or missing answers become.
 */
package com.hp.lft.sdk.internal;

import com.google.gson.JsonObject;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.uiapro.Edit;
import com.hp.lft.sdk.uiapro.EditDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import org.junit.jupiter.api.Test;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Visible text, text locations and image checks on a test object, through the utility commands.
 */
class ImageUtilsHelperTest {

	private static final BufferedImage IMAGE = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);

	@Test
	void readsTextAndChecksImages() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Edit body = edit("Body");
			// The expected parameters carry the image as this Base64 string.
			String image = Base64ImageStringConverter.imageToBase64(IMAGE);

			// Rectangle(1, 2, 10, 20) is sent as [1,2,11,22]: x and y, then x+width and y+height.
			assertEquals("Hello world", body.getVisibleText(new Rectangle(1, 2, 10, 20)));
			assertArrayEquals(new Rectangle[] {new Rectangle(5, 6, 40, 12)}, body.getTextLocations("world"));
			// verifyImageExists without a similarity sends 100 along with the image.
			assertEquals(new Point(3, 4), body.verifyImageExists(IMAGE));
			// The mask's image goes as the second parameter, followed by the two byte arguments 7
			// and 8.
			assertTrue(body.verifyImageMatch(IMAGE, new ImageMaskArea(IMAGE), (byte) 7, (byte) 8));
			// Without a mask, null takes the mask's place, and the trailing parameter is null as
			// well.
			assertTrue(body.verifyImageMatch(IMAGE, (byte) 5));

			List<JsonObject> sent = fixture.engine.requests().stream().filter(r -> "ExecuteUtilityObjectCommand".equals(r.get("type").getAsString()))
					.map(r -> r.getAsJsonObject("data")).collect(Collectors.toList());
			assertEquals("ExecuteTestObjectOcrCommand", sent.get(0).get("type").getAsString());
			// The object is sent with its class, properties and parent chain.
			assertEquals("{\"Class\":\"UIAProEdit\",\"Properties\":{\"name\":\"Body\"},\"Parent\":{\"Class\":\"UIAProWindow\",\"Properties\":{\"name\":\"Notes\"}}}",
					sent.get(0).get("Object").toString());
			assertEquals("[1,2,11,22]", sent.get(0).get("Parameters").toString());
			assertEquals("[\"world\"]", sent.get(1).get("Parameters").toString());
			assertEquals("ExecuteTestObjectImageCommand", sent.get(2).get("type").getAsString());
			assertEquals("[\"" + image + "\",100]", sent.get(2).get("Parameters").toString());
			assertEquals("[\"" + image + "\",\"" + image + "\",7,8]", sent.get(3).get("Parameters").toString());
			assertEquals("[\"" + image + "\",null,5,null]", sent.get(4).get("Parameters").toString());
		}
	}

	@Test
	void missingResults() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Edit blank = edit("Blank");
			// No locations give an empty array rather than null.
			assertArrayEquals(new Rectangle[0], blank.getTextLocations("world", new Rectangle(0, 0, 5, 5)));
			// An image that is not found gives null instead of a point.
			assertNull(blank.verifyImageExists(IMAGE, (byte) 90));
			// On Blank, verifyImageMatch throws instead of returning a boolean.
			assertThrows(GeneralLeanFtException.class, () -> blank.verifyImageMatch(IMAGE));
		}
	}

	private static Edit edit(String name) throws GeneralLeanFtException {
		return Desktop.describe(Window.class, new WindowDescription.Builder().name("Notes").build())
				.describe(Edit.class, new EditDescription.Builder().name(name).build());
	}
}
