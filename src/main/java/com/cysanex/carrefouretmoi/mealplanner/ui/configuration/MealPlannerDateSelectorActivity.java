/*
 * Opens the calendar step of meal-planner configuration. The caller's ConfigureMealPlannerRequest
 * travels as an intent extra into onCreate. From there it goes into a new
 * MealPlannerDateSelectorFragment placed in the shared meal-planner container. Both the toolbar up
 * arrow and the back key lead to the meal-planner home screen and close this screen, rather than
 * returning to whichever screen launched it.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.configuration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.home.MealPlannerHomeActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;

public class MealPlannerDateSelectorActivity extends BaseActivity {

    /**
     * Key under which the request is stored in the intent; onCreate reads it back with the same
     * key, so both uses must stay equal.
     */
    private static final String EXTRA_SCREEN_CONFIGURATION = "EXTRA_SCREEN_CONFIGURATION";

    public static void startMealPlannerDateSelectorActivity(Activity callerActivity, ConfigureMealPlannerRequest configurationRequest) {
        Intent starter = new Intent(callerActivity, MealPlannerDateSelectorActivity.class);
        starter.putExtra(EXTRA_SCREEN_CONFIGURATION, configurationRequest);
        callerActivity.startActivity(starter);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.activity_mealplanner);
        setupAppBar("Calendrier");

		// get init data
        ConfigureMealPlannerRequest configurationRequest = (ConfigureMealPlannerRequest) getIntent().getSerializableExtra(EXTRA_SCREEN_CONFIGURATION);

		// initialize main view
        initWithFragment(configurationRequest);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow reuses onBackPressed, so the toolbar and the system back key take the same
        // path home.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Home is started explicitly before finish, so the user lands on the meal-planner home
        // screen whatever the back stack held.
        MealPlannerHomeActivity.startMealPlannerHomeActivity(this);
        finish();
    }

	/**
	 * The request reaches the fragment only through newInstance, which stores it in the fragment
	 * arguments.
	 */
	private void initWithFragment(final ConfigureMealPlannerRequest configurationRequest){
		MealPlannerDateSelectorFragment mealPlannerDateSelectorFragment = MealPlannerDateSelectorFragment.newInstance(configurationRequest);
		initFragment(R.id.mealplanner_container, mealPlannerDateSelectorFragment, true, false);
	}
}
