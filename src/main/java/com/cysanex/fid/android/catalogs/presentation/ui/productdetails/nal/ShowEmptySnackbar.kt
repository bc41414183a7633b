/*
 * Shows a snackbar with an empty message, through a suspend operator run from a coroutine.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * shows a snackbar with an empty message
 * */
internal class ShowEmptySnackbar(
    private val snackbarHostState: SnackbarHostState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // showSnackbar suspends until the snackbar is dismissed, so this call does not return
        // while it is on screen.
        snackbarHostState.showSnackbar("")
    }
}
