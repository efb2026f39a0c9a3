/*
 * Checks WinForms controls under the "Orders" window of the winforms-app.json model, sharing one
 * fixture and one window across all tests. Reads compare model values, and actions compare the
 * fixture's last sent command. The reject test compares the journal size before and after, to show
 * that nothing was sent. Grid tests reach tables through grids, so they depend on the order in
 * which table children come back.
 */
package com.hp.lft.sdk.internal.winforms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import com.hp.lft.sdk.winforms.GridType;
import com.hp.lft.sdk.winforms.ScrollBar;
import com.hp.lft.sdk.winforms.ScrollBarDescription;
import com.hp.lft.sdk.winforms.SpinBox;
import com.hp.lft.sdk.winforms.SpinBoxDescription;
import com.hp.lft.sdk.winforms.TabControl;
import com.hp.lft.sdk.winforms.TabControlDescription;
import com.hp.lft.sdk.winforms.Table;
import com.hp.lft.sdk.winforms.TableCell;
import com.hp.lft.sdk.winforms.XtraGrid;

import java.util.Arrays;

import org.glassfish.grizzly.utils.Pair;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The WinForms jobs through the SDK against the stand-in engine and winforms-app.json: reads come
 * from the model, actions are checked in the engine's journal.
 */
class WinFormsTest {
	/**
	 * Static so the static BeforeAll and AfterAll methods can open and close it once for the whole
	 * class.
	 */
	private static EngineFixture fixture;
	private static Window window;

	@BeforeAll
	static void start() throws Exception {
		fixture = new EngineFixture("winforms-app.json");
		window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Orders").build());
	}

	@AfterAll
	static void stop() {
		fixture.close();
	}

	/**
	 * findChildren returns TestObject[]. Arrays.copyOf with Table[].class builds a real Table[]
	 * from it, and any element that is not a Table would raise ArrayStoreException.
	 */
	private static Table[] grids() throws Exception {
		TestObject[] found = window.findChildren(Table.class, null);
		return Arrays.copyOf(found, found.length, Table[].class);
	}

	@Test
	void scrollBarReadsAndScrolls() throws Exception {
		ScrollBar scrollBar = window.describe(ScrollBar.class, new ScrollBarDescription.Builder().attachedText("Scroll").build());
		assertEquals(7, scrollBar.getPosition());
		assertEquals("Out of range", scrollBar.getErrorText());
		// A page scroll with no count sends a count of 1.
		scrollBar.previousPage();
		assertEquals("PrevPage[1]", fixture.lastSent());
	}

	@Test
	void scrollCountBelowOneIsRejectedBeforeTheEngine() throws Exception {
		ScrollBar scrollBar = window.describe(ScrollBar.class, new ScrollBarDescription.Builder().attachedText("Scroll").build());
		int sentBefore = fixture.commands().size();
		// A count of 0 throws before any command is sent, so the journal size stays the same.
		assertThrows(IllegalArgumentException.class, () -> scrollBar.nextLine(0));
		assertEquals(sentBefore, fixture.commands().size());
	}

	@Test
	void spinBoxReadsAndSteps() throws Exception {
		SpinBox spin = window.describe(SpinBox.class, new SpinBoxDescription.Builder().attachedText("Copies").build());
		assertEquals(3, spin.getValue());
		// Stepping up sends Next with no arguments.
		spin.up();
		assertEquals("Next[]", fixture.lastSent());
	}

	@Test
	void tabControlSelectsWithTheButton() throws Exception {
		TabControl tabs = window.describe(TabControl.class, new TabControlDescription.Builder().attachedText("Options").build());
		assertEquals(Arrays.asList("General", "Advanced"), tabs.getTabs());
		tabs.select("Advanced");
		// Without a button, the tab is selected with the left button. The expected text takes that
		// value from MouseButton.LEFT.
		assertEquals("Select[\"Advanced\"," + MouseButton.LEFT.getValue() + "]", fixture.lastSent());
	}

	@Test
	void gridTypeComesFromTheSubTypeTheEngineGives() throws Exception {
		Table[] grids = grids();
		// The first grid's sub type maps to XTRA_GRID, and the second grid's sub type maps to
		// UNKNOWN.
		assertEquals(GridType.XTRA_GRID, grids[0].getGridType());
		assertEquals(GridType.UNKNOWN, grids[1].getGridType());
		WinFormsTable table = (WinFormsTable) grids[1];
		// A sub type string that matches no known grid still gives UNKNOWN rather than throwing.
		table.SetSubTypeInfoFromString("Some.Other.Grid");
		assertEquals(GridType.UNKNOWN, table.getGridType());
	}

	@Test
	void tableCellsAndActions() throws Exception {
		Table table = grids()[0];
		// getCell(0, 1) is row 0, column 1, which is the "Qty" column. setValue sends the row, the
		// column and the number unquoted, giving SetCellData[0,1,14].
		TableCell cell = table.getCell(0, 1);
		assertEquals(60, cell.getWidth());
		assertEquals("Qty", cell.getColumnName());
		cell.setValue(14);
		assertEquals("SetCellData[0,1,14]", fixture.lastSent());
		// makeCellVisible sends the row first, then the column.
		table.makeCellVisible(2, 0);
		assertEquals("MakeCellVisible[2,0]", fixture.lastSent());
	}

	@Test
	@SuppressWarnings("unchecked")
	void xtraGridOperationsRunOnTheTable() throws Exception {
		// The XtraGrid is reached through the first table's custom grid, and its commands are sent
		// for that table.
		XtraGrid grid = grids()[0].getCustomGrid().getXtraGrid();
		assertEquals(3, grid.getRowCount());
		assertEquals(9.5, grid.getCell(2, "Price").getValue());
		// Ungrouping sends GroupBy with the column name and 0.
		grid.ungroupRows("Qty");
		assertEquals("GroupBy[\"Qty\",0]", fixture.lastSent());
		// Sorting sends the column index and the direction as a quoted word.
		grid.sortDescending(1);
		assertEquals("Sort[1,\"Descending\"]", fixture.lastSent());
		// Each pair becomes its index, a space, its name and a semicolon, and the pairs are joined
		// with a space into one quoted string. So (0, Orders) and (1, Lines) give "0 Orders; 1
		// Lines;".
		grid.setView(new Pair<Integer, String>(0, "Orders"), new Pair<Integer, String>(1, "Lines"));
		assertEquals("SetView[\"0 Orders; 1 Lines;\"]", fixture.lastSent());
	}
}
