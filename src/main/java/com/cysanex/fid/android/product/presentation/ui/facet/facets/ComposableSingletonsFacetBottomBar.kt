/*
 * Holds two composable lambdas on RowScope that both call FacetBottomBar with the same number,
 * 2865; they differ only in the field that stores them.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons of FacetBottomBar.kt.
 */
public object `ComposableSingletons$FacetBottomBarKt` {
    internal val `lambda$_776197161`: @Composable RowScope.() -> Unit = {
        FacetBottomBar(2865)
    }

    internal val `lambda$635766108`: @Composable RowScope.() -> Unit = {
        FacetBottomBar(2865)
    }
}
