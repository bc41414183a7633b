/*
 * Hosts the store search screen. On creation and on each new intent it builds a fresh search
 * fragment whose arguments come from the intent's favorite flag, a deep link's query parameters or
 * a gas-stations-only extra. While it is resumed, connectivity changes, location availability and
 * location permission grants go to the fragment, and filter results go to the injected user
 * actions listener. Static helpers start the screen in its plain, favorite-on-map or
 * gas-stations-only modes, and destroying the screen records that the store finder has been
 * opened.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.filter.FilterActivity;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4BundleBuilder;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;
import com.cysanex.mobile.android.framework.filter.Filter;

/**
 * This activity is the main Store Locator activity. It allows to search for stores and to see them on a Map.
 */
public class StoreLocatorStoreSearchActivity extends BaseActivity implements C4ConnectivityHelper.ConnectivityChangeListener {

    /**
     * Log tag used by onResume.
     */
    public static final String TAG = "StoreSearchActivity";
    public static final String ID_COACHMARK_SHOP_NEXT_TO_ME = "id_coachmark_shop_next_to_me";
    /**
     * Boolean extra read in onNewIntent; when true, the fragment is built to display the favorite
     * store.
     */
    public static final String EXTRA_DISPLAY_FAVORITE_STORE = "displayFavoriteStore";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.storelocator_activity_storesearch);
        setupAppBar(getString(R.string.storelocator_activity_title));

        Intent intent = getIntent();
        // Routes the launching intent through onNewIntent, so a first launch and later relaunches
        // share the same fragment setup.
        onNewIntent(intent);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The favorite flag is read from the intent argument. Each
        // setArguments call below replaces the whole argument bundle.
        StoreLocatorStoreSearchFragment fragment = StoreLocatorStoreSearchFragment.newInstance(intent != null && intent.getBooleanExtra(EXTRA_DISPLAY_FAVORITE_STORE, false));

        // A null intent installs no fragment; only a non-null intent reaches initFragment.
        if (null != intent) {
            if (null != intent.getData()) {
                Uri uri = intent.getData();
                if (uri != null) {
                    Bundle fragmentBundle = handleDeeplinkings(uri);
                    fragment.setArguments(fragmentBundle);
                }
            }
            // Checked after the deep link, so when both are present the gas-only bundle replaces
            // the deep-link bundle and its search text or list mode is lost.
            if (intent.hasExtra("extra.gas.stations.only")) {
                fragment.setArguments(new C4BundleBuilder().putBoolean("extra.gas.stations.only", intent.getBooleanExtra("extra.gas.stations.only", false)).build());
            }
            // Runs for every non-null intent, even one with no data and no extras.
            initFragment(R.id.fragmentContainer, fragment, true);
        }
    }

    @NonNull
    private Bundle handleDeeplinkings(Uri uri) {
        Bundle fragmentBundle = new Bundle();
        PLog.d("DeeplinkingRouting", "the host is " + uri.getHost());
        // handle params from navigation
        if (!TextUtils.isEmpty(uri.getQueryParameter("option"))) {
            // The isEmpty check above guarantees the parameter is non-null here, so equals cannot
            // throw.
            if (uri.getQueryParameter("option").equals("gas")) {
                fragmentBundle.putBoolean("extra.gas.stations.only", true);
            } else if (uri.getQueryParameter("option").equals("drive")) {
                fragmentBundle.putBoolean("extra.drive.only", true);
            } else if (uri.getQueryParameter("option").equals("banque")) {
                fragmentBundle.putBoolean("extra.banque.only", true);
            }
        } else {
            if (getResources().getString(R.string.host_stores).equals(uri.getHost())) {
                String mode;
                String texte;
                mode = uri.getQueryParameter("mode");
                texte = uri.getQueryParameter("texte");
                PLog.d("DeeplinkingRouting", "option is " + mode);
                if ("list".equals(mode)) {
                    fragmentBundle.putBoolean("extra_store_list", true);
                }

                if (!TextUtils.isEmpty(texte)) {
                    PLog.d("DeeplinkingRouting", "searched text is " + texte);
                    fragmentBundle.putString("texte", texte);
                }
            }
        }
        return fragmentBundle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        PLog.d(TAG, "onResume()");
        // Monitoring starts on every resume; the activity itself is the connectivity listener and
        // relays each change to the fragment.
        startMonitoringConnectivity(this);
        // The container's fragment is cast to the location availability listener, so any fragment
        // onNewIntent installs must implement that interface.
        startMonitoringGpsAvailability((C4LocationHelper.LocationAvailabilityListener) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        // Location permission is checked only while GPS is available; the answer arrives in
        // onRequestPermissionsResult.
        if (isGpsAvailable()) checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the first opening on destroy, whichever path closed the screen.
        updatePreferences();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the default filter request code is handled; the filter
        // returned under key.filter goes to the injected listener, not to the fragment.
        if (requestCode == FilterActivity.FILTER_DEFAULT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            StoreLocatorStoreSearchContract.UserActionsListener mUserActionsListener = StoreLocatorInjection.getStoreSearchUserActionsListener();
            mUserActionsListener.onFilterChanged((Filter) data.getSerializableExtra("key.filter"));
        }
        // super runs for every result, handled here or not, so the base class still receives it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Marks the store finder as already opened.
     */
    private void updatePreferences() {
        // The flag is written only on the first opening; later destroys skip the write.
        if (ContextManager.is1stTimeOpensStoreFinder()) {
            ContextManager.set1stTimeOpensStoreFinder();
        }
    }

    /**
     * Plain launch with no extras, so the fragment gets the favorite flag false and no other
     * arguments.
     */
    public static void startActivitySearchStore(Context context) {
        Intent intent = new Intent(context, StoreLocatorStoreSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launch with the favorite flag set, which onNewIntent passes to the fragment factory.
     */
    public static void startActivityWithFavoriteStoreOnMap(Context context) {
        Intent intent = new Intent(context, StoreLocatorStoreSearchActivity.class);
        intent.putExtra(EXTRA_DISPLAY_FAVORITE_STORE, true);

        context.startActivity(intent);
    }

    public static void startActivitySearchStoreGasStationsOnly(Context context) {
        // Sends a tracking event before launching; onNewIntent copies the extra set below into the
        // fragment's arguments.
        AccencageTrackingManager.getInstance().sendTracking("visite_station_service", "Oui");
        Intent intent = new Intent(context, StoreLocatorStoreSearchActivity.class);
        intent.putExtra("extra.gas.stations.only", true);

        context.startActivity(intent);
    }

    /**
     * Callback when runtime permission result is received.
     * When fine location is granted, asks the fragment to check the GPS and move to the location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PLog.d("DeeplinkingRouting", "onRequestPermissionsResult() called.");

        for (int i = 0; i < permissions.length; ++i) {
            // A grant result of 0 is the platform's granted value. Each matching entry runs the
            // fragment's GPS check and move to the location, and the cast assumes the container
            // holds a store search fragment.
            if (Manifest.permission.ACCESS_FINE_LOCATION.compareTo(permissions[i]) == 0 && grantResults[i] == 0) {
                StoreLocatorStoreSearchFragment fragment = (StoreLocatorStoreSearchFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
                fragment.checkGpsAndMoveToLocation();
            }
        }
    }

    @Override
    public void onConnectivityChange(boolean aServiceAvailable) {
        // Relays the change to the fragment in the container, which must implement the
        // connectivity listener for this cast to succeed.
        C4ConnectivityHelper.ConnectivityChangeListener fragment = (C4ConnectivityHelper.ConnectivityChangeListener) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        fragment.onConnectivityChange(aServiceAvailable);
    }
}
