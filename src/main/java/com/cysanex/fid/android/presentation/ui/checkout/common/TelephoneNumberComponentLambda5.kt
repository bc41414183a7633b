/*
 * Places the padded editor content with a null current value inside a Material Surface.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val TelephoneNumberComponentLambda5 = @Composable {
    Surface(content = TelephoneNumberComponentLambda4)
}
