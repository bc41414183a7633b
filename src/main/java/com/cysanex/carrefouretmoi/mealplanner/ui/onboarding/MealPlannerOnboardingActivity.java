/*
 * Hosts the meal planner onboarding screen. It sets the meal planner layout, titles the app bar
 * and places a new MealPlannerOnboardingFragment in the container. The app bar's home button is
 * routed to onBackPressed.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class MealPlannerOnboardingActivity extends BaseActivity
{

    /**
     *
     *                     LIFE CYCLE
     *
     * */

    public static void startMealPlannerOnboardingActivity(Activity activityFrom)
    {
        // Starts this screen from the given activity with no extras, since onCreate reads none.
        Intent intent = new Intent(activityFrom, MealPlannerOnboardingActivity.class);
        activityFrom.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mealplanner);
        setupAppBar(getString(R.string.mealplanner_onboarding_title_screen));
        initWithFragment();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The up arrow acts like Back and the event is consumed; other items go to the base
            // class.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     *
     *                          PRIVATE METHODS
     *
     * */

    private void initWithFragment()
    {
        MealPlannerOnboardingFragment onboardingFragment = MealPlannerOnboardingFragment.newInstance();
        // The fragment fills mealplanner_container, which comes from the layout set just before in
        // onCreate.
        initFragment(R.id.mealplanner_container, onboardingFragment, true, false);
    }

}
