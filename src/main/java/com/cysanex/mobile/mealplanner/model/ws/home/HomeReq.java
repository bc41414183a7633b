/*
 * Carries the user's home criteria in a request body that Gson serialises, using the snake_case
 * key given on each field. The criteria are a boxed Integer or Boolean, so any left unset stay
 * null. With Gson's default settings, null fields are left out of the JSON instead of being sent
 * as zero or false.
 */
package com.cysanex.mobile.mealplanner.model.ws.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeReq {

    @SerializedName("exclude_ingredients")
    private Boolean excludeIngredients;
    @SerializedName("budget")
    private Integer budget;
    /**
     * The difficulty field is sent under the cooking_level key and time under preparation_time, so
     * renaming the Java fields does not change the JSON.
     */
    @SerializedName("cooking_level")
    private Integer difficulty;
    @SerializedName("lunch_config")
    private Integer lunchConfig;
    @SerializedName("dinner_config")
    private Integer dinnerConfig;
    @SerializedName("preparation_time")
    private Integer time;
    /**
     * Starts as an empty list, so criteria can be added through getBaseCriterias without a null
     * check. It is serialised as an empty array unless a caller replaces it with null.
     */
    @SerializedName("base_criterias")
    private List<Integer> baseCriterias = new ArrayList<>();

    public List<Integer> getBaseCriterias() {
        return baseCriterias;
    }

    public void setBaseCriterias(List<Integer> baseCriterias) {
        this.baseCriterias = baseCriterias;
    }

    public Boolean isExcludeIngredients() {
        return excludeIngredients;
    }

    public void setExcludeIngredients(Boolean excludeIngredients) {
        this.excludeIngredients = excludeIngredients;
    }

    public Integer getBudget() {
        return budget;
    }

    public void setBudget(Integer budget) {
        this.budget = budget;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public Integer getLunchConfig() {
        return lunchConfig;
    }

    public void setLunchConfig(Integer lunchConfig) {
        this.lunchConfig = lunchConfig;
    }


    public Integer getDinnerConfig() {
        return dinnerConfig;
    }

    public void setDinnerConfig(Integer dinnerConfig) {
        this.dinnerConfig = dinnerConfig;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Boolean getExcludeIngredients() {
        return excludeIngredients;
    }
}
