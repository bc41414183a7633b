/*
 * Supplies a no-op ProductPlpAnalytics that holds no fields, so each override discards its
 * arguments, calls may arrive in any order or repeat, and nothing is recorded or sent.
 */
package app.plp.model

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.filter.Filter
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics

/**
 * Tracker that ignores every call, for use where a ProductPlpAnalytics is required but nothing
 * should be tagged.
 */
class EmptyPlpListener : ProductPlpAnalytics {
    /**
     * The offers arrive as pairs of an integer and a PlpItemData; neither the list nor the facet,
     * filters or source is read.
     */
    override fun tagOffersListLoaded(
        offers: List<Pair<Int, PlpItemData>>,
        facet: Facet,
        filters: List<Filter.BooleanFilter>,
        source: ProductListSource,
    ) {}

    /**
     * No source is stored here, so later calls that take a source get nothing from this one.
     */
    override fun initSource(source: ProductListSource) {}

    override fun sendEventAddToWishlist(plp: ProductPlp, displayType: Int, source: ProductListSource?) {}

    override fun tagMixingOverlayOfferAccepted() {}

    override fun trackFilterClick(filter: Filter) {}

    override fun tagActionMixingOverlayDismissed() {}

    /**
     * Nothing is counted while loading, so there is nothing to reset.
     */
    override fun resetOffersLoading() {}

    override fun sendScreenViewEmptyPlp() {}

    override fun trackProductCategoryClick(category: ProductCategory) {}

    override fun tagLuckyCartBannerView(banner: String) {}

    override fun tagActionBasketNotifyMixing() {}

    override fun tagLuckyCartBannerClick(banner: String) {}

    override fun sendEventRemoveFromWishlist(plp: ProductPlp) {}

    override fun sendEventRemoveFromFrequentPurchases(plp: ProductPlp) {}
    override fun tagProductPromotionDisplayed(
        plp: ProductPlp,
        displayType: Int,
        quantity: Int,
        promotionId: String,
        promotionType: String?,
        promotionDescription: String?
    ) {
    }

    /**
     * Every parameter here is nullable, unlike in tagProductPromotionDisplayed, and nulls are
     * accepted because nothing is read.
     */
    override fun tagPromotionSelected(
        plp: ProductPlp?,
        displayType: Int?,
        quantity: Int?,
        promotionId: String?,
        promotionType: String?,
        promotionDescription: String?
    ) {
    }

    override fun tagProductSelected(
        plp: ProductPlp,
        hasOffer: Boolean,
        displayType: Int?
    ) {
    }

    /**
     * Basket adds and removals take the same values with displayType and hasOffer in swapped
     * order, but both methods ignore them.
     */
    override fun tagActionBasketAdd(
        plp: ProductPlp,
        displayType: Int,
        hasOffer: Boolean,
        quantity: Int,
        source: ProductListSource?
    ) {
    }

    override fun tagActionBasketRemove(
        plp: ProductPlp,
        hasOffer: Boolean,
        displayType: Int,
        quantity: Int,
        source: ProductListSource?
    ) {
    }
}
