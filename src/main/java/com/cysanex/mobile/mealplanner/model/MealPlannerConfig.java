/*
 * Groups the planner criteria chosen for a set of persons: enum criteria for budget, difficulty,
 * preparation time, lunch and dinner, a flag for excluding ingredients, and a list of other
 * criteria ids. The enums are stored by constant name, so renaming a constant breaks reading saved
 * rows, while reordering constants does not. The person and criteria id lists are stored as
 * serialized blobs rather than separate tables. numberOfPersonsConfigured has no DatabaseField
 * annotation, so it exists only in memory. MealPlannerUser links to one instance as its home
 * configuration and creates it automatically on first save.
 */
package com.cysanex.mobile.mealplanner.model;

import com.cysanex.mobile.mealplanner.model.enums.MealPlannerBudgetEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerDifficultyEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMenuEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerTimeEnum;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;

/**
 * class used to modelize the configuration criterias of the mealplanner
 */
public class MealPlannerConfig
{

    /**
     * ORMLite generates this key when the row is created. While it is still 0, MealPlannerUser's
     * foreignAutoCreate treats the configuration as unsaved and inserts it along with the user.
     */
    @DatabaseField(generatedId = true)
    private int idConfiguration;

    /**
     * list of persons for which the criterias were configured
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<Integer> idPersons;

    /**
     * budget criteria
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerBudgetEnum budget;

    /**
     * difficulty criteria
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerDifficultyEnum difficulty;

    /**
     * preparation time criteria
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerTimeEnum preparationTime;

    /**
     * lunch criteria
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerMenuEnum lunchConfig;

    /**
     * dinner criteria
     */
    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerMenuEnum dinnerConfig;

    /**
     * indicates if some ingredients are excluded
     */
    @DatabaseField
    private Boolean excludeIngredients;

    /**
     * list of the other criterias
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<Integer> criterias;

    /**
     * Number of persons configured
     */
    private int numberOfPersonsConfigured;

    /**
     * Returns the boxed Boolean, which is null until set or when the column holds null. Assigning
     * the result straight to a boolean would then throw NullPointerException.
     */
    public Boolean isExcludeIngredients()
    {
        return excludeIngredients;
    }

    /**
     * Sets excludeIngredients flag
     * 
     * @param excludeIngredients
     */
    public void setExcludeIngredients(Boolean excludeIngredients)
    {
        this.excludeIngredients = excludeIngredients;
    }

    public int getIdConfiguration()
    {
        return idConfiguration;
    }

    public void setIdConfiguration(int idConfiguration)
    {
        this.idConfiguration = idConfiguration;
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

    public MealPlannerTimeEnum getPreparationTime()
    {
        return preparationTime;
    }

    public void setPreparationTime(MealPlannerTimeEnum preparationTime)
    {
        this.preparationTime = preparationTime;
    }


    public MealPlannerMenuEnum getLunchConfig()
    {
        return lunchConfig;
    }

    public void setLunchConfig(MealPlannerMenuEnum lunchConfig)
    {
        this.lunchConfig = lunchConfig;
    }

    public MealPlannerMenuEnum getDinnerConfig()
    {
        return dinnerConfig;
    }

    public void setDinnerConfig(MealPlannerMenuEnum dinnerConfig)
    {
        this.dinnerConfig = dinnerConfig;
    }



    public ArrayList<Integer> getCriterias()
    {
        return criterias;
    }

    public void setCriterias(ArrayList<Integer> criterias)
    {
        this.criterias = criterias;
    }

    /**
     * Returns the list object held by this config, so edits to it change this instance at once.
     * They reach the database only when the row is updated, because the whole list is stored as
     * one serialized value.
     */
    public ArrayList<Integer> getIdPersons()
    {
        return idPersons;
    }

    public void setIdPersons(ArrayList<Integer> idPersons)
    {
        this.idPersons = idPersons;
    }

    /**
     * Reads the same field as isExcludeIngredients, so it can also return null.
     */
    public Boolean getExcludeIngredients()
    {
        return excludeIngredients;
    }

    /**
     * Not persisted, so after the config is loaded from the database this reads 0 until the setter
     * is called again.
     */
    public int getNumberOfPersonsConfigured()
    {
        return numberOfPersonsConfigured;
    }

    public void setNumberOfPersonsConfigured(int numberOfPersonsConfigured)
    {
        this.numberOfPersonsConfigured = numberOfPersonsConfigured;
    }

}
