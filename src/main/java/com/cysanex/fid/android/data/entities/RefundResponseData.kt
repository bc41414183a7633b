/*
 * Gson model for a refund-style JSON payload; every property is nullable, so missing keys stay
 * null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class RefundResponseData(
    @field:SerializedName("type")
    val type: String?,
    @field:SerializedName("amount")
    val amount: Amount?,
    @field:SerializedName("benefitMinimumPurchaseAmountWithTax")
    val benefitMinimumPurchaseAmount: Double?,
    @field:SerializedName("bff_benefit_min_purchase_amount")
    val bffBenefitMinimumPurchaseAmount: Amount?,
    @field:SerializedName("discount_code")
    val discountCode: String?
)
