/*
 * Wraps a SnackbarData as a plain function, so invoking it dismisses that snackbar.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material.SnackbarData

/**
 * Dismiss action
 *
 */
internal class SnackBarDismissAction(private val data: SnackbarData) : () -> Unit {
    override fun invoke() {
        data.dismiss()
    }
}
