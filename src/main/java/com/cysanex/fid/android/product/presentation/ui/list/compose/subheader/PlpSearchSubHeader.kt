/*
 * Builds the search-results variant of the product-list sub-header by handing layout, filters and
 * scroll handling to PlpSubHeader and supplying only the title slot. The title formats the search
 * query into the R.string.result resource and shows it with the result count through
 * PlpSubHeaderTitle. A device preview renders it with two sample boolean filters.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.product.filter.Filter
import app.filter.model.StringSupport
import com.cysanex.fid.android.R

/**
 * Both click callbacks default to no-ops. The default scrollBehavior is created during
 * composition, so a caller that wants the bar to react to list scrolling should pass a behavior
 * that is also connected to that list.
 */
@Composable
fun PlpSearchSubHeader(
    resultCount: Int,
    filtersCount: Int,
    searchQuery: String,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter>,
    onFilterClick: () -> Unit = {},
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {},
) {
    // Filters, count and callbacks pass through unchanged. The title is built inside the slot
    // lambda so that stringResource is read during composition.
    PlpSubHeader(
        filtersCount = filtersCount,
        scrollBehavior = scrollBehavior,
        filters = filters,
        maxHeight = 40.dp,
        onFilterClick = onFilterClick,
        onQuickAccessFilterClick = onQuickAccessFilterClick,
        title = {
            val description = stringResource(
                R.string.result,
                searchQuery
            )
            PlpSubHeaderTitle(
                name = description,
                resultCount = resultCount,
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    )
}

@DevicePreviews
@Composable
private fun SearchPlpHeaderPreview() {
    // One selected and one unselected filter, so the preview shows both selection states.
    val filters = listOf(
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = true,
            name = "Bio"
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = false,
            name = "Nouveauté"
        )
    )
    RowPreview {
        // The positional arguments map to resultCount 135, filtersCount 1 and searchQuery "Lait".
        // filters must be named because it comes after scrollBehavior.
        PlpSearchSubHeader(
            135,
            1,
            "Lait",
            TopAppBarDefaults.enterAlwaysScrollBehavior(),
            filters = filters
        )
    }
}
