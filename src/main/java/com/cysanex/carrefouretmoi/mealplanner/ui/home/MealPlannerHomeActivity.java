/*
 * Hosts the meal-planner home screen inside the connected base activity. onCreate sets the layout,
 * gives the app bar an empty title and starts the connection check. When the base class later
 * calls loadConnectedContent, the toolbar gets the home title and a new home fragment is placed in
 * the container. That fragment also becomes the receiver of options-menu selections.
 * loadFragmentForFidIntroductionCard shows the card introduction fragment instead, under its own
 * title.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Menu;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidIntroductionCardFragment;
import com.cysanex.carrefouretmoi.mealplanner.ui.AbstractConnectedActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.MealPlannerDispatchActivity;
import com.cysanex.fid.android.R;

public class MealPlannerHomeActivity extends AbstractConnectedActivity {

    private static final String TAG = MealPlannerHomeActivity.class.getName();

    /**
     * Lets the hosted fragment receive selected menu item ids.
     */
    interface IOptionsSelectedListener {
        void onItemSelected(@IdRes int idSelected);
    }

    /**
     * Stays null until initWithFragment runs, so selections made before that go only to the
     * superclass.
     */
    private IOptionsSelectedListener mOptionsSelectedListener;

    public static void startMealPlannerHomeActivity(Activity activity) {
        Intent intent = new Intent(activity, MealPlannerHomeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Starts the dispatch activity, not this one.
     */
    public static void startMealPlanner(Activity activity) {
        MealPlannerDispatchActivity.startMealPlannerDispatchActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create base Activity
        setContentBaseView(R.layout.activity_mealplanner);
        // The title stays empty until loadConnectedContent sets the home title.
        setupAppBar("");
        initConnectedCheckWithPersonalSpace();
    }

    private void initWithFragment() {
        MealPlannerHomeFragment fragment = MealPlannerHomeFragment.newInstance();
        mOptionsSelectedListener = fragment;
        initFragment(R.id.mealplanner_container, fragment, true, false);
    }

    @Override
    protected void loadConnectedContent() {
        updateToolBarText(getString(R.string.mealplanner_home_title_screen));
        initWithFragment();
    }

    @Override
    protected int getIdContainer() {
        return R.id.mealplanner_container;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mOptionsSelectedListener != null) {
            mOptionsSelectedListener.onItemSelected(item.getItemId());
        }
        // The listener is told first, then the superclass still receives the item, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void loadFragmentForFidIntroductionCard() {
        mToolbarTitlePrimary.setText(R.string.add_card_fid);
        initFragment(FidIntroductionCardFragment.newInstanceForMealPlanner(), true, false);
    }
}
