/*
 * Shows the meal planning screen by hosting a planning fragment in the base layout. Both static
 * starters launch this activity: one passes a planning id as an extra and the other passes
 * nothing. In onCreate the fragment is built from that extra and placed into the container. Back
 * navigation, from the toolbar home arrow or the system back button, never returns to the previous
 * screen: it opens the meal planner home screen and finishes this activity.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.planner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.home.MealPlannerHomeActivity;
import com.cysanex.fid.android.R;

public class MealPlannerPlanningActivity extends BaseActivity {

    private static final String EXTRA_ID_PLANNING = "EXTRA_ID_PLANNING";

    public static void startMealPlannerPlanningActivity(Activity activity) {
        Intent newIntent = new Intent(activity, MealPlannerPlanningActivity.class);
        activity.startActivity(newIntent);
    }

    public static void startMealPlannerPlanningActivity(Activity activity, int idPlanning) {
        Intent newIntent = new Intent(activity, MealPlannerPlanningActivity.class);
        newIntent.putExtra(EXTRA_ID_PLANNING, idPlanning);
        activity.startActivity(newIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentBaseView(R.layout.activity_mealplanner);
        // init default toolbar to use ours
        this.setupAppBar("");

        initWithFragment();
    }

    private void initWithFragment() {
        MealPlannerPlanningFragment planningFragment;
        // The presence of the extra, not its value, decides which factory is used. A caller of the
        // no-id starter therefore gets a fragment without arguments, and the presenter loads its
        // default planning.
        if (getIntent().hasExtra(EXTRA_ID_PLANNING)) {
            int idPlanning = getIntent().getIntExtra(EXTRA_ID_PLANNING, -1);
            planningFragment = MealPlannerPlanningFragment.newInstance(idPlanning);
        } else {
            planningFragment = MealPlannerPlanningFragment.newInstance();
        }

        initFragment(R.id.mealplanner_container, planningFragment, true, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar home arrow goes through onBackPressed, so both back paths end on the
            // home screen.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Home is started before finishing this activity, so the user never lands on whatever
        // screen was below it.
        MealPlannerHomeActivity.startMealPlannerHomeActivity(this);
        finish();
    }
}
