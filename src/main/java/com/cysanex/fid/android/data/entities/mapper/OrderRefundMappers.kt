/*
 * Converts a refund response from the bff_data_shared API into the refund domain model in one
 * pass, with no shared state and no call order to respect. The order's oneOrderId becomes the
 * domain order id, and each refund reason is copied as a key and title pair. Each offer becomes a
 * RefundOrderOfferDomain carrying its prices, quantities, display fields and refundable flag.
 * Money values are copied field by field as unscaled amount, currency and scale rather than turned
 * into numbers.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.OrderRefund
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.domain.models.refund.Prices
import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain
import com.cysanex.fid.android.domain.models.refund.RefundOrderOfferDomain
import com.cysanex.fid.android.domain.models.refund.RefundReasonDomain

/**
 * Every money field produces an Amount even when its source is absent. salePrice, unitAmount,
 * offerTotalAmount and offerTotalPaidAmount are read with safe calls, so a missing salePrice
 * yields Amount(null, null, null) rather than a null Amount, while standardPrice is read directly.
 * Only the first entry of bffSubstitutedProduct is used: a null or empty list gives a null
 * substitutedProduct, and later entries are dropped. The substitute follows the same price rules
 * but is built without a substitutedProduct argument, so the result is at most one level deep.
 * Offers and reasons keep source order, and a change to the Amount shape must be repeated in both
 * the offer and substitute blocks.
 */
fun OrderRefund.toDomain(): RefundOrderDomain = RefundOrderDomain(
    orderId = order.oneOrderId,
    refundReasons = refundReasons.map { RefundReasonDomain(key = it.key, title = it.title) },
    offers = order.offers.map { offer ->
        RefundOrderOfferDomain(
            gtin = offer.gtin,
            itemLineNumber = offer.itemLineNumber,
            prices = Prices(
                salePrice = Amount(
                    unscaledAmount = offer.prices.salePrice?.unscaledAmount,
                    currency = offer.prices.salePrice?.currency,
                    scale = offer.prices.salePrice?.scale,
                ),
                standardPrice = Amount(
                    unscaledAmount = offer.prices.standardPrice.unscaledAmount,
                    currency = offer.prices.standardPrice.currency,
                    scale = offer.prices.standardPrice.scale,
                ),
                unitAmount = Amount(
                    unscaledAmount = offer.prices.unitAmount?.unscaledAmount,
                    currency = offer.prices.unitAmount?.currency,
                    scale = offer.prices.unitAmount?.scale,
                ),
            ),
            category = offer.category,
            name = offer.name,
            quantity = offer.quantity,
            preparedQuantity = offer.preparedQuantity,
            packaging = offer.packaging,
            picturePath = offer.picturePath,
            offerTotalAmount = Amount(
                unscaledAmount = offer.offerTotalAmount?.unscaledAmount,
                currency = offer.offerTotalAmount?.currency,
                scale = offer.offerTotalAmount?.scale,
            ),
            offerTotalPaidAmount = Amount(
                unscaledAmount = offer.offerTotalPaidAmount?.unscaledAmount,
                currency = offer.offerTotalPaidAmount?.currency,
                scale = offer.offerTotalPaidAmount?.scale,
            ),
            brandName = offer.brandName,
            substitutedProduct = offer.bffSubstitutedProduct?.firstOrNull()
                ?.let { substitutedOffer ->
                    RefundOrderOfferDomain(
                        gtin = substitutedOffer.gtin,
                        quantity = substitutedOffer.quantity,
                        name = substitutedOffer.name,
                        prices = Prices(
                            salePrice = Amount(
                                unscaledAmount = substitutedOffer.prices.salePrice?.unscaledAmount,
                                currency = substitutedOffer.prices.salePrice?.currency,
                                scale = substitutedOffer.prices.salePrice?.scale,
                            ),
                            standardPrice = Amount(
                                unscaledAmount = substitutedOffer.prices.standardPrice.unscaledAmount,
                                currency = substitutedOffer.prices.standardPrice.currency,
                                scale = substitutedOffer.prices.standardPrice.scale,
                            ),
                            unitAmount = Amount(
                                unscaledAmount = substitutedOffer.prices.unitAmount?.unscaledAmount,
                                currency = substitutedOffer.prices.unitAmount?.currency,
                                scale = substitutedOffer.prices.unitAmount?.scale,
                            ),
                        ),
                        category = substitutedOffer.category,
                        packaging = substitutedOffer.packaging,
                        picturePath = substitutedOffer.picturePath,
                        preparedQuantity = substitutedOffer.preparedQuantity,
                        offerTotalAmount = Amount(
                            unscaledAmount = substitutedOffer.offerTotalAmount?.unscaledAmount,
                            currency = substitutedOffer.offerTotalAmount?.currency,
                            scale = substitutedOffer.offerTotalAmount?.scale,
                        ),
                        offerTotalPaidAmount = Amount(
                            unscaledAmount = substitutedOffer.offerTotalPaidAmount?.unscaledAmount,
                            currency = substitutedOffer.offerTotalPaidAmount?.currency,
                            scale = substitutedOffer.offerTotalPaidAmount?.scale,
                        ),
                        brandName = substitutedOffer.brandName,
                        itemLineNumber = substitutedOffer.itemLineNumber,
                        isProductRefundable = substitutedOffer.isProductRefundable,
                    )
                },
            isProductRefundable = offer.isProductRefundable,
        )
    },
)
