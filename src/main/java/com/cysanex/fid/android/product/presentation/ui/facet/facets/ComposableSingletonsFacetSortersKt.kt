/*
 * Holds one shared RowScope composable lambda whose body is empty, so invoking it emits no UI at
 * all.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming", "ComposableNaming")
internal object ComposableSingletonsFacetSortersKt {
    @JvmField
    var `lambda-1`: @Composable (RowScope.() -> Unit) = {}
}
