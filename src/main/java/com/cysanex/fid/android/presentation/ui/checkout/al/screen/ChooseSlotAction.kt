/*
 * Function object that forwards each invocation to the supplied slot-choosing callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

internal class ChooseSlotAction(private val onChooseSlot: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onChooseSlot()
    }
}
