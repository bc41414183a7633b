/*
 * Closed set of events: a failure wrapping its Throwable, or one of two all-products outcomes.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

sealed interface AccountListOrderEvent {
    data class Error(
        val throwable: Throwable,
    ) : AccountListOrderEvent

    /**
     * Data objects carry no state, so every instance of this event compares equal.
     */
    data object AllProductsAdded : AccountListOrderEvent

    data object AllProductsNotAdded : AccountListOrderEvent
}
