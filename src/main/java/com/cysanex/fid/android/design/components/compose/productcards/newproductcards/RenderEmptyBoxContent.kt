/*
 * Composes nothing inside a Box, so it can fill a BoxScope content slot without drawing any UI.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object RenderEmptyBoxContent {

    @Composable
    fun BoxScope.renderEmptyBoxContent() {
        // EMPTY - Box scope content slot
    }
}
