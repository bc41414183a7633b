/*
 * Adds a product list's rows to the caller's LazyListScope, so a screen can put its own content
 * above and below the products in the same scroll. The top, loading and bottom rows use fixed
 * keys, and the product rows between them are identified by position. Products go to
 * PlpProductRow, whose lambdas are wrapped here to add the row index; lucky-cart banners go to
 * LuckyCartComponent as they are.
 */
package com.cysanex.fid.android.design.components.compose.plp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.onead.LuckyCartComponent
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import app.plp.model.FeedItem as ProductListElementModel

/**
 * Product rows between a top and a bottom item: the top item, one row per product (a divider under
 * each), the loading row while the next page loads, then the bottom item. Reaching the last product
 * asks for the next page while there is more.
 */
fun LazyListScope.plpItemsWithTopAndBottom(
    products: List<ProductListElementModel>,
    plpType: PlpType,
    isLoading: Boolean,
    hasMore: Boolean,
    isEmpty: Boolean,
    onLoadMore: (Int) -> Unit,
    showMixingBottomSheet: (PlpItemData, PromoType?) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    onMixingAcceptClick: (PlpItemData) -> Unit,
    oneAdCellDisplayingSP: (String) -> Unit,
    onCardTap: (PlpItemData, Int) -> Unit,
    onFavoriteClick: (PlpItemData, Int) -> Unit,
    onAddToCartClick: (PlpItemData, Int, Int) -> Unit,
    oneAdClicking: (OneAdFormatRendering?, String?, String?, String?, String?) -> Unit,
    oneAdCellDisplaying: (MarketingItemData?, Int) -> Unit,
    onOneAdProductSelectedCallback: (PlpButterflyItemData, Int) -> Unit,
    onLuckyCartBannerClickCallback: (ProductListElementModel.LuckyCartBannerDetailsModel) -> Unit,
    onLuckyCartBannerDisplayed: (String) -> Unit,
    onSubstituteClick: (PlpItemData) -> Unit,
    onAuchanDotFiClick: (() -> Unit)?,
    plpLoadingComponent: @Composable () -> Unit,
    topItem: @Composable () -> Unit,
    bottomItem: @Composable () -> Unit,
) {
    // The top item is emitted even when products is empty.
    item(key = "PlpTopItem") { topItem() }
    // No key is given, so product rows are identified by their position between the keyed top and
    // bottom items.
    items(count = products.size) { idx ->
        if (hasMore && !isLoading && idx >= products.size - 1) {
            // This fires while the last row is composed, and only when hasMore is true and no load
            // is running. For example, with 20 products idx 19 calls onLoadMore(19), and it won't
            // fire again until isLoading turns false.
            onLoadMore(idx)
        }
        // Any other FeedItem kind draws nothing but still gets a divider.
        when (val product = products[idx]) {
            is ProductListElementModel.ProductModel -> {
                // The row draws from the element's PlpItemData, not from the FeedItem itself.
                val item = product.plpItemData
                // The quantity comes before the index in onAddToCartClick. A sponsored row reports
                // its product's GTIN value when displayed.
                PlpProductRow(
                    item = item,
                    plpType = plpType,
                    onClick = { onCardTap(item, idx) },
                    onAddToCart = { quantity -> onAddToCartClick(item, quantity, idx) },
                    onFavoriteClick = { onFavoriteClick(item, idx) },
                    onPromoClick = { promoType -> showMixingBottomSheet(item, promoType) },
                    onDisplayed = { oneAdCellDisplayingSP(item.productPlp.gtin.value) },
                )
            }

            is ProductListElementModel.LuckyCartBannerDetailsModel -> LuckyCartComponent(
                modifier = Modifier.fillMaxWidth(),
                luckyCartBannerDetailsModel = product,
                onLuckyCartBannerDisplayed = onLuckyCartBannerDisplayed,
                onClicked = { onLuckyCartBannerClickCallback(product) },
            )

            else -> {}
        }
        // Each element's slot ends with a divider, including the last product before the loading
        // or bottom item.
        Divider(color = ColorPalette.getColor19())
    }
    // Added after the products, so the loading row sits between the last product and the bottom
    // item.
    if (isLoading) {
        // A fixed key keeps this row's identity apart from the position-keyed product rows.
        item(key = "PlpLoadingItem") { plpLoadingComponent() }
    }
    // The bottom item is always last, after the loading row when one is shown.
    item(key = "PlpBottomItem") { bottomItem() }
}
