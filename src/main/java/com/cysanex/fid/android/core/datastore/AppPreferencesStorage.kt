package com.cysanex.fid.android.core.datastore

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferenceKeys
import com.cysanex.fid.android.shared.data.datastore.pref.AppPreferencesKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's preferences, kept in the [dataStore] of the application context. */
class AppPreferencesStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    suspend fun getAppPreferences(): AppPreferences = context.dataStore.data.first().toAppPreferences()

    suspend fun saveMemosChecked(list: Set<String>) = edit { it[AppPreferenceKeys.MEMO_LIST_CHECKED] = list }

    suspend fun saveMemosUnchecked(list: Set<String>) = edit { it[AppPreferenceKeys.MEMO_LIST_UNCHECKED] = list }

    suspend fun updateSearchList(list: Set<String>) = edit { it[AppPreferenceKeys.SEARCH_LIST_HISTORY] = list }

    suspend fun addSearchSuggestion(suggestion: String) = edit {
        it[AppPreferenceKeys.SEARCH_SUGGESTIONS_HISTORY] =
            it[AppPreferenceKeys.SEARCH_SUGGESTIONS_HISTORY].orEmpty() + suggestion
    }

    suspend fun clearSearchSuggestion() = edit { it.remove(AppPreferenceKeys.SEARCH_SUGGESTIONS_HISTORY) }

    suspend fun setRatingLaunchCount(count: Int) = edit { it[AppPreferenceKeys.RATING_LAUNCH_COUNT] = count }

    suspend fun saveStationsLaunchCount(count: Int) = edit { it[AppPreferenceKeys.SERVICE_STATIONS_LAUNCH_COUNT] = count }

    suspend fun saveStationsStartDate(timeInMillis: Long) =
        edit { it[AppPreferenceKeys.SERVICE_STATIONS_START_DATE] = timeInMillis }

    suspend fun saveSecurityAlertDisplayAt(timeInMillis: Long) =
        edit { it[AppPreferenceKeys.SECURITY_ALERT_DISPLAY_AT] = timeInMillis }

    suspend fun setCouponScanProductBarCodeShown() = edit { it[AppPreferenceKeys.COUPON_SCAN_PRODUCT_BAR_CODE] = true }

    /** The coupons' scan-product onboarding is seen: the same mark as [setCouponScanProductBarCodeShown]. */
    suspend fun setScanProductViewed() = setCouponScanProductBarCodeShown()

    suspend fun setHasBypassHomeAddPassCardBottomSheet(hasBypass: Boolean) =
        edit { it[AppPreferencesKeys.INSTANCE.getHAS_BYPASS_HOME_ADD_PASS_CARD_BOTTOM_SHEET()] = hasBypass }

    suspend fun markAlreadyLaunched() = edit { it[AppPreferenceKeys.FIRST_LAUNCH] = true }

    suspend fun setOnBoardingSplashShown() = edit { it[AppPreferenceKeys.ON_BOARDING_SHOWN] = true }

    /** The home tab to open, stored by its page name; DRIVE_DELIVERY until one is chosen. */
    fun observeHomeSelectedPage(): Flow<HomeSelectedPage> =
        context.dataStore.data.map { HomeSelectedPage.getByPage(it[AppPreferenceKeys.HOME_SELECTED_PAGE]) }

    suspend fun setSelectedHomePage(page: HomeSelectedPage) = edit { it[AppPreferenceKeys.HOME_SELECTED_PAGE] = page.page }

    /**
     * The splash sends the user to the onboarding: the home page kept from an earlier session is dropped, since the
     * onboarding chooses it anew ([setSelectedHomePage] at its end); the other paths of the splash keep and open it.
     */
    suspend fun clearSplashPending() = edit { it.remove(AppPreferenceKeys.HOME_SELECTED_PAGE) }

    /** The alert banners the user closed, as stored (one string, see [AppPreferenceKeys.CLOSED_BANNERS_KEY]). */
    suspend fun fetchAlertBanners(): String = context.dataStore.data.first()[AppPreferenceKeys.CLOSED_BANNERS_KEY].orEmpty()

    /** Adds the alert banner the user closed to those kept ([fetchAlertBanners]). */
    suspend fun addClosedAlertBanner(id: String) = edit {
        it[AppPreferenceKeys.CLOSED_BANNERS_KEY] = it[AppPreferenceKeys.CLOSED_BANNERS_KEY].orEmpty() + id + ","
    }

    /** Adds the order to those whose refund was asked ([AppPreferencesKeys.getREFUND_ORDERS_LIST]). */
    suspend fun addRefundOrder(orderId: String) = edit {
        val key = AppPreferencesKeys.INSTANCE.getREFUND_ORDERS_LIST()
        it[key] = it[key].orEmpty() + orderId
    }

    /** Whether a refund was already asked for the order (see [addRefundOrder]). */
    suspend fun orderHasRefundRequest(orderId: String): Boolean =
        orderId in context.dataStore.data.first()[AppPreferencesKeys.INSTANCE.getREFUND_ORDERS_LIST()].orEmpty()

    private suspend fun edit(transform: (MutablePreferences) -> Unit) {
        context.dataStore.edit { transform(it) }
    }

    private fun Preferences.toAppPreferences() = AppPreferences(
        alreadyLaunched = this[AppPreferenceKeys.FIRST_LAUNCH] ?: false,
        launchCount = this[AppPreferenceKeys.LAUNCH_COUNT] ?: 0,
        sessionCount = this[AppPreferenceKeys.SESSION_COUNT] ?: 0,
        ratingLaunchCount = this[AppPreferenceKeys.RATING_LAUNCH_COUNT] ?: 0,
        isRatingDone = this[AppPreferenceKeys.RATING_DONE] ?: false,
        stationsLaunchCount = this[AppPreferenceKeys.SERVICE_STATIONS_LAUNCH_COUNT] ?: 0,
        stationsStartDate = this[AppPreferenceKeys.SERVICE_STATIONS_START_DATE] ?: 0L,
        catalogLaunched = this[AppPreferenceKeys.CATALOG_FIRST_LAUNCH] ?: false,
        memosChecked = this[AppPreferenceKeys.MEMO_LIST_CHECKED].orEmpty(),
        memosUnchecked = this[AppPreferenceKeys.MEMO_LIST_UNCHECKED].orEmpty(),
        searchList = this[AppPreferenceKeys.SEARCH_LIST_HISTORY].orEmpty(),
        onBoardingSplashShown = this[AppPreferenceKeys.ON_BOARDING_SHOWN] ?: false,
        searchSuggestionsHistory = this[AppPreferenceKeys.SEARCH_SUGGESTIONS_HISTORY].orEmpty(),
        securityAlertDisplayAt = this[AppPreferenceKeys.SECURITY_ALERT_DISPLAY_AT] ?: 0L,
        couponScanProductBarCodeShown = this[AppPreferenceKeys.COUPON_SCAN_PRODUCT_BAR_CODE] ?: false,
        closedBanner = this[AppPreferenceKeys.CLOSED_BANNERS_KEY].orEmpty(),
        hasBypassHomeAddPassCardBottomSheet = this[AppPreferencesKeys.INSTANCE.getHAS_BYPASS_HOME_ADD_PASS_CARD_BOTTOM_SHEET()] ?: false,
    )
}
