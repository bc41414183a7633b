/*
 * Loads a recipe detail and shows it with one check flag per ingredient, kept in step with the
 * meal-planner need list that ConfigManager stores in preferences. Every load ends in
 * displayRecipeDetail, which records the detail in mRecipeDetail for the wishlist and resume
 * methods. Each change reloads the stored UserNeedProduct, edits it, saves it and recomputes the
 * flags.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.detail;

import carrefour.recipes.manager.RecipeManager;
import carrefour.recipes.model.RecipeDetail;
import carrefour.recipes.model.RecipeIngredient;

import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.recipes.utils.RecipeStringUtils;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

/**
 * Default presenter for the recipe detail display
 * 
 *
 */
public class RecipeDetailPresenter implements RecipeDetailContract.Presenter {

    protected final RecipeDetailContract.View mView;

    /**
     * Null when the one-argument constructor is used; only the default loadDetailRecipe reads it.
     */
    private RecipeManager recipeManager;

    /**
     * Null until a load succeeds; manageAllProductToWishList and doActionOnResume do nothing while
     * it is null.
     */
    protected RecipeDetail mRecipeDetail;

    public RecipeDetailPresenter(RecipeDetailContract.View view) {
        this.mView = view;
    }

    public RecipeDetailPresenter(RecipeDetailContract.View view, RecipeManager recipeManager) {
        this(view);
        this.recipeManager = recipeManager;
    }

    @Override
    public void loadDetailRecipe(String idRecipe) {
        mView.showProgressBar();
        recipeManager.getRecipeDetail(idRecipe, new RecipeManager.RecipeDetailCallback() {
            @Override
            public void onDetailSuccess(RecipeDetail recipeDetail) {
                mView.hideProgressBar();
                displayRecipeDetail(recipeDetail);
            }

            @Override
            public void onFailed(C4Exception ex) {
                mView.hideProgressBar();
                mView.showError();
            }
        });
    }

    protected void displayRecipeDetail(RecipeDetail recipeDetail) {
        mRecipeDetail = recipeDetail;
        mView.displayDetailRecipe(recipeDetail, getCheckedList(recipeDetail));
    }

    @Override
    public synchronized void addProductToWishList(String key) {
        doAddProductWishList(key);
        mView.updateCheckedList(getCheckedList(mRecipeDetail));
    }

    @Override
    public void removeProductWishlist(String key) {
        doRemoveProductWishList(key);
        mView.updateCheckedList(getCheckedList(mRecipeDetail));
    }

    /**
     * Load, modify and save of the stored need list, synchronized on the presenter so concurrent
     * add or remove calls on this instance do not overwrite each other's saves. A missing stored
     * list starts empty.
     */
    private synchronized void doAddProductWishList(String key) {
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.addInSelectedNeeds(key);
        ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(userNeedProduct);
    }

    private synchronized void doRemoveProductWishList(String key) {
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.delete(key);
        ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(userNeedProduct);
    }

    @Override
    public void manageAllProductToWishList(boolean indicAdd) {
        if (mRecipeDetail != null && mRecipeDetail.getIngredientList() != null) {
            for (RecipeIngredient ing : mRecipeDetail.getIngredientList()) {
                String key = RecipeStringUtils.getFormattedStringIngredient(ing);
                if (indicAdd) {
                    doAddProductWishList(key);
                } else {
                    doRemoveProductWishList(key);
                }
            }
            mView.updateCheckedList(getCheckedList(mRecipeDetail));
        }
    }

    @Override
    public void doActionOnResume() {
        // update checked list
        if (mRecipeDetail != null) {
            mView.updateCheckedList(getCheckedList(mRecipeDetail));
        }
    }

    /**
     * Index i of the result matches index i of the ingredient list, which must not be null. A key
     * counts as checked when it is in selectedNeeds or inCardNeeds. For example, three ingredients
     * with only the second key in inCardNeeds give [false, true, false].
     */
    private boolean[] getCheckedList(RecipeDetail recipeDetail) {
        boolean[] array = new boolean[recipeDetail.getIngredientList().size()];
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        for (int i = 0; i < array.length; i++) {
            String key = RecipeStringUtils.getFormattedStringIngredient(recipeDetail.getIngredientList().get(i));
            array[i] = userNeedProduct.selectedNeeds.contains(key) || userNeedProduct.inCardNeeds.contains(key);
        }
        return array;
    }
}
