/*
 * Drives AI objects described under a Notes window against the desktop-ai.json fixture and
 * compares what reaches the engine with expected JSON. The first test calls each AI action once
 * and checks the recorded operation names in order and the parameters of two of them. It then
 * checks the Properties that positional and relational locators flatten into; a relation embeds
 * the anchor's full wire form, parent included. The second test sends run-setting and custom-class
 * updates and compares the raw requests with single-quoted JSON that json turns into objects.
 */
package com.hp.lft.sdk.ai;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * AI objects described under a window by class and text, by position and by relation; their actions; the
 * run settings and custom classes.
 */
class AiObjectTest {

	@Test
	void describesAndDrivesAiObjects() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Notes").build());
			AiObject save = window.describe(AiObject.class, new AiObjectDescription(AiTypes.BUTTON, "Save"));
			save.click();
			save.doubleClick();
			save.longClick();
			save.rightClick();
			save.sendKeys("k");
			save.search("s");
			save.sendSecureKeys("e");
			save.setState(ToggleState.ON);
			save.setText("t");
			save.hover();
			save.hover(300);
			assertEquals("Save", save.getValue());
			// There is one entry per call above, in call order: sendKeys travels as Type,
			// sendSecureKeys as TypeSecure, and both hover overloads as Hover.
			assertEquals(List.of("Click", "DoubleClick", "LongClick", "RightClick", "Type", "Search", "TypeSecure", "SetState", "SetText", "Hover", "Hover", "GetValue"),
					fixture.commands().stream().map(c -> c.get("Operation").getAsString()).collect(Collectors.toList()));
			// Index 7 is SetState, where ToggleState.ON is sent as the lower-case string on.
			assertEquals("[\"on\"]", fixture.commands().get(7).get("Parameters").toString());
			// Index 10 is the second Hover, and its 300 argument is its only parameter.
			assertEquals("[300]", fixture.commands().get(10).get("Parameters").toString());

			// The model holds each object under the locator data the description flattens to.
			AiObject second = window.describe(AiObject.class, new AiObjectDescription.Builder().aiClass(AiTypes.INPUT).locator(new Position(Direction.FROM_TOP, 1)).build());
			// Position(FROM_TOP, 1) is sent as locator_data 2, so the number given to Position and
			// the number sent differ by one.
			assertEquals("second input", second.getValue());
			assertEquals(json("{'control_class':'input','locator':'fromTop','locator_data':2}"), properties(fixture.lastCommand()));
			AiObject nextToSave = window.describe(AiObject.class, new AiObjectDescription.Builder().aiClass(AiTypes.INPUT).locator(new Relation(RelationType.WITH_ANCHOR_ON_RIGHT, save)).build());
			assertEquals("left of Save", nextToSave.getValue());
			// A relation's locator_data is the anchor's whole wire form: class AiObject, its own
			// properties, its parent window and Type PropTestObject.
			assertEquals(json("{'control_class':'input','locator':'withAnchorOnRight','locator_data':{'Class':'AiObject','Properties':"
					+ "{'control_class':'button','text':'Save'},'Parent':{'Class':'UIAProWindow','Properties':{'name':'Notes'}},'Type':'PropTestObject'}}"),
					properties(fixture.lastCommand()));
		}
	}

	@Test
	void updatesRunSettingsAndCustomClasses(@TempDir Path dir) throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			AiRunSettings.updateOCRSettings(new AiOCRSettings().setLanguages("en,fr").setOCRType(OCRType.FT));
			// An empty AiOCRSettings sends no request, because the seven requests expected below
			// hold only one OCR update.
			AiRunSettings.updateOCRSettings(new AiOCRSettings());
			AiRunSettings.updateAutoScrollSettings(new AiAutoScrollSettings().enable(ScrollDirection.UP, 3));
			AiRunSettings.updateAutoScrollSettings(new AiAutoScrollSettings().disable());
			// The answer to GetOCREngineValue is read back as OCRType.FT, which is the same type
			// that was sent as ocr_engine 1.
			assertEquals(OCRType.FT, AiRunSettings.getOCREngineProvider());
			// The file holds the three bytes 1, 2, 3, whose Base64 form AQID appears in the
			// registration request together with the png type and the path.
			Path icon = Files.write(dir.resolve("bell.png"), new byte[] {1, 2, 3});
			AiUtil.registerCustomClass("bell", icon);
			AiUtil.unregisterCustomClass("bell");
			AiUtil.unregisterAllCustomClasses();
			// A missing image file is rejected with InvalidPathException; the call comes after the
			// seven compared requests, so it cannot shift them.
			assertThrows(InvalidPathException.class, () -> AiUtil.registerCustomClass("bell", dir.resolve("missing.png")));

			// skip(1) leaves out the first recorded request, which the expected list does not
			// cover, and limit(7) keeps one request per expected entry. Each request is reshaped
			// into an object keyed by its type, with its data as the value.
			List<JsonObject> sent = fixture.engine.requests().stream().skip(1).limit(7).map(r -> {
				JsonObject request = new JsonObject();
				request.add(r.get("type").getAsString(), r.get("data"));
				return request;
			}).collect(Collectors.toList());
			assertEquals(List.of(
					json("{'UpdateAIRunSettings':{'AIRunSettings':{'ocr_options':{'languages':['en','fr'],'ocr_engine':1}}}}"),
					json("{'UpdateAIRunSettings':{'AIRunSettings':{'autoscroll_options':{'enabled':true,'direction':'up','maxScrolls':3}}}}"),
					json("{'UpdateAIRunSettings':{'AIRunSettings':{'autoscroll_options':{'enabled':false}}}}"),
					json("{'GetOCREngineValue':null}"),
					json("{'UpdateRegisterAICustomClass':{'AIRegisterCustomClass':{'bell':{'image':{'image_type':'png','base64':'AQID','image_path':'" + icon + "'}}}}}"),
					json("{'UnregisterAICustomClass':{'AIUnregisterCustomClass':{'className':'bell'}}}"),
					json("{'UnregisterAllAICustomClasses':null}")), sent);
		}
	}

	/**
	 * Returns the flattened description that a command carries for its object.
	 */
	private static JsonObject properties(JsonObject command) {
		return command.getAsJsonObject("Object").getAsJsonObject("Properties");
	}

	private static JsonObject json(String singleQuoted) {
		// Lets expected JSON be written with single quotes inside Java strings; an apostrophe
		// inside a value would also become a double quote.
		return JsonParser.parseString(singleQuoted.replace('\'', '"')).getAsJsonObject();
	}
}
