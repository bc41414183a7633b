package com.cysanex.mobile.mealplanner.model.ws.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the meal planner service's messages.
 */
public class PersonResp {

    private Integer id;

    public Integer getId() {
        return id;
    }
}
