/*
 * Full-screen screen for exporting the meal planner wishlist into the shopping list. A static
 * helper launches it, onCreate sets the base layout and app-bar title and then places a
 * MealPlannerExportWishlistFragment in the container, and the app-bar home button acts like back.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

/**
 * Activity to export wishlist summary into your food shopping list
 */

public class MealPlannerExportWishlistActivity extends BaseActivity {

    private static final String TAG = MealPlannerExportWishlistActivity.class.getName();


    /**
     * main Start
     * @param activity : current activity
     */
    public static void startMealPlannerExportWishlistActivity(
            Activity activity) {
        // The intent carries no extras, so the screen needs nothing from the caller.
        Intent intent = new Intent(activity,
                MealPlannerExportWishlistActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.activity_mealplanner);
        setupAppBar(getString(R.string.mealplanner_export_wishlist_title_screen));
        // initWithFragment targets R.id.mealplanner_container, so it runs only after
        // setContentBaseView has set the layout.
        initWithFragment();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The app-bar up arrow reports android.R.id.home and is consumed here; any other item goes
        // to the base class.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * init First fragment
     */
    private void initWithFragment() {
        MealPlannerExportWishlistFragment exportWishlistFragment = MealPlannerExportWishlistFragment.newInstance();
        initFragment(R.id.mealplanner_container, exportWishlistFragment, true, false);
    }
}
