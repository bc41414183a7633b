/*
 * Stateless callback whose invocation has no effect, usable as a placeholder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

internal object NoOpCallback2 : () -> Unit {
    override fun invoke() {}
}
