/*
 * Adapts a PlpDelegate into a function over PlpViewModel.UiEvent, so each event passed in goes to
 * handleEvent.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpViewModel

private class PlpEventObserver(private val fragment: PlpDelegate) : (PlpViewModel.UiEvent) -> Unit {

    override fun invoke(event: PlpViewModel.UiEvent) {
        fragment.handleEvent(event)
    }
}
