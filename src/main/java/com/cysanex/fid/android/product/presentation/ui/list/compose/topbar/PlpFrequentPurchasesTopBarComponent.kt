/*
 * Draws a white bar that stacks a filter sub-header above a thin grey divider; the composable
 * holds no state of its own and only forwards its arguments and callbacks to PlpSubHeaderFilters.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.list.compose.subheader.PlpSubHeaderFilters

/**
 * index is passed through as the sub-header's selectedCount; filters and both callbacks default to
 * empty, so a caller may pass only index.
 */
@Composable
fun PlpFrequentPurchasesTopBarComponent(index: Int, filters : List<Filter> = emptyList(), onClick : () -> Unit ={}, onFilterSelected: (filter: Filter) -> Unit = {}) {
    Surface(
        color = DsColor.white,
    ) {
        Column(
            modifier = Modifier,
        ) {
            PlpSubHeaderFilters(
                selectedCount = index,
                filters = filters,
                modifier = Modifier.fillMaxWidth(),
                onFilterAndSortButtonClick = onClick,
                onSelectFilter = onFilterSelected,
            )

            // A 1 dp grey divider under the filters marks the bar's lower edge.
            HorizontalDivider(
                thickness = 1.dp,
                color = DsColor.grey60
            )
        }
    }
}

@Preview
@Composable
private fun PlpFrequentPurchasesTopBarComponentPreview() {
    // The preview shows a count of 0 with no filters and no-op clicks.
    RowPreview { PlpFrequentPurchasesTopBarComponent(0) }
}
