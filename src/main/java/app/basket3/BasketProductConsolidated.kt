/*
 * Holds one product with its quantity, selling limits and increment, plus three nullable amounts.
 * Quantity defaults to zero and isOneAdProduct to false.
 */
package app.basket3

import com.cysanex.fid.android.domain.models.product.ProductPlp

data class BasketProductConsolidated(
    val productPlp: ProductPlp,
    val quantity: Int = 0,
    val maxSellingQuantity: Int,
    val minSellingQuantity: Int,
    val incrementQuantity: Int,
    val isOneAdProduct: Boolean = false,
    val offerTotalAmount: Double?,
    val priceDiscountAmount: Double?,
    val priceLoyaltyAmount: Double?
) {
}
