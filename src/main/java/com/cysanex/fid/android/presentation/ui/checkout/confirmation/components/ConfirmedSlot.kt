/*
 * Lists the kinds of confirmed checkout slot as a sealed set that an exhaustive when must cover;
 * all but HomeDlvNalMktp carry a single date.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import java.util.Date

sealed interface ConfirmedSlot {

    data class Drive(
        val date: Date,
    ) : ConfirmedSlot

    data class DriveExpress(
        val date: Date,
    ) : ConfirmedSlot

    data class DriveExpressReception(
        val date: Date,
    ) : ConfirmedSlot

    data class Delivery(
        val date: Date,
    ) : ConfirmedSlot

    data class DeliveryExpress(
        val date: Date,
    ) : ConfirmedSlot

    /**
     * dateEnd may be null, so consumers must handle a slot with no end date.
     */
    data class HomeDlvNalMktp(
        val dateStart: Date,
        val dateEnd: Date?,
        val vendor: Vendor,
    ) : ConfirmedSlot
}
