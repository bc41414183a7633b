/*
 * Splits basket entries into three separate lists. Only otherProducts holds
 * BasketProductConsolidated values.
 */
package app.basket3

data class BasketProducts(
    val mixingProducts: List<BasketMixingProducts>,
    val incentiveProducts: List<BasketIncentiveProducts>,
    val otherProducts: List<BasketProductConsolidated>
)
