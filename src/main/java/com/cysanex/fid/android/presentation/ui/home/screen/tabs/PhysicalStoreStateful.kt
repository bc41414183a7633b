/*
 * Builds the physical-store home tab by handing the UI states and click callbacks from its caller
 * to PhysicalStoreScreen, and sends display tags for game banners. PhysicalStoreStateful first
 * registers a lifecycle observer that runs onEvent on resume. It then splits the loyalty state
 * into its parts for the screen. TrackGameDisplayEvents reads the same HomeGameBannersState given
 * to the screen, sending one display tag per qualifying banner through the caller's
 * sendTagGameDisplayed callback.
 */
package com.cysanex.fid.android.presentation.ui.home.screen.tabs

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity
import com.cysanex.fid.android.domain.models.catalog.CatalogsItem
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsStoreInfoState
import com.cysanex.fid.android.presentation.ui.challengeFid.ChallengeFidState
import com.cysanex.fid.android.presentation.viewmodels.home.LoyaltyBlocState
import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.BobCarouselState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.HomeGameBannersState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreCatalogUiState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreUiState
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher

const val primeJOKey = "PrimesJO"

@Composable
fun PhysicalStoreStateful(
    lazyListState: LazyListState,
    storeState: PhysicalStoreUiState,
    catalogState: PhysicalStoreCatalogUiState,
    userStatus: UserStatus,
    homeGameBannersState: HomeGameBannersState,
    bobCarouselState: BobCarouselState,
    showCards: Boolean,
    showGames: Boolean,
    loyaltyState: LoyaltyBlocState,
    couponsInfoState: CouponsStoreInfoState,
    challengeFidState: ChallengeFidState,
    onInfoClicked: () -> Unit,
    onServiceSteadyClicked: () -> Unit,
    onGameBannerClicked: (String, String, String, String, String) -> Unit,
    onCreateLoyaltyCardClicked: () -> Unit,
    onScanlibQuickAccessClicked: () -> Unit,
    onScanlibQuickAccessLongClicked: () -> Unit,
    onDallaBexQuickAccessClicked: (DallaBexStoreInfo?) -> Unit,
    onMyListQuickAccessClicked: () -> Unit,
    onLoyaltyCardBlockedClicked: (String) -> Unit,
    onShowMyFidCard: () -> Unit,
    onReceiptQuickAccessClicked: () -> Unit,
    onBobCarouselItemClicked: (BobCarouselItemEntity) -> Unit,
    onCouponsClicked: () -> Unit,
    onChallengeFidClicked: (String, Boolean, List<String>, String, Boolean) -> Unit,
    onChallengeFidSeeAllClicked: (String, List<String>) -> Unit,
    onCatalogViewAllClicked: () -> Unit,
    onCatalogViewOthersClicked: () -> Unit,
    onCatalogItemClicked: (CatalogsItem?) -> Unit,
    onMyStickersClicked: (String?, String) -> Unit,
    onMyClubClicked: (String, String?, String?, String?) -> Unit,
    onClubBannerClicked: (String, String?, String?, Boolean, String?, String) -> Unit,
    sendTagGameDisplayed: (String, String, String?) -> Unit,
    onEvent: () -> Unit = {}
) {
    // The onResume callback forwards to onEvent, whose default is an empty lambda, so a caller
    // that passes nothing gets no work on resume.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = {
            onEvent()
        },
    )
    // The four loyalty sub-states are passed to the screen as separate arguments, while
    // loyaltyState itself is also passed whole. The balance arrives under the name
    // currentLoyaltyBalanceValue.
    val arsenalJOBannerState = loyaltyState.arsenalJOBannerState
    val stickersInfoState = loyaltyState.stickersInfoState
    val loyaltyCardState = loyaltyState.loyaltyCardState
    val loyaltyBalance = loyaltyState.loyaltyBalance

    // Every callback is handed over unchanged except the two challenge callbacks. Those are
    // wrapped in lambdas that pass the same arguments in the same order, so behaviour matches a
    // direct pass.
    PhysicalStoreScreen(
        storeState = storeState,
        lazyListState = lazyListState,
        catalogState = catalogState,
        homeGameBannersState = homeGameBannersState,
        arsenalJOBannerState = arsenalJOBannerState,
        couponsInfoState = couponsInfoState,
        challengeFidState = challengeFidState,
        stickersInfoState = stickersInfoState,
        userStatus = userStatus,
        loyaltyCardState = loyaltyCardState,
        loyaltyState = loyaltyState,
        currentLoyaltyBalanceValue = loyaltyBalance,
        bobCarouselState = bobCarouselState,
        showCards = showCards,
        showGames = showGames,
        onInfoClicked = onInfoClicked,
        onServiceSteadyClicked = onServiceSteadyClicked,
        onGameBannerClicked = onGameBannerClicked,
        onCreateLoyaltyCardClicked = onCreateLoyaltyCardClicked,
        onScanlibQuickAccessClicked = onScanlibQuickAccessClicked,
        onScanlibQuickAccessLongClicked = onScanlibQuickAccessLongClicked,
        onDallaBexQuickAccessClicked = onDallaBexQuickAccessClicked,
        onMyListQuickAccessClicked = onMyListQuickAccessClicked,
        onLoyaltyCardBlockedClicked = onLoyaltyCardBlockedClicked,
        onShowMyFidCard = onShowMyFidCard,
        onReceiptQuickAccessClicked = onReceiptQuickAccessClicked,
        onBobCarouselItemClicked = onBobCarouselItemClicked,
        onCouponsClicked = onCouponsClicked,
        onChallengeFidClicked = { customUrl, isFlat, partnerList, partnerClicked, rib ->
            onChallengeFidClicked(customUrl, isFlat, partnerList, partnerClicked, rib)
        },
        onChallengeFidSeeAllClicked = { customUrl, partnerList ->
            onChallengeFidSeeAllClicked(customUrl, partnerList)
        },
        onCatalogViewAllClicked = onCatalogViewAllClicked,
        onCatalogViewOthersClicked = onCatalogViewOthersClicked,
        onCatalogItemClicked = onCatalogItemClicked,
        onMyStickersClicked = onMyStickersClicked,
        onMyClubClicked = onMyClubClicked,
        onClubBannerClicked = onClubBannerClicked,
    )

    // The wrapper passes opCode, opName and partner through in order. Because the inner function
    // type declares partner as String, the value that reaches the caller's String? parameter from
    // here is never null.
    TrackGameDisplayEvents(
        state = homeGameBannersState,
        sendTagGameDisplayed = { opCode, opName, partner ->
            sendTagGameDisplayed(opCode, opName, partner)
        },
    )
}

/**
 * Runs two independent SingleEventCoroutineLauncher calls, one for the top banner slot and one for
 * the middle slot. Both take the same state object as their first argument, and each has its own
 * Available check.
 */
@Composable
private fun TrackGameDisplayEvents(
    state: HomeGameBannersState,
    sendTagGameDisplayed: (String, String, String) -> Unit,
) {
    // Sends a display tag once for each playable top banner
    SingleEventCoroutineLauncher(
        state,
        { state.homeTopGameBannersState is HomeGameBannersStatus.Available },
        {
            // The status is copied into a local val so the is-check below can smart-cast it to
            // Available and reach its banners. It is checked again here because this block reads
            // the property separately from the condition lambda above.
            val status = state.homeTopGameBannersState
            if (status is HomeGameBannersStatus.Available) {
                // A null or empty banner list sends nothing. A banner is tagged only when both
                // bannerUrl and gameUrl are non-blank, and whitespace-only counts as blank.
                // Example: three banners where one has a blank gameUrl send two tags.
                status.banners?.takeIf { it.isNotEmpty() }?.forEach { game ->
                    if (game.bannerUrl.isNotBlank() && game.gameUrl.isNotBlank()) {
                        sendTagGameDisplayed(
                            game.opCode,
                            game.opName,
                            game.partner,
                        )
                    }
                }
            }
            // The block returns true whether or not any tag was sent, including when the status
            // was not Available here.
            true
        },
    )
    // Sends a display tag once for each playable middle banner
    SingleEventCoroutineLauncher(
        state,
        { state.homeMiddleGameBannersState is HomeGameBannersStatus.Available },
        {
            // Mirrors the top-banner block, but reads homeMiddleGameBannersState, so middle
            // banners are filtered and tagged separately from the top banners.
            val status = state.homeMiddleGameBannersState
            if (status is HomeGameBannersStatus.Available) {
                status.banners?.takeIf { it.isNotEmpty() }?.forEach { game ->
                    if (game.bannerUrl.isNotBlank() && game.gameUrl.isNotBlank()) {
                        sendTagGameDisplayed(
                            game.opCode,
                            game.opName,
                            game.partner,
                        )
                    }
                }
            }
            // As in the top-banner block, true is returned on every path, even when no middle
            // banner qualified.
            true
        },
    )
}
