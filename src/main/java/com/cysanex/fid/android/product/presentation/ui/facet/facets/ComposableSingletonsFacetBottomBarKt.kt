/*
 * Keeps two shared RowScope composable lambdas, each calling FacetBottomBar with the same
 * argument, stored once on an object instead of being rebuilt per use.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming", "ComposableNaming")
internal object ComposableSingletonsFacetBottomBarKt {
    @JvmField
    var `lambda-1`: @Composable (RowScope.() -> Unit) = { FacetBottomBar(2865) }

    @JvmField
    var `lambda-2`: @Composable (RowScope.() -> Unit) = { FacetBottomBar(2865) }
}
