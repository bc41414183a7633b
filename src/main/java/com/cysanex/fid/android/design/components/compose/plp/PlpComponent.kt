/*
 * Renders a paged product list in one LazyColumn and turns each row's taps into the caller's
 * callbacks, adding the row index, analytics and tracking beacons where they are needed.
 * PlpComponent walks the items by index and picks a row by each element's runtime type. It hands
 * products to PlpProductRow, which draws one product and reports taps, quantity changes, promo
 * taps and sponsored display back only through lambdas. No list state lives here beyond the scroll
 * position: quantities, shopping-list flags and sync flags all come from each PlpItemData, so the
 * caller has to pass a new list to change what is shown.
 */
package com.cysanex.fid.android.design.components.compose.plp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics
import com.cysanex.fid.android.design.components.compose.add_to_cart.BasketAddToCartComponent
import com.cysanex.fid.android.design.components.compose.onead.LuckyCartComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.BrandNameComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.PromoLabelSComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.luckycart.LuckyCartBannerDetails
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.plp.CategoryHeader
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.shared.extension.formatAmount
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import unnamed.PlpLoadingIndicatorComponent

/**
 * Product list page: one row per list element (product, category header, lucky-cart banner), a
 * divider under each, and a loading row at the end while the next page loads. Reaching the last
 * row asks for the next page through [onLoadMore].
 */
@Composable
fun PlpComponent(
    modifier: Modifier = Modifier,
    analytics: ProductPlpAnalytics,
    plpType: PlpType,
    source: ProductListSource,
    items: List<ProductListElement>,
    onLoadMore: (index: Int) -> Unit,
    isLoadingMore: Boolean,
    showMixingBottomSheet: (PlpItemData, PromoType?) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    onShoppingListButtonPressed: (PlpItemData) -> Unit,
    onAddToCartClick: (PlpItemData, Int) -> Unit,
    onAddToCartClickWithQuantity: (PlpItemData, Int) -> Unit,
    onShowProductDetails: (OfferIdentifier, Boolean) -> Unit,
    onSendOneAdTracking: (String?) -> Unit,
    onProductSelectedCallback: (PlpButterflyItemData, Int) -> Unit,
    oneAdClick: (OneAdFormatRendering) -> Unit,
    onSendOneAdClickTracking: (String?) -> Unit,
    onLuckyCartNavigation: (String?) -> Unit,
    loadingContent: @Composable () -> Unit = { PlpLoadingIndicatorComponent() },
) {
    // Remembered so the scroll position survives recomposition. It is not exposed, so callers
    // can't scroll this list themselves.
    val state = rememberLazyListState()
    // fillMaxSize is chained after the caller's modifier, so the list always takes all the space
    // it is given.
    LazyColumn(modifier = modifier.fillMaxSize(), state = state) {
        // No key is given, so rows are identified by position; an element inserted above shifts
        // the identity of every row below it.
        items(count = items.size) { idx ->
            if (idx >= items.size - 1) {
                // This runs during composition of the last row and passes that row's index. For
                // example, with 20 items only idx 19 meets idx >= 19, and it fires again whenever
                // that row is composed again. An empty list composes no rows, so it never fires.
                onLoadMore(idx)
            }
            // A product tap needs a first offer. With none, the handler returns before analytics,
            // the click beacon and navigation, so the tap does nothing. Element types not listed
            // below draw nothing but still get a divider.
            when (val item = items[idx]) {
                is PlpItemData -> PlpProductRow(
                    item = item,
                    plpType = plpType,
                    onClick = {
                        val offer = item.productPlp.offers.firstOrNull() ?: return@PlpProductRow
                        analytics.sendEventAddToWishlist(item.productPlp, idx, source)
                        item.productPlp.criteoProduct?.onClickBeacon?.let(onSendOneAdClickTracking)
                        onShowProductDetails(offer.id, false)
                    },
                    onAddToCart = { quantity ->
                        if (item.quantity == 0) {
                            // This is the first add, when the item is not yet in the basket. It
                            // passes the row index, not the quantity chosen in the component.
                            onAddToCartClick(item, idx)
                        } else {
                            // The item is already in the basket, so the new quantity from
                            // BasketAddToCartComponent is passed instead of the index.
                            onAddToCartClickWithQuantity(item, quantity)
                        }
                    },
                    onFavoriteClick = { onShoppingListButtonPressed(item) },
                    onPromoClick = { promoType -> showMixingBottomSheet(item, promoType) },
                    onDisplayed = { onSendOneAdTracking(item.productPlp.criteoProduct?.onViewBeacon) },
                )

                is CategoryHeader -> PlpHeader(label = item.label, quantity = item.count)

                is LuckyCartBannerDetails -> LuckyCartComponent(
                    modifier = Modifier.fillMaxWidth(),
                    luckyCartBannerDetailsModel = FeedItem.LuckyCartBannerDetailsModel(
                        id = idx,
                        imageUrl = item.imageUrl,
                        name = item.name,
                        query = item.query,
                        trackingUrl = item.trackingUrl,
                    ),
                    onLuckyCartBannerDisplayed = {},
                    onClicked = {
                        onSendOneAdClickTracking(item.trackingUrl)
                        onLuckyCartNavigation(item.query)
                    },
                )

                else -> {}
            }
            // The divider sits inside each element's slot, so every element gets one, including
            // the last and any unhandled type.
            Divider(color = ColorPalette.getColor19())
        }
        // Added after all element rows, so the loading row always comes last.
        if (isLoadingMore) {
            // A fixed key keeps this row's identity apart from the position-keyed element rows.
            item(key = "LoadingMoreIndicator") {
                // Defaults to PlpLoadingIndicatorComponent, but callers can swap in their own
                // content.
                loadingContent()
            }
        }
    }
}

/**
 * One product: picture, brand and name, promotions (a mixed one opens the mixing sheet), price,
 * shopping-list toggle and basket quantity. A sponsored product reports its view beacon.
 */
@Composable
internal fun PlpProductRow(
    item: PlpItemData,
    plpType: PlpType,
    onClick: () -> Unit,
    onAddToCart: (Int) -> Unit,
    onFavoriteClick: () -> Unit,
    onPromoClick: (PromoType) -> Unit,
    onDisplayed: () -> Unit,
) {
    // PlpProductRow is also used by plpItemsWithTopAndBottom. It reads everything from item and
    // reports through its lambdas, keeping no state of its own.
    val product = item.productPlp
    // Only the first offer is used, for its availability, promotions, origin and price.
    val offer = product.offers.firstOrNull()
    // With no offer this compares null to AVAILABLE and is false, so the basket button is hidden.
    val isAvailable = offer?.availability == OfferAvailability.AVAILABLE
    // Only sponsored rows report being displayed; other rows never call onDisplayed.
    if (item.isCriteoSponsored) {
        // Keyed on product, so the callback runs once when the row enters composition and again
        // only if the product changes or the row leaves and comes back.
        LaunchedEffect(product) {
            // PlpComponent sends the view beacon from here, and plpItemsWithTopAndBottom sends the
            // GTIN value.
            onDisplayed()
        }
    }
    // clickable comes before padding, so the 16dp padding is part of the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
    ) {
        // Shows the first small picture. The path is null when there is no small picture list or
        // it is empty.
        GlideImage(
            imageModel = { product.pictures[PictureSize.Small]?.firstOrNull()?.path },
            modifier = Modifier.size(96.dp),
            imageOptions = ImageOptions(contentScale = ContentScale.Fit),
        )
        // Promotions, brand and name, price and controls stack in this column beside the picture.
        Column(modifier = Modifier.padding(start = 16.dp)) {
            // There is one label per discount of the first offer, and none when there is no offer.
            offer?.discounts?.forEach { discount ->
                PromoLabelSComponent(
                    modifier = Modifier.clickable(enabled = discount.isMixed && plpType != PlpType.MIXING) {
                        // Reached only for a mixed discount on a list whose type is not MIXING; in
                        // every other case the label can't be clicked.
                        onPromoClick(discount.type)
                    },
                    label = discount.label,
                    promoType = discount.type,
                    available = isAvailable,
                )
            }
            // Origin falls back to an empty string when there is no offer; recently-sold and
            // freshness are fixed here.
            BrandNameComponent(
                isRecentlySold = false,
                title = product.brand,
                subTitle = product.name,
                origin = offer?.origin.orEmpty(),
                freshness = "",
            )
            // The price is the formatted sale price followed by a euro sign, and it is left out
            // when there is no offer.
            offer?.let { Text(text = it.prices.salePrice.formatAmount() + "€") }
            // The shopping-list toggle and the basket control share this row.
            Row {
                // Disabled while a shopping-list sync for this item is in progress.
                IconButton(onClick = onFavoriteClick, enabled = !item.isSyncingInShoppingList) {
                    // A filled heart means the item is in the shopping list, and an outlined one
                    // means it isn't. The icon has no spoken label.
                    Icon(
                        imageVector = if (item.isInShoppingList) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = null,
                    )
                }
                // Unavailable products, including those with no offer, get no basket control.
                if (isAvailable) {
                    // The starting quantity, maximum and loading state all come from item. Each
                    // quantity the control reports goes to onAddToCart.
                    BasketAddToCartComponent(
                        isLoading = item.isSyncingInBasket,
                        initialQuantity = item.quantity,
                        maxQuantity = item.maxQuantity,
                        onQuantityClick = onAddToCart,
                    )
                }
            }
        }
    }
}
