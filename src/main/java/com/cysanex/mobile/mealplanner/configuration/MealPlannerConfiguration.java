package com.cysanex.mobile.mealplanner.configuration;

/**
 * Base configuration for the meal planner.
 */
public interface MealPlannerConfiguration  {

    /**
     * Implementations supply both values. This interface holds no defaults.
     */
    String getMealPlannerBaseUrl();

    String getMealPlannerAuthKey();
}
