/*
 * Checks Oracle test objects found under the "Orders" window. One fixture and one window are built
 * once and shared by all tests. Reads are compared to values from the desktop-others.json model.
 * Actions are checked only through the fixture's last sent command, written as
 * Operation[arguments], so each action assertion must follow its call directly.
 */
package com.hp.lft.sdk.internal.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.oracle.FlexFieldWindow;
import com.hp.lft.sdk.oracle.FlexFieldWindowDescription;
import com.hp.lft.sdk.oracle.RadioGroup;
import com.hp.lft.sdk.oracle.RadioGroupDescription;
import com.hp.lft.sdk.oracle.RadioGroupItem;
import com.hp.lft.sdk.oracle.SoftKeys;
import com.hp.lft.sdk.oracle.TreeView;
import com.hp.lft.sdk.oracle.TreeViewDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Oracle jobs against the stand-in engine and desktop-others.json.
 */
class OracleTest {
	/**
	 * Static because JUnit's BeforeAll and AfterAll methods are static here. It is opened once in
	 * start and closed once in stop, so its command journal builds up across all tests.
	 */
	private static EngineFixture fixture;
	private static Window window;

	@BeforeAll
	static void start() throws Exception {
		fixture = new EngineFixture("desktop-others.json");
		// Built after the fixture has loaded its model, so the window description resolves against
		// that model. Every test describes its control under this window.
		window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Orders").build());
	}

	@AfterAll
	static void stop() {
		fixture.close();
	}

	@Test
	void radioGroupItemsAreZeroBasedLikeTheDescription() throws Exception {
		RadioGroup group = window.describe(RadioGroup.class,
				new RadioGroupDescription.Builder().objectName("SHIP_METHOD").selectedIndex(1).build());
		// The description asks for selectedIndex 1, and the items list is zero-based. Of the three
		// items, the second is therefore the selected one, and its text form is "1".
		List<RadioGroupItem> items = group.getItems();
		assertEquals(3, items.size());
		assertFalse(items.get(0).isSelected());
		assertTrue(items.get(1).isSelected());
		assertEquals("1", items.get(1).getTextRepresentation());
	}

	@Test
	void propertiesAreReadFromTheObject() throws Exception {
		RadioGroup group = window.describe(RadioGroup.class, new RadioGroupDescription.Builder().objectName("SHIP_METHOD").build());
		assertEquals("Radio Group", group.getObjectType());
		assertTrue(group.isEnabled());
		assertEquals("oracle.forms.RadioGroup", group.getClassPath());
		assertEquals("Shipping method", group.getObjectDescription());
		assertEquals("SHIP_METHOD", group.getObjectName());
		assertEquals("How the order ships", group.getTooltipText());
		// The same window also yields a flex field window and a tree view, so enabled state and
		// object type are checked on other Oracle types too.
		assertTrue(window.describe(FlexFieldWindow.class, new FlexFieldWindowDescription.Builder().title("Accounting Flexfield").build()).isEnabled());
		assertEquals("Tree", window.describe(TreeView.class, new TreeViewDescription.Builder().objectName("NAV_TREE").build()).getObjectType());
	}

	@Test
	void softKeysAndPopupMenuPaths() throws Exception {
		TreeView tree = window.describe(TreeView.class, new TreeViewDescription.Builder().objectName("NAV_TREE").build());
		// A soft key is sent by its constant name, so NEXT_BLOCK becomes SendKey["NEXT_BLOCK"].
		tree.sendKey(SoftKeys.NEXT_BLOCK);
		assertEquals("SendKey[\"NEXT_BLOCK\"]", fixture.lastSent());
		// The path parts are joined with "->" into one quoted argument, so three parts give
		// "Tools->Options->General".
		tree.selectFromPopupMenu("Tools", "Options", "General");
		assertEquals("SelectPopupMenu[\"Tools->Options->General\"]", fixture.lastSent());
		// An empty part throws IllegalArgumentException, whether it comes after other parts or is
		// the only part.
		assertThrows(IllegalArgumentException.class, () -> tree.selectFromPopupMenu("Tools", ""));
		assertThrows(IllegalArgumentException.class, () -> tree.selectFromPopupMenu(""));
	}
}
