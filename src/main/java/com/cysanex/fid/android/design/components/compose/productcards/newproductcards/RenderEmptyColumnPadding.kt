/*
 * Contributes no element and no modifier, so the Column's children keep whatever padding they set
 * themselves.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object RenderEmptyColumnPadding {

    @Composable
    fun ColumnScope.renderEmptyColumnPadding() {
        // EMPTY - Column scope content slot
    }
}
