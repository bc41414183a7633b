/*
 * Builds a minimum-order error message by formatting the error's amount with formatEuroOrDash into
 * the basket_minimum_amount_not_reached string, then shows it in an error-variant snackbar.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.io.BasketMinAmountNotReachedThrowable
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

suspend fun showMinAmountErrorSnackbar(snackbarHostState: SnackbarHostState, context: Context, throwable: Throwable) {
    // The throwable must be a BasketMinAmountNotReachedThrowable; any other type makes this cast
    // throw before a message is built.
    val msg = (throwable as BasketMinAmountNotReachedThrowable).let {
        context.getString(R.string.basket_minimum_amount_not_reached, it.amount.formatEuroOrDash())
    }
    snackbarHostState.showSnackBarWithTitle("", msg, Variant.Error)
}
