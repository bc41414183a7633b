/*
 * Bundles the event handlers that a product list screen passes to its cells and ads into one
 * value, so that one object can be handed down instead of many separate lambdas. Every handler
 * defaults to a lambda that ignores its arguments, so a caller supplies only the events it cares
 * about.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData as PlpButterFlyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import app.plp.model.FeedItem as ProductListElementModel

/**
 * As a data class, copy() can swap out one handler and keep the rest. Equality compares each
 * lambda by reference, so building new lambdas on every call makes two otherwise identical
 * instances unequal.
 */
data class PlpCallback(
    val onLoadMore: (Int) -> Unit = { },
    val showMixingBottomSheet: (PlpItemData, PromoType) -> Unit = { _, _ -> },
    val onMixingDismissClick: (PlpItemData) -> Unit = { },
    val onMixingAcceptClick: (PlpItemData) -> Unit = { },
    val oneAdCellDisplayingSP: (String?) -> Unit = { },
    val onCardClick: (PlpItemData, Int) -> Unit = { _, _ -> },
    val onFavoriteClick: (PlpItemData, Int) -> Unit = { _, _ -> },
    val onDeleteFrequentPurchasesClick: (PlpItemData, Int) -> Unit = { _, _ -> },
    val onAddToCartClickWithQuantity: (PlpItemData, Int, Int) -> Unit = { _, _, _ -> },
    val oneAddClickTracking: (OneAdFormatRendering?, String?, String?, String?, String?) -> Unit = { _, _, _, _, _ -> },
    val oneAdCellDisplaying: (MarketingItemData?, Int) -> Unit = { _, _ -> },
    val onOneAdProductSelectedCallback: (PlpButterFlyItemData, Int) -> Unit = { _, _ -> },
    val onLuckyCartBannerClickCallback: (ProductListElementModel.LuckyCartBannerDetailsModel) -> Unit = { },
    val onLuckyCartBannerDisplayed: (String) -> Unit = { },
    val onSubstituteClick: (PlpItemData) -> Unit = { }
)
