/*
 * Holds one shared composable lambda rendering FacetTopBar with a resource title and close
 * description; its onClose handler is empty, so invoking it has no effect.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppR

@Suppress("ktlint:standard:property-naming", "ComposableNaming")
internal object ComposableSingletonsFacetTopBarKt {
    @JvmField
    var `lambda-1`: @Composable (() -> Unit) = { FacetTopBar(title = stringResource(id = AppR.string.title_range_filter), closeContentDescription = stringResource(id = AppR.string.accessibility_close_filter_page), onClose = {}) }
}
