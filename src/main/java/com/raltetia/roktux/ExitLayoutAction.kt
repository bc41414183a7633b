/*
 * Hides the layout, then runs whichever exit callback the delegate holds at call time.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class ExitLayoutAction(
    private val visibleDelegate: MutableState<Boolean>,
    private val onLayoutExitDelegate: MutableState<() -> Unit>,
) : () -> Unit {
    override fun invoke() {
        visibleDelegate.value = false
        onLayoutExitDelegate.value.invoke()
    }
}
