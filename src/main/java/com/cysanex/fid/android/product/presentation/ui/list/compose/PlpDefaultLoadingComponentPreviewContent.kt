/*
 * Holds a private composable lambda that renders PlpDefaultLoadingComponent with its default
 * arguments and nothing else.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.product.presentation.ui.list.compose.loading.PlpDefaultLoadingComponent

private val PlpDefaultLoadingComponentPreviewContent: @Composable () -> Unit = {
    PlpDefaultLoadingComponent()
}
