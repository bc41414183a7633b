/*
 * The view reuses the shared navigation methods, and the presenter takes the completed
 * configuration request to submit.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.configuration;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;

public class MealPlannerPresencesSelectorContract {

    public interface View extends MealPlannerBaseContract.View {

    }

    public interface Presenter {

        void savePresencesSelected(ConfigureMealPlannerRequest configurationRequest);

    }

}
