/*
 * Holds two shared blocks that render PromotionsErrorComponent, one with network set to true and
 * one with its default arguments.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.runtime.Composable

// Previews of the error component.
object `ComposableSingletons$PromotionsErrorComponentKt` {
    internal val `lambda$1715869354`: @Composable () -> Unit = {
        PromotionsErrorComponent(network = true)
    }

    internal val `lambda$_1443339569`: @Composable () -> Unit = {
        PromotionsErrorComponent()
    }
}
