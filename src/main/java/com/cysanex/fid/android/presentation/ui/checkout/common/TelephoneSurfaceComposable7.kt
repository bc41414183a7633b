/*
 * Wraps telephoneComposable6 in a Material Surface, which gives it themed background and content
 * colours.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

private val telephoneSurfaceComposable7: @Composable () -> Unit = {
  Surface(content = telephoneComposable6)
}
