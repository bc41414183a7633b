/*
 * Base activity that ties a connectivity helper and a location helper to the lifecycle, caches the
 * user's answer to each runtime permission request, and offers fragment, toolbar, keyboard and
 * launch shortcuts. Location work is created in onCreate, started in onStart and stopped in
 * onStop. Connectivity is resumed in onResume and paused in onPause. Both monitoring listeners are
 * cleared in onPause, so they must be set again after each resume to keep receiving events.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility App Compat Activity to regroup common functionalities.
 *
 *
 */
public class C4AppCompatActivity extends AppCompatActivity {

    /////////////////////////////
    // ATTRIBUTES
    /////////////////////////////

    C4ConnectivityHelper connectivityHelper = new C4ConnectivityHelper();
    C4LocationHelper locationHelper = new C4LocationHelper();

    /**
     * Store the permission string and the user choice to ask him again or not.
     */
    Map<String, Boolean> doNotAskAgainPermissionMap = new HashMap<>();

    /////////////////////////////
    // PUBLIC METHODS
    /////////////////////////////

    public static void launchActivity(final Context context, Class<? extends Activity> activityClass) {
        // Static so any Context holder, such as C4Fragment2, can start an activity; the instance
        // launchActivity below delegates here.
        final Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationHelper.create(this);
    }

    @Override
    protected void onStart() {
        locationHelper.start(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectivityHelper.resume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        connectivityHelper.setListener(null);
        connectivityHelper.pause(this);
        locationHelper.setAvailabilityListener(null);
    }

    @Override
    protected void onStop() {

        locationHelper.stop(this);


        super.onStop();

    }

    public boolean isConnectedToNetwork() {
        return C4ConnectivityHelper.isConnectedToNetwork(this);
    }

    public void startMonitoringConnectivity(final C4ConnectivityHelper.ConnectivityChangeListener connectivityChangeListener) {
        connectivityHelper.setListener(connectivityChangeListener);
    }

    public boolean isGpsAvailable() {
        return C4LocationHelper.isGpsAvailable(this);
    }

    /**
     * For personalized implementations.
     * @return
     */
    public C4LocationHelper getLocationHelper() {
        return locationHelper;
    }
    
    public void startMonitoringGpsAvailability(final C4LocationHelper.LocationAvailabilityListener locationAvailabilityListener) {
        locationHelper.setAvailabilityListener(locationAvailabilityListener);
    }

    public void restartGpsMonitoring() {
        // Uses the same start call as onStart, so monitoring can restart after stopGpsMonitoring
        // without waiting for the next lifecycle start.
        locationHelper.start(this);
    }

    public void stopGpsMonitoring() {
        locationHelper.stop(this);
    }

    public void checkPermission(final String permission){
        //Process only if not 'asked'.
        if( doNotAskAgainPermissionMap.get(permission) == null) {
            // Once any answer is cached, granted or denied, the request is skipped entirely;
            // checkPermissionAgain clears the cache so the user is asked again.
            C4PermissionHelper.checkPermission(C4AppCompatActivity.this, permission);
        }
    }

    public void checkPermissionAgain(final String permission) {
        //Force asking again if possible.
        if(doNotAskAgainPermissionMap.get(permission) != null) {
            // Dropping the cached answer also makes later checkPermission calls ask again, until a
            // new result is cached.
            doNotAskAgainPermissionMap.remove(permission);
        }
        C4PermissionHelper.checkPermission(C4AppCompatActivity.this, permission);
    }

    public boolean checkPermissionAlreadyAsked(final String permission){
        // True once any result has been recorded for the permission, whether granted or denied.
        return (doNotAskAgainPermissionMap.get(permission) != null);
    }


    public boolean getPermissionSavedAnswer(final String permission) {
        // Call only when checkPermissionAlreadyAsked is true: with no cached answer the map
        // returns null and unboxing it throws a NullPointerException. Returns true for granted and
        // false for denied.
        return doNotAskAgainPermissionMap.get(permission).booleanValue();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches results to permissions by index and ignores the request code, so results from
        // any request are cached. Grant values other than DENIED or GRANTED leave the cache
        // unchanged. Example: [CAMERA, LOCATION] with [GRANTED, DENIED] stores CAMERA as true and
        // LOCATION as false.
        for (int index = 0; index < permissions.length; index++) {

            // Checking whether user granted the permission or not.
            if (PackageManager.PERMISSION_DENIED == grantResults[index]) {
                doNotAskAgainPermissionMap.put(permissions[index], false);
            } else if(PackageManager.PERMISSION_GRANTED == grantResults[index]) {
                doNotAskAgainPermissionMap.put(permissions[index], true);
            }
        }
    }

    /**
     * Hides keyboard.
     * @param view
     */
    public void closeKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The token of any view in the window identifies which window's soft keyboard to hide;
        // flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Initializes the Fragment by replacing the container content.
     * @param container_id
     * @param fragment
     */
    public void initFragment(int container_id, Fragment fragment){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(container_id, fragment);
        // Allowing state loss lets this commit run after the activity state is saved, but such a
        // change may be lost on restore; this overload does not force the transaction to run at
        // once.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Initializes the Fragment by defining its behavior.
     * @param container_id
     * @param fragment
     * @param replace set true if you want to replace else set false.
     */
    public void initFragment(int container_id, Fragment fragment, boolean replace){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes the fragments already in the container before adding this one, while add
        // places it on top of them.
        if(replace)
            transaction.replace(container_id, fragment);
        else
            transaction.add(container_id, fragment);
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();    // exécute toutes les opérations en attente
    }

    /**
     * Initializes the Fragment by defining its behavior.
     * @param container_id
     * @param fragment
     * @param replace set true if you want to replace else set false.
     */
    public void initFragment(int container_id, Fragment fragment, boolean replace, boolean isAddToBackStack){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment's class name serves as both its tag and its back stack entry name, so
        // findFragmentByTag or popBackStack can find it by that name; two fragments of one class
        // share a tag.
        String tag = fragment.getClass().getName();
        if(replace)
            transaction.replace(container_id, fragment, tag);
        else
            transaction.add(container_id, fragment, tag);

        if(isAddToBackStack) {
            // Only with this entry does the back button undo the transaction.
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();    // exécute toutes les opérations en attente
    }

    /**
     * Add custom toolbar with a custom home indicator icon.
     * @param toolbar
     * @param displayHomeAsUp
     * @param showTitle
     * @param homeIndicatorIcon
     */
    public void addCustomToolbar(Toolbar toolbar, boolean displayHomeAsUp, boolean showTitle, int homeIndicatorIcon) {
        // The toolbar must become the support action bar first so that the three calls below
        // configure this toolbar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(displayHomeAsUp);
        getSupportActionBar().setDisplayShowTitleEnabled(showTitle);
        getSupportActionBar().setHomeAsUpIndicator(homeIndicatorIcon);
    }

    public void navigationBackButtonProcess(Toolbar toolbar){
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the toolbar's navigation icon to the same back handling as the system back
                // button.
                onBackPressed();
            }
        });
    }

    /**
     * Launch an activity.
     * @param activityClass
     */
    public void launchActivity(Class<? extends Activity> activityClass){
        C4AppCompatActivity.launchActivity(this, activityClass);
    }

}
