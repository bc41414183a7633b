/*
 * Converts a domain Slot to and from the SlotItem built with a builder. Going out, a null
 * availability becomes false, a null totalPrice becomes 0.0 and a null tokenPrice becomes an empty
 * string. Coming back, the two positional strings after the id are empty, so their values are not
 * carried over.
 */
package app.slot.mapper

import com.cysanex.fid.android.SlotItem
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId

fun Slot.toSlotItem(): SlotItem = SlotItem.newBuilder()
    .setId(slotId)
    .setStartDate(dateBeginText)
    .setEndDate(dateEndText)
    .setStatus(status)
    .setIsAvailable(isAvailable == true)
    .setSlice(slice)
    .setYieldFeePrice(totalPrice ?: 0.0)
    .setYieldFeeToken(tokenPrice ?: "")
    .setIsGreenSlot(isGreenSlot)
    .setIsCollabDelivery(isCollabDelivery)
    .setIsLowTraffic(isLowTraffic)
    .build()

fun SlotItem.toSlot() = Slot(
    SlotId(id),
    "",
    "",
    dateBeginText = startDate,
    dateEndText = endDate,
    isAvailable = isAvailable,
    status = status,
    slice = slice,
    isCollabDelivery = isCollabDelivery,
    isGreenSlot = isGreenSlot,
    isLowTraffic = isLowTraffic,
    tokenPrice = yieldFeeToken,
    totalPrice = yieldFeePrice,
)
