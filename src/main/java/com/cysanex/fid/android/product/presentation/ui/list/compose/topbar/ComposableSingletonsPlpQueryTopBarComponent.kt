/*
 * Holds one RowScope composable lambda that renders PlpQueryTopBarComponent; its text argument
 * comes before the two integers.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Preview content shown inside a row preview.
internal object ComposableSingletonsPlpQueryTopBarComponent {
    var lambda1: @Composable RowScope.() -> Unit = {
        PlpQueryTopBarComponent("Mon fromager", 239, 3)
    }
}
