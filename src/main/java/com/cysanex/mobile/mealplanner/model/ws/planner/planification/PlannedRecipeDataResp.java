/*
 * Holds one planned recipe as returned by the planner web service, filled by Gson from JSON whose
 * keys are given by each @SerializedName. Besides identifiers for the user, home and planned
 * entry, it carries the planned date as a raw string, meal type and part codes, the number of
 * persons, a memo flag, server messages, themes, the nested recipe, its planned ingredients and
 * nutritional parts. Nothing is validated or converted, so getters return exactly what was parsed
 * or last set.
 */
package com.cysanex.mobile.mealplanner.model.ws.planner.planification;

import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.NutritionnalPart;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlannedRecipeDataResp {

    /**
     * When a key is missing from the JSON, Gson leaves the primitive fields at 0 or false and the
     * list and object fields at null, so callers cannot tell an absent id from an id of 0.
     */
    @SerializedName("user")
    private int userId;
    @SerializedName("home")
    private int homeId;
    @SerializedName("id")
    private int idPlannedRecipe;
    /**
     * Kept as the server's string; no date format is parsed or checked here.
     */
    @SerializedName("date")
    private String datePlanned;
    @SerializedName("type")
    private int mealType;
    @Expose
    @SerializedName("meal_part")
    private int mealPart;
    @SerializedName("nb_persons")
    private int nbPersons;
    @SerializedName("is_in_memo")
    private boolean inMemo;
    @SerializedName("information_messages")
    private List<String> informationMessages;
    @SerializedName("recipe")
    private RecipeResp recipe;
    @SerializedName("themes")
    private List<String> themes;
    @SerializedName("planned_ingredients")
    private List<Ingredient> plannedIngredients;

    @SerializedName("nutritionnal_parts")
    private List<NutritionnalPart> nutritionnalParts;

    public List<Ingredient> getPlannedIngredients() {
        return plannedIngredients;
    }

    public void setPlannedIngredients(List<Ingredient> plannedIngredients) {
        this.plannedIngredients = plannedIngredients;
    }

    public List<String> getThemes() {
        return themes;
    }

    public void setThemes(List<String> themes) {
        this.themes = themes;
    }


    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }


    public RecipeResp getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeResp recipe) {
        this.recipe = recipe;
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<NutritionnalPart> getNutritionnalParts() {
        return nutritionnalParts;
    }

    public void setNutritionnalParts(List<NutritionnalPart> nutritionnalParts) {
        this.nutritionnalParts = nutritionnalParts;
    }

    public List<String> getInformationMessages() {
        return informationMessages;
    }

    public void setInformationMessages(List<String> informationMessages) {
        this.informationMessages = informationMessages;
    }


    public int getIdPlannedRecipe() {
        return idPlannedRecipe;
    }

    public void setIdPlannedRecipe(int idPlannedRecipe) {
        this.idPlannedRecipe = idPlannedRecipe;
    }

    public String getDatePlanned() {
        return datePlanned;
    }

    public void setDatePlanned(String datePlanned) {
        this.datePlanned = datePlanned;
    }


    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public int getMealPart() {
        return mealPart;
    }

    public void setMealPart(int mealPart) {
        this.mealPart = mealPart;
    }

    public int getNbPersons() {
        return nbPersons;
    }

    public void setNbPersons(int nbPersons) {
        this.nbPersons = nbPersons;
    }

    public boolean isInMemo() {
        return inMemo;
    }

    public void setInMemo(boolean inMemo) {
        this.inMemo = inMemo;
    }
}
