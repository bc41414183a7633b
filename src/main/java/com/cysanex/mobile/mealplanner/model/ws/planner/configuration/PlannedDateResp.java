/*
 * A planned period from the meal planner service, with start and end kept as unparsed strings and
 * read through getters only.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the meal planner service's messages.
 */
public class PlannedDateResp {

    private String endDate;

    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
