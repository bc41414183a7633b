/*
 * Its presenter interface declares no methods, leaving the view only the shared navigation
 * methods.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.export;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;

public class MealPlannerExportWishlistDetailsContract {

    public interface View extends MealPlannerBaseContract.View {

    }

    public interface Presenter {



    }

}
