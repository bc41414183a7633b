/*
 * Draws nothing and reserves no height, unlike a Spacer; it only fills a ColumnScope content slot.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object RenderEmptyColumnSpacer {

    @Composable
    fun ColumnScope.renderEmptyColumnSpacer() {
        // EMPTY - Column scope content slot
    }
}
