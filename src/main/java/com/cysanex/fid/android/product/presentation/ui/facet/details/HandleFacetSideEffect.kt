/*
 * Reacts to one facet side effect by setting the shared modification flag, showing an error
 * snackbar, or reporting the selected filters.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.details

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetSideEffect
import com.cysanex.fid.android.product.presentation.viewmodel.facet.FacetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun handleFacetSideEffect(
    effect: FacetSideEffect,
    isApplyingModification: MutableState<Boolean>,
    scope: CoroutineScope,
    analytics: FacetAnalytics,
    state: State<FacetState>,
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    // Any effect other than these three leaves the flag and the UI unchanged.
    if (effect == FacetSideEffect.OnRetry) {
        isApplyingModification.value = true
    } else if (effect is FacetSideEffect.OnError) {
        isApplyingModification.value = false
        // showSnackbar suspends until the snackbar is dismissed, so it is launched in the scope to
        // let this handler return right away.
        scope.launch {
            snackbarHostState.showSnackbar(context.getString(AppR.string.general_an_error_occurred))
        }
    } else if (effect == FacetSideEffect.OnDismiss) {
        // Filters are read from the current state when the dismiss effect arrives.
        analytics.trackFacetsApplied(state.value.selectedFilters)
        isApplyingModification.value = false
    }
}
