package com.cysanex.carrefouretmoi.config.model.ws;

import com.google.gson.annotations.SerializedName;

/**
 * A store of the load-to-card configuration: its code and the date from which it is eligible
 * (yyyy-MM-dd).
 */
public class LoadToCardStore
{
    @SerializedName("anabelCode")
    private String anabelCode;

    @SerializedName("dueDate")
    private String dueDate;

    public String getAnabelCode()
    {
        return anabelCode;
    }

    public String getDueDate()
    {
        return dueDate;
    }
}
