/*
 * Provides a BoxScope composable that emits nothing, so a Box slot stays empty.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ProductCardSBaseLambda2 {
    @Composable
    fun BoxScope.renderEmpty() { }
}
