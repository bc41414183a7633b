/*
 * Handles the onboarding start button: it records that the first meal planner access is done, then
 * opens the meal planner home.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.onboarding;

import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;

public class MealPlannerOnboardingPresenter implements MealPlannerOnboardingContract.Presenter {

    private MealPlannerOnboardingContract.View mView;
    private final MealPlannerManager mMealPlannerManager;

    public MealPlannerOnboardingPresenter(MealPlannerOnboardingContract.View mView, MealPlannerManager mealPlannerManager) {
        this.mView = mView;
        this.mMealPlannerManager = mealPlannerManager;
    }


    @Override
    public void onOnboardingStartClicked() {
        // go back to the home screen
        mMealPlannerManager.setFirstAccessDoneToMealPlanner();
        // The flag is saved before navigating, so the home screen opened here already finds the
        // first access done.
        mView.navigateToHomeMealPlanner(true);
    }
}
