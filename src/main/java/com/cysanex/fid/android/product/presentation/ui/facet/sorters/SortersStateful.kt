/*
 * Hosts the sort-selection screen. It collects FacetViewModel state with lifecycle awareness and
 * routes each FacetAction to performance tracing, a navigation callback, or analytics plus sort
 * selection. SortersScreen is composed only while the facet resource is a Success with non-null
 * data. While it is shown, view-model side effects toggle a local updating flag and trigger an
 * error snackbar, and the view model's queue job is tied to the lifecycle's create and destroy
 * events.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.sorters

import resource.Resource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.R
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetAction
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetSideEffect
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun SortersStateful(
    viewModel: FacetViewModel,
    analytics: FacetAnalytics,
    performance: ListPerformance,
    onBackClicked: () -> Unit,
    onSeeProductClicked: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }

    //UI STATE
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The resulting flow is the key of the LaunchedEffect below, so collection restarts if a
    // different flow instance is returned.
    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    //ACTIONS
    val action: (FacetAction) -> Unit = { action: FacetAction ->
        when (action) {
            is FacetAction.FacetTraceIntent.StartTrace -> {
                // Records the list size right after the trace is started, so both come from the
                // same StartTrace action.
                performance.startTrace(action.traceName)
                performance.traceListSize(action.listSize)
            }
            FacetAction.OnBackPressed -> onBackClicked()
            FacetAction.OnSeeAllProductsClick -> onSeeProductClicked()
            FacetAction.FacetTraceIntent.StopTrace -> performance.stopTrace()
            is FacetAction.SortSelected -> {
                // The sort's label goes to analytics before the selection is forwarded to the view
                // model.
                analytics.trackFacetSelection(action.sort.label)
                viewModel.selectSortField(action.sort)
            }
            // Reset, filters and navigation are ignored on this screen.
            else -> { /*do nothing*/
            }
        }
    }

    // Remembered so the flag survives recomposition. It starts false and is changed only by the
    // side-effect handler.
    val isApplyingModification: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    (state.facet as? Resource.Success)?.data?.let { facet ->
        SortersScreen(
            facet = facet,
            isUpdating = isApplyingModification.value,
            actioner = action,
            snackbarHostState = snackBarHostState
        )

        // Collection runs in the effect's scope, so it is cancelled when the facet stops being a
        // Success or the screen leaves composition.
        LaunchedEffect(sideEffect){
            sideEffect.onEach {
                when (it) {
                    FacetSideEffect.OnRetry -> {
                        isApplyingModification.value = true
                    }
                    is FacetSideEffect.OnError -> {
                        isApplyingModification.value = false
                        // showSnackbar suspends until the snackbar is dismissed, so it is launched
                        // separately to keep the collector handling later events.
                        scope.launch {
                            snackBarHostState.showSnackbar(message = context.getString(R.string.general_an_error_occurred))
                        }
                    }
                    FacetSideEffect.OnDismiss -> {
                        // Reading the delegated state here gives the value at dismissal time, not
                        // at launch.
                        analytics.trackFacetsApplied(state.selectedFilters)
                        isApplyingModification.value = false
                    }
                }
            }.launchIn(this)
        }
        //VIEW MODEL JOBS HANDLER
        EventLifecycleObserver(
            lifecycleOwner = LocalLifecycleOwner.current,
            onCreate = {
                viewModel.ensureQueueJob()
            },
            onDestroy = {
                viewModel.cancelQueueJob()
            }
        )
    }
}
