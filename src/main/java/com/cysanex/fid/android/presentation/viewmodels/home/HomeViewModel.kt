/*
 * Carries the shell's navigation requests and keeps the bottom bar's basket count current.
 * Requests go into a buffered channel read as a flow, so whichever collector receives a request
 * handles it once. The basket count is a public MutableStateFlow that holds 0 until an observation
 * started by refresh delivers a count. refresh must be called for the count to move at all, and
 * calling it again restarts the observation rather than adding a second one. The observation runs
 * in viewModelScope, so it lives no longer than the view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase
import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase
import com.cysanex.fid.android.domain.interactors.analytics.UpdateAppsFlyerCustomerIdUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketsItemCountUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalTopBannersUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase
import com.cysanex.fid.android.domain.interactors.games.icemobile.GetIceMobileBannersUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.product.GetPlpSearchParametersUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductChannelTypesUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase
import com.cysanex.fid.android.domain.preorderlink.GetPreOrderLinkUseCase
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticsCustomDimDelegate
import com.cysanex.fid.android.tracking.AirshipAudienceTracking
import com.cysanex.fid.android.tracking.screenshot.ScreenshotTracking
import com.cysanex.fid.android.utils.tagging.inbox.InboxNotificationAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * View model of the shell (navigation/BottomNavActivity): the navigation requests that the shell
 * carries out for the home pages, and the basket count of the bottom bar.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val loyaltyPreferencesStorage: LoyaltyPreferencesStorage,
    private val audienceTrackingAdapter: AirshipAudienceTracking,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val observeBasketsItemCountUseCase: ObserveBasketsItemCountUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getProductChannelTypesUseCase: GetProductChannelTypesUseCase,
    private val setInAppMessagingAllowedUseCase: SetInAppMessagingAllowedUseCase,
    private val updateUserAudienceTrackingUseCase: UpdateUserAudienceTrackingUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    private val updateAppsFlyerCustomerIdUseCase: UpdateAppsFlyerCustomerIdUseCase,
    private val getIsAirshipFeatureEnabledUseCase: GetIsAirshipFeatureEnabledUseCase,
    private val airshipInboxAdapter: InboxNotificationAdapter,
    private val getStickersContentUseCase: GetStickersContentUseCase,
    private val getSecureTokenUseCase: GetSecureTokenUseCase,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val observePhysicalStoreUseCase: ObservePhysicalStoreUseCase,
    private val getLoyaltyBonusListUseCase: GetLoyaltyBonusListUseCase,
    private val analyticsGlobalDispatcher: AnalyticGlobalDispatcher,
    private val analyticsCustomDelegate: AnalyticsCustomDimDelegate,
    private val getArsenalTopBannersUseCase: GetArsenalTopBannersUseCase,
    private val updateArsenalJOBannerUseCase: UpdateArsenalJOBannerUseCase,
    private val observeArsenalJOBannerUseCase: ObserveArsenalJOBannerUseCase,
    private val getPlpSearchParametersUseCase: GetPlpSearchParametersUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getIceMobileBannersUseCase: GetIceMobileBannersUseCase,
    private val getPreorderLink: GetPreOrderLinkUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val screenshotTracking: ScreenshotTracking,
) : ViewModel() {

    /**
     * Each navigation request reaches one collector once (the shell's PageStateCollector) and is not replayed.
     */
    private val navigationChannel = Channel<HomeNavigation>(Channel.BUFFERED)
    // receiveAsFlow splits events among collectors rather than copying them, so a second collector
    // would take some requests away from the first. With no collector, requests wait in the
    // buffer, and send suspends once it is full.
    val events: Flow<HomeNavigation> = navigationChannel.receiveAsFlow()

    /** The number of items in the baskets, shown on the bottom bar; written by [BasketCountCollector]. */
    val basketCountState = MutableStateFlow(0)

    // Null until the first refresh; holds the running observation so that the next refresh can
    // cancel it.
    private var basketCountJob: Job? = null

    /**
     * Observes the basket item count again; the previous observation stops, so one refresh runs at a time.
     */
    fun refresh() {
        // Cancelling first keeps two observations from writing basketCountState at once, where an
        // older one could overwrite a newer count.
        basketCountJob?.cancel()
        // viewModelScope cancels this job when the view model is cleared, which ends the
        // collection.
        basketCountJob = viewModelScope.launch {
            // collect keeps the job active until the count flow completes or the job is cancelled.
            // Each refresh hands the counts to a new BasketCountCollector bound to this view
            // model.
            observeBasketsItemCountUseCase().collect(BasketCountCollector(this@HomeViewModel))
        }
    }
}
