/*
 * Gson-mapped reply listing catalog headers, with the response code carried as text and an
 * optional message.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CGFetchResponse implements Serializable {
    @SerializedName("catalog_headers")
    private List<CatalogHeader> catalogHeaders;
    @SerializedName("response")
    private String response;
    @SerializedName("message")
    private String message;


    public List<CatalogHeader> getCatalogHeaders() {
        return catalogHeaders;
    }

    /**
     * Valid only when the code equals "200" ignoring case and the header list is non-null and
     * non-empty; the message is not consulted.
     */
    public boolean isValide() {
        return ("200".equalsIgnoreCase(response)) && catalogHeaders != null && catalogHeaders.size() > 0;
    }

    public String getMessage() {
        return message;
    }

}
