package com.cysanex.fid.android.presentation.viewmodels.product.search

/**
 * One-shot events of the product search screen.
 */
sealed interface ProductSearchEvent {
    data class Error(val error: Throwable) : ProductSearchEvent
}
