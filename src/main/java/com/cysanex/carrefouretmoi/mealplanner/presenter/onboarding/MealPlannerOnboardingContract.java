/*
 * Contract for the onboarding screen: a single start action, and a view with only the shared base
 * methods.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.onboarding;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;

public class MealPlannerOnboardingContract {

    public interface Presenter{
        void onOnboardingStartClicked();
    }

    public interface View extends MealPlannerBaseContract.View {
    }
}
