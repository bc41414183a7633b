/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

internal object LoadingScreenInnerAction : () -> Unit {
    override fun invoke() = Unit
}
