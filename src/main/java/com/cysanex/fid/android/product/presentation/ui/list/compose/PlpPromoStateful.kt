/*
 * Builds the promotional product list screen by handing a view model, analytics, paging events and
 * navigation callbacks to the shared PlpStateful list composable with PlpType.PROMO.
 * PlpPromoStateful creates the per-screen objects (snackbar host, coroutine scope, paging event
 * emitter, retry lambda) and passes them to PlpPromoScreen with the source fixed to
 * ProductListSource.Promo. PlpPromoScreen reads filters and counts from the view model and fills
 * the top bar, empty, error and loading slots. One emitter instance serves paging, retry and
 * refresh, and basket failures are turned into a navigation or a snackbar.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.compose.loading.PlpDefaultLoadingComponent
import com.cysanex.fid.android.product.presentation.ui.list.compose.topbar.PlpPromoTopBarComponent
import com.cysanex.fid.android.product.presentation.ui.list.other.PlpDepartmentEmpty
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resource.Resource
import resource.dataOrNull
import resources.R
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Holds the screen-level state and forwards the caller's callbacks; the scan click is the one
 * callback built here, and it requests the camera permission through the launcher instead of
 * opening a scanner itself.
 */
@Composable
fun PlpPromoStateful(
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    category: ProductCategory,
    performance: ListPerformance,
    requestPermission: ActivityResultLauncher<String>,
    onBackPressed: () -> Unit,
    onSearchBarClick: () -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onSearchBarLongClick: (() -> Unit)?,
    onShowAllergoBoxInformationPressed: () -> Unit,
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (Offer, ProductListSource, Int, Int, String, Boolean) -> Unit
) {
    // Remembered so the same host survives recomposition; the basket-error snackbars in
    // PlpPromoScreen are shown on this host, which PlpStateful also receives.
    val snackbarHostState = remember { SnackbarHostState() }
    // The scope follows this composable's lifetime, so snackbar coroutines launched on it are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // This Context is later used to turn snackbar message resource ids into text inside the basket
    // error callback.
    val context = LocalContext.current
    // The same Promo value goes to PlpPromoScreen for loading and into the Refresh intent, so the
    // initial load and refreshes use one source.
    val source = ProductListSource.Promo
    // Not wrapped in remember, so a new ThrowableMapper is built on each recomposition; it is
    // passed on as an ErrorMapper.
    val basketErrorDelegate = ThrowableMapper()
    // remember keeps a single emitter for the screen's lifetime, so onGetItem(0) runs only when it
    // is first created; the state holder is never reassigned here, so every read returns that
    // instance.
    val pagingEventEmitter by remember { mutableStateOf(PagingEventEmitter().apply { onGetItem(0) }) }
    // Remembered so the retry callback keeps a stable identity across recompositions while always
    // calling retry on the same emitter.
    val onRetry = remember { { pagingEventEmitter.retry() } }

    // Refresh sends an Intent.Refresh carrying the shared emitter's eventFlow, so the refreshed
    // list keeps receiving events from the emitter that paging and retry use.
    PlpPromoScreen(
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        category = category,
        viewModel = viewModel,
        performance = performance,
        source = source,
        context = context,
        scope = scope,
        pagingEventEmitter = pagingEventEmitter,
        snackbarHostState = snackbarHostState,
        basketErrorDelegate = basketErrorDelegate,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onRetry = onRetry,
        onRefresh = {
            viewModel.sendIntent(PlpViewModel.Intent.Refresh(source, pagingEventEmitter.eventFlow))
        },
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onNavigateToSignIn = onNavigateToSignIn,
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        onSearchBarScanClick = { requestPermission.launch("android.permission.CAMERA") },
        navigateToDepartment = navigateToDepartment,
        navigateToPromo = navigateToPromo,
        navigateToSignInAndGoToFrequentPurchases = navigateToSignInAndGoToFrequentPurchases,
        navigateToFrequentPurchases = navigateToFrequentPurchases
    )
}

/**
 * Several callbacks have empty or null defaults, but PlpPromoStateful passes every one of them
 * explicitly.
 */
@Composable
private fun PlpPromoScreen(
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    category: ProductCategory,
    viewModel: PlpViewModel,
    performance: ListPerformance,
    source: ProductListSource,
    context: Context,
    scope: CoroutineScope,
    pagingEventEmitter: PagingEventEmitter,
    snackbarHostState: SnackbarHostState,
    basketErrorDelegate: ErrorMapper,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (Offer, ProductListSource, Int, Int, String, Boolean) -> Unit,
    onNavigateToServiceSelection: () -> Unit = {},
    onRetry: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToSignIn: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit
) {
    // Starts as Resource.Loading until the flow emits; while no data is present dataOrNull gives
    // null and the top bar receives an empty filter list.
    val filters by viewModel.booleanFilters().collectAsState(Resource.Loading)
    // Any state that is not ProductList, including the InitState used before the first emission,
    // casts to null and orZero turns it into 0, so the top bar shows 0 until a product list
    // arrives.
    val totalCount = (viewModel.uiState.collectAsState(PlpViewModel.State.InitState).value
        as? PlpViewModel.State.ProductList)?.totalCount.orZero()
    // uiState is collected a second time for the filter count, with the same null-to-zero rule:
    // for example, InitState yields filtersCount 0.
    val filtersCount = (viewModel.uiState.collectAsState(PlpViewModel.State.InitState).value
        as? PlpViewModel.State.ProductList)?.filtersCount.orZero()

    // The bottom bar is left empty; the other slots supply promo-specific content around the
    // shared list behaviour.
    PlpStateful(
        viewModel = viewModel,
        plpType = PlpType.PROMO,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        snackbarHostState = snackbarHostState,
        pagingEventEmitter = pagingEventEmitter,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        // Basket errors lead either to a navigation or to a snackbar message
        onBasketError = { throwable ->
            when (val error = basketErrorDelegate.mapError(throwable)) {
                // Basket failures that need a delivery or service choice send the user to service
                // selection instead of showing a message.
                BasketError.NavigateToServiceSelection -> onNavigateToServiceSelection()
                // Failures that need an account go to sign-in; mapped errors outside these three
                // cases are ignored by the else branch.
                BasketError.NavigateToSignIn -> onNavigateToSignIn()
                is BasketError.SnackBar -> {
                    // The message is resolved to text before the coroutine starts, so the
                    // coroutine only has to display it.
                    val message = context.getString(error.message)
                    // showSnackBar is a suspending call, so it runs in the remembered scope rather
                    // than blocking the callback.
                    scope.launch {
                        // The variant carried by the mapped error is passed through to select how
                        // the snackbar is shown.
                        snackbarHostState.showSnackBar(message = message, variant = error.variant)
                    }
                }
                else -> {}
            }
        },
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        topBar = { scrollBehavior, onFilterClick ->
            PlpPromoTopBarComponent(
                totalCount,
                filtersCount,
                category,
                scrollBehavior,
                filters.dataOrNull() ?: emptyList(),
                navigateToDepartment,
                onFilterClick,
                { filter ->
                    analytics.trackFilterClick(filter)
                    // The click is tracked first, then the chosen filter is converted to filter
                    // items and applied; onRefresh is handed over so the view model can send the
                    // Promo Refresh intent with the shared eventFlow.
                    viewModel.applyFilters(filter.toFilterItems().toList(), onRefresh)
                },
                onBackPressed,
                onSearchBarClick,
                onSearchBarLongClick
            )
        },
        bottomBar = {},
        emptyScreen = {
            PlpDefaultScaffold(onBackPressed, onSearchBarClick, onSearchBarScanClick) {
                // Shown when the promo list has no results, using the generic search-empty text;
                // its sign-in action is the variant that continues to frequent purchases after
                // sign-in.
                PlpDepartmentEmpty(
                    R.string.search_result_empty,
                    navigateToDepartment = navigateToDepartment,
                    navigateToPromo = navigateToPromo,
                    navigateToSignIn = navigateToSignInAndGoToFrequentPurchases,
                    navigateToFrequentPurchases = navigateToFrequentPurchases
                )
            }
        },
        errorScreen = {
            PlpDefaultScaffold(onBackPressed, onSearchBarClick, onSearchBarScanClick) { modifier ->
                ErrorMessageFullScreen(
                    modifier,
                    R.drawable.ic_rayons_pb,
                    stringResource(R.string.general_error_parameters_server_not_responding_03),
                    onRetry
                )
            }
        },
        loadingScreen = {
            PlpDefaultLoadingComponent(onBackPressed, onSearchBarClick, onSearchBarScanClick)
        }
    )
}
