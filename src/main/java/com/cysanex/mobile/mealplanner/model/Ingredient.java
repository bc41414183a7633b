/*
 * Holds one recipe ingredient that Gson fills from JSON through the SerializedName keys and
 * ORMLite stores as a row of the Ingredient table. Each row points back to its MealPlannerRecipe
 * through the recipe column. The recipe's eager ingredient collection is found through that
 * column, so setRecipe must be called before the ingredient is created in the database.
 */
package com.cysanex.mobile.mealplanner.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;

/**
 * Class modeling an ingredient
 */
@DatabaseTable(tableName = "Ingredient")
public class Ingredient
{

    /**
     * Database key that ORMLite generates on insert. It stays null until the row is created and is
     * unrelated to the id read from JSON.
     */
    @DatabaseField(generatedId = true)
    private Integer databaseId;

    @SerializedName("id")
    @DatabaseField
    private int id;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("quantity")
    @DatabaseField
    private double quantity;

    @SerializedName("unit")
    @DatabaseField
    private String unit;

    @SerializedName("department")
    @DatabaseField
    private int department;

    /**
     * Stored as one serialized blob, so individual alerts cannot be queried through the database.
     */
    @SerializedName("allergen_alerts")
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private ArrayList<String> allergenAlerts;

    /**
     * Transient, so Gson neither reads nor writes it and JSON output does not follow the link back
     * to the recipe. ORMLite still stores the recipe's id in this column.
     */
    @DatabaseField(foreign = true)
    private transient MealPlannerRecipe recipe;

    public double getQuantity()
    {
        return quantity;
    }

    public void setQuantity(double quantity)
    {
        this.quantity = quantity;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public int getDepartment()
    {
        return department;
    }

    public void setDepartment(int department)
    {
        this.department = department;
    }

    public Integer getDatabaseId()
    {
        return databaseId;
    }

    public void setDatabaseId(Integer databaseId)
    {
        this.databaseId = databaseId;
    }

    public MealPlannerRecipe getRecipe()
    {
        return recipe;
    }

    public void setRecipe(MealPlannerRecipe recipe)
    {
        this.recipe = recipe;
    }

    public ArrayList<String> getAllergenAlerts()
    {
        return allergenAlerts;
    }

    public void setAllergenAlerts(ArrayList<String> allergenAlerts)
    {
        this.allergenAlerts = allergenAlerts;
    }
}
