/*
 * Renders the sort-and-filter screen from a Resource<Facet>. A loading state shows a loading
 * screen and an error shows a generic full-screen message. A success builds one lazy grid:
 * quick-access chips, the sort row, toggle rows, then checkbox and range filters. Every
 * interaction goes up as a FacetAction through the single actioner callback, so these composables
 * keep no state beyond the remembered filter partitions. The bottom bar appears only when the
 * facet reports a positive total result count.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.bodyMedium
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.Term
import app.filter.model.FilterTerm
import app.filter.model.StringSupport
import com.cysanex.fid.android.domain.models.product.facet.SortField
import com.cysanex.fid.android.domain.models.product.facet.facetSelection
import resources.R
import resource.Resource
import unnamed.FacetChips

@Composable
internal fun FacetScreen(
    facetState: Resource<Facet>,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    actioner: (FacetAction) -> Unit = {}
) {
    // Only a Success carries data. For Loading or Error, facet is null, productQuantity falls back
    // to 0 and the bottom bar is not shown.
    val facet = (facetState as? Resource.Success)?.data
    val productQuantity = facet?.totalResult ?: 0
    // Reset is disabled only when a facet selection exists with both its filters and sorts empty.
    // If facet or facetSelection is null, the elvis yields false, which is negated to true. For
    // example, a selection holding one filter gives enabled, and a selection with nothing in it
    // gives disabled.
    val isResetEnabled =
        !(facet?.facetSelection?.let { it.filters.isEmpty() && it.sorts.isEmpty() } ?: false)
    Scaffold(topBar = {},
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            if (productQuantity > 0) {
                // The bar only dispatches actions. The count and the reset flag come from the
                // values computed above.
                FacetBottomBar(
                    productQuantity = productQuantity,
                    isLoading = facetState == Resource.Loading,
                    isResetEnabled = isResetEnabled,
                    onClick = { actioner(FacetAction.OnSeeAllProductsClick) },
                    onResetClick = { actioner(FacetAction.OnResetFilters) },
                )
            }
        },
        containerColor = ColorPalette.color20,
        content = { paddingValues ->
            if (facetState == Resource.Loading) {
                // The loading screen gets the actioner too, so it can send actions while data is
                // pending.
                FacetLoadingScreen(paddingValues, actioner)
            } else if (facetState is Resource.Success) {
                // The sort shown is the first one flagged isSelected, otherwise the one whose
                // field is "score", otherwise null. With the preview data, "prix_croissant" is
                // selected and is passed.
                SortAndFilterList(
                    facetState.data,
                    facetState.data.sorts.firstOrNull { it.isSelected }
                        ?: facetState.data.sorts.firstOrNull { it.field.field == "score" }, paddingValues, actioner
                )
            } else if (facetState is Resource.Error) {
                // Error details in the state are not used here; the message is always the generic
                // string resource.
                ErrorMessageFullScreen(message = stringResource(R.string.general_an_error_occurred))
            }
        })
}

/**
 * Full-width, start-aligned semibold title at 14sp with a 20sp line height, read from a string
 * resource.
 */
@Composable
private fun SectionTitle(modifier: Modifier = Modifier, @StringRes titleId: Int) {
    val title = stringResource(titleId)
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        color = ColorPalette.contentPrimary,
        textAlign = TextAlign.Start,
        style = bodyMedium(),
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
}

/**
 * Sort and Filter container
 */
@Composable
private fun SortAndFilterList(
    facet: Facet,
    selectedSort: Sort?,
    paddingValues: PaddingValues,
    actioner: (FacetAction) -> Unit
) {
    val filters = facet.filters

    // Each partition is remembered with filters as its key, so it is recomputed only when a list
    // that is not equal to the previous one arrives. Boolean filters are split on isRapidAccess,
    // so each one lands in exactly one of the chip list or the toggle list.
    val checkboxFilters: List<Filter.CheckboxFilter> =
        remember(filters) { filters.filterIsInstance<Filter.CheckboxFilter>() }
    val rangeFilters: List<Filter.RangeFilter> =
        remember(filters) { filters.filterIsInstance<Filter.RangeFilter>() }
    val quickAccessFilters: List<Filter.BooleanFilter> =
        remember(filters) { filters.filterIsInstance<Filter.BooleanFilter>().filter { it.isRapidAccess } }
    val booleanFilters: List<Filter.BooleanFilter> =
        remember(filters) { filters.filterIsInstance<Filter.BooleanFilter>().filter { !it.isRapidAccess } }

    // This dispatch runs during composition, so it fires each time this function recomposes,
    // carrying the total filter count, not only on first display.
    actioner(FacetAction.FacetTraceIntent.StartTrace("facets_sort_and_filters", filters.size))

    // The columns adapt at 160dp, but every item below spans maxLineSpan, so each row holds a
    // single item whatever the screen width.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(160.dp),
        contentPadding = paddingValues,
    ) {
        // Section order in the grid is fixed: chips, then sort, then toggles, then checkbox and
        // range filters.
        quickFilters(quickAccessFilters, actioner)

        sort(selectedSort, actioner)

        // Boolean Filter (toggle)
        booleanFilters(booleanFilters, actioner)

        // All Checkbox and Slider Filter
        val listType = checkboxFilters + rangeFilters
        // Items are keyed by filter name, and lazy grid keys must be unique, so checkbox and range
        // filters need distinct names. The else branch only satisfies the exhaustive when over the
        // list's common Filter type.
        items(listType, key = { it.name }, span = { GridItemSpan(maxLineSpan) }) { item ->
            when (item) {
                is Filter.CheckboxFilter -> FilterItem(item, showLoader = false, actioner = actioner)
                is Filter.RangeFilter -> FilterItem(item, showLoader = false, actioner = actioner)
                else -> Unit
            }
        }
        // This runs inside the grid's item-declaration lambda after every section has been
        // registered, not after the items are drawn.
        actioner(FacetAction.FacetTraceIntent.StopTrace)
    }
}

/**
 * Shows the "Sort by" text with the current sort label in bold, plus an arrow icon. The whole row
 * is clickable.
 */
@Composable
private fun SortItem(sort: Sort?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // "Sort by" prefix followed by the selected sort label in bold
    val title = buildAnnotatedString {
        append(stringResource(R.string.general_sort_by))
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            // The leading space separates the resource prefix from the bold label.
            append(" ${sort?.label}")
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(ColorPalette.color23)
            .padding(Dimension2.space16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = ColorPalette.contentPrimary,
            textAlign = TextAlign.Center,
            style = bodyMedium()
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_filter),
            contentDescription = null,
            modifier = Modifier.size(Dimension2.space24),
            tint = ColorPalette.contentPrimary
        )
    }
    // The divider follows the row and separates it from the grid item beneath.
    Divider(color = ColorPalette.color20)
}

/**
 * Adds one full-width toggle row per non-quick-access boolean filter, and nothing when the list is
 * empty.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyGridScope.booleanFilters(
    booleanFiltersList: List<Filter.BooleanFilter>,
    actioner: (FacetAction) -> Unit
) {
    if (booleanFiltersList.isNotEmpty()) {
        // No key is given, so items use index-based keys. animateItem animates placement changes
        // within the grid.
        items(booleanFiltersList, span = { GridItemSpan(maxLineSpan) }) { item ->
            BooleanFilterItem(item, Modifier.fillMaxWidth().animateItem(), false, actioner)
        }
    }
}

/**
 * Adds one full-width item holding a section title and a chip group. The item is skipped entirely
 * when there are no quick-access filters.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyGridScope.quickFilters(
    quickAccessFilters: List<Filter.BooleanFilter>,
    actioner: (FacetAction) -> Unit
) {
    if (quickAccessFilters.isNotEmpty()) {
        // The constant key keeps this block's identity stable across recompositions.
        item(key = "quick_access_filters", span = { GridItemSpan(maxLineSpan) }) {
            Column(modifier = Modifier.padding(16.dp)) {
                SectionTitle(
                    modifier = Modifier.padding(),
                    titleId = R.string.general_popular_filters,
                )

                // Each chip click sends FilterSelected with the tapped filter; selection state
                // itself is not held here.
                FacetChips(
                    filters = quickAccessFilters,
                    modifier = Modifier.animateItem(),
                    onClick = { filter -> actioner(FacetAction.FilterSelected(filter)) },
                )
            }
        }
    }

}

/**
 * The sort row is always added, even when no sort was resolved. Tapping it only sends OnSortClick.
 */
private fun LazyGridScope.sort(
    sort: Sort?,
    actioner: (FacetAction) -> Unit,
) {
    item(key = "sort", span = { GridItemSpan(maxLineSpan) }) {
        SortItem(
            sort,
            onClick = { actioner(FacetAction.OnSortClick) },
        )
    }
}


/**
 * Preview data: totalResult 42 makes the bottom bar show. The selected "prix_croissant" sort is
 * the one displayed.
 */
@Composable
@DevicePreviews
private fun FacetScreenPreview() {
    val sorters = listOf(
        Sort(
            SortField("pertinance"),
            "Pertinance",
            isSelected = false
        ),
        Sort(
            SortField("prix_croissant"),
            "Prix croissant",
            isSelected = true
        ),
        Sort(
            SortField("prix_decroissant"),
            "Prix décroissant",
            isSelected = false
        ),
        Sort(
            SortField("a"),
            "Prix décroissant",
            isSelected = false
        ),
        Sort(
            SortField("b"),
            "Prix décroissant",
            isSelected = false
        ),
        Sort(
            SortField("c"),
            "Prix décroissant",
            isSelected = false
        ),
    )
    // Every boolean filter here is marked isRapidAccess, so all six become chips and no toggle
    // rows appear. The two checkbox filters fill the lazy list, keyed "Marque" and "Label
    // Qualité".
    val filters = listOf(
        Filter.CheckboxFilter(
            field = StringSupport("marque"),
            isSelected = true,
            name = "Marque",
            terms = listOf(
                Term(
                    term = FilterTerm("Intermarché"),
                    isSelected = true
                )
            ),
            isAllergoBox = false
        ),
        Filter.CheckboxFilter(
            field = StringSupport("label_qualite"),
            isSelected = false,
            name = "Label Qualité",
            terms = emptyList(),
            isAllergoBox = false,
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = true,
            name = "Bio",
            isRapidAccess = true
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = false,
            name = "Nouveauté",
            isRapidAccess = true
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = false,
            name = "Nouveauté",
            isRapidAccess = true
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = false,
            name = "Nouveauté",
            isRapidAccess = true
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = false,
            name = "Nouveauté",
            isRapidAccess = true
        ),
        Filter.BooleanFilter(
            field = StringSupport(""),
            isSelected = false,
            name = "Nouveauté",
            isRapidAccess = true
        ),
    )

    // The screen runs with its default SnackbarHostState and a no-op actioner, so clicks in the
    // preview do nothing.
    RowPreview {
        FacetScreen(
            facetState = Resource.Success(
                Facet(
                    filters = filters,
                    sorts = sorters,
                    totalResult = 42,
                    isSyncing = false,
                    isDefault = false
                )
            )
        )
    }
}
