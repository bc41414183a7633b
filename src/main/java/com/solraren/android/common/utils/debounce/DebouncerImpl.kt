/*
 * Runs only the last action of a burst: each debounce call cancels the coroutine still waiting and
 * launches a new one that sleeps delayMillis, then runs the action on the main dispatcher by
 * default.
 */
package com.solraren.android.common.utils.debounce

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebouncerImpl(
    private val delayMillis: Long,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
) : Debouncer {
    /**
     * Only the most recently launched job, which the next call cancels.
     */
    private var job: Job? = null

    override fun debounce(action: () -> Unit) {
        debounceRun(coroutineScope, action)
    }

    // Cancels the pending action, if any, and schedules the new one after the delay
    private fun debounceRun(
        coroutineScope: CoroutineScope,
        action: () -> Unit,
    ) {
        job?.cancel()
        job =
            coroutineScope.launch {
                delay(delayMillis)
                action()
            }
    }
}
