/*
 * Shows an error-variant snackbar via showSnackBarWithTitle, taking its title from a string
 * resource through the given Context and passing an empty message.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * Must be called from a coroutine or another suspend function.
 */
private suspend fun showErrorWithTitle(
  snackbarHostState: SnackbarHostState,
  context: Context
) {
  val title =
    context.getString(R.string.orders_online_checkout_order_validation_failed_dialog_msg)
  val message = ""
  showSnackBarWithTitle(
    state = snackbarHostState,
    title = title,
    message = message,
    variant = Variant.Error
  )
}
