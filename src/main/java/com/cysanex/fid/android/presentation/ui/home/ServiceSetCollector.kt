/*
 * Reacts to a boolean back-stack result by running a callback and then deleting the stored result.
 * This clears the value after it has been handled.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.FlowCollector

/** Collector reacting to the "ServiceSet" back-stack result and consuming it. */
class ServiceSetCollector(
    private val onServiceSet: () -> Unit,
    private val savedStateHandle: SavedStateHandle
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleServiceSet(value)
    }

    /**
     * Runs the callback for any emitted value, true or false, and only then removes the entry.
     */
    suspend fun handleServiceSet(isServiceSet: Boolean) {
        onServiceSet()
        savedStateHandle.remove<Any>(KEY_HOME_SERVICE_SET)
    }

    private companion object {
        const val KEY_HOME_SERVICE_SET = "ServiceSet"
    }
}
