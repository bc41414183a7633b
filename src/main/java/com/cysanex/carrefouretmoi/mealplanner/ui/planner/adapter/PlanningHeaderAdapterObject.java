/*
 * One meal header row of the planning list: the adapter shows its date text and person count, and
 * sends its meal part ids to the listener on switch, more and less clicks.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Represent the type for a header to put in the list
 */
public class PlanningHeaderAdapterObject extends BasePlanningAdapterObject {
    private String dateMeal;
    /**
     * Only displayed; the adapter reads it once per bind and never writes it back after a more or
     * less click.
     */
    private int numberOfPersonsMeal;
    /**
     * Starts empty rather than null, so the getter returns a list until the setter is given null;
     * the adapter passes this same instance to the listener.
     */
    private List<Integer> mealPartsIds = new ArrayList<>();

    public List<Integer> getMealPartsIds() {
        return mealPartsIds;
    }

    public void setMealPartsIds(List<Integer> mealPartsIds) {
        this.mealPartsIds = mealPartsIds;
    }

    /*
     |--------------------------------------------------------------------------
     | Getters / Setters
     |--------------------------------------------------------------------------
     */
    public String getDateMeal() {
        return dateMeal;
    }

    public void setDateMeal(String dateMeal) {
        this.dateMeal = dateMeal;
    }

    public int getNumberOfPersonsMeal() {
        return numberOfPersonsMeal;
    }

    public void setNumberOfPersonsMeal(int numberOfPersonsMeal) {
        this.numberOfPersonsMeal = numberOfPersonsMeal;
    }
}
