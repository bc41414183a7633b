/*
 * Contract for the planning screen. The presenter opens either the current planning or a planning
 * chosen by id, and applies recipe, meal and serving changes. The view shows the first result
 * through displayPlanning and later refreshes through updatePlanning, along with the allergen
 * popup and the wishlist button.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.planner;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.mobile.mealplanner.model.MealPlanning;

import java.util.List;

public class MealPlannerPlanningContract {

    public interface Presenter {

        void init();

        void initWithId(int plannnigId);

        void alternateRecipe(int plannedRecipeId);

        void switchMeal(List<Integer> plannedRecipesIds);

        void changeNumberOfPersonsForMeal(List<Integer> mealPartsIds, int numberOfPersons);
    }

    public interface View extends MealPlannerBaseContract.View {
        void showAllergenAlertsPopup();

        void updatePlanning(MealPlanning mealPlanning);

        void showModificationExportWishlistButton();

        void displayPlanning(MealPlanning mealPlanning);

    }

}
