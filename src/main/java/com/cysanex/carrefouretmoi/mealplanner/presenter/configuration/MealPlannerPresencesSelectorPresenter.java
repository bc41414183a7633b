/*
 * Submits the finished meal planner configuration through the manager and turns the asynchronous
 * outcome into navigation. The progress bar is shown before the call and hidden first in each of
 * the three callback branches. A new planning leads to tracking and then the current planning
 * screen, an existing planning leads to the planner home, and a failure is logged and reported
 * with the default error.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.configuration;

import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerHashUtils;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;
import com.cysanex.mobile.mealplanner.model.MealPlanning;

public class MealPlannerPresencesSelectorPresenter implements MealPlannerPresencesSelectorContract.Presenter {

    private MealPlannerPresencesSelectorContract.View mView;

    private MealPlannerManager mMealPlanerManager;

    public MealPlannerPresencesSelectorPresenter(MealPlannerPresencesSelectorContract.View mView, MealPlannerManager mealPlannerManager) {
        this.mView = mView;
        this.mMealPlanerManager = mealPlannerManager;
    }


    @Override
    public void savePresencesSelected(final ConfigureMealPlannerRequest configurationRequest) {
        mView.showProgressBar();
        // The hash from MealPlannerHashUtils goes to the manager along with the request, which is
        // final so that the success callback can read its start date later.
        mMealPlanerManager.configureMealPlanner(MealPlannerHashUtils.getHash(), configurationRequest, new MealPlannerManager.ConfigureMealPlannerCallback() {
            @Override
            public void onConfigurationDone(MealPlanning newMealPlanning) {
                mView.hideProgressBar();
                // Tracking uses the start date from the submitted request, not anything from the
                // returned planning.
                MealPlannerPlanningUtils.doTrackingAccengage(configurationRequest.getStartDate());
                mView.navigateToCurrentPlanningScreen(true);
            }

            @Override
            public void onPlanningAlreadyExist() {
                mView.hideProgressBar();
                mView.navigateToHomeMealPlanner(true);
            }

            @Override
            public void onFailed(C4Exception e) {
                mView.hideProgressBar();
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();
            }
        });
    }

}
