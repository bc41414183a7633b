/*
 * Shows the frequent-purchases product list by connecting a Hilt-provided PlpViewModel to the
 * shared PlpStateful composable. The public entry point creates and remembers the screen's state:
 * snackbar host, coroutine scope, paging emitter and nested-scroll interop connection. It passes
 * that state and its callbacks to the private screen composable. That composable turns basket
 * failures into navigation or a snackbar, and fills the empty, error and loading slots. The empty
 * slot's button calls onNavigateToPromotions, and the error slot's retry sends a Refresh intent
 * built from the same source and paging emitter the list uses.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.productcards.ProductCardSLoadingScreenComponent
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Empty-state slot content; onRetry is handed to ErrorMessageScreen unchanged, including when it
 * is null, so the button's behaviour is whatever ErrorMessageScreen does with that value.
 */
@Composable
private fun EmptyView(
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null
) {
    val alertRoundIcon = AppR.drawable.ds_favorite_purchases
    val backgroundColor = ColorPalette.getColor23()
    // The caller's modifier comes first, then fillMaxSize, then background, so the background
    // colour covers the whole area the screen fills.
    ErrorMessageScreen(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        message = stringResource(
            AppR.string.product_frequent_purchase_empty_screen_title
        ),
        subtitle = stringResource(
            AppR.string.product_frequent_purchase_empty_screen_subtitle
        ),
        icon = alertRoundIcon,
        iconSize = 150.dp,
        buttonMessage = AppR.string.product_frequent_purchase_see_all_products,
        onRetry = onRetry
    )
}

/**
 * Creates no state of its own apart from the remembered quantity adapter; every dependency,
 * including the scope and snackbar host, arrives from the caller.
 */
@Composable
private fun PlpFrequentPurchasesScreen(
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    pagingEventEmitter: PagingEventEmitter,
    basketErrorDelegate: ErrorMapper,
    onRefresh: () -> Unit = {},
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToPdp: (offerIdentifier: OfferIdentifier, canAddToCart: Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        quantity: Int,
        position: Int,
        isoCode: String?,
        showViewCart: Boolean,
    ) -> Unit,
    onNavigateToServiceSelection: () -> Unit = {},
    onNavigateToSignIn: () -> Unit = {},
    onNavigateToPromotions: (() -> Unit)? = null,
    nestedScrollConnection: NestedScrollConnection
) {
    // This screen is always rendered as `PlpType.FREQUENT_PURCHASES`. It has no top bar or bottom
    // bar of its own. The quantity callback drops the `ProductListSource` argument before
    // forwarding the rest.
    PlpStateful(
        viewModel = viewModel,
        plpType = PlpType.FREQUENT_PURCHASES,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        source = source,
        performance = performance,
        snackbarHostState = snackbarHostState,
        pagingEventEmitter = pagingEventEmitter,
        onBasketError = { throwable ->
            when (val e = basketErrorDelegate.mapError(throwable)) {
                // The mapper reduces any throwable to one outcome; both navigation outcomes only
                // invoke the forwarded callbacks, which default to no-ops when the caller omits
                // them.
                BasketError.NavigateToServiceSelection -> {
                    onNavigateToServiceSelection()
                }

                BasketError.NavigateToSignIn -> {
                    onNavigateToSignIn()
                }

                is BasketError.SnackBar -> {
                    // The snackbar message is a string resource id, resolved here with the context
                    // captured during composition so the coroutine receives a plain String.
                    val errorMessage = context.getString(e.message)
                    // Launched in the composition's remembered scope, so the error callback
                    // returns at once and the snackbar request is cancelled if this composable
                    // leaves composition.
                    scope.launch {
                        snackbarHostState.showSnackBar(
                            message = errorMessage,
                            variant = e.variant
                        )
                    }
                }
            }
        },
        nestedScrollConnection = nestedScrollConnection,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = remember(onShowQuantityBackDrop) {
            { offer: Offer, _: ProductListSource, quantity: Int, position: Int, cartCountry: String, showViewCart: Boolean ->
                onShowQuantityBackDrop(
                    offer,
                    quantity,
                    position,
                    cartCountry,
                    showViewCart
                )
            }
        },
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        topBar = { _, _ -> },
        bottomBar = {},
        emptyScreen = {
            EmptyView(onRetry = onNavigateToPromotions)
        },
        errorScreen = {
            ErrorMessageScreen(
                icon = AppR.drawable.ic_rayons_pb,
                message = stringResource(
                    AppR.string.general_error_parameters_server_not_responding_03
                ),
                onRetry = onRefresh
            )
        },
        loadingScreen = { ProductCardSLoadingScreenComponent() }
    )
}

/**
 * Public entry point; it owns the remembered state and builds the refresh action, then delegates
 * all rendering to PlpFrequentPurchasesScreen.
 */
@Composable
fun PlpFrequentPurchasesStateful(
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    source: ProductListSource,
    performance: ListPerformance,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToPdp: (offerIdentifier: OfferIdentifier, canAddToCart: Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        quantity: Int,
        position: Int,
        isoCode: String?,
        showViewCart: Boolean
    ) -> Unit,
    onNavigateToPromotions: (() -> Unit)? = null
) {
    // Resolved from the nearest ViewModelStoreOwner, so the same PlpViewModel instance survives
    // recomposition and configuration changes within that owner.
    val viewModel: PlpViewModel = hiltViewModel()
    // Remembered so queued and visible snackbars persist across recompositions; the same host is
    // shared with PlpStateful and the basket-error handler.
    val snackbarHostState = remember { SnackbarHostState() }
    // Scope used only to launch snackbar display from the non-suspending basket-error callback.
    val scope = rememberCoroutineScope()
    // Used only to resolve snackbar message resource ids inside the error callback.
    val context = LocalContext.current
    // Not remembered, so each recomposition passes a new mapper instance; it is only read inside
    // the basket-error callback.
    val basketErrorDelegate = ThrowableMapper()
    // Remembered once for the lifetime of this composition, so PlpStateful and the refresh intent
    // share one emitter and therefore one eventFlow. onGetItem(0) runs a single time, when the
    // emitter is created, and not on recomposition.
    val pagingEventEmitter by remember {
        mutableStateOf(
            PagingEventEmitter().apply { onGetItem(0) }
        )
    }
    // Connects the Compose list's nested scrolling to a View-based scrolling parent, so the parent
    // receives the scroll deltas the list produces.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // onRefresh is built here because it needs the view model, source and emitter; it sends the
    // same source and the shared emitter's eventFlow that the list was started with.
    PlpFrequentPurchasesScreen(
        viewModel = viewModel,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        context = context,
        scope = scope,
        snackbarHostState = snackbarHostState,
        pagingEventEmitter = pagingEventEmitter,
        basketErrorDelegate = basketErrorDelegate,
        onRefresh = {
            viewModel.sendIntent(
                PlpViewModel.Intent.Refresh(source, pagingEventEmitter.eventFlow)
            )
        },
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onNavigateToPromotions = onNavigateToPromotions,
        nestedScrollConnection = nestedScrollConnection
    )
}
