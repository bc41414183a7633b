/*
 * Zero-argument action that does nothing when invoked and just returns Unit.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

private object SlotListEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
