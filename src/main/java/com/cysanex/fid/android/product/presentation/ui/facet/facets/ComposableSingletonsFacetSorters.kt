/*
 * Holds one composable lambda on RowScope whose body is empty, so invoking it emits nothing into
 * the row.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable lambda singletons of FacetSorters.kt.
 */
public object `ComposableSingletons$FacetSortersKt` {
    internal val `lambda$1586917271`: @Composable RowScope.() -> Unit = {
    }
}
