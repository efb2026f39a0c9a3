/*
 * Checks the Java technology test objects under the "Orders" window, found by label, object name
 * or attached text. One fixture and one window are shared by all tests. Before each test,
 * markJournal saves the journal size, so sent() returns only that test's commands in order. Many
 * reads also reach the engine, as GetROProperty or similar calls, so the expected lists contain
 * reads between the actions. The reject test checks that only the read needed to build its row
 * arrived.
 */
package com.hp.lft.sdk.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.WindowState;
import com.hp.lft.sdk.internal.DynamicObjectProxy;
import com.hp.lft.sdk.internal.OperationEventInfo;
import com.hp.lft.sdk.internal.OperationEventsListener;
import com.hp.lft.sdk.internal.ServiceRegistry;
import com.hp.lft.sdk.internal.java.LeanFtPreDefinedEventInfo;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The jobs of the Java technology, group by group, against the stand-in engine with the model
 * java-app.json: reads are checked against the model, actions against the commands the engine
 * received.
 */
class JavaJobsTest {

	private static EngineFixture fixture;
	private static Window window;
	/**
	 * An instance field because JUnit creates a new test instance per method by default.
	 * markJournal sets it afresh before each test.
	 */
	private int mark;

	@BeforeAll
	static void start() throws Exception {
		fixture = new EngineFixture("java-app.json");
		window = Desktop.describe(Window.class, new WindowDescription.Builder().label("Orders").build());
	}

	@AfterAll
	static void stop() {
		fixture.close();
	}

	@BeforeEach
	void markJournal() {
		// Runs before each test, after start has opened the fixture. Without it, sent() would
		// include earlier tests' commands.
		mark = fixture.commands().size();
	}

	/**
	 * The commands received since the test began, as Operation[parameters].
	 */
	private java.util.List<String> sent() {
		return fixture.sentSince(mark);
	}

	@Test
	void anyObjectIsIdentifiedReadAndOperated() throws Exception {
		Button ok = window.describe(Button.class, new ButtonDescription.Builder().label("OK").build());
		assertTrue(ok.exists());
		// The model holds two Button children, and the ChildObjects query this sends is the second
		// command of the test.
		assertEquals(2, window.findChildren(Button.class, null).length);
		assertTrue(ok.isEnabled());
		assertFalse(ok.isFocused());
		assertEquals("javax.swing.JFrame", window.getNativeClass());
		assertEquals(new Dimension(640, 480), window.getSize());
		// getObjectProperty returns the read value as the requested class, here Integer 7.
		assertEquals(Integer.valueOf(7), window.getObjectProperty("rank", Integer.class));
		assertEquals("3 lines", window.describe(UiObject.class, new UiObjectDescription.Builder().objectName("status").build()).getText());
		// A click sends a location at the center with a zero offset, plus the button name.
		// doubleClick without a button sends "LEFT".
		ok.click(MouseButton.RIGHT);
		ok.doubleClick();
		ok.sendKeys("Bob");
		java.util.List<String> sent = sent();
		// Finding children sends the description as JSON, with its to_class property set to
		// JavaButton for Button.
		assertEquals("ChildObjects[{\"Type\":\"Description\",\"Properties\":{\"to_class\":\"JavaButton\"}}]", sent.get(1));
		assertEquals(Arrays.asList(
				"Click[{\"Type\":\"Location\",\"Anchor\":\"CENTER\",\"Offset\":{\"X\":0,\"Y\":0}},\"RIGHT\"]",
				"DblClick[{\"Type\":\"Location\",\"Anchor\":\"CENTER\",\"Offset\":{\"X\":0,\"Y\":0}},\"LEFT\"]",
				"SendKeys[\"Bob\"]"), sent.subList(sent.size() - 3, sent.size()));
	}

	@Test
	void windowsAreOperatedAndQueried() throws Exception {
		java.util.List<String> operations = new ArrayList<>();
		// Records each operation name when the operation ends. The listener is removed in finally,
		// so later operations are not recorded even if move or resize throws.
		OperationEventsListener listener = new OperationEventsListener() {
			public void onOperationStarted(OperationEventInfo info) {
			}

			public void onOperationEnded(OperationEventInfo info) {
				operations.add(info.getOperationName());
			}
		};
		ServiceRegistry.getDefaultContainer().getOperationEvents().addOperationEventsListener(listener);
		try {
			window.move(new Point(5, 6));
			window.resize(400, 300);
		} finally {
			ServiceRegistry.getDefaultContainer().getOperationEvents().removeOperationEventsListener(listener);
		}
		// Maximize runs after the listener has been removed, so it appears in the journal but not
		// in operations.
		window.maximize();
		assertEquals(Arrays.asList("move", "resize"), operations);
		assertEquals(Arrays.asList("Move[5,6]", "Resize[400,300]", "Maximize[]"), sent());
		// States are read from the model, and the window still reads NORMAL after Maximize was
		// sent.
		assertEquals(WindowState.NORMAL, window.getWindowState());
		assertTrue(window.isResizable());
		assertEquals("Orders - Store", window.getTitle());
		// The dialog is described from the desktop, not under the window.
		Dialog dialog = Desktop.describe(Dialog.class, new DialogDescription.Builder().label("Confirm").build());
		assertEquals(WindowState.MINIMIZED, dialog.getWindowState());
		assertFalse(dialog.isResizable());
		assertEquals(WindowState.MAXIMIZED, window.describe(InternalFrame.class, new InternalFrameDescription()).getWindowState());
	}

	@Test
	void simpleControlsAreSetAndRead() throws Exception {
		CheckBox checkBox = window.describe(CheckBox.class, new CheckBoxDescription.Builder().label("Express").build());
		// This read puts GetROProperty["value"] first in the journal.
		assertEquals(CheckedState.INDETERMINATE, checkBox.getState());
		// setState sends "ON" for CHECKED. Further on, isChecked reads "value" again and clear
		// sends "OFF".
		checkBox.setState(CheckedState.CHECKED);
		RadioButton radio = window.describe(RadioButton.class, new RadioButtonDescription.Builder().label("Air").build());
		assertTrue(radio.isChecked());
		radio.clear();
		SpinBox spin = window.describe(SpinBox.class, new SpinBoxDescription.Builder().attachedText("Quantity").build());
		// The spin box maximum comes back as the string "10", after a read of "max".
		assertEquals("10", spin.getMaximum());
		spin.up();
		Calendar calendar = window.describe(Calendar.class, new CalendarDescription.Builder().attachedText("Due").build());
		assertEquals(java.sql.Time.valueOf("10:30:00"), calendar.getTime());
		// GregorianCalendar months are zero-based, hence the MAY constant. The date goes out as
		// "01-May-2024".
		calendar.setDate(new java.util.GregorianCalendar(2024, java.util.Calendar.MAY, 1).getTime());
		Slider slider = window.describe(Slider.class, new SliderDescription.Builder().attachedText("Priority").build());
		assertEquals(SliderOrientation.VERTICAL, slider.getOrientation());
		// Moving back two lines sends a negative count, DragLine[-2].
		slider.previousLine(2);
		TabControl tabs = window.describe(TabControl.class, new TabControlDescription.Builder().objectName("sections").build());
		// getTabsCount reads "items count". close sends the tab index unchanged, giving
		// CloseTab[2].
		assertEquals(3, tabs.getTabsCount());
		tabs.close(2);
		window.describe(Menu.class, new MenuDescription.Builder().label("File").build()).click();
		// The first twelve commands are compared exactly. The thirteenth, the menu click, is
		// checked only by its "Click[" prefix.
		assertEquals(Arrays.asList("GetROProperty[\"value\"]", "Set[\"ON\"]", "GetROProperty[\"value\"]", "Set[\"OFF\"]",
				"GetROProperty[\"max\"]", "Next[]", "GetROProperty[\"time\"]", "SetDate[\"01-May-2024\"]",
				"GetROProperty[\"orientation\"]", "DragLine[-2]", "GetROProperty[\"items count\"]", "CloseTab[2]"),
				sent().subList(0, 12));
		assertTrue(sent().get(12).startsWith("Click["));
	}

	@Test
	void calendarStyleIsFoundUnderAnyDefaultLocale() throws Exception {
		// The default locale is switched to Turkish and restored in finally, so later tests run
		// under the original locale.
		Locale locale = Locale.getDefault();
		Locale.setDefault(new Locale("tr", "TR"));
		try {
			// Under Turkish rules, upper- and lower-casing map the letter i differently, so the
			// style must still be found as TIME here.
			assertEquals(CalendarStyle.TIME, window.describe(Calendar.class, new CalendarDescription()).getStyle());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	void tablesAreReadSelectedAndClicked() throws Exception {
		Table table = window.describe(Table.class, new TableDescription.Builder().objectName("lines").build());
		java.util.List<TableRow> rows = table.getRows();
		// The third header is empty, and empty cells read as empty strings.
		assertEquals(Arrays.asList("Item", "Qty", ""), table.getColumnHeaders());
		// Both rows are read in one GetCellRangeData call from row 0 to row 1 and from column 0 to
		// column 2. The last column index comes after a columns_count read, so a count of 3 gives
		// 2.
		assertArrayEquals(new String[][] {{"Pen", "2", ""}, {"Ink", "5", "blue"}}, table.getTableCellValues(rows.get(0), rows.get(1)));
		// Reading a single row uses the same call with both row bounds set to 1, giving
		// GetCellRangeData[1,1,0,2].
		assertArrayEquals(new String[] {"Ink", "5", ""}, rows.get(1).getAllCellValues());
		// getCell by column name sends the name, and the cell keeps it: SetCellData, ClickCell and
		// Drag each send 1,"Qty".
		TableCell cell = table.getCell(1, "Qty");
		assertEquals("5", cell.getValue());
		// A cell reached through a row asks GetColumnName for its header, after a columns_count
		// read.
		assertEquals("Qty", rows.get(1).getCells().get(1).getColumnHeader());
		cell.setValue(6);
		// A click sends the button and the modifier by name.
		cell.click(MouseButton.LEFT, TableKeyModifier.CTRL);
		// A drag sends the source cell, then the target's row and column indexes 0,0, then the
		// button.
		cell.dragAndDropOn(rows.get(0).getCells().get(0), MouseButton.RIGHT);
		// Selecting rows selects the first and extends to the second, giving SelectRow[0] and
		// ExtendRow[1].
		table.selectRows(rows.get(0), rows.get(1));
		table.deselectColumns("Item");
		table.selectColumnHeader(1, MouseButton.RIGHT);
		table.activateRow(1);
		assertEquals(Arrays.asList("GetROProperty[\"rows\"]", "GetROProperty[\"column_names\"]", "GetROProperty[\"columns_count\"]",
				"GetCellRangeData[0,1,0,2]", "GetROProperty[\"columns_count\"]", "GetCellRangeData[1,1,0,2]",
				"GetCellData[1,\"Qty\"]", "GetROProperty[\"columns_count\"]", "GetColumnName[1]", "SetCellData[1,\"Qty\",6]",
				"ClickCell[1,\"Qty\",\"LEFT\",\"CTRL\"]", "GetROProperty[\"columns_count\"]", "Drag[1,\"Qty\",0,0,\"RIGHT\"]",
				"SelectRow[0]", "ExtendRow[1]", "DeselectColumn[\"Item\"]", "SelectColumnHeader[1,\"RIGHT\"]", "ActivateRow[1]"), sent());
	}

	@Test
	void treesAndTreeTablesAreWalkedAndSelected() throws Exception {
		TreeView tree = window.describe(TreeView.class, new TreeViewDescription.Builder().objectName("catalog").build());
		// A number part becomes "#" followed by the index, and the parts are joined with ";". So
		// ("Catalog", 1) gives "Catalog;#1".
		assertEquals("Catalog;#1", tree.buildNodePath("Catalog", 1));
		TreeViewNode node = tree.getNode(tree.buildNodePath("Catalog", "Pens"));
		node.expand();
		// setChecked(true) sends SetItemState with the path and 1.
		node.setChecked(true);
		assertEquals("3.50", node.getColumnValue("Price"));
		// getSelectedNodes reads "value". Selecting two nodes sends Select on the first path and
		// ExtendSelect on the second.
		java.util.List<TreeViewNode> selected = tree.getSelectedNodes();
		assertEquals("Catalog;#1", selected.get(1).getPath());
		tree.select(selected.get(0), selected.get(1));
		TreeViewTable stock = window.describe(TreeViewTable.class, new TreeViewTableDescription.Builder().objectName("stock").build());
		// Rows from getSelectedNodes read "value" and then ask GetItemIndex for each path,
		// "Stock;Inks" first and then "Stock;Pens".
		java.util.List<TreeViewTableRow> rows = stock.getSelectedNodes();
		// rows.get(0) is the row at index 2, so its second cell is read with GetCellData[2,1].
		assertEquals("40", rows.get(0).getCells().get(1).getValue());
		// The rows are sent by index in the order given: rows.get(1) is index 1 and rows.get(0) is
		// index 2, giving SelectRowsRange[1,2].
		stock.selectRowsRange(rows.get(1), rows.get(0));
		// Expanding by index first asks GetItem for the path at index 2, then expands that path,
		// "Stock;Inks".
		stock.expand(2);
		assertEquals(Arrays.asList("Expand[\"Catalog;Pens\"]", "SetItemState[\"Catalog;Pens\",1]",
				"GetColumnValue[\"Catalog;Pens\",\"Price\"]", "GetROProperty[\"value\"]", "Select[\"Catalog;Pens\"]",
				"ExtendSelect[\"Catalog;#1\"]", "GetROProperty[\"value\"]", "GetItemIndex[\"Stock;Inks\"]",
				"GetItemIndex[\"Stock;Pens\"]", "GetROProperty[\"columns_count\"]", "GetCellData[2,1]", "SelectRowsRange[1,2]",
				"GetItem[2]", "Expand[\"Stock;Inks\"]"), sent());
	}

	@Test
	void toolbarButtonsAndExpandBarItemsAreOperated() throws Exception {
		ToolBar toolBar = window.describe(ToolBar.class, new ToolBarDescription.Builder().objectName("mainBar").build());
		// The third button, at index 2, is Save. It is disabled, while the button found by the
		// name "Open" is selected.
		ToolBarButton save = toolBar.getButtons().get(2);
		assertEquals("Save", save.getName());
		assertEquals(2, save.getIndex());
		assertFalse(save.isEnabled());
		assertTrue(toolBar.getButton("Open").isSelected());
		// press sends the button's index, giving Press[2].
		save.press();
		ExpandBar bar = window.describe(ExpandBar.class, new ExpandBarDescription.Builder().objectName("panels").build());
		// getItems reads the item count and all items in one GetROProperties call. The label is
		// then read for the chosen item with GetItemProperty.
		ExpandBarItem totals = bar.getItems().get(1);
		assertEquals("Totals", totals.getLabel());
		totals.expand();
		java.util.List<String> sent = sent();
		// Only the last four commands are compared, leaving out the toolbar's own reads.
		assertEquals(Arrays.asList("Press[2]", "GetROProperties[[\"items count\",\"all items\"]]",
				"GetItemProperty[1,\"label\"]", "Expand[1]"), sent.subList(sent.size() - 4, sent.size()));
	}

	@Test
	void eventsAreFiredAndTheApplicationJvmIsReached() throws Exception {
		Button ok = window.describe(Button.class, new ButtonDescription.Builder().label("OK").build());
		// A JavaEventInfo goes out as FireEventEx with the class name, the id, the long value and
		// the coordinates. A predefined event goes out as FireEvent with its name and coordinates.
		ok.fireEvent(new JavaEventInfo("java.awt.event.MouseEvent", 500, 0L, 5, 5));
		ok.fireEvent(new LeanFtPreDefinedEventInfo("MouseClick", 5, 5));
		// The proxy's invokeMethod runs after GetNativeObject. The command at index 3, between
		// GetNativeObject and CreateObject, is not compared.
		assertEquals("Orders - Store", ((DynamicObjectProxy) window.getNativeObject()).invokeMethod("getTitle", String.class));
		window.createObject("java.util.ArrayList", 10);
		window.getStatics("java.lang.System");
		java.util.List<String> sent = sent();
		assertEquals(Arrays.asList("FireEventEx[\"java.awt.event.MouseEvent\",500,0,5,5]", "FireEvent[\"MouseClick\",5,5]",
				"GetNativeObject[]"), sent.subList(0, 3));
		assertEquals(Arrays.asList("CreateObject[\"java.util.ArrayList\",10]", "GetStatics[\"java.lang.System\"]"),
				sent.subList(4, 6));
	}

	@Test
	void badArgumentsAreRejectedBeforeTheEngineIsAsked() throws Exception {
		Button ok = window.describe(Button.class, new ButtonDescription.Builder().label("OK").build());
		// A MIDDLE click and an EventInfo of neither known kind each throw
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> ok.click(MouseButton.MIDDLE));
		assertThrows(IllegalArgumentException.class, () -> ok.fireEvent(new EventInfo() {
		}));
		TabControl tabs = window.describe(TabControl.class, new TabControlDescription());
		// A negative tab index throws IndexOutOfBoundsException.
		assertThrows(IndexOutOfBoundsException.class, () -> tabs.select(-1));
		Table table = window.describe(Table.class, new TableDescription());
		// getRows is the only call here that reaches the engine, which gives the single
		// GetROProperty["rows"] expected at the end.
		TableRow row = table.getRows().get(0);
		// A null row, a column range running from 2 down to 1, and a null modifier each throw
		// IllegalArgumentException without sending a command.
		assertThrows(IllegalArgumentException.class, () -> table.getTableCellValues(null, row));
		assertThrows(IllegalArgumentException.class, () -> table.getTableCellValues(row, row, 2, 1));
		assertThrows(IllegalArgumentException.class, () -> table.getCell(0, "Qty").click(MouseButton.LEFT, null));
		assertEquals(Arrays.asList("GetROProperty[\"rows\"]"), sent());
	}
}
