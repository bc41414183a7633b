/*
 * Holds four Android string resource IDs, each with an R.string default, plus a URL that callers
 * must always pass because it has no default.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.screens.online

import com.cysanex.fid.android.R

data class ExitDialogModel(
    val title: Int = R.string.general_information,
    val message: Int = R.string.general_external_link_popup_message,
    val confirmationText: Int = R.string.yes,
    val cancellationText: Int = R.string.general_cancel,
    val url: String
)
