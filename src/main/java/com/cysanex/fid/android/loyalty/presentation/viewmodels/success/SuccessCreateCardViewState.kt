/*
 * Three states the view model publishes: Loading, Success carrying the user's first name, and
 * Error.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success

sealed interface SuccessCreateCardViewState {
    data class Success(val firstName: String) : SuccessCreateCardViewState
    data object Loading : SuccessCreateCardViewState
    data object Error : SuccessCreateCardViewState
}
