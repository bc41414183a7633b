package com.cysanex.mobile.chatbot.manager;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.cysanex.mobile.chatbot.model.ChatBotResponse;

import java.util.List;

/**
 * This manager will communicate with chatBot webservice. Note that this is basically a simple wrapper of the webservice
 * and you will still have to call different methods according to the user action.
 */
public interface ChatBotManager {

	/**
	 * The manager reports a null response, a server error and a network exception all through
	 * onFailed.
	 */
	interface BaseCallback {
		void onFailed(C4Exception pE);
	}

	interface ChatBotResponseCallback extends BaseCallback {
		void onSuccess(ChatBotResponse pData);
	}

	/**
	 * Simple enum for all actions that will match chatBot actions.
	 */
	enum ChatBotAction {
		/**
		 * Wire values come from ChatBotManagerImpl.getActionFromEnum. A constant without a case
		 * there is sent as a null action.
		 */
		CLEAR_CONSOLE,
		ADD_TO_LIST,

	}

	/**
	 * reset internal states (removing old config like universe, sessionId, userId, or cached items (products...)).
	 */
	void resetChatBot();
	
	void setChatBotUniverse(String pUniverseName);

	void sendMessageToChatBot(String pMessage, ChatBotResponseCallback pCallback);

	void sendButtonActionToChatBot(ChatBotCTA pPressedCTA, ChatBotResponseCallback pCallback);

	void sendActionToChatBot(ChatBotAction pAction, ChatBotResponseCallback pCallback);

	/**
	 * Null before any response with products, and after a reset or a followupReinit.
	 */
	List<ChatBotProduct> getLocalCachedProducts();


}
