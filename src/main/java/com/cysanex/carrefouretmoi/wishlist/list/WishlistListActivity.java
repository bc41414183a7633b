/*
 * Hosts the wishlist screens in one fragment container and opens WishlistListFragment on creation
 * and on each new intent, passing the micro option from EXTRA_OPEN_MICRO. Back and up navigation
 * return any other fragment to a fresh list fragment, except the checkout fragment, which leaves
 * normally. Camera permission results with ScanProductFragment.RESQ_CODE go to the list fragment,
 * which passes them on to the scanner. While the soft keyboard is open, the bottom bar and a
 * visible checkout button are hidden, and both come back when it closes.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.wishlist.checkout.WishlistCheckoutFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;

public class WishlistListActivity extends BaseActivity {

    /**
     * Boolean extra written by openWishlist (false) and openCheckoutUi (true).
     */
    public static final String EXTRA_OPEN_CHECKOUT = "should_open_checkout_ui";
    /**
     * Read in onNewIntent and passed to WishlistListFragment.newInstance; if absent it counts as
     * false.
     */
    public static final String EXTRA_OPEN_MICRO = "should_open_micro";

    // flag used to know if the checkout button must be shown or not after keyboard has been hidden
    private boolean indicCheckoutWasVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.wishlist_activity_list);
        setupAppBar(getString(R.string.wishlist_list_title));

        // The launch intent goes through onNewIntent, so the first launch and later intents build
        // the fragment the same way.
        onNewIntent(getIntent());

        ContextManager.addWent(ContextManager.AppWent.SHOPPING_LIST);

        enableKeyboardListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // Each non-null intent builds a new list fragment for the container.
            initFragment(R.id.fragmentContainer, WishlistListFragment.newInstance(intent.getBooleanExtra(EXTRA_OPEN_MICRO, false)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Connectivity monitoring starts only when the current fragment implements
        // ConnectivityChangeListener.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null && fragment instanceof C4ConnectivityHelper.ConnectivityChangeListener) {
            startMonitoringConnectivity((C4ConnectivityHelper.ConnectivityChangeListener) fragment);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Example: from any other fragment, back shows a fresh list; from the list or checkout
        // fragment, back falls to the default behaviour.
        if (fragment != null
                && !(fragment instanceof WishlistListFragment)
                && !(fragment instanceof WishlistCheckoutFragment)) {
            initFragment(R.id.fragmentContainer, WishlistListFragment.newInstance(false));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation follows the same rule as back.
        onBackPressed();
        return true;
    }

    /**
     * Start wishlist list activity
     *
     * @param context the caller
     */
    public static void openWishlist(Context context) {
        Intent intent = new Intent(context, WishlistListActivity.class);
        // NEW_TASK allows the activity to be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_OPEN_CHECKOUT, false);
        context.startActivity(intent);
    }

    /**
     * Start wishlist list activity with the checkout UI requested
     *
     * @param context the caller
     */
    public static void openCheckoutUi(Context context) {
        Intent intent = new Intent(context, WishlistListActivity.class);
        intent.putExtra(EXTRA_OPEN_CHECKOUT, true);
        context.startActivity(intent);
    }

    /**
     * Start wishlist list activity with the micro tab requested
     *
     * @param context the caller
     */
    public static void openMicro(Context context) {
        Intent intent = new Intent(context, WishlistListActivity.class);
        intent.putExtra(EXTRA_OPEN_MICRO, true);
        context.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Results are forwarded only while the list fragment is shown and only for RESQ_CODE. An
        // empty grantResults, as happens when the request is interrupted, counts as refused.
        if (fragment != null && fragment instanceof WishlistListFragment && requestCode == ScanProductFragment.RESQ_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((WishlistListFragment) fragment).notifyScanFragmentWithPermission(true);
            } else {
                ((WishlistListFragment) fragment).notifyScanFragmentWithPermission(false);
            }
        }
    }

    @Override
    protected void onHideKeyboard() {
        super.onHideKeyboard();

        // keyboardListenersAttached comes from BaseActivity; the bottom bar is restored only while
        // the listeners are attached.
        if (keyboardListenersAttached) {
            showBottomBar();
        }

        // test if the checkout button must be shown again
        View checkoutButton = findViewById(R.id.wishlist_checkout_layout);

        // The button is restored only if onShowKeyboard hid it, and the flag is cleared so a later
        // hide does not show it again.
        if (checkoutButton != null && indicCheckoutWasVisible) {
            checkoutButton.setVisibility(View.VISIBLE);
            indicCheckoutWasVisible = false;
        }
    }

    @Override
    protected void onShowKeyboard() {
        super.onShowKeyboard();

        if (keyboardListenersAttached) {
            hideBottomBar();
        }

        // keep track of checkout button visibility and hide it during keyboard opening
        View checkoutButton = findViewById(R.id.wishlist_checkout_layout);

        // Only a visible button is hidden and remembered; a button that was already gone stays
        // gone after the keyboard closes.
        if (checkoutButton != null && checkoutButton.getVisibility() == View.VISIBLE) {
            indicCheckoutWasVisible = true;
            checkoutButton.setVisibility(View.GONE);
        }
    }
}
