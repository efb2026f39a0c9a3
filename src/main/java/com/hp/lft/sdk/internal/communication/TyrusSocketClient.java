/*
 * Implements a WebSocket client on the Tyrus client library that opens a session to a server URI,
 * sends text frames on it and passes incoming frames and lifecycle events to registered listeners.
 * Callers set the address with init before open, then send, and finally close or cleanup. Because
 * open hands the annotated class rather than this object to the connector, the container creates
 * its own endpoint instance to receive the callbacks. The static listener list is what lets
 * listeners added through any instance see those events. Connection state is read from the session
 * plus two flags that are true only while open or close is running.
 */
package com.hp.lft.sdk.internal.communication;

import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;

import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.CloseReason;
import jakarta.websocket.DeploymentException;
import jakarta.websocket.OnClose;
import jakarta.websocket.OnError;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.glassfish.tyrus.client.ClientManager;

@ClientEndpoint
public class TyrusSocketClient implements SocketClient{
	
	/**
	 * Stays null until open succeeds; isConnected treats a null session as not connected, so the
	 * state queries answer correctly before any connection attempt.
	 */
	private Session session = null;
	private URI serverUri;
	/**
	 * True only while open or close runs, and reset in finally blocks, so each falls back to false
	 * even when its call throws.
	 */
	private boolean isConnecting = false;
	private boolean isClosing = false;
	
	/**
	 * Shared by all instances. The synchronized wrapper guards add and remove, but iterating it
	 * still needs an explicit lock on the list, which the callbacks hold only long enough to copy
	 * it.
	 */
	private static List<SocketClientEventListener> listeners = Collections.synchronizedList(new ArrayList<SocketClientEventListener>());
	
	private Logger logger = LogFactory.getLogger(TyrusSocketClient.class.getName());
	
	@Override
	public boolean isConnected() {
		return this.session != null && this.session.isOpen();
	}
	
	@Override
	public boolean isConnecting() {
		return this.isConnecting;
	}

	@Override
	public boolean isClosed() {
		// Closed means none of the three states holds; for example, a fresh client with a null
		// session and both flags false reports closed.
		return !this.isConnected()
			&& !this.isConnecting()
			&& !this.isClosing();
	}
	
	@Override
	public boolean isClosing() {
		return this.isClosing;
	}	
	
	@Override
	public void init(URI uri) {
		this.serverUri = uri;
	}

	@Override
	public void open() throws CommunicationException {
		logger.entry("open");	
		try{
			this.isConnecting = true;
			ClientManager client = ClientManager.createClient();
			// Enlarge the incoming message buffer
			client.getProperties().put("org.glassfish.tyrus.incomingBufferSize", 34000000);	
			// Blocks until the handshake completes or fails; passing the class makes the container
			// create the endpoint instance whose annotated methods below receive the callbacks.
			this.session = client.connectToServer(TyrusSocketClient.class, serverUri);
		}catch(DeploymentException | IOException e) {
			String address = serverUri.toString();
			logger.errorFormatted("Error connecting to LeanFT runtime engine on %s", address, e);
			String errorMsg = String.format("Error connecting to LeanFT runtime engine on %s : %s", address, e.getMessage());
			// Both failure types are wrapped together with the server address, so callers handle a
			// single exception type.
			throw new CommunicationException(errorMsg, e, address);
		}finally{
			this.isConnecting = false;
		}
		logger.exit("open");
	}

	@Override
	public void send(String message) throws CommunicationException {
		logger.entry("send");
		try{
			logger.infoFormatted("send: %s", message);
			this.session.getBasicRemote().sendText(message);
		}catch(IOException e){
			String address = serverUri.toString();
			logger.errorFormatted("Error sending message to LeanFT runtime engine on %s", e, address);
			String errorMsg = String.format("Error sending message to LeanFT runtime engine on %s : %s", address, e.getMessage());
			throw new CommunicationException(errorMsg, e, address);
		}
		logger.exit("send");
	}

	@Override
	public void close() throws CommunicationException { 
		logger.entry("close");	
		// Returns without error when no session exists or it is already closed, so close may be
		// called before open or more than once.
		if(this.session != null && this.session.isOpen()){
			try{
				this.isClosing = true;
				this.session.close();
			}catch(IOException e){
				logger.error("Error closing session", e);
				String errorMsg = String.format("Error closing session: %s", e.getMessage());
				throw new CommunicationException(errorMsg, e);
			}finally{
				this.isClosing = false;
			}
		}
		logger.exit("close");
	}
	
	@Override
	public void cleanup() throws CommunicationException {
		logger.entry("cleanup");
		// Cleanup releases nothing beyond what close does.
		close();
		logger.exit("cleanup");
	}
	
	@Override
	public void addSocketClientEventListener(SocketClientEventListener listener) {
		TyrusSocketClient.listeners.add(listener);
	}
	
	@Override
	public void removeSocketClientEventListener(SocketClientEventListener listener) {
		TyrusSocketClient.listeners.remove(listener);
	}
	
	@OnMessage
    public void onMessage(String message){
		logger.entry("onMessage");
		logger.infoFormatted("onMessage: %s", message);
		
		List<SocketClientEventListener> listenersCopy;
		synchronized (TyrusSocketClient.listeners) {
			// The copy is taken under the list's own lock and the listeners are notified outside
			// it. A listener that adds or removes listeners during its callback therefore cannot
			// cause a ConcurrentModificationException or hold other threads on the lock.
			listenersCopy = new ArrayList<SocketClientEventListener>(TyrusSocketClient.listeners);
		}
		
		for (SocketClientEventListener listener : listenersCopy){
			listener.onMessageReceived(message);
		}
		logger.exit("onMessage");
    }

    @OnOpen
    public void onOpen() throws IOException{
    	logger.entry("onOpen");
    	
    	List<SocketClientEventListener> listenersCopy;
		synchronized (TyrusSocketClient.listeners) {
			listenersCopy = new ArrayList<SocketClientEventListener>(TyrusSocketClient.listeners);
		}
		
    	for (SocketClientEventListener listener : listenersCopy){
			// Listeners receive null here rather than any session or open details.
			listener.onOpen(null);
		}
    	logger.exit("onOpen");
    }

    @OnClose
    public void onClose(CloseReason reason) throws IOException {
    	logger.entry("onClose");
    	
    	List<SocketClientEventListener> listenersCopy;
		synchronized (TyrusSocketClient.listeners) {
			listenersCopy = new ArrayList<SocketClientEventListener>(TyrusSocketClient.listeners);
		}
		
		for (SocketClientEventListener listener : listenersCopy){
			// Listeners get the close reason as the text built by CloseReason.toString, not the
			// reason object.
			listener.onClose(reason.toString());
		}
		logger.exit("onClose");
    }
    
    @OnError
    public void onError(Throwable t){
    	logger.entry("onError");
    	// The error is logged before it is handed to listeners, so it is recorded even if a
    	// listener throws.
    	logger.error("onError(): ", t);
    	
    	List<SocketClientEventListener> listenersCopy;
		synchronized (TyrusSocketClient.listeners) {
			listenersCopy = new ArrayList<SocketClientEventListener>(TyrusSocketClient.listeners);
		}
		
    	for (SocketClientEventListener listener : listenersCopy){
			listener.onError(t);
		}
		logger.exit("onError");
    }

}
