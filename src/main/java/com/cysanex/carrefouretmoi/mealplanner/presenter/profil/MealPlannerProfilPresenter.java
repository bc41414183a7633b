/*
 * Drives the meal planner profile screen. init shows a progress bar, fetches all criteria and
 * hands them to the view; only when indicEnrollment is false does it then ask for the home
 * configuration stored under MealPlannerHashUtils.getHash() so the form can be filled with it.
 * saveHomeConfiguration sends the edited configuration under the same hash and, on success, opens
 * the date selector with a new empty request and finishes the current activity. Any failure in
 * either flow ends in the view's default error.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.profil;

import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerHashUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;

import java.util.List;

public class MealPlannerProfilPresenter implements MealPlannerProfilContract.Presenter {

    private MealPlannerProfilContract.View mView;
    private MealPlannerManager mMealPlannerManager;
    /**
     * Set once in the constructor; when true, init skips the home configuration lookup.
     */
    private boolean indicEnrollment;

    public MealPlannerProfilPresenter(MealPlannerProfilContract.View view, MealPlannerManager mealPlannerManager, boolean indicEnrollment) {
        this.mView = view;
        this.mMealPlannerManager = mealPlannerManager;
        this.indicEnrollment = indicEnrollment;
    }

    @Override
    public void init() {
        mView.showProgressBar();
        mMealPlannerManager.getAllCriterias(new MealPlannerManager.GetAllCriteriasCallback() {
            @Override
            public void onSuccess(List<MealPlannerCriteria> mealPlannerCriterias) {
                mView.hideProgressBar();
                mView.initViewWithCriterias(mealPlannerCriterias);
                // The configuration request starts only after the criteria arrive, so
                // initViewWithConfiguration always follows initViewWithCriterias. The progress bar
                // is already hidden by then, so this second request runs without one.
                if (!indicEnrollment) {
                    mMealPlannerManager.getHomeConfiguration(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetHomeConfigurationCallback() {
                        @Override
                        public void onHomeConfigured(MealPlannerConfig mealPlannerConfig) {
                            mView.initViewWithConfiguration(mealPlannerConfig);
                        }

                        @Override
                        public void onHomeConfigurationNotFound() {
                            // A missing configuration gets the same error as a failure, and the
                            // form keeps only the criteria.
                            mView.showDefaultError();
                        }

                        @Override
                        public void onFailed(C4Exception exception) {
                            PLog.e(getClass().getName(), exception.getMessage(), exception);
                            mView.showDefaultError();
                        }
                    });
                }
            }

            @Override
            public void onFailed(C4Exception exception) {
                mView.hideProgressBar();
                // With no criteria loaded the form cannot be submitted, so validation is turned
                // off before the error is shown.
                mView.disableFormValidation();
                mView.showDefaultError();
            }
        });
    }

    @Override
    public void saveHomeConfiguration(MealPlannerConfig homeConfiguration) {
        mView.showProgressBar();
        mMealPlannerManager.saveHomeConfiguration(MealPlannerHashUtils.getHash(),homeConfiguration, new MealPlannerManager.SaveHomeConfigurationCallback() {
            @Override
            public void onSaveHomeConfigurationSuccess() {
                mView.hideProgressBar();
                ConfigureMealPlannerRequest request = new ConfigureMealPlannerRequest();
                // Passing true finishes the profile activity once the date selector is started.
                mView.navigateToDateSelectorScreen(true,request);

            }

            @Override
            public void onFailed(C4Exception exception) {
                PLog.e(getClass().getName(), exception.getMessage(), exception);
                mView.hideProgressBar();
                mView.showDefaultError();
            }
        });
    }

}
