/*
 * Builds a search-result top bar by giving the shared PlpTopBarComponent its back and search-bar
 * callbacks and filling its sub-header slot with PlpQuerySubHeader. The query text, counts, scroll
 * behavior, quick-access filters and filter callbacks pass straight through to the sub-header,
 * with nothing stored or changed here.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.topbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import app.filter.model.StringSupport
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.product.presentation.ui.list.compose.subheader.PlpQuerySubHeader

/**
 * The search-bar callbacks default to null rather than no-op lambdas and are forwarded as they
 * are. The default scroll behavior is created inside this call, so a caller that links scrolling
 * content to it must pass its own instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlpQueryTopBarComponent(
    query: String,
    resultCount: Int,
    filtersCount: Int,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
    filters: List<Filter.BooleanFilter> = emptyList(),
    onFilterClick: () -> Unit = { },
    onBackPressed: () -> Unit = { },
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: (() -> Unit)? = null,
    onQuickAccessFilterClick: (Filter.BooleanFilter) -> Unit = {}
) {
    // The sub-header is passed as a composable lambda, so it is composed only where
    // PlpTopBarComponent places it.
    PlpTopBarComponent(
        onBackPressed = onBackPressed,
        onSearchBarClick = onSearchBarClick,
        onSearchBarLongClick = onSearchBarLongClick,
        subHeader = {
            PlpQuerySubHeader(
                resultCount = resultCount,
                filtersCount = filtersCount,
                query = query,
                scrollBehavior = scrollBehavior,
                filters = filters,
                onFilterClick = onFilterClick,
                onQuickAccessFilterClick = onQuickAccessFilterClick
            )
        }
    )
}

@Preview
@Composable
private fun ProductListQueryTopBarComponentPreview() {
    // The preview passes filtersCount as 1 to match the single selected filter in the list.
    RowPreview {
        // One selected quick-access filter.
        PlpQueryTopBarComponent(
            query = "Black pen",
            resultCount = 123,
            filtersCount = 1,
            filters = listOf(Filter.BooleanFilter(StringSupport(""), isSelected = true, name = "Bio"))
        )
    }
}
