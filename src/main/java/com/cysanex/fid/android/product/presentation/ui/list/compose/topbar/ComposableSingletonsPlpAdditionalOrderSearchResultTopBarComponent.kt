/*
 * Holds one RowScope composable lambda that renders PlpAdditionalOrderSearchResultTopBarComponent
 * with fixed sample values and no-op back and search callbacks.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Preview content shown inside a row preview.
internal object ComposableSingletonsPlpAdditionalOrderSearchResultTopBarComponent {
    var lambda1: @Composable RowScope.() -> Unit = {
        PlpAdditionalOrderSearchResultTopBarComponent(239, 3, "Lait", onBackClick = {}, onSearchClick = {})
    }
}
