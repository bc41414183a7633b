/*
 * Maps one offline offer line to a product domain entry. The offer amount, unit price and
 * immediate discount each give a scaled value, an unscaled Int and a scale. Absent values fall
 * back to empty strings or zeros.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMOfflineOfferResponseData
import com.cysanex.fid.android.data.entities.extension.amountWithScale
import com.cysanex.fid.android.domain.models.OrdersOfflineDetailsProductDomain
import com.cysanex.fid.android.shared.base.BaseDataMapper
import javax.inject.Inject

class APIMOrdersOfflineDetailsProductEntityDataMapper @Inject constructor()
    : BaseDataMapper<APIMOfflineOfferResponseData, OrdersOfflineDetailsProductDomain>() {
    override fun transform(entity: APIMOfflineOfferResponseData): OrdersOfflineDetailsProductDomain {
        // The name comes from shortDescription and the pricing mode from unit. The pricing mode is
        // the only field left nullable. Weight stays a string, and an absent quantity becomes 0.
        return OrdersOfflineDetailsProductDomain(
            name = entity.shortDescription ?: "",
            price = entity.offerAmount?.amountWithScale() ?: 0.0,
            unscaledAmount = entity.offerAmount?.unscaledAmount?.toInt() ?: 0,
            scaleProduct = entity.offerAmount?.scale ?: 0,
            unitPrice = entity.unitPrice?.amountWithScale() ?: 0.0,
            unscaledUnitPrice = entity.unitPrice?.unscaledAmount?.toInt() ?: 0,
            scaleProductUnitPrice = entity.unitPrice?.scale ?: 0,
            discount = entity.immediateDiscount?.amountWithScale() ?: 0.0,
            unscaledImmediateDiscount = entity.immediateDiscount?.unscaledAmount?.toInt() ?: 0,
            scaleImmediateDiscount = entity.immediateDiscount?.scale ?: 0,
            weight = entity.weight ?: "",
            quantity = entity.quantity ?: 0,
            pricingMode = entity.unit
        )
    }
}
