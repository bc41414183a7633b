/*
 * Declares the three kinds of chat-bot request, each answered asynchronously through a callback,
 * plus setters that seed the session and user ids sent with later requests.
 */
package com.cysanex.mobile.chatbot.dao;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.cysanex.mobile.chatbot.model.ws.ChatBotResp;

public interface ChatBotNetworkDAO {

	void sendMessageToChatBot(String pUniverse, String pMessage, Callback<ChatBotResp> pCallback);
	
	void sendButtonActionToChatBot(String pUniverse, String pPayload, String pCode, Callback<ChatBotResp> pCallback);
	
	void sendActionToChatBot(String pUniverse, String pAction, String pParam, Callback<ChatBotResp> pCallback);
	
	void setInitialSessionId(String pSessionId);
	void setInitialUserId(String pUserId);
}
