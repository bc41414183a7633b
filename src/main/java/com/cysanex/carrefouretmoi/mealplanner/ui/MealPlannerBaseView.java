/*
 * Fragment base that implements the shared MealPlannerBaseContract.View actions for every meal
 * planner screen. It owns a single reusable progress dialog: created on the first showProgressBar,
 * hidden rather than dismissed between uses, and dismissed in onDestroy. Every navigate method
 * starts its target activity from the host activity, then finishes the host when
 * killCurrentActivity is true. showDefaultError and runOnMainThread do nothing once isAlive
 * reports the fragment as not added or as detached.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.cysanex.carrefouretmoi.mealplanner.presenter.MealPlannerBaseContract;
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.MealPlannerDateSelectorActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.MealPlannerDispatchActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.MealPlannerPresencesSelectorActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.export.MealPlannerExportWishlistActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.home.MealPlannerHomeActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.onboarding.MealPlannerOnboardingActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.planner.MealPlannerPlanningActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.profil.MealPlannerProfilActivity;
import com.cysanex.carrefouretmoi.recipes.ui.detail.RecipeDetailActivity;
import com.cysanex.carrefouretmoi.recipes.ui.home.RecipesHomeActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;

/**
 * Implements common view behaviour, like navigation, progress bar and default error.
 */
public abstract class MealPlannerBaseView extends C4Fragment2 implements MealPlannerBaseContract.View {

    /**
     * Created lazily; null before the first showProgressBar and again after onDestroy.
     */
    private ProgressDialog progressDialog;

    @Override
    public void showProgressBar() {
        if(progressDialog == null) {
            // The first call builds and shows the dialog; later calls reshow the same instance
            // with its custom layout kept.
            progressDialog = ProgressDialog.show(getActivity(), null, null, false, true);
            // Transparent window background so that only the custom loader layout is shown
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Overrides the cancelable flag passed to show, so back cannot close the loader; only
            // hideProgressBar or onDestroy close it.
            progressDialog.setCancelable(false);
            // Swaps the default dialog content for the custom loader layout after the dialog is
            // shown.
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Does nothing when no dialog exists or it is not showing. hide keeps the instance for the
        // next showProgressBar.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    @Override
    public void onDestroy() {
        // dismiss releases the dialog window before the fragment goes away. Resetting the field to
        // null makes a later showProgressBar build a new dialog.
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void navigateToRecipeHome() {
        RecipesHomeActivity.startReceipesHomeActivity(getActivity());
    }

    @Override
    protected boolean isAlive() {
        // True while the fragment is added and not detached; guards the toast and the posted
        // runnables.
        return this.isAdded() && (!this.isDetached());
    }


    @Override
    public void navigateToOnboardingScreen(boolean killCurrentActivity) {
        MealPlannerOnboardingActivity.startMealPlannerOnboardingActivity(getActivity());
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToProfilScreen(boolean killCurrentActivity, boolean indicEnrollment) {
        // indicEnrollment picks the enrollment start over the profile start. The profile presenter
        // uses the same flag to skip loading an existing configuration.
        if (indicEnrollment) {
            MealPlannerProfilActivity.startActivityForEnrollment(getActivity());
        } else {
            MealPlannerProfilActivity.startActivityForProfil(getActivity());
        }
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToHomeMealPlanner(boolean killCurrentActivity) {
        MealPlannerHomeActivity.startMealPlannerHomeActivity(getActivity());
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToDispatchScreen(boolean killCurrentActivity) {
        MealPlannerDispatchActivity.startMealPlannerDispatchActivity(getActivity());
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToDateSelectorScreen(boolean killCurrentActivity, ConfigureMealPlannerRequest request) {
        MealPlannerDateSelectorActivity.startMealPlannerDateSelectorActivity(getActivity(), request);
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToPresencesSelectorScreen(boolean killCurrentActivity, ConfigureMealPlannerRequest request) {
        MealPlannerPresencesSelectorActivity.startMealPlannerPresencesSelectorActivity(getActivity(), request);
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToCurrentPlanningScreen(boolean killCurrentActivity) {
        MealPlannerPlanningActivity.startMealPlannerPlanningActivity(getActivity());
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToPlanningScreen(boolean killCurrentActivity, int planningId) {
        MealPlannerPlanningActivity.startMealPlannerPlanningActivity(getActivity(),planningId);
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToDetailRecipeScreen(boolean killCurrentActivity, int recipeId) {
        // The recipe detail start takes the id as a string, so the int is converted here.
        RecipeDetailActivity.startRecipeDetailMealPlannerActivity(getActivity(), String.valueOf(recipeId));
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    @Override
    public void navigateToExportWishlistScreen(boolean killCurrentActivity) {
        MealPlannerExportWishlistActivity.startMealPlannerExportWishlistActivity(getActivity());
        killCurrentActivityIfNeeded(killCurrentActivity);
    }

    /**
     * Called after the next activity has been started, so the current one is finished only once
     * the new one is launched.
     */
    private void killCurrentActivityIfNeeded(boolean killCurrentActivity) {
        if(killCurrentActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void showDefaultError() {
        // Every error shows the same long toast with the service_off text, and the toast is
        // skipped when the fragment is not alive.
        if(isAlive()) {
            Toast.makeText(getActivity(), getString(R.string.service_off), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        // Lets callbacks from other threads touch views. It is skipped once the fragment is no
        // longer attached.
        if(isAlive()) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
