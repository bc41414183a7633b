/*
 * Hosts the meal planner profile screen in one of two modes, enrollment or configuration, chosen
 * by a boolean intent extra. The two static starters build the intent with that flag. onCreate
 * reads it back to pick the app bar title and to hide or show the home button. It then passes the
 * same flag to the profile fragment it installs in the container.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.profil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class MealPlannerProfilActivity extends BaseActivity {

    /**
     * Intent key for the mode flag; when the extra is absent it is read as false, which means
     * configuration mode.
     */
    private static final String EXTRA_SCREEN_ENROLLMENT = "EXTRA_SCREEN_ENROLLMENT";


    public static void startActivityForEnrollment(Context context){
        Intent oIntent = new Intent(context, MealPlannerProfilActivity.class);
        oIntent.putExtra(EXTRA_SCREEN_ENROLLMENT, true);
        context.startActivity(oIntent);
    }

    public static void startActivityForProfil(Context context){
        Intent oIntent = new Intent(context, MealPlannerProfilActivity.class);
        oIntent.putExtra(EXTRA_SCREEN_ENROLLMENT, false);
        context.startActivity(oIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_mealplanner);
        boolean indicEnrollement = getIntent().getBooleanExtra(EXTRA_SCREEN_ENROLLMENT, false);
        String titleBar = indicEnrollement ? getString(R.string.mealplanner_profil_enrollment_title_screen) :
                getString(R.string.mealplanner_profil_configuration_title_screen);
        setupAppBar(titleBar);
        // In enrollment mode the home button is hidden, so the app bar offers no up arrow; in
        // configuration mode it is shown and handled by onOptionsItemSelected.
        if(indicEnrollement){
            hideHomeButton();
        }else{
            showHomeButton();
        }
        initWithFragment(indicEnrollement);
    }

    /**
     * The fragment gets the same mode flag the activity used for its title and home button, so
     * both agree on the mode.
     */
    private void initWithFragment(boolean indicEnrollement){
        MealPlannerProfilFragment profilFragment = MealPlannerProfilFragment.newInstance(indicEnrollement);
        initFragment(R.id.mealplanner_container, profilFragment, true,false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();

        // The home arrow behaves exactly like the back key instead of navigating to a parent
        // screen.
        if (id == android.R.id.home) {

            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
