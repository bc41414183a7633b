/*
 * Contract between the meal planner home screen and its presenter: the presenter takes the
 * start-up request and edits to past plannings, and the view renders the home layout, the empty
 * state, the next meal, the current planning and the history.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.home;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.List;

public class MealPlannerHomeContract {

    public interface Presenter {

        void init();

        void deletePastPlanning(int idPlanning);

        void changeNamePlanning(int idPlanning, String newName);
    }

    public interface View extends MealPlannerBaseContract.View {

        void displayHomeView();

        void displayNoPlanningView();

        void displayNextMeal(List<MealPlanningPart> mealPlanningPartList);

        void displayCurrentPlanningView(MealPlanning currentMealPlanning);

        void displayHistoryView(List<MealPlanning> pastPlannings);

        /**
         * Called after a past planning is deleted or renamed, to refresh a history list that is
         * already shown.
         */
        void updateHistoryWithPlannings(List<MealPlanning> pastPlannings);

        void showDefaultError();
    }
}
