/*
 * One-off facet screen effects: an error with its cause, retry, dismiss.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

sealed interface FacetSideEffect {
    data class OnError(val throwable: Throwable) : FacetSideEffect
    object OnRetry : FacetSideEffect
    object OnDismiss : FacetSideEffect
}
