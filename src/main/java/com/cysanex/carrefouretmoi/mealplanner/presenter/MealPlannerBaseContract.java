/*
 * Declares the navigation and feedback methods that every meal planner screen exposes to its
 * presenter: one method per destination screen, progress bar and default error display, and a hook
 * for running work on the main thread.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter;

import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;

public class MealPlannerBaseContract {

    public interface View {

        void navigateToPresencesSelectorScreen(boolean fromMealPlanner, ConfigureMealPlannerRequest configurationRequest);

        void navigateToDetailRecipeScreen(boolean fromMealPlanner, int plannedRecipeId);

        void navigateToDateSelectorScreen(boolean fromMealPlanner, ConfigureMealPlannerRequest configurationRequest);

        void navigateToPlanningScreen(boolean fromMealPlanner, int daysLeft);

        void navigateToCurrentPlanningScreen(boolean fromMealPlanner);

        void navigateToProfilScreen(boolean fromMealPlanner, boolean button);

        void navigateToHomeMealPlanner(boolean fromMealPlanner);

        void navigateToOnboardingScreen(boolean fromMealPlanner);

        void navigateToDispatchScreen(boolean fromMealPlanner);

        void navigateToExportWishlistScreen(boolean fromMealPlanner);

        void navigateToRecipeHome();

        void showProgressBar();

        void hideProgressBar();

        void showDefaultError();

        /**
         * Presenters that work on a background thread post their view updates through this method;
         * the export presenter hides its progress bar and shows its outcome this way.
         */
        void runOnMainThread(Runnable runnable);
    }


}
