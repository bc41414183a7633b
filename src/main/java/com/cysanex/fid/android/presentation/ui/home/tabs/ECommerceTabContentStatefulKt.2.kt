/*
 * Renders the home page's e-commerce tab from HomePageViewModel. Twelve of its flows are collected
 * into Compose state and passed to eCommerceTabItems inside a LazyColumn, with a sticky
 * ECommerceFooter drawn over the bottom of the list. Side effects run alongside the layout:
 * carousel and lucky cart banner tracking once their data has loaded, a scroll to the top whenever
 * the scan preferences state changes, and a mapping of each HomeEvent to a snackbar or navigation
 * callback. A modal bottom sheet wraps the whole tab. Its body is chosen by a remembered
 * BottomSheetViewType that the list items share together with the sheet state and coroutine scope,
 * and a quantity picked in that body is sent to the view model before the sheet hides.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dallabex.CodePromoState
import com.cysanex.fid.android.cms.presentation.models.LinkModel
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.presentation.components.home.ECommerceFooter
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel
import com.cysanex.fid.android.presentation.ui.home.BottomSheetViewType
import com.cysanex.fid.android.presentation.viewmodels.home.CmsBlocksState
import com.cysanex.fid.android.presentation.viewmodels.home.DepartmentsState
import com.cysanex.fid.android.presentation.viewmodels.home.HomeEvent
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageViewModel
import com.cysanex.fid.android.presentation.viewmodels.home.LuckyCartProductsBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.SlotDatesState
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import kotlinx.coroutines.launch
import app.plp.model.PlpItemData

// Stateful home e-commerce tab: collects the view model's states, forwards its one-shot
// events to the callbacks, and lays out the bottom sheet, the scrolling content and the sticky footer.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ECommerceTabContentStateful(
    modifier: Modifier = Modifier,
    viewModel: HomePageViewModel,
    loyaltyViewModel: LoyaltyBlocViewModel,
    lazyListState: LazyListState,
    departmentState: DepartmentsState,
    environment: AppEnvironment,
    onOpenArsenalWebView: (gameUrl: String, webViewTitle: String, secureTokenValue: String) -> Unit,
    onSearchBarClick: () -> Unit,
    onSearchBarScanClick: () -> Unit,
    onLoyaltyViewAllClick: () -> Unit,
    onLoyaltyBalanceClick: (Int) -> Unit,
    onCouponsClick: () -> Unit,
    onCodePromoClick: (CodePromoState) -> Unit,
    onCreateLoyaltyCardClick: () -> Unit,
    onChallengeFidClick: () -> Unit,
    onMyStickersClick: (String, String) -> Unit,
    onFrequentPurchasesProductItemClicked: (PlpItemData, Int) -> Unit,
    onHubPromoProductItemClicked: (PlpItemData) -> Unit,
    onHubPromoViewAllClicked: () -> Unit,
    onCmsItemClicked: (Bundle) -> Unit,
    onOpenLinkInBrowser: (LinkModel.ExternalLinkModel) -> Unit,
    onOpenDeepLink: (LinkModel.InternalLinkModel) -> Unit,
    onDepartmentClick: (ProductCategory) -> Unit,
    onViewAllDepartments: () -> Unit,
    onDepartmentPromoClick: (ProductCategory) -> Unit,
    onLuckyBannerClick: (String, String) -> Unit,
    onOneAdBannerClick: (OneAdItemsBannerConsolidated) -> Unit,
    onOrderWithdrawalClick: (String) -> Unit,
    onExpandAdditionalOrderBackdrop: (String) -> Unit,
    onNavigateToDelivery: (StoreServiceType) -> Unit,
    onNavigateToDrive: () -> Unit,
    onShowUserConsent: () -> Unit,
    onShowSnackBar: (NotificationComponent.Variant, Int, Int?, Int?, Boolean?, Boolean?) -> Unit,
    onAlertBannerCloseClicked: (alertBannerId: String) -> Unit,
    onActiveServiceChange: (SlotDatesState) -> Unit,
    onFrequentPurchasesViewAllClicked: () -> Unit,
    onShowServiceSelection: () -> Unit,
) {

    // Each getter here is collected with the no-argument collectAsState(), which is only defined
    // for StateFlow. The first composition therefore already has each flow's current value, and
    // every later emission recomposes the tab.
    val oeAdState by viewModel.getOfferState().collectAsState()
    val hubPromoState by viewModel.getHubPromoState().collectAsState()
    val arsenalBannerState by viewModel.getArsenalBannerState().collectAsState()
    val alertBannersState by viewModel.getAlertBannersState().collectAsState()
    // The basket state comes from fennoVex(), is collected like the others and goes to the list as
    // basketState.
    val basketState by viewModel.fennoVex().collectAsState()
    val orderState by viewModel.getOrderState().collectAsState()
    val userState by viewModel.getUserFlow().collectAsState()
    // Feeds only the sticky footer below, not the list items.
    val stickyFooterCodePromoState by viewModel.getPromoState().collectAsState()
    val frequentPurchases by viewModel.getFrequentPurchases().collectAsState()
    // homeServiceState is both given to the list and used as the key of the scroll-to-top effect
    // below.
    val homeServiceState by viewModel.getScanPreferences().collectAsState()
    val cmsTopCarouselState by viewModel.getCmsTopCarouselState().collectAsState()
    val cmsBottomCarouselState by viewModel.getCmsBottomCarouselState().collectAsState()

    // Read here because the LazyColumn content lambda is not composable, so CompositionLocals
    // cannot be read where eCommerceTabItems runs and must be passed down.
    val context = LocalContext.current
    // Scope tied to this composable's lifetime, used for the suspending sheet calls here and
    // handed to the list items as well.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. confirmValueChange rejects HalfExpanded and skipHalfExpanded is
    // set, so the sheet only moves between Hidden and Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Selects which body the sheet shows. It is remembered across recompositions and shared as a
    // MutableState with eCommerceTabItems, while sheetContent below reads it; Hidden gives an
    // empty sheet.
    val bottomSheetViewType =
        remember { mutableStateOf<BottomSheetViewType>(BottomSheetViewType.Hidden) }

    // Keyed on the top carousel state, with the condition that it is Success. The block re-checks
    // with a safe cast, so trackTopCarousel only ever receives loaded blocks, and then the block
    // returns true.
    SingleEventCoroutineLauncher(cmsTopCarouselState, { cmsTopCarouselState is CmsBlocksState.Success }) {
        (cmsTopCarouselState as? CmsBlocksState.Success)?.cmsBlocks?.let { cmsBlocks ->
            viewModel.trackTopCarousel(cmsBlocks = cmsBlocks)
        }
        true
    }

    // Same pattern for the bottom carousel, reporting through trackBottomCarousel.
    SingleEventCoroutineLauncher(cmsBottomCarouselState, { cmsBottomCarouselState is CmsBlocksState.Success }) {
        (cmsBottomCarouselState as? CmsBlocksState.Success)?.cmsBlocks?.let { cmsBlocks ->
            viewModel.trackBottomCarousel(cmsBlocks = cmsBlocks)
        }
        true
    }

    // Keyed on the lucky cart banner state nested in the offer state. When it is a Banner, its
    // promotionCode and name are reported through selectPromotion.
    SingleEventCoroutineLauncher(oeAdState.luckyCartProductsBannerState, { oeAdState.luckyCartProductsBannerState is LuckyCartProductsBannerState.Banner }) {
        (oeAdState.luckyCartProductsBannerState as? LuckyCartProductsBannerState.Banner)?.model?.let { model ->
            viewModel.selectPromotion(
                promotionCode = model.promotionCode,
                promotionName = model.name
            )
        }
        true
    }

    // Runs on first composition and again each time homeServiceState changes, jumping the list to
    // item 0 without animation. A restart cancels the child launch, so a scroll still in progress
    // is dropped in favour of the new one.
    LaunchedEffect(homeServiceState) {
        launch {
            lazyListState.scrollToItem(0)
        }
    }

    // Each event from viewModel.events goes to at most one branch; event types not listed fall to
    // the final else and are ignored.
    LaunchedEffectWithLifecycle(viewModel.events) { event -> when (event) {
        // The snackbar calls pass a variant followed by integer and flag arguments exactly as
        // written, with null in the slots a given event leaves empty.
        HomeEvent.SlotExpiredEvent -> onShowSnackBar(
            NotificationComponent.Variant.ERROR,
            2132018901,
            2132018900,
            null,
            null,
            null
        )

        // The only event here that fills the fourth integer slot, and the only one using the INFO
        // variant instead of ERROR.
        HomeEvent.ShowPricesCanChangeNotification -> onShowSnackBar(
            NotificationComponent.Variant.INFO,
            2132019354,
            2132019353,
            2132019352,
            true,
            null
        )

        HomeEvent.ServiceNotValidError -> onShowSnackBar(
            NotificationComponent.Variant.ERROR,
            2132018890,
            null,
            null,
            true,
            null
        )

        HomeEvent.ShowUserConsent -> onShowUserConsent()

        is HomeEvent.OpenArsenalWebView -> onOpenArsenalWebView(
            event.gameUrl,
            event.webViewTitle,
            event.secureTokenValue
        )

        // Passes the same first integer as the BasketError.Other branch below.
        HomeEvent.ShowArsenalError -> onShowSnackBar(
            NotificationComponent.Variant.ERROR,
            2132018788,
            null,
            null,
            true,
            null
        )

        is HomeEvent.BasketErrorEvent -> when(val basketError = event.basketError){
            // An empty basket error shows no message; it opens the service selection instead.
            BasketError.Empty ->{
                onShowServiceSelection()
            }
            // None, and any BasketError subtype not listed, does nothing.
            BasketError.None -> Unit
            is BasketError.Other -> {
                // The third argument carries the error's own messageRes, so the text shown varies
                // per error while the first integer stays fixed.
                onShowSnackBar(
                    NotificationComponent.Variant.ERROR,
                    2132018788,
                    basketError.messageRes,
                    null,
                    true,
                    null
                )
            }
            else -> Unit
        }

        else -> Unit
    } }

    // Rounds only the two top corners, by 16 dp each, with square bottom corners.
    val sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)

    ModalBottomSheetLayout(
        sheetContent = {
            when (val bottomSheetData = bottomSheetViewType.value) {
                is BottomSheetViewType.ProductBottomSheetType -> {
                    // Captured when the sheet body composes, so updateProductQuantity receives the
                    // quantity shown when the sheet opened, alongside the new one.
                    val quantity = bottomSheetData.product.quantity
                    // Only the first offer sets the limits. An offer with maxQuantity 12 and
                    // quantityStep 3 passes 12 and 3; with no offer, both fall back to 1.
                    val offer = bottomSheetData.product.offerDetails.offers.firstOrNull()
                    val productId = bottomSheetData.productId
                    // fillMaxHeight(0.8f) limits the picker to 80% of the height available to the
                    // sheet.
                    ListQuantityComponent(
                        Modifier.fillMaxWidth().fillMaxHeight(0.8f),
                        bottomSheetData.product.quantity,
                        offer?.maxQuantity ?: 1,
                        0,
                        offer?.quantityStep ?: 1,
                    ) { newQuantity ->
                        viewModel.updateProductQuantity(bottomSheetData, quantity, newQuantity, productId)
                        // hide() suspends, so it is launched on the remembered scope after the
                        // quantity update has been requested from the view model.
                        coroutineScope.launch { modalSheetState.hide() }
                    }
                }

                BottomSheetViewType.Hidden -> Unit
            }
        },
        sheetState = modalSheetState,
        sheetShape = sheetShape,
    ) {
        // The caller's modifier applies to this Box. The footer is placed after the list, so it is
        // drawn on top of it.
        Box(modifier = modifier) {
            // Uses the caller's lazyListState, so the scroll-to-top effect above moves the same
            // list position the caller observes.
            LazyColumn(state = lazyListState) {
                // Every section of the tab comes from eCommerceTabItems, which receives the
                // collected states, both view models, the sheet state, the scope, the shared sheet
                // selection and every callback by name.
                eCommerceTabItems(
                    onActiveServiceChange = onActiveServiceChange,
                    homeServiceState = homeServiceState,
                    onSearchBarClick = onSearchBarClick,
                    onSearchBarScanClick = onSearchBarScanClick,
                    onAlertBannerCloseClicked = onAlertBannerCloseClicked,
                    alertBannersState = alertBannersState,
                    viewModel = viewModel,
                    onNavigateToDrive = onNavigateToDrive,
                    onNavigateToDelivery = onNavigateToDelivery,
                    cmsTopCarouselState = cmsTopCarouselState,
                    onOpenLinkInBrowser = onOpenLinkInBrowser,
                    context = context,
                    onCmsItemClicked = onCmsItemClicked,
                    onOpenDeepLink = onOpenDeepLink,
                    onOrderWithdrawalClick = onOrderWithdrawalClick,
                    onExpandAdditionalOrderBackdrop = onExpandAdditionalOrderBackdrop,
                    basketState = basketState,
                    orderState = orderState,
                    onFrequentPurchasesProductItemClicked = onFrequentPurchasesProductItemClicked,
                    onFrequentPurchasesViewAllClicked = onFrequentPurchasesViewAllClicked,
                    frequentPurchases = frequentPurchases,
                    onShowServiceSelection = onShowServiceSelection,
                    bottomSheetViewType = bottomSheetViewType,
                    coroutineScope = coroutineScope,
                    modalSheetState = modalSheetState,
                    arsenalBannerState = arsenalBannerState,
                    userState = userState,
                    departmentState = departmentState,
                    onDepartmentClick = onDepartmentClick,
                    onViewAllDepartments = onViewAllDepartments,
                    onDepartmentPromoClick = onDepartmentPromoClick,
                    loyaltyViewModel = loyaltyViewModel,
                    onLoyaltyViewAllClick = onLoyaltyViewAllClick,
                    onLoyaltyBalanceClick = onLoyaltyBalanceClick,
                    onCouponsClick = onCouponsClick,
                    onCodePromoClick = onCodePromoClick,
                    onCreateLoyaltyCardClick = onCreateLoyaltyCardClick,
                    onChallengeFidClick = onChallengeFidClick,
                    onMyStickersClick = onMyStickersClick,
                    onHubPromoProductItemClicked = onHubPromoProductItemClicked,
                    onHubPromoViewAllClicked = onHubPromoViewAllClicked,
                    hubPromoState = hubPromoState,
                    onOneAdBannerClick = onOneAdBannerClick,
                    oeAdState = oeAdState,
                    onLuckyBannerClick = onLuckyBannerClick,
                    cmsBottomCarouselState = cmsBottomCarouselState,
                    environment = environment,
                )
            }
            // Aligned to the bottom center of the Box over the list. Closing it calls
            // onStickyFooterClosed on the view model, and a promo tap goes to the same
            // onCodePromoClick the list receives.
            ECommerceFooter(
                modifier = Modifier.align(Alignment.BottomCenter),
                codePromoState = stickyFooterCodePromoState,
                onCodePromoClick = onCodePromoClick,
                onCloseClick = { viewModel.onStickyFooterClosed() },
            )
        }
    }
}
