/*
 * Passes false to setShouldDisplayMixingState on the shared state before calling the dismiss
 * callback, so the callback runs after the state update.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.runtime.MutableState

internal class MixingDismissAction(
    private val onMixingDismissClick: () -> Unit,
    private val shouldDisplayMixing: MutableState<Boolean>
) :
    () -> Unit {
    override fun invoke() {
        shouldDisplayMixing.setShouldDisplayMixingState(false)
        onMixingDismissClick()
    }
}
