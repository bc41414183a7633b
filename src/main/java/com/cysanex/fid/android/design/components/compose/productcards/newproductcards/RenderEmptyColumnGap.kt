/*
 * Composes nothing; being a ColumnScope extension, it can be called only within a Column, and
 * spacing there stays untouched.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object RenderEmptyColumnGap {

    @Composable
    fun ColumnScope.renderEmptyColumnGap() {
        // EMPTY - Column scope content slot
    }
}
