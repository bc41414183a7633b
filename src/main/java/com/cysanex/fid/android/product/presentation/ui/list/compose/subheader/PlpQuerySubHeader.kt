/*
 * Builds the search-result subheader for a product list by forwarding to PlpSubHeader with a fixed
 * maximum height and a title made from the query and the result count. Nullable scroll behavior
 * and callbacks are turned into usable values before forwarding. A device preview renders it with
 * sample filters.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.subheader

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.domain.models.product.filter.Filter
import app.filter.model.StringSupport

/**
 * A null scrollBehavior is replaced with a new enterAlwaysScrollBehavior, and null callbacks are
 * replaced with no-ops. The defaults already cover omitted arguments, so these fallbacks only run
 * when a caller passes null explicitly.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlpQuerySubHeader(
    resultCount: Int,
    filtersCount: Int,
    query: String,
    scrollBehavior: TopAppBarScrollBehavior? = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter>,
    onFilterClick: (() -> Unit)? = {},
    onQuickAccessFilterClick: ((Filter.BooleanFilter) -> Unit)? = {},
) {
    // This fixed 40.dp is passed as maxHeight, so callers cannot change it.
    val height = 40.dp
    PlpSubHeader(
        filtersCount = filtersCount,
        scrollBehavior = scrollBehavior ?: TopAppBarDefaults.enterAlwaysScrollBehavior(),
        filters = filters,
        onFilterClick = onFilterClick ?: {},
        onQuickAccessFilterClick = onQuickAccessFilterClick ?: {},
        maxHeight = height,
        title = {
            PlpSubHeaderTitle(
                name = query,
                resultCount = resultCount,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@DevicePreviews
@Composable
private fun ProductListQuerySubHeaderPreview() {
    // The two sample filters give one selected entry and one unselected entry.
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
        // filtersCount is passed on its own and is not derived from filters. Here 1 matches the
        // single entry with isSelected = true. The click callbacks keep their no-op defaults.
        PlpQuerySubHeader(
            resultCount = 135,
            filtersCount = 1,
            query = "Mon fromager",
            scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
            filters = filters,
        )
    }
}
