/*
 * Builds the E-Commerce home tab by gathering the state that only this layer owns and handing it,
 * together with every state object and callback received from the caller, to
 * ECommerceTabContentScreen. The shopper-agent items and the list scroll state are collected as
 * Compose state, so a change in either one recomposes the tab. Most callbacks are passed through
 * unchanged. Some are wrapped so that a drive, delivery or LEX action first checks that the user
 * is connected, and a recommended-video basket click first checks that a service is set. Other
 * wrappers add shopper-agent tracking or open the accessibility link.
 */
package com.cysanex.fid.android.presentation.ui.home.screen.tabs

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.presentation.models.CmsBottomCarouselModel
import com.cysanex.fid.android.cms.presentation.models.CmsCarouselModel
import com.cysanex.fid.android.domain.interactors.remoteconfig.SlotChannelSwitch
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.viewmodels.home.AlertBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.BasketState
import com.cysanex.fid.android.presentation.viewmodels.home.CitrusBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.CmsCarouselState
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentListState
import com.cysanex.fid.android.presentation.viewmodels.home.FrequentPurchasesState
import com.cysanex.fid.android.presentation.viewmodels.home.HomeGameBannersState
import com.cysanex.fid.android.presentation.viewmodels.home.HomeServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.HubPromoState
import com.cysanex.fid.android.presentation.viewmodels.home.LoyaltyBlocState
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState
import com.cysanex.fid.android.presentation.viewmodels.home.OrderState
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.extension.LazyListScrollState
import com.cysanex.fid.android.shared.extension.scrollState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.urbanairship.automation.compose.rememberAirshipEmbeddedViewState

/**
 * Stateful wrapper for the E-Commerce tab.
 *
 * Responsibilities:
 * - Collects the scroll state of [LazyListState] and passes it to the stateless layer.
 * - Remembers the Airship embedded view state for the home placement.
 * - Owns [ShopperAgentViewModel] and exposes shopper-agent touchpoint events.
 *
 * Sign-in and service checks for the E-Commerce actions are applied here via the
 * delegating lambdas.
 */
@Composable
fun ECommerceTabContentStateful(
    model: ShopperAgentViewModel = hiltViewModel(),
    lazyListState: LazyListState,
    basketState: BasketState,
    hubPromoState: HubPromoState,
    departmentState: DepartmentListState,
    homeServiceState: HomeServiceState,
    userState: UserViewState,
    scs: SlotChannelSwitch?,
    orderState: OrderState,
    alertBannersState: AlertBannersState,
    cmsTopCarouselState: CmsCarouselState,
    frequentPurchases: FrequentPurchasesState,
    loyaltyBlocState: LoyaltyBlocState,
    homeGameBannersState: HomeGameBannersState,
    oneAdState: OneAdState,
    cmsBottomCarouselState: CmsCarouselState,
    onNavigateToShopperAgentChat: () -> Unit,
    onAlertBannerCloseClicked: (String) -> Unit,
    onActiveServiceChange: () -> Unit,
    onOpenLinkInBrowser: (String) -> Unit,
    onCmsItemClicked: (CmsCarouselModel) -> Unit,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
    onOrderStatusClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit,
    onShowServiceSelection: () -> Unit,
    onFrequentPurchasesProductItemClicked: (PlpItemData, Int) -> Unit,
    onFrequentPurchasesViewAllClicked: () -> Unit,
    onCreateLoyaltyCardClick: () -> Unit,
    onDepartmentClick: (ProductCategory) -> Unit,
    onViewAllDepartments: () -> Unit,
    onDepartmentPromoClick: (ProductCategory) -> Unit,
    onHubPromoItemClicked: (PlpItemData, Int) -> Unit,
    onHubPromoViewAllClicked: () -> Unit,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    onLuckyBannerClick: (String, String) -> Unit,
    onLoyaltyViewAllClick: () -> Unit,
    onCouponsClick: () -> Unit,
    onCodePromoClick: (CodePromoState) -> Unit,
    onChallengeFidClick: (Boolean) -> Unit,
    onMyStickersClick: (Boolean, String, String) -> Unit,
    onPaymentLearnMoreClicked: () -> Unit,
    onAccessibilityClick: () -> Unit,
    onBookSlotClicked: () -> Unit,
    onSearchBarClick: () -> Unit,
    onSearchBarScanClick: () -> Unit,
    onHandleActionDriveClick: () -> Unit,
    onHandleActionDeliveryClick: () -> Unit,
    onHandleActionLEXClick: () -> Unit,
    onAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int, Boolean, String, ProductSourceAnalytics) -> Unit,
    onHandleCatalogQuickAccessClick: () -> Unit,
    onHomeBannerClicked: (String, String, String, String, String) -> Unit,
    onHubPromoAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onTrackAndUpdateBannerState: (List<CitrusBannerState.CitrusBannerWithTrackingState>) -> Unit,
    onLuckyCartProductsBannerClick: (String, String, String) -> Unit,
    onCmsBottomCarouselBlockClick: (CmsBottomCarouselModel) -> Unit,
    onRequireSignIn: () -> Unit,
    onLifecycleEvent: () -> Unit = {},
) {
    // The context is read here during composition because a CompositionLocal cannot be read from
    // inside a click lambda; the accessibility callback later uses it to resolve its URL string
    // resource.
    val context = LocalContext.current
    // collectAsState without an initial value reads the current value of the view model's
    // StateFlow straight away, so the shopper-agent section has content on the first frame and
    // recomposes on each new emission.
    val shopperAgentItems by model.shopperAgentItems.collectAsState()
    // The scroll flow from the extension is collected with IDLE as its starting value, so the
    // screen sees IDLE until the flow's first emission.
    val scrollState by lazyListState.scrollState().collectAsState(initial = LazyListScrollState.IDLE)

    // Airship embedded view state for the home page placement.
    val airshipEmbeddedViewState = rememberAirshipEmbeddedViewState("Embedded_Content_HP")

    // Forwards the lifecycle event of the current owner.
    val owner = LocalLifecycleOwner.current
    // Only the onResume handler is supplied, so the caller's onLifecycleEvent runs on the owner's
    // resume events as reported by EventLifecycleObserver. Its default is an empty lambda, so
    // callers that omit it get no effect.
    owner.EventLifecycleObserver(
        onResume = { onLifecycleEvent() }
    )

    // Some parameters are renamed on the way through: homeGameBannersState becomes
    // gameBannersState, onCmsItemClicked becomes onCMSCTAClicked and onCodePromoClick becomes
    // onHandleCodePromoClick. onHubPromoAddToBasket is not gated, while the generic onAddToBasket
    // is reached only through the recommended-videos wrapper. scs is passed on as is, null
    // included. The wrapping lambdas are rebuilt on every recomposition, so their checks read the
    // userState and homeServiceState of the latest composition. The accessibility wrapper calls
    // onAccessibilityClick before it opens the link in the browser.
    ECommerceTabContentScreen(
        lazyListState = lazyListState,
        homeServiceState = homeServiceState,
        scrollState = scrollState,
        basketState = basketState,
        userState = userState,
        scs = scs,
        orderState = orderState,
        alertBannersState = alertBannersState,
        cmsTopCarouselState = cmsTopCarouselState,
        frequentPurchases = frequentPurchases,
        loyaltyBlocState = loyaltyBlocState,
        gameBannersState = homeGameBannersState,
        departmentState = departmentState,
        hubPromoState = hubPromoState,
        oneAdState = oneAdState,
        cmsBottomCarouselState = cmsBottomCarouselState,
        shopperAgentItems = shopperAgentItems,
        airshipEmbeddedViewState = airshipEmbeddedViewState,
        onActiveServiceChange = onActiveServiceChange,
        onBookSlotClicked = onBookSlotClicked,
        onSearchBarClick = onSearchBarClick,
        onSearchBarScanClick = onSearchBarScanClick,
        onAgentViewInit = { model.sendHomeTouchPointScreenView() },
        onNavigateToShopperAgentChat = {
            model.trackHomeTouchPoint()
            onNavigateToShopperAgentChat()
        },
        onAlertBannerCloseClicked = { onAlertBannerCloseClicked(it) },
        onHandleActionDriveClick = {
            if (userState.userStatus is UserStatus.UserConnected) {
                // The drive action runs only when userStatus is UserConnected; any other status
                // takes the sign-in branch instead.
                onHandleActionDriveClick()
            } else {
                // The drive action itself is not queued or retried after sign-in, so the user has
                // to tap again once connected.
                onRequireSignIn()
            }
        },
        onHandleActionDeliveryClick = {
            if (userState.userStatus is UserStatus.UserConnected) {
                // The delivery action uses the same connected-user check as drive; the check tests
                // the status type only and reads nothing else from userState.
                onHandleActionDeliveryClick()
            } else {
                // The sign-in prompt replaces the delivery action for any status other than
                // UserConnected.
                onRequireSignIn()
            }
        },
        onHandleActionLEXClick = {
            if (userState.userStatus is UserStatus.UserConnected) {
                // The LEX action is gated in the same way as drive and delivery, so every one of
                // these three quick actions needs a connected user.
                onHandleActionLEXClick()
            } else {
                // As with the other two quick actions, a user who is not connected gets only the
                // sign-in request.
                onRequireSignIn()
            }
        },
        onCMSCTAClicked = onCmsItemClicked,
        onOrderWithdrawalClick = { orderNumber -> onOrderWithdrawalClick(orderNumber) },
        onExpandAdditionalOrderBackdrop = { onExpandAdditionalOrderBackdrop(it) },
        OnOrderStatusClick = onOrderStatusClick,
        OnAdditionalOrderClick = onAdditionalOrderClick,
        onRecommendedVideosProductClick = { product, index, position, videoIndex ->
            if (homeServiceState is HomeServiceState.ServiceSet) {
                // The four values go to onAddToBasket in the same order and unchanged; for
                // example, product P with index 2, position 0 and videoIndex 1 calls
                // onAddToBasket(P, 2, 0, 1). This path tests the type of homeServiceState and not
                // the sign-in state.
                onAddToBasket(product, index, position, videoIndex)
            } else {
                // Without a ServiceSet state the product is not added: the caller is asked to show
                // service selection, and the basket click is dropped rather than held for later.
                onShowServiceSelection()
            }
        },
        onFrequentPurchasesProductItemClicked = onFrequentPurchasesProductItemClicked,
        onFrequentPurchasesViewAllClicked = onFrequentPurchasesViewAllClicked,
        onCreateLoyaltyCardClick = onCreateLoyaltyCardClick,
        onFavoriteClick = onFavoriteClick,
        onAccessibilityClick = {
            onAccessibilityClick()
            onOpenLinkInBrowser.invoke(context.getString(R.string.accessibility_information_url))
        },
        onHomeBannerClicked = onHomeBannerClicked,
        onDepartmentClick = onDepartmentClick,
        onViewAllDepartments = onViewAllDepartments,
        onDepartmentPromoClick = onDepartmentPromoClick,
        onHubPromoAddToBasket = onHubPromoAddToBasket,
        onHubPromoItemClicked = onHubPromoItemClicked,
        onHubPromoViewAllClicked = onHubPromoViewAllClicked,
        onTrackAndUpdateBannerState = onTrackAndUpdateBannerState,
        onOneAdBannerClick = onOneAdBannerClick,
        onLuckyCartProductsBannerClick = onLuckyCartProductsBannerClick,
        onLuckyBannerClick = onLuckyBannerClick,
        onLoyaltyViewAllClick = onLoyaltyViewAllClick,
        onCouponsClick = onCouponsClick,
        onHandleCodePromoClick = onCodePromoClick,
        onChallengeFidClick = onChallengeFidClick,
        onMyStickersClick = onMyStickersClick,
        onCmsBottomCarouselBlockClick = onCmsBottomCarouselBlockClick,
        onPaymentLearnMoreClicked = onPaymentLearnMoreClicked,
        onHandleCatalogQuickAccessClick = onHandleCatalogQuickAccessClick
    )
}
