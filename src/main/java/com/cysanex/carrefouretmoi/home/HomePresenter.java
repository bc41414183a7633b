/*
 * Drives the home screen: it registers on the default EventBus when built, asks the catalog,
 * coupon, store, ad and indoor-plan managers for data, and turns the events and callbacks they
 * send back into view updates. The catalog box alternates between entries. With no favorite store
 * it swaps between hypermarket and market formats based on the last format shown. With a favorite
 * store it swaps between that store's first two catalogs by start date, using the last index the
 * view saved. initLastDisplayedCatalog should run before loadCatalogs so the swap starts from the
 * saved state, and onDestroy must run to unregister from the bus.
 */
package com.cysanex.carrefouretmoi.home;

import android.support.annotation.NonNull;
import android.util.Log;

import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.adserver.AdServerManager;
import com.cysanex.carrefouretmoi.adserver.AdServerResult;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.data.event.CatalogErrorEvent;
import com.cysanex.carrefouretmoi.catalog.utils.CatalogStartDateComparator;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.c4catalog.util.CatalogHeaderWrapper;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the home activity.
 */
public class HomePresenter implements HomeContract.UserActionsLister, CatalogHeaderWrapper.CatalogHeaderByStoreInterface {

    private static final String TAG = "HomePresenter";
    /**
     * Reference to the home view.
     */
    private final HomeContract.View mHomeView;

    /**
     * Reference to the catalog manager.
     */
    private final CatalogManager mCatalogManager;

    /**
     * Reference of the personal space manager
     */
    private final PersonalSpaceManager mPersonalSpaceManager;

    /**
     * Used by loadStore to refresh the favorite store's data by looking it up by name.
     */
    private final StoreLocatorManager mStoreLocatorManager;

    /**
     * Used only from the background thread started in loadIndoorGeolocStores.
     */
    private final IndoorGeolocManager mIndoorGeolocManager;

    /**
     * Store format of the last displayed catalog if no favorite store.
     */
    private String mLastTypeDisplayedForNoFavorite;

    /**
     * Index of the last displayed catalog if favorite store.
     */
    private int mLastIdxDisplayedForFavorite;

    /**
     * Create a presenter and link it to the specified view.
     *
     * @param homeView home view
     */
    public HomePresenter(@NonNull HomeContract.View homeView,
                         PersonalSpaceManager pPersonalSpaceManager) {
        mHomeView = homeView;
        mPersonalSpaceManager = pPersonalSpaceManager;
        // The managers come from the injection helpers rather than the caller; only the personal
        // space manager and view are passed in.
        mCatalogManager = CatalogInjection.getCatalogManager();
        mStoreLocatorManager = StoreLocatorInjection.getStoreLocatorManager();
        mIndoorGeolocManager = IndoorGeolocInjection.getIndoorGeolocManager();

        // From here on every @Subscribe method below receives bus events, so the presenter must be
        // fully set up before this call; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives the view's saved preferences; the type steers loadCatalogsWithLightWeight and the
     * index steers onCalatogheaderForStore, where -1 counts as a first display.
     */
    @Override
    public void initLastDisplayedCatalog(String pLastTypeDisplayedForCatalogNoFav,
                                         int pLastIdxDisplayedForCatalogIfFav) {
        mLastTypeDisplayedForNoFavorite = pLastTypeDisplayedForCatalogNoFav;
        mLastIdxDisplayedForFavorite = pLastIdxDisplayedForCatalogIfFav;
    }

    @Override
    public void loadCatalogs(boolean pForceFromNetwork) {
        // The indicator shown here is hidden by onFailedLoadCatalogs, loadCatalogsWithLightWeight
        // or onCalatogheaderForStore, whichever path the answer takes.
        mHomeView.setProgressIndicator(true);
        // Nothing is returned; this class picks up the outcome in its CatalogHeaderWrapper and
        // ErrorLoadCatalogs subscribers.
        mCatalogManager.findAllCatalogsHeader(pForceFromNetwork, null);
    }

    @Subscribe
    public void onSuccessLoadCatalogs(CatalogHeaderWrapper pCatalogHeaderWrapper) {
        // This list is only used when there is no favorite store; the favorite path gets its
        // fallback list from the wrapper callback instead.
        List<CatalogHeader> catalogHeaderList = pCatalogHeaderWrapper.getCatalogHeaderByWeight(false);
        StoreLocatorStore mFavoriteStoreAsStore = ContextManager.getFavoriteStore();
        if (mFavoriteStoreAsStore == null) {
            loadCatalogsWithLightWeight(catalogHeaderList);
        }
        else {
            // Passing this as the callback routes the answer to onCalatogheaderForStore, along
            // with a light-weight list for fallback.
            pCatalogHeaderWrapper.getCatalogHeaderForStore(mFavoriteStoreAsStore.getCarrefourStoreUid(), this);
        }
    }

    @Subscribe
    public void onFailedLoadCatalogs(CatalogErrorEvent.ErrorLoadCatalogs pError) {
        mHomeView.setProgressIndicator(false);
        // A load failure is reported to the user as a missing connection, whatever its cause.
        mHomeView.displayNoInternetText();
    }

    /**
     * Picks the format opposite to the last one shown, so the box alternates. Example: last
     * "HYPER" or "CARREFOUR" leads to a search for "CARREFOUR MARKET". Last "CARREFOUR MARKET" or
     * null leads to "CARREFOUR" or "HYPER". The format found is saved, which flips the choice next
     * time.
     */
    public void loadCatalogsWithLightWeight(List<CatalogHeader> pCatalogHeaderList) {
        PLog.d(TAG, "onSuccessLoadCatalogsWithHeavyWeight called with event=" + pCatalogHeaderList);
        CatalogHeader firstCatalogHeader;

        // A null or empty list leaves the catalog box unchanged and only hides the progress
        // indicator.
        if (pCatalogHeaderList != null && !pCatalogHeaderList.isEmpty()) {
            // sort catalogs by start date and load the most recent
            Collections.sort(pCatalogHeaderList, new CatalogStartDateComparator());

            // The comparison is case-insensitive and null-tolerant, so an unset last type falls
            // through to the hypermarket search.
            boolean loadHyperCarrefourCatalog = true;
            if ("CARREFOUR".equalsIgnoreCase(mLastTypeDisplayedForNoFavorite) || "HYPER".equalsIgnoreCase(mLastTypeDisplayedForNoFavorite)) {
                loadHyperCarrefourCatalog = false;
            }

            if (!loadHyperCarrefourCatalog) {
                firstCatalogHeader = getFirstCatalogOfType(pCatalogHeaderList, "CARREFOUR MARKET");
            }
            else {
                firstCatalogHeader = getFirstCatalogOfType(pCatalogHeaderList, "CARREFOUR", "HYPER");
            }

            // no catalog of the wanted store type
            if (firstCatalogHeader != null) {
                // Saving the shown format is what makes the next call search the other format.
                mHomeView.updateNoFavStoreLastCatalogDisplayedPref(firstCatalogHeader.getStoreFormat());
                // If no catalog of the wanted format exists, this block is skipped and the
                // previous box content stays.
                mHomeView.updateCatalogBox(getCoverUrlFromCatalog(firstCatalogHeader), firstCatalogHeader.getCatalogOrientation());
            }
        }

        // Reached on every path, so the indicator shown in loadCatalogs is cleared even when
        // nothing is displayed.
        mHomeView.setProgressIndicator(false);
    }

    /**
     * Retrieve the first catalog that matches the specified store type in a list of catalogs.
     *
     * @param pCatalogHeaders  a list of catalog
     * @param pCatalogStoreType array of catalog type
     * @return catalog if exists, otherwise null
     */
    private CatalogHeader getFirstCatalogOfType(List<CatalogHeader> pCatalogHeaders, String... pCatalogStoreType) {
        // Catalogs form the outer loop, so list order wins over the order of the given types;
        // after the sort the first match in sort order is returned, or null if none match.
        CatalogHeader lFoundCatalogHeader = null;
        for (CatalogHeader lCurrentCatalogHeader : pCatalogHeaders) {
            for (String lCurrentCatalogStoreType : pCatalogStoreType) {
                if (lCurrentCatalogHeader.getStoreFormat().equalsIgnoreCase(lCurrentCatalogStoreType)) {
                    lFoundCatalogHeader = lCurrentCatalogHeader;
                    return lFoundCatalogHeader;
                }
            }
        }
        return lFoundCatalogHeader;
    }

    @Override
    public void onCalatogheaderForStore(String pStoreId, List<CatalogHeader> pCatalogForStoreList, List<CatalogHeader> pLightWeightCatalogs) {
        // Hidden before the fallback so it is cleared on both paths.
        mHomeView.setProgressIndicator(false);
        // If no catalog are available for the store, load catalogs following the 'no favorite store' scenario
        if (pCatalogForStoreList == null || pCatalogForStoreList.isEmpty()) {
            // A favorite store with no catalogs of its own falls back to the no-favorite format
            // alternation, using the light-weight list.
            loadCatalogsWithLightWeight(pLightWeightCatalogs);
            return;
        }
        if (pCatalogForStoreList != null && !pCatalogForStoreList.isEmpty()) {
            // sort catalogs by start date and load the most recent
            Collections.sort(pCatalogForStoreList, new CatalogStartDateComparator());
            CatalogHeader lCatalogHeaderToDisplay;

            // Show the first catalog on first display, after the second one was shown, or when only one exists
            if (mLastIdxDisplayedForFavorite == 1 || mLastIdxDisplayedForFavorite == -1 || pCatalogForStoreList.size() == 1) {
                lCatalogHeaderToDisplay = pCatalogForStoreList.get(0);
                mHomeView.updateFavStoreLastCatalogDisplayedPref(0);
            }
            else {
                lCatalogHeaderToDisplay = pCatalogForStoreList.get(1);
                mHomeView.updateFavStoreLastCatalogDisplayedPref(1);
            }
            mHomeView.updateCatalogBox(getCoverUrlFromCatalog(lCatalogHeaderToDisplay), lCatalogHeaderToDisplay.getCatalogOrientation());
            mHomeView.setProgressIndicator(false);
        }
    }

    /**
     * Inserts the catalog id into the configured cover URL pattern with String.format and returns
     * null for a null catalog.
     */
    private String getCoverUrlFromCatalog(CatalogHeader pCatalog) {
        String catalogCoverUrl = null;
        if (pCatalog != null) {
            catalogCoverUrl = String.format(CatalogInjection.getConfiguration().getCatalogCoverUrl(), pCatalog.getId());
        }
        return catalogCoverUrl;
    }

    /**
     * launch adserver request for interstitial if not displayed yet
     */
    private void doLoadAdServer() {
        // The interstitial is requested only while the manager's displayed flag is false;
        // onSuccessAdserverInterstitial sets it after showing one.
        if (!AdServerManager.getInstance().ismIndicInsterstitialDisplayed()) {
            AdServerManager.getInstance().loadAdServerInterstitial();
        }
    }

    @Subscribe
    public void onSuccessAdserverInterstitial(AdServerResult.AdSInterstitial[] adsInterstitial) {
        // Only a result of exactly one ad is shown; a null, empty or larger array is ignored and
        // the flag stays false, so a later loadAd asks again.
        if (adsInterstitial != null && adsInterstitial.length == 1) {
            AdServerResult.AdSInterstitial lAds = adsInterstitial[0];
            mHomeView.displayInterstitial(lAds.content, lAds.clic);
            AdServerManager.getInstance().setmIndicInsterstitialDisplayed(true);
        }
    }

    /**
     * Counts coupons whose status is SELECTED or IN_CART; a null wallet or an empty coupon
     * collection gives 0. updateCouponsCardCounter also subscribes to ECWallet, so each wallet
     * event refreshes both counters.
     */
    @Override
    @Subscribe
    public void updateWhishlistBoxWithCoupons(ECWallet ecWallet) {
        List<ECoupon> couponsInCart = new ArrayList<>();

        if (ecWallet == null) {
        } else {
            Collection<ECoupon> coupons = ecWallet.getCoupons();
            if (coupons == null || coupons.isEmpty()) {
            } else {
                for (ECoupon coupon : coupons) {
                    if (ECouponStatus.SELECTED.getStatus().equals(coupon.getStatus()) ||
                            ECouponStatus.IN_CART.getStatus().equals(coupon.getStatus())) {
                        couponsInCart.add(coupon);
                    }
                }
            }
        }
        doUpdateWishlistCardCounter(couponsInCart.size());
    }

    @Subscribe
    public void onFetchCouponsFailed(ECouponCodeError pCouponError) {
        // On a coupon fetch error the coupon count shows 0, but the wishlist product and user-need
        // counts are still refreshed.
        doUpdateWishlistCardCounter(0);
    }

    /**
     * Sends three counts to the view: the catalog manager's wishlist products, the given coupon
     * count, and user-need products summed from two stored preferences.
     */
    private void doUpdateWishlistCardCounter(int sizeCoupons) {
        UserNeedProduct lUserNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        UserNeedProduct lMealPlannerUserNeedProduct = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();
        int lNbUserNeedProduct = UserNeedProduct.count(lUserNeedProduct) + UserNeedProduct.count(lMealPlannerUserNeedProduct);
        mHomeView.updateWishlistCardCounter(mCatalogManager.getWishlistProducts().size(), sizeCoupons, lNbUserNeedProduct);
    }

    /**
     * When not forced, a local synchronisation runs first. The remote fetch runs only if the
     * backed-up card is valid and has a password, so an unlinked card gets no network request.
     */
    @Override
    public void loadNewCoupons(boolean pForceFromNetwork) {
        AccountCard lAccountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
        if (!pForceFromNetwork) {
            CouponFidInjection.getInstance().synchronizeUpdateCoupons();
        }
        if (AccountCard.isValideAndHasPwd(lAccountCard)) {
            CouponFidInjection.getInstance().requestForFetchEcoupons(pForceFromNetwork);
        }
    }

    /**
     * Shows NEW plus VIEWED coupons; for example 2 new and 3 viewed gives 5. A null wallet shows
     * 0.
     */
    @Subscribe
    public void updateCouponsCardCounter(ECWallet pUpdatedWallet) {
        int lNewCounterValue = 0;
        if (pUpdatedWallet != null) {
            lNewCounterValue = pUpdatedWallet.getCouponsWithStatus(ECouponStatus.NEW).size();
            lNewCounterValue += pUpdatedWallet.getCouponsWithStatus(ECouponStatus.VIEWED).size();
        }
        mHomeView.updateCouponsCardCounter(lNewCounterValue);
    }

    @Override
    public void onDestroy() {
        // Without this the bus keeps a reference to the presenter, and through it the view, and
        // keeps delivering events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConnectivityChange(boolean pAisConnectedToNetwork) {
    }

    /**
     * Refreshes the stored favorite store by name. A non-null answer replaces the stored favorite
     * and redraws the favorite store box. A null answer is ignored and errors are only logged, so
     * the old stored store stays in place.
     */
    @Override
    public void loadStore() {
        PLog.d(TAG, "loadStore() called.");
        // get favorite store
        StoreLocatorStore favoriteStoreFromSettings = ContextManager.getFavoriteStore();

        // if has favorite, update data for the favorite store
        if (favoriteStoreFromSettings != null) {
            mStoreLocatorManager.getStoreByName(favoriteStoreFromSettings.getName(), new C4NetworkManager.Callback<StoreLocatorStore>() {
                @Override
                public void onResponse(StoreLocatorStore pReturnedStore) {
                    StoreLocatorStore storeLocatorStore = pReturnedStore;
                    if (storeLocatorStore != null) {
                        ContextManager.setFavoriteStore(storeLocatorStore);
                        // update the favorite store home view
                        if (mHomeView != null) {
                            mHomeView.updateFavoriteStoreBox();
                        }
                    }
                }

                @Override
                public void onException(C4Exception pC4Exception) {
                    Log.e(TAG, "error loading store:" + pC4Exception.toString());
                }
            });
        }
    }

    @Override
    public void loadAd() {
        doLoadAdServer();
    }

    @Override
    public void loadIndoorGeolocStores() {
        // A new thread is started on each call, so repeated calls can run several cache updates at
        // once.
        Thread lUpdateStorePlansForCache = new Thread() {
            @Override
            public void run() {
                super.run();
                // Failures go to the empty onFailed, which leaves the favorite store's indoor flag
                // unchanged.
                mIndoorGeolocManager.getStorePlansForCache(new IndoorGeolocManager.GetStorePlansCallback() {
                    @Override
                    public void onGetStorePlansSuccess(final InfoOfPlan pInfoOfPlan) {
                        // The result is applied through the view's main-thread executor, not on
                        // this background thread.
                        mHomeView.executeOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                // The favorite store is read when the runnable runs, so if none is
                                // set then, the plan info is dropped.
                                StoreLocatorStore lFav = ContextManager.getFavoriteStore();
                                if (lFav != null) {
                                    // The indoor geolocation flag becomes whether the plan info
                                    // covers the favorite store's code.
                                    lFav.setHasIndoorGeolocation(pInfoOfPlan.hasIndoorGeoloc(lFav.getAnabelCode()));
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(IndoorGeolocManager.IndoorGeolocErrorCode pIndoorGeolocErrorCode, String pMessage, Throwable pThrowable) {

                    }
                });
            }
        };
        lUpdateStorePlansForCache.start();
    }

    /**
     * Logs each header's id, name, store format and page count at error level, then a separator
     * line.
     */
    public static void dumpCatalogs(List<CatalogHeader> pCatalogHeaders, String pName) {
        for (CatalogHeader catalogHeader : pCatalogHeaders) {
            PLog.e(pName, catalogHeader.getId() + "  name: " + catalogHeader.getName() + "  storeFormat: " + catalogHeader.getStoreFormat() + " number of pages: " + catalogHeader.getNbPage());
        }
        PLog.e("-------------------------------------------------------------------------------------------");
    }

    /**
     * A logged-in user sees their stored first name; otherwise a welcome question string is shown.
     * Any exception while reading the stored data is printed, and the text view is then left
     * unchanged.
     */
    @Override
    public void initMyAccountCard() {
        if (AppUtil.isPersonalSpaceLogged()) {
            try {
                mHomeView.updateUserNameTextView(PersonalSpaceInjection.getPersonalSpaceManager()
                        .getPersonalSpaceDataFromPrefs().getFirstName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mHomeView.updateUserNameTextView(R.string.personal_space_existing_login_welcome_text_question);
        }
    }

    @Override
    public boolean isPersonalSpaceLogged() {
        // Uses PersonalSpaceUtils for the login check, while initMyAccountCard uses
        // AppUtil.isPersonalSpaceLogged.
        return PersonalSpaceUtils.isLoggedPersonalSpace();
    }
}
