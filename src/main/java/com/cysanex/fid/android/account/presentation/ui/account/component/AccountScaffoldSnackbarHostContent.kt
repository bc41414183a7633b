package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.SnackBarComponent

/**
 * Snackbar host content of the account scaffold
 *
 * Use [invoke] to display the snackbar of the given host state
 *
 */
internal object AccountScaffoldSnackbarHostContent {

    /**
     * Hands the given host state to SnackBarComponent, which shows the snackbars queued on it.
     */
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        SnackBarComponent(snackbarHostState = it)
    }
}
