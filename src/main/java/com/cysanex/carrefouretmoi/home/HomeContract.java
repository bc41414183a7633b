/*
 * Declares the two sides of the home screen contract: View lists the updates the screen must
 * apply, and UserActionsLister lists the loads and events a controller handles for it.
 */
package com.cysanex.carrefouretmoi.home;

import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

public class HomeContract {

    /**
     * Callbacks the controller uses to update the screen: snackbar, progress, user name, favourite
     * store, catalog, coupon, loyalty and wishlist boxes.
     */
    public interface View {

        void showSnack(final int helpTextcontent);

        void setProgressIndicator(final boolean display);

        void updateUserNameTextView(final String userName);

        void updateUserNameTextView(final int userNameText);

        void updateFavoriteStoreBox();

        void updateFavStoreLastCatalogDisplayedPref(final int displayedCatalogPosition);

        void updateNoFavStoreLastCatalogDisplayedPref(final String catalogUrl);

        void updateCouponsCardCounter(int couponCardCounter);

        void showCatalogListUi();

        void updateCatalogBox(final String catalogUrl, CatalogHeader.CatalogOrientation catalogOrientation);

        void updateLoyaltyHomeView();

        /**
         * Lets work started off the UI thread hand screen updates back to the main thread.
         */
        void executeOnMainThread(Runnable runnable);

        void updateLoyaltyCardBalanceDetails();

        void displayInterstitial(final String jsonString, final String linkToDl);

        /**
         * Takes the wishlist total and the in-store and drive availability counts together.
         */
        void updateWishlistCardCounter(int values, int isAvailableInStoresCount, int isAvailableInDriveCount);
        void displayNoInternetText();
    }

    /**
     * Operations the screen asks the controller for, covering account, catalogs, stores, coupons,
     * ads and connectivity changes.
     */
    public interface UserActionsLister {

        void initMyAccountCard();

        void initLastDisplayedCatalog(final String catalogUrl, final int displayedCatalogPosition);

        void loadIndoorGeolocStores();

        void loadStore();

        void loadCatalogs(boolean takeFav);

        void onConnectivityChange(boolean isConnected);

        void loadNewCoupons(boolean refresh);

        boolean isPersonalSpaceLogged();

        void updateWhishlistBoxWithCoupons(ECWallet items);

        void loadAd();

        /**
         * Lifecycle hook for the controller when the screen is destroyed.
         */
        void onDestroy();
    }

}
