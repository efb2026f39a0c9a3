/*
 * Checks WPF controls under the "WPF Sample" window, each found by object name, sharing one
 * fixture and one window across all tests. Reads compare model values, and most actions compare
 * only the fixture's last sent command. Because the journal is shared, the list test locates its
 * commands from the end of the whole journal rather than from its own start. The reject test
 * compares journal sizes to show that nothing was sent.
 */
package com.hp.lft.sdk.internal.wpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.DateRange;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import com.hp.lft.sdk.wpf.Calendar;
import com.hp.lft.sdk.wpf.CalendarDescription;
import com.hp.lft.sdk.wpf.CheckBox;
import com.hp.lft.sdk.wpf.CheckBoxDescription;
import com.hp.lft.sdk.wpf.ComboBox;
import com.hp.lft.sdk.wpf.ComboBoxDescription;
import com.hp.lft.sdk.wpf.DateFormatType;
import com.hp.lft.sdk.wpf.List;
import com.hp.lft.sdk.wpf.ListDescription;
import com.hp.lft.sdk.wpf.Menu;
import com.hp.lft.sdk.wpf.MenuDescription;
import com.hp.lft.sdk.wpf.MenuItem;
import com.hp.lft.sdk.wpf.RadioButton;
import com.hp.lft.sdk.wpf.RadioButtonDescription;
import com.hp.lft.sdk.wpf.ScrollBar;
import com.hp.lft.sdk.wpf.ScrollBarDescription;
import com.hp.lft.sdk.wpf.Slider;
import com.hp.lft.sdk.wpf.SliderDescription;
import com.hp.lft.sdk.wpf.TabStrip;
import com.hp.lft.sdk.wpf.TabStripDescription;
import com.hp.lft.sdk.wpf.Table;
import com.hp.lft.sdk.wpf.TableCell;
import com.hp.lft.sdk.wpf.TableDescription;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The WPF jobs through the SDK against the stand-in engine and wpf-app.json: reads come from the
 * model, actions are checked in the engine's journal.
 */
class WpfTest {
	/**
	 * Static so the static BeforeAll and AfterAll methods can open it once and close it once.
	 */
	private static EngineFixture fixture;
	private static Window window;

	@BeforeAll
	static void start() throws Exception {
		fixture = new EngineFixture("wpf-app.json");
		// Built after the fixture has loaded wpf-app.json, so the window description resolves
		// against that model.
		window = com.hp.lft.sdk.Desktop.describe(Window.class, new WindowDescription.Builder().name("WPF Sample").build());
	}

	@AfterAll
	static void stop() {
		fixture.close();
	}

	@Test
	void checkBoxIsReadAndSetInTheSameNumericForm() throws Exception {
		CheckBox checkBox = window.describe(CheckBox.class, new CheckBoxDescription.Builder().objectName("agree").build());
		assertEquals("agree", checkBox.getObjectName());
		// The state is read and sent in the same numeric form: INDETERMINATE comes from the model
		// and goes out as 2.
		assertEquals(CheckedState.INDETERMINATE, checkBox.getState());
		checkBox.set(CheckedState.INDETERMINATE);
		assertEquals("Set[2]", fixture.lastSent());
		// showContextMenu sends a command with no arguments.
		checkBox.showContextMenu();
		assertEquals("ShowContextMenu[]", fixture.lastSent());
	}

	@Test
	void comboBoxItemsAndSelect() throws Exception {
		ComboBox combo = window.describe(ComboBox.class, new ComboBoxDescription.Builder().objectName("color").build());
		assertEquals(Arrays.asList("Red", "Green", "Blue"), combo.getItems());
		// Selecting by text sends the text quoted.
		combo.select("Red");
		assertEquals("Select[\"Red\"]", fixture.lastSent());
	}

	@Test
	void emptyItemListIsNoItems() throws Exception {
		// The combo box "empty" has no items, and it yields an empty list.
		ComboBox combo = window.describe(ComboBox.class, new ComboBoxDescription.Builder().objectName("empty").build());
		assertEquals(Collections.emptyList(), combo.getItems());
	}

	@Test
	void menuItemIsAskedByPathAndSelected() throws Exception {
		Menu menu = window.describe(Menu.class, new MenuDescription.Builder().objectName("mainMenu").build());
		// buildMenuPath joins the parts into one path with a semicolon. select sends that path,
		// "File;Open", rather than the item's label.
		MenuItem item = menu.getItem(menu.buildMenuPath("File", "Open"));
		// The index 1 and the label "_Open", which keeps its underscore, both come from the model.
		assertEquals(1, item.getIndex());
		assertEquals("_Open", item.getLabel());
		menu.select(item);
		assertEquals("Select[\"File;Open\"]", fixture.lastSent());
	}

	@Test
	void rangeControlsReadAndSet() throws Exception {
		// assertEquals(true, ...) compares a boxed Boolean with the radio button's checked state.
		assertEquals(true, window.describe(RadioButton.class, new RadioButtonDescription.Builder().objectName("large").build()).isChecked());
		// Values compare as doubles, so 25.5 and 10.0 must match the model exactly.
		assertEquals(25.5, window.describe(ScrollBar.class, new ScrollBarDescription.Builder().objectName("vscroll").build()).getValue());
		Slider slider = window.describe(Slider.class, new SliderDescription.Builder().objectName("volume").build());
		assertEquals(10.0, slider.getMaximum());
		// setPosition sends the double unchanged, giving Set[7.5].
		slider.setPosition(7.5);
		assertEquals("Set[7.5]", fixture.lastSent());
	}

	@Test
	void tabStripRejectsANegativeIndexBeforeTheEngine() throws Exception {
		TabStrip tabs = window.describe(TabStrip.class, new TabStripDescription.Builder().objectName("tabs").build());
		assertEquals(Arrays.asList("Home", "View"), tabs.getTabs());
		int sentBefore = fixture.commands().size();
		// A negative index throws IndexOutOfBoundsException before any command is sent, so the
		// journal size is unchanged.
		assertThrows(IndexOutOfBoundsException.class, () -> tabs.select(-1));
		assertEquals(sentBefore, fixture.commands().size());
	}

	@Test
	void tableRowsLeadToCells() throws Exception {
		Table table = window.describe(Table.class, new TableDescription.Builder().objectName("people").build());
		// This is the first cell of row 1. Its Y of 40 and its column name "Name" come from the
		// model.
		TableCell cell = table.getRows().get(1).getCells().get(0);
		assertEquals(40, cell.getY());
		assertEquals("Name", cell.getColumnName());
		// A cell can also be reached by row and column name, and the Age value comes back as the
		// double 31.0.
		assertEquals(31.0, table.getCell(1, "Age").getValue());
		// setValue on a cell reached through getRows sends its row and column indexes and quotes
		// the text, giving SetCellData[1,0,"Bob"].
		cell.setValue("Bob");
		assertEquals("SetCellData[1,0,\"Bob\"]", fixture.lastSent());
		// extendSelect by column name sends the row and the quoted name.
		table.extendSelect(0, "Age");
		assertEquals("ExtendSelect[0,\"Age\"]", fixture.lastSent());
	}

	@Test
	void calendarRangesAndFormat() throws Exception {
		Calendar calendar = window.describe(Calendar.class, new CalendarDescription.Builder().objectName("when").build());
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The model gives two date ranges, and the second one ends on 2024-03-12.
		DateRange[] ranges = calendar.getDateRanges();
		assertEquals(2, ranges.length);
		assertEquals("2024-03-12", format.format(ranges[1].getEnd()));
		assertEquals(DateFormatType.LONG, calendar.getDateFormatType());
		// setDateRanges sends every range in one array of quoted pairs, each written as day, short
		// month name and year.
		calendar.setDateRanges(new DateRange(format.parse("2024-05-01"), format.parse("2024-05-02")));
		assertEquals("SetDateRanges[[\"01-May-2024\",\"02-May-2024\"]]", fixture.lastSent());
	}

	@Test
	void listSelectsFirstThenExtends() throws Exception {
		List list = window.describe(List.class, new ListDescription.Builder().objectName("fruit").build());
		assertEquals(Arrays.asList("Apple", "Plum"), list.getSelectedItems());
		// Two indexes select the first and extend to the second. sentSince(0) returns the whole
		// journal, so the last two entries must be Select[0] and ExtendSelect[2].
		list.select(0, 2);
		java.util.List<String> sent = fixture.sentSince(0);
		assertEquals("Select[0]", sent.get(sent.size() - 2));
		assertEquals("ExtendSelect[2]", fixture.lastSent());
	}
}
