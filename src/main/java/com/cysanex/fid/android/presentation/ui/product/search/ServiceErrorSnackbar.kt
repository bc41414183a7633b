package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * Displays an error snackbar with the unavailable service message.
 *
 * @param context Android context for string resources
 * @param snackbarHostState Host for displaying the snackbar
 */
internal suspend fun serviceErrorSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // The text is the fixed unavailable-service string shown as Variant.Error. It never reflects
    // which call failed or why.
    snackbarHostState.showSnackBar(
        message = context.resources.getString(R.string.generic_add_offer_coupon_unavailable_service),
        variant = Variant.Error,
    )
}
