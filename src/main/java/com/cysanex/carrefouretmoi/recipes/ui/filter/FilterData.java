/*
 * Holds up to four optional recipe criteria (category, time, difficulty, budget), where null means
 * the criterion is not set, and carries them between Android components as a Parcelable.
 * writeToParcel writes each criterion as its enum constant name, or the text "null" when unset.
 * The Parcel constructor, reached through CREATOR, reads them back in the same fixed order. The
 * setters let a screen fill the fields from its selection, and isEmpty tells whether any criterion
 * is set.
 */
package com.cysanex.carrefouretmoi.recipes.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

import carrefour.recipes.model.BudgetEnum;
import carrefour.recipes.model.CategoryEnum;
import carrefour.recipes.model.DifficultyEnum;
import carrefour.recipes.model.TimeEnum;

/**
 * Recipe filter data container
 */
public class FilterData implements Parcelable {

    /**
     * Each criterion is independent and may be null; null means the filter puts no constraint on
     * that aspect.
     */
    private CategoryEnum categoryCriteria;
    private TimeEnum timeCriteria;
    private DifficultyEnum difficultyCriteria;
    private BudgetEnum budgetCriteria;

    /**
     * Default constructor
     */
    public FilterData() {
    }

    /**
     * Constructor from Parcel. Used for serialization.
     *
     * @param in to read parcelled data from.
     */
    protected FilterData(Parcel in) {
        // Reads must follow the exact order of writeToParcel (budget, time, difficulty, category),
        // or values land in the wrong field. The text "null" and an actual null both leave the
        // field unset. Any other name must match a constant, since valueOf throws
        // IllegalArgumentException otherwise.
        String criteria = in.readString();
        if (criteria != null && !criteria.equals("null")) {
            budgetCriteria = BudgetEnum.valueOf(criteria);
        }
        criteria = in.readString();
        if (criteria != null && !criteria.equals("null")) {
            timeCriteria = TimeEnum.valueOf(criteria);
        }
        criteria = in.readString();
        if (criteria != null && !criteria.equals("null")) {
            difficultyCriteria = DifficultyEnum.valueOf(criteria);
        }
        criteria = in.readString();
        if (criteria != null && !criteria.equals("null")) {
            categoryCriteria = CategoryEnum.valueOf(criteria);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Unset criteria are written as the text "null" rather than a null string, so each of the
        // four slots always holds a string; the Parcel constructor reads them in this same order.
        parcel.writeString(budgetCriteria == null ? "null" : budgetCriteria.name());
        parcel.writeString(timeCriteria == null ? "null" : timeCriteria.name());
        parcel.writeString(difficultyCriteria == null ? "null" : difficultyCriteria.name());
        parcel.writeString(categoryCriteria == null ? "null" : categoryCriteria.name());
    }

    /**
     * Static Creator for Parcelable interface.
     * Used to generate FilterData objects from Parcels
     */
    public static final Parcelable.Creator<FilterData> CREATOR = new Parcelable.Creator<FilterData>() {
        public FilterData createFromParcel(Parcel in) {
            return new FilterData(in);
        }

        public FilterData[] newArray(int size) {
            return new FilterData[size];
        }
    };

    /**
     * @return budgetCriteria
     */
    public BudgetEnum getBudgetCriteria() {
        return budgetCriteria;
    }

    /**
     * @param budgetCriteria to set
     */
    public void setBudgetCriteria(BudgetEnum budgetCriteria) {
        this.budgetCriteria = budgetCriteria;
    }

    /**
     * @return timeCriteria
     */
    public TimeEnum getTimeCriteria() {
        return timeCriteria;
    }

    /**
     * @param timeCriteria to set
     */
    public void setTimeCriteria(TimeEnum timeCriteria) {
        this.timeCriteria = timeCriteria;
    }

    /**
     * @return difficultyCriteria
     */
    public DifficultyEnum getDifficultyCriteria() {
        return difficultyCriteria;
    }

    /**
     * @param difficultyCriteria to set
     */
    public void setDifficultyCriteria(DifficultyEnum difficultyCriteria) {
        this.difficultyCriteria = difficultyCriteria;
    }

    /**
     * @return categoryCriteria
     */
    public CategoryEnum getCategoryCriteria() {

        return categoryCriteria;
    }

    /**
     * @param categoryCriteria to set
     */
    public void setCategoryCriteria(CategoryEnum categoryCriteria) {
        this.categoryCriteria = categoryCriteria;
    }

    /**
     * Tells if the filter is currently empty
     *
     * @return true if filter is empty, otherwise false
     */
    public boolean isEmpty() {
        // True only when all four criteria are null, as for an object made with the default
        // constructor.
        return budgetCriteria == null && timeCriteria == null && difficultyCriteria == null && categoryCriteria == null;
    }
}
