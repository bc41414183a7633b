/*
 * The filters of a recipe search request, filled only through setters and with no getters. Budget,
 * category, difficulty and preparation time each take several values as an array, while season and
 * theme take one value each.
 */
package carrefour.recipes.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the recipe service's messages.
 */
public class FilterReq {

    /**
     * Every field stays null until its setter is called.
     */
    private String[] budget;

    private String[] category;

    private String[] difficulty;

    private String[] preparationTime;

    private String season;

    private String theme;

    public void setBudget(String[] budget) {
        this.budget = budget;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public void setDifficulty(String[] difficulty) {
        this.difficulty = difficulty;
    }

    public void setPreparationTime(String[] preparationTime) {
        this.preparationTime = preparationTime;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
