package com.cysanex.fid.android.product.presentation.ui.facet.facets

/**
 * Represents a one-time side effect emitted for the Facet screen.
 *
 * Covers:
 * - Loading
 * - Error feedback (a [Throwable])
 * - Success
 */
internal sealed interface FacetSideEffects {

    /**
     * Indicates that a loading state has been entered.
     */
    object OnLoading : FacetSideEffects

    /**
     * Signals that an operation failed with a [Throwable].
     */
    data class OnError(val throwable: Throwable) : FacetSideEffects

    /**
     * Indicates successful completion of an operation.
     */
    object OnSuccess : FacetSideEffects
}
