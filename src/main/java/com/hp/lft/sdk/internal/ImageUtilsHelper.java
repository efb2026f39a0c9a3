/*
 * Every public method ends in ocr or image, which choose the OCR or the image utility command
 * type. Each passes the test object, the operation name, the expected result class and the
 * arguments to the utility object executer of the default ServiceRegistry container. Text
 * locations are turned into rectangles by toRectangles, and a missing image-match result is turned
 * into an exception. The helper keeps no state, so one instance can serve any number of test
 * objects.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageMaskArea;
import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay.UtilityObjectCommandTypes;

import java.awt.Rectangle;
import java.awt.image.RenderedImage;
import java.util.Map;

/**
 * Text recognition and image checks on a test object, sent as utility commands. A region goes as
 * its corners (left, top, right, bottom). Text locations come back as {X, Y, Width, Height} maps.
 * Images go as base64 PNG strings; a tolerance that is not given is sent as null, leaving the
 * engine's default.
 */
public class ImageUtilsHelper {

	/**
	 * These are the keys of each location map in a GetTextLocations reply, read by toRectangles.
	 */
	private static final String X = "X";
	private static final String Y = "Y";
	private static final String WIDTH = "Width";
	private static final String HEIGHT = "Height";

	/**
	 * No arguments are sent, since there is no region.
	 */
	public String getTestObjectVisibleText(TestObjectBase testObject) throws GeneralLeanFtException {
		return ocr(testObject, "GetVisibleText", String.class);
	}

	public String getTestObjectVisibleText(TestObjectBase testObject, Rectangle region) throws GeneralLeanFtException {
		// The Object[] from corners becomes the varargs array itself, so the four corner numbers
		// go as four separate arguments.
		return ocr(testObject, "GetVisibleText", String.class, corners(region));
	}

	public Rectangle[] getTestObjectTextLocations(TestObjectBase testObject, String text) throws GeneralLeanFtException {
		// The reply is decoded as an array with one map per place the text was found.
		return toRectangles(ocr(testObject, "GetTextLocations", Object[].class, text));
	}

	public Rectangle[] getTestObjectTextLocations(TestObjectBase testObject, String text, Rectangle region) throws GeneralLeanFtException {
		return toRectangles(ocr(testObject, "GetTextLocations", Object[].class, ArrayUtils.combineArgsArray(text, corners(region))));
	}

	/**
	 * Returns where the image was found, or null when it was not.
	 */
	public BitmapFindLocationResultObject verifyImageExists(TestObjectBase testObject, RenderedImage image, byte similarity) throws GeneralLeanFtException {
		// The byte similarity is boxed to Byte and sent after the encoded image.
		return image(testObject, "VerifyImageExists", BitmapFindLocationResultObject.class, Base64ImageStringConverter.imageToBase64(image), similarity);
	}

	public BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image) throws GeneralLeanFtException {
		// A null cannot bind to a byte parameter, so this call resolves to the private Byte
		// overload, with no mask and both tolerances null.
		return verifyImageMatch(testObject, image, null, null, null);
	}

	public BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image, byte pixelTolerance) throws GeneralLeanFtException {
		return verifyImageMatch(testObject, image, null, pixelTolerance, null);
	}

	public BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
		return verifyImageMatch(testObject, image, null, pixelTolerance, rgbTolerance);
	}

	public BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image, ImageMaskArea maskArea) throws GeneralLeanFtException {
		return verifyImageMatch(testObject, image, maskArea, null, null);
	}

	public BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image, ImageMaskArea maskArea, byte pixelTolerance) throws GeneralLeanFtException {
		return verifyImageMatch(testObject, image, maskArea, pixelTolerance, null);
	}

	public BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image, ImageMaskArea maskArea, byte pixelTolerance, byte rgbTolerance) throws GeneralLeanFtException {
		// The Byte casts matter: with plain byte arguments, this call would resolve to this same
		// public overload and recurse without end.
		return verifyImageMatch(testObject, image, maskArea, (Byte) pixelTolerance, (Byte) rgbTolerance);
	}

	private BitmapComparisonResultObject verifyImageMatch(TestObjectBase testObject, RenderedImage image, ImageMaskArea maskArea,
			Byte pixelTolerance, Byte rgbTolerance) throws GeneralLeanFtException {
		// The mask image is encoded only when a mask area is given; otherwise null fills its
		// argument slot.
		String mask = maskArea != null ? Base64ImageStringConverter.imageToBase64(maskArea.getMaskImage()) : null;
		BitmapComparisonResultObject result = image(testObject, "VerifyImageMatch", BitmapComparisonResultObject.class,
				Base64ImageStringConverter.imageToBase64(image), mask, pixelTolerance, rgbTolerance);
		// Unlike verifyImageExists, which may return null, an image match always yields a result
		// or throws.
		if (result == null) {
			throw new GeneralLeanFtException("The runtime engine returned no image comparison result");
		}
		return result;
	}

	private <T> T ocr(TestObjectBase testObject, String operation, Class<T> returnType, Object... arguments) throws GeneralLeanFtException {
		return ServiceRegistry.getDefaultContainer().getUtilityObjectExecuter()
				.execute(UtilityObjectCommandTypes.ExecuteTestObjectOcrCommand, testObject, operation, returnType, arguments);
	}

	private <T> T image(TestObjectBase testObject, String operation, Class<T> returnType, Object... arguments) throws GeneralLeanFtException {
		return ServiceRegistry.getDefaultContainer().getUtilityObjectExecuter()
				.execute(UtilityObjectCommandTypes.ExecuteTestObjectImageCommand, testObject, operation, returnType, arguments);
	}

	private static Object[] corners(Rectangle region) {
		// For example, a region at (10, 20) with size 30 x 40 gives {10, 20, 40, 60}.
		return new Object[] {region.x, region.y, region.x + region.width, region.y + region.height};
	}

	private static Rectangle[] toRectangles(Object[] locations) {
		// A null reply gives an empty array, so callers never receive null.
		if (locations == null) {
			return new Rectangle[0];
		}
		Rectangle[] rectangles = new Rectangle[locations.length];
		for (int i = 0; i < locations.length; i++) {
			// Each element must be a map; any other element fails the cast with a
			// ClassCastException.
			Map<?, ?> location = (Map<?, ?>) locations[i];
			// resultCastHelper converts each decoded coordinate and size value to the Integer that
			// Rectangle needs.
			rectangles[i] = new Rectangle(TestObjectUtils.resultCastHelper(Integer.class, location.get(X)), TestObjectUtils.resultCastHelper(Integer.class, location.get(Y)),
					TestObjectUtils.resultCastHelper(Integer.class, location.get(WIDTH)), TestObjectUtils.resultCastHelper(Integer.class, location.get(HEIGHT)));
		}
		return rectangles;
	}
}
