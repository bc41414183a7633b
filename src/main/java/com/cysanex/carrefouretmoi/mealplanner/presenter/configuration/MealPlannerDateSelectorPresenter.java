/*
 * Passes the configuration request from the date selection screen straight on to the presences
 * selector, unchanged and without inspecting its dates.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.configuration;

import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;
import com.cysanex.mobile.mealplanner.utils.MealPlannerDateUtils;

import java.util.Date;

public class MealPlannerDateSelectorPresenter implements MealPlannerDateSelectorContract.Presenter {

    private MealPlannerDateSelectorContract.View mView;

    private static final int MINIMAL_INTERVAL_DAY = 1;
    private static final int MAXIMAL_INTERVAL_DAY = 10;
    private static final int ONE_DAY_IN_SECONDE = 24 * 60 * 60 * 1000;

    /**
     * The view is kept for the presenter's lifetime and must be non-null, since saveDateSelected
     * calls it without a check.
     */
    public MealPlannerDateSelectorPresenter(MealPlannerDateSelectorContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void saveDateSelected(ConfigureMealPlannerRequest configurationRequest) {
        MealPlannerDateUtils.setDateAtMidnight(new Date());
        // Passes true for fromMealPlanner, as every navigation call made by these presenters does.
        mView.navigateToPresencesSelectorScreen(true, configurationRequest);
    }
}
