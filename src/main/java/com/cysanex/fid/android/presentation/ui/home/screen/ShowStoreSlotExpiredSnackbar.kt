package com.cysanex.fid.android.presentation.ui.home.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * Uses the error variant. Title and message are resolved from the given context when called. Being
 * suspend, this must run in a coroutine.
 */
suspend fun showStoreSlotExpiredSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    // The title goes in the first text slot, the message in the third.
    snackbarHostState.showCustomSnackbar(
        context.getString(R.string.home_store_slot_expired_title),
        Variant.Error,
        context.getString(R.string.home_store_slot_expired_message),
    )
}
