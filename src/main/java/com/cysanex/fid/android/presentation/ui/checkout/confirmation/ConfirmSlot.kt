/*
 * Describes each kind of checkout slot as an icon resource paired with a label resource, plus an
 * optional date text; the companion holds five ready-made presets that callers pick by slot type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.R

data class ConfirmSlot(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    val slotDate: String = ""
) {
    /**
     * Presets leave slotDate empty, so a caller adds the date with the data class copy(slotDate =
     * ...), leaving the shared preset unchanged.
     */
    companion object {
        val Delivery = ConfirmSlot(
            R.drawable.ic_delivery,
            R.string.txt_delivery_to
        )
        val ExpressDelivery = ConfirmSlot(
            R.drawable.ic_express_delivery,
            R.string.txt_express_delivery_to
        )
        val Drive = ConfirmSlot(
            R.drawable.ic_drive,
            R.string.txt_delivery_to
        )
        val ExpressDrive = ConfirmSlot(
            R.drawable.ic_express_drive,
            R.string.txt_drive_to
        )
        val ReceptionDrive = ConfirmSlot(
            R.drawable.ic_reception_drive,
            R.string.txt_drive_to
        )
    }
}
