/*
 * The code and payload of a chosen call to action, filled through setters only and attached to a
 * ChatBotMessageReq through setCtaAction.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the chatbot service's messages.
 */
public class ChatBotCTAReq {

    private String code;

    private String payLoad;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPayLoad(String payLoad) {
        this.payLoad = payLoad;
    }
}
