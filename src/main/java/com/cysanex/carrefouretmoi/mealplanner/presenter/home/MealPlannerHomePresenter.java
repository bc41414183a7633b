/*
 * Drives the meal planner home screen by chaining asynchronous MealPlannerManager calls and
 * passing their results to the view. init loads the home configuration, then checks the server for
 * a planning, then fills the home screen with the current or future planning, its next meal and
 * the past plannings. If no configuration exists, the user is sent to the profile screen instead.
 * Deleting or renaming a past planning fetches the past plannings again to refresh the history.
 * Failures are logged and shown as the default error, and each manager call passes the hash from
 * MealPlannerHashUtils.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.home;

import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerHashUtils;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.List;

public class MealPlannerHomePresenter implements MealPlannerHomeContract.Presenter {

    private MealPlannerHomeContract.View mView;
    private MealPlannerManager mMealPlannerManager;

    public MealPlannerHomePresenter(MealPlannerHomeContract.View mView, MealPlannerManager mealPlannerManager) {
        this.mView = mView;
        this.mMealPlannerManager = mealPlannerManager;
    }

    @Override
    public void init() {
        // The runnable runs only when no home configuration exists, and it opens the profile
        // screen.
        mView.showProgressBar();
        doRetreivementDataServer(new Runnable() {
            @Override
            public void run() {
                mView.hideProgressBar();
                mView.navigateToProfilScreen(true, true);
            }
        });
    }

    @Override
    public void deletePastPlanning(int idPlanning) {
        // On success only the history is reloaded, not the whole home screen; on failure the
        // history stays as shown.
        mMealPlannerManager.deletePlanning(idPlanning, new MealPlannerManager.DeletePlanningCallback() {
            @Override
            public void onPlanningDeleted() {
                updatePastPlanning();
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();
            }
        });

    }

    @Override
    public void changeNamePlanning(int idPlanning, String newName) {
        // Uses the same refresh path as deletion, so the new name appears once past plannings are
        // fetched again.
        mMealPlannerManager.renamePlanning(idPlanning, newName, new MealPlannerManager.RenamePlanningCallback() {
            @Override
            public void onPlanningRenamed() {
                updatePastPlanning();
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();

            }
        });
    }

    /**
     * Hands the result to updateHistoryWithPlannings rather than displayHistoryView, so the
     * existing history list is refreshed instead of built.
     */
    private void updatePastPlanning() {
        mMealPlannerManager.getAllPastPlannings(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetAllPastPlanningsCallback() {
            @Override
            public void onSuccess(List<MealPlanning> listPlannings) {
                mView.updateHistoryWithPlannings(listPlannings);
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();
            }
        });
    }

    /**
     * The steps run strictly in order: home configuration, then the first-access flag, then the
     * server planning check, then the home content. Each failure branch here hides the progress
     * bar before showing the error, so the spinner does not stay up after an error.
     */
    private void doRetreivementDataServer(final Runnable runnableNoDataFound) {
        mView.showProgressBar();
        mMealPlannerManager.getHomeConfiguration(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetHomeConfigurationCallback() {
            @Override
            public void onHomeConfigured(MealPlannerConfig mealPlannerConfig) {
                // The flag is written only while it is still set, which avoids a redundant write
                // on each later load.
                if (mMealPlannerManager.isFirstAccessToMealPlanner()) {
                    mMealPlannerManager.setFirstAccessDoneToMealPlanner();
                }
                mMealPlannerManager.checkAndLoadPlanningExistOnServer(MealPlannerHashUtils.getHash(), new MealPlannerManager.CheckPlanningExistOnServerCallback() {
                    @Override
                    public void onSuccess(boolean indicServerPlanningExist) {
                        mView.hideProgressBar();
                        // The boolean is only logged: the home content loads whether or not a
                        // server planning exists, because doLoadMealPlannerHome makes its own
                        // check.
                        PLog.d("doRetreivementDataServer", "indicServerPlanningExist: " + indicServerPlanningExist);
                        doLoadMealPlannerHome();

                    }

                    @Override
                    public void onFailed(C4Exception e) {
                        PLog.e(getClass().getName(), e.getMessage(), e);
                        mView.hideProgressBar();
                        mView.showDefaultError();
                    }
                });
            }

            @Override
            public void onHomeConfigurationNotFound() {
                mView.hideProgressBar();
                // Leaves the no-configuration case to the caller; init passes a runnable that
                // opens the profile screen.
                runnableNoDataFound.run();
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.hideProgressBar();
                mView.showDefaultError();
            }
        });
    }

    /**
     * Shows the home layout first, then starts two requests that are not chained. The planning
     * section and the history section therefore fill in independently, and either one can fail on
     * its own.
     */
    private void doLoadMealPlannerHome() {
        mView.displayHomeView();
        mMealPlannerManager.hasCurrentOrFuturePlanning(MealPlannerHashUtils.getHash(), new MealPlannerManager.HasCurrentOrFuturPlanningCallback() {
            @Override
            public void onSuccess(boolean hasCurrentPlanning) {
                // With no current or future planning, the empty-state view is shown and no
                // planning fetch is made.
                if (hasCurrentPlanning) {
                    mMealPlannerManager.getCurrentOrFuturePlanning(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetCurrentOrFuturPlanningCallback() {
                        @Override
                        public void onSuccess(MealPlanning mealPlanning) {
                            // The next meal is taken from the fetched planning before the planning
                            // itself is shown; the start date then goes to the tracking helper.
                            doDisplayNextMealView(mealPlanning);
                            mView.displayCurrentPlanningView(mealPlanning);
                            MealPlannerPlanningUtils.doTrackingAccengage(mealPlanning.getStartDate());
                        }

                        @Override
                        public void onFailed(C4Exception e) {
                            PLog.e(getClass().getName(), e.getMessage(), e);
                            mView.showDefaultError();
                        }
                    });
                } else {
                    mView.displayNoPlanningView();
                }
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();
            }
        });
        mMealPlannerManager.getAllPastPlannings(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetAllPastPlanningsCallback() {
            @Override
            public void onSuccess(List<MealPlanning> listPlannings) {
                mView.displayHistoryView(listPlannings);
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();
            }
        });
    }

    private void doDisplayNextMealView(MealPlanning mealPlanning) {
        List<MealPlanningPart> nextMeal = MealPlannerPlanningUtils.getNextMeal(mealPlanning);
        mView.displayNextMeal(nextMeal);
    }
}
