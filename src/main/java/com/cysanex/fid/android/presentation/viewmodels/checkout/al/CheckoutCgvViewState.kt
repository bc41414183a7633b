/*
 * Defines the loading, success with URL, and error states of the terms screen.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

sealed interface CheckoutCgvViewState {

    data object Loading : CheckoutCgvViewState

    data class Success(val cgvUrl: String) : CheckoutCgvViewState

    data class Error(val throwable: Throwable) : CheckoutCgvViewState
}
