/*
 * Holds two composable row lambdas, each emitting three add-to-favorite buttons, kept as object
 * fields so one instance of each is reused.
 */
package com.cysanex.fid.android.design.components.compose.add_to_favorite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {

    /**
     * Covers favorite, non-favorite with enabled passed as true, and non-favorite using the
     * default for enabled.
     */
    @JvmField
    val rowPreview1: @Composable RowScope.() -> Unit = {
        addToFavoriteComponent(isFavorite = true)
        addToFavoriteComponent(isFavorite = false, enabled = true)
        addToFavoriteComponent(isFavorite = false)
    }

    /**
     * Same three states for the blue variant, each padded 16 dp on every side.
     */
    @JvmField
    val rowPreview2: @Composable RowScope.() -> Unit = {
        addToFavoriteBlueComponent(isFavorite = true, modifier = Modifier.padding(16.dp))
        addToFavoriteBlueComponent(isFavorite = false, enabled = true, modifier = Modifier.padding(16.dp))
        addToFavoriteBlueComponent(isFavorite = false, modifier = Modifier.padding(16.dp))
    }
}
