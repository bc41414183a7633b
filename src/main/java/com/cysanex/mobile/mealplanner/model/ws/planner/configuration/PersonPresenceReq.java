/*
 * Pairs a date string with an integer presence type, sent under the keys date and type. The int
 * type is sent as 0 when unset, while an unset date is null and, under Gson's defaults, is left
 * out.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

public class PersonPresenceReq {
    @SerializedName("date")
    private String date;
    @SerializedName("type")
    private int presenceType;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPresenceType() {
        return presenceType;
    }

    public void setPresenceType(int presenceType) {
        this.presenceType = presenceType;
    }
}
