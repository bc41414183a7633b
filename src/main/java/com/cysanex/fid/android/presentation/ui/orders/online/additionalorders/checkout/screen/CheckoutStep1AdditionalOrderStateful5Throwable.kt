/*
 * Shows an error-styled snackbar for a missed basket minimum: the title is empty and the message
 * is a string resource filled with the required amount, formatted by formatEuroOrDash.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

private class CheckoutStep1AdditionalOrderStateful5Throwable(private val snackbarHostState: SnackbarHostState, private val context: Context, private val throwable: Throwable) {
    /**
     * Must run in a coroutine because it suspends.
     */
    suspend operator fun invoke() {
        // The throwable is cast to BasketMinAmountNotReachedThrowable without a check, so passing
        // any other type throws ClassCastException before a snackbar appears.
        snackbarHostState.showSnackBarWithTitle(
            title = "",
            message = context.getString(
                R.string.basket_info_min_amount_for_delivery_not_met_label,
                (throwable as BasketMinAmountNotReachedThrowable).amount.formatEuroOrDash(),
            ),
            variant = Variant.Error,
        )
    }
}
