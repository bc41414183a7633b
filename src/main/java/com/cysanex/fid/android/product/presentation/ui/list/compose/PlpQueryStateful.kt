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
import com.cysanex.fid.android.design.components.compose.MessageComponent
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.DefaultErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.compose.loading.PlpDefaultLoadingComponent
import com.cysanex.fid.android.product.presentation.ui.list.compose.topbar.PlpQueryTopBarComponent
import com.cysanex.fid.android.product.presentation.ui.list.other.PlpDepartmentEmpty
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.paging.PagingEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.performance.ListPerformanceTrace
import resource.Resource
import resource.dataOrNull
import resources.R
import app.plp.model.ProductListTracker

/**
 * Adapts PlpStateful to a search-query list. It maps basket errors to navigation or a snackbar and
 * reuses the same scaffold for the empty, error and loading states. Callbacks with defaults do
 * nothing unless supplied.
 */
@Composable
private fun PlpQueryScreen(
    query: String,
    viewModel: PlpViewModel,
    analytics: ProductListTracker,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformanceTrace,
    source: ProductListSource,
    context: Context,
    scope: CoroutineScope,
    onShowAllergoBoxInformationPressed: () -> Unit,
    snackbarHostState: SnackbarHostState,
    pagingEventEmitter: PagingEventBus,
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

    // Starts as Resource.Initial, which the top bar turns into an empty filter list through
    // dataOrNull().orEmpty() until data arrives.
    val filters by viewModel.filters.collectAsState(Resource.Initial)
    val productState by viewModel.uiState.collectAsState(PlpViewModel.State.InitState)
    // Falls back to 0 while the state is not a ProductList or has no count, so the top bar always
    // gets a number.
    val resultCount = (productState as? PlpViewModel.State.ProductList)?.count.orZero()
    // Reads uiState again rather than reusing productState. Both start from InitState, and the
    // count stays 0 until the state is a ProductList.
    val filtersCount =
        (viewModel.uiState.collectAsState(PlpViewModel.State.InitState).value as? PlpViewModel.State.ProductList)?.filtersCount.orZero()

    // QUERY type with an empty header. The top bar shows the query, the result count and the
    // filters. Selecting a filter is tracked first and then applied, with onRefresh passed along.
    PlpStateful(
        viewModel = viewModel,
        type = PlpType.QUERY,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        listSource = source,
        snackBarHostState = snackbarHostState,
        pagingEventBus = pagingEventEmitter,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        errorHandler = { throwable ->
            when (val type: BasketError = basketErrorDelegate.mapError(throwable)) {
                // Service and sign-in errors navigate instead of showing a snackbar. Only
                // BasketError.Message reaches the snackbar.
                BasketError.ServiceUnavailable -> {
                    onNavigateToServiceSelection()
                }

                BasketError.SignInRequired -> {
                    onNavigateToSignIn()
                }

                is BasketError.Message -> {
                    // The text is resolved before the coroutine starts, so the launched block only
                    // carries a plain String and the variant.
                    val message = context.getString(type.messageRes)
                    // The snackbar is shown inside the remembered scope passed in by the caller,
                    // so it is cancelled when that composition leaves.
                    scope.launch {
                        snackbarHostState.showSnackBar(message, type.variant)
                    }
                }
            }
        },
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        navigateToPdp = onNavigateToPdp,
        navigateToServiceSelection = onNavigateToServiceSelection,
        navigateToSignIn = onNavigateToSignIn,
        onOfferLongClicked = onShowQuantityBackDrop,
        renderTopBar = { scrollBehavior, onFilterClick ->
            PlpQueryTopBarComponent(
                query = query,
                count = resultCount,
                scrollBehavior = scrollBehavior,
                filters = filters.dataOrNull().orEmpty(),
                filtersCount = filtersCount,
                onClickListener = onFilterClick,
                onBackClick = onBackPressed,
                onSearchClick = onSearchBarClick,
                onSearchLongClick = onSearchBarLongClick,
                onFilterSelected = { filter ->
                    analytics.trackFilterSelected(filter.name)
                    viewModel.applyFilters(filter.toFilterItems().toList(), onRefresh)
                },
            )
        },
        renderHeader = {},
        renderContent = {
            PlpDefaultScaffold(
                onBackClick = onBackPressed,
                onClick = onSearchBarClick,
                onScanClick = onSearchBarScanClick
            ) {
                // For a search this slot shows the empty-result text, with shortcuts to
                // departments, promotions and frequent purchases (signed in or via sign-in).
                PlpDepartmentEmpty(
                    textRes = R.string.search_result_empty,
                    onDepartmentClicked = navigateToDepartment,
                    onThemesAndNeedsSelected = navigateToPromo,
                    signInAndGoToFrequentPurchases = navigateToSignInAndGoToFrequentPurchases,
                    goToFrequentPurchases = navigateToFrequentPurchases,
                )
            }
        },
        renderError = {
            PlpDefaultScaffold(
                onBackClick = onBackPressed,
                onClick = onSearchBarClick,
                onScanClick = onSearchBarScanClick
            ) { modifier ->
                MessageComponent(
                    modifier,
                    R.drawable.ic_rayons_pb,
                    stringResource(R.string.general_error_parameters_server_not_responding_03),
                    onRefresh
                )
            }
        },
        renderLoading = {
            PlpDefaultLoadingComponent(onBackPressed, onSearchBarClick, onSearchBarScanClick)
        }
    )

}

/**
 * Public entry point that owns the per-screen state: the snackbar host, the coroutine scope and
 * the paging bus. Refresh sends Intent2.Refresh with this screen's source and the bus events. The
 * scan action first launches the camera permission request.
 */
@Composable
fun PlpQueryStateful(
    query: String,
    viewModel: PlpViewModel,
    analytics: ProductListTracker,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformanceTrace,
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
    // Kept across recompositions so the error handler and PlpStateful share one snackbar host.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context: Context = LocalContext.current
    // Remembered once per composition, so every recomposition and every refresh use the same bus.
    // It is seeded with page 0 only when first created, and onRefresh reads its events from this
    // same instance.
    val pagingEventEmitter by remember { mutableStateOf(PagingEventBus().apply { emitPageLoaded(0) }) }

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
        basketErrorDelegate = DefaultErrorMapper(),
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onRefresh = { viewModel.sendIntent(PlpViewModel.Intent2.Refresh(source, pagingEventEmitter.events)) },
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
