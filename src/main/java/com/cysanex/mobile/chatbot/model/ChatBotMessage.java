/*
 * Holds one chatbot turn as plain lists of message texts, call-to-action items, products and
 * action flags. No field is initialised, so each getter returns null until its setter runs, and
 * each setter keeps the list it is given rather than a copy.
 */
package com.cysanex.mobile.chatbot.model;

import java.util.List;

public class ChatBotMessage {

    /**
     * ChatBotResultResp carries actions as strings. Matching them to these constants with valueOf
     * is case-sensitive and throws IllegalArgumentException on unknown text.
     */
    public enum EnumChatBotAction {
        SHOW_ALL,
        EVALUATE_ME,
        INPUT_ON,
        INPUT_OFF,
        FOLLOWUP_REINIT
    }

    private List<String> messageList;

    private List<ChatBotCTA> ctaList;

    private List<ChatBotProduct> productList;

    private List<EnumChatBotAction> actionList;

    //region getter / setter
    public List<String> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<String> messageList) {
        this.messageList = messageList;
    }

    public List<ChatBotCTA> getCtaList() {
        return ctaList;
    }

    public void setCtaList(List<ChatBotCTA> ctaList) {
        this.ctaList = ctaList;
    }

    public List<ChatBotProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<ChatBotProduct> productList) {
        this.productList = productList;
    }

    public List<EnumChatBotAction> getActionList() {
        return actionList;
    }

    public void setActionList(List<EnumChatBotAction> actionList) {
        this.actionList = actionList;
    }

    //endregion
}
