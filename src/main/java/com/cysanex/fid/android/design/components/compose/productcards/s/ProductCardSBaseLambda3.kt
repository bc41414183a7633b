/*
 * Provides a ColumnScope composable that emits nothing, so a Column slot stays empty.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ProductCardSBaseLambda3 {
    @Composable
    fun ColumnScope.renderEmpty() { }
}
