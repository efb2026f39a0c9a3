/*
 * Checks the PowerBuilder list named "Customers" in the "Orders" window. Items print as their
 * texts, and the selection is read from the model. Each action's command is checked in the order
 * it was sent. The fixture lives only inside the try block, so it is closed even when an assertion
 * fails.
 */
package com.hp.lft.sdk.internal.powerbuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.powerbuilder.List;
import com.hp.lft.sdk.powerbuilder.ListItem;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The PowerBuilder list jobs against the stand-in engine and desktop-others.json.
 */
class PowerBuilderTest {

	@Test
	void listItemsSelectionAndRanges() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-others.json")) {
			Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Orders").build());
			PropertiesDescription description = new PropertiesDescription();
			description.insertValue("name", "Customers");
			List list = window.describe(List.class, description);
			java.util.List<ListItem> items = list.getItems();
			assertEquals("[Acme, Globex]", items.toString());
			assertEquals("[Globex]", list.getSelectedItems().toString());
			assertEquals("Acme", items.get(0).getText());
			// Journal size before the actions. sentSince(count) then returns only the commands
			// sent after this point.
			int count = fixture.commands().size();
			// With two items, the call selects the first and extends to the second, giving
			// Select[0,0] and then ExtendSelect[1].
			list.select(items.get(0), items.get(1));
			// Activation sends the item index followed by the button code, and MIDDLE goes out as
			// 2.
			list.activateItem(items.get(1), MouseButton.MIDDLE);
			list.selectRange(0, 1);
			list.selectRange("Globex");
			assertEquals(Arrays.asList("Select[0,0]", "ExtendSelect[1]", "Activate[1,2]", "SelectRange[0,1]", "SelectRange[\"Globex\"]"),
					fixture.sentSince(count));
		}
	}
}
