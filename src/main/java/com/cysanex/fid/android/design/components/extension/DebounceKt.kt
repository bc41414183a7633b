package com.cysanex.fid.android.design.components.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debounces calls to [destinationFunction]: each call cancels the pending one and runs
 * [destinationFunction] after [waitMs].
 *
 * @param waitMs Default to 300ms
 */
fun debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: () -> Unit
): () -> Unit {

    // The job is shared by every call of the returned lambda, so only the last call within waitMs
    // runs; cancelling the scope drops the pending call.
    var debounceJob: Job? = null
    return {
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction()
        }
    }
}
