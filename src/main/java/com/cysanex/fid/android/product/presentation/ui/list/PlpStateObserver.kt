/*
 * Wraps a PlpDelegate as a callable taking PlpViewModel.UiState, forwarding every state it
 * receives to handleState unchanged.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel

private class PlpStateObserver(private val delegate: PlpDelegate) : (PlpViewModel.UiState) -> Unit {

    override fun invoke(state: PlpViewModel.UiState) {
        delegate.handleState(state)
    }
}
