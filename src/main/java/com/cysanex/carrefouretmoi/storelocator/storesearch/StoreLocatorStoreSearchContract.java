package com.cysanex.carrefouretmoi.storelocator.storesearch;

import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;
import com.cysanex.mobile.android.framework.filter.Filter;

/**
 * Contract between the store search view and its user actions listener.
 */
public class StoreLocatorStoreSearchContract {

    /**
     * Screen side of the store search. The user actions listener drives the display only through
     * these calls.
     */
    public interface View {

        /**
         * Changes visibility for the search widgets (All the top layout, e.g. bottom bar, closer magnifier, List/Map switch, filter)
         *
         * @param visible true to make them visible
         */
        void changeSearchWidgetsVisibility(boolean visible);

        /**
         * Displays the filter view.
         */
        void openFilter(Filter filter);

        /**
         * Updates the display according to current list layout.
         */
        void showList();

        /**
         * Updates the display according to current map layout.
         */
        void showMap();

        /**
         * Displays the form view.
         */
        void showFormDialog();

        /**
         * Hides the form view.
         */
        void hideFormDialog();

        /**
         * Blurs the background behind the form view.
         */
        void blurFormBackground();

        /**
         * Displays an error about an unknown location.
         */
        void showUnknownLocationError();

        /**
         * Hides the error about an unknown location.
         */
        void clearLocationError();

        /**
         * Show the network error view
         */
        void showNetworkError();

        /**
         * Hide the network error view
         */
        void hideNetworkError();

        /**
         * Returns the label of the opened on sunday filter .
         *
         * @return a string with the filter name.
         */
        String getLabelOpenedOnSunday();

        /**
         * Returns the label of the typology filter .
         *
         * @return a string with the filter name.
         */
        String getLabelTypology();

        /**
         * Finish the StoreLocatorStoreSearchActivity.
         */
        void finish();

        /**
         * Updates the active filter indicator.
         *
         * @param filtersAreActive true if at least one filter is active
         */
        void updateFilterIndicator(boolean filtersAreActive);

        /**
         * Indicate if the GPS or the high accuracy mode is activated
         */
        boolean isGpsAvailable();

        /**
         * Check if the max retry has been reached.
         */
        boolean isRetryLimitReached();

        /**
         * Set the new query in the search view and press 'enter' key
         */
        void setQuery(String newQuery);

        /**
         * Launch the store detail
         *
         * @param storeUfvId   the store id
         * @param shouldSetFav indicate if we should set the user favorite first (this args is not used on list view)
         */
        void openStore(String storeUfvId, boolean shouldSetFav);

        /**
         * Clear the search focus.
         */
        void clearSearchFocus();

        /**
         * Waits for a location fix.
         */
        public void waitForFix();

        /**
         * Starts receiving GPS updates for the search screen.
         */
        void startGpsListening();

        /**
         * Stops the GPS updates started by startGpsListening.
         */
        void stopGpsListening();
    }


    /**
     * Handles user input on the search screen. It also receives connectivity and location
     * availability changes, because it extends both helper listener interfaces.
     */
    public interface UserActionsListener extends C4ConnectivityHelper.ConnectivityChangeListener, C4LocationHelper.LocationAvailabilityListener {

        /**
         * Invoked when the user clicks on the right toolbar button.
         */
        void openFilter();

        /**
         * Stores the new filter to memory.
         */
        void onFilterChanged(Filter filter);

        /**
         * Invoked when the user clicks on the left toolbar button.
         * <p>
         * If form is active, hide it.
         */
        void onBackPressed();

        /**
         * Triggered by location engine when it has fixed.
         * <p>
         * Moves the camera on current location on map.
         * Enables the default search by subdepartment typology.
         */
        void onMoveToMyLocation();

        /**
         * Invoked when the geolocation button is pressed when form is displayed.
         * <p>
         * Disables the default location so we move to user location.
         */
        void onMoveToMyLocationFromForm();

        /**
         * Invoked when form search is asked.
         * This triggers a new query to backend with parameters from the form.
         */
        void onQueryTextSubmitFromForm(String query);

        /**
         * Invoked when query text is submitted in the search view.
         */
        void onQueryTextSubmit(String query);

        /**
         * Invoked when results map is shown.
         */
        void showFormOrMap();

        /**
         * Invoked on display map or list button is hit
         */
        void switchBetweenMapAndList();

        /**
         * Invoked when opening the activity. Shows the 1st favorite store.
         *
         * @param storeName The store search value.
         */
        void showFavoriteStoreOnStartup(String storeName);

        /**
         * Triggers the category search.
         */
        void activateGasStationsFilter();

        /**
         * Triggers the category search.
         */
        void activateDriveFilter();

        /**
         * Triggers the category search.
         */
        void activateBanqueFilter();

        /**
         * Called when the search screen resumes.
         */
        void onResume();

        boolean shouldShowMenu();

        /**
         * Checks if at least one coordinate is currently selected.
         *
         * @return true if at least one component of {@link LatLng} is not null.
         */
        boolean hasLocation();

        /**
         * Checks if map is currently displayed.
         *
         * @return true if map is displayed.
         */
        boolean isShowingMap();
    }
}
