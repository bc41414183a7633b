/*
 * Builds the search variant of the product list page on top of PlpStateful. The public
 * PlpSearchStateful creates the per-screen objects: the snackbar host state, a coroutine scope,
 * the basket error mapper and the paging emitter. It passes them, with its navigation callbacks,
 * to the private PlpSearchScreen. That composable reads filters and counts from the view model,
 * builds the search top bar and the empty, error and loading screens, and maps basket errors into
 * navigation or a snackbar. Refreshing sends a Refresh intent that carries the paging emitter's
 * event flow, so one emitter instance serves both the list and reloads.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import android.Manifest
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
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.compose.loading.PlpDefaultLoadingComponent
import com.cysanex.fid.android.product.presentation.ui.list.compose.topbar.PlpSearchTopBarComponent
import com.cysanex.fid.android.product.presentation.ui.list.other.SearchPlpListEmpty
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import com.cysanex.fid.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import resource.Resource
import resource.dataOrNull

/**
 * Wires view-model state and callbacks into PlpStateful slots. Callbacks with default values do
 * nothing when the caller omits them, so basket errors that map to navigation would be silently
 * dropped in that case.
 */
@Composable
private fun PlpSearchScreen(
    model: PlpViewModel,
    performance: ListPerformance,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    source: ProductListSource,
    searchText: String,
    context: Context,
    scope: CoroutineScope,
    pagingEventEmitter: PagingEventEmitter,
    state: SnackbarHostState,
    basketErrorDelegate: ErrorMapper,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToPdp: (offerIdentifier: OfferIdentifier, availableInDrive: Boolean) -> Unit,
    onShowQuantityBackDrop: (offer: Offer, source: ProductListSource, position: Int, quantity: Int, currentProductCode: String, isPromo: Boolean) -> Unit,
    onNavigateToServiceSelection: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onNavigateToSignIn: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToFilters: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
    oneAddClickTracking: (OneAdFormatRendering) -> Unit = {},
    luckyCartNavigation: (String?) -> Unit = {},
) {
    // Starts as Resource.Loading until the flow emits; while loading or failed, dataOrNull yields
    // null and the top bar receives an empty filter list.
    val filters by model.booleanFilters().collectAsState(Resource.Loading)

    // Only a ProductList state carries a total. Loading, error or any other state casts to null,
    // and orZero turns that into 0, so the top bar shows 0 results until a list has loaded.
    val productListTotal = (model.uiState.collectAsState(PlpViewModel.State.Loading).value as? PlpViewModel.State.ProductList)?.totalCount.orZero()
    // Same cast as above, so the filter badge is 0 outside the ProductList state.
    val filterCount = (model.uiState.collectAsState(PlpViewModel.State.Loading).value as? PlpViewModel.State.ProductList)?.filtersCount.orZero()
    // The fixed SEARCH type tells PlpStateful to use its search-page behaviour for this screen.
    val type = PlpType.SEARCH

    // Basket errors either navigate away or are reported in a snackbar
    val showError: (Throwable) -> Unit = { throwable ->
        val basketError = basketErrorDelegate.mapError(throwable)

        when (basketError) {
            // The mapper decides whether a basket failure needs the user to pick a service before
            // retrying.
            BasketError.NavigateToServiceSelection -> {
                onNavigateToServiceSelection()
            }
            // Failures that need an account are routed to sign-in instead of being shown as text.
            BasketError.NavigateToSignIn -> {
                onNavigateToSignIn()
            }
            is BasketError.SnackBar -> {
                // The mapped error holds a string resource id, resolved here through the
                // composition's context. The snackbar is launched in the remembered scope because
                // this lambda is not itself a coroutine.
                val message = context.getString(basketError.message)
                scope.launch {
                    state.showSnackBar(message = message, variant = basketError.variant)
                }
            }
            else -> Unit
        }
    }

    // The top bar and the empty, error and loading screens are handed in as composable slots;
    // PlpStateful chooses which one to show from the view-model state.
    PlpStateful(
        viewModel = model,
        plpType = type,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        snackbarHostState = state,
        pagingEventEmitter = pagingEventEmitter,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onBasketError = showError,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        oneAddClickTracking = oneAddClickTracking,
        luckyCartNavigation = luckyCartNavigation,
        topBar = { scrollBehavior, onFilterClick ->
            PlpSearchTopBarComponent(
                resultCount = productListTotal,
                filtersCount = filterCount,
                searchQuery = searchText,
                scrollBehavior = scrollBehavior,
                filters = filters.dataOrNull() ?: emptyList(),
                onFilterClick = onFilterClick,
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarLongClick = onSearchBarLongClick
            ) { filter ->
                analytics.trackFilterClick(filter)
                // Converts the clicked quick filter into filter items and hands the refresh
                // callback along, so applying the filter goes through the same Refresh intent path
                // as a manual reload.
                model.applyFilters(filter.toFilterItems().toList(), onRefresh)
            }
        },
        bottomBar = {},
        emptyScreen = {
            PlpDefaultScaffold(onBackPressed, onSearchBarClick, onSearchBarScanClick) {
                // The empty result screen keeps the same back, search and scan handlers through
                // PlpDefaultScaffold. Its sign-in action uses the variant that continues to
                // frequent purchases after signing in.
                SearchPlpListEmpty(
                    searchText = searchText,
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
                    onRefresh
                )
            }
        },
        loadingScreen = {
            PlpDefaultLoadingComponent(onBackPressed, onSearchBarClick, onSearchBarScanClick)
        },
    )
}

/**
 * Public entry for the search results page. It owns the per-screen objects that must survive
 * recomposition, and it turns the camera permission launcher and the view model's intents into
 * plain callbacks for PlpSearchScreen.
 */
@Composable
fun PlpSearchStateful(
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    searchText: String,
    requestPermission: ActivityResultLauncher<String>,
    onBackPressed: () -> Unit,
    onSearchBarClick: () -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onSearchBarLongClick: (() -> Unit)?,
    onNavigateToPdp: (offerIdentifier: OfferIdentifier, availableInDrive: Boolean) -> Unit,
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToFilters: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onShowQuantityBackDrop: (offer: Offer, source: ProductListSource, position: Int, quantity: Int, currentProductCode: String, isPromo: Boolean) -> Unit,
    oneAddClickTracking: (OneAdFormatRendering) -> Unit = {},
    luckyCartNavigation: (String?) -> Unit = {},
) {
    // Remembered so queued or visible snackbars are not lost when the screen recomposes.
    val state = remember {
        SnackbarHostState()
    }

    // Tied to this composable's lifetime; snackbar coroutines launched from the error handler are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    // Maps basket throwables to BasketError cases that the error handler in PlpSearchScreen
    // branches on.
    val basketErrorDelegate: ErrorMapper = ThrowableMapper()

    // Created once per composition lifetime. onGetItem(0) is called at construction, before the
    // emitter reaches the list, so position 0 has already been signalled before any scrolling
    // happens.
    val pagingEventEmitter by remember {
        mutableStateOf(PagingEventEmitter().apply {
            onGetItem(0)
        })
    }

    // onRefresh sends a Refresh intent with the current source and the remembered emitter's
    // eventFlow, so reloads observe the same paging events as the list. A scan tap only launches
    // the CAMERA permission request; what follows is up to the launcher's result callback.
    PlpSearchScreen(
        model = viewModel,
        performance = performance,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        source = source,
        searchText = searchText,
        context = context,
        scope = scope,
        pagingEventEmitter = pagingEventEmitter,
        state = state,
        basketErrorDelegate = basketErrorDelegate,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onRefresh = {
            viewModel.sendIntent(
                PlpViewModel.Intent.Refresh(
                    source = source,
                    pageLoadedEvents = pagingEventEmitter.eventFlow,
                )
            )
        },
        onNavigateToSignIn = onNavigateToSignIn,
        onBackPressed = onBackPressed,
        navigateToDepartment = navigateToDepartment,
        navigateToPromo = navigateToPromo,
        navigateToFilters = navigateToFilters,
        navigateToSignInAndGoToFrequentPurchases = navigateToSignInAndGoToFrequentPurchases,
        navigateToFrequentPurchases = navigateToFrequentPurchases,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        onSearchBarScanClick = { requestPermission.launch(Manifest.permission.CAMERA) },
        oneAddClickTracking = oneAddClickTracking,
        luckyCartNavigation = luckyCartNavigation,
    )
}
