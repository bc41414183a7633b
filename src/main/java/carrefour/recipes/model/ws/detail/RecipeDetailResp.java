/*
 * One recipe's details as the recipe service returns them, exposed only through getters with no
 * setters. It holds text attributes, the ingredients and steps as lists of the recipe models, and
 * a picture URL split into a base and a suffix.
 */
package carrefour.recipes.model.ws.detail;

import carrefour.recipes.model.RecipeStep;
import carrefour.recipes.model.RecipeIngredient;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Part of the recipe service's answer to a recipe's details.
 */
public class RecipeDetailResp {

    private String budget;

    private String category;

    private String comments;

    private String difficulty;

    private String id;

    private List<RecipeIngredient> ingredientList;

    /**
     * Text, not a count, so nothing here converts it to a number.
     */
    private String numberOfPersons;

    private String pictureBaseUrl;

    /**
     * Nothing here joins base and suffix into a full URL.
     */
    private String pictureSuffixUrl;

    private List<RecipeStep> stepList;

    private String time;

    private String title;

    public String getBudget() {
        return budget;
    }

    public String getCategory() {
        return category;
    }

    public String getComments() {
        return comments;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the list itself rather than a copy, so changes to it show in this object.
     */
    public List<RecipeIngredient> getIngredientList() {
        return ingredientList;
    }

    public String getNumberOfPersons() {
        return numberOfPersons;
    }

    public String getPictureBaseUrl() {
        return pictureBaseUrl;
    }

    public String getPictureSuffixUrl() {
        return pictureSuffixUrl;
    }

    public List<RecipeStep> getStepList() {
        return stepList;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
