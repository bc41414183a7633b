/*
 * Decodes loyalty payment data for a sub-order from JSON; every field defaults to null, so missing
 * keys still decode.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderLoyaltyPaymentInfo(

    @SerialName("sub_order_id")
    val subOrderId: String? = null,
    val card: BffCard? = null,
    @SerialName("maximum_payable_amount")
    val paymentDate: BffAmount? = null
)
