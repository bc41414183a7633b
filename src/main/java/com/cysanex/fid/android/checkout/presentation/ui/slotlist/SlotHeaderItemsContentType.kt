package com.cysanex.fid.android.checkout.presentation.ui.slotlist

// Day items share no particular content type.
@Suppress("UnusedParameter")
object SlotHeaderItemsContentType : (Any?) -> Nothing? {
    /**
     * Returns null for any argument, even one that is not a Date.
     */
    override fun invoke(day: Any?): Nothing? = null
}
