/*
 * One recipe row of the planning list: the adapter reads its planning part for the recipe, meal
 * part and planned recipe id, and its alert flag to show the allergen icon.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter;

import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

/**
 * Represent an element of an adapter
 */
public class PlanningElementAdapterObject extends BasePlanningAdapterObject {
    /**
     * Must be set before binding, since bindElement reads it and its recipe without null checks.
     */
    private MealPlanningPart planningPart;
    private boolean indicContainsAllergenAlert;

    public MealPlanningPart getPlanningPart() {
        return planningPart;
    }

    public void setPlanningPart(MealPlanningPart planningPart) {
        this.planningPart = planningPart;
    }

    public boolean isIndicContainsAllergenAlert() {
        return indicContainsAllergenAlert;
    }

    public void setIndicContainsAllergenAlert(boolean indicContainsAllergenAlert) {
        this.indicContainsAllergenAlert = indicContainsAllergenAlert;
    }
}
