/*
 * Builds the home's e-commerce tab as a lazy list inside a modal bottom sheet layout. Each view
 * model flow is collected as Compose state. Some are read here through delegation, and others are
 * handed as State objects to item builders. Most clicks go straight to the callbacks, but closing
 * an alert banner and picking a quantity go to the view model. The sheet's content depends on
 * bottomSheetViewType, which this function only reads. The frequent purchases item receives that
 * state along with the sheet state and the coroutine scope.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.cms.presentation.models.CmsTopCarouselModel
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.home.carousels.cms.CmsCarousel
import com.cysanex.fid.android.presentation.ui.home.catalogs.CatalogsComponent
import com.cysanex.fid.android.presentation.ui.home.departments.DepartmentListComponent
import com.cysanex.fid.android.presentation.ui.home.departments.DepartmentListLoading
import com.cysanex.fid.android.presentation.ui.home.game.HomeGameBanners
import com.cysanex.fid.android.presentation.ui.home.loyalty.JoinCarrefourClubComponent
import com.cysanex.fid.android.presentation.ui.home.services.ServiceChoiceComponent
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentListState
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.ServiceState
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.presentation.viewmodels.home.state.UserStatus
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.HomeEventState
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import kotlinx.coroutines.launch
import cms.CmsBlock
import app.plp.model.PlpItemData

/**
 * The e-commerce tab of the home page: collects the view model's states and lays out the tab's
 * blocks (service choice, search bar, alert banner, CMS carousels, order status, frequent purchases, loyalty club,
 * departments, catalogue, game banners), each control calling back the fragment for its job.
 */
@Composable
fun ECommerceTabContentStateful(
    modifier: Modifier = Modifier,
    homeViewModel: HomePageViewModel,
    listState: LazyListState,
    departmentState: DepartmentListState,
    environment: AppEnvironment,
    onServiceSelectionClicked: (HomeSelectedPage) -> Unit,
    onDeliveryEntryClicked: () -> Unit,
    onPhysicalStoreEntryClicked: () -> Unit,
    onLoyaltyCardClicked: (HomeSelectedPage, LoyaltyCardType) -> Unit,
    onNoLoyaltyCardClicked: (HomeSelectedPage) -> Unit,
    onDepartmentClicked: (Int, HomeSelectedPage) -> Unit,
    onPageSelected: (HomeSelectedPage) -> Unit,
    onCatalogClicked: (String) -> Unit,
    onInternalLinkClicked: (LinkModel.InternalLinkModel?) -> Unit,
    onExternalLinkClicked: (LinkModel.ExternalLinkModel?) -> Unit,
    onWebViewClicked: (title: String, token: String, link: String) -> Unit,
    onProductClicked: (PlpItemData) -> Unit,
    onDepartmentsRetry: () -> Unit,
    onMyListsClicked: () -> Unit,
    onReceiptsClicked: () -> Unit,
    onOrderHelpClicked: () -> Unit,
    onDallaBexClicked: () -> Unit,
    onDallaBexInfoClicked: (DallaBexStoreInfo) -> Unit,
    onCatalogTabClicked: (isDrive: Boolean) -> Unit,
    onRefresh: (key: String, value: String) -> Unit,
    onMenuClicked: () -> Unit,
    onScanClicked: () -> Unit,
    onConsentClicked: () -> Unit,
    onNavigateToDelivery: (StoreServiceType) -> Unit,
    onNavigateToDrive: () -> Unit,
    onOpenEntry: () -> Unit,
    onStoreCatalogClicked: () -> Unit,
    onDriveCatalogClicked: () -> Unit,
    onActiveServiceChange: (SlotDatesState) -> Unit,
    onBasketClicked: () -> Unit,
    onServiceEntryClicked: () -> Unit,
    onSearchBarClick: () -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
) {
    // Kept both as a State and as a delegated value. The value drives the scroll effect and the
    // service choice, and the State object itself goes to the frequent purchases item.
    val homeServiceState = homeViewModel.serviceState.collectAsState()
    val serviceState by homeServiceState
    val userState by homeViewModel.userState.collectAsState()
    val cardState by homeViewModel.cardState.collectAsState()
    val cmsTopCarouselState by homeViewModel.cmsTopCarouselState.collectAsState()
    val cmsBottomCarouselState by homeViewModel.cmsBottomCarouselState.collectAsState()
    val gameBannersState by homeViewModel.homeGameBannersState.collectAsState()
    // These three stay undelegated because the item builders below take them as State objects.
    val alertBannersState = homeViewModel.alertBannersState.collectAsState()
    val orderState = homeViewModel.orderState.collectAsState()
    val frequentPurchases = homeViewModel.frequentPurchases.collectAsState()
    // A product already in the basket opens its quantity sheet.
    val bottomSheetViewType = remember { mutableStateOf<BottomSheetViewType?>(null) }
    // Starts hidden. Within this function it is only hidden again, after a quantity has been
    // picked.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Tied to this composition. hide() suspends, so it has to run in this scope rather than
    // directly in a click handler.
    val coroutineScope = rememberCoroutineScope()
    // The department and club callbacks always report this tab as the drive and delivery page.
    val page = HomeSelectedPage.DRIVE_DELIVERY

    // A CMS block opens its link: an outside link in the browser, an inside one as a deep link.
    val onCmsBlockClick: (CmsBlock) -> Unit = { block ->
        when (val link = (block as? CmsTopCarouselModel)?.linkModel) {
            is LinkModel.ExternalLinkModel -> onExternalLinkClicked(link)
            is LinkModel.InternalLinkModel -> onInternalLinkClicked(link)
            // A block that is not a top carousel model, or that has no link, does nothing on
            // click.
            null -> Unit
        }
    }

    // The list starts at its first item again whenever the service changes, its first known state included: the
    // service choice, which comes first, is not left above the screen.
    LaunchedEffect(serviceState) { scrollListToTop(listState) }

    // The list is the layout's main content, so the sheet slides up over it.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = modalSheetState,
        sheetContent = {
            (bottomSheetViewType.value as? BottomSheetViewType.ProductBottomSheetType)?.let { sheet ->
                val offer = sheet.product.productPlp.getOfferDisplayed()
                // The limits come from the offer shown. Without an offer, the picker allows at
                // most 1 in steps of 1. A picked quantity goes to the view model with the previous
                // quantity, the item's position and its section, and then the sheet hides.
                ListQuantityComponent(
                    selectedQuantity = sheet.product.quantity,
                    maxQuantity = offer?.purchasingMax ?: 1,
                    incrementQuantity = offer?.purchasingStep ?: 1,
                    onClick = { quantity ->
                        homeViewModel.addProductToBasket(sheet.product, sheet.product.quantity, quantity, sheet.index, sheet.sectionName)
                        coroutineScope.launch { modalSheetState.hide() }
                    },
                )
            }
            // The sheet's content is never empty (Compose measures it while hidden).
            Spacer(Modifier.height(1.dp))
        },
    ) {
        // Only the search, alert banner and order status items carry keys. The others are
        // identified by their position, which moves when the optional service choice or club item
        // appears or disappears.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            // Without a service, the three services are offered; Drive opens the stores, the others
            // the delivery of their type.
            if (serviceState is ServiceState.NotSet) {
                item {
                    ServiceChoiceComponent(
                        modifier = Modifier.padding(vertical = 16.dp),
                        onClick = { type ->
                            if (type == StoreServiceType.Drive) onNavigateToDrive() else onNavigateToDelivery(type)
                        },
                    )
                }
            }
            item(key = "SearchBlock") { SearchBarItem(onSearchBarClick, onScanClicked) }
            item(key = "AlertBannerBlock") {
                // AlertBannersItem returns a function of the item scope, which is invoked
                // immediately with this item's scope. Closing a banner sends its id to the view
                // model.
                AlertBannersItem({ id -> homeViewModel.onAlertBannerClosed(id) }, alertBannersState)(this)
            }
            item {
                // The top carousel's clicks go through onCmsBlockClick.
                CmsCarousel(cmsCarouselState = cmsTopCarouselState, onBlockClick = onCmsBlockClick)
            }
            // The basket's events do not reach the home, and the order's block has no withdrawal control.
            item(key = "OrderStatusBlock") {
                // rememberUpdatedState wraps the fixed empty event state only so that the builder
                // receives the State it takes.
                OrderStatusItemContent(
                    homeViewModel, { }, onExpandAdditionalOrderBackdrop, rememberUpdatedState(HomeEventState.EmptyState.INSTANCE), orderState,
                )(this)
            }
            item {
                // A product click drops its second argument and passes only the product on. The
                // builder shares the sheet type state, the scope, the service state and the sheet
                // state with the quantity sheet above.
                FrequentPurchasesItemContent(
                    { product, _ -> onProductClicked(product) }, onMyListsClicked, frequentPurchases, onServiceEntryClicked,
                    homeViewModel, bottomSheetViewType, coroutineScope, homeServiceState, modalSheetState,
                )(this)
            }
            // A signed-in user without a loyalty card is offered to join the club.
            if (userState.userStatus is UserStatus.UserConnected && !cardState.hasLoyaltyCard) {
                item {
                    // The card click reports this tab's page to the no-card callback.
                    JoinCarrefourClubComponent(
                        modifier = Modifier.padding(16.dp),
                        onCardClick = { onNoLoyaltyCardClicked(page) },
                    )
                }
            }
            item {
                // departmentState comes in as a parameter, not from the view model. A department
                // click passes that department's index, so the third department gives 2. indexOf
                // uses equality, giving the first match's index, or -1 if there is none. View all
                // passes 0.
                when (val state = departmentState) {
                    DepartmentListState.Loading -> DepartmentListLoading()
                    is DepartmentListState.Success -> DepartmentListComponent(
                        userStatus = userState.userStatus,
                        departments = state.departmentList,
                        onDepartmentClick = { department ->
                            onDepartmentClicked(state.departmentList.indexOf(department), page)
                        },
                        onViewAllClick = { onDepartmentClicked(0, page) },
                        onPromoClick = { department ->
                            onDepartmentClicked(state.departmentList.indexOf(department), page)
                        },
                    )
                    // Empty and Error leave this item with no content.
                    DepartmentListState.Empty, DepartmentListState.Error -> Unit
                }
            }
            item {
                // The catalogue banner always opens the drive catalogue.
                CatalogsComponent(onCatalogBannerClicked = onDriveCatalogClicked)
            }
            // A game banner opens in the web view, its operation code as the token.
            item {
                // The banner's tag becomes the web view's title and its URL the link. The last two
                // values are ignored.
                HomeGameBanners(
                    bannerState = gameBannersState.gameBannersState,
                    onHomeBannerClicked = { opCode, url, tag, _, _ -> onWebViewClicked(tag, opCode, url) },
                )
            }
            item {
                // The bottom carousel shares the top carousel's click handler.
                CmsCarousel(cmsCarouselState = cmsBottomCarouselState, onBlockClick = onCmsBlockClick)
            }
            // Leaves 16 dp of space after the last block.
            item { Spacer(Modifier.fillMaxWidth().height(16.dp)) }
        }
    }
}
