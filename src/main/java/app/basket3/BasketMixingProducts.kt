/*
 * Pairs a label, discount amount and promo type with consolidated basket products.
 */
package app.basket3

import com.cysanex.fid.android.domain.models.offer.PromoType

data class BasketMixingProducts(
    val label: String,
    val discountAmount: Double,
    val promoType: PromoType,
    val items: List<BasketProductConsolidated>
)
