/*
 * Defines the wishlist export screen: the view shows the planning parts with a map from planned
 * recipe id to selected ingredient ids, a detail view for one part, the state of the select-all
 * and validate buttons, and an export confirmation.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.export;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.List;
import java.util.Map;

public class MealPlannerExportWishlistContract {


    public interface View extends MealPlannerBaseContract.View {

        void displayExportWishlistDetailView(MealPlanningPart part, List<Integer> selectedIngredients);

        void displayOrUpdateListParts(List<MealPlanningPart> partsList, Map<Integer, List<Integer>> mapSelected);

        void updateAllButton(boolean enabled);

        void updateValidButton(boolean enabled);

        void displayConfirmationExported();
    }

    public interface Presenter {

        void init();

        /**
         * In the presenter, fromUi true selects every ingredient and false clears the selection.
         */
        void selectAllClicked(boolean fromUi);

        void loadDetailsForPlannedRecipe(int plannedRecipeId);

        void selectElementsForPlannedRecipe(int plannedRecipeId, List<Integer> selectedList);

        void selectAllForPlannedRecipe(int plannedRecipeId, boolean fromUi);

        void exportSelectedElementsToWishlist();

    }

}
