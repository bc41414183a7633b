package com.cysanex.carrefouretmoi.storelocator.storedetail;

import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Groups the two sides of the store detail screen: the View it drives and the user actions it
 * reacts to.
 */
public class StoreLocatorStoreDetailContract {

    public interface View {

        void finish();

        /**
         * Set the storeName's View
         */
        void setStoreName(String storeName);

        /**
         * Sets the imageView
         *
         * @param imageUri The image uri.
         */
        void setImageUri(String imageUri, Integer defaultDrawableId);

        /**
         * Sets the logoTypologyImageView.
         *
         * @param typologyId The typology id.
         */
        void setTypologyId(Integer typologyId);

        /**
         * Set the address's View
         */
        void setAddress(String address);

        /**
         * Remove fuel info from the page
         */
        void hideFuelInfo();

        /**
         * Hide the services
         */
        void hideServices();

        /**
         * Show the store services
         */
        void showServices(Collection<StoreLocatorStore.Service> services);

        /**
         * Fill the service with opening status and navigate to service link
         *
         * @param index
         * @param service
         */
        void showService(Integer index, StoreLocatorStore.Service service);

        /**
         * Provides the opening status.
         *
         * @param day
         * @param openingStatus The new opening status.
         */
        void setOpeningStatus(Date day, StoreLocatorOpeningsHelper.OpeningStatus openingStatus);

        /**
         * The call back when we click on the store phone number button
         */
        void callStore(String phoneNumber);

        /**
         * Make the call center button disable
         */
        void disablePhoneButton();

        /**
         * The call back when we click on the store navigation button
         *
         * @param navigationApp
         */
        void navigateToStore(String navigationApp);

        /**
         * The call back when we click on the store confirm navigation button
         */
        void confirmNavigateToStore();

        /**
         * Make the the navigation button disable
         */
        void disableNavigationButton();

        /**
         * Mark or unmark the store as favorite.
         *
         * @param isFavorite True if the store is favorite.
         */
        void setFavorite(boolean isFavorite);

        /**
         * Inform the favorite flag.
         *
         * @param favorite True if the store is favorite or not.
         */
        void informFavoriteSet(Boolean favorite);

        /**
         * Make the wifi button visible.
         *
         * @param visible
         */
        void showWifiButton(boolean visible);

        /**
         * Make the indoor geolocation button visible.
         *
         * @param visible
         */
        void showIndoorGeolocationButton(boolean visible);

        /**
         * @return Returns if the phone number is available.
         */
        boolean isPhoneAvailable();

        /**
         * @param navigationName The name of the navigation app
         * @return Returns if the given navigation app is available.
         */
        boolean isNavigationAvailable(String navigationName);

        /**
         * Show the CritiZR tablet button
         */
        void showCritizr();

        /**
         * Shows or hides the fuel price section.
         */
        void toggleFuelDetails(boolean visible);

        /**
         * visible gives the target state of the week openings block. Note the parameter order here
         * is moreDays then moreSlots, the reverse of toggleHoraireOpenings, so callers must match
         * each signature.
         */
        void toggleWeekOpenings(boolean visible, boolean moreDays, boolean moreSlots, StoreLocatorOpeningsHelper.DayByDayOpeningInfo dayByDayOpeningInfo);

        /**
         * visible gives the target state of the exceptional hours block. Here moreSlots comes
         * before moreDays. exceptionalDates holds the dates to list.
         */
        void toggleHoraireOpenings(boolean visible, boolean moreSlots, boolean moreDays, List<StoreLocatorOpeningsHelper.ExceptionalDateInfo> exceptionalDates);

        /**
         * Sets the list of day labels shown with the openings.
         */
        void setDayPass(List<String> dayPass);

        /**
         * Shows fuelDetails along with the date they refer to.
         */
        void setFuelDetails(Date date, List<StoreLocatorStore.FuelDetail> fuelDetails);

        /**
         * Open the CritizR tablet
         *
         * @param url The CritizR URL.
         */
        void openCritizr(String url);

        /**
         * Hide the CritizR tablet button
         */
        void hideCritizr();

        /**
         * Display the network error layout
         */
        void showNetworkError();

        /**
         * Hide the network error layout
         */
        void hideNetworkError();

        /**
         * Show filled new items
         *
         * @param newItems list of news
         */
        void showNews(List<StoreNews> newItems);

        /**
         * Shows an error identified by an int message id.
         */
        void showError(int messageId);

        /**
         * Shows one exceptional date entry together with a number of days, nbDays.
         */
        void setExceptionalDateInfos(StoreLocatorOpeningsHelper.ExceptionalDateInfo exceptionalDateInfo, int nbDays);

        /**
         * Hands the full store to the view so it can prepare the map call. The other setters
         * receive only single fields.
         */
        void prepareStoreMapCall(StoreLocatorStore store);
    }

    /**
     * Implementations also receive connectivity changes through the ConnectivityChangeListener
     * contract.
     */
    public interface UserActionsListener extends C4ConnectivityHelper.ConnectivityChangeListener {

        /**
         * toAnimate only chooses whether the change is animated. The listener decides the new
         * visibility.
         */
        void toggleWeekOpenings(boolean toAnimate);

        /**
         * toogleTo is the target state to switch the fuel details to. It is not a request to flip
         * the current state.
         */
        void toggleFuelDetails(boolean toogleTo);

        void toggleHoraireOpenings(boolean toAnimate);

        /**
         * The callback method called when we click on the call store phone number
         */
        void callStore(String phoneNumber);

        /**
         * The callback method called when we click on the confirm navigation to the store
         */
        void navigateToStore();

        /**
         * The callback method called when we click on the confirm navigation to the store
         */
        void navigateToStoreImmediately();

        /**
         * The callback method called when we click on the Service to opens url
         */
        void openService(String serviceUrl);

        /**
         * Start the store detail activity for the given store and finish the current activity.
         *
         * @param storeName The store whose detail is required.
         */
        void openStore(String storeName);

        /**
         * The callback when we click on the favorite button
         */
        void toggleFavorite();

        /**
         * Start the CritiZR activity.
         */
        void openCritizr();
    }
}
