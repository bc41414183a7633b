package com.cysanex.mobile.android.indoorgeolocation.domain;

import java.io.Serializable;

/**
 * The answer to a product search in a store: the products found and the store's plans, or the
 * error.
 */
public class SearchResult implements Serializable {

    private Error error;
    private InfoOfPlan infoOfPlan;
    private Products products;

    public Error getError() {
        return error;
    }

    public InfoOfPlan getInfoOfPlan() {
        return infoOfPlan;
    }

    public Products getProducts() {
        return products;
    }

    /**
     * An error the indoor map service answered.
     */
    public static class Error implements Serializable {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
