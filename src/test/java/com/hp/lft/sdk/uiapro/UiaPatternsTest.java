/*
 * Walks, by reflection, every public getter of UiObjectBase whose name ends in "Pattern", calls it
 * on one object, then calls every public method of the returned pattern type. The commands sent by
 * each method call are sliced from the fixture's list. The first must fetch the pattern by its
 * type name; the second must call the DynamicProxy with the method's operation name and arguments.
 * The result is then checked against the method's declared return type. arguments builds the
 * inputs by parameter type, and wrap maps primitive return types to their wrappers.
 */
package com.hp.lft.sdk.uiapro;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hp.lft.sdk.Desktop;
import com.hp.lft.sdk.EngineFixture;
import com.hp.lft.sdk.TestObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Every method of every pattern (uia-patterns.json lists an answer for each) fetches the pattern
 * from its object, calls the operation of the same name on the pattern's proxy with the arguments in
 * order (enums by their native value), and returns the answer as the declared type.
 */
class UiaPatternsTest {

	/** The operations not named after their method. */
	private static final Map<String, String> OPERATIONS = Map.of("setSecure", "SetSecureValue",
			"getSupportedTextSelection", "GetSupportedSelectionMode");

	private EngineFixture fixture;

	@BeforeEach
	void start() throws Exception {
		fixture = new EngineFixture("uia-patterns.json");
	}

	@AfterEach
	void stop() {
		fixture.close();
	}

	@Test
	void everyPatternMethodReachesTheEngineAndAnswersItsDeclaredType() throws Exception {
		// The model's "All" object is expected to support every pattern, so each getter returns
		// something to call.
		UiObject all = Desktop.describe(Window.class, new WindowDescription.Builder().name("Patterns").build())
				.describe(UiObject.class, new UiObjectDescription.Builder().name("All").build());
		int patterns = 0;
		for (Method getter : UiObjectBase.class.getMethods()) {
			if (!getter.getName().endsWith("Pattern")) {
				continue;
			}
			patterns++;
			// Each call here also sends a request, so the pattern is fetched again for every
			// method below.
			Object pattern = getter.invoke(all);
			for (Method method : getter.getReturnType().getMethods()) {
				Object[] arguments = arguments(method);
				// Counted before the call so that the slice after it holds only the requests this
				// method sent: the pattern fetch first, then the proxy call.
				int before = fixture.commands().size();
				Object result = method.invoke(pattern, arguments);
				List<JsonObject> sent = fixture.commands().subList(before, fixture.commands().size());
				// The method's full signature is the message of each assertion, so a failure names
				// the method.
				String name = method.toString();

				assertEquals(getter.getReturnType().getSimpleName(), sent.get(0).get("Operation").getAsString(), name);
				JsonObject call = sent.get(1);
				assertEquals("DynamicProxy", call.getAsJsonObject("Object").get("Type").getAsString(), name);
				assertEquals(OPERATIONS.getOrDefault(method.getName(),
						Character.toUpperCase(method.getName().charAt(0)) + method.getName().substring(1)),
						call.get("Operation").getAsString(), name);
				JsonArray parameters = call.getAsJsonArray("Parameters");
				for (int i = 0; i < arguments.length; i++) {
					Object argument = arguments[i];
					if (argument instanceof String) {
						assertEquals(argument, parameters.get(i).getAsString(), name);
					} else {
						// Enums are compared by their getValue result, so every enum parameter
						// type needs a public getValue. Numbers are compared as doubles, so an int
						// 2 matches a JSON 2.
						Object value = argument instanceof Enum ? argument.getClass().getMethod("getValue").invoke(argument) : argument;
						assertEquals(((Number) value).doubleValue(), parameters.get(i).getAsDouble(), name);
					}
				}

				Class<?> declared = method.getReturnType();
				if (declared == void.class) {
					assertNull(result, name);
				} else if (declared == List.class) {
					List<?> items = (List<?>) result;
					assertEquals(2, items.size(), name);
					assertEquals("a", ((ListItem) items.get(1)).getName(), name);
				} else if (declared == Object.class) {
					assertTrue(result instanceof GridItem || result instanceof Grid, name);
					assertNotNull(((UiObjectBase) result).getName(), name);
					assertSame(all, ((TestObject) result).getParent(), name);
				} else {
					// isInstance on a primitive class is false for any object, so the declared
					// type is wrapped first.
					assertTrue(wrap(declared).isInstance(result), name + " answered " + result);
				}
			}
		}
		// Fails if a Pattern getter is added to or removed from UiObjectBase.
		assertEquals(16, patterns);
	}

	/**
	 * int i gives i + 2, double 1.5, String "s", an enum its second constant.
	 */
	private static Object[] arguments(Method method) {
		// Only int, double, String and enums with at least two constants are handled. Any other
		// type has null enum constants and throws here. The int value depends on position, so int
		// parameters at indexes 0 and 1 get 2 and 3.
		Class<?>[] types = method.getParameterTypes();
		Object[] arguments = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			arguments[i] = types[i] == int.class ? (Object) (i + 2) : types[i] == double.class ? (Object) 1.5
					: types[i] == String.class ? "s" : types[i].getEnumConstants()[1];
		}
		return arguments;
	}

	private static Class<?> wrap(Class<?> type) {
		return type == int.class ? Integer.class : type == double.class ? Double.class : type == boolean.class ? Boolean.class : type;
	}
}
