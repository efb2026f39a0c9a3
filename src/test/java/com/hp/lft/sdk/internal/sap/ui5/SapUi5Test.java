/*
 * Checks a SAP UI5 tile and tree view under the "Orders" window. Reads come from the
 * desktop-others.json model, and the expand action is checked as the last sent command. The
 * fixture is closed when the try block ends.
 */
package com.hp.lft.sdk.internal.sap.ui5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.sap.ui5.Tile;
import com.hp.lft.sdk.sap.ui5.TileDescription;
import com.hp.lft.sdk.sap.ui5.TreeView;
import com.hp.lft.sdk.sap.ui5.TreeViewDescription;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The SAP UI5 tile and tree view jobs against the stand-in engine and desktop-others.json.
 */
class SapUi5Test {

	@Test
	void tileWaitsUntilEnabledAndTreeNodesAreReadAndActedOn() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-others.json")) {
			Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Orders").build());
			// waitUntilEnabled returns a boolean rather than throwing, and with a 100 timeout the
			// tile must report true.
			assertTrue(window.describe(Tile.class, new TileDescription.Builder().id("tileSales").build()).waitUntilEnabled(100));
			TreeView tree = window.describe(TreeView.class, new TreeViewDescription.Builder().id("navTree").build());
			// The visible nodes and the selected node come back as plain node texts, not as node
			// objects.
			assertEquals(Arrays.asList("Home", "Reports", "Sales"), tree.getVisibleNodes());
			assertEquals("Reports", tree.getSelectedNode());
			// Expanding sends the node text quoted, so the node "Reports" gives Expand["Reports"].
			tree.expand("Reports");
			assertEquals("Expand[\"Reports\"]", fixture.lastSent());
		}
	}
}
