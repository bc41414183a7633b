/*
 * Adapts the view model to a plain event callback, so that each layout event it receives goes
 * straight to setEvent.
 */
package com.raltetia.roktux

import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

internal class LayoutEventForwarder(
    private val viewModel: LayoutViewModel,
) : (LayoutContract.LayoutEvent) -> Unit {
    override fun invoke(event: LayoutContract.LayoutEvent) {
        viewModel.setEvent(event)
    }
}
