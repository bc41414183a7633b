/*
 * Composable tab label that renders the item's title, coloured by whether its own position is the
 * selected one.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette

internal class TabLabelContent(
    private val item: TabRowItem,
    private val selectedTabState: Int,
    private val index: Int
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Selection is matched by position: selectedTabState 2 with index 2 gives color1, while
        // index 0 or 1 gives color14.
        val color = if (selectedTabState == index) ColorPalette.color1 else ColorPalette.color14
        Text(
            text = item.title,
            color = color,
        )
    }
}
