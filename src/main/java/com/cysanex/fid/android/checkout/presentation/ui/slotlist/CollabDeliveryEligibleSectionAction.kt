/*
 * Adapts a click callback into a function object that forwards each call to it.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

internal class CollabDeliveryEligibleSectionAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onClick()
}
