package com.cysanex.carrefouretmoi.mealplanner.presenter.profil;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;

import java.util.List;

/**
 * Profil Contract between Presenter and View.<br>
 * See the lifecycle/interaction between the 2 classes.
 */
public class MealPlannerProfilContract {

    /**
     * View side of the profile screen. On top of the shared meal planner view, it adds setup from
     * criteria, setup from a saved configuration, and a way to disable validation when criteria
     * are missing.
     */
    public interface View extends MealPlannerBaseContract.View {

        /**
         * Initialize the View with criterias from server.<br>
         * See {@link MealPlannerManager.GetAllCriteriasCallback#onSuccess(List)}.
         */
        void initViewWithCriterias(List<MealPlannerCriteria> criterias);

        /**
         * Initialize the view with Home configuration from server.<br>
         * See {@link MealPlannerManager.GetHomeConfigurationCallback#onHomeConfigured(MealPlannerConfig)}.
         */
        void initViewWithConfiguration(MealPlannerConfig homeConfiguration);

        /**
         * Disable form validation.
         */
        void disableFormValidation();
    }

    /**
     * Presenter side. init loads the criteria first and then, outside enrollment, the saved
     * configuration. A save reports back only through the view's progress, navigation and error
     * methods.
     */
    public interface Presenter {
        /**
         * Initialize the presenter.<br>
         * See {@link View#initViewWithCriterias(List)} and
         * {@link View#initViewWithConfiguration(MealPlannerConfig)} if profil is already
         * configured.
         */
        void init();

        /**
         * Save the new Home Configuration.<br>
         * See {@link MealPlannerManager.SaveHomeConfigurationCallback}.
         */
        void saveHomeConfiguration(MealPlannerConfig mealPlannerConfig);
    }
}
