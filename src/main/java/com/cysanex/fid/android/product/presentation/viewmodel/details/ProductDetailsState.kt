/*
 * Screen states for product details: five stateless objects, plus Error, which carries a Throwable
 * that may be null.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

sealed interface ProductDetailsState {

    object LoadingState : ProductDetailsState

    object EmptyState : ProductDetailsState

    object ContentState : ProductDetailsState

    object RetryState : ProductDetailsState

    object UnavailableState : ProductDetailsState

    data class Error(val throwable: Throwable?) : ProductDetailsState
}
