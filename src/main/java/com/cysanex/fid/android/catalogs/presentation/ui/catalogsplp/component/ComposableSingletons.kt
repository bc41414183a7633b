/*
 * Keeps one reusable lazy-list item lambda that draws a 48 dp circular progress spinner in
 * ColorPalette.color44 with a 4 dp stroke.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Held as a val in an object, so every caller shares the same lambda instance.
 */
internal object ComposableSingletons {
    // Loading indicator shown as an item of the catalog list
    internal val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = ColorPalette.color44,
            strokeWidth = 4.dp
        )
    }
}
