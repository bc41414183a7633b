/*
 * Do-nothing function object that fills a required callback parameter.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

internal object NoOpCallback4 : () -> Unit {
    override fun invoke() {}
}
