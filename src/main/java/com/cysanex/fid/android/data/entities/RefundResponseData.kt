package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * All fields are nullable. The minimum purchase appears twice, as a plain Double and as an Amount,
 * under different keys.
 */
@Keep
data class RefundResponseData(
    @field:c_2("type")
    val type: String?,
    @field:c_2("amount")
    val amount: Amount?,
    @field:c_2("benefitMinimumPurchaseAmountWithTax")
    val benefitMinimumPurchaseAmount: Double?,
    @field:c_2("bff_benefit_min_purchase_amount")
    val bffBenefitMinimumPurchaseAmount: Amount?,
    @field:c_2("discount_code")
    val discountCode: String?
)
