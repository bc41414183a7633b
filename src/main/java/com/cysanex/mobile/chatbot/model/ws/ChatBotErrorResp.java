/*
 * An error code and error content returned by the chatbot service, both strings and read-only.
 * Either can be null when the answer lacks it.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the chatbot service's messages.
 */
public class ChatBotErrorResp {

    private String errorCode;

    private String errorContent;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorContent() {
        return errorContent;
    }
}
