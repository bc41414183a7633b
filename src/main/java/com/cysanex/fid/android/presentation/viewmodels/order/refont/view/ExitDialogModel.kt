/*
 * Holds the string resources and URL for an exit confirmation dialog; only the URL must be
 * supplied, since the others have defaults.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.R

data class ExitDialogModel(
    val title: Int = R.string.cancel_dialog_title,
    val message: Int = R.string.cancel_dialog_message,
    val confirmationText: Int = R.string.native_generic_validation,
    val cancellationText: Int = R.string.native_basket_cancellation_modal_primary_button,
    val url: String,
)
