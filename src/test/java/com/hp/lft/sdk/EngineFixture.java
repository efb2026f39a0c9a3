package com.hp.lft.sdk;

import com.google.gson.JsonObject;
import engine.StubEngine;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Test fixture: starts the stand-in engine in-process on a free loopback port with a model from
 * stubs/engine/models, and starts the SDK against it. Close it to clean both up.
 */
public class EngineFixture implements AutoCloseable {

	public final StubEngine engine;

	public EngineFixture(String modelFileName) throws Exception {
		engine = new StubEngine(0, Paths.get("stubs", "engine", "models", modelFileName), Files.createTempFile("engine-journal", ".jsonl"));
		engine.start();
		SDK.init(configuration());
	}

	public ModifiableSDKConfiguration configuration() throws Exception {
		ModifiableSDKConfiguration configuration = SDKConfigurationFactory.createDefaultSDKConfiguration();
		configuration.setServerAddress(new URI("ws://127.0.0.1:" + engine.getPort()));
		return configuration;
	}

	/**
	 * The ExecuteCommand requests the engine received so far, in order.
	 */
	public List<JsonObject> commands() {
		return engine.requests().stream()
				.filter(r -> "ExecuteCommand".equals(r.get("type").getAsString()))
				.map(r -> r.getAsJsonObject("data"))
				.collect(Collectors.toList());
	}

	/**
	 * The last ExecuteCommand the engine received.
	 */
	public JsonObject lastCommand() {
		List<JsonObject> commands = commands();
		return commands.get(commands.size() - 1);
	}

	/**
	 * The ExecuteCommands received after the first from of them, each as its operation followed by its
	 * parameters, e.g. {@code Select["a",1]}.
	 */
	public List<String> sentSince(int from) {
		return commands().stream().skip(from)
				.map(c -> c.get("Operation").getAsString() + c.get("Parameters"))
				.collect(Collectors.toList());
	}

	/**
	 * The last ExecuteCommand as its operation followed by its parameters.
	 */
	public String lastSent() {
		List<String> sent = sentSince(0);
		return sent.get(sent.size() - 1);
	}

	@Override
	public void close() {
		SDK.cleanup();
		engine.stop();
	}
}
