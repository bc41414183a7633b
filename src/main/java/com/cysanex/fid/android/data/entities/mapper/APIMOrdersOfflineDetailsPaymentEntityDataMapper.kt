/*
 * Maps one payment entry to its domain form, replacing an absent choice or label with an empty
 * string and an absent amount with a scale of 0 and an amount of 0.0.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMPaymentResponseData
import com.cysanex.fid.android.data.entities.extension.amountWithScale
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsPaymentDomain
import com.cysanex.fid.android.shared.base.BaseDataMapper
import javax.inject.Inject

class APIMOrdersOfflineDetailsPaymentEntityDataMapper @Inject constructor()
    : BaseDataMapper<APIMPaymentResponseData, OrdersOfflineDetailsPaymentDomain>() {
    override fun transform(entity: APIMPaymentResponseData): OrdersOfflineDetailsPaymentDomain {
        // Only the scale and the scaled amount are kept, and no unscaled value is copied.
        return OrdersOfflineDetailsPaymentDomain(
            choice = entity.choice ?: "",
            paymentLabel = entity.label ?: "",
            paymentScale = entity.amount?.scale ?: 0,
            paymentAmount = entity.amount?.amountWithScale() ?: 0.0
        )
    }
}
