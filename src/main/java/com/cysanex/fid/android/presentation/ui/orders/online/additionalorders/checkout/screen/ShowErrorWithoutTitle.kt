/*
 * Shows an error-variant snackbar via showSnackBarWithTitle with an empty title, taking the
 * message from a string resource through the given Context.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * Must be called from a coroutine or another suspend function.
 */
private suspend fun showErrorWithoutTitle(
  snackbarHostState: SnackbarHostState,
  context: Context
) {
  val title = ""
  val message = context.getString(R.string.orders_online_checkout_order_valiation_failed_dialog_title)
  showSnackBarWithTitle(
    state = snackbarHostState,
    title = title,
    message = message,
    variant = Variant.Error
  )
}
