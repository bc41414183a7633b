/*
 * Holds one composable lambda on RowScope that renders FacetLoadingScreen with no arguments; the
 * call does not use the RowScope receiver.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons of FacetLoadingScreen.kt.
 */
public object `ComposableSingletons$FacetLoadingScreenKt` {
    internal val `lambda$_1948601833`: @Composable RowScope.() -> Unit = {
        FacetLoadingScreen()
    }
}
