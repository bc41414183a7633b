/*
 * Builds the collab delivery slot snackbar from two string resources and shows it as an info
 * variant on the given host.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.service.R

/**
 * This is a suspend function, so it has to be called from a coroutine, for example one started
 * from the screen's scope.
 */
private suspend fun showCollabDeliverySlotSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context
) {
    val snackbarTitle = context.getString(R.string.collab_delivery_slot_title)
    val snackbarMessage = context
        .getString(R.string.collab_delivery_slot_description)
    snackbarHostState.showSnackBar(
        title = snackbarTitle, message = snackbarMessage,
        variant = Variant.Info
    )
}
