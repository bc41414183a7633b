/*
 * Records one generated meal plan: its name, when it was made, the period it covers, lunch and
 * dinner flag arrays, and the planned meals as MealPlanningPart rows. All three dates are stored
 * as epoch milliseconds, and the two flag arrays are stored as serialized blobs whose lengths come
 * from whoever fills them. The owner is kept as a plain integer matching MealPlannerUser.idUser,
 * so loading a plan does not load its user. When a plan is queried, its parts are loaded eagerly
 * with it, and each part refreshes its own recipe.
 */
package com.cysanex.mobile.mealplanner.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.util.Collection;
import java.util.Date;

/**
 * class used to modelize the mealPlanning of the mealPlanner
 */
public class MealPlanning
{

    /**
     * Generated key that each MealPlanningPart row stores in its planning column to tie itself to
     * this plan.
     */
    @DatabaseField(generatedId = true)
    private int idPlanning;

    /**
     * planning user db reference code
     */
    @DatabaseField
    private int idUser;

    /**
     * planning name
     */
    @DatabaseField
    private String name;

    /**
     * planning date
     */
    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date planificationDate;

    /**
     * planning start date
     */
    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date startDate;

    /**
     * planning end date
     */
    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date endDate;

    /**
     * lunch configuration criterias
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private boolean[] lunchConfiguration;

    /**
     * dinner configuration criterias
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private boolean[] dinnerConfiguration;

    /**
     * Filled from MealPlanningPart rows whose planning column holds idPlanning. maxEagerLevel 2
     * lets eager collections nested inside the loaded objects load too, one level beyond the limit
     * of 1 set on the recipe's collections.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 2)
    private Collection<MealPlanningPart> planningParts;

    /**
     * indicate if allergens alerts were displayed to the user
     */
    @DatabaseField
    private boolean indicAllergensAlertDisplayed;

    /**
     * indicate if the wishlist was exported to the user
     */
    @DatabaseField
    private boolean indicWishlistExported;

    public int getIdPlanning()
    {
        return idPlanning;
    }

    public void setIdPlanning(int idPlanning)
    {
        this.idPlanning = idPlanning;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Date getPlanificationDate()
    {
        return planificationDate;
    }

    public void setPlanificationDate(Date planificationDate)
    {
        this.planificationDate = planificationDate;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public Date getEndDate()
    {
        return endDate;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    public boolean isIndicAllergensAlertDisplayed()
    {
        return indicAllergensAlertDisplayed;
    }

    public void setIndicAllergensAlertDisplayed(boolean indicAllergensAlertDisplayed)
    {
        this.indicAllergensAlertDisplayed = indicAllergensAlertDisplayed;
    }

    public Collection<MealPlanningPart> getPlanningParts()
    {
        return planningParts;
    }

    public void setPlanningParts(Collection<MealPlanningPart> planningParts)
    {
        this.planningParts = planningParts;
    }

    /**
     * A plain column, so nothing in the mapping requires a user with this id to exist or loads
     * that user.
     */
    public int getIdUser()
    {
        return idUser;
    }

    public void setIdUser(int idUser)
    {
        this.idUser = idUser;
    }

    /**
     * Returns the stored array itself, so writing into it changes this plan in memory, but the
     * database sees the change only on an update.
     */
    public boolean[] getLunchConfiguration()
    {
        return lunchConfiguration;
    }

    public void setLunchConfiguration(boolean[] lunchConfiguration)
    {
        this.lunchConfiguration = lunchConfiguration;
    }

    public boolean[] getDinnerConfiguration()
    {
        return dinnerConfiguration;
    }

    public void setDinnerConfiguration(boolean[] dinnerConfiguration)
    {
        this.dinnerConfiguration = dinnerConfiguration;
    }

    public boolean isIndicWishlistExported()
    {
        return indicWishlistExported;
    }

    public void setIndicWishlistExported(boolean indicWishlistExported)
    {
        this.indicWishlistExported = indicWishlistExported;
    }
}
