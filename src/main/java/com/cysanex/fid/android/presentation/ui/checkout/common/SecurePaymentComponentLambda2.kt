/*
 * Composable content that places the secure payment component in a column, reading a color
 * resource first within the same composition.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

internal val SecurePaymentComponentLambda2 = @Composable {
    Column {
        // The resolved color is not used.
        colorResource(id = 2131099835)
        SecurePaymentComponent()
    }
}
