/*
 * Wraps one ad product with its quantity and its shopping-list, basket-sync, sponsorship and
 * button flags.
 */
package com.cysanex.fid.android.domain.utilities

/**
 * Only the product is required, since quantity defaults to 0 and every flag to false.
 */
data class OneAdProductConsolidated(
    val oneAdProducts: OneAdProducts,
    val quantity: Int = 0,
    val isInShoppingList: Boolean = false,
    val isSyncingInShoppingList: Boolean = false,
    val isSyncingInBasket: Boolean = false,
    val isCriteoSponsored: Boolean = false,
    val showAntiInflationButton: Boolean = false
)
