/*
 * Wraps the list of planned recipes found under the planned_recipe key of a planner response; the
 * list is null when that key is absent.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.planification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlannedRecipesResp {

    @SerializedName("planned_recipe")
    private List<PlannedRecipeDataResp> planning;

    public List<PlannedRecipeDataResp> getPlanning() {
        return planning;
    }

    public void setPlanning(List<PlannedRecipeDataResp> planning) {
        this.planning = planning;
    }
}
