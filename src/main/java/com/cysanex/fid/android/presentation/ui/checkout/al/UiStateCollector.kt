/*
 * Passes each collected value to the fragment as a checkout UI state, then emits Unit downstream
 * so the caller sees one signal per state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.mvi.CheckoutStep3Cgv

import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector<T>(private val downstream: FlowCollector<Unit>, private val fragment: CheckoutStep3CgvFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a UiState throws ClassCastException, which ends the collection.
        fragment.forwardUiState(value as CheckoutStep3Cgv.UiState)
        downstream.emit(Unit)
    }
}
