/*
 * Loads one store by name and drives the store detail view from it, acting as the view's listener
 * for user actions. openStore fetches the store asynchronously, caches derived values (phone
 * number, one-line address, weekly openings, exceptional dates, today's status), pushes them all
 * to the view through updateView, and then loads the store news. Every other action reads that
 * cached state, so actions that check mStore do nothing until a store has loaded. Favorites are
 * read from and saved through ContextManager, and tagging goes through mZentaTix.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.support.annotation.Nullable;
import android.util.Log;

import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.storelocator.storedetail.service.StoreLocatorServiceHelper;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchUtil;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.android.util.C4TelephonyHelper;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class StoreLocatorStoreDetailPresenter implements StoreLocatorStoreDetailContract.UserActionsListener {

    private static final String TAG = StoreLocatorStoreDetailPresenter.class.getSimpleName();

    private C4ZentaTix mZentaTix;
    /**
     * Set in updateView from the indoor geolocation manager and copied onto the store in
     * toggleFavorite before it is saved as favorite.
     */
    private boolean mIndoorGeolocationEnabled;
    /**
     * Null until openStore gets a non-null store; the guarded actions use this to ignore clicks
     * before loading.
     */
    private StoreLocatorStore mStore;
    private String mOneLineAddress;
    /**
     * After loading, holds every exceptional date except the nearest upcoming one, which openStore
     * removes and keeps in mNearestExceptionalDateInfos.
     */
    private List<StoreLocatorOpeningsHelper.ExceptionalDateInfo> exceptionalDateInfos;
    private StoreLocatorOpeningsHelper.OpeningStatus mTodayOpeningStatus;
    private StoreLocatorOpeningsHelper.ExceptionalDateInfo mNearestExceptionalDateInfos;
    private StoreLocatorOpeningsHelper.DayByDayOpeningInfo mOpeningInfo;
    private String mFilteredPhoneNumber;
    private final StoreLocatorStoreDetailContract.View mStoreDetailView;

    private final StoreLocatorManager mStoreLocatorManager;
    private final IndoorGeolocManager mIndoorGeolocManager;
    private ConfigManager mConfigManager;


    public StoreLocatorStoreDetailPresenter(ConfigManager configManager, StoreLocatorManager storeLocatorManager,
                                            IndoorGeolocManager indoorGeolocManager, C4ZentaTix zentaTix,
                                            StoreLocatorStoreDetailContract.View storeDetailView, boolean withFuelDetailsOpened) {
        mConfigManager = configManager;
        mStoreLocatorManager = storeLocatorManager;
        mIndoorGeolocManager = indoorGeolocManager;
        mZentaTix = zentaTix;
        mStoreDetailView = storeDetailView;
    }


    @Override
    public void openStore(final @Nullable String storeName) {
        mStoreLocatorManager.getStoreByName(storeName, new C4NetworkManager.Callback<StoreLocatorStore>() {
            @Override
            public void onResponse(StoreLocatorStore store) {
                // Each derived field below must be set before updateView runs, and mStore must be
                // set before loadFirstNews reads its id.
                if (store != null) {
                    mStoreDetailView.hideNetworkError();
                    mStore = store;
                    mFilteredPhoneNumber = C4TelephonyHelper.filterPhoneNumber(mStore.getContactPhone());
                    mOneLineAddress = StoreLocatorStoreSearchUtil
                            .getOneLineAddress(mStore.getAddress(), mStore.getAddress2(), mStore.getZipcode(), mStore.getCity());
                    mOpeningInfo = StoreLocatorOpeningsHelper.DayByDayOpeningInfo.buildFromWeekOpeningTimes(mStore.getOpening());
                    exceptionalDateInfos = StoreLocatorOpeningsHelper.ExceptionalDateInfo.listFromExceptionalDateArray(mStore.getExceptionalDate());
                    // The nearest date is picked from the full list first, so the removal below
                    // can take it out; with three exceptional dates, one becomes the highlighted
                    // nearest and two stay in the list.
                    mNearestExceptionalDateInfos = StoreLocatorOpeningsHelper.getNearestExceptionalDateInfoAfterDate(new Date(),
                            exceptionalDateInfos);
                    if (exceptionalDateInfos != null && mNearestExceptionalDateInfos != null) {
                        exceptionalDateInfos.remove(mNearestExceptionalDateInfos); // remove for week listing
                    }
                    // Today's status is computed against the reduced list, without the nearest
                    // exceptional date.
                    mTodayOpeningStatus = StoreLocatorOpeningsHelper.getOpeningStatus(new Date(), mOpeningInfo, exceptionalDateInfos);
                    updateView();
                    loadFirstNews();
                    mStoreDetailView.prepareStoreMapCall(mStore);
                    mZentaTix.sendStoreScreenTag("magasins::fiche-magasin", store);
                } else {
                    Log.e(TAG, "error store is null");
                    // A null store is treated as a load failure and the screen is closed. An
                    // exception in onException only shows the error and leaves the screen open.
                    mStoreDetailView.showNetworkError();
                    mStoreDetailView.finish();
                }
            }

            @Override
            public void onException(C4Exception error) {
                Log.e(TAG, "error loading store:" + error.toString());
                mStoreDetailView.showNetworkError();
            }
        });
    }

    /**
     * The full news list is stored on the store, but only entries flagged for the event carousel
     * are shown. An empty list never reaches the view. A non-empty list with no carousel entries
     * shows an empty list. Failures are only logged.
     */
    private void loadFirstNews() {
        mStoreLocatorManager.getStoreNews(mStore.getStoreId(), new StoreLocatorManager.GetStoreNewsCallback() {
            @Override
            public void onGetStoreNewsSuccess(List<StoreNews> storeNewsList) {
                mStore.setNews(storeNewsList);
                if (storeNewsList.size() > 0) {
                    List<StoreNews> sns = new ArrayList<>();
                    for (StoreNews sn : storeNewsList) {
                        if (sn.getEventCarousel()) {
                            sns.add(sn);
                        }
                    }
                    mStoreDetailView.showNews(sns);
                }
            }

            @Override
            public void onFailed(C4Exception e) {
                Log.e(TAG, "Error loading first news", e);
            }
        }, false);
    }


    @Override
    public void onConnectivityChange(boolean isConnected) {
    }


    /**
     * Flips the favorite state. If there is no favorite, or the favorite has a name different from
     * this store's, this store becomes the favorite. Otherwise the favorite is cleared. Example:
     * favorite "A" on store "B" sets "B"; favorite "B" on store "B" clears it.
     */
    @Override
    public void toggleFavorite() {
        if (mStore != null) {
            StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
            boolean setNewFavorite = false;
            try {
                // a favorite store without a name is treated as the current one
                if (favoriteStore == null || (favoriteStore.getName() != null &&
                        !favoriteStore.getName().equals(mStore.getName()))) {
                    setNewFavorite = true;
                }
                // add indoor geoloc:
                mStore.setHasIndoorGeolocation(mIndoorGeolocationEnabled);
                // Passing null clears the saved favorite; either way the result is saved before
                // the view is told.
                ContextManager.setFavoriteStore(setNewFavorite ? mStore : null);
                ContextManager.saveFavoriteStore();
                mStoreDetailView.setFavorite(setNewFavorite);
                mStoreDetailView.informFavoriteSet(setNewFavorite ? true : false);
            } catch (IllegalArgumentException iae) {
                PLog.e(TAG, iae.toString());
                // A null result tells the view that setting the favorite failed, as distinct from
                // true or false.
                mStoreDetailView.informFavoriteSet(null);
            }
        }
    }

    @Override
    public void navigateToStore() {
        if (mStore != null) {
            // Only asks the view for confirmation; the actual navigation happens in
            // navigateToStoreImmediately.
            mStoreDetailView.confirmNavigateToStore();
        }
    }

    @Override
    public void navigateToStoreImmediately() {
        if (mStore != null) {
            mStoreDetailView.navigateToStore(mOneLineAddress);
        }
    }

    @Override
    public void callStore(String phoneNumber) {
        if (mStore != null) {
            // Forwards the number it is given, not mFilteredPhoneNumber.
            mStoreDetailView.callStore(phoneNumber);
        }
    }

    @Override
    public void toggleWeekOpenings(boolean isVisible) {
        // Passes the opposite of the current visibility, so each call toggles; unlike the store
        // actions, there is no check that a store has loaded.
        mStoreDetailView.toggleWeekOpenings(!isVisible, true, true, mOpeningInfo);
    }

    @Override
    public void toggleHoraireOpenings(boolean isVisible) {
        mStoreDetailView.toggleHoraireOpenings(!isVisible, true, true, exceptionalDateInfos);
    }


    @Override
    public void toggleFuelDetails(boolean isVisible) {
        mStoreDetailView.toggleFuelDetails(!isVisible);
    }

    @Override
    public void openService(String serviceId) {
        if (mStore != null) {
            StoreLocatorStore.Service service = mStore.getServices().get(serviceId);
            // The click tag below is sent even when the service is not shown.
            if (StoreLocatorServiceHelper.shouldShowService(service)) {
                mStoreDetailView.showService(mStore.getTypologyId(), service);
            }
            mZentaTix.sendStoreClickTag("magasins::services-magasin::" + service.getService().getName(),
                    mStore);
        }
    }


    @Override
    public void openCritizr() {
        if (mStore != null) {
            // Only the flag value 1 opens it; updateView also hides the entry when the code is
            // null or empty.
            if (mStore.getCritizrActive().intValue() == 1) {
                mStoreDetailView.openCritizr(mStore.getAnabelCode());
            }
        }
    }

    private void updateView() {
        // Sends the nearest exceptional date plus the count of the remaining ones, or 0 when the
        // list is null.
        mStoreDetailView.setExceptionalDateInfos(mNearestExceptionalDateInfos, exceptionalDateInfos != null && exceptionalDateInfos.size() >= 1 ?
                exceptionalDateInfos.size() : 0);
        mStoreDetailView.setImageUri(mStore.getImageUri(), mStore.getTypologyId());
        mStoreDetailView.setTypologyId(mStore.getTypologyId());
        StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
        mStoreDetailView.setFavorite(mStore.getName() != null && favoriteStore != null &&
                mStore.getName().equals(favoriteStore.getName()));
        // The phone button is disabled if the device cannot call or the contact number filtered to
        // null.
        if (!mStoreDetailView.isPhoneAvailable() || (mFilteredPhoneNumber == null)) {
            mStoreDetailView.disablePhoneButton();
        }

        // Cached so toggleFavorite can store the indoor geolocation flag with the favorite.
        boolean hasIndoorGeoloc = mIndoorGeolocManager.hasIndoorGeoloc(mStore.getAnabelCode());
        mIndoorGeolocationEnabled = hasIndoorGeoloc;
        mStoreDetailView.showIndoorGeolocationButton(hasIndoorGeoloc);
        if (!mStoreDetailView.isNavigationAvailable(mOneLineAddress) || (mOneLineAddress == null)) {
            mStoreDetailView.disableNavigationButton();
        }
        mStoreDetailView.setStoreName(mStore.getName());
        mStoreDetailView.setAddress(StoreLocatorStoreSearchUtil
                .getMultilineAddress(mStore.getAddress(), mStore.getAddress2(), mStore.getZipcode(), mStore.getCity()));
        mStoreDetailView.setOpeningStatus(new Date(), mTodayOpeningStatus);
        // True only when the store has no services map and its critizr flag is 0; getCritizrActive
        // must not be null here.
        boolean is24Hours = mStore.getServices() == null && mStore.getCritizrActive().intValue() == 0;
        mStoreDetailView.toggleWeekOpenings(is24Hours, false, !is24Hours, mOpeningInfo);
        if ((mStore.getFuelDetails() != null) && (mStore.getFuelDetails().size() > 0)) {
            // The last update value is in seconds and Date takes milliseconds, so 60 becomes
            // 60000.
            mStoreDetailView.setFuelDetails(mStore.getFuelLastUpdate() == null ?
                            null : new Date(mStore.getFuelLastUpdate().longValue() * 1000)
                    , mStore.getFuelDetails());
        } else {
            mStoreDetailView.hideFuelInfo();
        }
        // Stays false when the store has no services, so the wifi button is then hidden.
        boolean canGoToWifi = false;
        if (mStore.getServices() != null) {
            Collection<StoreLocatorStore.Service> services = reOrderServices(mStore.getServices());
            mStoreDetailView.showServices(services);
            canGoToWifi = mStore.getServices().containsKey("244");  // wi-fi
        } else {
            mStoreDetailView.hideServices();
        }
        mStoreDetailView.showWifiButton(canGoToWifi);
        // Critizr is shown only when the flag is non-zero and the anabel code is non-empty.
        if (mStore.getCritizrActive().intValue() == 0 || mStore.getAnabelCode() == null
                || mStore.getAnabelCode().length() == 0) {
            mStoreDetailView.hideCritizr();
        } else {
            mStoreDetailView.showCritizr();
        }
    }

    /**
     * Copies the map's values into a new list sorted by ServiceInfo.compare on each service's
     * info. A null or empty map yields an empty list, never null. The map is not modified.
     */
    public static Collection<StoreLocatorStore.Service> reOrderServices(Map<String, StoreLocatorStore.Service> mapServices) {
        ArrayList<StoreLocatorStore.Service> retour = new ArrayList<>();

        if (mapServices != null && !mapServices.isEmpty()) {
            retour.addAll(mapServices.values());
        }

        Collections.sort(retour, new Comparator<StoreLocatorStore.Service>() {
            @Override
            public int compare(StoreLocatorStore.Service lhs, StoreLocatorStore.Service rhs) {
                return StoreLocatorStore.ServiceInfo.compare(lhs.getService(), rhs.getService());
            }
        });
        return retour;
    }
}
