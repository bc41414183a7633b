/*
 * Renders a product list screen driven by PlpViewModel. PlpStateful collects the view model's
 * state and picks the loading, error, empty or list content. It turns user actions in the list
 * into view model intents and hands one-shot view model events to the caller's navigation and
 * error callbacks. It also holds the local state for two bottom sheets, one for mixing products
 * and one for facet filters. The list is refreshed on every resume and whenever the filter sheet
 * closes, and later pages are requested through the paging emitter whose flow goes along with each
 * refresh. PlpScreen only lays out the scaffold around PlpComponent.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.plp.PlpComponent
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import androidx.compose.material3.MaterialTheme
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheet
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetBottomSheet
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import coupons.CouponEvent
import kotlinx.coroutines.launch
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.shared.core.performance.ListPerformance

/**
 * Stateful entry point: the caller supplies navigation callbacks and slot composables, and this
 * function owns the view model wiring and the visibility of both sheets. scrollBehavior is shared
 * by the top bar and, through the default nestedScrollConnection, by the list's scrolling, so list
 * scrolls can collapse the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlpStateful(
    modifier: Modifier = Modifier,
    viewModel: PlpViewModel,
    plpType: PlpType,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    snackbarHostState: SnackbarHostState,
    pagingEventEmitter: PagingEventEmitter,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
    nestedScrollConnection: NestedScrollConnection = scrollBehavior.nestedScrollConnection,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onBasketError: (Throwable) -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onShowQuantityBackDrop: (Offer, ProductListSource, Int, Int, String, Boolean) -> Unit,
    oneAddClickTracking: (OneAdFormatRendering) -> Unit = {},
    luckyCartNavigation: (String?) -> Unit = {},

    topBar: @Composable (
        scrollBehavior: TopAppBarScrollBehavior,
        onClickSubtitle: () -> Unit,
    ) -> Unit,
    bottomBar: @Composable () -> Unit,
    emptyScreen: @Composable () -> Unit,
    errorScreen: @Composable () -> Unit = {},
    loadingScreen: @Composable () -> Unit,
) {
    // InitState is the initial value, so the loading screen shows until the view model emits its
    // first state.
    val state by viewModel.uiState.collectAsState(PlpViewModel.State.InitState)
    // Tracked apart from uiState, so a change in loading more recomposes the list branch without a
    // new ProductList state.
    val isLoadingMore by viewModel.isMoreItemsLoading.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Set to true by a tap on the top bar subtitle, and back to false when the filter sheet is
    // dismissed.
    var showFiltersBottomSheet by remember { mutableStateOf(false) }
    // A non-null value both opens the mixing sheet and carries what it shows. Setting it to null
    // removes the sheet from composition.
    var showMixingBottomSheet by remember { mutableStateOf<MixingBottomSheetArgs?>(null) }

    // Passing true skips the partially expanded state, so the sheet opens fully expanded.
    val mixingProductsSheetState: SheetState = rememberModalBottomSheetState(true)

    // The analytics name the list's events after its source, which they are given once per source.
    remember(source) { analytics.initSource(source) }

    // The observer below is tied to the current lifecycle owner, so its resume callback follows
    // that owner's resumes.
    val lifecycleOwner = LocalLifecycleOwner.current

    // This runs on every resume, including returning from another screen, so the list is fetched
    // again each time.
    EventLifecycleObserver(
        lifecycleOwner = lifecycleOwner,
        onResume = {
            viewModel.sendIntent(
                PlpViewModel.Intent.Refresh(
                    source,
                    pagingEventEmitter.eventFlow
                )
            )
        },
        onPause = {},
    )

    /** listen to smart coupon availability events **/

    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            // Coupon availability is reported to the caller and not kept in this screen's state.
            CouponEvent.Present -> onSmartCouponAvailable()
            CouponEvent.Absent -> onSmartCouponUnavailable()
        }
    }

    // One-shot UI events that are not part of the rendered state. Each one is forwarded to the
    // matching caller callback.
    viewModel.uiEvent.LaunchedEffectWithLifecycle { event ->

        when (event) {
            is PlpViewModel.Event.ShowQuantityBackDrop -> {
                // The two Int arguments are the shopping list item count and then the position.
                // Both are Int, so swapping them would still compile but pass wrong values.
                onShowQuantityBackDrop(
                    event.offer,
                    event.plpOrigin,
                    event.shoppingListItemCount,
                    event.position,
                    event.parentAdsId,
                    event.isSponsoredProduct,
                )
            }

            is PlpViewModel.Event.NavigateToPdp -> {
                // Navigation to the product detail page goes through an intent and this event, and
                // is not done directly from the list click.
                onNavigateToPdp(event.offerIdentifier, event.hasUserQualification)
            }

            is PlpViewModel.Event.Error -> {
                // Every Error event is handed to the basket error callback.
                onBasketError(event.error)
            }
        }
    }

    when (state) {

        is PlpViewModel.State.ProductList -> {
            // The explicit cast is needed because state is a delegated property, so Kotlin cannot
            // smart-cast it after the is check.
            val select = state as PlpViewModel.State.ProductList

            // Only PlpItemData entries are kept for analytics, so the indices below count products
            // only. For example, a list of [other item, A, B] is tagged as (0, A) and (1, B), not
            // by their display positions.
            val products = select.listOfSelectedProducts.filterIsInstance<PlpItemData>()

            // This is sent once per product list state, not on every recomposition of this
            // branch, for example when isLoadingMore changes.
            // The list's facet is not in this state: its count and whether a filter is on stand for it.
            LaunchedEffect(select) {
                analytics.tagOffersListLoaded(
                    products.mapIndexed { index, product -> index to product },
                    Facet(emptyList(), emptyList(), select.totalCount, isSyncing = false, isDefault = select.filtersCount == 0),
                    emptyList(),
                    source,
                )
            }

            // The callbacks map list actions to intents. If a product has no offer, opening the
            // mixing sheet and both add-to-cart actions do nothing. For the mixing sheet's gtins,
            // the fallback to the first discount with gtins applies only when type is null. When a
            // type is given but no discount of that type exists, or its gtins are null, the sheet
            // gets an empty list. For example, type A with discounts [B: 1, 2] gives an empty
            // list. The product's gtin value is sent with add-to-cart for tracking. onLoadMore
            // passes the index to the emitter whose eventFlow was handed to the view model in
            // Refresh. The top bar is given scrollBehavior, and the connection that PlpScreen
            // passes to it is not used.
            PlpScreen(
                modifier = modifier,
                source = source,
                plpType = plpType,
                data = select,
                analytics = analytics,
                isLoadingMore = isLoadingMore,
                snackbarHostState = snackbarHostState,
                nestedScrollConnection = nestedScrollConnection,
                oneAddClickTracking = oneAddClickTracking,
                showMixingBottomSheet = { plpItemData, type ->
                    val offer = plpItemData.productPlp.offers.firstOrNull() ?: return@PlpScreen
                    val allDiscounts = offer.discounts
                    showMixingBottomSheet = MixingBottomSheetArgs(
                        queryId = null,
                        title = plpItemData.productPlp.name,
                        // gtins of the requested promo type, else those of the first discount that has any
                        gtins =
                            type?.let { promoType ->
                                allDiscounts.firstOrNull { it.type == promoType }?.gtins ?: emptyList()
                            }
                                ?: allDiscounts.firstOrNull { !it.gtins.isNullOrEmpty() }?.gtins
                                ?: emptyList(),
                    )
                },
                onMixingDismissClick = {
                    viewModel.sendIntent(
                        PlpViewModel.Intent.MixingOverlayDismissed(it)
                    )
                },
                onProductSelectedCallback = { product, index ->
                    viewModel.sendIntent(
                        PlpViewModel.Intent.ButterFlySelected(
                            displayData = product,
                            index = index
                        )
                    )
                },
                onShoppingListButtonPressed = { plpItemData ->
                    viewModel.sendIntent(
                        PlpViewModel.Intent.ShoppingListButtonPressed(plpItemData)
                    )
                },
                onAddToCartClick = { plpItemData, index ->
                    val offer = plpItemData.productPlp.offers.firstOrNull() ?: return@PlpScreen
                    val eanForTracking = plpItemData.productPlp.gtin.value
                    viewModel.sendIntent(
                        PlpViewModel.Intent.AddToCartPressed(
                            offer,
                            plpItemData.quantity,
                            index,
                            eanForTracking,
                            plpItemData.isCriteoSponsored
                        )
                    )
                },
                onAddToCartClickWithQuantity = { plpItemData, quantity ->
                    val offer = plpItemData.productPlp.offers.firstOrNull() ?: return@PlpScreen
                    val eanForTracking = plpItemData.productPlp.gtin.value
                    viewModel.sendIntent(
                        PlpViewModel.Intent.AddToCartPressedWithQuantity(offer, quantity, eanForTracking)
                    )
                },
                onLoadMore = { index ->
                    pagingEventEmitter.onGetItem(index)
                },
                onShowProductDetails = { id, hasUserQualification ->
                    viewModel.sendIntent(
                        PlpViewModel.Intent.ShowProductDetails(
                            offerIdentifier = id,
                            hasUserQualification = hasUserQualification
                        )
                    )
                },
                topBar = {
                    topBar(scrollBehavior) {
                        // The subtitle tap is the only place in this screen that opens the filter
                        // sheet.
                        showFiltersBottomSheet = true
                    }
                },
                bottomBar = bottomBar,
                onLuckyCartNavigation = luckyCartNavigation,
                onSendOneAdClickTracking = { data ->
                    viewModel.sendIntent(
                        PlpViewModel.Intent.SendOneAdTracking(data)
                    )
                },
                onSendOneAdTracking = viewModel::handleBeacon,
            )
        }

        // InitState and Loading look the same to the user. The view model's states differ only in
        // whether anything has been emitted yet.
        PlpViewModel.State.InitState, PlpViewModel.State.Loading -> loadingScreen()

        is PlpViewModel.State.StateError -> errorScreen()

        // errorScreen defaults to an empty composable, so an error state shows nothing unless the
        // caller supplies one, while emptyScreen is required.
        PlpViewModel.State.EmptyList -> emptyScreen()
    }

    // The sheet is composed after the state content, so it is drawn over whichever screen the
    // state chose, including loading.
    showMixingBottomSheet?.let { mixingBottomSheetArgs ->
        val mixingSource = if (mixingBottomSheetArgs.queryId == null) {
            // The only args set in this file have a null queryId, so sheets opened from this list
            // always load their products by gtins.
            ProductListSource.MixingBottomSheet(mixingBottomSheetArgs.gtins)
        } else {
            // A query source is used only when args carry a queryId.
            ProductListSource.Query(mixingBottomSheetArgs.queryId)
        }
        // The sheet gets the same navigation, coupon and quantity callbacks as the list, so
        // actions inside it lead to the same destinations. The allergen information callback is
        // not passed to it.
        MixingProductsBottomSheet(
            title = mixingBottomSheetArgs.title,
            analytics = analytics,
            facetAnalytics = facetAnalytics,
            performance = performance,
            source = mixingSource,
            onSmartCouponAvailable = onSmartCouponAvailable,
            onSmartCouponUnavailable = onSmartCouponUnavailable,
            onNavigateToServiceSelection = onNavigateToServiceSelection,
            onNavigateToSignIn = onNavigateToSignIn,
            onNavigateToPdp = onNavigateToPdp,
            onShowQuantityBackDrop = onShowQuantityBackDrop,
            sheetState = mixingProductsSheetState,
            onDismissRequest = {
                showMixingBottomSheet = null
            },
        )
    }

    // The filter sheet uses the same source as the list, so the filters chosen in it apply to this
    // list.
    if (showFiltersBottomSheet) {
        // Dismissing the sheet is the only point where a filter change leads to a reload here. The
        // Refresh sends the current source and paging flow again, so the list shows the chosen
        // filters without waiting for a resume.
        FacetBottomSheet(
            source = source,
            analytics = facetAnalytics,
            performance = performance,
            state = mixingProductsSheetState,
            onDismissRequest = {
                showFiltersBottomSheet = false
                viewModel.sendIntent(
                    PlpViewModel.Intent.Refresh(
                        source,
                        pagingEventEmitter.eventFlow
                    )
                )
            },
            onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed
        )
    }
}

/**
 * Stateless layout: the top bar, bottom bar and snackbar host go in the Scaffold slots, and the
 * list is drawn in the content area padded by the Scaffold's insets. All arguments to PlpComponent
 * are positional, so their order must match PlpComponent's parameter order. Several of them are
 * lambdas of the same shape, for example the two String? tracking callbacks, so a swap would still
 * compile.
 */
@Composable
private fun PlpScreen(
    modifier: Modifier = Modifier,
    source: ProductListSource,
    plpType: PlpType,
    analytics: ProductPlpAnalytics,
    data: PlpViewModel.State.ProductList,
    isLoadingMore: Boolean,
    snackbarHostState: SnackbarHostState,
    nestedScrollConnection: NestedScrollConnection,
    showMixingBottomSheet: (
        displayData: PlpItemData,
        discountType: PromoType?,
    ) -> Unit,
    onMixingDismissClick: (data: PlpItemData) -> Unit,
    onProductSelectedCallback: (data: PlpButterflyItemData, index: Int) -> Unit = { _, _ -> },
    onShoppingListButtonPressed: (displayData: PlpItemData) -> Unit,
    onAddToCartClick: (displayData: PlpItemData, index: Int) -> Unit,
    onAddToCartClickWithQuantity: (displayData: PlpItemData, quantity: Int) -> Unit = { _, _ -> },
    onLoadMore: (index: Int) -> Unit = {},
    onShowProductDetails: (OfferIdentifier, hasUserQualification: Boolean) -> Unit,
    onSendOneAdClickTracking: (data: String?) -> Unit,
    onLuckyCartNavigation: (String?) -> Unit = {},
    onSendOneAdTracking: (data: String?) -> Unit,
    oneAddClickTracking: (data: OneAdFormatRendering) -> Unit = {},

    topBar: @Composable (nestedScrollConnection: NestedScrollConnection) -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    // nestedScroll on the Scaffold lets scroll deltas from the list reach the connection, which is
    // what collapses the top bar under exitUntilCollapsed. The background is set from the theme so
    // the area behind the bars matches the colour scheme.
    Scaffold(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.background,
            )
            .nestedScroll(nestedScrollConnection),
        topBar = {
            topBar(
                nestedScrollConnection,
            )
        },
        bottomBar = {
            bottomBar()
        },
        snackbarHost = {
            SnackBarComponent(
                snackbarHostState = snackbarHostState,
            )
        },
    ) { paddingValues ->

        PlpComponent(
            modifier.padding(paddingValues),
            analytics,
            plpType,
            source,
            data.listOfSelectedProducts,
            onLoadMore,
            isLoadingMore,
            showMixingBottomSheet,
            onMixingDismissClick,
            onShoppingListButtonPressed,
            onAddToCartClick,
            onAddToCartClickWithQuantity,
            onShowProductDetails,
            onSendOneAdTracking,
            onProductSelectedCallback,
            { oneAddClickTracking(it) },
            onSendOneAdClickTracking,
            onLuckyCartNavigation,
        )
    }
}

@DevicePreviews
@Composable
private fun PlpScreenPreview() {
    oneAppThemeM3 {
    }
}
