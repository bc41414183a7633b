/*
 * Hosts the meal-planner hub. onCreate sets the shared meal-planner layout, titles the toolbar
 * from a string resource and places a new MealPlannerDispatchFragment in the container. Unlike the
 * date and presences screens, back or up simply finishes this activity, returning to whatever
 * started it.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.configuration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class MealPlannerDispatchActivity extends BaseActivity {

    private static final String TAG = MealPlannerDispatchActivity.class.getName();

    /**
     * Launches the hub with no extras, since the fragment needs no input.
     */
    @SuppressWarnings("unused")
    public static void startMealPlannerDispatchActivity(Activity callerActivity) {
        Intent starter = new Intent(callerActivity, MealPlannerDispatchActivity.class);
        callerActivity.startActivity(starter);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.activity_mealplanner);
        setupAppBar(getString(R.string.mealplanner_dispatch_title_screen));

		initWithFragment();
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses onBackPressed, so both simply close the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

	private void initWithFragment(){

		MealPlannerDispatchFragment mealPlannerDispatchFragment = MealPlannerDispatchFragment.newInstance();
		initFragment(R.id.mealplanner_container, mealPlannerDispatchFragment, true, false);
	}
}
