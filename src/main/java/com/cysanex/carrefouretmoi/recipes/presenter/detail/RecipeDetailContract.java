package com.cysanex.carrefouretmoi.recipes.presenter.detail;

import carrefour.recipes.model.RecipeDetail;

import java.util.List;
import java.util.Map;

/**
 * Contract for all classes related to Recipe detail presentation (especially for MVP
 * containers
 * 
 *
 */
public class RecipeDetailContract {

    /**
     * View interface for all containers related to recipe details
     * 
     *
     */
    public interface View {

        /**
         * checkedIngredients is index-aligned with the ingredient list: entry i is true when
         * ingredient i is already in the wishlist.
         */
        public void displayDetailRecipe(RecipeDetail recipeDetail, boolean[] checkedIngredients);

        public void showProgressBar();

        public void hideProgressBar();

        public void showError();

        /**
         * Called after wishlist changes, with the same index alignment as displayDetailRecipe.
         */
        public void updateCheckedList(boolean[] checkedIngredients);

        public void hideWishlistButtonsOnIngredients();

        public void showGenericAllergenAlert();

        /**
         * Keys are ingredient ids and values are that ingredient's allergen alerts.
         */
        public void displayAllergenAlertsOnIngredients(Map<Integer, List<String>> alertsMap);

    }

    /**
     * Presenter interface for all classes related to recipe details
     * 
     *
     */
    public interface Presenter {
        public void loadDetailRecipe(String idRecipe);

        public void addProductToWishList(String selectedId);

        public void removeProductWishlist(String selectedId);

        public void manageAllProductToWishList(boolean indicAdd);

        public void doActionOnResume();
    }
}
