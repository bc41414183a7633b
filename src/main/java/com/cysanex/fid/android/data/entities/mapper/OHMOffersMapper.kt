/*
 * Builds the domain view of one product line in an online order from its offer entity. Monetary
 * fields pass through AmountConverter when present and default to 0.0, counts default to 0, flags
 * default to false, and most text fields default to an empty string. The nested prices object is
 * converted the same way.
 */
package com.cysanex.fid.android.data.entities.mapper

import app.mapping.AmountConverter
import com.cysanex.fid.android.data.entities.OHMOffersEntity
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductPriceDomain
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

class OHMOffersMapper @Inject constructor():
    BaseMapper<OHMOffersEntity, OrdersOnlineDetailsProductDomain>() {
    override fun map(entity: OHMOffersEntity): OrdersOnlineDetailsProductDomain {

        val  brandName = entity.brandName.orEmpty()
        // Category, offer unit and original cdBase are passed through without defaults, so they
        // may stay null in the domain object.
        val  category = entity.category
        val  cdBase = entity.cdBase.orEmpty()
        val  gtin = entity.gtin.orEmpty()
        val  name = entity.name.orEmpty()
        // Each of these four totals is converted on its own; a missing one becomes 0.0 without
        // affecting the others.
        val  offerPreparedTotalAmount = entity.offerPreparedTotalAmount?.let { AmountConverter.toDouble(it) } ?: 0.0
        val  offerTotalAmount = entity.offerTotalAmount?.let { AmountConverter.toDouble(it) } ?: 0.0
        val  offerTotalImmediateDiscountAmount =
            entity.offerTotalImmediateDiscountAmount?.let { AmountConverter.toDouble(it) } ?: 0.0
        val  offerTotalPaidAmount = entity.offerTotalPaidAmount?.let { AmountConverter.toDouble(it) } ?: 0.0
        val  offerUnit = entity.offerUnit
        val  originalCdBase = entity.originalCdBase
        val  packaging = entity.packaging.orEmpty()
        val  picturePath = entity.picturePath.orEmpty()
        // A missing prepared quantity counts as 0, and the same holds for quantity below.
        val  preparedQuantity = entity.preparedQuantity ?: 0
        // Sale and standard prices each default to 0.0 when missing.
        val  prices = OrdersOnlineDetailsProductPriceDomain(
            salePrice = entity.prices.salePrice?.let { AmountConverter.toDouble(it) } ?: 0.0,
            standardPrice = entity.prices.standardPrice?.let { AmountConverter.toDouble(it) } ?: 0.0
        )
        val  quantity = entity.quantity ?: 0
        // Null flags count as false.
        val  returnableBag = entity.isReturnableBag ?: false
        val  digitalItem = entity.isDigitalItem ?: false
        // Only the url of the first digital item is kept; a null or empty list, or a null url,
        // gives an empty string.
        val  digitalItemUrl = entity.digitalItem?.firstOrNull()?.url.orEmpty()

        return OrdersOnlineDetailsProductDomain(
            brandName = brandName,
            category = category,
            cdBase = cdBase,
            gtin = gtin,
            name = name,
            offerPreparedTotalAmount = offerPreparedTotalAmount,
            offerTotalAmount = offerTotalAmount,
            offerTotalImmediateDiscountAmount = offerTotalImmediateDiscountAmount,
            offerTotalPaidAmount = offerTotalPaidAmount,
            offerUnit = offerUnit,
            originalCdBase = originalCdBase,
            packaging = packaging,
            picturePath = picturePath,
            preparedQuantity = preparedQuantity,
            prices = prices,
            quantity = quantity,
            isReturnableBag = returnableBag,
            isDigitalItem = digitalItem,
            digitalItemUrl = digitalItemUrl
        )
    }
}
