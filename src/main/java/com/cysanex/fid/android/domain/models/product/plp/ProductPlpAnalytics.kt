/*
 * Declares the analytics contract for the product list page, covering wishlist, basket, promotion,
 * mixing overlay, banner, category and filter events. Each event is described by the product and
 * its display context. Implementations receive the list source through initSource, while several
 * events also take a source argument directly.
 */
package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter

interface ProductPlpAnalytics {

    fun initSource(source: ProductListSource)

    fun sendEventAddToWishlist(
        plp: ProductPlp,
        displayType: Int,
        source: ProductListSource?,
    )

    fun sendEventRemoveFromWishlist(plp: ProductPlp)

    fun sendEventRemoveFromFrequentPurchases(plp: ProductPlp)

    fun sendScreenViewEmptyPlp()

    fun tagActionMixingOverlayDismissed()

    fun tagActionBasketAdd(
        plp: ProductPlp,
        displayType: Int,
        hasOffer: Boolean,
        quantity: Int,
        source: ProductListSource? = null
    )

    /**
     * Takes hasOffer before displayType, the reverse of tagActionBasketAdd. Named arguments keep
     * calls to both clear.
     */
    fun tagActionBasketRemove(
        plp: ProductPlp,
        hasOffer: Boolean,
        displayType: Int,
        quantity: Int,
        source: ProductListSource? = null
    )

    fun tagActionBasketNotifyMixing()

    fun tagMixingOverlayOfferAccepted()

    fun tagProductSelected(plp: ProductPlp, hasOffer: Boolean, displayType: Int?)

    /**
     * Every parameter is optional, so callers can pass only the promotion fields, only the
     * product, or a mix of the two.
     */
    fun tagPromotionSelected(
        plp: ProductPlp? = null,
        displayType: Int? = null,
        quantity: Int? = null,
        promotionId: String? = null,
        promotionType: String? = null,
        promotionDescription: String? = null
    )

    fun tagProductPromotionDisplayed(
        plp: ProductPlp,
        displayType: Int,
        quantity: Int,
        promotionId: String,
        promotionType: String? = null,
        promotionDescription: String? = null
    )

    fun tagLuckyCartBannerView(banner: String)

    fun tagLuckyCartBannerClick(banner: String)

    /**
     * Receives the whole loaded offer list at once, together with the active facet, the boolean
     * filters and the list source.
     */
    fun tagOffersListLoaded(
        offers: List<Pair<Int, PlpItemData>>,
        facet: Facet,
        filters: List<Filter.BooleanFilter>,
        source: ProductListSource,
    )

    fun resetOffersLoading()

    fun trackProductCategoryClick(category: ProductCategory)

    fun trackFilterClick(filter: Filter)

}
