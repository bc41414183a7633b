/*
 * One recipe from the meal planner service: its texts, image addresses, nutritional values,
 * messages and numeric ratings, all read through getters only.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.planification;

import com.cysanex.mobile.mealplanner.model.RecipeNutritionnalValue;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the meal planner service's messages.
 */
public class RecipeResp {

    /**
     * Primitive ints, as are difficulty and mealPart, so any of them absent from the answer reads
     * as 0 rather than null.
     */
    private int budget;

    private String chefTip;

    private String dieticianTip;

    private int difficulty;

    private String id;

    /**
     * A list of message strings; the getter returns this same list.
     */
    private List<String> informationMessages;

    private int mealPart;

    private String name;

    /**
     * A list of RecipeNutritionnalValue entries; the getter returns this same list.
     */
    private List<RecipeNutritionnalValue> nutritionnalValues;

    /**
     * Text, not a number; no unit or duration is parsed here.
     */
    private String preparationTime;

    private String season;

    /**
     * All steps are held in one string; nothing here splits them.
     */
    private String steps;

    private String urlCaption;

    /**
     * An image address kept as a string; it is not checked here.
     */
    private String urlImage;

    public int getBudget() {
        return budget;
    }

    public String getChefTip() {
        return chefTip;
    }

    public String getDieticianTip() {
        return dieticianTip;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    public List<String> getInformationMessages() {
        return informationMessages;
    }

    public int getMealPart() {
        return mealPart;
    }

    public String getName() {
        return name;
    }

    public List<RecipeNutritionnalValue> getNutritionnalValues() {
        return nutritionnalValues;
    }

    public String getPreparationTime() {
        return preparationTime;
    }

    public String getSeason() {
        return season;
    }

    public String getSteps() {
        return steps;
    }

    public String getUrlCaption() {
        return urlCaption;
    }

    public String getUrlImage() {
        return urlImage;
    }
}
