/*
 * Receives home criteria back from the service, with Gson filling each field from its snake_case
 * key, together with an id string. Unlike HomeReq, the codes and the exclude flag are primitives,
 * so a key missing from the response leaves 0 or false instead of null. A missing code therefore
 * cannot be told apart from an explicit 0.
 */
package com.cysanex.mobile.mealplanner.model.ws.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResp {
    @SerializedName("budget")
    private int budget;
    @SerializedName("cooking_level")
    private int difficulty;
    @SerializedName("lunch_config")
    private int lunchConfig;
    @SerializedName("dinner_config")
    private int dinnerConfig;
    @SerializedName("preparation_time")
    private int time;
    /**
     * The id is the only text field, and it stays null when the response has no id key.
     */
    @SerializedName("id")
    private String id;
    /**
     * This list is not initialised, so it is null when the response has no base_criterias key;
     * check it before iterating.
     */
    @SerializedName("base_criterias")
    private List<Integer> baseCriterias;
    @SerializedName("exclude_ingredients")
    private boolean excludeIngredients;


    public int getBudget() {
        return budget;
    }

    public void setBudget(int budget) {
        this.budget = budget;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getLunchConfig() {
        return lunchConfig;
    }

    public void setLunchConfig(int lunchConfig) {
        this.lunchConfig = lunchConfig;
    }

    public int getDinnerConfig() {
        return dinnerConfig;
    }

    public void setDinnerConfig(int dinnerConfig) {
        this.dinnerConfig = dinnerConfig;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<Integer> getBaseCriterias() {
        return baseCriterias;
    }

    public void setBaseCriterias(List<Integer> baseCriterias) {
        this.baseCriterias = baseCriterias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isExcludeIngredients() {
        return excludeIngredients;
    }

    public void setExcludeIngredients(boolean excludeIngredients) {
        this.excludeIngredients = excludeIngredients;
    }
}
