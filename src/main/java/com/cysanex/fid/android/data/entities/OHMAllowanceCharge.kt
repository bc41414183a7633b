package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName

/**
 * A discount or a charge applied to an online order. Every field may be absent.
 */
@Keep
data class OHMAllowanceCharge(
    @SerializedName("allowance_charge_amount") val allowanceChargeAmount: Amount? = null,
    @SerializedName("allowance_charge_type") val allowanceChargeType: String? = null,
    @SerializedName("allowance_or_charge_type") val allowanceOrChargeType: String? = null,
    @SerializedName("allowance_charge_description") val allowanceChargeDescription: String? = null,
    @SerializedName("promotion_type") val promotionType: String? = null,
    @SerializedName("bracket_identifier") val bracketIdentifier: String? = null
)
