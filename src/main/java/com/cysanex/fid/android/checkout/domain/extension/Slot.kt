/*
 * Converts between the slot item built through a builder and the domain Slot, field by field and
 * with the same field pairing in both directions. Nullable domain values get defaults on the way
 * out, so a round trip does not keep nulls.
 */
package com.cysanex.fid.android.checkout.domain.extension

import com.cysanex.fid.android.SlotItem
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId

fun SlotItem.toSlot(): Slot {
    return Slot(
        slotId = SlotId(this.id),
        dateBegin = this.startDate,
        dateEnd = this.endDate,
        isAvailable = this.isAvailable,
        status = this.status,
        slice = this.slice,
        totalPrice = this.yieldFeePrice,
        tokenPrice = this.yieldFeeToken,
        isGreenSlot = this.isGreenSlot,
        isCollabDelivery = this.isCollabDelivery,
        isLowTraffic = this.isLowTraffic
    )
}

/**
 * Null defaults: isAvailable null becomes false, totalPrice null becomes 0.0, and tokenPrice null
 * becomes "". For example, a Slot with totalPrice null maps back through toSlot with totalPrice
 * 0.0.
 */
fun Slot.toSlotItem(): SlotItem {
    return SlotItem.newBuilder()
        .setId(this.slotId.id)
        .setStartDate(this.dateBegin)
        .setEndDate(this.dateEnd)
        .setStatus(this.status)
        .setIsAvailable(this.isAvailable == true)
        .setSlice(this.slice)
        .setYieldFeePrice(this.totalPrice?.toDouble() ?: 0.0)
        .setYieldFeeToken(this.tokenPrice ?: "")
        .setIsGreenSlot(this.isGreenSlot)
        .setIsCollabDelivery(this.isCollabDelivery)
        .setIsLowTraffic(this.isLowTraffic)
        .build()
}
