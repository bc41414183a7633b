/*
 * Holds one RowScope composable lambda that renders PlpSearchTopBarComponent with two integers and
 * a search text, passing no callbacks.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Preview content shown inside a row preview.
internal object ComposableSingletonsPlpSearchTopBarComponent {
    var lambda1: @Composable RowScope.() -> Unit = {
        PlpSearchTopBarComponent(239, 3, "Lait")
    }
}
