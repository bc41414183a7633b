/*
 * Converts an order allowance or charge entity into its domain form; this injectable mapper only
 * replaces absent fields with defaults.
 */
package com.cysanex.fid.android.data.entities.mapper

import app.mapping.AmountConverter
import com.cysanex.fid.android.data.entities.OHMAllowanceCharge
import com.cysanex.fid.android.domain.models.OrderAllowance
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

class OHMAllowanceChargeMapper @Inject constructor():
    BaseMapper<OHMAllowanceCharge, OrderAllowance>() {
    override fun map(entity: OHMAllowanceCharge): OrderAllowance {
        // The amount goes through AmountConverter only when present; a null amount yields 0.0, so
        // the domain amount is never null.
        val allowanceChargeAmount = entity.allowanceChargeAmount?.let { AmountConverter.toDouble(it) } ?: 0.0
        // Each of the following text fields becomes an empty string when null, so the domain
        // object holds no null text.
        val allowanceChargeType = entity.allowanceChargeType.orEmpty()
        val allowanceOrChargeType = entity.allowanceOrChargeType.orEmpty()
        val allowanceChargeDescription = entity.allowanceChargeDescription.orEmpty()
        val promotionType = entity.promotionType.orEmpty()
        val bracketIdentifier = entity.bracketIdentifier.orEmpty()

        return OrderAllowance(
            allowanceChargeAmount = allowanceChargeAmount,
            allowanceChargeType = allowanceChargeType,
            allowanceOrChargeType = allowanceOrChargeType,
            allowanceChargeDescription = allowanceChargeDescription,
            promotionType = promotionType,
            bracketIdentifier = bracketIdentifier
        )
    }
}
