package com.cysanex.fid.android.product.presentation.ui.facet.sorters

import mapper.BasketInteractorMapper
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
import app.performance.ListPerformanceTrace
import common.R
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetAction
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetSideEffect
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetViewModel
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.util.events.observeLifecycleEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Composable
fun SortersStateful(
    viewModel: FacetViewModel,
    analytics: FacetAnalytics,
    performance: ListPerformanceTrace,
    onBackClicked: () -> Unit,
    onSeeProductClicked: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }

    //UI STATE
    val state by viewModel.state.collectAsStateWithLifecycle()

    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    //ACTIONS
    val action = { action: FacetAction ->
        when (action) {
            is FacetAction.Tracking.Loaded -> {
                performance.startTrace(action.name)
                performance.putItemsAttribute(action.count)
            }
            FacetAction.Back -> onBackClicked()
            FacetAction.SeeProduct -> onSeeProductClicked()
            FacetAction.Tracking.Stopped -> performance.stopTrace()
            // Reset, Apply, Clear, FilterSelected and Search are ignored on this screen.
            FacetAction.Reset -> { /*do nothing*/
            }
            FacetAction.Apply -> { /*do nothing*/
            }
            is FacetAction.Clear -> { /*do nothing*/
            }
            is FacetAction.FilterSelected -> { /*do nothing*/
            }
            is FacetAction.Search -> { /*do nothing*/
            }
            is FacetAction.SortSelected -> {
                analytics.trackFacetDeselection(action.sort.name)
                viewModel.selectSortField(action.sort)
            }
        }
    }

    // Remembered so the applying flag survives recomposition; it lives only as long as this
    // composable.
    val isApplyingModification: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // The screen, side-effect collection and job lifecycle hooks exist only while toFacet returns
    // non-null; otherwise nothing renders and initJobs is never registered.
    BasketInteractorMapper.toFacet(state.facet)?.let { facet ->
        SortersScreen(
            facet = facet,
            isApplyingModification = isApplyingModification.value,
            action = action,
            snackBarHostState = snackBarHostState
        )

        // Keyed on the flow instance, so collection restarts only if a new flow is returned.
        LaunchedEffect(sideEffect){
            sideEffect.onEach {
                when (it) {
                    FacetSideEffect.Loading -> {
                        // The flag stays true until an Error or Applied side effect resets it.
                        isApplyingModification.value = true
                    }
                    is FacetSideEffect.Error -> {
                        isApplyingModification.value = false
                        // showSnackbar suspends until the snackbar is dismissed, so it runs in its
                        // own coroutine and side-effect collection keeps going meanwhile.
                        scope.launch {
                            snackBarHostState.showSnackbar(message = context.getString(R.string.general_an_error_occurred))
                        }
                    }
                    FacetSideEffect.Applied -> {
                        // state is read through its delegate here, so this uses the selection
                        // current when Applied arrives, not the one at launch.
                        analytics.trackFacetsApplied(state.currentFacetSelection.selectedFacets)
                        isApplyingModification.value = false
                    }
                }
            }.launchIn(this)
        }
        //VIEW MODEL JOBS HANDLER
        observeLifecycleEvents(
            lifecycleOwner = LocalLifecycleOwner.current,
            onCreate = {
                viewModel.initJobs()
            },
            onDestroy = {
                viewModel.closeJobs()
            }
        )
    }
}
