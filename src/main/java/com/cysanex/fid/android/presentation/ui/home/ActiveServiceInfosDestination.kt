/*
 * Shows the service info screen as a navigation destination, with back wired to popping this
 * screen. Its ActiveServiceSwitchViewModel is scoped to the "nestedGraph" entry rather than to
 * this screen's own entry, so it is the same instance the switch screen obtains.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.service.presentation.ui.selection.ActiveServiceInfosStateful
import com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel

class ActiveServiceInfosDestination(private val navController: NavHostController) {

    @Composable
        operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
            // Keyed on backStackEntry so the graph lookup reruns only when this destination's
            // entry changes; getBackStackEntry throws if "nestedGraph" is not on the back stack.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry("nestedGraph")
            }
        val switchViewModel: ActiveServiceSwitchViewModel = hiltViewModel(parentEntry)

            ActiveServiceInfosStateful(
            viewModel = switchViewModel,
                onBack = ServiceInfosPopBackAction(navController)
            )
    }
}
