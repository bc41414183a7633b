package com.solraren.android.common.utils.debounce

/**
 * Runs an action once a burst of calls has gone quiet: each call drops the action still waiting.
 */
internal interface Debouncer {
    fun debounce(action: () -> Unit)
}
