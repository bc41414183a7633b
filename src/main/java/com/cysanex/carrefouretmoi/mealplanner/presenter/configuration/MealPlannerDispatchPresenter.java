/*
 * Routes entry into the meal planner: the manager's first-access flag decides between the
 * onboarding screen and the meal planner home.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.configuration;

import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;

public class MealPlannerDispatchPresenter implements MealPlannerDispatchContract.Presenter {

    private MealPlannerDispatchContract.View mView;

    private MealPlannerManager mMealPlannerManager;

    public MealPlannerDispatchPresenter(MealPlannerDispatchContract.View mView, MealPlannerManager mealPlannerManager) {
        this.mView = mView;
        this.mMealPlannerManager = mealPlannerManager;
    }

    @Override
    public void goMealPlanner() {
        // The flag is read on each call, so the choice follows the manager's current state and
        // nothing is cached here.
        if(mMealPlannerManager.isFirstAccessToMealPlanner()) {
            mView.navigateToOnboardingScreen(true);
        } else {
            mView.navigateToHomeMealPlanner(true);
        }
    }


}
