/*
 * Shows the wishlist as three groups (coupons, products and needs) and acts as the view of a
 * presenter created in onCreateView. Button taps, and item actions coming back from the group
 * views as delegate calls, are forwarded to the presenter. The presenter answers through the View
 * methods here: list or empty state, progress, snackbars, confirmation dialogs and navigation to
 * other screens. On each resume the presenter is registered on the event bus and asked for the
 * list; on each pause it is told of the pause and then unregistered.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.EcouponActivity;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.StoreMapActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.wishlist.WishlistInjection;
import com.cysanex.carrefouretmoi.wishlist.checkout.WishListCheckoutActivity;
import com.cysanex.carrefouretmoi.wishlist.list.group.WishlistGroupAdapter;
import com.cysanex.carrefouretmoi.wishlist.list.group.WishlistGroupConfiguration;
import com.cysanex.carrefouretmoi.wishlist.list.group.WishlistGroupView;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.framework.android.util.C4AppCompatActivity;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wishlist: its coupons, products (with their place in the store when known) and needs, to
 * check in the basket, delete, scan into, share and check out.
 */
public class WishlistListFragment extends C4Fragment implements WishlistListContract.View,
        WishlistGroupAdapter.IWishlistGroupAdapterDelegate {

    private static final String ARG_OPEN_MICRO = "arg.open.micro";

    private WishlistListContract.UserActionsListener mActionsListener;
    private View mProgress;
    private TextView mEmptyView;
    private WishlistGroupView mCouponsGroup;
    private WishlistGroupView mProductsGroup;
    private WishlistGroupView mNeedsGroup;
    private ScanProductFragment mScanProductFragment;

    /**
     * The flag travels in the fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static WishlistListFragment newInstance(boolean openMicro) {
        WishlistListFragment fragment = new WishlistListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_OPEN_MICRO, openMicro);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wishlist_fragment_list, container, false);
        mProgress = rootView.findViewById(R.id.wishlist_list_progress);
        mEmptyView = (TextView) rootView.findViewById(R.id.wishlist_list_empty);
        mCouponsGroup = (WishlistGroupView) rootView.findViewById(R.id.wishlist_list_coupons_group);
        mProductsGroup = (WishlistGroupView) rootView.findViewById(R.id.wishlist_list_products_group);
        mNeedsGroup = (WishlistGroupView) rootView.findViewById(R.id.wishlist_list_needs_group);

        // A new presenter is made each time the view is created, from the shared managers. The
        // host activity has to be a C4AppCompatActivity, because its location helper is taken
        // through a cast.
        mActionsListener = new WishlistListPresenter(WishlistInjection.getCatalogManager(),
                WishlistInjection.getCouponFidManager(), StoreLocatorInjection.getStoreLocatorManager(),
                IndoorGeolocInjection.getIndoorGeolocManager(), this,
                ((C4AppCompatActivity) getActivity()).getLocationHelper());

        rootView.findViewById(R.id.wishlist_list_scan_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap makes a new scan dialog bound to the presenter and keeps it, so a later
                // camera permission answer can reach it.
                mScanProductFragment = ScanProductFragment.newInstance(mActionsListener);
                mScanProductFragment.show(getChildFragmentManager(), ScanProductFragment.class.getSimpleName());
            }
        });
        rootView.findViewById(R.id.wishlist_list_checkout_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionsListener.checkout();
            }
        });
        rootView.findViewById(R.id.wishlist_list_delete_all_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionsListener.deleteAll();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both steps run on every resume, so coming back to the screen reloads the list.
        mActionsListener.registerEventBus();
        mActionsListener.showList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reverses the order of onResume: the presenter is told of the pause while still
        // registered, and is unregistered afterwards.
        mActionsListener.onScreenPaused();
        mActionsListener.unregisterEventBus();
    }

    /**
     * The camera permission's answer, handed on to the scan.
     */
    public void notifyScanFragmentWithPermission(boolean granted) {
        // Acts only on a granted permission while the dialog is still attached. The dialog is then
        // replaced by a fresh one, so the scan starts again with the camera now allowed. A refusal
        // leaves the dialog as it is.
        if (mScanProductFragment != null && mScanProductFragment.isAdded() && granted) {
            mScanProductFragment.dismiss();
            mScanProductFragment = ScanProductFragment.newInstance(mActionsListener);
            mScanProductFragment.show(getChildFragmentManager(), ScanProductFragment.class.getSimpleName());
        }
    }

    @Override
    public void showList(List<ECoupon> couponList, List<CGWishlist> productList, Map<String, Hit> productLocationMap,
                         List<String> needProductList, List<String> needProductItems, int alertsNumber) {
        // The empty text is hidden here; only showEmptyList shows it.
        mEmptyView.setVisibility(View.GONE);

        List<WishlistGroupConfiguration.WishlistGroupItem> coupons = new ArrayList<>();
        for (ECoupon coupon : couponList) {
            WishlistGroupConfiguration.WishlistCouponItem item = new WishlistGroupConfiguration.WishlistCouponItem();
            item.setText(coupon.getLabel());
            item.setData(coupon);
            coupons.add(item);
        }
        List<WishlistGroupConfiguration.WishlistGroupItem> products = new ArrayList<>();
        for (CGWishlist product : productList) {
            // Products are matched to store locations by EAN. A null map or a missing entry gives
            // a plain product item, and a match gives the geolocalized subtype carrying the hit.
            Hit hit = productLocationMap == null ? null : productLocationMap.get(product.getProductHeader().getEan());
            WishlistGroupConfiguration.WishlistProductItem item;
            if (hit != null) {
                WishlistGroupConfiguration.WishlistGeolocalizedProductItem located = new WishlistGroupConfiguration.WishlistGeolocalizedProductItem();
                located.setHit(hit);
                item = located;
            } else {
                item = new WishlistGroupConfiguration.WishlistProductItem();
            }
            // Name and product are set after the item type is chosen, so both kinds of item get
            // them.
            item.setText(product.getProductHeader().getName());
            item.setData(product);
            products.add(item);
        }
        List<WishlistGroupConfiguration.WishlistGroupItem> needs = new ArrayList<>();
        // Other needs come first and meal planner items after; each item keeps its source for the
        // need delegate methods below.
        addNeeds(needs, needProductList, WishlistGroupConfiguration.EnumNeedProductSource.OTHERS);
        addNeeds(needs, needProductItems, WishlistGroupConfiguration.EnumNeedProductSource.MEALPLANNER_RECIPE);

        showGroup(mCouponsGroup, R.string.wishlist_list_coupons_title, coupons);
        showGroup(mProductsGroup, R.string.wishlist_list_products_title, products);
        showGroup(mNeedsGroup, R.string.wishlist_list_needs_title, needs);
    }

    /**
     * A null key list adds nothing; each key serves both as the shown text and as the item key.
     */
    private static void addNeeds(List<WishlistGroupConfiguration.WishlistGroupItem> needs, List<String> keys,
                                 WishlistGroupConfiguration.EnumNeedProductSource source) {
        if (keys != null) {
            for (String key : keys) {
                WishlistGroupConfiguration.WishlistNeedProductItem item = new WishlistGroupConfiguration.WishlistNeedProductItem();
                item.setText(key);
                item.setKeyItem(key);
                item.setSource(source);
                needs.add(item);
            }
        }
    }

    private void showGroup(WishlistGroupView groupView, int titleId, List<WishlistGroupConfiguration.WishlistGroupItem> items) {
        // A group with no items is hidden, but its configuration is still replaced so that it
        // holds the empty list.
        groupView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // A new configuration is built on every call, open by default and with this fragment as
        // delegate.
        WishlistGroupConfiguration configuration = new WishlistGroupConfiguration();
        configuration.setTitleGroup(getString(titleId));
        configuration.setIndicGroupOpenDefault(true);
        configuration.setGroupItemList(items);
        configuration.setDelegate(this);
        // initGroup runs only the first time, while the view has no configuration yet; later calls
        // just swap the configuration and update.
        if (groupView.getConfiguration() == null) {
            groupView.setConfiguration(configuration);
            groupView.initGroup();
            groupView.updateGroup();
        } else {
            groupView.setConfiguration(configuration);
            groupView.updateGroup();
        }
    }

    @Override
    public void showEmptyList() {
        // All three groups are hidden, which leaves the empty text as the only content.
        mEmptyView.setVisibility(View.VISIBLE);
        mCouponsGroup.setVisibility(View.GONE);
        mProductsGroup.setVisibility(View.GONE);
        mNeedsGroup.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void confirmProductScan() {
        // Snackbars are shown through BaseActivity's helper on the host activity.
        BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_list_product_added));
    }

    @Override
    public void noProductFoundForScan() {
        BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_list_no_product_found));
    }

    @Override
    public void gotoProductGeolocation(Hit selectedHit) {
        StoreMapActivity.startActivityStoreMap(getActivity(), ContextManager.getFavoriteStore(), selectedHit);
    }

    @Override
    public void openCatalogues() {
        startActivity(new Intent(getActivity(), CatalogListActivity.class));
    }

    @Override
    public void openCoupons() {
        EcouponActivity.startActivity(getActivity());
    }

    @Override
    public void confirmCheckout(int alertsNumber) {
        // The message is formatted with the alert count. Both answers go to the presenter: true
        // for yes, false for no.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.wishlist_list_confirm_checkout, alertsNumber))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActionsListener.receiveCustomerConfirmation(true);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActionsListener.receiveCustomerConfirmation(false);
                    }
                })
                .show();
    }

    @Override
    public void confirmDeleteAll() {
        // Only yes reaches the presenter; no just closes the dialog and keeps the list.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.wishlist_list_confirm_delete_all)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActionsListener.deleteAllImmediately();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .show();
    }

    @Override
    public void openCheckout(boolean showOldCouponPopup) {
        WishListCheckoutActivity.startActivity(getActivity());
    }

    @Override
    public void informItemDeletedSuccessfully() {
        BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_list_item_deleted));
    }

    @Override
    public void informListDeletedSuccessfully() {
        BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_list_deleted));
    }

    @Override
    public void shareActionWithData(List<CGWishlist> wishlistProducts, List<String> wishlistCoupons, List<String> wishlistAlerts) {
        // One line per entry: product names, then coupons, then alerts, each ending in a newline.
        // Empty lists give empty text.
        StringBuilder text = new StringBuilder();
        for (CGWishlist product : wishlistProducts) {
            text.append(product.getProductHeader().getName()).append('\n');
        }
        for (String coupon : wishlistCoupons) {
            text.append(coupon).append('\n');
        }
        for (String alert : wishlistAlerts) {
            text.append(alert).append('\n');
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text.toString());
        // A null chooser title leaves the system's default title.
        startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void executeInMainThread(Runnable runnable) {
        // Once the fragment is detached it has no activity, and the runnable is dropped instead of
        // being run.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void showOnlyCard(String msg) {
        BaseActivity.showInfoSnackbar(getActivity(), msg);
    }

    @Override
    public void notifyOldCouponsAviaible(boolean show) {
        // Nothing is shown when the flag is false.
        if (show) {
            BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.wishlist_list_old_coupons));
        }
    }

    @Override
    public void goBackToHome() {
        // Starts the home screen; the current activity is not finished here.
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    @Override
    public void onDeleteProduct(CGWishlist item) {
        // Products, coupons and other needs all go to the presenter's overloaded delete, which is
        // chosen by the argument's type.
        mActionsListener.delete(item);
    }

    @Override
    public void onCheckProdcutItem(CGWishlist item) {
        // Checking a product and tapping it both toggle its checked state in the presenter.
        mActionsListener.toggleCheckout(item);
    }

    @Override
    public void onClickOnProduct(CGWishlist item) {
        mActionsListener.toggleCheckout(item);
    }

    @Override
    public void onClickOnGeolocalizedProductIcon(CGWishlist item, Hit hit) {
        // The product itself is ignored; only its location hit is passed on.
        mActionsListener.geolocalizeProduct(hit);
    }

    @Override
    public void onDeleteCouponItem(ECoupon item) {
        mActionsListener.delete(item);
    }

    @Override
    public void onCheckCouponItem(ECoupon item) {
        mActionsListener.toggleCheckout(item);
    }

    @Override
    public void onClickOnCoupon(ECoupon item) {
        // As with products, a tap on a coupon toggles it just as a check does.
        mActionsListener.toggleCheckout(item);
    }

    @Override
    public void onDeleteNeedProductItem(String item, WishlistGroupConfiguration.EnumNeedProductSource source) {
        // Meal planner items go to the recipe-specific removal, and items from any other source go
        // to the plain one.
        if (source == WishlistGroupConfiguration.EnumNeedProductSource.MEALPLANNER_RECIPE) {
            mActionsListener.deleteMealPlannerRecipe(item);
        } else {
            mActionsListener.delete(item);
        }
    }

    @Override
    public void onCheckNeedProductItem(String item, WishlistGroupConfiguration.EnumNeedProductSource source) {
        // Splits by source in the same way as deletion.
        if (source == WishlistGroupConfiguration.EnumNeedProductSource.MEALPLANNER_RECIPE) {
            mActionsListener.toggleCheckoutMealPlannerRecipe(item);
        } else {
            mActionsListener.toggleCheckout(item);
        }
    }
}
