package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.google.gson.annotations.SerializedName as c_2

/**
 * A discount or a charge applied to an online order. Every field may be absent.
 */
@Keep
data class OHMAllowanceCharge(
    @c_2("allowance_charge_amount") val allowanceChargeAmount: Amount? = null,
    @c_2("allowance_charge_type") val allowanceChargeType: String? = null,
    @c_2("allowance_or_charge_type") val allowanceOrChargeType: String? = null,
    @c_2("allowance_charge_description") val allowanceChargeDescription: String? = null,
    @c_2("promotion_type") val promotionType: String? = null,
    @c_2("bracket_identifier") val bracketIdentifier: String? = null
)
