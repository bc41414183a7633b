/*
 * Stores one planner user in the User table, with a default-user flag, a hash key and a link to a
 * home MealPlannerConfig. Because of foreignAutoCreate, creating a user whose configuration has
 * not yet been saved inserts that configuration first. Because of foreignAutoRefresh, the full
 * configuration is loaded whenever the user is read.
 */
package com.cysanex.mobile.mealplanner.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * class used to modelize an Mealplanner user
 */
@DatabaseTable(tableName = "User")
public class MealPlannerUser
{

    /**
     * Generated on insert and matched by MealPlanning.idUser, which is a plain integer rather than
     * a foreign link.
     */
    @DatabaseField(generatedId = true)
    private int idUser;

    @DatabaseField
    private boolean indicDefaultUser;

    @DatabaseField
    private String hashKey;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private MealPlannerConfig homeConfiguration;

    public String getHashKey()
    {
        return hashKey;
    }

    public void setHashKey(String hashKey)
    {
        this.hashKey = hashKey;
    }

    public boolean isIndicDefaultUser()
    {
        return indicDefaultUser;
    }

    public void setIndicDefaultUser(boolean indicDefaultUser)
    {
        this.indicDefaultUser = indicDefaultUser;
    }

    public int getIdUser()
    {
        return idUser;
    }

    public void setIdUser(int idUser)
    {
        this.idUser = idUser;
    }

    public MealPlannerConfig getHomeConfiguration()
    {
        return homeConfiguration;
    }

    public void setHomeConfiguration(MealPlannerConfig homeConfiguration)
    {
        this.homeConfiguration = homeConfiguration;
    }
}
