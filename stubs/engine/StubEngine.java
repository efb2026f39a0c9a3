// Stand-in for the outside runtime engine and device lab, not the real engine (see the class comment).
package engine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.management.ManagementFactory;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Pattern;

/**
 * A stand-in for the outside runtime engine, not the real engine: it drives no application. It is a websocket
 * server on 127.0.0.1 that answers the SDK's requests from an application model (a JSON file), as
 * described below (the envelope is the one CommunicationClientImpl describes), and writes every request
 * frame to a journal.
 * <p>
 * Model: {@code {"objects":[<node>...]}} where a node is
 * {@code {"class":"...","properties":{...},"operations":{"<Op>":<result>...},"children":[<node>...]}}.
 * An operation result {@code {"Type":"DynamicProxy","operations":{...}}} is handed out as a proxy cookie whose
 * own operations answer later calls on it. An operation listed as {@code "<Op>(<arg>,<arg>...)"} (each argument
 * as its text) answers the calls with those arguments, before {@code "<Op>"}. A node's {@code "SubTypeInfo"} is
 * handed out with it by ChildObjects.
 * <p>
 * The device lab is answered from the same model: {@code "devices":[<node>...]} are top-level nodes of class "Device"
 * (their children the applications and controls), {@code "lab":{"URI":..}} is the lab configuration, and the optional
 * {@code "vitalsFolder"} is where the vitals of locked devices are written. A lock (LaunchApplication) takes the
 * first free device whose properties equal the launch info's description keys (names without regard to case; the
 * source "Any" fits all), installs its "extraapps" as Application children and hands out the device's cookie. While
 * locked, each command on the device or its children is logged (when "collectLogs") and samples this machine's CPU
 * load and memory as the device's vitals (those that "vitalsCollectOptions" asks for), written as
 * {@code <vitalsFolder>/<device name>_vitals_<lock time>.txt}. Lab commands (viewer, media upload, vitals,
 * service virtualization, release) need a locked device; service virtualization needs "svEnabled".
 * <p>
 * Start: {@code engine.StubEngine <port> <model.json> [journal-file]}; tests use the constructor,
 * {@link #start()}, {@link #stop()}, {@link #getPort()} and {@link #requests()}.
 */
public class StubEngine {

	/**
	 * Description keys that are not compared with a node's properties: "Index" picks among the matches, and
	 * "micclass"/"to_class" are compared with the node's class.
	 */
	private static final Set<String> CLASS_KEYS = Set.of("micclass", "to_class");
	private static final String INDEX = "Index";
	/**
	 * Launch-info keys that are session options, not device properties.
	 */
	private static final Set<String> LAUNCH_OPTIONS = Set.of("lab", "extraapps", "collectLogs", "vitalsCollectOptions", "svEnabled");

	private final JsonArray objects;
	private final PrintStream journal;
	private final List<JsonObject> requests = new ArrayList<>();
	private final Map<Integer, JsonObject> cookies = new HashMap<>();
	private final Map<JsonObject, Integer> cookieOf = new IdentityHashMap<>();
	private final CountDownLatch started = new CountDownLatch(1);
	private final WebSocketServer server;
	private volatile Exception startError;
	private int sessions;
	private int auts;
	private JsonElement ocrEngine = new JsonPrimitive(0);
	private final JsonArray devices;
	private final JsonObject lab;
	private final Path vitalsFolder;
	private final Map<JsonObject, Session> locks = new IdentityHashMap<>();
	private final Set<String> svIds = new HashSet<>();

	/**
	 * Loads the model; nothing listens until {@link #start()}.
	 *
	 * @param port    the port on 127.0.0.1; 0 picks a free one
	 * @param model   the application model file
	 * @param journal the file that receives every request frame, one JSON per line; null for stdout
	 */
	public StubEngine(int port, Path model, Path journal) throws IOException {
		try (Reader reader = Files.newBufferedReader(model, StandardCharsets.UTF_8)) {
			JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
			objects = root.has("objects") ? root.getAsJsonArray("objects") : new JsonArray();
			devices = root.has("devices") ? root.getAsJsonArray("devices") : new JsonArray();
			lab = root.has("lab") ? root.getAsJsonObject("lab") : new JsonObject();
			vitalsFolder = root.has("vitalsFolder") ? Paths.get(root.get("vitalsFolder").getAsString()) : null;
		}
		for (JsonElement device : devices) {
			if (!device.getAsJsonObject().has("class")) {
				device.getAsJsonObject().addProperty("class", "Device");
			}
			objects.add(device);
		}
		this.journal = journal == null ? System.out
				: new PrintStream(new FileOutputStream(journal.toFile(), true), true, StandardCharsets.UTF_8);
		server = new WebSocketServer(new InetSocketAddress("127.0.0.1", port)) {
			@Override
			public void onStart() {
				started.countDown();
			}

			@Override
			public void onOpen(WebSocket conn, ClientHandshake handshake) {
			}

			@Override
			public void onClose(WebSocket conn, int code, String reason, boolean remote) {
			}

			@Override
			public void onMessage(WebSocket conn, String frame) {
				conn.send(answer(frame));
				// The library's selector thread may write for this connection right after handing the frame to this
				// worker thread (a stale "writable" flag comes with the read); finding the queue still empty, it drops
				// the write interest that send() raises meanwhile, and the reply would wait for the next write. So
				// raise it again until the reply is out.
				while (conn.isOpen() && conn.hasBufferedData()) {
					LockSupport.parkNanos(20_000);
					onWriteDemand(conn);
				}
			}

			@Override
			public void onError(WebSocket conn, Exception ex) {
				if (conn == null) {
					startError = ex;
					started.countDown();
				}
			}
		};
		server.setReuseAddr(true);
	}

	/**
	 * Runs the stand-in until the process is killed.
	 *
	 * @param args port, model file, optional journal file
	 */
	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("usage: engine.StubEngine <port> <model.json> [journal-file]");
			System.exit(2);
		}
		StubEngine engine = new StubEngine(Integer.parseInt(args[0]), Paths.get(args[1]),
				args.length > 2 ? Paths.get(args[2]) : null);
		engine.start();
		Runtime.getRuntime().addShutdownHook(new Thread(engine::stop));
		System.err.println("Stand-in engine listening on 127.0.0.1:" + engine.getPort() + " with model " + args[1]);
		new CountDownLatch(1).await();
	}

	/**
	 * Starts listening and returns once the port is bound.
	 */
	public void start() throws IOException, InterruptedException {
		server.start();
		started.await();
		if (startError != null) {
			throw new IOException("The stand-in engine could not listen", startError);
		}
	}

	/**
	 * Closes every connection, stops listening and closes the journal file.
	 */
	public void stop() {
		try {
			server.stop(1000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (journal != System.out) {
			journal.close();
		}
	}

	/**
	 * @return the port listened on (the one picked when 0 was given)
	 */
	public int getPort() {
		return server.getPort();
	}

	/**
	 * @return every request received so far, in order
	 */
	public synchronized List<JsonObject> requests() {
		return new ArrayList<>(requests);
	}

	/**
	 * Journals one request frame and builds its reply: the same type and uid, status 0 and the answer, or
	 * status 1 and data.ErrorMessage.
	 */
	private synchronized String answer(String frame) {
		JsonObject reply = new JsonObject();
		try {
			JsonObject request = JsonParser.parseString(frame).getAsJsonObject();
			requests.add(request);
			journal.println(request);
			reply.add("type", request.get("type"));
			reply.add("uid", request.get("uid"));
			JsonElement data = request.get("data");
			reply.add("data", dispatch(string(request.get("type")),
					data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject()));
			reply.addProperty("status", 0);
		} catch (RuntimeException e) {
			if (!reply.has("type")) {
				journal.println(frame.replace('\n', ' '));
			}
			JsonObject error = new JsonObject();
			error.addProperty("ErrorMessage", String.valueOf(e.getMessage()));
			reply.addProperty("status", 1);
			reply.add("data", error);
		}
		return reply.toString();
	}

	private JsonObject dispatch(String type, JsonObject data) {
		switch (String.valueOf(type)) {
			case "NEW_SESSION":
				return data("NewSessionId", new JsonPrimitive("s" + ++sessions));
			case "ExecuteCommand":
				return execute(data);
			case "ExecuteUtilityObjectCommand":
				return data.get("Object") instanceof JsonObject && data.getAsJsonObject("Object").has("Class")
						? listed(resolve(data.getAsJsonObject("Object")), string(data.get("Operation"))) : new JsonObject();
			case "LaunchAut":
				return data("AUTcookie", new JsonPrimitive(++auts));
			case "GetEnvironmentInfo":
				return environment();
			case "GetOCREngineValue":
				return data("Result", ocrEngine);
			case "UpdateAIRunSettings":
				JsonObject settings = data.getAsJsonObject("AIRunSettings");
				JsonObject ocr = settings == null ? null : settings.getAsJsonObject("ocr_options");
				if (ocr != null && ocr.has("ocr_engine")) {
					ocrEngine = ocr.get("ocr_engine");
				}
				return new JsonObject();
			case "LaunchApplication":
				return lock(data.getAsJsonObject("launch info"));
			case "GetMobileCenterConfiguration":
				return lab.deepCopy();
			case "ExecuteLabCommand":
				return data.has("Object") ? labCommand(data) : new JsonObject();
			case "GetLocalSvLabServerInfo":
				JsonObject sv = data("Type", new JsonPrimitive("SvInfo"));
				sv.addProperty("labEndpoint", "");
				sv.addProperty("svHttpProxy", "");
				sv.addProperty("virtualLabCfg", "");
				return sv;
			case "CLOSE_SESSION":
			case "UpdateReportSettingsCommand":
			case "ManageAut":
			case "UpdateRegisterAICustomClass":
			case "UnregisterAICustomClass":
			case "UnregisterAllAICustomClasses":
				return new JsonObject();
			default:
				throw new IllegalArgumentException("Unknown message type: " + type);
		}
	}

	/**
	 * Answers an ExecuteCommand on a model node or a proxy.
	 */
	private JsonObject execute(JsonObject data) {
		JsonObject ref = data.getAsJsonObject("Object");
		String operation = string(data.get("Operation"));
		JsonArray parameters = data.has("Parameters") && data.get("Parameters").isJsonArray()
				? data.getAsJsonArray("Parameters") : new JsonArray();
		if ("Exist".equals(operation)) {
			return data("Result", new JsonPrimitive(find(ref) != null));
		}
		JsonObject target = resolve(ref);
		if (isProxy(target)) {
			return listed(target, keyFor(target, operation, parameters));
		}
		JsonObject top = ref;
		while (top.has("Parent") && top.get("Parent").isJsonObject()) {
			top = top.getAsJsonObject("Parent");
		}
		Session session = locks.get(find(top));
		if (session != null) {
			record(session, operation, parameters);
		}
		switch (String.valueOf(operation)) {
			case "GetLogs":
				return session == null ? listed(target, operation) : data("Result", new JsonPrimitive(session.logs.toString()));
			case "GetROProperty":
				return data("Result", property(target, string(parameters.get(0))));
			case "GetROProperties":
				JsonArray values = new JsonArray();
				for (JsonElement name : parameters.get(0).getAsJsonArray()) {
					values.add(property(target, string(name)));
				}
				return data("Result", values);
			case "ChildObjects":
				JsonArray children = new JsonArray();
				for (JsonObject child : matchingChildren(target, parameters.get(0))) {
					JsonObject testObject = data("Type", new JsonPrimitive("TestObject"));
					testObject.add("Class", child.get("class"));
					testObject.addProperty("ServerCookie", cookie(child));
					testObject.add("Properties", properties(child));
					if (child.has("SubTypeInfo")) {
						testObject.add("SubTypeInfo", child.get("SubTypeInfo"));
					}
					children.add(testObject);
				}
				return data("Result", children);
			case "HighlightAllMatchingChildren":
				return data("Result", new JsonPrimitive(matchingChildren(target, parameters.get(0)).size()));
			case "CaptureSnapshotToBase64String":
				return data("Result", new JsonPrimitive(snapshot(target)));
			default:
				return listed(target, keyFor(target, operation, parameters));
		}
	}

	/**
	 * Locks the first free device that fits the launch info, installs its extra apps and hands out its cookie.
	 */
	private JsonObject lock(JsonObject launchInfo) {
		for (JsonElement element : devices) {
			JsonObject device = element.getAsJsonObject();
			if (!locks.containsKey(device) && fits(device, launchInfo)) {
				Session session = new Session(launchInfo, vitalsFolder == null ? null
						: vitalsFolder.resolve(text(property(device, "name")) + "_vitals_" + System.currentTimeMillis() + ".txt"));
				locks.put(device, session);
				if (launchInfo.has("extraapps")) {
					launchInfo.getAsJsonArray("extraapps").forEach(app -> install(device, app.getAsJsonObject()));
				}
				record(session, "Lock", launchInfo);
				return data("AUT cookie", new JsonPrimitive(cookie(device)));
			}
		}
		throw new IllegalArgumentException("No free device matches " + launchInfo);
	}

	private static boolean fits(JsonObject device, JsonObject launchInfo) {
		for (Map.Entry<String, JsonElement> entry : launchInfo.entrySet()) {
			boolean anySource = "source".equals(entry.getKey()) && "Any".equals(text(entry.getValue()));
			if (!LAUNCH_OPTIONS.contains(entry.getKey()) && !anySource && !same(entry.getValue(), property(device, entry.getKey()))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Adds the application as a child of the device unless one with its identifier is there.
	 */
	private static void install(JsonObject device, JsonObject app) {
		if (!device.has("children")) {
			device.add("children", new JsonArray());
		}
		for (JsonElement child : device.getAsJsonArray("children")) {
			if (same(app.get("identifier"), property(child.getAsJsonObject(), "identifier"))) {
				return;
			}
		}
		JsonObject node = data("class", new JsonPrimitive("Application"));
		node.add("properties", app.deepCopy());
		device.getAsJsonArray("children").add(node);
	}

	/**
	 * Answers an ExecuteLabCommand on a locked device.
	 */
	private JsonObject labCommand(JsonObject data) {
		JsonObject device = resolve(data.getAsJsonObject("Object"));
		String operation = string(data.get("Operation"));
		JsonArray parameters = data.has("Parameters") ? data.getAsJsonArray("Parameters") : new JsonArray();
		Session session = locks.get(device);
		if (session == null) {
			throw new IllegalArgumentException("The device is not locked: " + operation);
		}
		record(session, operation, parameters);
		if ((operation.startsWith("Sv") || "GetDeviceSvLabServerInfo".equals(operation)) && !flag(session.launchInfo, "svEnabled")) {
			throw new IllegalArgumentException("Service virtualization is not enabled for this device");
		}
		switch (operation) {
			case "Release":
				locks.remove(device);
				return new JsonObject();
			case "OpenViewer":
			case "CloseViewer":
				session.viewerOpen = "OpenViewer".equals(operation);
				return new JsonObject();
			case "IsViewerOpen":
				return data("Result", new JsonPrimitive(session.viewerOpen));
			case "GetVitals":
				return data("Result", new JsonPrimitive(session.vitals.toString()));
			case "UploadMedia":
				JsonElement media = parameters.get(0);
				if (media.isJsonObject()) {
					Base64.getDecoder().decode(string(media.getAsJsonObject().get("Base64Data")));
				} else if (!string(media).matches("[A-Za-z][A-Za-z0-9+.-]+://.+") && !Files.isRegularFile(Paths.get(string(media)))) {
					throw new IllegalArgumentException("Media not found: " + string(media));
				}
				return new JsonObject();
			case "SvUploadService":
			case "SvUploadScenario":
				if ("SvUploadScenario".equals(operation) && !svIds.contains(string(parameters.get(0)))) {
					throw new IllegalArgumentException("Unknown service: " + parameters.get(0));
				}
				String id = ("SvUploadService".equals(operation) ? "service-" : "scenario-") + (svIds.size() + 1);
				svIds.add(id);
				return data("Result", new JsonPrimitive(id));
			case "SvStartScenario":
			case "SvStopScenario":
				if (!svIds.contains(string(parameters.get(0)))) {
					throw new IllegalArgumentException("Unknown scenario: " + parameters.get(0));
				}
				return new JsonObject();
			default:
				return listed(device, operation);
		}
	}

	/**
	 * Logs a command on a locked device and samples this machine's vitals for it, as the lock's options ask.
	 */
	private static void record(Session session, String operation, JsonElement parameters) {
		long now = System.currentTimeMillis();
		if (flag(session.launchInfo, "collectLogs")) {
			session.logs.append(java.time.Instant.ofEpochMilli(now)).append(' ').append(operation).append(' ').append(parameters).append('\n');
		}
		JsonObject asked = session.launchInfo.getAsJsonObject("vitalsCollectOptions");
		if (asked == null) {
			return;
		}
		com.sun.management.OperatingSystemMXBean os = (com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
		StringBuilder sample = new StringBuilder();
		if (flag(asked, "cpu")) {
			sample.append("cpu ").append(Math.max(0, os.getCpuLoad()) * 100).append(' ').append(now).append('\n');
		}
		if (flag(asked, "memory")) {
			sample.append("memory ").append((os.getTotalMemorySize() - os.getFreeMemorySize()) / 1024).append(' ').append(now).append('\n');
		}
		if (flag(asked, "freeMemory")) {
			sample.append("freememory ").append(os.getFreeMemorySize() / 1024).append(' ').append(now).append('\n');
		}
		session.vitals.append(sample);
		if (session.vitalsFile != null && sample.length() > 0) {
			try {
				Files.createDirectories(session.vitalsFile.getParent());
				Files.writeString(session.vitalsFile, sample, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private static boolean flag(JsonObject object, String name) {
		return object.has(name) && object.get(name).getAsBoolean();
	}

	/**
	 * A locked device: the launch info it was locked with, its logs and vitals, and whether its viewer is open.
	 */
	private static final class Session {
		final JsonObject launchInfo;
		final Path vitalsFile;
		final StringBuilder logs = new StringBuilder();
		final StringBuilder vitals = new StringBuilder();
		boolean viewerOpen;

		Session(JsonObject launchInfo, Path vitalsFile) {
			this.launchInfo = launchInfo;
			this.vitalsFile = vitalsFile;
		}
	}

	/**
	 * @return "Op(arg,...)" when the node lists the operation for these arguments, else "Op"
	 */
	private static String keyFor(JsonObject target, String operation, JsonArray parameters) {
		List<String> arguments = new ArrayList<>();
		parameters.forEach(parameter -> arguments.add(text(parameter)));
		String keyed = operation + "(" + String.join(",", arguments) + ")";
		JsonObject operations = target.getAsJsonObject("operations");
		return operations != null && operations.has(keyed) ? keyed : operation;
	}

	/**
	 * @return the node's (or proxy's) listed result for the operation, proxies handed out; {} when not listed
	 */
	private JsonObject listed(JsonObject target, String operation) {
		JsonObject operations = target.getAsJsonObject("operations");
		if (operations == null || !operations.has(operation)) {
			return new JsonObject();
		}
		return data("Result", handOut(operations.get(operation)));
	}

	/**
	 * Replaces each model proxy in a result (also inside arrays) by {"Type":"DynamicProxy","ServerCookie":n}.
	 */
	private JsonElement handOut(JsonElement value) {
		if (value.isJsonArray()) {
			JsonArray out = new JsonArray();
			for (JsonElement item : value.getAsJsonArray()) {
				out.add(handOut(item));
			}
			return out;
		}
		if (value.isJsonObject() && isProxy(value.getAsJsonObject())) {
			JsonObject proxy = data("Type", new JsonPrimitive("DynamicProxy"));
			proxy.addProperty("ServerCookie", cookie(value.getAsJsonObject()));
			return proxy;
		}
		return value;
	}

	/**
	 * @return the node or proxy that a reference names
	 * @throws IllegalArgumentException when it names none
	 */
	private JsonObject resolve(JsonObject ref) {
		JsonObject target = find(ref);
		if (target == null) {
			throw new IllegalArgumentException("Object not found: " + ref);
		}
		return target;
	}

	/**
	 * Follows the reference's Parent chain from the top (or its ServerCookie) to the node it names.
	 *
	 * @return the node or proxy, or null when none matches
	 */
	private JsonObject find(JsonObject ref) {
		if (ref == null) {
			return null;
		}
		if (ref.has("ServerCookie")) {
			return cookies.get(ref.get("ServerCookie").getAsInt());
		}
		List<JsonObject> candidates = new ArrayList<>();
		if (ref.has("Parent") && ref.get("Parent").isJsonObject()) {
			JsonObject parent = find(ref.getAsJsonObject("Parent"));
			if (parent == null) {
				return null;
			}
			addDescendants(parent, candidates);
		} else {
			objects.forEach(node -> candidates.add(node.getAsJsonObject()));
		}
		JsonObject properties = ref.has("Properties") ? ref.getAsJsonObject("Properties") : new JsonObject();
		List<JsonObject> hits = new ArrayList<>();
		for (JsonObject node : candidates) {
			if (matches(node, ref.get("Class"), properties)) {
				hits.add(node);
			}
		}
		JsonElement index = properties.has(INDEX) ? properties.get(INDEX) : ref.get(INDEX);
		int i = index == null || index.isJsonNull() ? 0 : index.getAsInt();
		return i >= 0 && i < hits.size() ? hits.get(i) : null;
	}

	/**
	 * @return every descendant of the node that matches a Description argument of ChildObjects
	 */
	private List<JsonObject> matchingChildren(JsonObject node, JsonElement description) {
		JsonObject properties = description != null && description.isJsonObject()
				&& description.getAsJsonObject().has("Properties")
				? description.getAsJsonObject().getAsJsonObject("Properties") : new JsonObject();
		List<JsonObject> descendants = new ArrayList<>();
		addDescendants(node, descendants);
		List<JsonObject> hits = new ArrayList<>();
		for (JsonObject child : descendants) {
			if (matches(child, null, properties)) {
				hits.add(child);
			}
		}
		return hits;
	}

	/**
	 * A node matches when its class equals the wanted class (and any micclass/to_class) and every other
	 * property but Index matches the node's.
	 */
	private boolean matches(JsonObject node, JsonElement wantedClass, JsonObject properties) {
		if (wantedClass != null && !wantedClass.isJsonNull() && !same(wantedClass, node.get("class"))) {
			return false;
		}
		for (Map.Entry<String, JsonElement> property : properties.entrySet()) {
			String key = property.getKey();
			JsonElement actual = CLASS_KEYS.contains(key) ? node.get("class") : property(node, key);
			if (!INDEX.equals(key) && !same(property.getValue(), actual)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares a wanted value with a model value: a full regular-expression match for
	 * {"Type":"Regexp","Value":p}, else string equality (numbers and booleans as strings).
	 */
	private static boolean same(JsonElement wanted, JsonElement actual) {
		String text = text(actual);
		if (wanted == null || wanted.isJsonNull() || text == null) {
			return text == null && (wanted == null || wanted.isJsonNull());
		}
		if (wanted.isJsonObject() && "Regexp".equals(string(wanted.getAsJsonObject().get("Type")))) {
			return Pattern.compile(string(wanted.getAsJsonObject().get("Value"))).matcher(text).matches();
		}
		return text.equals(text(wanted));
	}

	private static String text(JsonElement value) {
		if (value == null || value.isJsonNull()) {
			return null;
		}
		if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
			return new BigDecimal(value.getAsString()).stripTrailingZeros().toPlainString();
		}
		return value.isJsonPrimitive() ? value.getAsString() : value.toString();
	}

	private static void addDescendants(JsonObject node, List<JsonObject> into) {
		if (node.has("children")) {
			for (JsonElement child : node.getAsJsonArray("children")) {
				into.add(child.getAsJsonObject());
				addDescendants(child.getAsJsonObject(), into);
			}
		}
	}

	private static JsonObject properties(JsonObject node) {
		return node.has("properties") ? node.getAsJsonObject("properties") : new JsonObject();
	}

	/**
	 * @return the node's property of that name, else of that name without regard to case, else JSON null
	 */
	private static JsonElement property(JsonObject node, String name) {
		JsonObject properties = properties(node);
		JsonElement value = properties.get(name);
		for (Map.Entry<String, JsonElement> entry : properties.entrySet()) {
			if (value == null && entry.getKey().equalsIgnoreCase(name)) {
				value = entry.getValue();
			}
		}
		return value == null ? JsonNull.INSTANCE : value;
	}

	private static boolean isProxy(JsonObject value) {
		return "DynamicProxy".equals(string(value.get("Type")));
	}

	/**
	 * @return the cookie handed out for a node or proxy, the same one each time
	 */
	private int cookie(JsonObject target) {
		return cookieOf.computeIfAbsent(target, t -> {
			int cookie = cookies.size() + 1;
			cookies.put(cookie, t);
			return cookie;
		});
	}

	/**
	 * @return a blank PNG of the node's "width" x "height" (100 x 100 when absent), base64
	 */
	private static String snapshot(JsonObject node) {
		int width = size(property(node, "width"));
		int height = size(property(node, "height"));
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = image.getGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, width, height);
		graphics.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", png);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return Base64.getEncoder().encodeToString(png.toByteArray());
	}

	private static int size(JsonElement value) {
		return value.isJsonNull() ? 100 : Math.max(1, (int) Double.parseDouble(value.getAsString()));
	}

	/**
	 * @return this machine's values, all as strings
	 */
	private static JsonObject environment() {
		JsonObject info = new JsonObject();
		String machine;
		try {
			machine = InetAddress.getLocalHost().getHostName();
		} catch (IOException e) {
			machine = "localhost";
		}
		info.addProperty("machine_name", machine);
		info.addProperty("os_version", System.getProperty("os.name") + " " + System.getProperty("os.version"));
		info.addProperty("run_time", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
		info.addProperty("number_of_cpu", String.valueOf(Runtime.getRuntime().availableProcessors()));
		info.addProperty("total_memory", String.valueOf(((com.sun.management.OperatingSystemMXBean)
				ManagementFactory.getOperatingSystemMXBean()).getTotalMemorySize()));
		info.addProperty("time_zone", TimeZone.getDefault().getID());
		info.addProperty("locale", Locale.getDefault().toString());
		info.addProperty("user", System.getProperty("user.name"));
		info.addProperty("product_version", "stand-in engine");
		return info;
	}

	private static JsonObject data(String key, JsonElement value) {
		JsonObject data = new JsonObject();
		data.add(key, value);
		return data;
	}

	private static String string(JsonElement value) {
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}
}
