/*
 * Builds JSON chat-bot requests, posts them with authorization headers and remembers the session
 * and user ids the bot returns. Each public send builds a request holding one message, which
 * carries a universe plus either a text, a button payload and code, or an action and parameter. It
 * stamps that message with the stored ids, serializes it with Gson and hands it to makeCall.
 * makeCall stores the ids from each successful response before passing it on, so the next request
 * continues the same conversation. The ids start null until the setters seed them or a response
 * fills them.
 */
package com.cysanex.mobile.chatbot.dao.impl;

import android.util.Log;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.chatbot.configuration.ChatBotConfiguration;
import com.cysanex.mobile.chatbot.dao.ChatBotNetworkDAO;
import com.cysanex.mobile.chatbot.model.ws.ChatBotCTAReq;
import com.cysanex.mobile.chatbot.model.ws.ChatBotMessageReq;
import com.cysanex.mobile.chatbot.model.ws.ChatBotMessageResp;
import com.cysanex.mobile.chatbot.model.ws.ChatBotReq;
import com.cysanex.mobile.chatbot.model.ws.ChatBotResp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatBotNetworkDAOImpl implements ChatBotNetworkDAO {

	private C4NetworkManager networkManager;
	private ChatBotConfiguration configuration;

	/**
	 * Shared by every request and rewritten by each response; while null, messages go out with
	 * null ids.
	 */
	private String sessionId;
	private String userId;

	public ChatBotNetworkDAOImpl(ChatBotConfiguration pConfiguration, C4NetworkManager pNetworkManager) {
		this.configuration = pConfiguration;
		this.networkManager = pNetworkManager;
	}

	@Override
	public void sendMessageToChatBot(String pUniverse, String pMessage, Callback<ChatBotResp> pCallback) {
		ChatBotReq chatBotReq = getChatBotSendMessageRequest(pUniverse, pMessage);
		String json = convertToJSON(chatBotReq);
		makeCall(pCallback, json);
	}

	@Override
	public void sendButtonActionToChatBot(String pUniverse, String pPayload, String pCode, Callback<ChatBotResp> pCallback) {
		ChatBotReq chatBotReq = getChatBotSendButtonActionRequest(pUniverse, pPayload, pCode);
		String json = convertToJSON(chatBotReq);
		makeCall(pCallback, json);
	}

	@Override
	public void sendActionToChatBot(String pUniverse, String pAction, String pParam, Callback<ChatBotResp> pCallback) {
		ChatBotReq chatBotReq = getChatBotSendActionRequest(pUniverse, pAction, pParam);
		String json = convertToJSON(chatBotReq);
		makeCall(pCallback, json);
	}

	@Override
	public void setInitialSessionId(String pSessionId) {
		this.sessionId = pSessionId;
	}
	@Override
	public void setInitialUserId(String pUserId) {
		this.userId = pUserId;
	}

	/**
	 * The TypeToken tells the network manager to parse the reply body as ChatBotResp. Failures are
	 * forwarded unchanged and leave the stored ids as they were.
	 */
	private void makeCall(final Callback<ChatBotResp> pCallback, String pJson) {
		Type type = new TypeToken<ChatBotResp>() {
		}.getType();
		networkManager.getObjectWithBodyJSONParamsAndHeaders(configuration.getChatBotBaseUrl(), pJson, getChatBotHeaders(), type, new Callback<ChatBotResp>() {
			@Override
			public void onResponse(ChatBotResp pResp) {
				// Ids are stored before the caller's callback runs, so a request sent from inside
				// that callback already carries the new ids.
				updateIds(pResp);
				pCallback.onResponse(pResp);
			}

			@Override
			public void onException(C4Exception pE) {
				pCallback.onException(pE);
			}
		});
	}

	private ChatBotReq getChatBotSendMessageRequest(String pUniverse, String pMessage) {
		ChatBotReq chatBotReq = getNewChatBotRequest();
		ChatBotMessageReq chatBotMessageReq = getNewChatBotMessageRequest();

		chatBotMessageReq.setUniverse(pUniverse);
		chatBotMessageReq.setMessage(pMessage);

		addMessageToRequest(chatBotReq, chatBotMessageReq);
		// Must follow addMessageToRequest: it only stamps messages already in the list, so calling
		// it first would leave the new message without ids.
		addSpecificsIdsToRequest(chatBotReq);

		return chatBotReq;
	}

	private ChatBotReq getChatBotSendButtonActionRequest(String pUniverse, String pPayload, String pCode) {
		ChatBotReq chatBotReq = getNewChatBotRequest();
		ChatBotMessageReq chatBotMessageReq = getNewChatBotMessageRequest();

		chatBotMessageReq.setUniverse(pUniverse);
		
		// The button's payload and code travel as a nested object; the message text stays unset.
		ChatBotCTAReq ctaReq = new ChatBotCTAReq();
		ctaReq.setPayLoad(pPayload);
		ctaReq.setCode(pCode);
		chatBotMessageReq.setCtaAction(ctaReq);

		addMessageToRequest(chatBotReq, chatBotMessageReq);
		addSpecificsIdsToRequest(chatBotReq);

		return chatBotReq;
	}

	private ChatBotReq getChatBotSendActionRequest(String pUniverse, String pAction, String pParam) {
		ChatBotReq chatBotReq = getNewChatBotRequest();
		ChatBotMessageReq chatBotMessageReq = getNewChatBotMessageRequest();

		chatBotMessageReq.setUniverse(pUniverse);
		chatBotMessageReq.setAction(pAction);
		chatBotMessageReq.setParam(pParam);

		addMessageToRequest(chatBotReq, chatBotMessageReq);
		addSpecificsIdsToRequest(chatBotReq);

		return chatBotReq;
	}

	private void updateIds(ChatBotResp chatBotResp) {
		// A null response or a null or empty message list leaves both ids untouched.
		if (chatBotResp != null && chatBotResp.getMessageRespList() != null) {
			List<ChatBotMessageResp> messageRespList = chatBotResp.getMessageRespList();

			for (ChatBotMessageResp chatBotMessageResp : messageRespList) {
				// A message with null ids still overwrites the stored values, so a later null
				// clears them.
				String newSessionId = chatBotMessageResp.getSessionId();
				String newUserId = chatBotMessageResp.getUserId();

				// the ids of the last message in the response are kept for the next requests
				this.sessionId = newSessionId;
				this.userId = newUserId;
			}
		}
	}

	private void addMessageToRequest(ChatBotReq pChatBotReq, ChatBotMessageReq pChatBotMessageReq) {
		if (pChatBotReq != null && pChatBotMessageReq != null) {
			// Relies on getNewChatBotRequest having installed a mutable list.
			pChatBotReq.getMessageReqList().add(pChatBotMessageReq);
		} else {
			Log.w(this.getClass().getName(), "warning : args null on addMessageToRequest");
		}
	}

	/**
	 * Each call gets a fresh request and list, so nothing carries over between sends apart from
	 * the two ids.
	 */
	private ChatBotReq getNewChatBotRequest() {
		ChatBotReq chatBotReq = new ChatBotReq();
		chatBotReq.setTimestamp(getCurrentTimestamp());
		chatBotReq.setMessageReqList(new ArrayList<ChatBotMessageReq>());
		return chatBotReq;
	}

	private ChatBotMessageReq getNewChatBotMessageRequest() {
		ChatBotMessageReq chatBotMessageReq = new ChatBotMessageReq();
		// Request and message are stamped by separate clock reads, so their times can differ by a
		// few milliseconds.
		chatBotMessageReq.setTimestamp(getCurrentTimestamp());
		return chatBotMessageReq;
	}

	private void addSpecificsIdsToRequest(ChatBotReq chatBotReq) {
		if (chatBotReq != null) {
			List<ChatBotMessageReq> messageReqList = chatBotReq.getMessageReqList();
			if (messageReqList != null) {
				for (ChatBotMessageReq chatBotMessageReq : messageReqList) {
					chatBotMessageReq.setSessionId(this.sessionId);
					chatBotMessageReq.setUserId(this.userId);
				}
			}
		}
	}

	/**
	 * Milliseconds since the Unix epoch.
	 */
	private long getCurrentTimestamp() {
		Date date = new Date();
		return date.getTime();
	}

	private String convertToJSON(ChatBotReq chatBotReq) {
		Gson gson = new Gson();
		String json = gson.toJson(chatBotReq);
		// The full body, including the ids, goes to the debug log.
		Log.d(getClass().getName(), "sendMessageToChatBot, json=" + json);
		return json;
	}

	private Map<String, String> getChatBotHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		// The key is appended as configured, with no encoding here.
		headers.put("Authorization", "Basic " + configuration.getChatBotApiKey());
		headers.put("Content-Type", "application/json");
		return headers;
	}
}
