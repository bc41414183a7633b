/*
 * Holds one composable lambda without a RowScope receiver, so it fits plain composable slots
 * rather than row content.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPlpTopBarComponent {
    // Empty composable content.
    var lambda1: @Composable () -> Unit = {}
}
