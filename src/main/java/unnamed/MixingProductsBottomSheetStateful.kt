/*
 * Shows a product list for mixing products inside a bottom sheet by configuring the shared
 * PlpStateful list screen in MIXING mode. The public composable remembers the state the list needs
 * (snackbar host, coroutine scope, nested-scroll interop connection, paging event emitter) and
 * hands it, together with the caller's analytics and navigation callbacks, to a private screen
 * composable. The screen routes basket failures through an error mapper to either a navigation
 * callback or a snackbar. It fills the list's slots with a centered title as the top bar and a
 * retry-capable full-screen error; the loading, empty and bottom-bar slots stay empty.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import androidx.compose.material3.MaterialTheme
import com.cysanex.fid.android.design.theme.m3.OneAppTypographyM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.BasketError
import com.cysanex.fid.android.product.presentation.ui.list.ErrorMapper
import com.cysanex.fid.android.product.presentation.ui.list.ThrowableMapper
import com.cysanex.fid.android.product.presentation.ui.list.compose.PlpStateful
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mixing Products Bottom Sheet PLP - Product list with backdrop support
 */
@Composable
fun MixingProductsBottomSheetStateful(
    title: String,
    modifier: Modifier = Modifier,
    viewModel: PlpViewModel = hiltViewModel(),
    analytics: ProductPlpAnalytics,
    facetAnalytics: FacetAnalytics,
    performance: ListPerformance,
    source: ProductListSource,
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        productListSource: ProductListSource,
        minQuantity: Int,
        quantityIncrement: Int,
        whenToUse: String,
        isPreBooking: Boolean,
    ) -> Unit,
) {
    // Remembered so the same host survives recomposition; the basket error handler posts its
    // snackbars to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Tied to this composition, so any snackbar coroutine launched from it is cancelled when the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val basketErrorDelegate = ThrowableMapper()
    // Interop connection that lets the list's nested scrolling cooperate with a hosting View-based
    // container such as a bottom sheet.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // Created once per composition instance, with onGetItem(0) called at creation; the same
    // emitter's eventFlow is given to the list and to every Refresh intent sent on retry.
    val pagingEventEmitter by remember { mutableStateOf(PagingEventEmitter().apply { onGetItem(0) }) }
    // Retry re-requests the list from the same source, reusing the remembered emitter's eventFlow
    // rather than a new one; here it is wired only to the error screen.
    val onRetry = {
        viewModel.sendIntent(
            PlpViewModel.Intent.Refresh(
                source = source,
                pageLoadedEvents = pagingEventEmitter.eventFlow
            )
        )
    }

    // All arguments are passed by name, so their order here need not match the screen's parameter
    // list.
    MixingProductsBottomSheetScreen(
        title = title,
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
        nestedScrollConnection = nestedScrollConnection,
        onRetry = onRetry,
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        modifier = modifier,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn
    )
}

/**
 * Both navigation callbacks are used twice: once passed straight to PlpStateful and once called
 * from the basket error mapping, so changing them affects both paths.
 */
@Composable
private fun MixingProductsBottomSheetScreen(
    title: String,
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
    nestedScrollConnection: NestedScrollConnection,
    onRetry: () -> Unit = {},
    onSmartCouponAvailable: () -> Unit,
    onSmartCouponUnavailable: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    onShowQuantityBackDrop: (
        offer: Offer,
        productListSource: ProductListSource,
        minQuantity: Int,
        quantityIncrement: Int,
        whenToUse: String,
        isPreBooking: Boolean,
    ) -> Unit,
    modifier: Modifier = Modifier,
    onNavigateToServiceSelection: () -> Unit = {},
    onNavigateToSignIn: () -> Unit = {},
) {
    // The first nine arguments are positional and must stay in PlpStateful's parameter order; the
    // rest are named.
    PlpStateful(
        modifier,
        viewModel,
        PlpType.MIXING,
        analytics,
        facetAnalytics,
        performance,
        source,
        snackbarHostState,
        pagingEventEmitter,
        nestedScrollConnection = nestedScrollConnection,
        onShowAllergoBoxInformationPressed = {},
        onBasketError = { throwable: Throwable ->
            // Basket errors either redirect the user or are shown in a snackbar
            when (val type = basketErrorDelegate.mapError(throwable)) {
                // For example, a throwable mapped to NavigateToSignIn calls onNavigateToSignIn and
                // shows no snackbar.
                BasketError.NavigateToServiceSelection -> onNavigateToServiceSelection()
                BasketError.NavigateToSignIn -> onNavigateToSignIn()
                is BasketError.SnackBar -> {
                    // The resource id from the mapped error is turned into text synchronously with
                    // the captured context, so the launched coroutine only has to display it.
                    val message = context.getString(type.message)
                    // Showing a snackbar is launched in the remembered scope rather than run
                    // inside the callback; any mapped result other than the three handled cases is
                    // ignored.
                    scope.launch {
                        snackbarHostState.showSnackBar(message = message, variant = type.variant)
                    }
                }
                else -> Unit
            }
        },
        onSmartCouponAvailable = onSmartCouponAvailable,
        onSmartCouponUnavailable = onSmartCouponUnavailable,
        onNavigateToPdp = onNavigateToPdp,
        onNavigateToServiceSelection = onNavigateToServiceSelection,
        onNavigateToSignIn = onNavigateToSignIn,
        onShowQuantityBackDrop = onShowQuantityBackDrop,
        topBar = { behaviour, onFilterClick ->
            Text(
                text = title,
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center,
                style = OneAppTypographyM3.titleLarge
            )
        },
        loadingScreen = {},
        emptyScreen = {},
        errorScreen = {
            ErrorMessageFullScreen(
                imageRes = AppR.drawable.ic_rayons_pb,
                message = stringResource(AppR.string.general_error_parameters_server_not_responding_03),
                onRetry = onRetry
            )
        },
        bottomBar = {},
    )
}
