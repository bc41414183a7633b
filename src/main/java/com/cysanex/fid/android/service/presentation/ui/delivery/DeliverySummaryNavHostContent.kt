/*
 * Builds the navigation host for the delivery summary. It remembers a nav controller, gets the
 * summary view model and starts on the "deliverySummary" route, with destinations registered by
 * DeliverySummaryNavGraph.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cysanex.fid.android.service.presentation.viewmodels.delivery.mvi.summary.DeliverySummaryViewModel

internal class DeliverySummaryNavHostContent(
    private val fragment: DeliverySummaryFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        // The view model is resolved outside the NavHost against the owner in scope there, not
        // against a back stack entry, so both destinations share one instance; composing with no
        // owner fails through checkNotNull.
        val viewModel =
            checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
                .let { hiltViewModel<DeliverySummaryViewModel>(it) }
        
        NavHost(
            navController = navController,
            startDestination = "deliverySummary"
        ) {
            // The graph gets this same controller, so routes it navigates to resolve inside this
            // host.
            DeliverySummaryNavGraph(viewModel, fragment, view, navController)(this)
        }
    }
}
