/*
 * Tests WebSocketConnection over a SocketClient made with a dynamic proxy that records each sent
 * string and answers true for boolean methods. Requests run on background threads through
 * sendAndWait, and awaitSent waits until they have been sent. The test then feeds incoming frames
 * by calling onMessageReceived or onClose directly.
 */
package com.hp.lft.sdk.internal.communication;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Each reply reaches the request with its uid, whatever the order; other frames are dropped; a
 * closed connection fails the requests still waiting.
 */
class WebSocketConnectionTest {

	private final List<String> sent = new CopyOnWriteArrayList<String>();
	/**
	 * Boolean-returning methods get true and every other method gets null; send is only recorded.
	 */
	private final WebSocketConnection connection = new WebSocketConnection((SocketClient) Proxy.newProxyInstance(
			SocketClient.class.getClassLoader(), new Class<?>[] {SocketClient.class}, (proxy, method, args) -> {
				if (method.getName().equals("send")) {
					sent.add((String) args[0]);
				}
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			}));

	private CompletableFuture<String> request(String uid) {
		// supplyAsync keeps the blocking sendAndWait off the test thread. A CommunicationException
		// is wrapped so it can leave the lambda, and so it ends up as the cause of the cause of an
		// ExecutionException.
		return CompletableFuture.supplyAsync(() -> {
			try {
				return connection.sendAndWait(uid, "{\"uid\":\"" + uid + "\"}");
			} catch (CommunicationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	private void awaitSent(int count) throws InterruptedException {
		// Polls the recorded frames so that incoming frames are fed only after the requests have
		// been sent.
		while (sent.size() < count) {
			Thread.sleep(10);
		}
	}

	@Test
	void repliesAreMatchedToTheirRequestsByUid() throws Exception {
		CompletableFuture<String> first = request("1");
		CompletableFuture<String> second = request("2");
		awaitSent(2);
		// A frame without a uid, a uid nobody waits for and text that is not JSON must all pass
		// without disturbing the two waiting requests. The replies for 2 and 1 arrive out of
		// request order.
		connection.onMessageReceived("{\"type\":\"SPY_EVENT\"}");
		connection.onMessageReceived("{\"uid\":\"3\",\"data\":3}");
		connection.onMessageReceived("{\"uid\":\"2\",\"data\":2}");
		connection.onMessageReceived("not json");
		connection.onMessageReceived("{\"uid\":\"1\",\"data\":1}");
		// Each future returns the exact reply text whose uid matches its own.
		assertEquals("{\"uid\":\"1\",\"data\":1}", first.get());
		assertEquals("{\"uid\":\"2\",\"data\":2}", second.get());
	}

	@Test
	void closingFailsTheWaitingRequests() throws Exception {
		CompletableFuture<String> waiting = request("1");
		awaitSent(1);
		connection.onClose("gone");
		ExecutionException error = assertThrows(ExecutionException.class, waiting::get);
		// The first cause is the IllegalStateException thrown by request, and its cause is the
		// CommunicationException raised by the close.
		assertTrue(error.getCause().getCause() instanceof CommunicationException);
	}
}
