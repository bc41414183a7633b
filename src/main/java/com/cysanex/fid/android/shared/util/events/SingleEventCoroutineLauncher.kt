package com.cysanex.fid.android.shared.util.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Values rejected by filterCondition never reach completeAction.
 */
@Composable
fun <T> SingleEventCoroutineLauncher(
    state: T,
    filterCondition: () -> Boolean = { true },
    completeAction: () -> Boolean
) {
    // One collector for the composable's life reads the latest state and lambdas.
    val currentState by rememberUpdatedState(state)
    val currentFilterCondition by rememberUpdatedState(filterCondition)
    val currentCompleteAction by rememberUpdatedState(completeAction)

    // Observes the state and cancels the effect once completeAction reports true.
    LaunchedEffect(Unit) {
        snapshotFlow { currentState }
            .filter { currentFilterCondition() }
            .distinctUntilChanged()
            .collect {
                if (currentCompleteAction()) {
                    // Cancelling the effect ends this collection, so completeAction stops being
                    // called after it first returns true.
                    cancel()
                }
            }
    }
}
