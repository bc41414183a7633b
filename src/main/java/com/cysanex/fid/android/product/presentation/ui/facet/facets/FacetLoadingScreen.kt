/*
 * Draws the facet screen while its data is loading: a grid of eight sort items followed by eight
 * full-width filter items, all built from empty models with showLoader set. Every item forwards
 * its actions to the same actioner, and the caller's padding becomes the grid's content padding.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.filter.Filter
import app.filter.model.StringSupport
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.product.facet.SortField

// Placeholder sorters and filters rendered in their loading state
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FacetLoadingScreen(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    actioner: (FacetAction) -> Unit = {},
) {
    // Adaptive columns fit as many cells of at least 160 dp as the width allows, so on a 400 dp
    // wide screen two sort items share a row.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(
            160.dp
        ),
        contentPadding = paddingValues
    ) {
        // A null span leaves each sort item one cell wide. The sort_ and filter_ key prefixes keep
        // keys unique, since both blocks reuse indexes 0 to 7.
        items(
            count = 8,
            key = { "sort_$it" },
            span = null,
            itemContent = {
                val modifier = Modifier
                    .padding(Dimension2.space4)

                SortItem(
                    sort = com.cysanex.fid.android.domain.models.product.facet.Sort(
                        field = SortField(""),
                        label = "",
                        isSelected = false
                    ),
                    showLoader = true,
                    modifier = modifier,
                    actioner = actioner
                )
            }
        )

        // Spanning maxLineSpan gives each filter its own full row whatever the column count, and
        // animateItem animates changes to its placement.
        items(
            count = 8,
            key = { "filter_$it" },
            span = { GridItemSpan(maxLineSpan) },
            itemContent = {
                val modifier = Modifier
                    .animateItem()

                FilterItem(
                    filter = com.cysanex.fid.android.domain.models.product.filter.Filter.CheckboxFilter(
                        field = StringSupport(""),
                        isSelected = false,
                        name = "",
                        terms = emptyList(),
                        isAllergoBox = false
                    ),
                    modifier = modifier,
                    showLoader = true,
                    actioner = actioner
                )
            }
        )
    }
}

@Preview
@Composable
private fun FacetLoadingScreenPreview() {
    RowPreview {
        // Relies on the defaults: zero padding and an actioner that does nothing.
        FacetLoadingScreen()
    }
}
