/*
 * A chatbot reply holding a ChatBotResultResp with the session id, user id and time it applies to.
 * It is read-only.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the chatbot service's messages.
 */
public class ChatBotMessageResp {

    private ChatBotResultResp result;

    private String sessionId;

    /**
     * A primitive long, so an absent timestamp reads as 0.
     */
    private long timestamp;

    private String userId;

    public ChatBotResultResp getResult() {
        return result;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }
}
