/*
 * Converts the products of one online order into product card models for display. Products that
 * `isReplaced` reports as replaced within the full list are dropped first. Each remaining product
 * then becomes one of three cards: a not-delivered card when `hasMissingProduct` holds, a
 * substitution card that wraps the product it replaced around a nested card for itself, or a plain
 * card whose type comes from its prepared and ordered quantities. When `withDelivery` is false,
 * neither special branch runs and every card is typed DELIVERED.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.extension

import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.domain.extension.getBilledTotalAmount
import com.cysanex.fid.android.domain.extension.hasMissingProduct
import com.cysanex.fid.android.domain.extension.hasReplacement
import com.cysanex.fid.android.domain.extension.isReplaced
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import kotlin.math.abs

fun List<OrdersOnlineDetailsProductDomain>.asOrderProductModel(withDelivery: Boolean): List<OrderProductCardModel> {
    // Holds the whole receiver list so that each element's `isReplaced` check sees every product,
    // including ones that will be filtered out.
    val currentList = this
    return this.filter { !it.isReplaced(currentList) }
        .map {
            // Branch order decides overlaps: a product for which both `hasMissingProduct` and
            // `hasReplacement` hold gets only the not-delivered card.
            when {
                it.hasMissingProduct() && withDelivery -> {
                    // The type is fixed to NOT_DELIVERED here, whatever `preparedQuantity` is,
                    // unlike the quantity-based `getCardType`.
                    OrderProductCardModel(
                        gtin = it.gtin,
                        productTitle = it.brandName,
                        productDescription = it.name,
                        productSubTitle = it.packaging,
                        category = it.category,
                        totalPrice = it.offerTotalAmount,
                        invoicePrice = it.offerTotalPaidAmount,
                        quantity = it.quantity,
                        cardType = OrderProductCardType.NOT_DELIVERED,
                        deliveredQuantity = it.preparedQuantity,
                        productImageUrl = it.picturePath,
                        isSelected = false,
                        promoLabel = it.allowanceChargeDescription,
                        promoAmount = it.offerTotalImmediateDiscountAmount
                    )
                }
                it.hasReplacement() && withDelivery -> {
                    // Searches the unfiltered receiver list, because the replaced product is
                    // usually one the filter above removed.
                    val replacedDomain = this.find { product ->
                        product.cdBase == it.originalCdBase
                    }
                    // The replaced product keeps its own quantities and prices, but its card type
                    // is overwritten with SUBSTITUTION_LOWER_PRICE in the copy below.
                    val replacedProduct = replacedDomain?.toOrderProductCardModel(true)
                    val substitutionProduct =
                        when {
                            // The outer card describes the replaced product, and the replacement
                            // sits in its `orderProductCardModel` with the price gap and a higher-
                            // or lower-price type.
                            replacedDomain != null && replacedProduct != null -> {
                                val replacementProductModel =
                                    it.toOrderReplacementProductCardModel()
                                replacedProduct.copy(
                                    orderProductCardModel = replacementProductModel.copy(
                                        priceDifference = it.getPriceDifference(replacedDomain),
                                        originalPrice = it.offerTotalAmount,
                                        cardType = it.getCardTypeForSubstitution(replacedDomain)
                                    ),
                                    cardType = OrderProductCardType.SUBSTITUTION_LOWER_PRICE
                                )
                            }

                            else -> null
                        }
                    // A replacement whose `originalCdBase` matches no `cdBase` in the list leaves
                    // this null, so `!!` throws NullPointerException and the whole mapping fails.
                    substitutionProduct!!
                }
                else -> it.toOrderProductCardModel(withDelivery)
            }
        }
}

/**
 * Worked example with quantity 3: prepared 0 gives NOT_DELIVERED, prepared 2 gives
 * PARTIALLY_DELIVERED, and prepared 3 or more gives DELIVERED. Without delivery, every case is
 * DELIVERED.
 */
private fun OrdersOnlineDetailsProductDomain.getCardType(withDelivery: Boolean) =
    when {
        preparedQuantity == 0 && withDelivery -> OrderProductCardType.NOT_DELIVERED
        preparedQuantity < quantity && withDelivery -> OrderProductCardType.PARTIALLY_DELIVERED
        else -> OrderProductCardType.DELIVERED
    }

private fun OrdersOnlineDetailsProductDomain.getCardTypeForSubstitution(
    replacedProduct: OrdersOnlineDetailsProductDomain
): OrderProductCardType {
    return when {
        // Compares the replacement's paid amount with the replaced product's total. For example,
        // 5.0 against 4.5 gives HIGHER, while an equal amount falls to LOWER.
        this.offerTotalPaidAmount > replacedProduct.offerTotalAmount -> OrderProductCardType.SUBSTITUTION_HIGHER_PRICE
        else -> OrderProductCardType.SUBSTITUTION_LOWER_PRICE
    }
}

/**
 * Standard price times ordered quantity of the replaced product, minus standard price times
 * prepared quantity of the replacement. For example, 2.0×3 − 2.5×2 = 1.0. `abs` drops the sign, so
 * direction is shown only by the card type.
 */
private fun OrdersOnlineDetailsProductDomain.getPriceDifference(replacedProduct: OrdersOnlineDetailsProductDomain): Double {
    val oldProduct = replacedProduct.prices.standardPrice * replacedProduct.quantity
    return abs(oldProduct - this.prices.standardPrice * this.preparedQuantity)
}

private fun OrdersOnlineDetailsProductDomain.toOrderProductCardModel(withDelivery: Boolean) =
    OrderProductCardModel(
        gtin = gtin,
        productTitle = brandName,
        productDescription = name,
        productSubTitle = packaging,
        category = category,
        totalPrice = offerTotalAmount,
        quantity = quantity,
        deliveredQuantity = preparedQuantity,
        invoicePrice = offerTotalPaidAmount,
        cardType = this.getCardType(withDelivery),
        productImageUrl = picturePath,
        isSelected = false,
        promoLabel = allowanceChargeDescription,
        promoAmount = offerTotalImmediateDiscountAmount
    )

/**
 * Unlike `toOrderProductCardModel`, the total comes from `getBilledTotalAmount`, the quantity
 * shown is the prepared quantity, and the type is always computed as if delivered.
 */
private fun OrdersOnlineDetailsProductDomain.toOrderReplacementProductCardModel() =
    OrderProductCardModel(
        gtin = gtin,
        productTitle = brandName,
        productDescription = name,
        productSubTitle = packaging,
        category = category,
        totalPrice = this.getBilledTotalAmount(),
        invoicePrice = offerTotalPaidAmount,
        quantity = preparedQuantity,
        deliveredQuantity = preparedQuantity,
        cardType = this.getCardType(true),
        productImageUrl = picturePath,
        isSelected = false,
        promoLabel = allowanceChargeDescription,
        promoAmount = offerTotalImmediateDiscountAmount
    )
