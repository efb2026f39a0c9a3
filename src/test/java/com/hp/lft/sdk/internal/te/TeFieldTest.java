/*
 * Checks a terminal emulator field found by id 3 and attached text "Name:". Its text, length,
 * protection, visibility, color, start row and start column come from the model. Each setter's
 * command is compared in order. The fixture exists only inside the try block.
 */
package com.hp.lft.sdk.internal.te;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.te.Field;
import com.hp.lft.sdk.te.FieldDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The terminal emulator field jobs against the stand-in engine and desktop-others.json.
 */
class TeFieldTest {

	@Test
	void fieldReadsTextFlagsColorsAndStartAndSetsTextAndCursor() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-others.json")) {
			Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Orders").build());
			Field field = window.describe(Field.class, new FieldDescription.Builder().id(3).attachedText("Name:").build());
			assertEquals("JOHN SMITH", field.getText());
			assertEquals(20, field.getLength());
			assertFalse(field.isProtected());
			assertTrue(field.waitUntilVisible(100));
			assertEquals("green", field.getColor());
			assertEquals(5, field.getStartPosition().getRow());
			assertEquals(12, field.getStartPosition().getColumn());
			// Only commands sent after this journal size are compared.
			int count = fixture.commands().size();
			// The long timeout goes out as a plain number after the quoted text, giving
			// SetText["JANE",2000].
			field.setText("JANE", 2000L);
			field.setSecure("encrypted");
			// Without a position, the cursor command has no arguments. With 4, it sends
			// SetCursorPos[4].
			field.setCursor();
			field.setCursor(4L);
			assertEquals(Arrays.asList("SetText[\"JANE\",2000]", "SetSecure[\"encrypted\"]", "SetCursorPos[]", "SetCursorPos[4]"),
					fixture.sentSince(count));
		}
	}
}
