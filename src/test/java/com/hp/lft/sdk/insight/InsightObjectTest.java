/*
 * Checks insight objects, which are described by an image and an optional similarity, under a
 * Notes window on the desktop-ai.json fixture. One test runs actions on two such objects that
 * differ only in similarity. It checks the recorded operation names and which object the drop was
 * addressed to. The other test checks that findChildren returns objects usable as insight objects.
 */
package com.hp.lft.sdk.insight;

import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.uiapro.Window;
import com.hp.lft.sdk.uiapro.WindowDescription;
import org.junit.jupiter.api.Test;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Insight objects described by an image and a similarity under a window.
 */
class InsightObjectTest {

	/**
	 * A 2×2 RGB image; none of its pixels are asserted on.
	 */
	private static final BufferedImage IMAGE = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);

	@Test
	void describesAndDrivesAnImageObject() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Notes").build());
			InsightObject source = window.describe(InsightObject.class, new InsightDescription(IMAGE, 80));
			InsightObject target = window.describe(InsightObject.class, new InsightDescription(IMAGE, 95));
			source.click();
			source.doubleClick();
			source.sendKeys("abc");
			source.dragAndDropOn(target);
			assertEquals("OK", source.getVisibleText());
			assertEquals(new Point(10, 20), source.getLocation());

			// dragAndDropOn is sent as two commands, Drag and then Drop, and getLocation is read
			// through GetROProperties.
			assertEquals(List.of("Click", "DblClick", "Type", "Drag", "Drop", "GetVisibleText", "GetROProperties"),
					fixture.commands().stream().map(c -> c.get("Operation").getAsString()).collect(Collectors.toList()));
			// The Drop at index 4 carries the target's similarity 95 rather than the source's 80,
			// so it is addressed to the target object.
			assertEquals(95, fixture.commands().get(4).getAsJsonObject("Object").getAsJsonObject("Properties").get("similarity").getAsInt());
		}
	}

	@Test
	void objectsFromTheEngineAreInsightObjects() throws Exception {
		try (EngineFixture fixture = new EngineFixture("desktop-ai.json")) {
			Window window = Desktop.describe(Window.class, new WindowDescription.Builder().name("Notes").build());
			// The description holds the image alone; the fixture reports two matches, and each one
			// answers getVisibleText as an InsightObject.
			InsightObject[] found = window.findChildren(InsightObject.class, new InsightDescription(IMAGE));
			assertEquals(2, found.length);
			assertEquals("OK", found[0].getVisibleText());
		}
	}
}
