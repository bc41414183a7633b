/*
 * Builds the error snackbar for an additional-order event: an expired additional order gets its
 * own not-eligible message, and any other event falls back to the generic error string. The
 * message is then shown as an error-variant custom snackbar.
 */
package com.cysanex.fid.android.presentation.ui.orders

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.AdditionalOrderEvents

suspend fun SnackbarHostState.showAdditionalOrderErrorSnackbar(
    error: AdditionalOrderEvents,
    context: Context,
) {
    val message = if (error is AdditionalOrderEvents.AdditionalOrderExpired) {
        context.getString(R.string.additional_order_not_eligible)
    } else {
        context.getString(R.string.general_an_error_occurred)
    }
    showCustomSnackbar(message, Variant.Error)
}
