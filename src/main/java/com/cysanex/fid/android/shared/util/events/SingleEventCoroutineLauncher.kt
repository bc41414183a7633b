package com.cysanex.fid.android.shared.util.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Values rejected by filterCondition never reach completeAction.
 */
@Composable
fun <T> SingleEventCoroutineLauncher(
    state: T,
    filterCondition: () -> Boolean = { true },
    completeAction: () -> Boolean
) {
    val scope = rememberCoroutineScope()

    // Observes the state and cancels the scope once completeAction reports true.
    scope.launch {
        snapshotFlow { state }
            .filter { filterCondition() }
            .distinctUntilChanged()
            .collect {
                if (completeAction()) {
                    // Cancelling the remembered scope ends this collection, so completeAction
                    // stops being called after it first returns true.
                    scope.cancel()
                }
            }
    }
}
