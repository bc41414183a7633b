/*
 * Builds the home screen's e-commerce tab as one lazy column of keyed sections, with a footer
 * drawn over its bottom edge. Every piece of state and every click handler arrives as a parameter
 * of ECommerceTabContentScreen and is handed down to private section composables. Those
 * composables hold no data of their own beyond pager page counts and interaction sources. Each
 * section chooses what to draw from its sealed state and, when it draws something, usually ends
 * with its own 32dp spacer, so a hidden section leaves no gap. The service header and the service
 * choice prompt read the same HomeServiceState and split its cases between them. The shopper agent
 * card and the order status card read the same last order and never appear together.
 */
package com.cysanex.fid.android.presentation.ui.home.screen.tabs

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.cms.presentation.models.CmsBottomCarouselModel
import com.cysanex.fid.android.cms.presentation.models.CmsCarouselModel
import com.cysanex.fid.android.core.extension.onGoingOrderStep
import com.cysanex.fid.android.core.extension.onGoingOrderStep2
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeComponent
import com.cysanex.fid.android.design.components.compose.FunctionalNoticePriorityLevel
import com.cysanex.fid.android.design.components.compose.FunctionalNoticeType
import com.cysanex.fid.android.design.components.compose.OneAdMediumBannerComponent
import com.cysanex.fid.android.design.components.compose.m3.SearchBar
import com.cysanex.fid.android.design.components.compose.m3.SearchBarVariant
import com.cysanex.fid.android.design.components.widgets.OrderStatusComponent
import com.cysanex.fid.android.design.components.widgets.ShowOrderStatusShimmer
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.domain.interactors.remoteconfig.SlotChannelSwitch
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.utilities.AlertBannerType
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.home.ECommerceFooter
import com.cysanex.fid.android.presentation.models.HomeOrderModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.EcommerceLoyaltyBlocComponent
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.ui.home.carousels.cms.CmsCarousel
import com.cysanex.fid.android.presentation.ui.home.catalogs.CatalogsComponent
import com.cysanex.fid.android.presentation.ui.home.departments.DepartmentListComponent
import com.cysanex.fid.android.presentation.ui.home.departments.DepartmentListLoading
import com.cysanex.fid.android.presentation.ui.home.fequentlyPurchase.FrequentlyPurchaseComponent
import com.cysanex.fid.android.presentation.ui.home.game.HomeGameBanners
import com.cysanex.fid.android.presentation.ui.home.loyalty.JoinCarrefourClubComponent
import com.cysanex.fid.android.presentation.ui.home.orderStatus.OrderStatusSeekBarComponent
import com.cysanex.fid.android.presentation.ui.home.orderStatus.OrderStatusStateful
import com.cysanex.fid.android.presentation.ui.home.paymentinfo.PaymentInfo
import com.cysanex.fid.android.presentation.ui.home.promo.HubPromoComponent
import com.cysanex.fid.android.presentation.ui.home.services.ActiveServiceComponent
import com.cysanex.fid.android.presentation.ui.home.services.ServiceChoiceComponent
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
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
import com.cysanex.fid.android.presentation.viewmodels.home.LuckyCartGameBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.LuckyCartProductsBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.OneAdState
import com.cysanex.fid.android.presentation.viewmodels.home.OrderState
import com.cysanex.fid.android.presentation.viewmodels.home.UserViewState
import com.cysanex.fid.android.presentation.viewmodels.home.state.AlertBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.state.CodePromoState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.extension.LazyListScrollState
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.card.ShopperAgentCardLarge
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.storelocator.utils.AddressUtils
import com.cysanex.fid.android.utils.getActivity
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.urbanairship.automation.compose.AirshipEmbeddedView
import com.urbanairship.automation.compose.AirshipEmbeddedViewState

/**
 * The caller owns every state object and the lazyListState, so scroll position and content last as
 * long as the caller keeps them. Item order in the LazyColumn is the on-screen order. Each item
 * has a fixed string key, and keys must stay unique within one LazyColumn or the list throws at
 * runtime.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexMethod", "LongParameterList")
fun ECommerceTabContentScreen(
    lazyListState: LazyListState,
    homeServiceState: HomeServiceState,
    listScrollState: LazyListScrollState,
    basketState: BasketState,
    userState: UserViewState,
    scs: SlotChannelSwitch?,
    orderState: OrderState,
    alertBannersState: AlertBannersState,
    cmsTopCarouselState: CmsCarouselState,
    frequentPurchases: FrequentPurchasesState,
    loyaltyBlocState: LoyaltyBlocState,
    homeGameBannersState: HomeGameBannersState,
    departmentState: DepartmentListState,
    hubPromoState: HubPromoState,
    oneAdState: OneAdState,
    cmsBottomCarouselState: CmsCarouselState,
    shopperAgentItems: List<ShopperAgentItem>,
    airshipEmbeddedViewState: AirshipEmbeddedViewState,
    // Service actions
    onActiveServiceChange: () -> Unit,
    onBookSlotClicked: () -> Unit,
    // Search Actions
    onSearchBarClick: () -> Unit,
    onSearchBarScanClick: () -> Unit,
    onSendAgentShopperAnalyticsHomeTouchPointScreenView: () -> Unit,
    onNavigateToShopperAgentChat: () -> Unit,
    onAlertBannerCloseClicked: (id: String) -> Unit,
    onHandleActionDriveClick: () -> Unit,
    onHandleActionDeliveryClick: () -> Unit,
    onHandleActionLEXClick: () -> Unit,
    onCmsCarouselBlockClick: (CmsCarouselModel) -> Unit,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
    onOrderStatusClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit,
    onAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onFrequentPurchasesProductItemClicked: (PlpItemData, Int) -> Unit,
    onFrequentPurchasesViewAllClicked: () -> Unit,
    onFavoriteClick: (item: PlpItemData, position: Int, isFavorite: Boolean, listingTitle: String, analyticsSource: ProductSourceAnalytics) -> Unit,
    onHandleCatalogQuickAccessClick: () -> Unit,
    onCreateLoyaltyCardClick: () -> Unit,
    onHomeBannerClicked: (id: String, gameUrl: String, webViewTitle: String, partner: String, screenName: String) -> Unit,
    onDepartmentClick: (subDepartment: ProductCategory) -> Unit,
    onViewAllDepartments: () -> Unit,
    onDepartmentPromoClick: (products: ProductCategory) -> Unit,
    onHubPromoAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onHubPromoItemClicked: (PlpItemData, Int) -> Unit,
    onHubPromoViewAllClicked: () -> Unit,
    onTrackAndUpdateBannerState: (banners: List<CitrusBannerState.CitrusBannerWithTrackingState>) -> Unit,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    onLuckyCartProductsBannerClick: (query: String, sid: String, bannerName: String) -> Unit,
    onLuckyBannerClick: (url: String, id: String) -> Unit,
    onLoyaltyViewAllClick: () -> Unit,
    onCouponsClick: () -> Unit,
    onCodePromoClick: (CodePromoState) -> Unit,
    onChallengeFidClick: (isSamplingWorldSearch: Boolean) -> Unit,
    onMyStickersClick: (isTotalStamps: Boolean, cardName: String, iconUrl: String) -> Unit,
    onCmsBottomCarouselBlockClick: (CmsBottomCarouselModel) -> Unit,
    onPaymentLearnMoreClicked: () -> Unit,
    onAccessibilityClick: () -> Unit
) {

    // The Box lets ECommerceFooter be drawn on top of the list, pinned to the bottom, instead of
    // scrolling with it.
    Box(modifier = Modifier.fillMaxSize()) {
        // Conditional sections are added or left out on each composition, and the stable keys keep
        // the other items' state attached to the right rows when that happens.
        LazyColumn(state = lazyListState, modifier = Modifier.fillMaxWidth()) {
            // START Services Header section
            activeServiceSection(
                homeServiceState = homeServiceState,
                scs = scs,
                listScrollState = listScrollState,
                onActiveServiceChange = onActiveServiceChange,
                onBookSlotClicked = onBookSlotClicked,
            )

            // Search Bar
            item(key = "SearchBlock") {
                Spacer(Modifier.height(12.dp))

                SearchBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    variant = SearchBarVariant.GREY,
                    placeholder = stringResource(R.string.search_bar_placeholder),
                    contentDescription = stringResource(R.string.accessibility_open_search_page),
                    iconColor = DsColor.Primary,
                    iconSize = 24.dp,
                    enabled = false,
                    onClick = onSearchBarClick,
                    onScanClick = onSearchBarScanClick,
                )

                // A larger gap follows the search bar than precedes it, matching the 32dp rhythm
                // used between the other sections.
                Spacer(Modifier.height(32.dp))
            }

            // Shopper Agent
            if (shopperAgentItems.isNotEmpty()) {
                // Only an OrderState.Order carries a homeOrderModel; any other order state gives
                // null here, which counts as having no last order.
                val homeOrderModel = (orderState as? OrderState.Order)?.homeOrderModel
                // The card shows only when there is no last order. That is the same condition
                // under which HandleOrderListResult draws nothing, so this card and the order
                // status card never appear together. Example: items non-empty and OrderState.Order
                // with lastOrderModel = null shows the card, and so does any state other than
                // Order.
                if (homeOrderModel?.lastOrderModel == null) {
                    item(key = "ShopperAgentBlock") {
                        // Hands the current lifecycle owner and the screen-view analytics callback
                        // to EventLifecycleObserver for as long as this item is in composition;
                        // when the callback fires is decided there.
                        EventLifecycleObserver(
                            LocalLifecycleOwner.current,
                            onSendAgentShopperAnalyticsHomeTouchPointScreenView
                        )
                        ShopperAgentCardLarge(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            onClick = onNavigateToShopperAgentChat
                        )
                        Spacer(Modifier.height(32.dp))
                    }
                }
            }

            // Alert Banner
            item(key = "AlertBannerBlock") {
                // The item is always in the list; for AlertBannerState.NotAvailable
                // AlertBannerBlock draws nothing and adds no spacer.
                AlertBannerBlock(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    state = alertBannersState.alertBannerState,
                    onAlertBannerCloseClicked = { onAlertBannerCloseClicked(it) },
                )
            }

            // Services Choice Section
            serviceChoiceSection(
                homeServiceState = homeServiceState,
                onHandleActionDriveClick = { onHandleActionDriveClick() },
                onHandleActionDeliveryClick = { onHandleActionDeliveryClick() },
                onHandleActionLEXClick = { onHandleActionLEXClick() },
            )

            // CMS Top Carousel section
            item(key = "CmsTopCarousel") {
                // The top carousel has no title and forwards every clicked model unchanged, unlike
                // the bottom carousel, which filters by model type.
                CmsCarousel(
                    state = cmsTopCarouselState,
                    onClick = { model -> onCmsCarouselBlockClick(model) })
            }

            // Order Status section

            item(key = "OrderStatusBlock") {
                // Always present as an item; OrderStatusBlock itself decides whether a shimmer, an
                // order card, both or nothing is drawn.
                OrderStatusBlock(
                    basketState = basketState,
                    orderState = orderState,
                    onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop,
                    onOrderWithdrawalClick = onOrderWithdrawalClick,
                    onOrderStatusClick = onOrderStatusClick,
                    onAdditionalOrderClick = onAdditionalOrderClick
                )
            }


            // Frequently Purchases Carousel
            item(key = "FrequentPurchasesBlock") {
                // One pager page shows up to 4 products
                val pageCount = remember { mutableIntStateOf(0) }
                // Ceiling division, so a partial last page still counts: 9 products give (9 + 3) /
                // 4 = 3 pages, 8 give 11 / 4 = 2, and an empty list gives 0. Any state other than
                // Success also gives 0. The value is written into the remembered state on every
                // composition of this item.
                pageCount.intValue =
                    (frequentPurchases as? FrequentPurchasesState.Success)?.products?.let { (it.size + 3) / 4 } ?: 0
                // The page-count lambda reads the remembered int state, so the same pager state
                // picks up a new count when the products change instead of being recreated.
                val lazyState = rememberPagerState(pageCount = { pageCount.intValue })
                // The adapter swaps the second and fourth arguments: FrequentPurchasesBlock
                // supplies (item, a, b, c) and the screen's onAddToBasket receives (item, c, b,
                // a). The hub promo block below forwards its callback without this reordering.
                FrequentPurchasesBlock(
                    lazyState = lazyState,
                    state = frequentPurchases,
                    onAddToBasket = { product, index, quantity, position ->
                        onAddToBasket(product, position, quantity, index)
                    },
                    onProductClick = onFrequentPurchasesProductItemClicked,
                    onViewAllClick = onFrequentPurchasesViewAllClicked,
                    onFavoriteClick = onFavoriteClick,
                )
            }

            // The embedded view is always in the list and its height is capped at 177dp. The 32dp
            // gap below is added only while airshipEmbeddedViewState reports isVisible, so no gap
            // follows the view when it is not visible.
            item(key = "AirshipEmbeddedView") {
                AirshipEmbeddedView(
                    state = airshipEmbeddedViewState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 177.dp)
                        .padding(horizontal = 8.dp),
                )
                if (airshipEmbeddedViewState.isVisible) {
                    Spacer(Modifier.height(32.dp))
                }
            }

                // Always added as an item; CatalogsBlock draws something only for users who are
                // not connected.
                item(key = "CatalogsBlock") {
                    CatalogsBlock(
                        userStatus = userState.userStatus,
                        onHandleCatalogQuickAccessClick = { onHandleCatalogQuickAccessClick() }
                    )
                }


            // Join Carrefour Club Component
            if (loyaltyBlocState.loyaltyCardState is LoyaltyCardState.HasNotLoyaltyCard) {
                // Shown only for HasNotLoyaltyCard. The loyalty bloc further down is shown only
                // for HasLoyaltyCard, so any other loyalty card state shows neither.
                item(key = "JoinCarrefourClubComponent") {
                    JoinCarrefourClubComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onClick = onCreateLoyaltyCardClick,
                    )
                    Spacer(Modifier.height(32.dp))
                }
            }

            // Game banners section
            item(key = "GameBannerBlock") {
                HomeGameBanners(
                    gameBannersState = homeGameBannersState.gameBannersState,
                    onClick = { id, gameUrl, webViewTitle, partner, screenName ->
                        onHomeBannerClicked(id, gameUrl, webViewTitle, partner, screenName)
                    }
                )
            }

            // Always present; the department state decides between nothing, a loading placeholder
            // and the list.
            item(key = "DepartmentsBlock") {
                DepartmentsBlock(
                    userStatus = userState.userStatus,
                    state = departmentState,
                    onDepartmentClick = onDepartmentClick,
                    onViewAllDepartments = onViewAllDepartments,
                    onDepartmentPromoClick = onDepartmentPromoClick
                )
            }

            // Hub promo carousel
            item(key = "HubPromoBlock") {
                // One pager page shows up to 4 products
                val pageCount = remember { mutableIntStateOf(0) }
                // Same ceiling division as the frequent purchases pager: 5 promo products give (5
                // + 3) / 4 = 2 pages, and a non-Success state gives 0.
                pageCount.intValue =
                    (hubPromoState as? HubPromoState.Success)?.products?.let { (it.size + 3) / 4 } ?: 0
                val lazyState = rememberPagerState(pageCount = { pageCount.intValue })
                HubPromoBlock(
                    state = hubPromoState,
                    onAddToBasket = onHubPromoAddToBasket,
                    onViewAllClick = onHubPromoViewAllClicked,
                    pagerState = lazyState,
                    onProductClick = onHubPromoItemClicked,
                    onFavoriteClick = onFavoriteClick
                )
            }

            // OneAd Banners section block 1 and 2
            item(key = "CitrusBannersFirstBlock") {
                // Banners at positions 1 and 2 are drawn together here, and position 3 is drawn in
                // a separate item after the bottom carousel. Inside CitrusBannersBlock only the
                // first entry of bannerPositions is read.
                CitrusBannersBlock(
                    oneAdState = oneAdState,
                    bannerPositions = listOf(1, 2),
                    onTrackAndUpdateBannerState = onTrackAndUpdateBannerState,
                    onOneAdBannerClick = onOneAdBannerClick,
                )
            }

            // Lucky cart banner products section
            item(key = "LuckyCartProductsBannerBlock") {
                // Reads the products banner state nested in oneAdState; the block returns early
                // with nothing drawn unless that state is Available.
                LuckyCartProductsBannerBlock(
                    state = oneAdState.luckyCartProductsBannerState,
                    onClick = onLuckyCartProductsBannerClick,
                )
            }

            // Lucky cart banner game section
            item(key = "LuckyCartGameBannerBlock") {
                LuckyCartGameBannerBlock(
                    state = oneAdState.luckyCartGameBannerState,
                    onClick = onLuckyBannerClick,
                )
            }

            // Cards, Coupons and stickers section
            if (loyaltyBlocState.loyaltyCardState is LoyaltyCardState.HasLoyaltyCard) {
                item(key = "LoyaltyBlocStateful") {
                    EcommerceLoyaltyBlocComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White),
                        onViewAllClick = onLoyaltyViewAllClick,
                        onCouponsClick = onCouponsClick,
                        state = loyaltyBlocState,
                        onCodePromoClick = onCodePromoClick,
                        onCreateLoyaltyCardClick = onCreateLoyaltyCardClick,
                        onChallengeFidClick = onChallengeFidClick,
                        onMyStickersClick = onMyStickersClick,
                    )
                    Spacer(Modifier.height(32.dp))
                }
            }

            // CMS Bottom Carousel section
            item(key = "CmsBottomCarousel") {
                // This carousel has a title. Its onClick receives a CmsCarouselModel, and only
                // models that are CmsBottomCarouselModel reach onCmsBottomCarouselBlockClick; any
                // other model type is dropped without a callback.
                CmsCarousel(
                    state = cmsBottomCarouselState,
                    title = stringResource(R.string.home_right_now_title),
                    onClick = { model ->
                        if (model is CmsBottomCarouselModel) {
                            onCmsBottomCarouselBlockClick(model)
                        }
                    }
                )
            }

            // OneAd banner section block 3
            item(key = "CitrusBannersSecondBlock") {
                // listOf(3) selects the single-banner branch, which draws at the wider 16 / 6f
                // aspect ratio instead of the default 2f.
                CitrusBannersBlock(
                    oneAdState = oneAdState,
                    bannerPositions = listOf(3),
                    onTrackAndUpdateBannerState = onTrackAndUpdateBannerState,
                    onOneAdBannerClick = onOneAdBannerClick,
                )
            }

            // Payment Info section
            item(key = "PaymentInfoComponent") {
                PaymentInfoComponent(onPaymentLearnMoreClicked = onPaymentLearnMoreClicked)
            }

            item(key = "AlcoholLegalInformationComponent") {
                AlcoholLegalInformationComponent()
            }

            item(key = "AccessibilityInformationComponent") {
                AccessibilityInformationComponent(onAccessibilityClick)
            }
        }
        // Emitted after the LazyColumn inside the Box, so it stacks above the list at the bottom
        // center. It reads only the code promo state from loyaltyBlocState and shares
        // onCodePromoClick with the loyalty bloc.
        ECommerceFooter(
            modifier = Modifier.align(Alignment.BottomCenter),
            codePromoState = loyaltyBlocState.codePromoState,
            onCodePromoClick = onCodePromoClick,
        )
    }
}

/**
 * The two checks are independent: the shimmer depends on basketState and the real card on
 * orderState. While the basket is Loading and an order with a last order exists, the shimmer and
 * the order card are both drawn, one after the other.
 */
@Composable
private fun OrderStatusBlock(
    basketState: BasketState,
    orderState: OrderState,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
    onOrderWithdrawalClick: (String) -> Unit,
    onOrderStatusClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit
){
    if (basketState is BasketState.Loading) {
        ShowOrderStatusShimmer()
        Spacer(Modifier.height(32.dp))
    }

    // handle order list result
    HandleOrderListResult(
        result = orderState,
        onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop,
        onOrderWithdrawalClick = onOrderWithdrawalClick,
        onOrderStatusClick = onOrderStatusClick,
        onAdditionalOrderClick = onAdditionalOrderClick
    )
}
// section to manage scs
private fun LazyListScope.activeServiceSection(
    homeServiceState: HomeServiceState,
    scs: SlotChannelSwitch?,
    listScrollState: LazyListScrollState,
    onActiveServiceChange: () -> Unit,
    onBookSlotClicked: () -> Unit,
) {
    // Complements serviceChoiceSection. NotSet emits nothing here and the choice prompt there.
    // ServiceSet emits the sticky header here and nothing there. UnInitialized emits only a
    // zero-height placeholder.
    when (homeServiceState) {
        HomeServiceState.NotSet -> Unit

        is HomeServiceState.ServiceSet -> {
            // stickyHeader keeps the active service bar pinned to the top of the list while later
            // items scroll beneath it. The 12dp spacer is part of the header content, so it stays
            // pinned as well.
            stickyHeader(key = "ActiveService") {
                ActiveServiceComponent(
                    modifier = Modifier
                        .shadow(8.dp),
                    state = homeServiceState.activeServiceState,
                    scs = scs,
                    listScrollState = listScrollState,
                    onActiveServiceChange = onActiveServiceChange,
                    onBookSlotClicked = onBookSlotClicked,
                )
                Spacer(Modifier.height(12.dp))
            }
        }

        HomeServiceState.UnInitialized -> {
            item(key = "ActiveServiceLoading") {
                // A zero-height item keyed ActiveServiceLoading fills the first slot while the
                // service state is unknown, without taking visible space.
                Spacer(Modifier.height(0.dp))
            }
        }
    }
}

/**
 * Fixes the full width and forwards the pager state and callbacks unchanged; it expects the
 * add-to-basket callback in (item, quantity, position, index) order.
 */
@Composable
private fun FrequentPurchasesBlock(
    lazyState: PagerState,
    state: FrequentPurchasesState,
    onAddToBasket: (item: PlpItemData, quantity: Int, position: Int, index: Int) -> Unit,
    onProductClick: (item: PlpItemData, index: Int) -> Unit,
    onViewAllClick: () -> Unit,
    onFavoriteClick: (item: PlpItemData, position: Int, isFavorite: Boolean, listingTitle: String, analyticsSource: ProductSourceAnalytics) -> Unit
) {
    FrequentlyPurchaseComponent(
        modifier = Modifier.fillMaxWidth(),
        lazyState = lazyState,
        state = state,
        onAddToBasket = onAddToBasket,
        onProductClick = onProductClick,
        onViewAllClick = onViewAllClick,
        onFavoriteClick = onFavoriteClick,
    )
}

/**
 * Draws a bundled image scaled to the full width less 16dp on each side, keeping its aspect ratio,
 * followed by the usual 32dp gap. It takes no input and is always drawn.
 */
@Composable
private fun AlcoholLegalInformationComponent() {
    Image(
        painter = painterResource(R.drawable.alcohol_legal_information),
        contentDescription = stringResource(R.string.accessibility_alcohol_prevention_image),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentScale = ContentScale.FillWidth,
    )
    Spacer(Modifier.height(32.dp))
}

@Composable
private fun AlertBannerBlock(
    modifier: Modifier,
    state: AlertBannerState,
    onAlertBannerCloseClicked: (id: String) -> Unit,
) {
    // NotAvailable draws nothing, not even the trailing spacer; Available draws one notice
    // followed by a 32dp gap.
    when (state) {
        is AlertBannerState.NotAvailable -> Unit

        is AlertBannerState.Available -> {
            // key(state.banner) ties this subtree's identity to the banner value, so a different
            // banner discards the notice's remembered state instead of reusing it.
            key(state.banner) {
                Surface(
                    modifier = modifier,
                    shape = RoundedCornerShape(Dimension.RadiusL),
                ) {
                    // The notice's only action is closing: it reports the banner id to
                    // onAlertBannerCloseClicked, and removing the banner is left to whoever
                    // updates the state.
                    val medium = FunctionalNoticePriorityLevel.Medium(
                        title = state.banner.title,
                        description = state.banner.description,
                        onClick = { onAlertBannerCloseClicked(state.banner.id) },
                    )
                    // Maps the two banner designs one to one: INFO to INFORMATION and WARNING to
                    // WARNING.
                    val type = when (state.banner.design) {
                        AlertBannerType.INFO -> FunctionalNoticeType.INFORMATION
                        AlertBannerType.WARNING -> FunctionalNoticeType.WARNING
                    }
                    FunctionalNoticeComponent(medium = medium, type = type)
                }
            }
            // The spacer sits outside key, so only the notice is reset when the banner changes.
            Spacer(Modifier.height(32.dp))
        }
    }
}

@Composable
private fun CatalogsBlock(
    userStatus: UserStatus?,
    onHandleCatalogQuickAccessClick: () -> Unit,

) {
    // Draws only for UserStatus.UserNotConnected; a null status or any other status draws nothing
    // and no spacer.
    if (userStatus is UserStatus.UserNotConnected) {

        // The cast yields null when getActivity() does not return a BottomNavActivity. The tab
        // switch below is then skipped, while the callback still runs.
        val activity = LocalContext.current.getActivity() as? BottomNavActivity
        // On click, the given callback runs first, then the bottom navigation activity switches to
        // the DRIVE catalog tab.
        CatalogsComponent(
            onClick = {
                onHandleCatalogQuickAccessClick()
                activity?.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.DRIVE)
            }
        )
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun CitrusBannersBlock(
    oneAdState: OneAdState,
    bannerPositions: List<Int> = emptyList(),
    onTrackAndUpdateBannerState: (banners: List<CitrusBannerState.CitrusBannerWithTrackingState>) -> Unit,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
) {
    // Any citrus state other than Available ends the block with nothing drawn and nothing tracked.
    val citrusBannerState = oneAdState.citrusBannerState as? CitrusBannerState.Available ?: return

    // Only the first requested position matters, and an empty list returns here. The value picks a
    // branch rather than filtering: 3 selects the single-banner branch, and any other value
    // selects the pair at positions 1 and 2.
    val index = bannerPositions.firstOrNull() ?: return
    val oneAdItems = mutableListOf<CitrusBannerState.CitrusBannerWithTrackingState>()
    // Example: listOf(3) finds the first banner whose mobilePosition is 3 and draws it at 16 / 6f,
    // about 2.67. listOf(1, 2) takes the else branch and looks up positions 1 and 2 regardless of
    // the list's contents.
    if (index == 3) {
        citrusBannerState.banners.find { it.banner.mobilePosition == index }?.let {
            ShowOneAddBanner(
                citrusBanner = it,
                ratio = 16 / 6f,
                onOneAdBannerClick = onOneAdBannerClick,
            )
            // The banner joins the tracking list even when ShowOneAddBanner draws nothing because
            // it has no background image.
            oneAdItems.add(it)
        }
    } else {
        // find returns the first match, so a later banner sharing the same mobilePosition is never
        // shown or tracked.
        val firstBanner = citrusBannerState.banners.find { it.banner.mobilePosition == 1 }
        val secondBanner = citrusBannerState.banners.find { it.banner.mobilePosition == 2 }
        firstBanner?.let {
            ShowOneAddBanner(
                citrusBanner = it,
                onOneAdBannerClick = onOneAdBannerClick,
            )
            oneAdItems.add(it)
        }
        secondBanner?.let {
            // The 16dp inner gap is emitted only when a second banner exists, so a lone first
            // banner has no inner gap.
            Spacer(Modifier.height(16.dp))
            ShowOneAddBanner(
                citrusBanner = it,
                onOneAdBannerClick = onOneAdBannerClick,
            )
            oneAdItems.add(it)
        }
    }
    // Tracking and the 32dp gap happen only when at least one banner matched. The callback is
    // invoked from the composable body, so it runs on every composition of this block that finds
    // banners.
    if (oneAdItems.isNotEmpty()) {
        onTrackAndUpdateBannerState(oneAdItems)
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
private fun DisplayOrderStatus(
    homeOrderModel: HomeOrderModel,
    lastOrderModel: OrdersOnlineDetailsHeaderModel,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
    onOrderWithdrawalClick: (String) -> Unit,
    onOrderStatusClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit
) {
    // Drive, H1h3 and Clcv orders use the Compose card with a seek bar. Every other order type,
    // Lad for example, falls through to the view-based OrderStatusComponent.
    val isDriveOrLexOrder = lastOrderModel.orderType == OrderType.Drive || lastOrderModel.orderType == OrderType.H1h3 || lastOrderModel.orderType == OrderType.Clcv
    // Null when the hosting activity is not a BottomNavActivity; the navigation actions below are
    // then skipped and only the callbacks run.
    val activity = LocalContext.current.getActivity() as? BottomNavActivity

    if (!isDriveOrLexOrder) {
        // Wraps a classic View. Setup, bind and listeners all live in factory, which AndroidView
        // runs when it creates the view. With no update block, the view keeps the values it
        // captured at creation.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            factory = {
                OrderStatusComponent(
                    context = it,
                ).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    // isDelivery is true for Clcv, H1h3 or Lad. This branch is reached only for
                    // types other than Drive, H1h3 and Clcv, so here it is true only for Lad.
                    bind(
                        OrderStatusComponent.OrderStatusUIViewModel(
                            orderId = lastOrderModel.orderId,
                            address = homeOrderModel.address,
                            isDelivery = (lastOrderModel.orderType == OrderType.Clcv ||
                                    lastOrderModel.orderType == OrderType.H1h3 ||
                                    lastOrderModel.orderType == OrderType.Lad),
                            currentOrderStatus = lastOrderModel.orderStatus.onGoingOrderStep2(),
                            additionalOrderStatus = when {
                                // The order of checks matters. An existing additionalOrderId gives
                                // COMPLETE even if the order is also eligible, eligibility alone
                                // gives IS_ELIGIBLE, and otherwise the status is NONE.
                                lastOrderModel.additionalOrderId != null ->
                                    OrderStatusComponent.AdditionOrderStatus.COMPLETE

                                lastOrderModel.additionalOrderEligible ->
                                    OrderStatusComponent.AdditionOrderStatus.IS_ELIGIBLE

                                else -> OrderStatusComponent.AdditionOrderStatus.NONE
                            },
                            isCancelled = lastOrderModel.orderStatus is OrderStatus.Cancelled
                        )
                    )
                    // Nothing happens when fullOrderAddress is null or there is no
                    // BottomNavActivity; otherwise the result of AddressUtils.launchNavigation is
                    // started as an activity.
                    setOnItineraryClickListener {
                        homeOrderModel.fullOrderAddress?.let {
                            activity?.startActivity(AddressUtils.launchNavigation(it))
                        }
                    }
                    // Reports the click first, then opens the order history through the activity.
                    setOnItemClickListener {
                        onOrderStatusClick()
                        activity?.openOrderHistory()
                    }
                    setOnWithdrawalClickListener { onOrderWithdrawalClick(lastOrderModel.orderId) }
                    // Reports the click, then passes the order id, read again from homeOrderModel,
                    // to onExpandAdditionalOrderBackdrop. A null id skips that second call.
                    setOnAdditionalOrderClickListener {
                        onAdditionalOrderClick()
                        homeOrderModel.lastOrderModel?.orderId?.let(
                            onExpandAdditionalOrderBackdrop
                        )
                    }
                }
            },
        )
    } else {
        // In the seek-bar card a Drive order gives isDelivery false, while Clcv and H1h3 give
        // true. This branch derives the step with onGoingOrderStep(), whereas the view branch uses
        // onGoingOrderStep2().
        OrderStatusStateful(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            model = lastOrderModel,
            content = {
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 8.dp),
                    factory = {
                        OrderStatusSeekBarComponent(
                            context = it,
                        ).apply {
                            layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                )
                            // As in the view branch, bind runs only inside factory, so the seek
                            // bar shows the status captured when the view was created.
                            bind(
                                OrderStatusSeekBarComponent.OrderStatusUIViewModel(
                                    isDelivery = (lastOrderModel.orderType == OrderType.Clcv ||
                                            lastOrderModel.orderType == OrderType.H1h3 ||
                                            lastOrderModel.orderType == OrderType.Lad),
                                    currentOrderStatus = lastOrderModel.orderStatus.onGoingOrderStep(),
                                    isCancelled = lastOrderModel.orderStatus is OrderStatus.Cancelled
                                )
                            )
                        }
                    },
                )
            },
            onClick = {
                onOrderStatusClick()
                activity?.openOrderHistory()
            },
            onAdditionalOrderClick = {
                onAdditionalOrderClick()
                onExpandAdditionalOrderBackdrop(lastOrderModel.orderId)
            }
        )
    }

}

@Composable
private fun DepartmentsBlock(
    userStatus: UserStatus?,
    state: DepartmentListState,
    onDepartmentClick: (subDepartment: ProductCategory) -> Unit,
    onViewAllDepartments: () -> Unit,
    onDepartmentPromoClick: (products: ProductCategory) -> Unit,
) {
    // Empty and Error both draw nothing and no gap. Loading draws the placeholder list, and
    // Success passes the paginated department list and the userStatus through; userStatus may be
    // null and is forwarded as is.
    when (state) {
        is DepartmentListState.Empty, is DepartmentListState.Error -> Unit

        is DepartmentListState.Loading -> {
            DepartmentListLoading()
            Spacer(Modifier.height(32.dp))
        }

        is DepartmentListState.Success -> {
            DepartmentListComponent(
                userStatus = userStatus,
                paginatedList = state.departmentList,
                onDepartmentClick = onDepartmentClick,
                onViewAllDepartments = onViewAllDepartments,
                onDepartmentPromoClick = onDepartmentPromoClick
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}

@Composable
private fun HandleOrderListResult(
    result: OrderState,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
    onOrderWithdrawalClick: (String) -> Unit,
    onOrderStatusClick: () -> Unit,
    onAdditionalOrderClick: () -> Unit
) {
    // Draws the order card only for OrderState.Order with a non-null lastOrderModel, and draws
    // nothing in every other case. That is the same condition that lets the shopper agent card
    // appear.
    if (result is OrderState.Order) {
        val homeOrderModel = result.homeOrderModel
        val lastOrderModel = homeOrderModel.lastOrderModel
        if (lastOrderModel == null) {
            return
        } else {
            // The null-checked lastOrderModel is passed separately, so DisplayOrderStatus receives
            // it as non-null while still getting homeOrderModel for the address fields.
            DisplayOrderStatus(
                homeOrderModel = homeOrderModel,
                lastOrderModel = lastOrderModel,
                onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop,
                onOrderWithdrawalClick = onOrderWithdrawalClick,
                onOrderStatusClick = onOrderStatusClick,
                onAdditionalOrderClick = onAdditionalOrderClick
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}

@Composable
private fun HubPromoBlock(
    state: HubPromoState,
    onAddToBasket: (item: PlpItemData, quantity: Int, position: Int, index: Int) -> Unit,
    pagerState: PagerState,
    onViewAllClick: () -> Unit,
    onProductClick: (item: PlpItemData, index: Int) -> Unit,
    onFavoriteClick: (item: PlpItemData, position: Int, isFavorite: Boolean, listingTitle: String, analyticsSource: ProductSourceAnalytics) -> Unit,
) {
    // Fixes the full width and forwards everything. Its add-to-basket callback reaches the screen
    // parameter without the argument reordering that the frequent purchases path applies.
    HubPromoComponent(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        onAddToBasket = onAddToBasket,
        onViewAllClick = onViewAllClick,
        pagerState = pagerState,
        onProductClick = onProductClick,
        onFavoriteClick = onFavoriteClick,
    )
}

@Composable
private fun LuckyCartGameBannerBlock(
    state: LuckyCartGameBannerState,
    onClick: (
        url: String,
        id: String,
    ) -> Unit,
) {
    // NotAvailable draws nothing. Available draws a bundled, clickable banner image centered
    // within 16dp side padding, then the 32dp gap.
    when (state) {
        is LuckyCartGameBannerState.NotAvailable -> Unit

        is LuckyCartGameBannerState.Available -> {

            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Resolved during composition because stringResource is composable and cannot be
                // called inside the click lambda.
                val gameTitle = stringResource(R.string.luckycard_game_webview_title)
                // contentDescription = null makes accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.lucky_cart_game_banner),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Passes the banner url and the localized title string, in that order.
                        onClick(state.url, gameTitle)
                    },
                    contentScale = ContentScale.Fit,
                )
            }
            Spacer(Modifier.height(32.dp))
        }
    }
}

@Composable
private fun LuckyCartProductsBannerBlock(
    state: LuckyCartProductsBannerState,
    onClick: (query: String, sid: String, bannerName: String) -> Unit,
) {
    // Any state other than Available returns with nothing drawn, including the trailing spacer.
    if (state !is LuckyCartProductsBannerState.Available) return

    val banner = state.luckyCartBanner
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.luck_cart_banner_title),
            color = colorResource(R.color.ds_main_primary),
            style = Body_m,
            modifier = Modifier.padding(start = 16.dp),
        )
        // Loads banner.imageUrl through Glide at full width. The tap shows no ripple because
        // indication is null.
        GlideImage(
            imageModel = { banner.imageUrl },
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        if (banner.query.isNotBlank()) {
                            // A blank query makes the tap do nothing; otherwise the query, the
                            // promotion code as sid, and the banner name are passed on.
                            onClick(banner.query, banner.promotionCode, banner.name)
                        }
                    },
                ),
            imageOptions = ImageOptions(contentScale = ContentScale.FillWidth),
        )
    }
    Spacer(Modifier.height(32.dp))
}

@Composable
private fun PaymentInfoComponent(onPaymentLearnMoreClicked: () -> Unit) {
    // Always drawn, with the 32dp gap after it; the lambda only forwards the learn-more click.
    PaymentInfo(
        modifier = Modifier.padding(horizontal = 16.dp),
        onClick = { onPaymentLearnMoreClicked() },
    )
    Spacer(Modifier.height(32.dp))
}

@Composable
private fun ShowOneAddBanner(
    citrusBanner: CitrusBannerState.CitrusBannerWithTrackingState,
    ratio: Float = 2f,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
) {
    val banner = citrusBanner.banner
    val imageUrl = banner.mobileBackgroundImage
    // Draws nothing when mobileBackgroundImage is null. The ratio defaults to 2f and is 16 / 6f
    // only for position 3. The click reports the whole banner model, not just its image.
    if (imageUrl != null) {
        OneAdMediumBannerComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            image = imageUrl,
            onClick = {
                onOneAdBannerClick(banner)
            },
            ratio = ratio,
        )
    }
}

@Composable
private fun AccessibilityInformationComponent(onAccessibilityClick: () -> Unit){
    // clickable comes before padding in the modifier chain, so the tap area includes the 32dp side
    // padding. The whole block is one tap target with no visual feedback.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null, // Remove the click effect
                onClick = onAccessibilityClick,
            )
            .padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.accessibility_information_title),
            color = colorResource(R.color.ds_primary),
            fontWeight = FontWeight.Bold,
            style = Body_m,
        )
        Text(
            text = stringResource(R.string.accessibility_information_description),
            color = colorResource(R.color.ds_main_primary),
            style = Body_m,
        )
    }
    Spacer(Modifier.height(32.dp))
}

private fun LazyListScope.serviceChoiceSection(
    homeServiceState: HomeServiceState,
    onHandleActionDriveClick: () -> Unit,
    onHandleActionDeliveryClick: () -> Unit,
    onHandleActionLEXClick: () -> Unit,
) {
    // Emits the service choice prompt only for NotSet; ServiceSet and UnInitialized add no item
    // here, since activeServiceSection covers those cases.
    when (homeServiceState) {
        HomeServiceState.NotSet -> {
            item(key = "SetServicesBlock") {
                ServiceChoiceComponent(
                    onTypeSelected = { storeServiceType ->
                        when (storeServiceType) {
                            // Each store service type goes to its own handler: Drive to the drive
                            // action, Clcv to the delivery action, and H1h3 to the LEX action.
                            StoreServiceType.Drive -> onHandleActionDriveClick()
                            StoreServiceType.Clcv -> onHandleActionDeliveryClick()
                            StoreServiceType.H1h3 -> onHandleActionLEXClick()
                        }
                    },
                )
                // The gap is inside the item, so it appears only together with the choice prompt.
                Spacer(Modifier.height(32.dp))
            }
        }

        is HomeServiceState.ServiceSet,
        HomeServiceState.UnInitialized -> Unit
    }
}
