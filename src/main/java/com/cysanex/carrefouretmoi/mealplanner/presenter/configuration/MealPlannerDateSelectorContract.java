/*
 * Pairs a view that only inherits the shared navigation methods with a presenter that receives the
 * configuration request once a date is chosen.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.configuration;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;

public class MealPlannerDateSelectorContract {

    public interface View extends MealPlannerBaseContract.View {

    }

    public interface Presenter {

        void saveDateSelected(ConfigureMealPlannerRequest configurationRequest);

    }

}
