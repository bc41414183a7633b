/*
 * Adds no child to the enclosing Column, so passing it as column content leaves the layout
 * unchanged.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object RenderEmptyColumnContent {

    @Composable
    fun ColumnScope.renderEmptyColumnContent() {
        // EMPTY - Column scope content slot
    }
}
