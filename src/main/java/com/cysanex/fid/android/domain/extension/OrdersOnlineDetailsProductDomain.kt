/*
 * Extension helpers for an online order line that compare what was billed (standard price times
 * prepared quantity) with what was ordered (standard price times quantity), detect shortfalls, and
 * link replacement lines to the lines they replace through cdBase and originalCdBase.
 */
package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import kotlin.math.abs

/**
 * Returns the smaller of this line's billed total and the replaced line's ordered total; e.g.
 * price 2.0 × prepared 3 = 6.0 against 2.5 × 2 = 5.0 gives 5.0.
 */
fun OrdersOnlineDetailsProductDomain.cheaperAmount(replacedProduct: OrdersOnlineDetailsProductDomain): Double {
    val amountNotBilled = replacedProduct.getNotBilledAmount()
    val amountBilled = getBilledTotalAmount()
    return if (amountBilled > amountNotBilled) amountNotBilled else amountBilled
}

fun OrdersOnlineDetailsProductDomain.isReplaced(products: List<OrdersOnlineDetailsProductDomain>): Boolean {
    return if (products.isEmpty()) {
        false
    } else {
        // A line counts as replaced when some other line in the list names its cdBase as
        // originalCdBase.
        products.firstOrNull { it.originalCdBase == this.cdBase } != null
    }
}

fun OrdersOnlineDetailsProductDomain.hasReplacement(): Boolean {
    return !this.originalCdBase.isNullOrBlank()
}

fun OrdersOnlineDetailsProductDomain.hasMissingProduct(): Boolean {
    return this.preparedQuantity < this.quantity
}

fun OrdersOnlineDetailsProductDomain.getBilledTotalAmount(): Double {
    return this.prices.standardPrice * this.preparedQuantity
}

fun OrdersOnlineDetailsProductDomain.getNotBilledAmount(): Double {
    return this.prices.standardPrice * this.quantity
}

fun OrdersOnlineDetailsProductDomain.calculateAmountsDifference(replacedProduct: OrdersOnlineDetailsProductDomain): Double {
    return abs(replacedProduct.getNotBilledAmount() - this.getBilledTotalAmount())
}

/**
 * Compares the same two totals as calculateAmountsDifference; with 6.0 billed against 5.0 ordered
 * the label is REPLACEMENT_PRODUCT_EXPENSIVE and the difference is 1.0. The EQUAL label needs the
 * two Doubles to match exactly.
 */
fun OrdersOnlineDetailsProductDomain.prepareLabelReplacement(replacedProduct: OrdersOnlineDetailsProductDomain): String {
    return when {
        this.getBilledTotalAmount() < replacedProduct.getNotBilledAmount() -> "REPLACEMENT_PRODUCT_CHEAPER"
        this.getBilledTotalAmount() > replacedProduct.getNotBilledAmount() -> "REPLACEMENT_PRODUCT_EXPENSIVE"
        else -> "REPLACEMENT_PRODUCT_EQUAL"
    }
}

fun List<OrdersOnlineDetailsProductDomain>.hasReplacement(): Boolean {
    if (this.isEmpty()) return false
    return this.any { it.hasReplacement() }
}

fun List<OrdersOnlineDetailsProductDomain>.hasMissingProduct(): Boolean {
    if (this.isEmpty()) return false
    return this.any { it.hasMissingProduct() }
}
