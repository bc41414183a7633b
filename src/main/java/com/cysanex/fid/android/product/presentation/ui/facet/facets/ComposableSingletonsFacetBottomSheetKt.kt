/*
 * Holds one shared no-argument composable lambda that draws DragHandle with its default
 * parameters, kept as a single object-level instance.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.bottomsheet.DragHandle

@Suppress("ktlint:standard:property-naming", "ComposableNaming")
internal object ComposableSingletonsFacetBottomSheetKt {
    @JvmField
    var `lambda-1`: @Composable (() -> Unit) = { DragHandle() }
}
