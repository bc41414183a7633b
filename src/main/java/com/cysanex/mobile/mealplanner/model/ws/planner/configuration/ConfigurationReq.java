/*
 * Describes a whole meal-planning configuration sent to the service: a start and end date, one
 * PersonReq per person, the same criteria codes as HomeReq, and a list of recipe ids.
 * ConfigurePlannerReq and AlternateRecipeReq nest it under global_configuration, and SwitchMealReq
 * nests it under specific_configuration, so changing a key here changes all three requests.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationReq {

    /**
     * The dates are plain strings. Their format is not checked here, and Gson writes them to the
     * JSON as given.
     */
    @SerializedName("meals_start_date")
    private String startDate;
    @SerializedName("meals_end_date")
    private String endDate;
    /**
     * The persons list starts empty and is not null unless a caller sets it so. By contrast,
     * baseCriterias and recipesToSwitch start null and, under Gson's defaults, are left out of the
     * JSON until they are set.
     */
    @SerializedName("persons_informations")
    private List<PersonReq> persons = new ArrayList<>();
    @SerializedName("budget")
    private Integer budget;
    @SerializedName("cooking_level")
    private Integer difficulty;
    @SerializedName("lunch_config")
    private Integer lunchConfig;
    @SerializedName("dinner_config")
    private Integer dinnerConfig;
    @SerializedName("preparation_time")
    private Integer time;
    @SerializedName("base_criterias")
    private List<Integer> baseCriterias;
    @SerializedName("meal_recipes")
    private List<Integer> recipesToSwitch;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<PersonReq> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonReq> persons) {
        this.persons = persons;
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

    public List<Integer> getBaseCriterias() {
        return baseCriterias;
    }

    public void setBaseCriterias(List<Integer> baseCriterias) {
        this.baseCriterias = baseCriterias;
    }

    public List<Integer> getRecipesToSwitch() {
        return recipesToSwitch;
    }

    public void setRecipesToSwitch(List<Integer> recipesToSwitch) {
        this.recipesToSwitch = recipesToSwitch;
    }
}
