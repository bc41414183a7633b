/*
 * Stores two composable lambdas as object fields so each is created once and reused;
 * surfaceContent draws a Material Surface whose content, emptyContent, emits nothing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCatalogSearchPlpStateFul {
    val emptyContent: @Composable () -> Unit =
        @Composable
        {
        }
    val surfaceContent: @Composable () -> Unit =
        @Composable
        {
            Surface(
                content = ComposableSingletonsCatalogSearchPlpStateFul.emptyContent
            )
        }
}
