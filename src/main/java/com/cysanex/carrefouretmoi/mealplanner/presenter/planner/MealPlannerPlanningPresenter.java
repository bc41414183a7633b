/*
 * Loads one meal planning into the planning screen and applies edits to it through
 * MealPlannerManager. init or initWithId must run first, because they decide whether the current
 * or future planning or a planning by id is fetched, and every later fetch reads that choice. Each
 * edit shows the progress bar, calls the manager and, on success, fetches the whole planning again
 * in update mode. The progress bar stays up until that fetch answers. The first display of the
 * current planning also handles the one-time allergen popup and the export wishlist button.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.planner;

import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerHashUtils;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.List;

public class MealPlannerPlanningPresenter implements MealPlannerPlanningContract.Presenter {

    private MealPlannerPlanningContract.View mView;
    private final MealPlannerManager mMealPlannerManager;

    /**
     * Set to true by init and to false by initWithId; it picks which manager call
     * fetchAndDisplayPlanning makes.
     */
    private boolean indicCurrentPlanning;
    /**
     * Read only when indicCurrentPlanning is false.
     */
    private int idPlanning;

    public MealPlannerPlanningPresenter(MealPlannerPlanningContract.View mView, MealPlannerManager mealPlannerManager) {
        this.mView = mView;
        this.mMealPlannerManager = mealPlannerManager;
    }

    @Override
    public void init() {
        indicCurrentPlanning = true;

        mView.showProgressBar();
        fetchAndDisplayPlanning(false);
    }

    @Override
    public void alternateRecipe(int plannedRecipeId) {
        mView.showProgressBar();
        mMealPlannerManager.alternateRecipe(MealPlannerHashUtils.getHash(), plannedRecipeId, new MealPlannerManager.AlternateRecipeCallback() {
            @Override
            public void onRecipeChanged(MealPlanningPart mealPlanningPart) {
                // The returned part is not used; the full planning is fetched again and passed to
                // updatePlanning.
                fetchAndDisplayPlanning(true);
            }

            @Override
            public void onAlternateRecipeNotFound() {
                // No alternative exists, so only the progress bar is hidden and the planning stays
                // unchanged.
                PLog.d("onAlternateRecipeNotFound called");
                mView.hideProgressBar();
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
     * When indicUpdate is false, the planning is shown for the first time through displayPlanning;
     * when true, it is refreshed through updatePlanning after an edit. The allergen and wishlist
     * checks run only on the first display of the current planning, never for a planning opened by
     * id.
     */
    private void fetchAndDisplayPlanning(final boolean indicUpdate) {
        if(indicCurrentPlanning){
            mMealPlannerManager.getCurrentOrFuturePlanning(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetCurrentOrFuturPlanningCallback() {
                @Override
                public void onSuccess(MealPlanning mealPlanning) {
                    mView.hideProgressBar();
                    if(indicUpdate){
                        mView.updatePlanning(mealPlanning);
                    }
                    else {
                        mView.displayPlanning(mealPlanning);
                        doRGAllergenAlert(mealPlanning);
                        doRGExportWishlistButton(mealPlanning);

                    }
                }
                @Override
                public void onFailed(C4Exception e) {
                    PLog.e(getClass().getName(), e.getMessage(), e);
                    mView.hideProgressBar();
                    mView.showDefaultError();
                }
            });
        }
        else {
            mMealPlannerManager.getPlanning(MealPlannerHashUtils.getHash(), idPlanning, new MealPlannerManager.GetPlanningCallback() {
                @Override
                public void onSuccess(MealPlanning mealPlanning) {
                    mView.hideProgressBar();
                    if(indicUpdate){
                        mView.updatePlanning(mealPlanning);
                    }
                    else {
                        mView.displayPlanning(mealPlanning);
                    }
                }
                @Override
                public void onFailed(C4Exception e) {
                    PLog.e(getClass().getName(), e.getMessage(), e);
                    mView.hideProgressBar();
                    mView.showDefaultError();
                }
            });
        }
    }

    private void doRGExportWishlistButton(MealPlanning mealPlanning) {
        // The modification button appears only if this planning's wishlist was already exported;
        // otherwise nothing changes.
        if (mealPlanning.isIndicWishlistExported()) {
            mView.showModificationExportWishlistButton();
        }
    }

    protected void doRGAllergenAlert(MealPlanning currentMealPlanning) {
        // The popup is wanted only when it has not been shown before for this planning and the
        // planning contains allergen alerts.
        boolean indicAlertAllergenisToDisplay = !currentMealPlanning.isIndicAllergensAlertDisplayed() && MealPlannerPlanningUtils.isPlanningContainsAllergenAlerts(currentMealPlanning);
        // display allergen alert
        if (indicAlertAllergenisToDisplay) {
            try {
                // The displayed flag is saved before the popup opens. If saving throws, the popup
                // is skipped and the default error is shown instead.
                mMealPlannerManager.setAllergenAlertDisplayedForCurrentPlanning(MealPlannerHashUtils.getHash());
                mView.showAllergenAlertsPopup();
            } catch (C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.showDefaultError();
            }
        }
    }

    @Override
    public void switchMeal(List<Integer> plannedRecipesIds) {
        mView.showProgressBar();
        // The manager takes a primitive int array, so the boxed id list is converted first.
        mMealPlannerManager.switchMeal(MealPlannerHashUtils.getHash(), toPrimitiveArray(plannedRecipesIds),
                new MealPlannerManager.SwitchMealRecipeCallback() {
                    @Override
                    public void onMealChanged(List<MealPlanningPart> newMealPlanningParts) {
                        fetchAndDisplayPlanning(true);
                    }

                    @Override
                    public void onSwitchMealNotFound() {
                        PLog.d("onSwitchMealNotFound called");
                        mView.hideProgressBar();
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
    public void initWithId(int idPlanning) {
        indicCurrentPlanning = false;
        // The id is stored before fetching, because fetchAndDisplayPlanning reads it when
        // indicCurrentPlanning is false.
        this.idPlanning = idPlanning;
        fetchAndDisplayPlanning(false);
    }

    @Override
    public void changeNumberOfPersonsForMeal(List<Integer> mealPartsIds, int numberOfPersons) {
        mView.showProgressBar();
        // Unlike switchMeal, this passes the id list as it is; on success the planning is fetched
        // again in update mode.
        mMealPlannerManager.modifyPersonsForPlannedRecipe(MealPlannerHashUtils.getHash(), mealPartsIds, numberOfPersons, new MealPlannerManager.ModifyPersonsForPlannedRecipeCallback() {
            @Override
            public void onSuccess() {
                fetchAndDisplayPlanning(true);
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
     * Copies the values in iteration order, so [3, 7] gives {3, 7}. An empty list gives an empty
     * array, and a null element throws NullPointerException when it is unboxed.
     */
    private int[] toPrimitiveArray (List<Integer> integerList) {
        int[] intArray = new int[integerList.size()];
        int i = 0;
        for (Integer n : integerList) {
            intArray[i++] = n;
        }
        return intArray;
    }
}
