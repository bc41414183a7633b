/*
 * Hosts the facet screen by connecting a FacetViewModel to FacetScreen. The view model gets the
 * product list source once, and its state feeds the screen. User actions come back as FacetAction
 * values and become navigation callbacks, view model calls, analytics events or performance
 * traces. Error side effects show a generic snackbar, and the view model's queue job follows the
 * lifecycle's resume and pause. A screen view is sent through SingleEventCoroutineLauncher when
 * the facet state is a Resource.Success.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.domain.models.product.filter.toFilterItems
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import resource.Resource
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
internal fun FacetStateful(
    source: ProductListSource,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    model: FacetViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    onNavigateToFilters: (String) -> Unit,
    onNavigateToSorters: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered so that FacetScreen and the error handler below share one host across
    // recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // Collect state to display data on the screen
    val uiState by model.state.collectAsState()

    // The side-effect flow is tied to the current lifecycle, and the resulting value is the key of
    // the collecting LaunchedEffect below.
    val sideEffect = model.sideEffect.rememberFlowWithLifecycle(
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )

    // The Unit key runs this only when the composable enters composition, so a different source
    // passed on a later recomposition is not forwarded.
    LaunchedEffect(key1 = Unit) {
        model.updateSource(source)
    }

    // Both back navigation and "see all products" end in onBackPressed, so neither resets filters
    // first.
    val handleAction: (action: FacetAction) -> Unit = { intent ->
        when (intent) {
            is FacetAction.OnBackPressed -> onBackPressed()
            is FacetAction.OnSeeAllProductsClick -> onBackPressed()
            is FacetAction.OnResetFilters -> model.resetFilters()
            is FacetAction.FacetTraceIntent.StopTrace -> {
                performance.stopTrace()
            }
            is FacetAction.OnSortClick -> onNavigateToSorters()
            is FacetAction.OnNavigateToFilter -> onNavigateToFilters(intent.filterField)
            is FacetAction.OnQuickAccessFilterClick -> {
                // The filter's selection is flipped before use. For example, a filter with
                // isSelected false is sent as selected, and only the first item from toFilterItems
                // reaches the view model.
                val filter = intent.filter.copy(isSelected = !intent.filter.isSelected)
                analytics.trackFacetSelection(filter.name)
                model.selectFilterField(filter.toFilterItems().first())
            }
            is FacetAction.FilterSelected -> {
                val filter = intent.filter.copy(isSelected = !intent.filter.isSelected)
                // Same toggle as the quick-access case, but it is tracked as a facet search
                // instead of a selection.
                analytics.trackFacetSearch(filter.name)
                model.selectFilterField(filter.toFilterItems().first())
            }
            is FacetAction.SortSelected -> {
                analytics.trackFacetSelection(intent.sort.field.field)
                model.selectSortField(intent.sort)
            }
            is FacetAction.FacetTraceIntent.StartTrace -> {
                // The list size is recorded right after the named trace starts.
                performance.startTrace(intent.traceName)
                performance.traceListSize(intent.listSize)
            }
        }
    }

    // UI composition function
    FacetScreen(
        facetState = uiState.facet,
        snackbarHostState = snackbarHostState,
        actioner = handleAction
    )

    LaunchedEffect(key1 = sideEffect) {
        // Collection runs in the effect's scope and restarts if the sideEffect instance changes.
        // Only OnError is acted on, and every other effect is ignored.
        sideEffect.onEach { effect ->
            when (effect) {
                is FacetSideEffect.OnError -> {
                    // showSnackbar suspends while the snackbar is shown, so launching it
                    // separately keeps this collector free to take the next effect.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message = context.getString(AppR.string.general_an_error_occurred))
                    }
                }
                else -> {}
            }
        }.launchIn(this)
    }

    // The queue job is ensured on every resume and cancelled on every pause, so it only runs while
    // the screen is resumed.
    LocalLifecycleOwner.current.apply {
        EventLifecycleObserver(
            lifecycleOwner = this,
            onResume = {
                model.ensureQueueJob()
            },
            onPause = {
                model.cancelQueueJob()
            }
        )
    }

    // The condition is re-evaluated against the current uiState, and the block sends the screen
    // view and then returns true.
    com.cysanex.fid.android.shared.util.events.SingleEventCoroutineLauncher(
        uiState,
        { uiState.facet is Resource.Success }
    ) {
        analytics.sendScreenView()
        true
    }
}
