/*
 * Wraps a list of ChatBotMessageReq with a timestamp. The list is held as given, and the getter
 * returns that same list, so a caller's additions through it change this request.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the chatbot service's messages.
 */
public class ChatBotReq {

    /**
     * Declared as ArrayList rather than List, so the setter accepts only that class.
     */
    private ArrayList<ChatBotMessageReq> messageReqList;

    private long timestamp;

    public ArrayList<ChatBotMessageReq> getMessageReqList() {
        return messageReqList;
    }

    public void setMessageReqList(ArrayList<ChatBotMessageReq> messageReqList) {
        this.messageReqList = messageReqList;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
