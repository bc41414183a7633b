/*
 * Groups a banner URL with a list of consolidated basket products; both are optional and default
 * to null.
 */
package com.cysanex.fid.android.domain.models.basket

data class LuckyCartProductConsolidate(
    val bannerUrl: String? = null,
    val listBasketProductConsolidate: List<BasketProductConsolidated>? = null
)
