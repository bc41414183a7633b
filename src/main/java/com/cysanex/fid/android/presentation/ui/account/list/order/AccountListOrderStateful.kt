/*
 * Shows a customer's order list with Jetpack Compose, wiring the ViewModel's state and one-off
 * events to a stateless screen and a quantity-picker bottom sheet. AccountListOrderStateful
 * collects the OrderListState, tracks analytics once the list loads, forwards each event to
 * showAddAllResult, and wraps every user action as an analytics call followed by a ViewModel or
 * navigation call. AccountListOrderScreen picks loading, empty, list or error content from that
 * state and overlays the add-all button. AccountListOrderWithItems lays out the header, one row
 * per feed item and an optional trailing spacer. The sheet shares two pieces of state with the
 * list callbacks: viewType must be set before showBottomSheet is raised, since the sheet reads it
 * when composed.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.HeaderComponent
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment
import com.cysanex.fid.android.presentation.ui.account.list.shopping.OrderOnlineLoadingScreen
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.OrderListState
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.OrderListState.Error as ErrorState
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.OrderListState.Loading as LoadingState
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.OrderListState.Success as SuccessState
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Stateful entry point: owns the sheet state, snackbar host and event collection, and passes only
 * callbacks and the current state down to AccountListOrderScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountListOrderStateful(
    viewModel: AccountListOrderViewModel = hiltViewModel(),
    orderId: String?,
    parentScreen: AccountListFragment.ParentScreen,
    analytics: AccountListOrderAnalyticsViewModel,
    onCardPressed: (id: OfferIdentifier, isFood: Boolean) -> Unit,
    onOpenSubstitutionBackDrop: () -> Unit,
    onOpenLogin: () -> Unit,
    onNavigationBackClicked: () -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onOpenServiceSelection: () -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    onOpenOrderHistory: () -> Unit
) {
    // Captured once here because the AppsFlyer tracking calls and showAddAllResult need a Context
    // inside lambdas, where composition locals cannot be read.
    val context = LocalContext.current
    // Each new OrderListState from the ViewModel triggers a recomposition of everything below,
    // including the sheet.
    val state by viewModel.getState().collectAsState()

    // region Bottom Sheet
    val scope = rememberCoroutineScope()
    // Decides whether ModalBottomSheet is in composition at all. It is set true only when the
    // quantity picker opens, and set false only after a hide animation completes.
    var showBottomSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height. confirmValueChange
    // returning true accepts every state change, so a swipe down can always hide it.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    // Holds which content the sheet shows. It stays as the last QuantityPicker after the sheet
    // closes and is overwritten on the next open.
    val viewType = remember { mutableStateOf<AccountListOrderViewType>(AccountListOrderViewType.NoBottomSheet) }
    // endregion
    val scaffoldState = rememberScaffoldState()
    // The event flow is wrapped with the current lifecycle before collection, so events are
    // gathered according to that lifecycle rather than for as long as the composable exists.
    val events = viewModel.getEvents().rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Remembered so the same host survives recompositions. The Scaffold's snackbar slot and
    // showAddAllResult must post to one shared instance.
    val snackbarHost = remember { SnackbarHostState() }

    // Tracks the viewed products once the list has loaded
    SingleEventCoroutineLauncher(state, { state is SuccessState }) {
        // Only FeedItem.ProductModel entries count. A list holding only other feed item kinds is
        // therefore reported through trackEmptyListStart, even though it is not empty.
        val productList = (state as SuccessState).productList.filterIsInstance<FeedItem.ProductModel>()
            .map { productListItem ->
                productListItem.plpItemData.productPlp
            }
        with(analytics){
            if (productList.isEmpty()) {
                trackEmptyListStart(parentScreen)
            } else {
                trackProductListViewed(productList, parentScreen)
            }
        }
        true
    }

    // Keyed on the events object, so collection restarts only if that instance changes.
    // launchIn(this) ties the collection to the effect's scope, which is cancelled when the
    // composable leaves.
    LaunchedEffect(events) {
        events
            .onEach { sideEffect ->
                showAddAllResult(sideEffect, snackbarHost, context, onOpenServiceSelection)
            }
            .launchIn(this)
    }

    // Each callback below first reports to analytics and then calls the ViewModel or the
    // navigation lambda, so tracking happens even when the action itself later fails.
    AccountListOrderScreen(
        snackbarState = snackbarHost,
        state = state,
        parentScreen = parentScreen,
        orderId = orderId,
        onAddToCart = { offer, product, position ->
            with(analytics) {
                // A list-row add always adds exactly 1 unit. The row index is reported as the
                // position.
                trackProductAdded(
                    product = product,
                    from = parentScreen,
                    quantity = 1,
                    position = position
                )
                // The same single-unit add is also reported to AppsFlyer, keyed by the product's
                // GTIN string.
                trackAppsFlyerAddToCart(
                    context,
                    product.gtin.value,
                    quantity = 1
                )
            }
            viewModel.addToCart(offer, 1)
        },
        onFavoriteClick = { productListItem, index ->
            if (productListItem.isInShoppingList) {
                // Items already in the shopping list are removed on click. The analytics call made
                // on this removal path is trackOfferView.
                with(analytics) {
                    trackOfferView(
                        product = productListItem.productPlp,
                        from = parentScreen
                    )
                }
                viewModel.removeFromFavorite(productListItem.productPlp.gtin.value)
            } else {
                // Items not yet in the list are added by GTIN. The row index is included in the
                // tracking call.
                with(analytics) {
                    trackOfferAdded(
                        product = productListItem.productPlp,
                        from = parentScreen,
                        index
                    )
                }
                viewModel.addToFavorite(productListItem.productPlp.gtin.value)
            }
        },
        onNavigationBackClick = onNavigationBackClicked,
        onOpenLogin = { onOpenLogin() },
        onCardPressed = { offerIdentifier, product, index ->
            analytics.trackProductDetail(
                product = product, from = parentScreen, position = index
            )
            onCardPressed(offerIdentifier, product.isFood)
        },
        onOpenQuantityBackDrop = { productItem, index ->
            viewType.value = AccountListOrderViewType.QuantityPicker(productItem, index)
            scope.launch {
                showBottomSheet = true
                modalSheetState.show()
            }
        },
        onOpenSubstitutionBackDrop = {
            viewModel.substituteUnavailableProduct(it)
            onOpenSubstitutionBackDrop()
        },
        onRetryClick = {
            viewModel.load()
        },
        onMixingPressed = {
            analytics.trackBenefitClick(parentScreen)
            onMixingPressed(it)
        },
        onMixingDismissClick = {
            analytics.trackNoThanks(parentScreen)
        },
        onAntiInflationClick = onAntiInflationClick,
        onAddAllToCardClick = { productList ->
            val filteredProducts = viewModel.filterAvailableProducts(productList)
            analytics.trackAddAllToCart(filteredProducts)
            viewModel.onAddAllClicked(filteredProducts)
        },
        onOpenOrderHistory = {
            analytics.trackViewAllOrders()
            onOpenOrderHistory()
        }
    )

    // The sheet enters composition only while the flag is true. Clearing the flag inside
    // invokeOnCompletion lets the hide animation finish before the sheet is removed.
    if (showBottomSheet) {
        val shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                    showBottomSheet = false
                }
            }, sheetState = modalSheetState, shape = shape
        ) {
            // NoBottomSheet renders an empty sheet body. Only the initial viewType value can reach
            // this branch, because opening always sets QuantityPicker first.
            when (val type = viewType.value) {
                AccountListOrderViewType.NoBottomSheet -> {
                    // Nothing
                }

                is AccountListOrderViewType.QuantityPicker -> {
                    // The quantity at the moment the sheet opened, used as the baseline for
                    // measuring how many units a pick adds.
                    val quantity = type.product.quantity
                    // Only the first offer is used for limits and for adding. With no offers, both
                    // limits fall back to 1 and nothing is added to the cart.
                    val offer = type.product.productPlp.offers.firstOrNull()
                    // The picker is bounded by the offer's purchasing minimum and maximum. For
                    // example, an offer with minimum 1 and maximum 12 allows picks from 1 to 12.
                    ListQuantityComponent(
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f),
                        selectedQuantity = type.product.quantity,
                        minQuantity = offer?.purchasingMinimum ?: 1,
                        maxQuantity = offer?.purchasingMaximum ?: 1,
                        onClick = { newQuantity ->
                            val productPlp = type.product.productPlp
                            if (newQuantity > quantity) {
                                // Only increases are tracked, using the difference. Going from 2
                                // to 5 reports quantity 3; going from 5 to 2 reports nothing.
                                analytics.trackProductAdded(
                                    product = productPlp,
                                    from = parentScreen,
                                    quantity = newQuantity - quantity,
                                    position = type.index
                                )
                                // AppsFlyer receives the same difference as the product-added
                                // event, e.g. 3 for a change from 2 to 5.
                                analytics.trackAppsFlyerAddToCart(
                                    context,
                                    productPlp.gtin.value,
                                    quantity = newQuantity - quantity
                                )
                            }
                            if (offer != null) {
                                // The newly picked quantity itself is passed here, not the
                                // difference that was tracked. With a baseline of 2 and a pick of
                                // 5, the value 5 is sent.
                                viewModel.addToCart(offer, newQuantity)
                            }
                            scope.launch { modalSheetState.hide() }.invokeOnCompletion {
                                showBottomSheet = false
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless screen: it renders purely from state and callbacks, so it can be previewed or tested
 * without a ViewModel.
 */
@Composable
fun AccountListOrderScreen(
    snackbarState: SnackbarHostState,
    state: OrderListState,
    orderId: String?,
    parentScreen: AccountListFragment.ParentScreen,
    onAddToCart: (offer: Offer, ProductPlp, index: Int) -> Unit,
    onCardPressed: (offerIdentifier: OfferIdentifier, ProductPlp, index: Int) -> Unit,
    onNavigationBackClick: () -> Unit,
    onOpenLogin: () -> Unit,
    onFavoriteClick: (productListItem: PlpItemData, index: Int) -> Unit,
    onOpenQuantityBackDrop: (productItem: PlpItemData, index: Int) -> Unit,
    onOpenSubstitutionBackDrop: (productItem: PlpItemData) -> Unit,
    onRetryClick: () -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onMixingDismissClick: () -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    onAddAllToCardClick: (List<FeedItem>) -> Unit,
    onOpenOrderHistory: () -> Unit
) {
    Scaffold(
        topBar = {
            if (parentScreen == AccountListFragment.ParentScreen.ACCOUNT_LIST) {
                // Loading and error states show an empty subtitle. On success the count uses only
                // product entries, e.g. three ProductModel items among other feed items give the
                // "3" plural form.
                val subtitle = when (state) {
                    is LoadingState, is ErrorState -> String()
                    is SuccessState -> with(state.productList.filterIsInstance<FeedItem.ProductModel>()) {
                        // The size is passed twice: once to pick the plural form and once as the
                        // format argument that fills in the number.
                        pluralStringResource(id = R.plurals.order_list_quantities, count = this.size, this.size)
                    }
                }
                // A null or blank orderId shows the general orders title; any other value shows
                // the single-order details title.
                HeaderComponent(
                    heading = stringResource(
                        id = if (orderId.isNullOrBlank())
                            R.string.account_orders_entry_label else
                            R.string.account_order_details_title
                    ),
                    subHeading = subtitle,
                    labelLeft = stringResource(id = R.string.back_nav_title),
                    onClickLeft = {
                        onNavigationBackClick()
                    }
                )
            }
        },
        snackbarHost = { SnackBarComponent(snackbarHostState = snackbarState) },
        containerColor = ColorPalette.getColor20(),
        content = { paddingValues ->
            when (state) {
                is LoadingState -> OrderOnlineLoadingScreen()
                is SuccessState -> {
                    // A Box is used so the add-all button can sit on top of the list, aligned to
                    // the bottom.
                    Box(contentAlignment = Alignment.TopStart) {
                        // Emptiness is checked on the full feed list, not on product entries only,
                        // so a feed holding only non-product items still goes to the item list.
                        if (state.productList.isEmpty()) {
                            AccountListOrderEmptyScreen()
                        } else {
                            AccountListOrderWithItems(
                                data = state.productList,
                                shouldDisplayAddAllButton = state.shouldDisplayAddAllButton,
                                parentScreen = parentScreen,
                                padding = paddingValues,
                                onAddToCart = onAddToCart,
                                onCardPressed = onCardPressed,
                                onFavoriteClick = onFavoriteClick,
                                onOpenQuantityBackDrop = onOpenQuantityBackDrop,
                                onOpenSubstitutionBackDrop = onOpenSubstitutionBackDrop,
                                onMixingPressed = onMixingPressed,
                                onMixingDismissClick = onMixingDismissClick,
                                onAntiInflationClick = onAntiInflationClick,
                                onOpenOrderHistory = onOpenOrderHistory
                            )
                        }
                        // Drawn regardless of whether the list is empty. Clicking passes the whole
                        // unfiltered feed list; the stateful caller filters it with
                        // filterAvailableProducts before tracking and adding.
                        if (state.shouldDisplayAddAllButton) {
                            AccountListOrderAddAllButton(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                onAddAllClicked = { onAddAllToCardClick(state.productList) },
                                isLoading = state.isAddAllButtonLoading
                            )
                        }
                    }
                }

                is ErrorState -> {
                    // A sign-in requirement shows the empty screen with a login button. Any other
                    // error shows a retry screen, and retry calls viewModel.load() in the stateful
                    // caller.
                    if (state.exception is RequireSignInThrowable) {
                        AccountListOrderEmptyScreen(onButtonClicked = { onOpenLogin() })
                    } else {
                        ErrorMessageScreen(
                            onRetry = onRetryClick
                        )
                    }
                }
            }
        }
    )
}

/**
 * Renders the loaded feed as one scrolling column: a header row, one row per feed item, and an
 * optional bottom spacer.
 */
@Composable
fun AccountListOrderWithItems(
    data: List<FeedItem>,
    shouldDisplayAddAllButton: Boolean,
    parentScreen: AccountListFragment.ParentScreen,
    padding: PaddingValues,
    onAddToCart: (offer: Offer, ProductPlp, index: Int) -> Unit,
    onCardPressed: (offerIdentifier: OfferIdentifier, ProductPlp, index: Int) -> Unit,
    onFavoriteClick: (productListItem: PlpItemData, index: Int) -> Unit,
    onOpenQuantityBackDrop: (productItem: PlpItemData, index: Int) -> Unit,
    onOpenSubstitutionBackDrop: (productItem: PlpItemData) -> Unit,
    onMixingPressed: (Offer) -> Unit,
    onMixingDismissClick: () -> Unit,
    onAntiInflationClick: (Gtin) -> Unit,
    onOpenOrderHistory: () -> Unit
) {
    // The Scaffold's padding is applied to the column so the first rows are not hidden under the
    // top bar.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
    ) {
        // This fixed key shares the LazyColumn key space with the items' index keys, and a
        // duplicate key throws at runtime.
        item(key = "header") {
            // The header receives the order-history callback, which the stateful caller tracks
            // before navigating.
            AccountListOrderHeader(parentScreen, onOpenOrderHistory = onOpenOrderHistory)
        }
        // Items are keyed by their position. The whole list is also passed to each item
        // alongside the item itself.
        itemsIndexed(data, key = { index, _ -> index }) { _, item ->
            AccountListOrderItem(
                data = data,
                item = item,
                onMixingDismissClick = onMixingDismissClick,
                onCardPressed = onCardPressed,
                onOpenQuantityBackDrop = onOpenQuantityBackDrop,
                onAddToCart = onAddToCart,
                onFavoriteClick = onFavoriteClick,
                onOpenSubstitutionBackDrop = onOpenSubstitutionBackDrop,
                onMixingPressed = onMixingPressed
            )
        }
        // Added only when the add-all button is shown. It extends the scroll range so the last
        // item can scroll clear of the button overlaid in AccountListOrderScreen.
        if (shouldDisplayAddAllButton) {
            item(key = "addAllButtonSpacer") {
                statefulSpacerItem()
            }
        }
    }
}
