/*
 * One outgoing chatbot message, filled only through setters: action, text, parameter, session and
 * user ids, universe, time, and an optional ChatBotCTAReq. Several of these travel together in the
 * list held by ChatBotReq.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the chatbot service's messages.
 */
public class ChatBotMessageReq {

    private String action;

    /**
     * Stays null unless setCtaAction is called; it holds the call to action as a ChatBotCTAReq.
     */
    private ChatBotCTAReq ctaAction;

    private String message;

    private String param;

    private String sessionId;

    /**
     * A primitive long, so an unset timestamp is 0 rather than absent.
     */
    private long timestamp;

    private String universe;

    private String userId;

    public void setAction(String action) {
        this.action = action;
    }

    public void setCtaAction(ChatBotCTAReq ctaAction) {
        this.ctaAction = ctaAction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUniverse(String universe) {
        this.universe = universe;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
