/*
 * Matches request frames to reply frames over a SocketClient. sendAndWait registers a
 * CompletableFuture under the request id before sending. onMessageReceived, called by the client
 * as a listener, completes the future whose id equals the frame's uid. close and onClose fail
 * every pending future, and sendAndWait rethrows that failure as a CommunicationException. connect
 * registers the listener, so replies are only delivered after it runs.
 */
package com.hp.lft.sdk.internal.communication;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.internal.common.MessageFieldNames;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The connection to the runtime engine over a SocketClient. It listens to the client and hands
 * each incoming frame to the request waiting for its uid; frames no request waits for are
 * dropped. connect retries until the connection timeout, since a freshly launched engine may not
 * listen yet.
 */
public class WebSocketConnection implements SocketConnectionInternal, SocketClientEventListener {

	private static final Logger logger = LogFactory.getLogger(WebSocketConnection.class.getName());
	private static final long CONNECT_RETRY_INTERVAL_MS = 500;

	private final SocketClient socketClient;
	private final Map<String, CompletableFuture<String>> pendingReplies = new ConcurrentHashMap<String, CompletableFuture<String>>();
	private final Gson gson = new Gson();
	/**
	 * The defaults are 20 seconds to connect and 60 seconds per reply. The field is volatile, so
	 * the next connect or sendAndWait sees a configure made from another thread.
	 */
	private volatile ConnectionConfiguration configuration = new ConnectionConfiguration(20, 60);

	public WebSocketConnection(SocketClient socketClient) {
		this.socketClient = socketClient;
	}

	@Override
	public void configure(ConnectionConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public void connect(URI serverUri) throws CommunicationException {
		logger.entry("connect", serverUri);
		socketClient.init(serverUri);
		// The listener is added before open so frames arriving right after the handshake are not
		// missed; every failing path removes it again.
		socketClient.addSocketClientEventListener(this);
		long deadline = System.currentTimeMillis() + configuration.getConnectionTimeoutSeconds() * 1000L;
		while (true) {
			try {
				socketClient.open();
				break;
			} catch (CommunicationException e) {
				// Gives up when another 500 ms wait would pass the deadline. With the default 20
				// s, failed attempts repeat every 500 ms plus open's own time, and the first
				// failure within the last half second is rethrown.
				if (System.currentTimeMillis() + CONNECT_RETRY_INTERVAL_MS > deadline) {
					socketClient.removeSocketClientEventListener(this);
					throw e;
				}
				sleepBeforeRetry(e);
			}
		}
		logger.exit("connect");
	}

	private void sleepBeforeRetry(CommunicationException e) throws CommunicationException {
		try {
			Thread.sleep(CONNECT_RETRY_INTERVAL_MS);
		} catch (InterruptedException interrupted) {
			// The interrupt flag is restored, and the last connection failure is rethrown in place
			// of the InterruptedException.
			Thread.currentThread().interrupt();
			socketClient.removeSocketClientEventListener(this);
			throw e;
		}
	}

	@Override
	public boolean isConnected() {
		return socketClient.isConnected();
	}

	@Override
	public String sendAndWait(String requestId, String message) throws CommunicationException {
		CompletableFuture<String> reply = new CompletableFuture<String>();
		// Registering before send means a reply that arrives before get starts still finds its
		// future.
		pendingReplies.put(requestId, reply);
		try {
			socketClient.send(message);
			return reply.get(configuration.getResponseTimeoutSeconds(), TimeUnit.SECONDS);
		} catch (TimeoutException e) {
			throw new CommunicationException("No reply from the runtime engine within " + configuration.getResponseTimeoutSeconds() + " seconds", e);
		} catch (ExecutionException e) {
			// The cause here is the CommunicationException from failPendingReplies, so the caller
			// sees the close reason as the message.
			throw new CommunicationException(e.getCause().getMessage(), e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new CommunicationException("Interrupted while waiting for the runtime engine", e);
		} finally {
			// Removing the entry in finally means a reply arriving after a timeout finds no future
			// and is dropped.
			pendingReplies.remove(requestId);
		}
	}

	@Override
	public void close() throws CommunicationException {
		// Detaching first stops new frames from completing futures while they are being failed.
		socketClient.removeSocketClientEventListener(this);
		failPendingReplies("The connection to the runtime engine was closed");
		socketClient.cleanup();
	}

	@Override
	public void onMessageReceived(String message) {
		String requestId;
		try {
			Map<?, ?> frame = gson.fromJson(message, Map.class);
			// The uid is matched by its toString form, which must equal the requestId string
			// exactly.
			Object uid = frame != null ? frame.get(MessageFieldNames.MessageHeader.MessageHeaderRequestIdField) : null;
			requestId = uid != null ? uid.toString() : null;
		} catch (JsonParseException e) {
			logger.error("Dropping a frame that is not JSON", e);
			return;
		}
		CompletableFuture<String> reply = requestId != null ? pendingReplies.get(requestId) : null;
		if (reply != null) {
			reply.complete(message);
		}
	}

	@Override
	public void onOpen(Object session) {
	}

	@Override
	public void onClose(String reason) {
		failPendingReplies("The runtime engine closed the connection: " + reason);
	}

	@Override
	public void onError(Throwable error) {
		logger.error("Connection error", error);
	}

	private void failPendingReplies(String reason) {
		// A ConcurrentHashMap can be iterated while other threads add or remove entries. A future
		// that is already completed ignores this second completion.
		for (CompletableFuture<String> reply : pendingReplies.values()) {
			reply.completeExceptionally(new CommunicationException(reason));
		}
	}
}
