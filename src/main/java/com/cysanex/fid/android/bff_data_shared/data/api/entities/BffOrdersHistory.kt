/*
 * Decodes a summary of order history from snake_case JSON: the first and last order times stay raw
 * strings, the total is a nested BffAmount, and the count is a Long.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an absent key decodes to null instead of failing.
 */
@Serializable
data class BffOrdersHistory(

    @SerialName("first_order_date_time")
    val firstOrderDateTime: String? = null,

    @SerialName("last_order_date_time")
    val lastOrderDateTime: String? = null,

    @SerialName("total_amount_including_taxes")
    val totalAmountIncludingTaxes: BffAmount? = null,

    @SerialName("orders_count")
    val ordersCount: Long? = null,


)
