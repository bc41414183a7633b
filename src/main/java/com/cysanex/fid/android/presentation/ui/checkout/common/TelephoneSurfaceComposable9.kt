/*
 * Wraps telephonePreviewComposable8 in a Material Surface, so the fixed number draws on a themed
 * background.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

private val telephoneSurfaceComposable9: @Composable () -> Unit = {
  Surface(content = telephonePreviewComposable8)
}
