package com.hp.lft.sdk.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.hp.lft.common.logging.LogFactory;
import com.hp.lft.common.logging.Logger;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.common.MessageFieldNames;
import com.hp.lft.sdk.internal.common.MessageTypes;
import com.hp.lft.sdk.internal.communication.CommunicationException;
import com.hp.lft.sdk.internal.communication.SocketConnection;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Talks to the runtime engine in JSON text frames over the current connection of the
 * ConnectionFactory.
 * <pre>
 * request : {"type":type, "uid":unique id, "sessionId":id (absent before NEW_SESSION), "data":data}
 * reply   : {"type":type, "uid":same id, "status":0, "data":reply data}
 * error   : {"type":type, "uid":same id, "status":non-zero code, "data":{"ErrorMessage":text}}
 * </pre>
 * send returns the reply's data map as Gson decodes it, so numbers arrive as Double. On an error
 * reply it calls errorHandler.onError(status, data) when a handler is given, else it throws
 * GeneralLeanFtException(status, data.ErrorMessage). A frame whose uid no request waits for is
 * ignored. The session id of a NEW_SESSION reply is kept and sent in every later request until
 * CLOSE_SESSION.
 */
public class CommunicationClientImpl implements CommunicationClient {

	private static final Logger logger = LogFactory.getLogger(CommunicationClientImpl.class.getName());
	private static final String STATUS_FIELD = "status";
	private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {}.getType();

	private final Gson gson = new GsonBuilder().serializeNulls().create();
	private volatile String sessionId;

	@Override
	public Map<String, Object> send(String type, Map<String, Object> data, ErrorHandler errorHandler) throws GeneralLeanFtException {
		logger.entry("send", type);
		SocketConnection connection = ServiceRegistry.getDefaultContainer().getConnectionFactory().getConnection();
		if (connection == null || !connection.isConnected()) {
			throw new CommunicationException("Not connected to the runtime engine; call SDK.init first");
		}

		String requestId = UUID.randomUUID().toString();
		Map<String, Object> request = new LinkedHashMap<String, Object>();
		request.put(MessageFieldNames.MessageHeader.MessageHeaderTypeField, type);
		request.put(MessageFieldNames.MessageHeader.MessageHeaderRequestIdField, requestId);
		if (sessionId != null) {
			request.put(MessageFieldNames.MessageHeader.MessageHeaderSessionIdField, sessionId);
		}
		request.put(MessageFieldNames.MessageHeader.MessageHeaderDataField, data);

		Map<String, Object> reply;
		try {
			reply = gson.fromJson(connection.sendAndWait(requestId, gson.toJson(request)), MAP_TYPE);
		} catch (JsonParseException e) {
			throw new CommunicationException("The runtime engine sent a reply that is not JSON", e);
		}

		@SuppressWarnings("unchecked")
		Map<String, Object> replyData = (Map<String, Object>) reply.get(MessageFieldNames.MessageHeader.MessageHeaderDataField);
		Object status = reply.get(STATUS_FIELD);
		int errorCode = status instanceof Number ? ((Number) status).intValue() : 0;
		if (errorCode != 0) {
			if (errorHandler != null) {
				errorHandler.onError(errorCode, replyData);
				return replyData;
			}
			Object errorMessage = replyData != null ? replyData.get(MessageFieldNames.ErrorMessage) : null;
			throw new GeneralLeanFtException(errorCode, errorMessage != null ? errorMessage.toString() : "The runtime engine failed to run " + type);
		}

		if (MessageTypes.NewSessionCommand.equals(type) && replyData != null) {
			Object newSessionId = replyData.get(MessageFieldNames.NewSessionId);
			sessionId = newSessionId != null ? newSessionId.toString() : null;
		} else if (MessageTypes.CloseSessionCommand.equals(type)) {
			sessionId = null;
		}
		logger.exit("send");
		return replyData;
	}
}
