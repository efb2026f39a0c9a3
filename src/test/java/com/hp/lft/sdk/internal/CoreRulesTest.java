/*
 * Checks behaviour the jobs rest on, against the uia-notepad.json fixture, with a Notepad window
 * described before each test. It covers how a described object keeps and flattens its description
 * and how factories map LeanFT types to native types and back. It also covers how WireValues
 * encodes arguments and decodes answers into the types asked for and into child objects. The last
 * tests cover how error answers reach an ErrorHandler or become exceptions, and which events an
 * operation fires. Services come from the shared default ServiceRegistry container, so the event
 * listener is removed in finally.
 */
package com.hp.lft.sdk.internal;

import com.google.gson.JsonParser;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.KeyModifier;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.LocationProperty;
import com.hp.lft.sdk.MouseButton;
import com.hp.lft.sdk.Position;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.TopLevelObject;
import com.hp.lft.sdk.internal.metadata.Technology;
import com.hp.lft.sdk.uiapro.Button;
import com.hp.lft.sdk.uiapro.ButtonDescription;
import com.hp.lft.sdk.uiapro.UiObject;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The rules the jobs rest on: descriptions, factory routing, wire values, error answers and
 * operation events.
 */
class CoreRulesTest {

	/**
	 * A top-level type tagged with a technology that no factory serves, so creating it returns
	 * null and describing it throws.
	 */
	@Technology(TechnologyName = "Other")
	interface Foreign extends TopLevelObject {
	}

	private EngineFixture fixture;
	private Window notepad;

	@BeforeEach
	void start() throws Exception {
		fixture = new EngineFixture("uia-notepad.json");
		notepad = Desktop.describe(Window.class, new WindowDescription.Builder().name("Untitled - Notepad").build());
	}

	@AfterEach
	void stop() {
		fixture.close();
	}

	@Test
	void objectsKeepACloneOfTheirDescriptionAndSendItFlattened() throws Exception {
		String[] patterns = {"InvokePattern", "ValuePattern"};
		// The patterns array and the description are both changed after describe, yet the sent
		// properties must still show the original values.
		ButtonDescription description = new ButtonDescription.Builder().name(new RegExpProperty("Sa.*")).supportedPatterns(patterns).build();
		// The LocationProperty is wrapped so that it flattens to separate x and y keys; its null
		// second coordinate produces no y key at all.
		description.insertValue("location", new LocationPropertyFlatter(new LocationProperty(1, null), "x", "y"));
		Button button = notepad.describe(Button.class, description);
		patterns[0] = "Changed";
		description.setName("Other");
		button.exists();
		// The regexp name is sent as an object with Type and Value, and the pattern array as one
		// semicolon-joined string under the lower-case key supportedpatterns.
		assertEquals(JsonParser.parseString("{\"name\":{\"Type\":\"Regexp\",\"Value\":\"Sa.*\"},"
				+ "\"supportedpatterns\":\"InvokePattern;ValuePattern\",\"x\":1}"),
				fixture.lastCommand().getAsJsonObject("Object").get("Properties"));

		ButtonDescription filter = new ButtonDescription.Builder().name(new RegExpProperty("C.*")).build();
		// findChildren accepts a regexp filter, and the first match the fixture reports is Cancel.
		assertEquals("Cancel", notepad.findChildren(Button.class, filter)[0].getName());
		// Searching adds no micclass entry to the caller's filter.
		assertNull(filter.getValueAs("micclass"));
	}

	@Test
	void factoriesRouteByTechnologyAndNativeType() throws Exception {
		// Even with a null description, the factory returns an object whose native type, LeanFT
		// type and technology all come from Button.
		TestObject button = TestObjectFactoryManager.createTestObjectFor(Button.class, null);
		assertEquals("UIAProButton", TypeRegistryImpl.getNativeTypeOfTestObject(button));
		assertEquals("Button", ((TestObjectBase) button).getLeanFtTypeName());
		assertEquals("UIAPro", ((TestObjectBase) button).getTechnologyName());
		// Lookup by native name ignores case, so uiaprobutton finds Button; UIAProObject maps to
		// the generic UiObject and an unknown name gives null.
		assertEquals(Button.class, TestObjectFactoryManager.getDescribableTypeByNativeTypeName("uiaprobutton"));
		assertEquals(UiObject.class, TestObjectFactoryManager.getDescribableTypeByNativeTypeName("UIAProObject"));
		assertNull(TestObjectFactoryManager.getDescribableTypeByNativeTypeName("Mystery"));
		assertNull(TestObjectFactoryManager.createTestObjectFor(Foreign.class, null));
		// Where createTestObjectFor returns null, Desktop.describe throws instead.
		assertThrows(GeneralLeanFtException.class, () -> Desktop.describe(Foreign.class, null));
	}

	@Test
	void valuesAreEncodedAndAnswersConvertedToTheTypesAsked() throws Exception {
		// serializeNulls keeps the trailing null. Enums become their names, and the modifier set
		// becomes the single number 3 for CTRL with SHIFT. Location and Point become typed
		// objects, and string arrays stay arrays.
		assertEquals(JsonParser.parseString("[\"LEFT\",3,{\"Type\":\"Location\",\"Anchor\":\"CENTER\",\"Offset\":{\"X\":0,\"Y\":0}},"
						+ "[\"a\",\"b\"],{\"Type\":\"Point\",\"X\":1,\"Y\":2},null]"),
				JsonParser.parseString(new com.google.gson.GsonBuilder().serializeNulls().create().toJson(WireValues.encodeAll(new Object[] {
						MouseButton.LEFT, EnumSet.of(KeyModifier.CTRL, KeyModifier.SHIFT), new Location(Position.CENTER),
						new String[] {"a", "b"}, new Point(1, 2), null}))));

		TestObjectBase owner = (TestObjectBase) notepad;
		// JSON numbers arrive as doubles, and decode narrows 3.0 to the boxed type asked for,
		// Integer or Long.
		assertEquals(3, WireValues.decode(3.0, Integer.class, owner));
		assertEquals(3L, WireValues.decode(3.0, Long.class, owner));
		assertArrayEquals(new String[] {"a", "b"}, (String[]) WireValues.decode(Arrays.asList("a", "b"), String[].class, owner));
		assertNull(WireValues.decode(null, Integer.class, owner));

		// A map typed TestObject becomes a test object of the class named by Class. Its parent is
		// owner, and ServerCookie 7.0 becomes the long instance cookie 7.
		Object child = WireValues.decode(Map.of("Type", "TestObject", "Class", "UIAProButton", "ServerCookie", 7.0,
				"Properties", Map.of("name", "Save")), Object.class, owner);
		assertTrue(child instanceof Button);
		assertSame(owner, ((TestObject) child).getParent());
		assertEquals(7L, ((TestObjectBase) child).getInstanceCookie());
		// An unknown class name still yields a test object, whose native type is that name.
		Object unknown = WireValues.decode(Map.of("Type", "TestObject", "Class", "Mystery"), Object.class, owner);
		assertEquals("Mystery", TypeRegistryImpl.getNativeTypeOfTestObject((TestObject) unknown));
		// A DynamicProxy map keeps its cookie and gives it back as the long 5 in its wire value.
		assertEquals(5L, ((DynamicObjectProxy) WireValues.decode(Map.of("Type", "DynamicProxy", "ServerCookie", 5.0), Object.class, owner)).toWireValue().get("ServerCookie"));
		// Result maps become result objects, and X and Y of 5.0 and 6.0 become Point(5, 6).
		BitmapFindLocationResultObject found = (BitmapFindLocationResultObject) WireValues.decode(
				Map.of("Type", "BitmapFindLocationResult", "Similarity", 90.0, "X", 5.0, "Y", 6.0), Object.class, owner);
		assertEquals(new Point(5, 6), found.getFoundPoint());
		assertTrue(((BitmapComparisonResultObject) WireValues.decode(Map.of("Type", "BitmapComparisonResult", "ImagesMatch", true),
				Object.class, owner)).getImagesMatch());
	}

	@Test
	void errorAnswersGoToTheHandlerElseThrow() throws Exception {
		CommunicationClient client = ServiceRegistry.getDefaultContainer().getCommunicationClient();
		// Without a handler, the error answer to the unknown operation Bogus throws, carrying
		// error code 1 and a message that names the operation.
		GeneralLeanFtException error = assertThrows(GeneralLeanFtException.class, () -> client.send("Bogus", null, null));
		assertEquals(1, error.getErrorCode());
		assertTrue(error.getMessage().contains("Bogus"));

		List<Object> handled = new ArrayList<Object>();
		// With a handler, no exception is thrown, and the map overload receives the code and the
		// response data, whose ErrorMessage names Bogus.
		client.send("Bogus", null, new ErrorHandler() {
			@Override
			public void onError(int errorCode, String errorMessage) {
			}

			@Override
			public void onError(int errorCode, Map<String, Object> responseData) {
				handled.add(errorCode);
				handled.add(responseData.get("ErrorMessage"));
			}
		});
		assertEquals(1, handled.get(0));
		assertTrue(handled.get(1).toString().contains("Bogus"));
	}

	@Test
	void everyOperationFiresItsEvents() throws Exception {
		List<OperationEventInfo> ended = new ArrayList<OperationEventInfo>();
		// Only ended events are collected; started events are ignored.
		OperationEventsListener listener = new OperationEventsListener() {
			@Override
			public void onOperationStarted(OperationEventInfo info) {
			}

			@Override
			public void onOperationEnded(OperationEventInfo info) {
				ended.add(info);
			}
		};
		OperationEvents events = ServiceRegistry.getDefaultContainer().getOperationEvents();
		events.addOperationEventsListener(listener);
		try {
			Button save = notepad.describe(Button.class, new ButtonDescription.Builder().name("Save").build());
			save.click(MouseButton.RIGHT);
			Button missing = notepad.describe(Button.class, new ButtonDescription.Builder().name("Print").build());
			// highlight on Print throws, yet an ended event is still fired and carries the
			// exception.
			assertThrows(GeneralLeanFtException.class, missing::highlight);
			assertEquals("click", ended.get(0).getOperationName());
			assertSame(save, ended.get(0).getSource());
			assertArrayEquals(new Object[] {MouseButton.RIGHT}, ended.get(0).getArguments());
			assertNull(ended.get(0).getError());
			assertEquals("highlight", ended.get(1).getOperationName());
			// The failing highlight reports with ON_ERROR_ONLY rather than the mode of a normal
			// call.
			assertEquals(ReportMode.ON_ERROR_ONLY, ended.get(1).getReportMode());
			assertTrue(ended.get(1).getError() instanceof GeneralLeanFtException);
		} finally {
			// OperationEvents belongs to the shared default container, so without this removal the
			// listener would keep collecting in later tests.
			events.removeOperationEventsListener(listener);
		}
	}
}
