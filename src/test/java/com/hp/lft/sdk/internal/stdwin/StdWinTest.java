/*
 * Checks standard Windows controls under the "Orders" window, each identified only by a "name"
 * property through named. One fixture and one window are shared by all tests. Each action test
 * saves the journal size first and compares only the commands sent after it, so commands from
 * earlier tests do not affect it. The test formats and parses dates with yyyy-MM-dd, while the
 * engine receives dates as day, short month name and year text.
 */
package com.hp.lft.sdk.internal.stdwin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.stdwin.Calendar;
import com.hp.lft.sdk.stdwin.CheckBox;
import com.hp.lft.sdk.stdwin.ComboBox;
import com.hp.lft.sdk.stdwin.List;
import com.hp.lft.sdk.stdwin.ListItem;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The standard Windows jobs through the SDK against the stand-in engine and desktop-others.json:
 * reads come from the model, actions are checked in the engine's journal.
 */
class StdWinTest {
	/**
	 * Static so the static BeforeAll and AfterAll methods can set and close it. Its journal grows
	 * across tests.
	 */
	private static EngineFixture fixture;
	private static Window window;

	@BeforeAll
	static void start() throws Exception {
		fixture = new EngineFixture("desktop-others.json");
		window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Orders").build());
	}

	@AfterAll
	static void stop() {
		fixture.close();
	}

	/**
	 * Builds a new description holding only the "name" property, so each control is identified by
	 * that one property.
	 */
	static PropertiesDescription named(String name) {
		PropertiesDescription description = new PropertiesDescription();
		description.insertValue("name", name);
		return description;
	}

	@Test
	void calendarReadsDatesTimeRangeAndStateAndSetsThemAsText() throws Exception {
		Calendar calendar = window.describe(Calendar.class, named("Due"));
		// This format only renders and parses dates on the test side for comparison. It does not
		// decide the text the engine receives.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals("2024-03-05", format.format(calendar.getDate()));
		// Times compare as java.sql.Time, so the model time must match to the second.
		assertEquals(Time.valueOf("13:45:10"), calendar.getTime());
		// Only the end of the range is checked, and the range runs up to 2024-03-07.
		assertEquals("2024-03-07", format.format(calendar.getDateRange().getEnd()));
		assertTrue(calendar.isRangeSelected());
		assertEquals(CheckedState.CHECKED, calendar.getState());
		int count = fixture.commands().size();
		// The two range ends go out as quoted texts in day, short month name, year order, so
		// 2024-01-02 becomes "02-Jan-2024".
		calendar.setDateRange(format.parse("2024-01-02"), format.parse("2024-01-09"));
		// The time goes out as quoted hours, minutes and seconds, here "08:30:00".
		calendar.setTime(Time.valueOf("08:30:00"));
		assertEquals(Arrays.asList("SetDateRange[\"02-Jan-2024\",\"09-Jan-2024\"]", "SetTime[\"08:30:00\"]"), fixture.sentSince(count));
	}

	@Test
	void checkBoxStateTravelsAsNativeConstants() throws Exception {
		CheckBox checkBox = window.describe(CheckBox.class, named("Gift"));
		// The model reports the third state, which reads back as INDETERMINATE.
		assertEquals(CheckedState.INDETERMINATE, checkBox.getState());
		int count = fixture.commands().size();
		// States go out as native text constants: CHECKED is sent as "ON" and UNCHECKED as "OFF".
		checkBox.setState(CheckedState.CHECKED);
		checkBox.setState(CheckedState.UNCHECKED);
		assertEquals(Arrays.asList("Set[\"ON\"]", "Set[\"OFF\"]"), fixture.sentSince(count));
	}

	@Test
	void comboBoxItemsSelectionAndAnEmptyComboBox() throws Exception {
		ComboBox comboBox = window.describe(ComboBox.class, named("Color"));
		assertEquals(Arrays.asList("Red", "Green", "Blue"), comboBox.getItems());
		assertEquals("Green", comboBox.getSelectedItem());
		// The combo box "Size" has no items, and it yields an empty list.
		assertEquals(Collections.emptyList(), window.describe(ComboBox.class, named("Size")).getItems());
		int count = fixture.commands().size();
		// select goes by zero-based index, so 2 picks "Blue". open sends no arguments.
		comboBox.select(2);
		comboBox.open();
		assertEquals(Arrays.asList("Select[2]", "Open[]"), fixture.sentSince(count));
	}

	@Test
	void listItemsAreKnownByIndexAndSelectionByText() throws Exception {
		List list = window.describe(List.class, named("Fruits"));
		java.util.List<ListItem> items = list.getItems();
		assertEquals("[Apple, Banana, Cherry]", items.toString());
		// Items from getItems carry their zero-based index as identifier, so the third item's
		// identifier is 2.
		assertEquals(2, ((StdWinListItem) items.get(2)).getIdentifier());
		assertEquals("Banana", items.get(1).getText());
		// Items from getSelectedItems carry their text as identifier instead, so the second
		// selected item's identifier is "Cherry".
		assertEquals("Cherry", ((StdWinListItem) list.getSelectedItems().get(1)).getIdentifier());
		// getItem looks an item up by text. Cherry is selected but not focused, and Apple is not
		// selected.
		assertTrue(list.getItem("Cherry").isSelected());
		assertFalse(list.getItem("Cherry").isFocused());
		assertFalse(list.getItem("Apple").isSelected());
	}

	@Test
	void selectingManyItemsSelectsTheFirstAndExtendsToTheRest() throws Exception {
		List list = window.describe(List.class, named("Fruits"));
		java.util.List<ListItem> items = list.getItems();
		int count = fixture.commands().size();
		// Selecting several items sends Select for the first one, with a second argument of 0,
		// then ExtendSelect for each further item. Indexes 0 and 2 therefore give Select[0,0] and
		// ExtendSelect[2].
		list.select(items.get(0), items.get(2));
		// Deselecting by text sends one Deselect per text, in the order the texts are given.
		list.deselect("Cherry", "Apple");
		list.extendSelect(1);
		// An empty index array sends nothing, which is why no command appears between
		// ExtendSelect[1] and the first Activate.
		list.select(new int[0]);
		// Activating by text sends the text and the button code, with RIGHT as 1. Activating an
		// item without a button sends its index and 0.
		list.activateItem("Apple", MouseButton.RIGHT);
		list.activateItem(items.get(1));
		assertEquals(Arrays.asList("Select[0,0]", "ExtendSelect[2]", "Deselect[\"Cherry\"]", "Deselect[\"Apple\"]",
				"ExtendSelect[1]", "Activate[\"Apple\",1]", "Activate[1,0]"), fixture.sentSince(count));
	}

	@Test
	void rangesGoByIndexTextOrItemIdentifierWithOneOrBothEnds() throws Exception {
		List list = window.describe(List.class, named("Fruits"));
		java.util.List<ListItem> items = list.getItems();
		int count = fixture.commands().size();
		// Each overload sends a single SelectRange command. Indexes go as numbers and texts go
		// quoted. Items from getItems go by their index, while an item from getItem("Cherry") goes
		// by its text. The one-end forms send a single argument.
		list.selectRange(0, 2);
		list.selectRange("Apple", "Cherry");
		list.selectRange(items.get(0), items.get(1));
		list.selectRange(list.getItem("Cherry"));
		list.selectRange(1);
		assertEquals(Arrays.asList("SelectRange[0,2]", "SelectRange[\"Apple\",\"Cherry\"]", "SelectRange[0,1]",
				"SelectRange[\"Cherry\"]", "SelectRange[1]"), fixture.sentSince(count));
	}
}
