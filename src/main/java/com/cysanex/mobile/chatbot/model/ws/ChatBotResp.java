/*
 * Gson model of a chatbot reply: a server time, a list of message entries and an optional error
 * object. Each is read from the JSON key named in its annotation.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatBotResp {

    /**
     * If the key is absent from the JSON, this stays 0, while the list and the error stay null.
     */
    @SerializedName("time")
    private long timestamp;

    @SerializedName("messaging")
    private List<ChatBotMessageResp> messageRespList;

    @SerializedName("error")
    private ChatBotErrorResp error;


    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<ChatBotMessageResp> getMessageRespList() {
        return messageRespList;
    }

    public void setMessageRespList(List<ChatBotMessageResp> messageRespList) {
        this.messageRespList = messageRespList;
    }

    public ChatBotErrorResp getError() {
        return error;
    }

    public void setError(ChatBotErrorResp error) {
        this.error = error;
    }
}
