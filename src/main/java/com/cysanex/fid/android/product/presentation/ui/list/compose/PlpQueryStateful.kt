/*
 * Builds the product list screen for a typed search query by feeding a PlpViewModel, analytics and
 * navigation callbacks into the shared PlpStateful composable with PlpType.QUERY. PlpQueryStateful
 * is the entry point: it remembers a snackbar host, a coroutine scope, the Context and a paging
 * emitter, then hands them to the private PlpQueryScreen. PlpQueryScreen collects the view model's
 * boolean filters and UI state so the query top bar can show the result and filter counts. It also
 * supplies the empty, error and loading slots. Basket failures go through an ErrorMapper and end
 * in a navigation callback or a snackbar.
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
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageFullScreen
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
import com.cysanex.fid.android.product.presentation.ui.list.compose.topbar.PlpQueryTopBarComponent
import com.cysanex.fid.android.product.presentation.ui.list.other.PlpDepartmentEmpty
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import resource.Resource
import resource.dataOrNull
import resources.R
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Holds no remembered state of its own; everything long-lived comes from PlpQueryStateful. It only
 * adds the query-specific top bar, the basket-error routing and the three fallback screens around
 * PlpStateful.
 */
@Composable
private fun PlpQueryScreen(
    query: String,
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    context: Context,
    scope: CoroutineScope,
    onShowAllergoBoxInformationPressed: () -> Unit,
    snackbarHostState: SnackbarHostState,
    pagingEventEmitter: PagingEventEmitter,
    basketErrorDelegate: ErrorMapper,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onRefresh: () -> Unit = {},
    onShowQuantityBackDrop: (
        Offer,
        ProductListSource,
        Int,
        Int,
        String,
        Boolean
    ) -> Unit,
    onNavigateToServiceSelection: () -> Unit = {},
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

    // Until the filter flow emits, the value is Resource.Initial. In the top bar,
    // dataOrNull().orEmpty() turns that, and any other state without data, into an empty filter
    // list.
    val filters by viewModel.booleanFilters().collectAsState(Resource.Initial)
    val productState by viewModel.uiState.collectAsState(PlpViewModel.State.InitState)
    // Only a ProductList state carries a total. For InitState or any other state, the safe cast
    // gives null and orZero supplies the value shown.
    val resultCount = (productState as? PlpViewModel.State.ProductList)?.totalCount.orZero()
    // Reads the same uiState flow as productState, with the same InitState starting value.
    // filtersCount is taken only when the state is ProductList; otherwise it falls back through
    // orZero.
    val filtersCount =
        (viewModel.uiState.collectAsState(PlpViewModel.State.InitState).value as? PlpViewModel.State.ProductList)?.filtersCount.orZero()

    // The lambdas below are slots that PlpStateful picks from according to the list state. This
    // screen only decides what each slot draws.
    PlpStateful(
        viewModel = viewModel,
        plpType = PlpType.QUERY,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        snackbarHostState = snackbarHostState,
        pagingEventEmitter = pagingEventEmitter,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onBasketError = { throwable ->
            when (val type: BasketError = basketErrorDelegate.mapError(throwable)) {
                // The two navigation outcomes call the same callbacks that are also passed
                // straight to PlpStateful. A basket error and a direct request therefore lead to
                // the same destination.
                BasketError.NavigateToServiceSelection -> {
                    onNavigateToServiceSelection()
                }

                BasketError.NavigateToSignIn -> {
                    onNavigateToSignIn()
                }

                is BasketError.SnackBar -> {
                    // type.message is a string resource id. It is resolved with the Context here,
                    // before the coroutine starts, so the coroutine only holds the final text.
                    val message = context.getString(type.message)
                    // The scope comes from rememberCoroutineScope in PlpQueryStateful. The
                    // snackbar call therefore runs in a coroutine tied to the composition, and
                    // Compose cancels that scope when the screen leaves the composition.
                    scope.launch {
                        snackbarHostState.showSnackBar(message = message, variant = type.variant)
                    }
                }
            }
        },
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onNavigateToPdp = onNavigateToPdp,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        topBar = { scrollBehavior, onFilterClick ->
            PlpQueryTopBarComponent(
                query = query,
                resultCount = resultCount,
                scrollBehavior = scrollBehavior,
                filters = filters.dataOrNull().orEmpty(),
                filtersCount = filtersCount,
                onFilterClick = onFilterClick,
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarLongClick = onSearchBarLongClick,
                onQuickAccessFilterClick = { filter ->
                    analytics.trackFilterClick(filter)
                    viewModel.applyFilters(filter.toFilterItems().toList(), onRefresh)
                },
            )
        },
        bottomBar = {},
        emptyScreen = {
            PlpDefaultScaffold(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick
            ) {
                // Shown inside the default scaffold with the search-empty message. Its sign-in
                // action is the one that leads on to frequent purchases, not the plain
                // onNavigateToSignIn used for basket errors.
                PlpDepartmentEmpty(
                    messageRes = R.string.search_result_empty,
                    navigateToDepartment = navigateToDepartment,
                    navigateToPromo = navigateToPromo,
                    navigateToSignIn = navigateToSignInAndGoToFrequentPurchases,
                    navigateToFrequentPurchases = navigateToFrequentPurchases,
                )
            }
        },
        errorScreen = {
            PlpDefaultScaffold(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick
            ) { modifier ->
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
        }
    )

}

/**
 * Converts caller-level inputs into what PlpQueryScreen needs. It builds the refresh action from
 * source and the paging emitter, and it turns the scan click into a camera permission request
 * through the given launcher. Basket errors are mapped with a new ThrowableMapper.
 */
@Composable
fun PlpQueryStateful(
    query: String,
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    requestPermission: ActivityResultLauncher<String>,
    onBackPressed: () -> Unit,
    onSearchBarClick: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onSearchBarLongClick: (() -> Unit)?,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (
        Offer,
        ProductListSource,
        Int,
        Int,
        String,
        Boolean
    ) -> Unit,
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit
) {
    // Remembered so the snackbar host survives recomposition. The same instance goes to
    // PlpStateful and to the basket-error snackbar branch, so both use one host.
    val snackBarHostState = remember { SnackbarHostState() }
    // Used only to launch snackbar display from the basket-error lambda, which is not itself a
    // suspend context.
    val coroutineScope = rememberCoroutineScope()
    // Captured once per composition and passed down so the basket-error lambda can resolve
    // snackbar text outside a composable.
    val context: Context = LocalContext.current
    // Created once for the composition, with onGetItem(0) called on it at creation. The delegate
    // is never reassigned, so PlpStateful and every Refresh intent share this one emitter and its
    // eventFlow.
    val pagingEventEmitter by remember { mutableStateOf(PagingEventEmitter().apply { onGetItem(0) }) }

    // onRefresh sends a Refresh intent carrying source and the shared emitter's eventFlow. It is
    // used by the error screen's retry action and is also passed to applyFilters when a
    // quick-access filter is tapped.
    PlpQueryScreen(
        query = query,
        viewModel = viewModel,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        context = context,
        scope = coroutineScope,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        snackbarHostState = snackBarHostState,
        pagingEventEmitter = pagingEventEmitter,
        basketErrorDelegate = ThrowableMapper(),
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onRefresh = { viewModel.sendIntent(PlpViewModel.Intent.Refresh(source, pagingEventEmitter.eventFlow)) },
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        // Scanning starts by asking for the camera permission
        onSearchBarScanClick = { requestPermission.launch("android.permission.CAMERA") },
        navigateToDepartment = navigateToDepartment,
        navigateToPromo = navigateToPromo,
        navigateToSignInAndGoToFrequentPurchases = navigateToSignInAndGoToFrequentPurchases,
        navigateToFrequentPurchases = navigateToFrequentPurchases,
    )

}
