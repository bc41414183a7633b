/*
 * Holds the nutritional figures of one recipe, which Gson fills from JSON and ORMLite stores as a
 * row. Each row points to its MealPlannerRecipe through the mealPlannerRecipe column, and the
 * recipe's nutritionnalValues collection is filled from that column, so setMealPlannerRecipe must
 * be called before the row is created. Energy is an integer and the other nutrients are doubles,
 * and any key missing from the JSON leaves its field at 0.
 */
package com.cysanex.mobile.mealplanner.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

public class RecipeNutritionnalValue {

    /**
     * Generated by ORMLite on insert and separate from the id read from JSON.
     */
    @DatabaseField(generatedId = true)
    private int databaseId;

    /**
     * Transient, so Gson skips it and JSON output does not loop back into the recipe. ORMLite
     * still writes the recipe's id here.
     */
    @DatabaseField(foreign = true)
    private transient MealPlannerRecipe mealPlannerRecipe;

    /**
     * Text read from the JSON key recipe. It is not the link to the owning recipe, which is
     * mealPlannerRecipe.
     */
    @DatabaseField
    @SerializedName("recipe")
    private String recipeValue;

    @SerializedName("id")
    @DatabaseField
    private int id;

    @SerializedName("energy")
    @DatabaseField
    private int energy;

    @SerializedName("proteins")
    @DatabaseField
    private double proteins;

    @SerializedName("lipids")
    @DatabaseField
    private double lipids;

    /**
     * Filled only from the exact JSON key satured_fat, and any other spelling leaves it at 0.
     */
    @DatabaseField
    @SerializedName("satured_fat")
    private double saturedFat;

    @DatabaseField
    @SerializedName("carbs")
    private double carbs;

    @SerializedName("sugar")
    @DatabaseField
    private double sugar;

    @SerializedName("fibers")
    @DatabaseField
    private double fibers;

    @SerializedName("salt")
    @DatabaseField
    private double salt;

    public int getDatabaseId() {
        return databaseId;
    }

    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    public MealPlannerRecipe getMealPlannerRecipe() {
        return mealPlannerRecipe;
    }

    public void setMealPlannerRecipe(MealPlannerRecipe mealPlannerRecipe) {
        this.mealPlannerRecipe = mealPlannerRecipe;
    }

    public String getRecipeValue() {
        return recipeValue;
    }

    public void setRecipeValue(String recipeValue) {
        this.recipeValue = recipeValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public double getProteins() {
        return proteins;
    }

    public void setProteins(double proteins) {
        this.proteins = proteins;
    }

    public double getLipids() {
        return lipids;
    }

    public void setLipids(double lipids) {
        this.lipids = lipids;
    }

    public double getSaturedFat() {
        return saturedFat;
    }

    public void setSaturedFat(double saturedFat) {
        this.saturedFat = saturedFat;
    }

    public double getCarbs() {
        return carbs;
    }

    public void setCarbs(double carbs) {
        this.carbs = carbs;
    }

    public double getSugar() {
        return sugar;
    }

    public void setSugar(double sugar) {
        this.sugar = sugar;
    }

    public double getFibers() {
        return fibers;
    }

    public void setFibers(double fibers) {
        this.fibers = fibers;
    }

    public double getSalt() {
        return salt;
    }

    public void setSalt(double salt) {
        this.salt = salt;
    }

}
