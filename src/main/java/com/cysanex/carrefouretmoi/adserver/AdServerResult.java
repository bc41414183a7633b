/*
 * Gson mappings for ad-server replies, which are parsed in two stages. AdSWrapperResult reads the
 * "Ad" array, and each AdSElement keeps its "Text" member as a raw JSON string. That string is
 * parsed again into an AdSResult, whose typed payload sits under one fixed key. AdSHome holds the
 * campaign fields shared by every ad type, and AdSInterstitial is the concrete subtype used for
 * interstitials.
 */
package com.cysanex.carrefouretmoi.adserver;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdServerResult {

    public class AdSWrapperResult implements Serializable {
        @SerializedName("Ad")
        private List<AdSElement> listAdElements;

        public List<AdSElement> getListAdElements() {
            return listAdElements;
        }

        public void setListAdElements(List<AdSElement> listAdElements) {
            this.listAdElements = listAdElements;
        }
    }

    public class AdSElement implements Serializable {

        /**
         * This is JSON carried as text rather than a nested object, so it needs its own second
         * parse into AdSResult.
         */
        @SerializedName("Text")
        private String textJson;

        public String getTextJson() {
            return textJson;
        }

        public void setTextJson(String textJson) {
            this.textJson = textJson;
        }

    }



    /**
     * Generic object for adserver result with type definition based on the Ad result type.
     *
     * @param <T> AdSInterstitial for exemple
     */
    public static class AdSResult<T extends AdSHome> implements Serializable {

        /**
         * The concrete type of this field comes from the full parameterized type passed to Gson at
         * parse time, such as AdSResult<AdSInterstitial>.
         */
        @SerializedName("mobile_carrefour_fr_home")
        private T adSHome;

        public T getAdSHome() {
            return adSHome;
        }

        public void setAdSHome(T adSHome) {
            this.adSHome = adSHome;
        }
    }

    /**
     * For the mapping of all AD home types. Inherit from it for each ad type.
     */
    public static abstract class AdSHome implements Serializable {

        /**
         * Every campaign field is mapped as a String, including ones that look numeric, such as
         * the time to close; any numeric use has to parse them.
         */
        @SerializedName("campaign_id")
        public String id;

        @SerializedName("campaign_name")
        public String name;

        @SerializedName("campaign_ad_clic")
        public String clic;

        @SerializedName("campaign_ad_type")
        public String type;

        @SerializedName("campaign_ad_time_to_close")
        public String timeToClose;

        @SerializedName("campaign_ad_position")
        public String position;

        @SerializedName("campaign_ad_content_type")
        public String contentType;

        @SerializedName("campaign_ad_content")
        public String content;

        @SerializedName("campaign_ad_redirect_type")
        public String redirectType;

        @SerializedName("campaign_ad_redirect_url")
        public String redirectUrl;

        @SerializedName("campaign_ad_header")
        public String header;
    }

    /**
     * Adds no fields; it exists to give a concrete type for T and for the AdSInterstitial[] array
     * that AdServerManager posts.
     */
    public static class AdSInterstitial extends AdSHome implements Serializable {

    }

}
