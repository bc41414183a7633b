/*
 * Builds the promotions screen as a sequence of keyed lazy-list items: stories, catalogs entry,
 * coupons, the favourites product strip, a spacer, and then one item per product category. The
 * coupon flags are worked out once from the contextualization type and the coupon lists, and then
 * handed to the coupon block. Each item picks between loading, error and content states from the
 * flags passed in. Product callbacks and basket, favourite and sync state go unchanged to every
 * product list, so all lists share the same handlers.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.promotion.R
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics
import com.cysanex.fid.android.promotion.presentation.models.ProductsErrorState
import com.cysanex.fid.android.promotion.presentation.models.PromotionStoryFormat
import com.cysanex.fid.android.promotion.presentation.models.PromotionsCategoryProductsViewState
import com.cysanex.fid.android.shared.core.contextualization.domain.model.ContextualizationType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.shouldUseStoreOrDriveMode
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.actions.CouponButtonAction

/**
 * Category banner that the category product list overlaps. Padding comes before clip, so the 4dp
 * side inset sits outside the rounded shape, and clip comes before background, so the fill follows
 * the 24dp corners. The height is fixed at 136dp whatever the title length, and the title stops at
 * two lines with an ellipsis.
 */
@Composable
fun PromotionCategoryTitleComponent(
    title: String
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(DsColor.backgroundCategoryPromotion)
            .height(136.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(12.dp),
            color = DsColor.white,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PromotionCategoryTitleComponentPreview() {
    OneAppThemeM3 {
        PromotionCategoryTitleComponent(
            title = "Frais libre-servi"
        )
    }
}

/**
 * Banner with a decorative image and a bold title drawn over it, because the Text is declared
 * after the Image inside the Box. The title's top padding follows how many lines it actually took,
 * measured during text layout.
 */
@Composable
private fun PromotionPlpTitleComponent(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter,
    height: Dp? = null
) {
    // Holds the line count from the last text layout and starts at 1. Because maxLines is 2,
    // lineCount can only be 1 or 2. A title that wraps is first placed with 28dp top padding, then
    // onTextLayout sets this to 2 and the recomposition moves it to 20dp.
    var lines by remember { mutableIntStateOf(1) }

    // The fixed height is applied only when a value is passed; otherwise the caller's modifier is
    // used as is. Every call in this file omits height, so the Box sizes to its content.
    val baseModifier = if (height != null) {
        modifier.height(height)
    } else modifier

    Box(
        modifier = baseModifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // A null contentDescription keeps the image out of accessibility announcements. Crop
        // scaling fills the bounds and trims overflow instead of letterboxing.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterStart),
            contentScale = ContentScale.Crop
        )

        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = if (lines == 1) 28.dp else 20.dp),
            text = title,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium,
            onTextLayout = { lines = it.lineCount },
        )
    }
}


@Preview(name = "One Line Title", showBackground = true)
@Composable
private fun PromotionPlpTitleComponentOneLinePreview() {
    OneAppThemeM3 {
        PromotionPlpTitleComponent(
            title = "Trouvez Nos Offres VIP",
            painter = painterResource(id = R.drawable.ic_promotion_plp_listings),
        )
    }
}

@Preview(name = "Two Lines Title", showBackground = true)
@Composable
private fun PromotionPlpTitleComponentTwoLinesPreview() {
    OneAppThemeM3 {
        PromotionPlpTitleComponent(
            title = "Nos offres VIP sélectionnées en fonction de vos souhaits!",
            painter = painterResource(id = R.drawable.ic_promotion_plp_listings),
        )
    }
}

/**
 * Adds the screen's items to the surrounding lazy list in a fixed order. The fixed keys keep each
 * block's identity and scroll position across recompositions. The stories, catalogs, coupons and
 * promotions items are always emitted, even when they draw nothing, while the header spacer and
 * category items depend on the category list.
 */
@Suppress("LongParameterList")
fun LazyListScope.promotionSetServiceComponent(
    catalogsCount: Int,
    promoProducts: List<ProductPlp>,
    categoryProducts: List<PromotionsCategoryProductsViewState>,
    basketItems: Map<String, Int>,
    shoppingList: ShoppingList?,
    contextualizationType: ContextualizationType,
    basket: List<Basket>?,
    syncingFavoriteGtins : Set<String>,
    syncingBasketGtins : Set<String>,
    isProductsLoading: Boolean,
    storeFormat: PromotionStoryFormat,
    productsErrorState: ProductsErrorState,
    isDefaultFavoritesTitle: Boolean,
    isCatalogsLoading: Boolean,
    isCouponsLoading: Boolean,
    isStoriesLoading: Boolean,
    isStoriesVisible: Boolean,
    storyAlias : String ,
    onCatalogsClicked: () -> Unit,
    onShowMixingBottomSheet: (PlpItemData, PromoType) -> Unit,
    onMixingAcceptClick: (PlpItemData) -> Unit,
    onMixingDismissClick: (PlpItemData) -> Unit,
    onFavoriteClicked: (PlpItemData, Int) -> Unit,
    onAddToCartClicked: (item: PlpItemData, quantity: Int, currentCartQuantity: Int) -> Unit,
    onProductClicked: (PlpItemData, Int) -> Unit,
    onStoryClick: (storyId: String) -> Unit,
    onStoriesLoaded: (Int) -> Unit = {},
    onRetryLoadingProducts: () -> Unit,
    onShowMoreProductsClick: () -> Unit = {},
    onShowMoreCategoriesProductsClick: (ProductCategory) -> Unit = {},
    onShowAllCouponsStoreClick: () -> Unit = {},
    onShowAllCouponsOnlineClick: () -> Unit = {},
    onSendViewItemsEvent: (List<ProductListElementModel>) -> Unit,
    visibleStoreCoupons: List<CouponModel> = emptyList(),
    activatedStoreCoupons: List<CouponModel> = emptyList(),
    activatedOnlineCoupons: List<CouponModel> = emptyList(),
    hiddenCoupons: List<CouponModel> = emptyList(),
    storeCouponsCount: Int,
    onlineCouponsCount: Int,
    isStoreDriveMode: Boolean,
    onCouponAction: (CouponModel, CouponButtonAction) -> Unit = { _, _ -> },
    onCouponSwipeAction: (CouponModel, CouponButtonAction) -> Unit = { _, _ -> },
    onCouponActionOnline: (CouponModel, CouponButtonAction) -> Unit = { _, _ -> },
    onShowHiddenCouponsClick: () -> Unit = {},
    analytics: PromotionsAnalytics
) {
    // Store/drive mode versus online mode. Every store flag below requires this to be true and
    // every online flag requires it to be false, so store and online coupons are never shown
    // together.
    val shouldExposeStoreCoupons =
        contextualizationType.shouldUseStoreOrDriveMode(isStoreDriveMode)
    // Example: in store mode with no visible store coupons and two activated store coupons, this
    // is true. In online mode it is false whatever the store lists hold.
    val shouldShowStoreCoupons = shouldExposeStoreCoupons && 
        (visibleStoreCoupons.isNotEmpty() || activatedStoreCoupons.isNotEmpty())
    // Online coupons count only when they are activated; there is no visible-online list.
    val shouldShowOnlineCoupons = !shouldExposeStoreCoupons && activatedOnlineCoupons.isNotEmpty()
    val shouldShowCoupons = shouldShowStoreCoupons || shouldShowOnlineCoupons

    // Ignores the mode flag: it is true only when there are hidden coupons and at least one
    // activated store coupon. Hidden coupons alone leave it false.
    val shouldShowNotActivatedCoupons = hiddenCoupons.isNotEmpty() && activatedStoreCoupons.isNotEmpty()

    val hasActivatedStoreCoupons = shouldExposeStoreCoupons && activatedStoreCoupons.isNotEmpty()
    val hasActivatedOnlineCoupons = !shouldExposeStoreCoupons && activatedOnlineCoupons.isNotEmpty()
    // True when the list that belongs to the current mode has activated coupons.
    val hasActivated = hasActivatedStoreCoupons || hasActivatedOnlineCoupons

    // Expands to the same condition as shouldShowCoupons: store mode with visible or activated
    // store coupons, or online mode with activated online coupons. It decides whether the coupon
    // block is drawn at all.
    val shouldShowCouponsHeader = hasActivated || (shouldExposeStoreCoupons && visibleStoreCoupons.isNotEmpty())


    //region stories block

    item(key = "stories_block", contentType = "stories_block") {
        // Always composed, so the stories component handles its own empty and loading display.
        // isStoriesVisible goes in as applyMinWidth.
        PromotionStoriesComponent(
            modifier = Modifier,
            storeFormat = storeFormat,
            storyAlias = storyAlias,
            isLoading = isStoriesLoading,
            applyMinWidth = isStoriesVisible,
            onStoryClick = onStoryClick,
            onStoriesLoaded = onStoriesLoaded
        )
        // This 8dp gap is added even when the stories component draws nothing.
        Spacer(modifier = Modifier.height(8.dp))

    }

    //endregion

    //region catalogs block

    item(key = "catalogs_block", contentType = "catalogs_block") {
        // Loading takes priority over the count. With a count of 0 and no loading, the item
        // composes nothing but keeps its key in the list.
        if (isCatalogsLoading) {
            PromotionCatalogsEntryLoadingComponent()
        } else if (catalogsCount > 0) {
            PromotionCatalogsEntryComponent(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    ),
                count = catalogsCount,
                onClick = onCatalogsClicked
            )
        }

    }

    //endregion

    //region coupons block
    item(key = "coupons_block", contentType = "coupons_block") {
        // The loading placeholder replaces the block whatever the coupon flags say. Once loading
        // ends, the block appears only when shouldShowCouponsHeader is true.
        if (isCouponsLoading) {
            PromotionCouponBlockLoadingComponent()
        } else if (shouldShowCouponsHeader) {
            // Gets both the mode flag and the derived flags. hasCoupons receives shouldShowCoupons
            // and hasHiddenCoupons receives the hidden-plus-activated check.
            PromotionCouponBlockComponent(
                shouldShowStoreCoupons = shouldExposeStoreCoupons,
                visibleStoreCoupons = visibleStoreCoupons,
                onCouponAction = onCouponAction,
                onCouponSwipeAction = onCouponSwipeAction,
                activatedStoreCoupons = activatedStoreCoupons,
                activatedOnlineCoupons = activatedOnlineCoupons,
                storeCouponsCount = storeCouponsCount,
                onlineCouponsCount = onlineCouponsCount,
                onCouponActionOnline = onCouponActionOnline,
                shouldExposeStoreCoupons = shouldExposeStoreCoupons,
                hasActivatedCoupons = hasActivated,
                hasCoupons = shouldShowCoupons,
                hasHiddenCoupons = shouldShowNotActivatedCoupons,
                onShowAllCouponsStoreClick = onShowAllCouponsStoreClick,
                onShowAllCouponsOnlineClick = onShowAllCouponsOnlineClick,
                onShowHiddenCouponsClick = onShowHiddenCouponsClick,
                analytics = analytics
            )
        }
    }

    //endregion

    //region promotions block
    item(key = "promotions_block", contentType = "promotions_block") {
        // Priority is error, then loading, then content. An empty product list with no error and
        // no loading leaves this item blank.
        if (productsErrorState.isVisible) {
            PromotionsErrorComponent(
                modifier = Modifier.padding(16.dp),
                network = false,
                onClick = onRetryLoadingProducts
            )
        } else if (isProductsLoading) {
            // Shimmer placeholder shown while products load.
            ProductCardsShimmerComponent(
                modifier = Modifier.padding(16.dp)
            )
        } else if (promoProducts.isNotEmpty()) {
            // Negative spacing makes the product list overlap the title banner
            Column(
                modifier = Modifier
                    .background(DsColor.lightBlue),
                verticalArrangement = Arrangement.spacedBy((-140).dp)
            ) {
                // Picks one of two string resources for the banner title, depending on
                // isDefaultFavoritesTitle.
                val title = if (isDefaultFavoritesTitle)
                    R.string.promotion_default_favorites_title
                else R.string.promotion_favorites_title

                PromotionPlpTitleComponent(
                    title = stringResource(id = title),
                    painter = painterResource(id = R.drawable.ic_promotion_plp_listings),
                )

                // No maxItems is passed here, unlike the category lists. The product list's own
                // button is wired to onShowMoreProductsClick.
                PromotionPlpComponent(
                    products = promoProducts,
                    onFavoriteClicked = onFavoriteClicked,
                    onAddToCartClicked = onAddToCartClicked,
                    onProductClicked = onProductClicked,
                    basketItems = basketItems,
                    shoppingLists = shoppingList,
                    basket = basket,
                    syncingFavoriteGtins = syncingFavoriteGtins,
                    syncingBasketGtins = syncingBasketGtins,
                    onSendViewItemsEvent = onSendViewItemsEvent,
                    onMixingBottomSheetShow = onShowMixingBottomSheet,
                    onMixingAcceptClick = onMixingAcceptClick,
                    onMixingDismissClick = onMixingDismissClick,
                    onButtonClick = onShowMoreProductsClick
                )
            }
        }

    }

    //endregion

    //region promotions categories headers block

    if (categoryProducts.isNotEmpty()) {
        // A 4dp spacer before the category items, added only when at least one category exists.
        item(
            key = "promotions_categories_header_block",
            contentType = "promotions_categories_header_block"
        ) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }

    // Keys come from category ids with a "category_" prefix, so they cannot clash with the fixed
    // block keys. Two categories with the same id would produce the same key, which the lazy list
    // rejects. The lambda parameter categoryProducts shadows the list parameter of the same name.
    itemsIndexed(
        items = categoryProducts,
        key = { index, item ->
            "category_${item.category.id}"
        },
        contentType = { index, item ->
            "promotions_categories_products_block"
        }
    ) { index, categoryProducts ->

        // Shifted up and with negative spacing so the products overlap the category banner
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-100).dp)
                .background(DsColor.lightBlue),
            verticalArrangement = Arrangement.spacedBy((-70).dp)
        ) {


            // The category name becomes the banner text, cut at two lines.
            val title = categoryProducts.category.name
            PromotionCategoryTitleComponent(title)

            // Kept across recompositions until the category id changes. The lambda captures the
            // category and callback from the composition that created it, so a new category object
            // with the same id still sends the earlier one.
            val onShowMore = remember(categoryProducts.category.id) {
                { onShowMoreCategoriesProductsClick(categoryProducts.category) }
            }

            // maxItems is the category's totalProducts, not the size of the loaded products list.
            // The full-width layout sets these lists apart from the favourites strip. Show-more
            // uses the remembered per-category lambda.
            PromotionPlpComponent(
                products = categoryProducts.products,
                maxItems = categoryProducts.totalProducts,
                isFullWidth = true,
                onFavoriteClicked = onFavoriteClicked,
                onAddToCartClicked = onAddToCartClicked,
                onProductClicked = onProductClicked,
                basketItems = basketItems,
                shoppingLists = shoppingList,
                basket = basket,
                syncingFavoriteGtins = syncingFavoriteGtins,
                syncingBasketGtins = syncingBasketGtins,
                onSendViewItemsEvent = onSendViewItemsEvent,
                onMixingBottomSheetShow = onShowMixingBottomSheet,
                onMixingAcceptClick = onMixingAcceptClick,
                onMixingDismissClick = onMixingDismissClick,
                onShowMoreClick = onShowMore
            )
        }
    }


    //endregion
}
