/*
 * Decodes one discount on a scanned item, and only its type is required.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * discount_type has no default, so input without it fails to decode, while the other missing
 * fields become null.
 */
@Serializable
data class BffScanDiscount(
    val label: String? = null,

    @SerialName("discount_type")
    val discountType: Type,

    @SerialName("end_date")
    val endDate: String? = null,

    @SerialName("price_per_unit")
    val pricePerUnit: BffPricePerUnit? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        RI("RI"),
        RD("RD"),
        UNKNOWN("UNKNOWN"),
    }
}
