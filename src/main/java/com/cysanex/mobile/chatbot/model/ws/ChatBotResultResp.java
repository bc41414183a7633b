/*
 * Gson model of a chatbot result. The JSON keys "messages", "ctas", "actions" and "products" map
 * onto fields with different names, so the annotation strings, not the field names, must match the
 * JSON.
 */
package com.cysanex.mobile.chatbot.model.ws;

import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatBotResultResp {

    @SerializedName("messages")
    private List<String> messagList;

    @SerializedName("ctas")
    private List<ChatBotCTA> ctaList;

    /**
     * Actions arrive as raw strings, unlike the EnumChatBotAction list in ChatBotMessage, so
     * unknown values survive parsing here.
     */
    @SerializedName("actions")
    private List<String> actionList;

    @SerializedName("products")
    private List<ChatBotProduct> productList;


    /**
     * Any key missing from the JSON leaves its list null, so callers must check for null before
     * iterating.
     */
    public List<String> getMessagList() {
        return messagList;
    }

    public void setMessagList(List<String> messagList) {
        this.messagList = messagList;
    }

    public List<ChatBotCTA> getCtaList() {
        return ctaList;
    }

    public void setCtaList(List<ChatBotCTA> ctaList) {
        this.ctaList = ctaList;
    }

    public List<String> getActionList() {
        return actionList;
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList;
    }

    public List<ChatBotProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<ChatBotProduct> productList) {
        this.productList = productList;
    }
}
