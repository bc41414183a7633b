/*
 * Shows an Error-variant snackbar whose text is a localized minimum-amount alert, with the amount
 * carried by the throwable formatted into it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

suspend fun showMinAmountSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
    throwable: Throwable
) {
    // throwable must be a BasketMinAmountNotReachedThrowable, or the cast throws; the amount it
    // carries may be null.
    val minAmount: Double? = (throwable as BasketMinAmountNotReachedThrowable).amount
    // formatEuroOrDash takes the nullable amount directly, so a null minimum still produces a
    // format argument and a message.
    val message = context.getString(R.string.min_amount_alert_format, minAmount.formatEuroOrDash())
    snackbarHostState.showSnackBarWithTitle(
        title = "",
        message = message,
        variant = Variant.Error
    )
}
