/*
 * Holds three strings, a code, a message and a payload, read through getters only. Nothing here
 * sets them, so whatever creates the object fills the fields directly.
 */
package com.cysanex.mobile.chatbot.model;

import java.util.List;

/**
 * Part of what the chatbot answers.
 */
public class ChatBotCTA {

    private String code;

    private String ctaMesssage;

    private String payload;

    public String getCode() {
        return code;
    }

    public String getCtaMesssage() {
        return ctaMesssage;
    }

    public String getPayload() {
        return payload;
    }
}
