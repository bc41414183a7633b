/*
 * Shows product search results for an additional order by wrapping the shared PlpStateful list
 * with its own top bar, basket bottom bar and empty, error and loading screens. The public
 * stateful composable gets a PlpViewModel from Hilt and reads whether the basket has items from
 * the AdditionalOrderSearchViewModel. It remembers the snackbar host, coroutine scope and paging
 * emitter, then passes them with the navigation callbacks to the private screen composable. That
 * screen reads result and filter counts from the PlpViewModel state and turns basket errors into
 * navigation or snackbars. Refresh, retry and the quick-access filters all go through an onRefresh
 * lambda that sends a Refresh intent carrying the remembered emitter's event flow.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderSearchViewModel
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.product.presentation.ui.list.compose.loading.PlpDefaultLoadingComponent
import com.cysanex.fid.android.product.presentation.ui.list.compose.topbar.PlpAdditionalOrderSearchResultTopBarComponent
import com.cysanex.fid.android.product.presentation.ui.list.other.PlpDepartmentEmpty
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import com.cysanex.fid.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import resource.Resource
import resource.dataOrNull
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Wires the caller's callbacks into PlpStateful with the ADDITIONAL_ORDER type and builds the slot
 * content for the top bar, bottom bar and fallback screens. Several parameters have defaults, so
 * callers may leave service selection, sign-in, back and refresh as no-op lambdas and the
 * search-bar actions as null.
 */
@Composable
private fun PlpAdditionalOrderSearchResultScreen(
    viewModel: PlpViewModel,
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    isBasketNotEmpty: Boolean,
    onShowAllergoBoxInformationPressed: () -> Unit,
    source: ProductListSource,
    searchText: String,
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    pagingEventEmitter: PagingEventEmitter,
    basketErrorDelegate: ErrorMapper,
    onRefresh: () -> Unit = {},
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onExpandExitAdditionalOrderBackdrop: () -> Unit,
    onExpandExpiredAdditionalOrderBackdrop: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onNavigateToBasket: () -> Unit,
    onShowQuantityBackDrop: (Offer, ProductListSource, Int, Int, String, Boolean) -> Unit,
    onNavigateToServiceSelection: () -> Unit = {},
    onNavigateToSignIn: () -> Unit = {},
    onBackPressed: () -> Unit = {},
    navigateToDepartment: (ProductCategory) -> Unit,
    navigateToPromo: () -> Unit,
    navigateToFilters: () -> Unit,
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onSearchBarScanClick: (() -> Unit)? = null
) {
    // Starts as Resource.Loading, so until the first emission dataOrNull gives null and the top
    // bar gets an empty filter list.
    val filters by viewModel.booleanFilters().collectAsState(initial = Resource.Loading)
    // Any state other than ProductList, such as InitState before the first emission, casts to null
    // and orZero turns it into 0. For example, a ProductList with totalCount 42 shows 42, while
    // InitState shows 0.
    val totalCount = viewModel.uiState
        .collectAsState(PlpViewModel.State.InitState).value
        .let { it as? PlpViewModel.State.ProductList }?.totalCount.orZero()
    // Uses the same cast-then-orZero rule as totalCount, so the filter badge shows 0 until a
    // ProductList state arrives.
    val filtersCount = viewModel.uiState
        .collectAsState(PlpViewModel.State.InitState).value
        .let { it as? PlpViewModel.State.ProductList }?.filtersCount.orZero()
    // PlpStateful owns the list, paging and state switching, and this call only supplies the slots
    // and the callbacks that differ for additional-order search.
    PlpStateful(
        plpType = PlpType.ADDITIONAL_ORDER,
        viewModel = viewModel,
        analytics = analytics,
        facetAnalytics = facetAnalytics,
        performance = performance,
        source = source,
        snackbarHostState = snackbarHostState,
        pagingEventEmitter = pagingEventEmitter,
        onShowAllergoBoxInformationPressed = onShowAllergoBoxInformationPressed,
        // Basket errors either navigate away or show a snackbar
        onBasketError = { error ->
            when (val basketError = basketErrorDelegate.mapError(error)) {
                // Uses the same service-selection callback that is also passed directly to
                // PlpStateful, so both paths land on the same destination.
                BasketError.NavigateToServiceSelection -> {
                    onNavigateToServiceSelection.invoke()
                }

                // Uses the same sign-in callback that is also passed directly to PlpStateful.
                BasketError.NavigateToSignIn -> {
                    onNavigateToSignIn.invoke()
                }

                is BasketError.SnackBar -> {
                    // The mapped error carries a string resource id, so it is resolved here
                    // through the Context passed in, because this callback is not composable and
                    // cannot use stringResource.
                    val errorMessage = context.getString(basketError.message)
                    // showSnackBar suspends, and this callback runs outside a coroutine, so it is
                    // launched in the scope from rememberCoroutineScope, which is tied to this
                    // composition.
                    scope.launch {
                        snackbarHostState.showSnackBar(message = errorMessage, variant = basketError.variant)
                    }
                }
            }
        },
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        topBar = { scrollBehavior, onFilterClick ->
            PlpAdditionalOrderSearchResultTopBarComponent(
                resultCount = totalCount,
                filtersCount = filtersCount,
                searchQuery = searchText,
                scrollBehavior = scrollBehavior,
                filters = filters.dataOrNull() ?: emptyList(),
                onFilterClick = onFilterClick,
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarLongClick = onSearchBarLongClick,
                onExpandExitAdditionalOrderBackdrop = onExpandExitAdditionalOrderBackdrop,
                onExpandExpiredAdditionalOrderBackdrop = onExpandExpiredAdditionalOrderBackdrop,
                onQuickAccessFilterClick = { filter ->
                    analytics.trackFilterClick(filter)
                    viewModel.applyFilters(filter.toFilterItems().toList(), onRefresh)
                }
            )
        },
        bottomBar = {
            if (isBasketNotEmpty) {
                // Only shown while the basket has items. It is a fixed 72 dp bar with a 4 dp
                // shadow whose padded button calls onNavigateToBasket.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    color = ColorPalette.color62,
                    tonalElevation = 0.dp,
                    shadowElevation = 4.dp,
                    content = {
                        ButtonComponent(
                            modifier = Modifier.padding(16.dp),
                            onClick = onNavigateToBasket,
                            text = stringResource(R.string.online_shop_basket_redirection)
                        )
                    }
                )
            }
        },
        emptyScreen = {
            PlpDefaultScaffold(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick
            ) {
                // Wrapped in PlpDefaultScaffold so back and search actions stay available on the
                // empty screen. The sign-in target here is the variant that continues to frequent
                // purchases, not the plain onNavigateToSignIn.
                PlpDepartmentEmpty(
                    navigateToDepartment = navigateToDepartment,
                    navigateToPromo = navigateToPromo,
                    navigateToSignIn = navigateToSignInAndGoToFrequentPurchases,
                    navigateToFrequentPurchases = navigateToFrequentPurchases
                )
            }
        },
        errorScreen = {
            PlpDefaultScaffold(
                onBackPressed = onBackPressed,
                onSearchBarClick = onSearchBarClick,
                onSearchBarScanClick = onSearchBarScanClick,
            ) { modifier ->
                ErrorMessageFullScreen(
                    modifier = modifier,
                    imageRes = R.drawable.ic_rayons_pb,
                    message = stringResource(R.string.general_error_parameters_server_not_responding_03),
                    onRetry = onRefresh
                )
            }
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

/**
 * Public entry point that builds the remembered state and PlpViewModel, then delegates all
 * rendering to PlpAdditionalOrderSearchResultScreen. Camera scanning is wired here by launching a
 * CAMERA permission request through the launcher supplied by the caller.
 */
@Composable
fun PlpAdditionalOrderSearchResultStateful(
    additionalOrderSearchViewModel: AdditionalOrderSearchViewModel,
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
    onNavigateToSignIn: () -> Unit,
    onNavigateToBasket: () -> Unit,
    onShowAllergoBoxInformationPressed: () -> Unit,
    onSearchBarLongClick: (() -> Unit)?,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    navigateToDepartment: (ProductCategory) -> Unit = {},
    navigateToPromo: () -> Unit = {},
    navigateToFilters: () -> Unit = {},
    navigateToSignInAndGoToFrequentPurchases: () -> Unit,
    navigateToFrequentPurchases: () -> Unit,
    onExpandExitAdditionalOrderBackdrop: () -> Unit,
    onExpandExpiredAdditionalOrderBackdrop: () -> Unit,
    onShowQuantityBackDrop: (Offer, ProductListSource, Int, Int, String, Boolean) -> Unit
) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse the same PlpViewModel and its state.
    val viewModel: PlpViewModel = hiltViewModel()
    // collectAsState without an initial value needs a StateFlow, so the current basket flag is
    // read synchronously and updates trigger recomposition.
    val isBasketNotEmpty =
        additionalOrderSearchViewModel.isBasketNotEmpty.collectAsState().value
    // Remembered so the same host survives recomposition. It is shared by PlpStateful and the
    // basket-error snackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Used by the basket-error handler to resolve snackbar message resources.
    val context = LocalContext.current
    val basketErrorDelegate = ThrowableMapper()
    // onGetItem(0) runs once when the emitter is created inside remember. The same instance goes
    // to PlpStateful and to the Refresh intent, so a refresh is driven by the same event flow the
    // list pages with.
    val pagingEventEmitter by remember { mutableStateOf(PagingEventEmitter().apply { onGetItem(0) }) }
    // Arguments are mostly positional and match the callee's parameter order. Many of them share
    // the type () -> Unit, so reordering the callee's parameters would mis-wire callbacks without
    // a compile error. Named arguments appear where a defaulted parameter is supplied, such as
    // onRefresh.
    PlpAdditionalOrderSearchResultScreen(
        viewModel,
        analytics,
        facetAnalytics,
        performance,
        isBasketNotEmpty,
        onShowAllergoBoxInformationPressed,
        source,
        searchText,
        context,
        coroutineScope,
        snackbarHostState,
        pagingEventEmitter,
        basketErrorDelegate = basketErrorDelegate,
        onRefresh = {
            viewModel.sendIntent(PlpViewModel.Intent.Refresh(source, pagingEventEmitter.eventFlow))
        },
        onSmartCouponAvailable,
        onSmartCouponUnavailable,
        onExpandExitAdditionalOrderBackdrop,
        onExpandExpiredAdditionalOrderBackdrop,
        onNavigateToPdp,
        onNavigateToBasket,
        onShowQuantityBackDrop,
        onNavigateToServiceSelection,
        onNavigateToSignIn,
        onBackPressed,
        navigateToDepartment,
        navigateToPromo,
        navigateToFilters,
        navigateToSignInAndGoToFrequentPurchases,
        navigateToFrequentPurchases,
        onSearchBarClick,
        onSearchBarLongClick,
        onSearchBarScanClick = { requestPermission.launch(Manifest.permission.CAMERA) }
    )
}
