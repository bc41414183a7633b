/*
 * Describes a slot action: a plain add, or an update of an existing order.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels

sealed class SlotAction {
    data object Add : SlotAction()
    data class Update(
        val orderId: String,
        val facilityStoreId: String,
        val orderStatus: String? = null
    ) : SlotAction()
}
