/*
 * Element row of the export list, holding one meal planning part, the recipe row that can be
 * selected.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter;

import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

public class ExportElementAdapterObject extends BaseExportAdapterObject{

    private MealPlanningPart planningPart;

    public MealPlanningPart getPlanningPart() {
        return planningPart;
    }

    public void setPlanningPart(MealPlanningPart planningPart) {
        this.planningPart = planningPart;
    }
}
