/*
 * Places one recipe on a given date and meal part within a MealPlanning. The key idPlannedRecipe
 * is assigned by the caller rather than generated, so two parts with the same value cannot both be
 * created. Loading a part refreshes its recipe through foreignAutoRefresh, while the planning link
 * is only an id column that places the part in the plan's planningParts collection.
 */
package com.cysanex.mobile.mealplanner.model;

import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealPartEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealTypeEnum;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * class used to modelize the planned recipe
 */
public class MealPlanningPart
{

    @DatabaseField(id = true)
    private int idPlannedRecipe;

    /**
     * The field has the same name as its type, so setDate can assign it without this only because
     * its parameter is the lower-case date.
     */
    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date Date;

    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerMealPartEnum mealPart;

    @DatabaseField(dataType = DataType.ENUM_STRING)
    private MealPlannerMealTypeEnum type;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private MealPlannerRecipe recipe;

    /**
     * Transient, so Gson skips it and does not loop from part to plan and back. ORMLite still
     * stores the plan's id in this column.
     */
    @DatabaseField(foreign = true)
    private transient MealPlanning planning;

    public int getIdPlannedRecipe()
    {
        return idPlannedRecipe;
    }

    public void setIdPlannedRecipe(int idPlannedRecipe)
    {
        this.idPlannedRecipe = idPlannedRecipe;
    }

    public Date getDate()
    {
        return Date;
    }

    public void setDate(Date date)
    {
        Date = date;
    }

    public MealPlannerMealPartEnum getMealPart()
    {
        return mealPart;
    }

    public void setMealPart(MealPlannerMealPartEnum mealPart)
    {
        this.mealPart = mealPart;
    }

    public MealPlannerMealTypeEnum getType()
    {
        return type;
    }

    public void setType(MealPlannerMealTypeEnum type)
    {
        this.type = type;
    }

    public MealPlannerRecipe getRecipe()
    {
        return recipe;
    }

    public void setRecipe(MealPlannerRecipe recipe)
    {
        this.recipe = recipe;
    }

    public MealPlanning getPlanning()
    {
        return planning;
    }

    public void setPlanning(MealPlanning planning)
    {
        this.planning = planning;
    }
}
