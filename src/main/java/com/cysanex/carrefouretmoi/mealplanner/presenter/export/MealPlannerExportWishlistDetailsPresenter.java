/*
 * Only stores a view typed by the main export contract; no other behavior is defined.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.export;

public class MealPlannerExportWishlistDetailsPresenter implements MealPlannerExportWishlistDetailsContract.Presenter {

    private MealPlannerExportWishlistContract.View mView;


    public MealPlannerExportWishlistDetailsPresenter(MealPlannerExportWishlistContract.View mView) {
        this.mView = mView;
    }



}
