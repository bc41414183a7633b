/*
 * Describes one recipe as a persisted row that is also the parent of two child tables. Scalar
 * fields and enum criteria sit in columns, and the information messages and steps are stored as
 * serialized blobs. Ingredients and nutritional values live in their own tables, and each of their
 * rows points back here through a foreign column. When ORMLite queries a recipe, it fills
 * recipeIngredients and nutritionnalValues from those back-references, and MealPlanningPart
 * refreshes its recipe from this table when a part is loaded.
 */
package com.cysanex.mobile.mealplanner.model;

import com.cysanex.mobile.mealplanner.model.enums.MealPlannerBudgetEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerDifficultyEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealPartEnum;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Class modelizing a meal recipe
 */
public class MealPlannerRecipe
{

    /**
     * Generated by ORMLite on insert and kept separate from idRecipe, which is a text identifier
     * set through setIdRecipe.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String idRecipe;

    @DatabaseField
    private String name;

    @DatabaseField
    private int numberOfPersons;

    /**
     * Kept as free text, unlike the MealPlannerTimeEnum that MealPlannerConfig uses for its
     * preparation time criterion.
     */
    @DatabaseField
    private String preparationTime;

    /**
     * Stored by enum constant name, so renaming a constant breaks reading rows already saved.
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerMealPartEnum mealPart;

    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerBudgetEnum budget;

    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerDifficultyEnum difficulty;

    @DatabaseField
    private String season;

    @DatabaseField
    private String chefTip;

    @DatabaseField
    private String dietecianTip;

    /**
     * Information messages about the recipe
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> informationMessages;

    @DatabaseField
    private String urlImage;

    @DatabaseField
    private String urlCaption;

    // Ingredients and nutritional values are loaded eagerly, one level deep
    @ForeignCollectionField(eager = true, maxEagerLevel = 1)
    private Collection<Ingredient> recipeIngredients;

    /**
     * Steps of the recipe, each substep is a line of this collection
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> recipeSteps;

    /**
     * Filled from RecipeNutritionnalValue rows whose mealPlannerRecipe column holds this recipe's
     * id, and loaded together with the recipe just like recipeIngredients.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 1)
    private Collection<RecipeNutritionnalValue> nutritionnalValues;

    public String getIdRecipe()
    {
        return idRecipe;
    }

    public void setIdRecipe(String idRecipe)
    {
        this.idRecipe = idRecipe;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getNumberOfPersons()
    {
        return numberOfPersons;
    }

    public void setNumberOfPersons(int numberOfPersons)
    {
        this.numberOfPersons = numberOfPersons;
    }

    public String getPreparationTime()
    {
        return preparationTime;
    }

    public void setPreparationTime(String preparationTime)
    {
        this.preparationTime = preparationTime;
    }

    public MealPlannerMealPartEnum getMealPart()
    {
        return mealPart;
    }

    public void setMealPart(MealPlannerMealPartEnum mealPart)
    {
        this.mealPart = mealPart;
    }

    public MealPlannerBudgetEnum getBudget()
    {
        return budget;
    }

    public void setBudget(MealPlannerBudgetEnum budget)
    {
        this.budget = budget;
    }

    public MealPlannerDifficultyEnum getDifficulty()
    {
        return difficulty;
    }

    public void setDifficulty(MealPlannerDifficultyEnum difficulty)
    {
        this.difficulty = difficulty;
    }

    public String getSeason()
    {
        return season;
    }

    public void setSeason(String season)
    {
        this.season = season;
    }

    public String getChefTip()
    {
        return chefTip;
    }

    public void setChefTip(String chefTip)
    {
        this.chefTip = chefTip;
    }

    public String getDietecianTip()
    {
        return dietecianTip;
    }

    public void setDietecianTip(String dietecianTip)
    {
        this.dietecianTip = dietecianTip;
    }

    /**
     * The field stays an ArrayList, a Serializable type that the SERIALIZABLE column needs, and
     * callers see it only as a List.
     */
    public List<String> getInformationMessages()
    {
        return informationMessages;
    }

    public void setInformationMessages(ArrayList<String> informationMessages)
    {
        this.informationMessages = informationMessages;
    }

    /**
     * After a query this holds ORMLite's foreign collection, whose add and remove also insert and
     * delete rows in the Ingredient table. On a new, unsaved recipe it is null until set.
     */
    public Collection<Ingredient> getRecipeIngredients()
    {
        return recipeIngredients;
    }

    /**
     * Assigning a plain collection here creates no ingredient rows. Each ingredient still needs
     * setRecipe and its own create before it appears when the recipe is reloaded.
     */
    public void setRecipeIngredients(Collection<Ingredient> recipeIngredients)
    {
        this.recipeIngredients = recipeIngredients;
    }

    /**
     * Like the information messages, the field stays an ArrayList so the serialized column can
     * store it whole.
     */
    public List<String> getRecipeSteps()
    {
        return recipeSteps;
    }

    public void setRecipeSteps(ArrayList<String> recipeSteps)
    {
        this.recipeSteps = recipeSteps;
    }

    public Collection<RecipeNutritionnalValue> getNutritionnalValues()
    {
        return nutritionnalValues;
    }

    public void setNutritionnalValues(Collection<RecipeNutritionnalValue> nutritionnalValues)
    {
        this.nutritionnalValues = nutritionnalValues;
    }

    public String getUrlCaption()
    {
        return urlCaption;
    }

    public void setUrlCaption(String urlCaption)
    {
        this.urlCaption = urlCaption;
    }

    public String getUrlImage()
    {
        return urlImage;
    }

    public void setUrlImage(String urlImage)
    {
        this.urlImage = urlImage;
    }
}
