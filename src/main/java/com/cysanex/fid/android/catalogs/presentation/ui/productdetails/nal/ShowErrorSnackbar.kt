package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * shows a snackbar with the exception's message, or an empty one if it has none
 * */
internal class ShowErrorSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val exception: Throwable
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // orEmpty turns a null message into an empty string, because showSnackbar takes a non-null
        // String.
        snackbarHostState.showSnackbar(exception.message.orEmpty())
    }

}
