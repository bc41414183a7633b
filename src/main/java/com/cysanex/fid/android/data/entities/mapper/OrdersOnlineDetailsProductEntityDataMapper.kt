/*
 * Turns an OHMOffersResponseData order line into a product domain model for online order details,
 * as a BaseDataMapper with no dependencies. Amounts go through amountWithScale, counts through
 * orZero, and most missing strings and flags become empty strings, 0.0 or false.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.OHMOffersResponseData
import com.cysanex.fid.android.data.entities.extension.amountWithScale
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain
import com.cysanex.fid.android.shared.base.BaseDataMapper
import com.cysanex.fid.android.shared_core.extension.orZero

import javax.inject.Inject

/**
 * Maps an [OHMOffersResponseData] to an [OrdersOnlineDetailsProductDomain].
 */
class OrdersOnlineDetailsProductEntityDataMapper @Inject constructor() :
        BaseDataMapper<OHMOffersResponseData, OrdersOnlineDetailsProductDomain>() {

    /**
     * category, offerUnit, originalCdBase and allowanceChargeDescription are passed through
     * unchanged, so they keep any null from the entity. Only the first digital item's url is used
     * for digitalItemLink; an empty or missing list gives an empty string.
     */
    override fun transform(entity: OHMOffersResponseData): OrdersOnlineDetailsProductDomain {
        // refundedBagsAmount fills both salePrice and standardPrice with the same value.
        // netPrepared subtracts the refunded bags amount, or 0.0 when absent, from the prepared
        // total: a prepared total of 10.0 with 0.5 of refunded bags gives 9.5, and with no
        // refunded bags it stays 10.0.
        return OrdersOnlineDetailsProductDomain(
                brandName = entity.brandName ?: "",
                category = entity.category,
                cdBase = entity.cdBase ?: "",
                gtin = entity.gtin ?: "",
                name = entity.name ?: "",
                offerPreparedTotalAmount = entity.offerPreparedTotalAmount?.amountWithScale() ?: 0.0,
                offerTotalAmount = entity.offerTotalAmount?.amountWithScale() ?: 0.0,
                offerTotalImmediateDiscountAmount =
                    entity.offerTotalImmediateDiscountAmount?.amountWithScale() ?: 0.0,
                offerTotalPaidAmount =
                    entity.offerTotalPaidAmount?.amountWithScale() ?: 0.0,
                offerUnit = entity.offerUnit,
                originalCdBase = entity.originalCdBase,
                packaging = entity.packaging ?: "",
                picturePath = entity.picturePath ?: "",
                preparedQuantity = entity.preparedQuantity.orZero(),
                prices = OrdersOnlineDetailsProductPriceDomain(
                        salePrice = entity.prices.salePrice?.amountWithScale() ?: 0.0,
                        standardPrice = entity.prices.standardPrice?.amountWithScale() ?: 0.0,
                ),
                quantity = entity.quantity.orZero(),
                isReturnableBag = entity.isReturnableBag ?: false,
                isDigitalItem = entity.isDigitalItem ?: false,
                digitalItemLink = entity.digitalItem?.firstOrNull()?.url ?: "",
                refundedQuantity = entity.refundedQuantity.orZero(),
                refundedBagsAmount = OrdersOnlineDetailsProductPriceDomain(
                    salePrice = entity.refundedBagsAmount?.amountWithScale() ?: 0.0,
                    standardPrice = entity.refundedBagsAmount?.amountWithScale() ?: 0.0,
                ),
                netPrepared = entity.offerPreparedTotalAmount.amountWithScale() -
                        (entity.refundedBagsAmount?.amountWithScale() ?: 0.0),
                allowanceChargeDescription = entity.allowanceChargeDescription
        )
    }
}
