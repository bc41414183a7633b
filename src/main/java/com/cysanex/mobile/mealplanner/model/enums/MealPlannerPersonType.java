package com.cysanex.mobile.mealplanner.model.enums;

/**
 * All person type available
 */
public enum MealPlannerPersonType {
    /**
     * Unlike the other criteria enums, this one defines no web-service code for its constants.
     */
    CHILD,
    TEENAGER,
    ADULT;
}
