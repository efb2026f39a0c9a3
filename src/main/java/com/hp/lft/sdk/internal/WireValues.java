/*
 * Converts values in both directions between Java and the JSON message form. encode walks a fixed
 * chain of instanceof checks and recurses into arrays, collections and map values. It builds
 * tagged LinkedHashMaps for descriptions, test objects, locations, points and media, and encodeAll
 * applies it to a whole argument list. decode recurses into JSON lists and hands tagged maps to
 * decodeMap, which rebuilds test objects, proxies and result objects. Test-object hierarchies and
 * description properties come from the default container's TestObjectInfoParser.
 */
package com.hp.lft.sdk.internal;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.ImageFormat;
import com.hp.lft.sdk.Location;
import com.hp.lft.sdk.PropertiesDescription;
import com.hp.lft.sdk.RegExpProperty;
import com.hp.lft.sdk.StringProperty;
import com.hp.lft.sdk.SvInfo;
import com.hp.lft.sdk.TestObject;
import com.hp.lft.sdk.VideoData;
import com.hp.lft.sdk.VideoFormat;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageFieldNames.Replay;
import com.hp.lft.sdk.internal.mobile.MobileDeviceInfo;
import com.hp.lft.sdk.mobile.MediaUploadOptions;

import java.awt.Point;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.codec.binary.Base64;

/**
 * Turns operation arguments into JSON-ready values and reply values into Java values, as
 * the engine expects them. Complex values are maps tagged with "Type".
 */
final class WireValues {

	private static final String VALUE_FIELD = "Value";

	private WireValues() {
	}

	/**
	 * A null array yields an empty list, so a call with no varargs still sends an empty parameter
	 * list.
	 */
	static List<Object> encodeAll(Object[] values) throws GeneralLeanFtException {
		List<Object> encoded = new ArrayList<Object>();
		if (values != null) {
			for (Object value : values) {
				encoded.add(encode(value));
			}
		}
		return encoded;
	}

	/**
	 * The order of checks decides the form. Plain JSON scalars pass unchanged, a value matched by
	 * an earlier check never reaches a later one, and anything left unmatched falls back to
	 * toString.
	 */
	static Object encode(Object value) throws GeneralLeanFtException {
		if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
			return value;
		}
		// These three kinds take the description-property wire form from flattenValue; a Character
		// becomes a one-letter string.
		if (value instanceof Character || value instanceof StringProperty || value instanceof StringArrayProperty) {
			return flattenValue(value);
		}
		// An enum travels by its constant name, while an EnumSet is packed into a single long by
		// EnumFlagConvertor.
		if (value instanceof Enum) {
			return ((Enum<?>) value).name();
		}
		if (value instanceof EnumSet) {
			return EnumFlagConvertor.longFromEnumSet((EnumSet<?>) value);
		}
		if (value instanceof Description) {
			Map<String, Object> description = tagged(Replay.ComplexValueTypeDescription);
			description.put(MessageFieldNames.TestObjectInfo.PropertiesField, parser().buildDescriptionProperties((Description) value));
			return description;
		}
		if (value instanceof DynamicObjectProxy) {
			return ((DynamicObjectProxy) value).toWireValue();
		}
		if (value instanceof TestObject) {
			// The parser's hierarchy entries are merged into the same map as the tag rather than
			// nested under a key.
			Map<String, Object> testObject = tagged(Replay.ComplexValueTypeTestObject);
			testObject.putAll(parser().buildTestObjectHirarchy((TestObject) value));
			return testObject;
		}
		if (value instanceof Location) {
			return encodeLocation(Replay.ComplexValueTypeLocation, (Location) value);
		}
		if (value instanceof RectLocation) {
			// A RectLocation sends its inner Location in the same shape as a plain Location, but
			// under a different tag.
			return encodeLocation(Replay.ComplexValueTypeLocationFromRect, ((RectLocation) value).getLocation());
		}
		if (value instanceof Point) {
			Map<String, Object> point = tagged(Replay.ComplexValueTypePoint);
			point.put(Replay.Point.X, ((Point) value).x);
			point.put(Replay.Point.Y, ((Point) value).y);
			return point;
		}
		if (value instanceof ImageData) {
			ImageData imageData = (ImageData) value;
			Map<String, Object> media = tagged(Replay.ComplexValueTypeMedia);
			media.put(Replay.Media.Base64Data, imageToBase64(imageData.getImage(), imageData.getFormat()));
			// JPG maps to "image/jpeg"; any other format gives "image/" plus its lowercased enum
			// name. Locale.ROOT keeps the lowercasing independent of the default locale, so a
			// Turkish locale cannot turn "I" into a dotless i.
			media.put(Replay.Media.MimeType, imageData.getFormat() == ImageFormat.JPG ? "image/jpeg" : "image/" + imageData.getFormat().name().toLowerCase(Locale.ROOT));
			return media;
		}
		if (value instanceof VideoData) {
			VideoData video = (VideoData) value;
			Map<String, Object> media = tagged(Replay.ComplexValueTypeMedia);
			media.put(Replay.Media.Base64Data, new Base64().encodeAsString(video.getData()));
			// Video follows the same rule: THREE_GP maps to "video/3gpp", and other formats give
			// "video/" plus the lowercased name.
			media.put(Replay.Media.MimeType, "video/" + (video.getFormat() == VideoFormat.THREE_GP ? "3gpp" : video.getFormat().name().toLowerCase(Locale.ROOT)));
			return media;
		}
		if (value instanceof MediaUploadOptions) {
			Map<String, Object> options = new LinkedHashMap<String, Object>();
			// Only the saveToPicturesFolder flag is sent, as an untagged map.
			options.put("saveToPicturesFolder", ((MediaUploadOptions) value).getSaveToPicturesFolder());
			return options;
		}
		if (value instanceof RenderedImage) {
			// A bare image carries no format, so Base64ImageStringConverter converts it instead of
			// imageToBase64.
			return Base64ImageStringConverter.imageToBase64((RenderedImage) value);
		}
		// java.lang.reflect.Array also covers primitive arrays; for example, int[]{1,2} becomes a
		// list of two Integers, each passed back through encode.
		if (value.getClass().isArray()) {
			List<Object> array = new ArrayList<Object>();
			for (int i = 0; i < Array.getLength(value); i++) {
				array.add(encode(Array.get(value, i)));
			}
			return array;
		}
		if (value instanceof Collection) {
			return encodeAll(((Collection<?>) value).toArray());
		}
		if (value instanceof Map) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				// Keys are turned into strings with String.valueOf, so a null key becomes "null".
				// Two keys with equal string forms collapse into one entry, and the one iterated
				// later wins.
				map.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
			}
			return map;
		}
		return value.toString();
	}

	/**
	 * The wire form of a description property value: a regular expression becomes a tagged map,
	 * other string values plain strings.
	 */
	static Object flattenValue(Object value) {
		// RegExpProperty is tested before StringProperty, so a value that is both is sent as a
		// regular-expression map.
		if (value instanceof RegExpProperty) {
			Map<String, Object> regExp = tagged(Replay.ComplexPropertyTypeRegexp);
			regExp.put(VALUE_FIELD, ((RegExpProperty) value).getPattern());
			return regExp;
		}
		if (value instanceof StringProperty) {
			return ((StringProperty) value).getValue();
		}
		if (value instanceof StringArrayProperty || value instanceof Character) {
			return value.toString();
		}
		if (value instanceof Enum) {
			return ((Enum<?>) value).name();
		}
		// Any other value, including null, is returned unchanged.
		return value;
	}

	/**
	 * Converts a reply value to the type asked for. Tagged maps become test objects (children of
	 * owner), dynamic proxies and result objects; JSON arrays become arrays of the asked
	 * component type (Object[] when none is asked); numbers and strings are cast by
	 * TestObjectUtils.
	 */
	@SuppressWarnings("unchecked")
	static Object decode(Object value, Class<?> type, TestObjectBase owner) throws GeneralLeanFtException {
		if (value == null) {
			return null;
		}
		// A map is decoded by its tag alone; the requested type is not consulted.
		if (value instanceof Map) {
			return decodeMap((Map<String, Object>) value, owner);
		}
		if (value instanceof List) {
			List<Object> list = (List<Object>) value;
			// When a List type is asked for, each element is decoded with Object.class, so scalars
			// stay as parsed.
			if (type != null && List.class.isAssignableFrom(type)) {
				List<Object> decoded = new ArrayList<Object>();
				for (Object element : list) {
					decoded.add(decode(element, Object.class, owner));
				}
				return decoded;
			}
			// For example, ["a","b"] asked as String[] gives a String[2], each element cast by
			// resultCastHelper. Asked with a null type, [[1,2]] gives an Object[] holding another
			// Object[], because inner lists also decode as Object arrays.
			Class<?> componentType = type != null && type.isArray() ? type.getComponentType() : Object.class;
			Object array = Array.newInstance(componentType, list.size());
			for (int i = 0; i < list.size(); i++) {
				Array.set(array, i, decode(list.get(i), componentType, owner));
			}
			return array;
		}
		// Without a concrete type, the parsed JSON value is returned as it is.
		if (type == null || type == Object.class) {
			return value;
		}
		return TestObjectUtils.resultCastHelper(type, value);
	}

	private static Object decodeMap(Map<String, Object> value, TestObjectBase owner) throws GeneralLeanFtException {
		Object tag = value.get(Replay.ComplexPropertyTypeField);
		if (Replay.ComplexValueTypeTestObject.equals(tag)) {
			return createTestObject(value, owner);
		}
		if (Replay.ComplexValueTypeDynamicProxy.equals(tag)) {
			return new DynamicObjectProxy(owner, TestObjectUtils.resultCastHelper(Long.class, value.get(MessageFieldNames.ServerCookieField)));
		}
		if (Replay.ComplexValueBitmapFindLocationResult.equals(tag)) {
			Point foundPoint = new Point(TestObjectUtils.resultCastHelper(Integer.class, value.get(Replay.BitmapFindLocationResultFoundPointX)),
					TestObjectUtils.resultCastHelper(Integer.class, value.get(Replay.BitmapFindLocationResultFoundPointY)));
			return new BitmapFindLocationResultObject(TestObjectUtils.resultCastHelper(Integer.class, value.get(Replay.BitmapFindLocationResultActualSimilarity)), foundPoint);
		}
		if (Replay.ComplexValueBitmapComparisonResult.equals(tag)) {
			// ImagesMatch counts as true only when it equals Boolean.TRUE; a missing field gives
			// false.
			return new BitmapComparisonResultObject(Boolean.TRUE.equals(value.get(Replay.BitmapComparisonResultImagesMatch)),
					(String) value.get(Replay.BitmapComparisonResultEncodedDiffImage));
		}
		if (Replay.ComplexValueTypeSvInfo.equals(tag)) {
			return new SvInfo((String) value.get(Replay.SvInfoLabEndpoint), (String) value.get(Replay.SvHttpProxy),
					(String) value.get(Replay.SvInfoVirtualLabCfg));
		}
		if (Replay.ComplexValueTypeDeviceInfo.equals(tag)) {
			return new MobileDeviceInfo(value);
		}
		// A map with an unknown or missing tag is returned as the raw map.
		return value;
	}

	/**
	 * Builds the test object the engine handed out: the implementation registered for its native
	 * type (a plain TestObjectBase when none is), under owner, bound to the engine's cookie.
	 */
	@SuppressWarnings("unchecked")
	private static TestObject createTestObject(Map<String, Object> value, TestObjectBase owner) throws GeneralLeanFtException {
		String nativeType = (String) value.get(MessageFieldNames.TestObjectInfo.ClassField);
		PropertiesDescription description = new PropertiesDescription();
		Object properties = value.get(MessageFieldNames.TestObjectInfo.PropertiesField);
		// Properties are copied only when the field is a map; otherwise the description stays
		// empty.
		if (properties instanceof Map) {
			for (Map.Entry<String, Object> property : ((Map<String, Object>) properties).entrySet()) {
				description.insertValue(property.getKey(), property.getValue());
			}
		}
		// A native type with no registered describable type, or one whose factory returns null,
		// falls back to a plain TestObjectBase carrying the native type name.
		Class<? extends TestObject> type = TestObjectFactoryManager.getDescribableTypeByNativeTypeName(nativeType);
		TestObject created = type != null ? TestObjectFactoryManager.createTestObjectFor(type, description) : null;
		TestObjectBase testObject = created != null ? (TestObjectBase) created : new TestObjectBase(nativeType, description);
		// owner can be null, as it is for utility commands without a test-object target.
		testObject.setParent(owner);
		testObject.setInstanceCookie(TestObjectUtils.resultCastHelper(Long.class, value.get(MessageFieldNames.ServerCookieField)));
		Object subTypeInfo = value.get(MessageFieldNames.TestObjectInfo.SubTypeInfo);
		// Sub-type info is applied in its string form, and only when the created class supports
		// it.
		if (subTypeInfo != null && testObject instanceof TestObjectSubTypeSupport) {
			((TestObjectSubTypeSupport) testObject).SetSubTypeInfoFromString(subTypeInfo.toString());
		}
		return testObject;
	}

	private static Map<String, Object> encodeLocation(String tag, Location location) {
		Map<String, Object> encoded = tagged(tag);
		encoded.put(Replay.Location.Anchor, location.getAnchor().name());
		Map<String, Object> offset = new LinkedHashMap<String, Object>();
		offset.put(Replay.Point.X, location.getOffset().x);
		offset.put(Replay.Point.Y, location.getOffset().y);
		encoded.put(Replay.Location.Offset, offset);
		return encoded;
	}

	private static String imageToBase64(RenderedImage image, ImageFormat format) throws GeneralLeanFtException {
		try (ByteArrayOutputStream bytes = new ByteArrayOutputStream()) {
			// ImageIO.write returns false when no writer exists for the format's enum name, and
			// that becomes a GeneralLeanFtException. IO failures are wrapped the same way, and
			// try-with-resources closes the stream.
			if (!ImageIO.write(image, format.name(), bytes)) {
				throw new GeneralLeanFtException("unsupported image format " + format);
			}
			return new Base64().encodeAsString(bytes.toByteArray());
		} catch (IOException e) {
			throw new GeneralLeanFtException("failed to convert image to Base64", e);
		}
	}

	private static Map<String, Object> tagged(String tag) {
		Map<String, Object> value = new LinkedHashMap<String, Object>();
		// The tag is put first, and LinkedHashMap keeps it first in the serialized JSON.
		value.put(Replay.ComplexPropertyTypeField, tag);
		return value;
	}

	private static TestObjectInfoParser parser() {
		return ServiceRegistry.getDefaultContainer().getJsonParser();
	}
}
