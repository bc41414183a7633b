/*
 * Closed set of item modification kinds for exhaustive when checks: only UnknownItem carries data,
 * an item number, and the others are singletons.
 */
package com.cysanex.fid.android.scan.domain.model

sealed interface ModifiedItemType {
    data class UnknownItem(
        val itemNumber: Int,
    ) : ModifiedItemType

    data object NotHandled : ModifiedItemType

    data object ExceededMaximumItems : ModifiedItemType

    data object StoreCheckout : ModifiedItemType

    data object Normal : ModifiedItemType

    data object UnknownError : ModifiedItemType
}
