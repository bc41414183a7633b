/*
 * Hosts the store detail screen: it reads the store name, a services flag and a fuel-details flag
 * from the launching intent, titles the app bar with the name and installs a
 * StoreLocatorStoreDetailFragment in the container. The static helpers build those intents, and
 * the favorite helper falls back to the search screen when no favorite store is set. On each
 * resume the fragment in the container is registered for connectivity monitoring, so onCreate must
 * have installed it first.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

public class StoreLocatorStoreDetailActivity extends BaseActivity {

    /**
     * Extra key written by startActivityStoreDetailToServices and read in onCreate; both sides use
     * this field, so changing its value changes both.
     */
    public static String shouldShowServices = "shouldShowServices";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.storelocator_activity_storedetail);
        String storeName = getIntent().getStringExtra("store.name");
        // Defaults to false, so a launch through startActivityStoreDetail takes the else branch.
        boolean shouldShowService = getIntent().getBooleanExtra(shouldShowServices, false);
        setupAppBar(storeName);
        StoreLocatorStoreDetailFragment frg;
        Intent intent = getIntent();
        // Both branches read the fuel flag the same way; only the services branch passes the extra
        // third argument true to newInstance.
        if (shouldShowService) {
            boolean withFuel = false;
            if (intent != null) {
                // The extra is absent when the launcher passed null for fuelDetailsOpened, giving
                // false.
                withFuel = intent.getBooleanExtra("extra.fuel.details.opened", false);
            }
            frg = StoreLocatorStoreDetailFragment.newInstance(storeName, withFuel, true);
        } else {
            boolean withFuel = false;
            if (intent != null) {
                withFuel = intent.getBooleanExtra("extra.fuel.details.opened", false);
            }
            frg = StoreLocatorStoreDetailFragment.newInstance(storeName, withFuel);
        }
        initFragment(R.id.fragmentContainer, frg);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looks up, by container id, the fragment that onCreate installed; the cast assumes the
        // container holds that type.
        StoreLocatorStoreDetailFragment fragment = (StoreLocatorStoreDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        startMonitoringConnectivity(fragment);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back, returning to whichever screen launched this one.
        onBackPressed();
        return true;
    }

    ////// METHODS /////////////////////////////////////////////////////////////////////////////////

    public static void startActivityFavoriteStoreOrSearchStore(Context context) {
        StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
        if (favoriteStore != null) {
            // Passing null puts no fuel extra, so the detail opens with the fuel flag false.
            startActivityStoreDetail(context, favoriteStore.getName(), null);
        } else {
            StoreLocatorStoreSearchActivity.startActivitySearchStore(context);
        }
    }

    public static void startActivityStoreDetail(Context context, String storeName, Boolean fuelDetailsOpened) {
        Intent intent = new Intent(context, StoreLocatorStoreDetailActivity.class);
        intent.putExtra("store.name", storeName);
        // Null leaves the extra out rather than storing false explicitly; onCreate reads false
        // either way.
        if (fuelDetailsOpened != null) {
            intent.putExtra("extra.fuel.details.opened", fuelDetailsOpened);
        }
        context.startActivity(intent);
    }

    /**
     * Same as startActivityStoreDetail, but it also sets the services flag so onCreate takes its
     * services branch.
     */
    public static void startActivityStoreDetailToServices(Context context, String storeName, Boolean fuelDetailsOpened) {
        Intent intent = new Intent(context, StoreLocatorStoreDetailActivity.class);
        intent.putExtra("store.name", storeName);
        intent.putExtra(shouldShowServices, true);
        if (fuelDetailsOpened != null) {
            intent.putExtra("extra.fuel.details.opened", fuelDetailsOpened);
        }
        context.startActivity(intent);
    }
}
