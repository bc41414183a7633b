/*
 * Shows the details screen for the product named by a gtin. It collects the view model's product,
 * paging, loading, ad-product and comment flows as Compose state, then picks an error screen, the
 * loaded details screen or a shimmer placeholder from the product resource's state. UI-only state
 * (basket loader flag, snackbar host and message, which modal sheet is shown, and the bottom sheet
 * state) is remembered here. The side-effect handler writes that state and ProductDetailsAdScreen
 * reads it. User actions come back through lambdas that first call the view model and then the
 * tracker.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.cysanex.fid.android.coupons.sharedui.toOffer
import com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTracker
import com.cysanex.fid.android.product.presentation.mapper.toPlpItems
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resource.Resource
import resource.getIfSuccess

/**
 * Stateful wrapper: it owns the remembered UI state and wires view model calls and tracking into
 * the stateless ProductDetailsAdScreen.
 */
@UiComposable
@Composable
fun ProductAlDetailsAlStateful(
    viewModel: ProductDetailsViewModel,
    smartCouponBottomSheetViewModel: CouponDetailsBottomSheetViewModel,
    tracking: ProductDetailsTracker,
    onSignInRequired: () -> Unit,
    onServiceSelectionRequired: () -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    onAllergoClicked: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToDetail: (offer: OfferIdentifier) -> Unit,
    gtin: String?,
    ) {

    // Tied to this composition and cancelled when it leaves; the callbacks below use it to run the
    // suspending sheet show and hide calls from non-suspending code.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    val productPdpResource by viewModel.productStateFlow.collectAsState()
    val pageState by viewModel.pageStateFlow.collectAsState()
    val loading by viewModel.loadingStateFlow.collectAsState()
    // Starts as null, so plpItems stays null until the first emission and the quantity values
    // derived from it fall back to 0.
    val oneAdProducts by viewModel.oneAdProductsFlow.collectAsState(initial = null)
    val comments by viewModel.commentsStateFlow.collectAsState()

    // A local val is needed because a delegated property cannot be smart cast; this copy lets the
    // when branches read result.data.
    val result = productPdpResource

    // Written by handleProductDetailsSideEffect and read on each recomposition to show the basket
    // loader.
    val displayBasketLoader = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    var snackBarVariant = remember { mutableStateOf<SnackBarMessage?>(null) }
    // Chooses which content the modal bottom sheet shows; NoneSheet until a side effect or the
    // quantity selector sets it.
    val productAlModalSheetType = remember { mutableStateOf<ProductAlModalSheetType>(ProductAlModalSheetType.NoneSheet) }

    // Starts hidden; it opens only through the quantity selector callback or the side-effect
    // handler, both of which receive this state.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
        )


    // The effect reruns each time the wrapped gtin key changes; with a null gtin the key is null
    // and no product load is requested.
    LaunchedEffect(key1 = gtin?.let { Gtin(it) }) {
        gtin?.let { viewModel.getProductOffer(it) }
    }

    // The collection below runs in the effect's scope, so it is cancelled and restarted when this
    // flow instance changes.
    val sideEffectsFlow = viewModel.sideEffect.rememberFlowWithLifecycle(lifecycle)

    LaunchedEffect(key1 = sideEffectsFlow) {
        sideEffectsFlow
            .onEach {
                // Each side effect may update the remembered loader, snackbar and sheet state, or
                // call the sign-in and service-selection callbacks.
                handleProductDetailsSideEffect(
                    sideEffect = it,
                    displayBasketLoader = displayBasketLoader,
                    onServiceSelectionRequired = onServiceSelectionRequired,
                    onSignInRequired = onSignInRequired,
                    snackBarVariant = snackBarVariant,
                    context = context,
                    coroutineScope = coroutineScope,
                    productAlModalSheetType = productAlModalSheetType,
                    bottomSheetState = bottomSheetState,
                    snackbarHostState = snackbarHostState,
                )
            }.launchIn(this)
    }

    when (result) {
        is Resource.Error -> {
            // Retry repeats the same getProductOffer request as the initial load, and does nothing
            // when gtin is null.
            ErrorScreen(
                onRefresh = { gtin?.let { viewModel.getProductOffer(it) } },
                onBackPressed,
            )
        }

        is Resource.Success -> {
            val currentPage = pageState.currentPage
            // A null page count is shown as 0 pages.
            val pageCount = pageState.pageCount ?: 0
            val plpItems = oneAdProducts?.toPlpItems()
            // The maximum quantity comes from the first ad item only; it is null when there are no
            // ad items or that product has no offer.
            val maxOneAddQuantity = plpItems?.firstOrNull()?.product?.toOffer()?.maxOneAddQuantity
            ProductDetailsAdScreen(
                smartCouponBottomSheetViewModel,
                coroutineScope,
                bottomSheetState,
                productAlModalSheetType.value,
                result.data,
                snackbarHostState,
                snackBarVariant.value,
                currentPage,
                pageCount,
                displayBasketLoader.value,
                loading,
                onBackPressed,
                { quantity, isIncrease, offerSelected, product ->
                    viewModel.updateOfferQuantity(
                        offerSelected.offerIdentifier,
                        quantity,
                        offerSelected.isSponsored,
                        offerSelected.hasCoupon,
                    )
                    if (isIncrease) {
                        tracking.tagAddToBasket(product, false)
                    } else {
                        tracking.tagRemoveFromBasket(product, false)
                    }
                },
                { product, isFavorite ->
                    viewModel.updateFavorite(isFavorite, product.id, product.name, product.brand)
                    if (isFavorite) {
                        tracking.tagAddToFavorites(product, false)
                    } else {
                        tracking.tagRemoveFromFavorites(product, false)
                    }
                },
                plpItems,
                comments,
                {
                    // The current and the selected quantity both start at the first ad item's
                    // quantity; for example a quantity of 3 with no max gives QuantitySelector(3,
                    // 3, 0).
                    val selectedQuantity = plpItems?.firstOrNull()?.quantity ?: 0
                    productAlModalSheetType.value = ProductAlModalSheetType.QuantitySelector(
                        plpItems?.firstOrNull()?.quantity ?: 0,
                        selectedQuantity,
                        maxOneAddQuantity ?: 0,
                    )
                    // show() suspends while the sheet animates, so it runs in the remembered
                    // scope.
                    coroutineScope.launch { bottomSheetState.show() }
                },
                { newQuantity, oldQuantity, item ->
                    if (item != null) {
                        val offerIdentifier = item.product.toOffer()?.offerIdentifier
                        viewModel.updateOfferQuantity(
                            offerIdentifier,
                            newQuantity,
                            trackingData = item.product.trackingInfo?.basketTracking,
                        )
                        // The sheet is hidden as soon as the update is requested, without waiting
                        // for its result.
                        coroutineScope.launch { bottomSheetState.hide() }
                        // Any new quantity not greater than the old one is tagged as a removal;
                        // for example 2 to 2 calls tagRemoveFromBasket.
                        if (newQuantity > oldQuantity) {
                            tracking.tagAddToBasket(item.product, true)
                        } else {
                            tracking.tagRemoveFromBasket(item.product, true)
                        }
                    }
                },
                { item ->
                    if (item != null) {
                        // The item's isFavorite flag is passed as the target state, and the
                        // tracking call after it uses the same flag.
                        viewModel.updateFavorite(
                            item.isFavorite,
                            item.product.id,
                            item.product.name,
                            item.product.brand,
                            item.product.trackingInfo?.favoriteTracking,
                        )
                        if (item.isFavorite) {
                            tracking.tagAddToFavorites(item.product, true)
                        } else {
                            tracking.tagRemoveFromFavorites(item.product, true)
                        }
                    }
                },
                onNutriScoreClicked,
                onShowMoreMixingProductClicked,
                onAllergoClicked,
                { tracking.tagItemsCleared() },
                { viewModel.onViewOnAdd(it) },
                { mixingGtin, quantity ->
                    viewModel.addMixingProductToBasket(mixingGtin, quantity)
                    tracking.tagMixingProductAdded()
                },
                { item ->
                    item.product.toOffer()?.let { offer ->
                        viewModel.onProductClicked(item.product.trackingInfo?.clickTracking)
                        navigateToDetail(offer.offerIdentifier)
                    }
                },
            )
        }

        // Loading and Idle both show the shimmer; other resource states render nothing.
        Resource.Loading, Resource.Idle -> NonFoodProductDetailsScreenShimmer()

        else -> {}
    }

    // The filter and the event read the enclosing result, so share tracking is tagged with the
    // loaded productDetails only while the resource is a Success.
    SingleEventCoroutineLauncher(
        coroutineLauncherFlow = result,
        valueFilter = { result is Resource.Success },
        onEvent = {
            result.getIfSuccess()?.let { tracking.tagItemShared(it.productDetails, false) }
            true
        },
    )
}
