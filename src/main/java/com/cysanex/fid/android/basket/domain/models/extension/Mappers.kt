/*
 * Maps a basket unavailable-product response item to the domain model, turning missing strings
 * into empty values and keeping price parts nullable.
 */
package com.cysanex.fid.android.basket.domain.models.extension

import com.cysanex.fid.android.basket.data.api.entities.bff.response.BasketUnavailableProductDataResponse
import com.cysanex.fid.android.basket.data.api.entities.v4.response.extension.amountWithScale
import com.cysanex.fid.android.basket.data.api.entities.v4.response.extension.formatted
import com.cysanex.fid.android.product.data.api.mapper.toDomainWithOrder
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Gtin, label and packaging fall back to the empty string when absent, so the result never holds
 * null there; amountWithScale comes from the unit price value alone, while the formatted price is
 * built from the whole standardPricePerUnit.
 */
fun BasketUnavailableProductDataResponse.Data.UnavailableProducts.Item.toDomain(): BasketUnavailableProducts {
    return BasketUnavailableProducts(
            gtin = Gtin(this.gtin.orEmpty()),
            label = this.label.orEmpty(),
            pictures = this.pictures.toDomainWithOrder(),
            price = BasketUnavailableProducts.Price(
                    amountWithScale = this.prices?.standardPricePerUnit?.pricePerUnitValue?.amountWithScale(),
                    formattedPrice = this.prices?.standardPricePerUnit?.pricePerUnitValue?.takeIf {
                        // formattedPrice is set only when both the unit price value and the unit
                        // measure are present. Otherwise it stays null, even though price may
                        // still be filled.
                        this.prices?.standardPricePerUnit?.unitMeasure != null
                    }?.let {
                        // formatted is called on standardPricePerUnit, not on the value passed to
                        // let.
                        this.prices?.standardPricePerUnit?.formatted()
                    }
            ),
            packaging = this.packaging.orEmpty()
    )
}
