/*
 * Handler that sets the animating flag back to false whatever the cause, whether null or a
 * failure.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.runtime.MutableState

private class ResetIsAnimating(
    private val isAnimatingDelegate: MutableState<Boolean>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        isAnimatingDelegate.writeIsAnimatingRaw(false)
    }
}
