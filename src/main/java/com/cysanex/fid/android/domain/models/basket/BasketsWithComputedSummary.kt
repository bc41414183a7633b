/*
 * Pairs a list of baskets with a summary of sub-baskets that may be null.
 */
package com.cysanex.fid.android.domain.models.basket

data class BasketsWithComputedSummary(
    val baskets: List<Basket>,
    val bffSummary: ComputedSubBasketsSummary?
)
