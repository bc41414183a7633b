/*
 * A ColumnScope function with an empty body: it draws nothing and takes no space in the Column.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object RenderEmptyColumnFiller {

    @Composable
    fun ColumnScope.renderEmptyColumnFiller() {
        // EMPTY - Column scope content slot
    }
}
