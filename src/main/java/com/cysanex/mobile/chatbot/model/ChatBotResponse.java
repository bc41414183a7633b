/*
 * Wraps a ChatBotMessage with a timestamp. The message can be read and written, but the timestamp
 * can only be set.
 */
package com.cysanex.mobile.chatbot.model;

import java.util.List;

/**
 * Part of what the chatbot answers.
 */
public class ChatBotResponse {

    private ChatBotMessage message;

    public ChatBotMessage getMessage() {
        return message;
    }

    public void setMessage(ChatBotMessage message) {
        this.message = message;
    }

    /**
     * A primitive long, so it is 0 until setTimestamp is called; there is no getter.
     */
    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
