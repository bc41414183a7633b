package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One discount on a price; the serial names of Type and ReimbursementType are the BFF's codes, in
 * the order of their generated serializers (BffBffDiscountTypeCompanion1,
 * BffBffDiscountReimbursementTypeCompanion1).
 */
@Serializable
data class BffBffDiscount(
    val type: Type? = null,
    @SerialName("reimbursement_type") val reimbursementType: ReimbursementType? = null,
    val label: String? = null,
    val amount: BffAmount? = null,
) {
    @Serializable
    enum class Type {
        @SerialName("promo") PROMO,
        @SerialName("ri") RI,
        @SerialName("rd") RD,
        @SerialName("pf") PF,
        @SerialName("ta") TA,
        @SerialName("coupon") COUPON,
        @SerialName("UNKNOWN") UNKNOWN,
    }

    @Serializable
    enum class ReimbursementType {
        @SerialName("D") D,
        @SerialName("I") I,
    }
}
