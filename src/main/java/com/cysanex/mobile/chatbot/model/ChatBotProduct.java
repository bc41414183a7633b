/*
 * Holds one product from the chatbot's answer: description, image and page addresses, location,
 * name, promotion text, a list of strings and a price. It offers getters only.
 */
package com.cysanex.mobile.chatbot.model;

import java.util.List;

/**
 * Part of what the chatbot answers.
 */
public class ChatBotProduct {

    private String description;

    private String imgUrl;

    private String location;

    private String name;

    /**
     * A list of strings; the getter returns this same list, so a caller's changes to it show here.
     */
    private List<String> perfect;

    /**
     * A primitive double, so a missing price reads as 0.0 and cannot be told from a price of zero.
     */
    private double price;

    private String promoText;

    private String url;

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public List<String> getPerfect() {
        return perfect;
    }

    public double getPrice() {
        return price;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getUrl() {
        return url;
    }
}
