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
import com.cysanex.fid.android.design.components.compose.m3.SearchBarVariant
import com.cysanex.fid.android.design.components.compose.m3.searchBar
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.filter.Term
import com.cysanex.fid.android.product.presentation.ui.facet.details.AccountPhoneEvent
import com.cysanex.fid.android.product.presentation.ui.facet.facets.AllergoBoxBanner
import com.cysanex.fid.android.product.presentation.ui.facet.facets.CheckboxItem
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetBottomBar
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetTopBar
import java.util.Locale

@Composable
fun FacetFilterCheckBoxDetailsScreen(
    facet: Facet,
    searchText: String,
    currentFilters: Filter.CheckboxFilter,
    displayAllergenDialogConfirmation: Boolean,
    isUpdating: Boolean,
    isResetEnabled: Boolean,
    actioner: (AccountPhoneEvent) -> Unit,
    snackbarHostState: SnackbarHostState = SnackbarHostState()
) {
    // The dialog is composed above the Scaffold only while the flag is true. Dismissing it sends
    // Empty and confirming sends ConfirmCancelDialog.
    if (displayAllergenDialogConfirmation) {
        ConfirmationDialogComponent(
            DialogData.ConfirmationDialogData(
                title = stringResource(AppR.string.general_information),
                text = stringResource(AppR.string.customer_dialog_text),
                textConfirm = stringResource(
                    AppR.string.general_see
                ),
                textCancel = stringResource(
                    AppR.string.general_cancel
                ),
                onDismiss = { actioner(AccountPhoneEvent.Empty) },
                onConfirm = { actioner(AccountPhoneEvent.ConfirmCancelDialog) }
            )
        )
    }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            FacetTopBar(
                title = currentFilters.name,
                modifier = Modifier.padding(top = 8.dp),
                topBarActions = {
                    actioner(AccountPhoneEvent.SubOrderAction.PrimaryAction("", 0))
                }
            )
        },
        bottomBar = {
            if (facet.resultCount > 0 || currentFilters.hasAllergoBox())
                FacetBottomBar(
                    totalResults = facet.resultCount,
                    isLoading = isUpdating,
                    isResetEnabled = isResetEnabled,
                    onClick = {
                        actioner(AccountPhoneEvent.SubOrderAction.PrimaryAction("reset", facet.resultCount))
                    },
                    onResultClick = {
                        actioner(AccountPhoneEvent.ResultClick)
                    }
                )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = ColorPalette.color62,
    ) {
        // The Scaffold's inner padding keeps the list clear of the top and bottom bars.
        FilterList(
            searchText = searchText,
            modifier = Modifier.padding(it),
            isAllergoBox = currentFilters.hasAllergoBox(),
            filter = currentFilters,
            actioner = actioner
        )
    }
}

@DevicePreviews
@Composable
fun FacetFilterDetailsScreenPreview() {
    oneAppThemeM3 {
        FacetFilterCheckBoxDetailsScreen(
            Facet(
                name = "Exemple",
                filters =
                    listOf(
                        Filter.CheckboxFilter(
                            name = "Exemple",
                            field = "Allegra",
                            category = "Exemple",
                            termList =
                                buildList {
                                    // There are 100 terms and even indices are selected, so 50
                                    // start checked.
                                    repeat(100) {
                                        add(
                                            Term(
                                                name = "Exemple",
                                                termName = "Exemple $it",
                                                coreTermName = "Exemple",
                                                className = "Exemple",
                                                isSelected = it % 2 == 0
                                            )
                                        )
                                    }
                                }
                        )
                    ),
                resultCount = 130
            ),
            searchText = "",
            currentFilters = Filter.CheckboxFilter(
                name = "Le nom",
                field = "field",
                category = "Exemple",
                termList =
                    buildList {
                        // Only currentFilters is listed on screen: 20 terms with 10 selected. The
                        // facet only supplies the 130 shown as the result count.
                        repeat(20) {
                            add(
                                Term(
                                    name = "Exemple",
                                    termName = "Exemple $it",
                                    coreTermName = "Exemple",
                                    className = "Exemple",
                                    isSelected = it % 2 == 0
                                )
                            )
                        }
                    }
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
    actioner: (AccountPhoneEvent) -> Unit,
) {
    // This is sent from composition, so it goes out again every time FilterList recomposes,
    // carrying the full term count rather than the filtered count.
    actioner(
        AccountPhoneEvent.SubOrderAction.PrimaryAction(
            "facets_filters",
            filter.termList.size
        )
    )

    // Terms matching the search text, selected ones first
    val sortedList =
        filter.termList
            .filter {
                // Both sides are lowercased with Locale.ROOT, so matching ignores case and does
                // not change with the device language. An empty search text matches every term,
                // because any string contains "".
                it.termName.lowercase(Locale.ROOT)
                    .contains(searchText.lowercase(Locale.ROOT))
            }
            .sortedByDescending { term -> term.isSelected }

    LazyColumn(
        modifier = modifier.fillMaxHeight(),
    ) {
        // Item order is search bar first, then the terms, then the optional allergen banner last.
        search(onSearchValueChange = {
            actioner(
                AccountPhoneEvent.SubOrderAction.SecondaryAction
            )
        })

        terms(sortedList, filterField = filter.field, actioner = actioner)

        if (isAllergoBox) {
            // Tapping the banner sends the same event as confirming the allergen dialog.
            allergoBox { actioner(AccountPhoneEvent.ConfirmCancelDialog)}
        }

        // This is sent while the lazy list content is being built, after the items are declared.
        actioner(AccountPhoneEvent.SubOrderAction.SecondaryAction)
    }
}


private fun LazyListScope.allergoBox(
    onAllergoboxClick: () -> Unit
) {
    item {
        AllergoBoxBanner(Modifier.padding(16.dp), onClick = onAllergoboxClick)
    }
}


private fun LazyListScope.search(
    onSearchValueChange: (search: String) -> Unit
) {
    item {
        searchBar(
            modifier = Modifier
                .padding(16.dp)
                .border(
                    1.dp, ColorPalette.color7,
                    RoundedCornerShape(4.dp)
                ),
            variant = SearchBarVariant.WHITE,
            placeholder = stringResource(
                AppR.string.general_research_infinitive
            ),
            isError = false,
            onValueChange = onSearchValueChange,
        )
    }
}

/**
 * Opt-in is needed for animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.terms(
    list: List<Term>,
    filterField: String,
    actioner: (AccountPhoneEvent) -> Unit
) {
    // termName is the item key, so it must be unique within the list, or Compose rejects the
    // duplicate key. The stable key also lets animateItemPlacement animate a row moving when its
    // selection changes the sort order.
    items(list, key = { term -> term.termName }) { term ->
        CheckboxItem(
            text = term.termName,
            isChecked = term.isSelected,
            modifier = Modifier.animateItemPlacement(),
            quantity = term.quantity,
            isLoading = false
        ) { _, _ ->
            actioner(
                AccountPhoneEvent.SubOrderAction.PrimaryAction(
                    filterField, term.quantity
                )
            )
        }
    }
}
