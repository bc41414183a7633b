/*
 * Lays out search content as one animated lazy column: an optional search-with-list button, a
 * header, one row per suggestion and an optional two-column grid of product cards. Each section is
 * a private LazyListScope extension that adds its own items, and they are called in a fixed order,
 * so the button stays on top and products come last. Which sections appear depends on the two
 * flags and the suggestion type. The caller's callbacks are passed down unchanged to each row or
 * card, and no state is kept here.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.shared.extension.applyClickable

import app.plp.model.PlpItemData
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ProductSearch(
    isLoading: Boolean,
    products: List<PlpItemData>,
    suggestionType: SuggestionType,
    suggestions: List<SuggestionModel>,
    isSearchPanelEnabled: Boolean,
    isSearchWithListEnabled: Boolean,
    onSuggestionClick: (SuggestionModel) -> Unit = {},
    onClearClick: () -> Unit = {},
    onSearchWithListClick: () -> Unit = {},
    onAddToCartClick: (Int, PlpItemData) -> Unit = { _, _ -> },
    onProductClick: (Int, PlpItemData) -> Unit = { _, _ -> }
) {
    // animateContentSize smooths the height change when sections appear or vanish as the type or
    // lists change.
    LazyColumn(modifier = Modifier.animateContentSize()) {
        // The button needs a type other than SUGGESTION, while the product panel below needs
        // SUGGESTION, so the two are never shown together. For example, SUGGESTION with both flags
        // true gives header, suggestions and products but no button.
        if (isSearchWithListEnabled && suggestionType != SuggestionType.SUGGESTION) {
            searchWithListButton(onSearchWithListClick)
        }
        // The header is added in every case, whatever the flags.
        header(suggestionType, onClearClick)
        suggestions(isLoading, suggestions, onSuggestionClick)
        // The product panel is only shown alongside live suggestions.
        if (isSearchPanelEnabled && suggestionType == SuggestionType.SUGGESTION) {
            products(isLoading, products, onAddToCartClick, onProductClick)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.searchWithListButton(onSearchWithListClick: () -> Unit) {
    // animateItem lets this row animate its placement when the items around it change.
    item {
        SearchWithListButton(
            modifier = Modifier
                .animateItem()
                .padding(horizontal = 20.dp, vertical = 8.dp),
            onClick = onSearchWithListClick
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.header(suggestionType: SuggestionType, onClearClick: () -> Unit) {
    // The suggestion type and clear callback go straight to the header, which decides what to show
    // for them.
    item {
        ProductSearchListHeader(
            suggestionType,
            modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .padding(20.dp),
            onClearClick
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
private fun LazyListScope.products(
    isLoading: Boolean,
    products: List<PlpItemData>,
    onAddToCartClick: (Int, PlpItemData) -> Unit,
    onProductClick: (Int, PlpItemData) -> Unit
) {
    // The whole grid is a single lazy item, so every card is composed at once rather than on
    // scroll.
    item {
        // With at most two per row and each card at half width, five products give three rows, and
        // the last card sits alone on the left because of Arrangement.Start.
        FlowRow(
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 2
        ) {
            // The index i is the product's position in the given list and is reported with the
            // item through onCardClick and onAddClick.
            products.forEachIndexed { i, productItem ->
                ProductCardSComponent(
                    product = productItem.productPlp,
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .border(0.5.dp, ColorPalette.border)
                        .applyClickable(
                            isLoading = isLoading,
                            onClick = { }
                        ),
                    quantity = productItem.quantity,
                    isSyncingInBasket = productItem.isSyncingInBasket,
                    onCardClick = {
                        onProductClick(i, productItem)
                    },
                    onAddClick = {
                        onAddToCartClick(i, productItem)
                    }
                )
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.suggestions(
    isLoading: Boolean,
    suggestionList: List<SuggestionModel>,
    onClick: (SuggestionModel) -> Unit
) {
    // Adds one lazy item per suggestion; an empty list adds nothing, leaving the header alone.
    items(suggestionList) { suggestion ->
        SuggestionComponent(
            suggestion = suggestion,
            modifier = Modifier
                .animateItem()
                .clickable {
                    // The tapped suggestion model itself is passed back, not its index.
                    onClick(suggestion)
                }
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .applyClickable(
                    isLoading = isLoading,
                    onClick = { }
                )
        )
    }
}

@Preview
@Composable
private fun ProductSearchPreview() {
    RowPreview {
        // With type SUGGESTION the button stays hidden despite its flag, and the empty lists leave
        // the header above an empty product grid.
        ProductSearch(
            isLoading = false,
            products = emptyList(),
            suggestionType = SuggestionType.SUGGESTION,
            suggestions = emptyList(),
            isSearchPanelEnabled = true,
            isSearchWithListEnabled = true
        )
    }
}
