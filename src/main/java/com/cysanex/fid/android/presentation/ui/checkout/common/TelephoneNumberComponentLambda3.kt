/*
 * Wraps the padded editor content holding the preset number in a Material Surface.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val TelephoneNumberComponentLambda3 = @Composable {
    Surface(content = TelephoneNumberComponentLambda2)
}
