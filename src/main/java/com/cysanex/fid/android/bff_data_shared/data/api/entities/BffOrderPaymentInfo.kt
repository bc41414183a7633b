/*
 * Decodes one order payment record from JSON, with snake_case keys mapped by SerialName; the date
 * is kept as a raw string, and the amount uses BffAmount.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffOrderPaymentInfo(

    @SerialName("payment_amount")
    val paymentAmount: BffAmount? = null,
    @SerialName("payment_choice")
    val paymentChoice: String? = null,
    @SerialName("payment_date")
    val paymentDate: String? = null,
    @SerialName("payment_id")
    val paymentId: String? = null
)
