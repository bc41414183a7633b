/*
 * Header row of the export list, holding the formatted date text of one meal.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter;

public class ExportHeaderAdapterObject extends BaseExportAdapterObject {

    private String dateMeal;

    public String getDateMeal() {
        return dateMeal;
    }

    public void setDateMeal(String dateMeal) {
        this.dateMeal = dateMeal;
    }
}
