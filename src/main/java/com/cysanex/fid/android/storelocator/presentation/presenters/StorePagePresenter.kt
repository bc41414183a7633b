/*
 * Presents a store page: it gets its collaborators through a Hilt entry point on the application
 * object and passes store lookups, favorite refresh and removal, and petrol info clearing to
 * interactors. Opening-hours state and refresh failures go to an attached view. Coroutine work
 * runs in the caller's scope. Analytics events go through mAnalyticManager. attachView must run
 * before showOpeningPattern, and before any failed refreshFavoriteStore, because both use the
 * lateinit view.
 */
package com.cysanex.fid.android.storelocator.presentation.presenters

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.account.data.entities.extentions.expirationTime
import com.cysanex.fid.android.account.data.entities.extentions.isValid
import com.cysanex.fid.android.account.data.repositories.AccountRepository
import com.cysanex.fid.android.analytics.data.analytics.AnalyticsManager
import com.cysanex.fid.android.cms.domain.interactors.ClearStorePetrolInfoUseCase
import com.cysanex.fid.android.data.managers.DataManager
import com.cysanex.fid.android.domain.interactors.service.SelectedStoreInteractor
import com.cysanex.fid.android.domain.interactors.service.StoreDetailsInteractor
import com.cysanex.fid.android.domain.interactors.service.physicalstore.FavoriteStoreInteractor
import com.cysanex.fid.android.domain.interactors.service.physicalstore.PhysicalStoreInteractor
import com.cysanex.fid.android.domain.interactors.service.physicalstore.RemoveFavoriteStoreInteractor
import com.cysanex.fid.android.domain.models.service.models.RetailSetId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningPattern
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.extension.toTrackingValue
import com.cysanex.fid.android.shared.util.ServiceUtil
import com.cysanex.fid.android.storelocator.presentation.contracts.StorePageContract
import com.cysanex.fid.android.storelocator.ui.contracts.StorePageView
import com.cysanex.fid.android.tracking.TrackingManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import java.util.Calendar

/**
 * The caller owns scope, so its lifecycle decides when launched work is cancelled. The analytics
 * manager can be replaced through the constructor and defaults to the application's instance.
 */
class StorePagePresenter(val scope: CoroutineScope, var mAnalyticManager: AnalyticsManager = OneAppApplication.instance.analyticsManager) : StorePageContract {

    /**
     * Lets this presenter, which Hilt does not construct, read bindings from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface StorePageEntryPoint {
        fun getPhysicalStoreInteractor(): PhysicalStoreInteractor
        fun getTrackingAnalytics(): TrackingManager
        fun getDataManager(): DataManager
        fun getAccountRepository(): AccountRepository
        fun getClearStorePetrolInfoUseCase(): ClearStorePetrolInfoUseCase
        fun getLoyaltyPreferencesStorage(): LoyaltyPreferencesStorage
        fun getRemoveFavoriteInteractor(): RemoveFavoriteStoreInteractor
        fun getFavoriteStoreInteractor(): FavoriteStoreInteractor
        fun getSelectedStoreInteractor(): SelectedStoreInteractor
        fun getStoreDetailsInteractor(): StoreDetailsInteractor
    }

    /**
     * The component lookup runs once, on first use. Each getter on the entry point is still called
     * again at every use site, because the returned objects are not stored.
     */
    private val storeEntryPoint: StorePageEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            OneAppApplication.instance,
            StorePageEntryPoint::class.java
        )
    }

    /**
     * Reading this before attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: StorePageView

    private var userHasConsents: Boolean = false

    /**
     * Calls the interactor's invoke operator, which returns a Result, and turns a failure into
     * null.
     */
    override suspend fun getSelectedStore(): Store? =
        storeEntryPoint.getSelectedStoreInteractor()().getOrNull()

    override suspend fun getFavoriteStore(): Store? =
        storeEntryPoint.getFavoriteStoreInteractor()().getOrNull()

    override fun showOpeningPattern(storeOpeningPattern: StoreOpeningPattern) {
        val days = ServiceUtil.getOpeningPeriodsByDay(storeOpeningPattern)

        val todayCalendar = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so days is read with Sunday at
        // index 0. For example, Wednesday (4) reads days[3].
        val todayPos = todayCalendar.get(Calendar.DAY_OF_WEEK) - 1

        // If the list is too short for today's index, nothing is sent to the view.
        if (days.size > todayPos) {
            val todayStatus = ServiceUtil.getOpeningStatus(days[todayPos])

            // Before opening, or when the status is unknown, the view shows today's entry together
            // with today's date.
            if (todayStatus == ServiceUtil.OpeningStatus.BEFORE || todayStatus == ServiceUtil.OpeningStatus.UNKNOWN) {
                mView.initUiForStoreOpenDate(days[todayPos], todayCalendar)
            }
            if (todayStatus == ServiceUtil.OpeningStatus.OPEN) {
                mView.initUiForStoreOpen(days[todayPos])
            }
            //next day
            if (todayStatus == ServiceUtil.OpeningStatus.AFTER && days.size > todayPos) {
                // Once today's hours are over, the calendar moves one day ahead so the view shows
                // tomorrow's date.
                todayCalendar.add(Calendar.DATE, 1)

                val lastPos = days.size
                var nextDayPos = 0
                // Takes the following entry and wraps to index 0 at the end of the list. For
                // example, on Saturday todayPos is 6; with 7 entries, 7 > 7 is false, so Sunday's
                // entry (0) is used.
                if (lastPos > todayPos + 1) {
                    nextDayPos = todayPos + 1
                }

                mView.initUiForStoreOpenDate(days[nextDayPos], todayCalendar)
            }
        }
    }

    override fun clearData() {
        // If the scope is no longer active, the clear request is dropped without any error.
        if (scope.isActive) {
            scope.launch {
                storeEntryPoint.getClearStorePetrolInfoUseCase()()
            }
        }
    }

    override suspend fun checkUserSessionExpiredBeforefetchUserConsentsInfos() {
        // The session's expiration time, not a boolean, is passed on with both tokens for the
        // repository to check.
        val isUserValid = storeEntryPoint.getDataManager().session.expirationTime()
        storeEntryPoint.getAccountRepository().checkUserSessionExpired(
            storeEntryPoint.getDataManager().accessToken,
            storeEntryPoint.getDataManager().refreshToken,
            isUserValid
        )
    }

    override fun hasUserConsents(): Boolean = userHasConsents

    /**
     * A null store sends no tracking event.
     */
    override fun onSelectedStore(store: Store?) {
        if (store != null) {
            //track store info
            trackStorePromos(store)
        }
    }

    override fun attachView(view: StorePageView) {
        this.mView = view
    }

    override fun trackChangeStore(storeID: String) {

        // Sends a fixed event map. The given store ID is not added to it.
        mAnalyticManager.trackEvent(
            mapOf(
                "hit_type" to "event",
                "screen_template" to "store-page",
                "screen_name" to "infos",
                "event_category" to "magasin",
                "event_action" to "changer-magasin",
            )
        )
    }

    override fun refreshFavoriteStore() {
        scope.launch {
            // When there is no favorite store, or its lookup fails, nothing else happens.
            val store = storeEntryPoint.getFavoriteStoreInteractor()().getOrNull()

            if (store != null) {
                val retailSetId = store.retailSetId
                val storeService = RetailSetId(retailSetId)
                // Fetches fresh details using the favorite's retailSetId. A success is handed to
                // the physical store interactor, and a failure clears the view's store.
                val storeResult = storeEntryPoint.getStoreDetailsInteractor()(storeService)

                if (storeResult.isSuccess) {
                    storeEntryPoint.getPhysicalStoreInteractor()(storeResult.getOrThrow())
                }

                if (storeResult.isFailure) {
                    mView.showStore(null)
                }
            }
        }
    }

    /**
     * Returns the session's validity according to the isValid extension.
     */
    override fun isFavoriteStore() = storeEntryPoint.getDataManager().session.isValid()

    override suspend fun hasLoyaltyCard2(): Boolean = storeEntryPoint.getLoyaltyPreferencesStorage().hasLoyaltyCard()

    override fun removeFavoriteStore() {
        scope.launch {
            storeEntryPoint.getRemoveFavoriteInteractor()()
        }
    }

    /**
     * Records a promos screenview tagged with the store's format, converted to a tracking value,
     * and its id.
     */
    fun trackStorePromos(store: Store) {
        mAnalyticManager.trackEvent(
            mapOf(
                "hit_type" to "screenview",
                "screen_template" to "store-page",
                "screen_name" to "promos",
                "store_format" to store.format.toTrackingValue(),
                "store_id" to store.id
            )
        )
    }

    /**
     * Does nothing here. Cancelling launched coroutines is left to the owner of scope.
     */
    override fun onDestroy() {
    }
}
