/*
 * Shows the detail screen for one facet filter, picked by its field value, and wires that screen's
 * actions to the view model, the navigation callbacks, the performance tracer and local state. The
 * facet is read from the view model's state stream. A checkbox filter or a range filter is shown
 * with its own screen, and any other filter shows nothing. The view model's side effects are
 * collected here and passed to a shared handler. The view model's queue job is started and
 * cancelled with the lifecycle.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import resource.Resource
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.domain.models.product.facet.facetSelection
import unnamed.FacetFilterCheckBoxDetailsScreen

@Composable
fun FacetFilterDetailsStateful(
    viewModel: FacetViewModel,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    selectedFilter: String,
    onBackClicked: () -> Unit,
    onSeeProductClicked: () -> Unit,
    onShowAllergenClicked: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val state = viewModel.state.collectAsStateWithLifecycle()
    // The facet is null unless the state holds a Resource.Success, so a loading or failed facet
    // shows no screen.
    val facet = (state.value.facet as? Resource.Success)?.data
    // This is worked out again only when the facet changes. If no filter's field value equals
    // selectedFilter, this is null and the when below shows nothing.
    val filter = remember(facet) { facet?.filters?.find { it.field.value == selectedFilter } }
    var searchText by remember { mutableStateOf("") }
    var displayAllergenDialogConfirmation by remember { mutableStateOf(false) }
    // This is kept as a MutableState object, not a delegated var, so the same holder can be passed
    // to handleFacetSideEffect and changed there.
    val isApplyingModification = remember { mutableStateOf(false) }

    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Reset is enabled when the selection has at least one filter or one sort. For example, no
    // filters and one sort gives false here and an enabled reset. A null facet or a null selection
    // counts as empty.
    val isFacetSelectionEmpty = !(facet?.facetSelection?.let { it.filters.isNotEmpty() || it.sorts.isNotEmpty() } == true)


    // This lambda is built again on each recomposition. It is the single place where screen
    // actions are routed.
    val actions: (FacetDetailsAction) -> Unit = { action ->
        when (action) {
            is FacetDetailsAction.OnFilterClicked -> {
                viewModel.selectFilterField(action.filterSelection)
            }

            is FacetDetailsAction.OnMinPriceRangeChanged -> {
                viewModel.onMinPriceRangeChange(action.minSelection)
            }

            is FacetDetailsAction.OnMaxPriceRangeChanged -> {
                viewModel.onMaxPriceRangeChange(action.maxSelection)
            }

            is FacetDetailsAction.TraceAction.StartTrace -> {
                performance.run {
                    // The trace starts before the list size is recorded, so the size is attached
                    // to the trace that was just opened.
                    startTrace(action.traceName)
                    traceListSize(action.listSize)
                }
            }
            FacetDetailsAction.OnShowAllergenClicked -> {
                // The confirmation dialog is closed before navigating, so it does not stay shown
                // when the user returns.
                displayAllergenDialogConfirmation = false
                onShowAllergenClicked()
            }

            FacetDetailsAction.OnHideAllergenDialogConfirmation -> {
                displayAllergenDialogConfirmation = false
            }

            FacetDetailsAction.OnShowAllergenDialogConfirmation ->  {
                displayAllergenDialogConfirmation = true
            }

            FacetDetailsAction.OnBackClicked -> onBackClicked()

            FacetDetailsAction.OnSeeAllProductsClicked -> onSeeProductClicked()

            FacetDetailsAction.TraceAction.StopTrace -> performance.stopTrace()
            FacetDetailsAction.OnResetFilters -> viewModel.resetFilters()
            is FacetDetailsAction.OnSearchValueChanged -> {
                searchText = action.searchText
            }
        }
    }

    when (filter) {
        is Filter.CheckboxFilter -> {
            FacetFilterCheckBoxDetailsScreen(
                facet = facet ?: return,
                searchText = searchText,
                currentFilters = filter,
                displayAllergenDialogConfirmation = displayAllergenDialogConfirmation,
                isUpdating = isApplyingModification.value,
                isResetEnabled = !isFacetSelectionEmpty,
                actioner = actions,
                snackbarHostState = snackbarHostState
            )
        }

        is Filter.RangeFilter -> {
            FacetRangeDetailsScreen(
                facet = facet ?: return,
                currentFilters = filter,
                isUpdating = isApplyingModification.value,
                isResetEnabled = !isFacetSelectionEmpty,
                actioner = actions
            )
        }

        else -> Unit
    }

    // Collection restarts only when the remembered flow instance changes, and it is cancelled when
    // this composable leaves the composition.
    LaunchedEffect(key1 = sideEffect) {
        sideEffect.onEach { sideEffectValue ->
            isApplyingModification.value = false
            handleFacetSideEffect(sideEffectValue, isApplyingModification, scope, analytics, state, snackbarHostState, context)
        }.launchIn(this)
    }
    // The view model's queue job runs only between resume and pause, so nothing is queued while the
    // screen is stopped.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = { viewModel.ensureQueueJob() },
        onPause = { viewModel.cancelQueueJob() }
    )
}
