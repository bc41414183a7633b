/*
 * Renders the detail screen for one checkbox filter: a scaffold with a top bar, an optional bottom
 * bar, a snackbar host and a lazy list of the filter's terms. The caller supplies all state and
 * receives every user event through the single actioner callback as a FacetDetailsAction, so the
 * screen holds no state of its own. FilterList narrows and orders the terms from searchText and
 * then builds the list from the search, terms and allergoBox LazyListScope extensions. The search
 * text flows out as an action and comes back in as the searchText parameter before filtering
 * applies.
 */
package unnamed

import com.cysanex.fid.android.R as AppR
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.SearchBarVariant
import com.cysanex.fid.android.design.components.compose.m3.SearchBar
import app.filter.FilterSelection
import app.filter.model.FilterTerm
import app.filter.model.StringSupport
import com.cysanex.fid.android.domain.models.product.filter.FilterType
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.Term
import com.cysanex.fid.android.product.presentation.ui.facet.details.FacetDetailsAction
import com.cysanex.fid.android.product.presentation.ui.facet.facets.AllergoBoxBanner
import com.cysanex.fid.android.product.presentation.ui.facet.facets.CheckboxItem
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetBottomBar
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetTopBar
import java.util.Locale

/**
 * The bottom bar appears only when the facet has at least one result or the filter is an allergen
 * box, so a zero-result ordinary filter shows no reset or see-all button.
 */
@Composable
fun FacetFilterCheckBoxDetailsScreen(
    facet: Facet,
    searchText: String,
    currentFilters: Filter.CheckboxFilter,
    displayAllergenDialogConfirmation: Boolean,
    isUpdating: Boolean,
    isResetEnabled: Boolean,
    actioner: (FacetDetailsAction) -> Unit,
    snackbarHostState: SnackbarHostState = SnackbarHostState()
) {
    // The confirmation dialog is composed alongside the scaffold, not in place of it, so the list
    // stays underneath; cancelling sends OnHideAllergenDialogConfirmation and confirming sends
    // OnShowAllergenClicked, leaving the caller to clear the flag.
    if (displayAllergenDialogConfirmation) {
        ConfirmationDialogComponent(
            DialogData.ConfirmationDialogData(
                title = stringResource(AppR.string.general_information),
                message = stringResource(AppR.string.customer_dialog_text),
                confirmationText = stringResource(
                    AppR.string.general_see
                ),
                cancellationText = stringResource(
                    AppR.string.general_cancel
                ),
                onCancellationClick = { actioner(FacetDetailsAction.OnHideAllergenDialogConfirmation) },
                onConfirmationClick = { actioner(FacetDetailsAction.OnShowAllergenClicked) }
            )
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            FacetTopBar(
                title = currentFilters.name,
                modifier = Modifier.padding(top = 8.dp),
                onBackPressed = {
                    actioner(FacetDetailsAction.OnBackClicked)
                }
            )
        },
        bottomBar = {
            if (facet.totalResult > 0 || currentFilters.isAllergoBox)
                FacetBottomBar(
                    productQuantity = facet.totalResult,
                    isLoading = isUpdating,
                    isResetEnabled = isResetEnabled,
                    onResetClick = {
                        actioner(FacetDetailsAction.OnResetFilters)
                    },
                    onClick = {
                        actioner(FacetDetailsAction.OnSeeAllProductsClicked)
                    }
                )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = ColorPalette.color62,
    ) {
        // The scaffold's inner padding is applied to the list so its first and last rows are not
        // drawn under the top or bottom bar.
        FilterList(
            searchText = searchText,
            modifier = Modifier.padding(it),
            isAllergoBox = currentFilters.isAllergoBox,
            filter = currentFilters,
            actioner = actioner
        )
    }
}

/**
 * The list shows the terms of currentFilters, the 20 terms below, not the facet's 100; totalResult
 * of 130 is above zero, so the bottom bar is visible.
 */
@DevicePreviews
@Composable
fun FacetFilterDetailsScreenPreview() {
    oneAppThemeM3 {
        FacetFilterCheckBoxDetailsScreen(
            Facet(
                filters =
                    listOf(
                        Filter.CheckboxFilter(
                            field = StringSupport("Allegra"),
                            isSelected = false,
                            name = "Exemple",
                            terms =
                                buildList {
                                    // Even indices are selected, so 50 of these 100 terms start
                                    // checked.
                                    repeat(100) {
                                        add(
                                            Term(
                                                term = FilterTerm("Exemple $it"),
                                                isSelected = it % 2 == 0
                                            )
                                        )
                                    }
                                },
                            isAllergoBox = false
                        )
                    ),
                sorts = emptyList(),
                totalResult = 130,
                isSyncing = false,
                isDefault = false
            ),
            searchText = "",
            currentFilters = Filter.CheckboxFilter(
                field = StringSupport("field"),
                isSelected = false,
                name = "Le nom",
                terms =
                    buildList {
                        // Indices 0, 2, …, 18 are selected, so after sorting these 10 rows appear
                        // first, followed by the 10 odd ones in their original order.
                        repeat(20) {
                            add(
                                Term(
                                    term = FilterTerm("Exemple $it"),
                                    isSelected = it % 2 == 0
                                )
                            )
                        }
                    },
                isAllergoBox = false
            ),
            displayAllergenDialogConfirmation = false,
            isUpdating = false,
            isResetEnabled = false,
            actioner = {},
            snackbarHostState = remember { SnackbarHostState() })
    }
}

@Composable
private fun FilterList(
    searchText: String,
    modifier: Modifier,
    isAllergoBox: Boolean,
    filter: Filter.CheckboxFilter,
    actioner: (FacetDetailsAction) -> Unit,
) {
    // This call runs directly in composition, so StartTrace, carrying the unfiltered term count,
    // is sent again on every recomposition of FilterList.
    actioner(
        FacetDetailsAction.TraceAction.StartTrace(
            "facets_filters",
            filter.terms.size
        )
    )

    // Terms matching the search text, selected ones first
    val sortedList =
        filter.terms
            .filter {
                // Both sides are lowercased with Locale.ROOT so matching ignores case the same way
                // on every device locale; for example "Exemple 3" matches "EXEMPLE". An empty
                // search matches every term because every string contains the empty string.
                it.term.value.lowercase(Locale.ROOT)
                    .contains(searchText.lowercase(Locale.ROOT))
            }
            .sortedByDescending { term -> term.isSelected }

    // Sorting on a Boolean descending puts true before false, and the sort is stable, so terms
    // keep their original relative order within the selected and unselected groups.
    LazyColumn(
        modifier = modifier.fillMaxHeight(),
    ) {
        // The search bar is the first list item, so it scrolls away with the terms. Its text is
        // only forwarded as an action; the list changes once the caller passes the new value back
        // as searchText.
        search(onSearchValueChange = {
            actioner(
                FacetDetailsAction.OnSearchValueChanged(it)
            )
        })

        // The filter's field is passed down so each row can build a selection naming the filter it
        // belongs to.
        terms(sortedList, filterField = filter.field.value, actioner = actioner)

        // Added after the terms, the banner is always the last row and appears only for
        // allergen-box filters.
        if (isAllergoBox) {
            allergoBox { actioner(FacetDetailsAction.OnShowAllergenDialogConfirmation)}
        }

        // StopTrace is sent from inside the list's content block, after every item has been
        // declared.
        actioner(FacetDetailsAction.TraceAction.StopTrace)
    }
}


/**
 * Adds the allergen banner as one padded list item whose click is forwarded unchanged.
 */
private fun LazyListScope.allergoBox(
    onAllergoboxClick: () -> Unit
) {
    item {
        AllergoBoxBanner(Modifier.padding(16.dp), onClick = onAllergoboxClick)
    }
}


/**
 * Adds the search bar as a single item with a one-dp rounded border and a localized hint.
 */
private fun LazyListScope.search(
    onSearchValueChange: (search: String) -> Unit
) {
    item {
        SearchBar(
            modifier = Modifier
                .padding(16.dp)
                .border(
                    1.dp, ColorPalette.color7,
                    RoundedCornerShape(4.dp)
                ),
            variant = SearchBarVariant.WHITE,
            hint = stringResource(
                AppR.string.general_research_infinitive
            ),
            onValueChange = onSearchValueChange,
        )
    }
}

/**
 * Adds one checkbox row per term, in the order given, with no loader shown on any row.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.terms(
    list: List<Term>,
    filterField: String,
    actioner: (FacetDetailsAction) -> Unit
) {
    // The term is the item key, so it must be unique within the list, or Compose rejects the
    // duplicate key. The stable key also lets animateItemPlacement animate a row moving when its
    // selection changes the sort order.
    items(list, key = { term -> term.term.value }) { term ->
        CheckboxItem(
            name = term.term.value,
            checked = term.isSelected,
            modifier = Modifier.animateItem(),
            count = term.count,
            showLoader = false
        ) {
            // A click sends a FilterSelection holding only this row's term, typed CHECKBOX, and
            // what that selection does is decided by whoever handles OnFilterClicked.
            actioner(
                FacetDetailsAction.OnFilterClicked(
                    FilterSelection(StringSupport(filterField), listOf(term.term), FilterType.CHECKBOX)
                )
            )
        }
    }
}
