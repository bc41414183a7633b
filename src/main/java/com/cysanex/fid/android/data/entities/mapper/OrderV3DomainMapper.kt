/*
 * Builds an OrderDomain from a payment-initialisation response, the basket and a store name. The
 * order number and payment details come from the response, while the service amount, basket type
 * and offer list come from the basket.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.domain.models.BasketOffer
import com.cysanex.fid.android.domain.models.DiscountDomain
import com.cysanex.fid.android.domain.models.OrderBasketDomain
import com.cysanex.fid.android.domain.models.OrderDomain
import com.cysanex.fid.android.domain.models.PaymentMethodDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.base.BaseMapper

import javax.inject.Inject

class OrderV3DomainMapper @Inject constructor() :
    BaseMapper<OrderV3DomainMapper.Params, OrderDomain>() {

    /**
     * A null order still produces a result: orderNumber becomes an empty string and the type,
     * token and remaining-amount fields become null. lastThreeDigits and brand are always null
     * here. The basket is non-null, so its amounts and offers are read without null checks.
     */
    override fun map(entity: Params): OrderDomain {
        return OrderDomain(
            orderNumber = entity.order?.oneOrderId.orEmpty(),
            paymentMethod = PaymentMethodDomain(
                type = entity.order?.psp,
                lastThreeDigits = null,
                brand = null,
                pspToken = entity.order?.pspToken,
                remainingAmountToPay = entity.order?.remainingAmountToPay
            ),
            store = entity.storeName,
            order = OrderBasketDomain(
                serviceAmount = entity.basket.amounts2.serviceAmount,
                basketType = entity.basket.type,
                offerList = entity.basket.offers.map {
                    // Each basket offer maps to exactly one BasketOffer, in the same order.
                    // versionSecondaryOfferId is an empty string here, not null.
                    BasketOffer(
                        gtin = it.product.gtin,
                        versionSecondaryOfferId = "",
                        quantity = it.quantity,
                        priceOperationnal = it.operationalPrice.toDouble(),
                        priceBeforeCalculite = it.product.priceBeforeCalculite,
                        priceCentScaled = it.scaledPrices.priceCentScaled,
                        pricePieceScaled = it.scaledPrices.pricePieceScaled,
                        DiscountDomain(
                            forcedPriceType = it.discount?.type?.value,
                            forcedPriceValue = it.discount?.forcedPriceValue
                        ),
                        priceEurosScaled = it.scaledPrices.priceEurosScaled,
                        versionPrimaryOfferId = it.isPrimaryOffer
                    )
                }
            ),
            null
        )
    }

    /**
     * Only basket is required. order and storeName may be null, and map handles that as described
     * above.
     */
    data class Params(
        val order: InitPaymentResponse?,
        val basket: Basket,
        val storeName: String?
    )
}
