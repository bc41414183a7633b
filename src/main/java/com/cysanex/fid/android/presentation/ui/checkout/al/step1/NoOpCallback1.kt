/*
 * Callback that does nothing when invoked, for slots that need a lambda.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

internal object NoOpCallback1 : () -> Unit {
    override fun invoke() {}
}
