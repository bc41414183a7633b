/*
 * Holds the server configuration as Gson maps it. Each field reads the JSON key in its
 * SerializedName, so appVersion comes from appVersionAndroid and recipeConf from the nested
 * recipes object. The getters and setters only pass values through, with no checks.
 */
package com.cysanex.carrefouretmoi.config.model.ws;

import com.google.gson.annotations.SerializedName;

public class Config
{
    /**
     * A missing key leaves this at 0, and leaves chatbotEnabled false, since both are primitives.
     */
    @SerializedName("numberMaxOfSelectedCoupons")
    private int numberMaxOfSelectedCoupons;

    /**
     * Kept as the string the server sends, with no parsing into a number.
     */
    @SerializedName("appVersionAndroid")
    private String appVersion;

    /**
     * Null when the recipes key is missing.
     */
    @SerializedName("recipes")
    private RecipeThemeConfiguration recipeConf;

    @SerializedName("chatbotServerURL")
    private String chatbotServerUrl;

    /**
     * The dedicated and general chatbot URLs come from separate keys, and either may be null when
     * absent.
     */
    @SerializedName("dedicatedChatbotServerURL")
    private String chatbotDedicatedServerUrl;

    @SerializedName("chatbotEnabled")
    private boolean chatbotEnabled;

    public String getAppVersion()
    {
        return appVersion;
    }

    public void setAppVersion(String value)
    {
        this.appVersion = value;
    }

    public int getNumberMaxOfSelectedCoupons()
    {
        return numberMaxOfSelectedCoupons;
    }

    public void setNumberMaxOfSelectedCoupons(int numberMaxOfSelectedCoupons)
    {
        this.numberMaxOfSelectedCoupons = numberMaxOfSelectedCoupons;
    }

    public RecipeThemeConfiguration getRecipeConf()
    {
        return recipeConf;
    }

    public void setRecipeConf(RecipeThemeConfiguration recipeConf)
    {
        this.recipeConf = recipeConf;
    }

    public String getChatbotServerUrl()
    {
        return chatbotServerUrl;
    }

    public void setChatbotServerUrl(String chatbotServerUrl)
    {
        this.chatbotServerUrl = chatbotServerUrl;
    }

    public String getChatbotDedicatedServerUrl()
    {
        return chatbotDedicatedServerUrl;
    }

    public void setChatbotDedicatedServerUrl(String chatbotDedicatedServerUrl)
    {
        this.chatbotDedicatedServerUrl = chatbotDedicatedServerUrl;
    }

    public boolean isChatbotEnabled()
    {
        return chatbotEnabled;
    }

    public void setChatbotEnabled(boolean chatbotEnabled)
    {
        this.chatbotEnabled = chatbotEnabled;
    }
}
