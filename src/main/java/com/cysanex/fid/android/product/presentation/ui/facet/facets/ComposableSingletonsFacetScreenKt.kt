/*
 * Holds one shared composable lambda that renders FacetTopBar with a localized title and a styled
 * modifier.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.theme.ColorPalette

@Suppress("ktlint:standard:property-naming", "ComposableNaming")
internal object ComposableSingletonsFacetScreenKt {
    /**
     * The title is read with stringResource during composition, so it follows the current
     * configuration; background comes before padding, so the color also fills the 16 dp padded
     * area.
     */
    @JvmField
    var `lambda-1`: @Composable (() -> Unit) = { FacetTopBar(title = stringResource(id = AppR.string.title_filter_screen), modifier = Modifier.background(ColorPalette.color23).padding(16.dp)) }
}
