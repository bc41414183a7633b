/*
 * Groups consolidated basket products under one label and promo type, with eligibility and product
 * counts.
 */
package app.basket3

import com.cysanex.fid.android.domain.models.offer.PromoType

data class BasketIncentiveProducts(

    val label: String,
    val numberProductToAdd: Int,
    val bundleCount: Int,
    val productInBasketQuantity: Int,
    val isEligible: Boolean,
    val promoType: PromoType,
    val items: List<BasketProductConsolidated>
)
