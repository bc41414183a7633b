/*
 * Renders a product listing page as one scrolling list built from a feed of mixed item kinds:
 * product cards, flagship and butterfly ad formats, lucky-cart banners and section headers.
 * PlpComponentStateless owns only the scroll state and the loading-more visuals. It hands the feed
 * and every callback to the plpItems list extension, which turns each feed entry into its row and
 * forwards user actions with the entry's data and its list index. Paging is driven from inside the
 * list: composing the final row calls onLoadMore, and the caller shows progress by setting
 * isLoadingMore.
 */
package com.cysanex.fid.android.design.components.compose.plp

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.onead.ButterFlyComponent
import com.cysanex.fid.android.design.components.compose.onead.FlagShipComponent
import com.cysanex.fid.android.design.components.compose.onead.LuckyCartComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.xs.pickOffer
import com.cysanex.fid.android.design.components.compose.productcards.newproductcards.NewProductCardSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import plpmodel.toProduct

/**
 * Holds no feed data of its own, so every change the screen shows comes from the caller passing
 * new products or a new isLoadingMore value.
 */
@Composable
fun PlpComponentStateless(
    modifier: Modifier = Modifier,
    products: List<FeedItem>,
    plpType: PlpType,
    isLoadingMore: Boolean,
    onLoadMore: (idx: Int) -> Unit = {},
    showMixingBottomSheet: (PlpItemData, PromoType) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    onMixingAcceptClick: (PlpItemData) -> Unit,
    oneAdCellDisplayingSP: (String) -> Unit,
    onCardClick: (plpItemData: PlpItemData, idx: Int) -> Unit,
    onFavoriteClick: (plpItemData: PlpItemData, idx: Int) -> Unit,
    onAddToCartClick: (plpItemData: PlpItemData, idx: Int) -> Unit,
    onAddToCartClickWithQuantity: (plpItemData: PlpItemData, quantity: Int, idx: Int) -> Unit = { _, _, _ -> },
    oneAddClickTracking: (OneAdFormatRendering, String, String, String, String) -> Unit,
    oneAdCellDisplaying: (MarketingItemData, Int) -> Unit,
    onOneAdProductSelectedCallback: (PlpButterflyItemData, Int) -> Unit,
    onLuckyCartBannerClickCallback: (FeedItem.LuckyCartBannerDetailsModel) -> Unit,
    onLuckyCartBannerDisplayed: (String) -> Unit,
    plpLoadingComponent: @Composable () -> Unit = {
        PlpLoadingPreview()
    },
) {
    // The list state is remembered across recompositions, so the scroll position survives when the
    // products list grows after a page load.
    val state = rememberLazyListState()
    // The caller's modifier sizes this Box rather than the list, so the list and the shimmer
    // overlay share the same bounds.
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The list uses a fresh Modifier to fill the Box. Any padding or click behaviour in the
        // caller's modifier is applied to the Box only.
        LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
            plpItems(
                plpType = plpType,
                products = products,
                onLoadMore = onLoadMore,
                oneAdCellDisplaying = oneAdCellDisplaying,
                oneAdCellDisplayingSP = oneAdCellDisplayingSP,
                onProductSelectedCallback = onOneAdProductSelectedCallback,
                onAddToCartClick = onAddToCartClick,
                onAddToCartClickWithQuantity = onAddToCartClickWithQuantity,
                onCardClick = onCardClick,
                onFavoriteClick = onFavoriteClick,
                onMixingClick = showMixingBottomSheet,
                onMixingAcceptClick = onMixingAcceptClick,
                onMixingDismissClick = onMixingDismissClick,
                oneAddClickTracking = oneAddClickTracking,
                onLuckyCartBannerClickCallback = onLuckyCartBannerClickCallback,
                onLuckyCartBannerDisplayed = onLuckyCartBannerDisplayed
            )
            // The loading row is added after all feed rows under a fixed key, so it always sits at
            // the bottom and keeps its identity while loading lasts.
            if (isLoadingMore) {
                item(key = "LoadingMoreIndicator") {
                    plpLoadingComponent()
                }
            }
        }
        // Declared after the LazyColumn inside the Box, so this shimmer Spacer is drawn over the
        // whole list, dimming it with a translucent black mask while the next page loads.
        if (isLoadingMore) {
            Spacer(modifier = Modifier
                .fillMaxSize()
                .dsShimmer(
                    enabled = true,
                    highlightColor = ColorPalette.getColor52(),
                    maskColor = Color(0x30000000),
                )
            )
        }
    }
}

/**
 * Preview of the plain search listing, wrapped in the app's Material 3 theme.
 */
@Composable
@DevicePreviews
private fun PlpComponentStatelessPreview() {
    oneAppThemeM3 {
        StatelessSearchPreview()
    }
}

/**
 * Preview of the search listing with promotional content mixed in.
 */
@Composable
@DevicePreviews
private fun PlpComponentStatelessWithMarketingPreview() {
    oneAppThemeM3 {
        StatelessSearchWithPromoPreview()
    }
}

/**
 * Emits one lazy row per feed entry, keyed by index and product id. Only product cards receive the
 * modifier passed in; the other row kinds use their own. Product cards report add-to-cart through
 * onAddToCartClickWithQuantity, while flagship and butterfly rows use onAddToCartClick.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.plpItems(
    modifier: Modifier = Modifier,
    plpType: PlpType,
    products: List<FeedItem>,
    onLoadMore: (idx: Int) -> Unit = {},
    oneAdCellDisplaying: (MarketingItemData, Int) -> Unit,
    oneAdCellDisplayingSP: (String) -> Unit,
    onProductSelectedCallback: (PlpButterflyItemData, Int) -> Unit,
    onAddToCartClick: (plpItemData: PlpItemData, idx: Int) -> Unit,
    onAddToCartClickWithQuantity: (plpItemData: PlpItemData, quantity: Int, idx: Int) -> Unit = { _, _, _ -> },
    onCardClick: (plpItemData: PlpItemData, idx: Int) -> Unit,
    onFavoriteClick: (plpItemData: PlpItemData, idx: Int) -> Unit,
    onMixingClick: (plpItemData: PlpItemData, promoType:PromoType) -> Unit,
    onMixingAcceptClick: (PlpItemData) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    oneAddClickTracking: (OneAdFormatRendering, String, String, String, String) -> Unit,
    onLuckyCartBannerClickCallback: (FeedItem.LuckyCartBannerDetailsModel) -> Unit,
    onLuckyCartBannerDisplayed: (String) -> Unit,
) {
    // The key is the index, a dash, then the product id, e.g. index 3 with id "A12" gives "3-A12".
    // With no id, the text "null" is appended. The index prefix keeps rows that share an id apart.
    items(key = { idx -> "$idx-${products[idx].toProduct()?.productPlp?.id}" }, count = products.size) { idx ->
        val product = products[idx]
        // Reaching the last item asks for the next page
        if (idx >= products.size - 1) {
            // This runs during composition, so it fires each time the last row is composed, not
            // once per page. Callers must accept repeated calls with the same index. With ten
            // items, row 9 triggers it and passes 9.
            onLoadMore.invoke(idx)
        }
        // Each branch picks the composable for one feed kind. Any kind not listed falls to the
        // empty branch and shows only a divider.
        when (product) {
            is FeedItem.ProductModel2 -> {
                // The card's callbacks capture this itemData and idx, so every action reports the
                // entry that was composed for this row.
                val itemData = product.plpItemData
                val productItem = itemData.productPlp
                // Sizing and reorder animation for product cards build on the modifier given to
                // plpItems.
                NewProductCardSComponent(
                    modifier = modifier.animateItemPlacement().fillMaxSize(),
                    productPlp = productItem,
                    plpType = plpType,
                    isSponsored = itemData.isCriteoSponsored,
                    quantity = itemData.quantity,
                    maxQuantity = itemData.maxQuantity,
                    priceDiscountAmount = itemData.priceDiscountAmount,
                    priceLoyaltyAmount = itemData.priceLoyaltyAmount,
                    isInFavorite = itemData.isInShoppingList,
                    isSyncingInShoppingList = itemData.isSyncingInShoppingList,
                    isSyncingInBasket = itemData.isSyncingInBasket,
                    isInMixedPromotion = itemData.isInMixedPromotion,
                    onCardClick = {
                        if (productItem.pickOffer() != null) {
                            // A card tap is forwarded only when pickOffer finds an offer for the
                            // product; with none, the tap is ignored.
                            onCardClick(itemData, idx)
                        }
                    },
                    onAddToCartClick = { quantity -> onAddToCartClickWithQuantity(itemData, quantity, idx) },
                    onAddToFavoritesClick = { onFavoriteClick(itemData, idx) },
                    onMixingClick = { promoType -> onMixingClick(itemData, promoType) },
                    onMixingAcceptClick = { onMixingAcceptClick(itemData) },
                    onMixingDismissClick = { onMixingDismissClick(itemData) },
                    oneAdCellDisplayingSP = oneAdCellDisplayingSP
                )
            }
            is FeedItem.FlagshipModel -> {
                // Flagship rows get the whole feed entry and the raw list callbacks, so the
                // component itself supplies the item data and index for clicks.
                FlagShipComponent(modifier = Modifier.animateItemPlacement(),
                    plpType = plpType,
                    flagshipItemData = product,
                    onMixingClick = { plpItemData, promoType -> onMixingClick(plpItemData, promoType) },
                    onProductClicked = onCardClick,
                    onAddToFavoriteClicked = onFavoriteClick,
                    onAddToCartClicked = onAddToCartClick,
                    oneAddClickTracking = oneAddClickTracking,
                    oneAdCellDisplaying = oneAdCellDisplaying)
            }
            is FeedItem.ButterFlyModel -> {
                // Same wiring as the flagship row, plus onProductSelectedCallback for selections
                // made inside the butterfly format.
                ButterFlyComponent(modifier = Modifier.animateItemPlacement(),
                    plpType = plpType,
                    butterflyItemData = product,
                    onMixingClick = { plpItemData, promoType -> onMixingClick(plpItemData, promoType) },
                    onProductClicked = onCardClick,
                    onAddToFavoriteClicked = onFavoriteClick,
                    onAddToCartClicked = onAddToCartClick,
                    oneAddClickTracking = oneAddClickTracking,
                    oneAdCellDisplaying = oneAdCellDisplaying,
                    onProductSelectedCallback = onProductSelectedCallback)
            }
            is FeedItem.LuckyCartBannerDetailsModel -> {
                // The banner reports its own display and click through the two lucky-cart
                // callbacks.
                LuckyCartComponent(modifier = Modifier.animateItemPlacement(),
                    item = product,
                    onLuckyCartBannerDisplayed = onLuckyCartBannerDisplayed,
                    onLuckyCartBannerClickCallback = onLuckyCartBannerClickCallback)
            }
            is FeedItem.ProductHeaderModel -> {
                // Headers take a plain Modifier, so unlike the other rows they are not animated
                // when placement changes.
                PlpHeader(modifier = Modifier, title = product.textCategory, nbrResult = product.count)
            }
            else -> {}
        }
        // A divider follows every feed row, including rows that hit the empty branch, but not the
        // loading row.
        Divider(color = ColorPalette.getColor19())
    }
}
