package com.cysanex.mobile.mealplanner.dao;

/**
 * This DAO manage the access of the meal planner cache.
 */
public interface MealPlannerCacheDAO {


    /**
     * In the shown implementation, this is true until setFirstAccessDone stores false.
     */
    boolean isFirstAccess();

    void setFirstAccessDone();
}
