/*
 * Adapts the network DAO to the app's callbacks. Every send passes the stored universe, and every
 * reply is either turned into a failure or converted into a ChatBotResponse built from its first
 * message. The manager keeps the universe and the last non-empty product list, while the session
 * and user ids live in the DAO. resetChatBot and a followupReinit action from the bot both clear
 * the ids and the cache. Actions in a reply are mapped to enum values, and followupReinit also
 * takes effect during conversion, before the caller sees the response.
 */
package com.cysanex.mobile.chatbot.manager.impl;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.chatbot.dao.ChatBotNetworkDAO;
import com.cysanex.mobile.chatbot.manager.ChatBotManager;
import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.cysanex.mobile.chatbot.model.ChatBotMessage;
import com.cysanex.mobile.chatbot.model.ChatBotMessage.EnumChatBotAction;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.cysanex.mobile.chatbot.model.ChatBotResponse;
import com.cysanex.mobile.chatbot.model.ws.ChatBotMessageResp;
import com.cysanex.mobile.chatbot.model.ws.ChatBotResp;
import com.cysanex.mobile.chatbot.model.ws.ChatBotResultResp;

import java.util.ArrayList;
import java.util.List;

/**
 * ChatBotManager implementation.
 */
public class ChatBotManagerImpl implements ChatBotManager {

	private ChatBotNetworkDAO chatBotNetworkDAO;

	/** The universe name chatbot. */
	private String universe;

	/** Products of the last response that contained any. */
	private List<ChatBotProduct> cachedProductList;

	public ChatBotManagerImpl(ChatBotNetworkDAO pChatBotNetworkDAO) {
		this.chatBotNetworkDAO = pChatBotNetworkDAO;
	}

	@Override
	public void resetChatBot() {
		// A reply still in flight when this runs stores its ids in the DAO again after the reset.
		setChatBotUniverse(null);
		chatBotNetworkDAO.setInitialSessionId(null);
		chatBotNetworkDAO.setInitialUserId(null);
		cachedProductList = null;
	}
	
	@Override
	public void setChatBotUniverse(String pUniverseName) {
		this.universe = pUniverseName;
	}

	@Override
	public void sendMessageToChatBot(String pMessage, final ChatBotResponseCallback pCallback) {
		chatBotNetworkDAO.sendMessageToChatBot(universe, pMessage, new Callback<ChatBotResp>() {
			@Override
			public void onResponse(ChatBotResp pChatBotResp) {
				ChatBotManagerImpl.this.doReponseTreatment(pChatBotResp, pCallback);
			}
			@Override
			public void onException(C4Exception pException) {
				pCallback.onFailed(pException);
			}
		});
	}

	private void doReponseTreatment(ChatBotResp pChatBotResp, final ChatBotResponseCallback pCallback) {
		if (pChatBotResp == null) {
			// A null response is reported as a failure rather than passed on.
			pCallback.onFailed(new C4Exception(new Exception("chatBotResp is null")));
		} else if (pChatBotResp.getError() != null) {
			String errorContent = pChatBotResp.getError().getErrorContent();
			String errorCode = pChatBotResp.getError().getErrorCode() ;
			// The message joins content and code, so content "Timeout" with code "42" gives
			// "Timeout(42)".
			pCallback.onFailed(new C4Exception(new Exception(errorContent + "("+errorCode+")")));
		} else {
			// convert can return null, so onSuccess may receive null when the reply has no
			// messages or its first message has no result.
			ChatBotResponse chatBotResponse = convert(pChatBotResp);
			pCallback.onSuccess(chatBotResponse);
		}
	}

	@Override
	public void sendButtonActionToChatBot(ChatBotCTA pPressedCTA, final ChatBotResponseCallback pCallback) {
		// pPressedCTA is dereferenced here and must not be null.
		chatBotNetworkDAO.sendButtonActionToChatBot(universe, pPressedCTA.getPayload(), pPressedCTA.getCode(), new Callback<ChatBotResp>() {
			@Override
			public void onResponse(ChatBotResp pChatBotResp) {
				ChatBotManagerImpl.this.doReponseTreatment(pChatBotResp, pCallback);
			}
			@Override
			public void onException(C4Exception pException) {
				pCallback.onFailed(pException);
			}
		});
	}

	@Override
	public void sendActionToChatBot(ChatBotAction pAction, final ChatBotResponseCallback pCallback) {
		// A null or unmapped action yields a null action string, which is still sent.
		String realAction = getActionFromEnum(pAction);
		String realParam = getParamFromEnum(pAction);
		chatBotNetworkDAO.sendActionToChatBot(universe, realAction, realParam, new Callback<ChatBotResp>() {
			@Override
			public void onResponse(ChatBotResp pChatBotResp) {
				ChatBotManagerImpl.this.doReponseTreatment(pChatBotResp, pCallback);
			}
			@Override
			public void onException(C4Exception pException) {
				pCallback.onFailed(pException);
			}
		});
	}

	@Override
	public List<ChatBotProduct> getLocalCachedProducts() {
		return cachedProductList;
	}

	/**
	 * No action carries a parameter, so this returns null for every input.
	 */
	private String getParamFromEnum(ChatBotAction pAction) {
		if (pAction != null) {
			switch (pAction) {
			default:
				break;
			}
		}
		return null;
	}

	private String getActionFromEnum(ChatBotAction pAction) {
		if (pAction != null) {
			switch (pAction) {
			case ADD_TO_LIST:
				return "sics";
			case CLEAR_CONSOLE:
				return "clrS";
			default:
				break;
			}
		}
		return null;
	}

	private ChatBotResponse convert(ChatBotResp pChatBotResp) {
		List<ChatBotMessageResp> messageRespList = pChatBotResp.getMessageRespList();
		if (messageRespList != null && !messageRespList.isEmpty()) {
			// Only the first message is read; any further messages in the reply are ignored.
			ChatBotMessageResp chatBotMessageResp = messageRespList.get(0);
			ChatBotResultResp result = chatBotMessageResp.getResult();
			if (result != null) {
				ChatBotResponse response = new ChatBotResponse();

				response.setTimestamp(chatBotMessageResp.getTimestamp());
				ChatBotMessage message = new ChatBotMessage();
				message.setMessageList(result.getMessagList());
				message.setCtaList(result.getCtaList());
				// Converting the actions may run the followupReinit reset, which clears the cache
				// before the check below; the products of this same reply are then cached again,
				// so they survive the reset.
				message.setActionList(convert(result.getActionList()));
				message.setProductList(result.getProductList());

				// A reply without products keeps the earlier cache.
				if (result.getProductList() != null && !result.getProductList().isEmpty()) {
					cachedProductList = result.getProductList();
				}

				response.setMessage(message);

				return response;

			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Build new object list of EnumChatBotAction from list of String received from chatbot
	 * and do them if necessary
	 * @param pActionList the actions received from the chatbot
	 * @return the matching actions, or null if pActionList is null
	 */
	private List<EnumChatBotAction> convert(List<String> pActionList) {
		List<EnumChatBotAction> enumActionList = null;
		if (pActionList != null) {
			enumActionList = new ArrayList<EnumChatBotAction>();

			// Unrecognised strings are dropped, so the returned list can be shorter than the input
			// and can be empty.
			for (String stringAction : pActionList) {
				if ("showAllResults".equals(stringAction)) {
					enumActionList.add(EnumChatBotAction.SHOW_ALL);
				} else if ("evaluateMe".equals(stringAction)) {
					enumActionList.add(EnumChatBotAction.EVALUATE_ME);
				} else if ("chatInputOn".equals(stringAction)) {
					enumActionList.add(EnumChatBotAction.INPUT_ON);
				} else if ("chatInputOff".equals(stringAction)) {
					enumActionList.add(EnumChatBotAction.INPUT_OFF);
				} else if ("followupReinit".equals(stringAction)) {
					enumActionList.add(EnumChatBotAction.FOLLOWUP_REINIT);
					// doing action here
					doActionFollowUpReinit();
				}
			}
		}
		return enumActionList;
	}

	/**
	 * Called when the chatBot sends the "followupReinit" action: the session id, the user id and the
	 * cached products are erased.
	 */
	private void doActionFollowUpReinit() {
		// By this point the DAO has already stored the ids from the reply that carried the action,
		// so clearing them here means the next request starts without ids.
		this.chatBotNetworkDAO.setInitialSessionId(null);
		this.chatBotNetworkDAO.setInitialUserId(null);
		this.cachedProductList = null;
	}
}
