/*
 * A shared no-op callback: each invocation does nothing and returns Unit.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

internal object LoadingScreenOuterAction : () -> Unit {
    override fun invoke() = Unit
}
