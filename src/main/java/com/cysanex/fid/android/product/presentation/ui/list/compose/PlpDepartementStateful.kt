/*
 * Builds the department product list screen by wiring a PlpViewModel into the shared PlpStateful
 * list with department-specific bars and empty, error and loading screens. PlpDepartmentStateful
 * owns the remembered objects: snackbar host, coroutine scope, paging emitter and basket error
 * mapper. It passes them to PlpDepartmentScreen, which reads filters and counts from the view
 * model and hands everything to PlpStateful. Refreshes go back to the view model as a Refresh
 * intent carrying the emitter's event flow. Basket failures become navigation callbacks or a
 * snackbar in the shared scope.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageFullScreen
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.product.presentation.ui.list.compose.loading.PlpDefaultLoadingComponent
import com.cysanex.fid.android.product.presentation.ui.list.compose.topbar.PlpDepartmentTopBarComponent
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
 * Entry point for the department list. Most callbacks pass straight through to
 * PlpDepartmentScreen. The scan action is turned into a camera permission request, so the
 * launcher's owner decides what happens after the user answers.
 */
@Composable
fun PlpDepartmentStateful(
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    productCategory: ProductCategory,
    requestPermission: ActivityResultLauncher<String>,
    onBackPressed: () -> Unit,
    onSearchBarClick: () -> Unit,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onSearchBarLongClick: (() -> Unit)?,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onShowQuantityBackDrop: (
        Offer,
        ProductListSource,
        Int,
        Int,
        String,
        Boolean
    ) -> Unit,
) {
    // Remembered so the same host survives recomposition and the snackbars launched from basket
    // errors land on the host PlpStateful displays.
    val snackState = remember { SnackbarHostState() }
    // Tied to this composable's lifetime, so snackbar coroutines launched from it are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Passed down as an ErrorMapper, whose mapError result decides between navigation and a
    // snackbar.
    val basketErrorDelegate = ThrowableMapper()
    // Kept in remember so recomposition reuses one emitter; the Refresh intent and PlpStateful
    // then observe the same eventFlow.
    val pagingEventEmitter = remember {
        // onGetItem(0) runs once on the new emitter, before anything else can reach it.
        mutableStateOf(PagingEventEmitter().apply { onGetItem(0) })
    }
    // onRefresh reads pagingEventEmitter.value when invoked rather than when built, so it sends
    // whatever emitter the state holds at that moment.
    PlpDepartmentScreen(
        model = viewModel,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        category = productCategory,
        context = context,
        scope = scope,
        state = snackState,
        pagingEventEmitter = pagingEventEmitter.value,
        basketErrorDelegate = basketErrorDelegate,
        onRefresh = {
            viewModel.sendIntent(
                PlpViewModel.Intent.Refresh(
                    source = source,
                    pageLoadedEvents = pagingEventEmitter.value.eventFlow
                )
            )
        },
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onBackPressed = onBackPressed,
        navigateToDepartment = navigateToDepartment,
        navigateToPromo = navigateToPromo,
        navigateToSignInAndGoToFrequentPurchases = navigateToSignInAndGoToFrequentPurchases,
        navigateToFrequentPurchases = navigateToFrequentPurchases,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        onSearchBarScanClick = {
            requestPermission.launch(Manifest.permission.CAMERA)
        },
    )
}

/**
 * Stateless with respect to remembering: context, scope, snackbar host and emitter come from the
 * caller. The defaults let several navigation and search callbacks be omitted, which leaves those
 * actions doing nothing.
 */
@Composable
fun PlpDepartmentScreen(
    model: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    category: ProductCategory,
    context: Context,
    scope: CoroutineScope,
    state: SnackbarHostState,
    pagingEventEmitter: PagingEventEmitter,
    basketErrorDelegate: ErrorMapper,
    onRefresh: () -> Unit = {},
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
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
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null,
) {
    // Starts as Resource.Loading. The top bar later calls dataOrNull().orEmpty(), so while no data
    // is present it receives an empty filter list instead of null.
    val filters by model.booleanFilters().collectAsState(Resource.Loading)
    // The safe cast yields null for any state other than ProductList, such as the initial
    // InitState. orZero then gives the top bar a result count of 0 until a product list arrives.
    val totalCount = (model.uiState.collectAsState(PlpViewModel.State.InitState).value
        as? PlpViewModel.State.ProductList)?.totalCount.orZero()
    // Same pattern as the total count, read from a second collection of uiState; the filter badge
    // count is 0 until the state is a ProductList.
    val filtersCount = (model.uiState.collectAsState(PlpViewModel.State.InitState).value
        as? PlpViewModel.State.ProductList)?.filtersCount.orZero()
    // PlpType.DEPARTEMENT selects the department flavour of the shared list, and bottomBar is
    // empty. A quick-access filter click first records analytics, then converts the filter to a
    // list of items and calls applyFilters with onRefresh. The empty and error screens sit inside
    // PlpDefaultScaffold with the same back and search actions. The error screen's retry calls
    // onRefresh, the same path as a normal refresh.
    PlpStateful(
        facetAnalytics = facetAnalytics,
        performance = performance,
        plpType = PlpType.DEPARTEMENT,
        viewModel = model,
        analytics = analytics,
        source = source,
        snackbarHostState = state,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onBasketError = { throwable: Throwable ->
            when (val error = basketErrorDelegate.mapError(throwable)) {
                // Uses the same callback passed directly to PlpStateful, so both paths lead to one
                // service-selection route.
                BasketError.NavigateToServiceSelection -> onNavigateToServiceSelection()
                // Same as above for sign-in: mapped basket errors and direct requests share
                // onNavigateToSignIn.
                BasketError.NavigateToSignIn -> onNavigateToSignIn()
                is BasketError.SnackBar -> {
                    // The mapper supplies a string resource id, resolved here with the
                    // composition's context before the coroutine starts.
                    val message = context.getString(error.message)
                    // Launched in the remembered scope so the error callback returns without
                    // waiting for the snackbar.
                    scope.launch {
                        // The variant from the mapped error is passed through unchanged, so the
                        // mapper alone controls the snackbar's style.
                        state.showSnackBar(message = message, variant = error.variant)
                    }
                }
            }
        },
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        pagingEventEmitter = pagingEventEmitter,
        topBar = { scrollBehavior, onFilterClick ->
            PlpDepartmentTopBarComponent(
                resultCount = totalCount,
                filtersCount = filtersCount,
                category = category,
                scrollBehavior = scrollBehavior,
                filters = filters.dataOrNull().orEmpty(),
                onClick = navigateToDepartment,
                onFilterClick = onFilterClick,
                onQuickAccessFilterClick = {
                    analytics.trackFilterClick(it)
                    model.applyFilters(it.toFilterItems().toList(), onRefresh)
                },
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarLongClick = onSearchBarLongClick
            )
        },
        bottomBar = {},
        emptyScreen = {
            PlpDefaultScaffold(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick,
                content = {
                    PlpDepartmentEmpty(
                        navigateToDepartment = navigateToDepartment,
                        navigateToPromo = navigateToPromo,
                        navigateToSignIn = navigateToSignInAndGoToFrequentPurchases,
                        navigateToFrequentPurchases = navigateToFrequentPurchases,
                    )
                })
        },
        errorScreen = {
            PlpDefaultScaffold(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick,
                content = { modifier: Modifier ->
                    ErrorMessageFullScreen(
                        modifier = modifier,
                        imageRes = R.drawable.ic_rayons_pb,
                        message = stringResource(R.string.general_error_parameters_server_not_responding_03),
                        onRetry = onRefresh
                    )
                })

        },
        loadingScreen = {
            PlpDefaultLoadingComponent(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick,
            )
        }
    )
}
