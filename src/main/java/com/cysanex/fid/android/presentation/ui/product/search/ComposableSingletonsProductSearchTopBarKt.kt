package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * One RowScope lambda kept in a var, so it can be replaced.
 */
object ComposableSingletonsProductSearchTopBarKt {
    // Preview content: the top bar with an empty search keyword
    var lambda1: @Composable RowScope.() -> Unit = {
        ProductSearchTopBar("")
    }
}
