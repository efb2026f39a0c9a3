/*
 * Checks converters and helpers used by the Java test objects. Each type in the Java factory map
 * must be creatable and report the LeanFT type name from its annotation. Checked states must
 * round-trip through native constants and numeric strings, and slider orientations through their
 * names. Numeric strings must map to booleans, and table cell strings must split into rows and
 * cells.
 */
package com.hp.lft.sdk.internal.java;

import com.hp.lft.sdk.CheckedState;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.internal.CheckBoxStateConvertor;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.internal.TestObjectFactoryManager;
import com.hp.lft.sdk.internal.metadata.LeanFtType;
import com.hp.lft.sdk.java.SliderOrientation;
import com.hp.lft.sdk.java.TableDescription;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The rules the Java jobs rest on: object creation, state converters, numeric flags and the
 * parsing of cell ranges.
 */
class JavaRulesTest {

	@Test
	void everyJavaTypeIsMadeAndKnownByItsNativeType() throws Exception {
		// The keys of getConcreateTestObjectMap drive the loop, so a type added to the map is
		// covered here without changing the test.
		for (Class<? extends TestObject> type : new JavaTestObjectFactory().getConcreateTestObjectMap().keySet()) {
			TestObjectBase object = (TestObjectBase) TestObjectFactoryManager.createTestObjectFor(type, null);
			assertEquals(type.getAnnotation(LeanFtType.class).TypeName(), object.getLeanFtTypeName());
		}
	}

	@Test
	void checkedStatesReadBackAsTheStatesWritten() {
		for (CheckedState state : CheckedState.values()) {
			String nativeConst = CheckBoxStateConvertor.convertCheckedEnumToNativeConst(state);
			// A state's numeric string must decode to the same state that its native constant
			// decodes to.
			assertEquals(CheckBoxStateConvertor.convertNativeConstToCheckedEnum(nativeConst),
					JavaCheckedStateConverter.numericStringToCheckedState(String.valueOf(state.getValue())));
		}
		// An unknown number throws IllegalArgumentException, while a non-numeric string fails
		// earlier, in number parsing.
		assertThrows(IllegalArgumentException.class, () -> JavaCheckedStateConverter.numericStringToCheckedState("5"));
		assertThrows(NumberFormatException.class, () -> JavaCheckedStateConverter.numericStringToCheckedState("ON"));
	}

	@Test
	void sliderOrientationsTravelAsScrollNames() {
		for (SliderOrientation orientation : SliderOrientation.values()) {
			assertEquals(orientation, SliderOrientationConverter.StringToOrientation(SliderOrientationConverter.OrientationToString(orientation)));
		}
		// HORIZONTAL travels as HSCROLL, and matching is case-sensitive, so hscroll is rejected.
		assertEquals("HSCROLL", SliderOrientationConverter.OrientationToString(SliderOrientation.HORIZONTAL));
		assertThrows(IllegalArgumentException.class, () -> SliderOrientationConverter.StringToOrientation("hscroll"));
	}

	@Test
	void numericFlagsAreTrueWhenNotZero() {
		assertFalse(JavaUiObjectBase.numericStringToBoolean("0"));
		// Any non-zero value is true, negatives included, and text such as true is not parsed.
		assertTrue(JavaUiObjectBase.numericStringToBoolean("-1"));
		assertThrows(NumberFormatException.class, () -> JavaUiObjectBase.numericStringToBoolean("true"));
	}

	@Test
	void cellRangesKeepEmptyTrailingCellsAndRows() throws Exception {
		JavaTable table = new JavaTable(new TableDescription());
		assertArrayEquals(new String[][] {{"a", ""}, {""}}, table.getCellValuesFromString("a\u001F\u0018"));
		// A leading cell separator gives an empty first cell.
		assertArrayEquals(new String[][] {{"", "b"}}, table.getCellValuesFromString("\u001Fb"));
		// Empty and null input both give no rows.
		assertEquals(0, table.getCellValuesFromString("").length);
		assertEquals(0, table.getCellValuesFromString(null).length);
	}
}
