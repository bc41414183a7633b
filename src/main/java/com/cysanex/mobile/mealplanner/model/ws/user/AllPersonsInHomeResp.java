/*
 * Wraps the persons array of a response as a list of PersonResp, which is null when the key is
 * missing.
 */
package com.cysanex.mobile.mealplanner.model.ws.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllPersonsInHomeResp {

   @SerializedName("persons")
    private List<PersonResp> list;

    public List<PersonResp> getList() {
        return list;
    }

    public void setList(List<PersonResp> list) {
        this.list = list;
    }
}
