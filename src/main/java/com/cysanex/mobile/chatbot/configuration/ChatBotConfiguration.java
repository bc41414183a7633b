package com.cysanex.mobile.chatbot.configuration;

/**
 * Both values are read again on every request, so a changed key or URL applies from the next call
 * on.
 */
public interface ChatBotConfiguration {

	/**
	 * @return the key sent in the Basic authorization header of chat-bot requests
	 */
	String getChatBotApiKey();

	/**
	 * 
	 * @return the URL of the chat-bot endpoint
	 */
	String getChatBotBaseUrl();

}
