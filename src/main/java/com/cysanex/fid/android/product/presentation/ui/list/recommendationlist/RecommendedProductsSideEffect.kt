/*
 * Sealed event type whose case here carries the Throwable from a failed update.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

internal sealed interface RecommendedProductsSideEffect {
    data class UpdateError(val throwable: Throwable) : RecommendedProductsSideEffect
}
