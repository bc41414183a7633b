/*
 * Lays out a product's lozenges in a wrapping row capped at a design-resource width, with icon
 * lozenges placed before text ones. The sorted order is remembered and recomputed only when the
 * lozenges list changes. Each lozenge is drawn by LozengeComponent with the shared enabled flag. A
 * preview shows one text and two icon lozenges.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.lozenge.LozengeComponent
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent.LozengeIcon
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeContent.LozengeText

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LozengeXsComponent(
    lozenges: List<LozengeContent>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val lozengeListWidth = dimensionResource(R.dimen.ds_lozenge_list_width)
    // Icon lozenges are shown first
    val sortedLozenges = remember(lozenges) {
        // The arguments are swapped so true sorts first, and sortedWith is stable, so order within
        // each group is kept; for example, [Text 500g, Icon organic, Icon gmo] becomes [organic,
        // gmo, 500g].
        lozenges.sortedWith { a, b ->
            compareValues(b is LozengeIcon, a is LozengeIcon)
        }
    }

    // With no item limit per row, wrapping depends only on the width cap, and items sit 4dp apart.
    FlowRow(
        modifier = modifier.widthIn(max = lozengeListWidth),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        sortedLozenges.forEach { lozenge ->
            LozengeComponent(
                lozenge = lozenge,
                enabled = enabled,
            )
        }
    }
}

@Preview
@Composable
private fun LozengeXsComponentPreview() {
    val lozenges = listOf(
        LozengeText(
            text = "500g",
        ),
        LozengeIcon(R.drawable.ds_lozenge_organic),
        LozengeIcon(R.drawable.ds_lozenge_gmo_free),
    )

    // After sorting, the text lozenge listed first in the preview is drawn last.
    RowPreview {
        LozengeXsComponent(
            lozenges = lozenges,
            modifier = Modifier
                .padding(16.dp),
        )
    }
}
