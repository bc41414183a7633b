package com.cysanex.carrefouretmoi.mealplanner.ui.configuration.adapter;

/**
 * One day of the presences' list, as shown.
 */
public class MealPlannerPresencesSelectorDaysAdapterObject {

    private final String day;

    public MealPlannerPresencesSelectorDaysAdapterObject(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }
}
