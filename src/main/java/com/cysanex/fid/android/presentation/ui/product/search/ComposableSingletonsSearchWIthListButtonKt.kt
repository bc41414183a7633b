/*
 * Provides one row-scoped composable preview lambda that renders SearchWithListButton with only a
 * padded Modifier.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * As a var on a singleton object, the lambda is shared by all callers and can be reassigned.
 */
object ComposableSingletonsSearchWIthListButtonKt {
    // Preview content: the button with a 16dp padding
    var lambda1: @Composable RowScope.() -> Unit = {
        SearchWithListButton(
            Modifier.padding(16.dp)
        )
    }
}
