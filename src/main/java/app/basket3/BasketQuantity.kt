/*
 * Pairs a quantity with an optional maximum. Unlike the non-null limit in
 * BasketProductConsolidated, maxSellingQuantity here may be null.
 */
package app.basket3

data class BasketQuantity(
    val quantity: Int,
    val maxSellingQuantity: Int?
) {
}
