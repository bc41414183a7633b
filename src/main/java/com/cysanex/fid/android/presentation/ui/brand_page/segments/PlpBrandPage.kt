/*
 * Adds the brand-page product list to a lazy list by handing everything to
 * plpItemsWithTopAndBottom with the BRAND_PAGE type, and turns each card or ad event into calls on
 * the optional controllers and analytics. Product-card handlers first send the matching Criteo
 * beacon through oneAdController, then record analytics, then perform the action itself:
 * navigation, favorite toggle or basket update. Ad display and click events go to oneAdController.
 * Because the controllers and analytics are all nullable and called with safe calls, a missing one
 * skips only its own work and the list still renders.
 */
package com.cysanex.fid.android.presentation.ui.brand_page.segments

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.plp.PlpType
import com.cysanex.fid.android.design.components.compose.plp.plpItemsWithTopAndBottom
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import app.plp.model.FeedItem as ProductListElementModel
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * onLoadMore and onSubstituteClick default to empty lambdas, and the three composable slots
 * default to drawing nothing, so a caller only has to supply the mixing, navigation and ad-click
 * callbacks.
 */
fun LazyListScope.plpBrandPage(
    analytics: ProductPlpXsAnalytics?,
    productCardController: ProductCardController?,
    oneAdController: OneAdController?,
    products: List<ProductListElementModel>,
    isLoading: Boolean,
    hasMore: Boolean,
    isEmpty: Boolean,
    onLoadMore: (Int) -> Unit = {},
    showMixingBottomSheet: (item: PlpItemData, sp: PromoType?) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    onMixingAcceptClick: (PlpItemData) -> Unit,
    onSubstituteClick: (PlpItemData) -> Unit = {},
    onNavigateToPdp: (offerId: OfferIdentifier, isNonFoodClick: Boolean) -> Unit,
    oneAddClickTracking: (oneAdFormat: OneAdFormatRendering) -> Unit,
    plpLoadingComponent: @Composable (() -> Unit) = {},
    topItem: @Composable () -> Unit = {},
    bottomItem: @Composable () -> Unit = {},
) = plpItemsWithTopAndBottom(
    products = products,
    plpType = PlpType.BRAND_PAGE,
    isLoading = isLoading,
    hasMore = hasMore,
    isEmpty = isEmpty,
    onLoadMore = onLoadMore,
    showMixingBottomSheet = showMixingBottomSheet,
    onMixingDismissClick = onMixingDismissClick,
    onMixingAcceptClick = onMixingAcceptClick,
    oneAdCellDisplayingSP = { placementId -> oneAdController?.oneAdCellDisplayingSP(placementId) },
    onCardTap = { item, colID ->
        item.productPlp.getOfferDisplayed()?.let {
            // A tap runs only when the product has a displayed offer; otherwise no beacon,
            // analytics or navigation happens. The click beacon is read from criteoProduct and is
            // null for products without one.
            oneAdController?.sendOneAdTracking(item.productPlp.criteoProduct?.onClickBeacon)
            // colID + 1 turns the zero-based column into a one-based position, so the first card
            // is tagged as 1. The favorite and basket handlers below pass colID unchanged.
            analytics?.tagProductSelected(item.productPlp, item.isCriteoSponsored, colID + 1)
            // The second argument is the negation of isFood, so a food product navigates with
            // false.
            onNavigateToPdp.invoke(it.id, !item.productPlp.isFood)
        }
    },
    onFavoriteClick = { item, colID ->
        oneAdController?.sendOneAdTracking(item.productPlp.criteoProduct?.onWishListBeacon)
        analytics?.onFavoriteClick(item, colID)
        productCardController?.onFavoriteClick(
            item.productPlp.gtin.value,
            item.isInShoppingList
        )
    },
    onAddToCartClick = { item, quantity, colID ->
        oneAdController?.sendOneAdTracking(item.productPlp.criteoProduct?.onBasketChangeBeacon)
        analytics?.onAddToCartClick(item, position = colID, quantity = quantity)
        productCardController?.updateBasketQuantity(item, quantity)
    },
    oneAdClicking = { rendering, redirectUrl, placementId, renderingId, widgetName ->
        oneAdController?.oneAddClickTracking(
            rendering,
            redirectUrl,
            placementId,
            renderingId,
            widgetName
        )
        rendering?.let {
            // The caller's callback runs only for a non-null rendering and after the controller's
            // tracking, which receives the rendering even when it is null.
            oneAddClickTracking(it)
        }
    },
    oneAdCellDisplaying = { oneAdProductData, colID ->
        oneAdController?.oneAdCellDisplaying(
            adsData = oneAdProductData,
            position = colID
        )
    },
    onOneAdProductSelectedCallback = { oneAdProductData, colID ->
        oneAdController?.onOneAdProductSelectedCallback(
            partnerItemData = oneAdProductData,
            productPosition = colID
        )
    },
    onLuckyCartBannerClickCallback = {
        oneAdController?.onLuckyCartBannerClickCallback(it)
    },
    onLuckyCartBannerDisplayed = {
        oneAdController?.onLuckyCartBannerDisplayed(it)
    },
    onSubstituteClick = onSubstituteClick,
    onAuchanDotFiClick = null,
    plpLoadingComponent = plpLoadingComponent,
    topItem = topItem,
    bottomItem = bottomItem
)
