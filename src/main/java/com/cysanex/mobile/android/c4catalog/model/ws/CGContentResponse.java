/*
 * Gson-mapped reply holding one catalog plus a numeric response code and a message; validity
 * depends on the catalog alone.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CGContentResponse implements Serializable {

    @SerializedName("catalog")
    private Catalog catalog;
    @SerializedName("response")
    private int response;
    @SerializedName("message")
    private String message;

    public Catalog getCatalog() {
        return catalog;
    }

    /**
     * True whenever a catalog was parsed, whatever the response code or message says.
     */
    public boolean isValide() {
        return catalog != null;
    }

    public String getMessage() {
        return message;
    }
}
