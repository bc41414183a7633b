/*
 * A single shared no-argument callback whose invocation does nothing at all.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
