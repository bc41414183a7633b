/*
 * Renders grouped product recommendations as a two-column lazy grid. The grid opens with an
 * optional warning banner listing missing keywords, then gives each group a header with its count,
 * its product cards two per row, and a "See More" button. Product clicks report a position in the
 * flattened list of all groups rather than within one group. The private LazyGridScope helpers
 * build the full-width rows through fullWidthItem. A preview groups sample products by the promo
 * type of their first discount.
 */
package com.cysanex.fid.android.product.presentation.ui.list.recommendationlist

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.StatusStyle
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.ProductCardPreviewProvider
import com.cysanex.fid.android.design.theme.carrefourTypography
import com.cysanex.fid.android.design.theme.subtitleStyleRegular
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.shared.util.capitalize

@Composable
fun RecommendationList(groupedProducts: Map<String, List<PlpItemData>>, missingKeywords: Set<String> = emptySet(), onModifySearchClick: () -> Unit = {}, onSeeMoreClick: (String) -> Unit = {}, onProductClick: (Int, PlpItemData) -> Unit = { _, _ -> }, onAddToCartClick: (Int, PlpItemData) -> Unit = { _, _ -> }) {
    // Flattened in the map's iteration order and kept across recompositions until a different
    // groupedProducts instance arrives, so the global indices stay consistent with the rendered
    // order.
    val allProducts = remember(groupedProducts) { groupedProducts.values.flatten() }
    LazyVerticalGrid(columns = GridCells.Fixed(2)) {
        // The banner is added only when at least one keyword is missing, so an empty set produces
        // no extra row.
        if (missingKeywords.isNotEmpty()) {
            missingKeywordsItem(missingKeywords, onModifySearchClick)
        }
        // Rows appear in map iteration order, the same order used to build allProducts.
        groupedProducts.forEach { (group, products) ->
            headerItem(group, products.size)
            items(products.size) { index ->
                val product = products[index]
                // Convert group-specific index to global list index
                val globalIndex = allProducts.indexOf(product)
                RecommendationProductCard(
                    modifier = Modifier
                        .fillMaxWidth(0.5f)
                        .border(0.5.dp, ColorPalette.color19),
                    item = product,
                    onProductClick = { onProductClick(globalIndex, product) },
                    onAddToCartClick = { onAddToCartClick(globalIndex, product) }
                )
            }

            // The group key is passed back so the caller knows which group to expand.
            footerItem(onMoreClick = { onSeeMoreClick(group) })
        }
    }
}

@Preview
@Composable
fun RecommendedListPreview(@PreviewParameter(ProductCardPreviewProvider::class) products: List<PlpItemData>) {
    RowPreview {
        val keywords = emptySet<String>()
        // The key is the name of the first discount's promo type on the first offer. A product
        // with no discount yields the string "null" and lands in a group of that name. first()
        // throws if a product has no offers.
        val grouped = products.groupBy { item -> item.productPlp.offers.first().discounts.firstOrNull()?.promoType?.name.toString() }
        RecommendationList(grouped, keywords)
    }
}

private fun LazyGridScope.missingKeywordsItem(missingKeywords: Set<String>, onModifySearchClick: () -> Unit) {
    fullWidthItem {
        // The plural form is picked from the number of missing keywords, and no format arguments
        // are supplied.
        val title = pluralStringResource(
            id = AppR.string.search_with_list_result_not_found_for_keywords,
            count = missingKeywords.size,
            formatArgs = *arrayOf<Any>()
        )
        // The keywords are joined in set iteration order, so {"milk","eggs"} becomes "milk, eggs".
        val subtitle = missingKeywords.joinToString(", ")
        NotificationStaticBannerComponent(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), config = NotificationConfig(
            title = title,
            subTitle = subtitle,
            hasClose = false,
            actionText = stringResource(id = AppR.string.search_with_list_result_empty_retry),
            onAction = onModifySearchClick,
        ), style = StatusStyle.WarningStatus(AppR.color.ds_grey_white)
        )
    }
}

private fun  LazyGridScope.headerItem(title: String, count: Int) {
    fullWidthItem {
        Text(
            text = "${title.capitalize()} ($count)",
            modifier = Modifier
                .padding(start = 8.dp)
                .padding(vertical = 8.dp),
            color = colorResource(AppR.color.ds_cod_gray),
            fontSize = 16.sp,
            style = carrefourTypography.subtitleStyleRegular()
        )
    }
}

private fun LazyGridScope.footerItem(onMoreClick: () -> Unit) {
    fullWidthItem {

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            Button(onClick = onMoreClick) {
                Text(
                    text = "See More",
                )
            }
        }
    }
}

/**
 * Convenience wrapper function for readability
 *
 * @param content The composable content for the grid item.
 */
private fun LazyGridScope.fullWidthItem(
    content: @Composable LazyGridItemScope.() -> Unit
) {
    // With GridCells.Fixed(2), maxLineSpan is 2, so the item fills a whole row. This forces each
    // group's first product card to start on a fresh row instead of sharing one with the previous
    // group.
    item(
        span = { GridItemSpan(this.maxLineSpan) },
        content = content
    )
}
