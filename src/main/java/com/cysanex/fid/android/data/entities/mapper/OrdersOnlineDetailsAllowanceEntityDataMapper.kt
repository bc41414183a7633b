/*
 * Turns an OHMAllowanceCharge entity into an allowance domain model with no nullable fields, as a
 * BaseDataMapper with no dependencies that can be constructor-injected.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.OHMAllowanceCharge
import com.cysanex.fid.android.data.entities.extension.amountWithScale
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsAllowanceDomain
import com.cysanex.fid.android.shared.base.BaseDataMapper

import javax.inject.Inject

/**
 * Maps an [OHMAllowanceCharge] to an [OrdersOnlineDetailsAllowanceDomain].
 */
class OrdersOnlineDetailsAllowanceEntityDataMapper @Inject constructor() :
        BaseDataMapper<OHMAllowanceCharge, OrdersOnlineDetailsAllowanceDomain>() {

    /**
     * Each null input becomes a fixed default: the amount becomes 0.0, otherwise the value
     * amountWithScale returns, and each of the five text fields becomes an empty string, so
     * callers cannot tell a missing value from an empty one.
     */
    override fun transform(entity: OHMAllowanceCharge): OrdersOnlineDetailsAllowanceDomain {
        return OrdersOnlineDetailsAllowanceDomain(
                allowanceChargeAmount = entity.allowanceChargeAmount?.amountWithScale() ?: 0.0,
                allowanceChargeType = entity.allowanceChargeType ?: "",
                allowanceOrChargeType = entity.allowanceOrChargeType ?: "",
                allowanceChargeDescription = entity.allowanceChargeDescription ?: "",
                promotionType = entity.promotionType ?: "",
                bracketIdentifier = entity.bracketIdentifier ?: ""
        )
    }
}
