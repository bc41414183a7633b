/*
 * Shows an error-styled snackbar with the given title and message through the scaffold's snackbar
 * host.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.material.ScaffoldState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.showSnackBar

class NonFoodCheckoutStep1SnackBarAction(
    private val scaffoldState: ScaffoldState,
    private val title: String?,
    private val message: String
) {
    suspend operator fun invoke() {
        // A null title is passed on as an empty string.
        scaffoldState.snackbarHostState.showSnackBar(title ?: "", message, Variant.Error)
    }
}
