/*
 * Narrows the shared view with a redeclared default error method and gives the presenter a single
 * entry point into the meal planner.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.configuration;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;

public class MealPlannerDispatchContract {

    public interface View extends MealPlannerBaseContract.View {

        void showDefaultError();

    }

    public interface Presenter {

        void goMealPlanner();

    }

}
