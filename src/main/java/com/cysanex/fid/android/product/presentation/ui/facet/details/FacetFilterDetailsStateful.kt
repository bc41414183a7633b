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
import async.invoke
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.R
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetDetailsSideEffect
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.LifecycleEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.performance.ListPerformanceTrace
import selection.hasSelection
import selection.toSelection
import unnamed.FacetFilterCheckBoxDetailsScreen

@Composable
fun FacetFilterDetailsStateful(
    viewModel: FacetViewModel,
    analytics: FacetAnalytics,
    performance: ListPerformanceTrace,
    selectedFilter: String,
    onBackClicked: () -> Unit,
    onSeeProductClicked: () -> Unit,
    onShowAllergenClicked: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val state = viewModel.state.collectAsStateWithLifecycle()
    val facet = state.value.facet.invoke()
    // Recomputed only when the facet changes. It is null when no filter's field equals
    // selectedFilter, and then nothing is drawn.
    val filter = remember(facet) { facet?.filterList?.find { it.field == selectedFilter } }
    // Search text lives only in this composition and is reset to empty when the screen leaves it.
    var searchText by remember { mutableStateOf("") }
    var displayAllergenDialogConfirmation by remember { mutableStateOf(false) }
    val isApplyingModification = remember { mutableStateOf(false) }

    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // True when there is no facet yet or its selection has nothing selected.
    val isFacetSelectionEmpty = !(facet?.toSelection()?.let { it.hasSelection() } == true)


    val actions: (FacetDetailsAction) -> Unit = { action ->
        when (action) {
            is FacetDetailsAction.FilterSelection -> {
                viewModel.selectFilterField(action.selectedFilter)
            }

            is FacetDetailsAction.MinPriceRangeChanged -> {
                viewModel.onMinPriceRangeChange(action.minSelectionValue)
            }

            is FacetDetailsAction.MaxPriceRangeChanged -> {
                viewModel.onMaxPriceRangeChange(action.maxSelectionValue)
            }

            is FacetDetailsAction.TraceAction.StartTrace -> {
                // The trace is started before its item-count attribute is attached.
                performance.run {
                    startTrace(action.traceNameValue)
                    putItemsAttribute(action.size)
                }
            }
            FacetDetailsAction.ShowAllergenClicked -> {
                // The dialog is closed before navigating so it is not shown again on return.
                displayAllergenDialogConfirmation = false
                onShowAllergenClicked()
            }

            FacetDetailsAction.HideAllergenDialogConfirmation -> {
                displayAllergenDialogConfirmation = false
            }

            FacetDetailsAction.ShowAllergenDialogConfirmation ->  {
                displayAllergenDialogConfirmation = true
            }

            FacetDetailsAction.BackClicked -> onBackClicked()

            FacetDetailsAction.SeeAllProductsClicked -> onSeeProductClicked()

            FacetDetailsAction.TraceAction.StopTrace -> performance.stopTrace()
            FacetDetailsAction.ResetFilters -> viewModel.resetFilters()
            is FacetDetailsAction.SearchValueChanged -> {
                searchText = action.searchTextValue
            }
        }
    }

    when (filter) {
        is Filter.CheckboxFilter -> {
            // The filter was found inside the facet, so the facet is non-null here. The elvis only
            // narrows its type.
            FacetFilterCheckBoxDetailsScreen(
                facet = facet ?: return,
                autoCompleteItems = searchText,
                selectedFilter = filter,
                displayAllergenDialog = displayAllergenDialogConfirmation,
                isApplyingModification = isApplyingModification.value,
                isSelectionEmpty = isFacetSelectionEmpty,
                action = actions,
                snackbarHostState = snackbarHostState
            )
        }

        is Filter.RangeFilter -> {
            FacetRangeDetailsScreen(
                facet = facet ?: return,
                selectedFilter = filter,
                isApplyingModification = isApplyingModification.value,
                isSelectionEmpty = isFacetSelectionEmpty,
                action = actions
            )
        }

        else -> Unit
    }

    // Keyed on the flow, so collection restarts only when a new flow instance is remembered. Every
    // side effect, analytics included, first clears the applying flag.
    LaunchedEffect(key1 = sideEffect) {
        sideEffect.onEach { sideEffectValue ->
            isApplyingModification.value = false
            when (sideEffectValue) {
                is FacetDetailsSideEffect.DisplayAmountProductsSnack -> {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine and later side effects keep being collected meanwhile. It shares
                    // the composition scope's job, so it is cancelled when this composable leaves.
                    CoroutineScope(scope.coroutineContext).launch {
                        snackbarHostState.showSnackbar(
                            message = sideEffectValue.message,
                            actionLabel = context.getString(R.string.facet_details_amount_products_snack_action_text),
                            duration = SnackbarDuration.Short
                        )
                    }
                }

                is FacetDetailsSideEffect.DisplayFacetAnalyticsFacet -> {
                    analytics.trackFacetFilterSelection(
                        facet = sideEffectValue.facet.value,
                        actionValue = sideEffectValue.actionValue,
                        filterValue = sideEffectValue.filterValue
                    )
                }

                FacetDetailsSideEffect.DisplayFacetAnalyticsReset -> analytics.trackFacetReset()
            }
        }.launchIn(this)
    }
    // The view model's queue job runs only between start and stop, so nothing is queued while the
    // screen is stopped.
    LifecycleEffect(
        LocalLifecycleOwner.current,
        onStart = { viewModel.ensureQueueJob() },
        onStop = { viewModel.cancelQueueJob() }
    )
}
