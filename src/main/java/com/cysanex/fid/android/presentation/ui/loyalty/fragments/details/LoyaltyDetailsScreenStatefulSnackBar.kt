/*
 * Shows the stored generic error title as an error-variant snackbar on the scaffold's snackbar
 * host. Because invoke suspends, it must be called from a coroutine or another suspend function.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.material.ScaffoldState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.showSnackBar

class LoyaltyDetailsScreenStatefulSnackBar(
    private val scaffoldState: ScaffoldState,
    private val genericErrorTitle: String
)  {

    suspend operator fun invoke() {
        scaffoldState.snackbarHostState.showSnackBar(
            genericErrorTitle,
            "",
            variant = Variant.Error
        )
    }
}
