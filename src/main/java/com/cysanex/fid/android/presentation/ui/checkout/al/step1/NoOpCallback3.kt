/*
 * Empty zero-argument callback; invoking it changes nothing and returns Unit.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

internal object NoOpCallback3 : () -> Unit {
    override fun invoke() {}
}
